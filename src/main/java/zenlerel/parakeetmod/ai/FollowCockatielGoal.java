/*
 * Follow goal aimed at CockatielEntity; range, speed and the target search all come from
 * FollowFungerigarGoal.
 */
package zenlerel.parakeetmod.ai;

import zenlerel.parakeetmod.entity.CockatielEntity;

import net.minecraft.class_1308;

public class FollowCockatielGoal extends FollowFungerigarGoal {
    public FollowCockatielGoal(class_1308 mob, double speed, float minDistance, float maxDistance) {
        super(mob, speed, minDistance, maxDistance, CockatielEntity.class);
    }
}
