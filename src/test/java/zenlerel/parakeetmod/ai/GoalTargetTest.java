/*
 * Checks where the mod's AI goals aim, in a fresh class_3218 for each test. spawn places an entity
 * and seeds its random with 0, and the tests reseed before each method_6302 call, so repeated
 * searches draw the same numbers. The tests cover FlyOntoMushroomGoal on a parrot,
 * SeekMushroomGoal on a fungerigar, and which birds the three follow goals accept by kind,
 * distance and the method_5648 flag.
 */
package zenlerel.parakeetmod.ai;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import zenlerel.parakeetmod.ParakeetMod;
import zenlerel.parakeetmod.entity.ParakeetEntity;

import net.fabricmc.loader.impl.launch.knot.KnotClient;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1453;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GoalTargetTest {
    /**
     * JUnit makes a new instance for each test method, so each test starts from its own world.
     */
    private final class_3218 world = new class_3218();

    @BeforeAll
    static void start() throws Exception {
        KnotClient.start();
    }

    private <T extends class_1309> T spawn(class_1299<T> type, double x, double y, double z) {
        T entity = type.method_5883(this.world);
        entity.method_5814(x, y, z);
        entity.method_6051().setSeed(0L);
        this.world.method_8649(entity);
        return entity;
    }

    private void place(int x, int y, int z, class_2248 block) {
        this.world.method_8501(new class_2338(x, y, z), block.method_9564());
    }

    private static void assertTarget(double x, double y, double z, class_243 target) {
        assertEquals(x, target.field_1352);
        assertEquals(y, target.field_1351);
        assertEquals(z, target.field_1350);
    }

    @Test
    void parrotsFlyOntoAFreeSpotOnAHugeMushroom() {
        class_1453 parrot = this.spawn(class_1299.field_6104, 0.5D, 64.0D, 0.5D);
        FlyOntoMushroomGoal goal = new FlyOntoMushroomGoal(parrot, 1.0D);
        // No blocks are placed yet, so there is no target.
        assertNull(goal.method_6302());

        // Searched in order: a stem with no room above it, a brown cap, then a red cap.
        this.place(-1, 62, 0, class_2246.field_10556);
        this.place(-1, 64, 0, class_2246.field_10556);
        this.place(0, 62, 0, class_2246.field_10580);
        this.place(1, 62, 0, class_2246.field_10240);
        parrot.method_6051().setSeed(0L);
        // The block at (0, 62, 0) is chosen; its target is x + 0.5, y + 1, z + 0.5, giving (0.5,
        // 63.0, 0.5).
        assertTarget(0.5D, 63.0D, 0.5D, goal.method_6302());

        // Blocking the space above (0, 62, 0) moves the choice to (1, 62, 0), so the target
        // becomes (1.5, 63.0, 0.5).
        this.place(0, 63, 0, class_2246.field_10556);
        parrot.method_6051().setSeed(0L);
        assertTarget(1.5D, 63.0D, 0.5D, goal.method_6302());
    }

    @Test
    void fungerigarsSeekMushroomPlants() {
        ParakeetEntity fungerigar = this.spawn(ParakeetMod.FUNGERIGAR, 0.5D, 64.0D, 0.5D);
        SeekMushroomGoal goal = new SeekMushroomGoal(fungerigar, 1.0D);
        assertNull(goal.method_6302());

        this.place(1, 63, 0, class_2246.field_10251);
        this.place(2, 63, 0, class_2246.field_10559);
        fungerigar.method_6051().setSeed(0L);
        // The plant at (1, 63, 0) is picked; one block up and centred gives (1.5, 64.0, 0.5).
        assertTarget(1.5D, 64.0D, 0.5D, goal.method_6302());
    }

    @Test
    void followGoalsFindAVisibleBirdOfTheirKindInRangeAndNotTheirOwnKind() {
        class_1453 parrot = this.spawn(class_1299.field_6104, 0.0D, 64.0D, 0.0D);
        FollowCockatielGoal followCockatiel = new FollowCockatielGoal(parrot, 1.0D, 3.0F, 7.0F);
        FollowFungerigarGoal followFungerigar = new FollowFungerigarGoal(parrot, 1.0D, 3.0F, 7.0F);
        ParakeetEntity fungerigar = this.spawn(ParakeetMod.FUNGERIGAR, 4.0D, 64.0D, 0.0D);
        // The fungerigar is 4 blocks away, within the 7 passed in; with no cockatiel yet, the
        // cockatiel goal finds nothing.
        assertTrue(followFungerigar.method_6264());
        assertFalse(followCockatiel.method_6264());

        ParakeetEntity cockatiel = this.spawn(ParakeetMod.COCKATIEL, 0.0D, 64.0D, 9.0D);
        // At 9 blocks the cockatiel is out of range; moved to 7 it counts, so the limit includes
        // 7.
        assertFalse(followCockatiel.method_6264());
        cockatiel.method_5814(0.0D, 64.0D, 7.0D);
        assertTrue(followCockatiel.method_6264());
        cockatiel.method_5648(true);
        // With method_5648(true), the same cockatiel at 7 is no longer accepted.
        assertFalse(followCockatiel.method_6264());

        // A parakeet follows other kinds of parakeet, not parakeets.
        ParakeetEntity parakeet = this.spawn(ParakeetMod.PARAKEET, 0.0D, 64.0D, 0.0D);
        FollowParakeetGoal followParakeet = new FollowParakeetGoal(parakeet, 1.0D, 3.0F, 7.0F);
        fungerigar.method_31472();
        this.spawn(ParakeetMod.PARAKEET, 2.0D, 64.0D, 0.0D);
        // After method_31472 on the fungerigar, the only candidate left is a parakeet at 2 blocks,
        // which a parakeet does not follow; the cockatiel still has method_5648 set.
        assertFalse(followParakeet.method_6264());
        cockatiel.method_5648(false);
        // Clearing the flag makes the cockatiel at 7 a valid target again.
        assertTrue(followParakeet.method_6264());
        // From a parrot, FollowParakeetGoal does accept the parakeets.
        assertTrue(new FollowParakeetGoal(parrot, 1.0D, 3.0F, 7.0F).method_6264());
    }
}
