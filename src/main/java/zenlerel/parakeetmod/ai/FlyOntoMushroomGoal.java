/*
 * A wander goal whose destination picker prefers a free two-block space on top of a mushroom block
 * near the mob, falling back to the parent's own choice. In method_6302, an optional class_5534
 * result, a random roll against field_6626 and a box scan in getMushroomTarget decide the target,
 * and a null from these hands the choice to super.method_6302.
 */
package zenlerel.parakeetmod.ai;

import net.minecraft.class_1314;
import net.minecraft.class_1394;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2381;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3532;
import net.minecraft.class_5534;

import org.jetbrains.annotations.Nullable;

public class FlyOntoMushroomGoal extends class_1394 {
    public FlyOntoMushroomGoal(class_1314 pathAwareEntity, double speed) {
        super(pathAwareEntity, speed);
    }

    @Override
    @Nullable
    protected class_243 method_6302() {
        class_243 vec3d = null;
        if (this.field_6566.method_5799()) {
            vec3d = class_5534.method_31527(this.field_6566, 15, 15);
        }

        // When the roll passes, the scan result replaces whatever the first branch set, even if
        // the scan finds nothing; with field_6626 at 0.25, about three calls in four run the scan.
        if (this.field_6566.method_6051().nextFloat() >= this.field_6626) {
            vec3d = this.getMushroomTarget();
        }

        return vec3d == null ? super.method_6302() : vec3d;
    }

    // Looks nearby for a free two-block space standing on a matching block.
    @Nullable
    private class_243 getMushroomTarget() {
        // below and above are created once and reset from each candidate, so the loop makes no new
        // position objects per block tested.
        class_2338 mobPos = this.field_6566.method_24515();
        class_2338.class_2339 above = new class_2338.class_2339();
        class_2338.class_2339 below = new class_2338.class_2339();
        // The box reaches 3 either way on the first and third coordinates and 6 on the second,
        // with each bound passed through class_3532.method_15357.
        Iterable<class_2338> iterable = class_2338.method_10094(
                class_3532.method_15357(this.field_6566.method_23317() - 3.0D), 
                class_3532.method_15357(this.field_6566.method_23318() - 6.0D), 
                class_3532.method_15357(this.field_6566.method_23321() - 3.0D), 
                class_3532.method_15357(this.field_6566.method_23317() + 3.0D), 
                class_3532.method_15357(this.field_6566.method_23318() + 6.0D), 
                class_3532.method_15357(this.field_6566.method_23321() + 3.0D));

        for (class_2338 candidate : iterable) {
            // The mob's own block position is never a target.
            if (mobPos.equals(candidate)) {
                continue;
            }

            class_2680 blockState = this.field_6566.field_6002.method_8320(below.method_25505(candidate, class_2350.field_11033));
            boolean isHugeMushroom = blockState.method_26204() instanceof class_2381;

            // Any huge mushroom block matches, the brown and red caps included.
            if (isHugeMushroom || blockState.method_27852(class_2246.field_10580) || blockState.method_27852(class_2246.field_10240)) {
                boolean isAir = this.field_6566.field_6002.method_22347(candidate);
                boolean isAirAbove = this.field_6566.field_6002.method_22347(above.method_25505(candidate, class_2350.field_11036));
                if (isAir && isAirAbove) {
                    // The first candidate the iteration reaches wins; no distances are compared,
                    // so the result follows the box's iteration order rather than nearness.
                    return class_243.method_24955(candidate);
                }
            }
        }

        return null;
    }
}
