/*
 * Follow goal aimed at ParakeetEntity and its subclasses; GoalTargetTest shows a parakeet using it
 * skipping other plain parakeets.
 */
package zenlerel.parakeetmod.ai;

import zenlerel.parakeetmod.entity.ParakeetEntity;

import net.minecraft.class_1308;

public class FollowParakeetGoal extends FollowFungerigarGoal {
    public FollowParakeetGoal(class_1308 mob, double speed, float minDistance, float maxDistance) {
        super(mob, speed, minDistance, maxDistance, ParakeetEntity.class);
    }
}
