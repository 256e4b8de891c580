/*
 * Makes a mob follow another mob of targetClass, FungerigarEntity by default, found inside the
 * mob's box grown by maxDistance and differing from it in runtime class. method_6264 picks and
 * stores the target, and method_6269 saves the path penalty for class_7.field_18 and sets it to
 * zero. method_6268 re-paths every 10 ticks toward the target, or away from it when too close, and
 * method_6270 clears the target and restores the penalty. method_6266 keeps the goal running while
 * the target stays farther than minDistance.
 */
package zenlerel.parakeetmod.ai;

import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

import zenlerel.parakeetmod.entity.FungerigarEntity;

import net.minecraft.class_1308;
import net.minecraft.class_1333;
import net.minecraft.class_1352;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
import net.minecraft.class_1409;
import net.minecraft.class_7;

public class FollowFungerigarGoal extends class_1352 {
    private final class_1308 mob;
    private final Predicate<class_1308> targetPredicate;
    private class_1308 target;
    private final double speed;
    private final class_1408 navigation;
    private int updateCountdownTicks;
    private final float minDistance;
    private float oldWaterPathFindingPenalty;
    private final float maxDistance;
    private final Class<? extends class_1308> targetClass;

    public FollowFungerigarGoal(class_1308 mob, double speed, float minDistance, float maxDistance) {
        this(mob, speed, minDistance, maxDistance, FungerigarEntity.class);
    }

    // Follows the birds of targetClass instead of fungerigars.
    protected FollowFungerigarGoal(class_1308 mob, double speed, float minDistance, float maxDistance, Class<? extends class_1308> targetClass) {
        this.mob = mob;
        this.targetClass = targetClass;
        // Rejects null and any entity of exactly the mob's runtime class, so a FungerigarEntity
        // mob built with the default constructor skips other plain FungerigarEntity instances.
        this.targetPredicate = (entity) -> entity != null && mob.getClass() != entity.getClass();
        this.speed = speed;
        this.navigation = mob.method_5942();
        this.minDistance = minDistance;
        this.maxDistance = maxDistance;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        // Construction fails unless the navigation is a class_1409 or class_1407; the fields are
        // already set, but the throw means the goal is never returned to the caller.
        if (!(mob.method_5942() instanceof class_1409) && !(mob.method_5942() instanceof class_1407)) {
            throw new IllegalArgumentException("Unsupported mob type for FollowFungerigarGoal");
        }
    }

    public boolean method_6264() {
        // The first listed entity whose method_5767 is false becomes the target, not the closest
        // one; target is written only on success.
        List<? extends class_1308> list = this.mob.field_6002.method_8390(this.targetClass, this.mob.method_5829().method_1014(this.maxDistance), this.targetPredicate);
        if (!list.isEmpty()) {
            Iterator<? extends class_1308> iterator = list.iterator();
            while(iterator.hasNext()) {
                class_1308 mobEntity = iterator.next();
                if (!mobEntity.method_5767()) {
                    this.target = mobEntity;
                    return true;
                }
            }
        }
        return false;
    }

    public boolean method_6266() {
        // Compared as squares: with minDistance 3, following continues while method_5858 exceeds
        // 9.
        return this.target != null && !this.navigation.method_6357() && this.mob.method_5858(this.target) > this.minDistance * this.minDistance;
    }

    public void method_6269() {
        // Starting at 0 makes the first tick's pre-decrement reach -1, so a path is computed at
        // once instead of after 10 ticks.
        this.updateCountdownTicks = 0;
        // The saved penalty is restored in method_6270, so the two calls must pair; without this
        // call first, the field would restore 0.0F.
        this.oldWaterPathFindingPenalty = this.mob.method_5944(class_7.field_18);
        this.mob.method_5941(class_7.field_18, 0.0F);
    }

    public void method_6270() {
        this.target = null;
        this.navigation.method_6340();
        this.mob.method_5941(class_7.field_18, this.oldWaterPathFindingPenalty);
    }

    public void method_6268() {
        if (this.target != null && !this.mob.method_5934()) {
            this.mob.method_5988().method_6226(this.target, 10.0F, this.mob.method_5978());
            if (--this.updateCountdownTicks <= 0) {
                // Paths are refreshed at most once per 10 calls of this method.
                this.updateCountdownTicks = 10;
                double dx = this.mob.method_23317() - this.target.method_23317();
                double dy = this.mob.method_23318() - this.target.method_23318();
                double dz = this.mob.method_23321() - this.target.method_23321();
                // The distance is squared, so it is compared with minDistance squared.
                double squaredDistance = dx * dx + dy * dy + dz * dz;
                if (squaredDistance <= this.minDistance * this.minDistance) {
                    this.navigation.method_6340();
                    class_1333 lookControl = this.target.method_5988();
                    // This test uses minDistance unsquared, so with minDistance 3 it holds only at
                    // a squared distance of 3 or less; the other branch checks whether the
                    // target's look control values equal the mob's three position values.
                    if (squaredDistance <= minDistance || lookControl.method_6225() == this.mob.method_23317() && lookControl.method_6227() == this.mob.method_23318() && lookControl.method_6228() == this.mob.method_23321()) {
                        double targetDx = this.target.method_23317() - this.mob.method_23317();
                        double targetDz = this.target.method_23321() - this.mob.method_23321();
                        // Heads to the mirror of the target's offset on the first and third axes,
                        // keeping the mob's second value: a mob at (0, 64, 0) with its target at
                        // (1, 64, 2) gets (-1, 64, -2).
                        this.navigation.method_6337(this.mob.method_23317() - targetDx, this.mob.method_23318(), this.mob.method_23321() - targetDz, this.speed);
                    }
                }
                else {
                    // Beyond minDistance, the mob paths straight to the target at speed.
                    this.navigation.method_6335(this.target, this.speed);
                }
            }
        }
    }
}
