/*
 * Moves a TamableGolem toward its owner. m_8036_ accepts the goal only when an owner exists,
 * m_5833_ is false for that owner, the golem can move, and the golem is at least startDistance
 * away; it then stores that owner for the other methods. While running, m_8037_ keeps the golem
 * looking at the owner and, at each recalculation, either requests a path or, from 12 blocks out,
 * tries random spots around the owner for a teleport. m_8056_ zeroes the water path cost and
 * m_8041_ restores it, so the two must stay paired.
 */
package net.seltarel.elementus.common.entity.ai.steelGolem;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;
import net.seltarel.elementus.common.entity.living.SteelGolem;
import net.seltarel.elementus.common.entity.living.TamableGolem;

public class GolemFollowOwnerGoal extends Goal {
    /**
     * Kept in plain blocks and squared at its use, giving 144 to compare against squared distance.
     */
    public static final int TELEPORT_WHEN_DISTANCE_IS = 12;
    /**
     * A candidate is refused only when both its x and z gaps to the owner are under 2, so a spot
     * level with the owner on one axis still passes.
     */
    private static final int MIN_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING = 2;
    /**
     * Random offsets span -5..5 on x and z and -3..3 on y, so each try picks one of 11*7*11 cells.
     */
    private static final int MAX_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING = 5;
    private static final int MAX_VERTICAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING = 3;
    private final TamableGolem tamable;
    /**
     * Set by m_8036_ and cleared by m_8041_; m_8037_ and the teleport helpers assume it is
     * non-null between those calls.
     */
    private LivingEntity owner;
    private final LevelReader level;
    private final double speedModifier;
    private final PathNavigation navigation;
    private int timeToRecalcPath;
    private final float stopDistance;
    private final float startDistance;
    /**
     * Water path cost saved by m_8056_ so m_8041_ can restore it after the goal sets it to zero.
     */
    private float oldWaterCost;
    private final boolean canFly;

    public GolemFollowOwnerGoal(TamableGolem tamable, double speedModifier, float startDistance, float stopDistance, boolean canFly) {
        this.tamable = tamable;
        this.level = tamable.m_9236_();
        this.speedModifier = speedModifier;
        this.navigation = tamable.m_21573_();
        this.startDistance = startDistance;
        this.stopDistance = stopDistance;
        this.canFly = canFly;
        // Claiming both MOVE and LOOK keeps other goals that use either flag from running at the
        // same time.
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        // Any navigation that is neither ground nor flying makes the constructor throw
        // IllegalArgumentException.
        if (!(tamable.m_21573_() instanceof GroundPathNavigation) && !(tamable.m_21573_() instanceof FlyingPathNavigation)) {
            throw new IllegalArgumentException("Unsupported mob type for FollowOwnerGoal");
        }
    }

    @Override
    public boolean m_8036_() {
        LivingEntity livingentity = tamable.m_269323_();
        if (livingentity == null) {
            return false;
        } else if (livingentity.m_5833_()) {
            return false;
        } else if (unableToMove()) {
            return false;
        } else if (tamable.m_20280_(livingentity) < startDistance * startDistance) {
            return false;
        } else {
            owner = livingentity;
            return true;
        }
    }

    @Override
    public boolean m_8045_() {
        if (navigation.m_26571_()) {
            return false;
        } else if (unableToMove()) {
            return false;
        } else {
            // Continues only while strictly farther than stopDistance; at exactly that distance
            // the goal ends.
            return !(tamable.m_20280_(owner) <= stopDistance * stopDistance);
        }
    }

    private boolean unableToMove() {
        // For a SteelGolem only the chassis state decides; the three checks below are skipped.
        if (tamable instanceof SteelGolem golem) {
            return golem.getChassisState();
        }

        return tamable.m_21827_() || tamable.m_20159_() || tamable.m_21523_();
    }

    @Override
    public void m_8056_() {
        timeToRecalcPath = 0;
        oldWaterCost = tamable.m_21439_(BlockPathTypes.WATER);
        tamable.m_21441_(BlockPathTypes.WATER, 0.0F);
    }

    @Override
    public void m_8041_() {
        owner = null;
        navigation.m_26573_();
        tamable.m_21441_(BlockPathTypes.WATER, oldWaterCost);
    }

    @Override
    public void m_8037_() {
        tamable.m_21563_().m_24960_(owner, 10.0F, tamable.m_8132_());
        // Pre-decrement means the 0 set in m_8056_ makes the first tick recalculate at once;
        // m_183277_(10) then gives the next interval.
        if (--timeToRecalcPath <= 0) {
            timeToRecalcPath = m_183277_(10);
            // At squared distance 144 or more the golem teleports; below that it paths toward the
            // owner.
            if (tamable.m_20280_(owner) >= TELEPORT_WHEN_DISTANCE_IS*TELEPORT_WHEN_DISTANCE_IS) {
                teleportToOwner();
            } else {
                navigation.m_5624_(owner, speedModifier);
            }

        }
    }

    private void teleportToOwner() {
        BlockPos ownerPos = owner.m_20183_();

        // At most ten random tries; if all fail the golem stays put and the next recalculation
        // tries again.
        for (int i = 0; i < 10; i++) {
            int relativeX = randomIntInclusive(-MAX_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING,
                    MAX_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING);
            int relativeY = randomIntInclusive(-MAX_VERTICAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING,
                    MAX_VERTICAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING);
            int relativeZ = randomIntInclusive(-MAX_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING,
                    MAX_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING);
            // Example: owner at block (100, 64, 200) with offsets (3, -1, -2) tests block (103,
            // 63, 198).
            boolean success = maybeTeleportTo(ownerPos.m_123341_() + relativeX,
                    ownerPos.m_123342_() + relativeY, ownerPos.m_123343_() + relativeZ);
            if (success) {
                return;
            }
        }
    }

    private boolean maybeTeleportTo(int x, int y, int z) {
        // Offsets (1, 0, 4) pass since z differs by 4, while (1, 0, -1) is refused because both
        // gaps are under 2.
        if (Math.abs(x - owner.m_20185_()) < MIN_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING && Math.abs(z - owner.m_20189_()) < MIN_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING) {
            return false;
        } else if (!canTeleportTo(new BlockPos(x, y, z))) {
            return false;
        } else {
            // Centres the golem on the block in x and z, keeps its rotations, and stops its path
            // so no route from the old spot remains.
            tamable.m_7678_(x + 0.5D, y, z + 0.5D, tamable.m_146908_(), tamable.m_146909_());
            navigation.m_26573_();
            return true;
        }
    }

    private boolean canTeleportTo(BlockPos pos) {
        // Anything other than WALKABLE at the target is refused.
        BlockPathTypes blockpathtypes = WalkNodeEvaluator.m_77604_(this.level, pos.m_122032_());
        if (blockpathtypes != BlockPathTypes.WALKABLE) {
            return false;
        }

        BlockState blockstate = this.level.m_8055_(pos.m_7495_());
        // Golems built with canFly false refuse any spot above leaves.
        if (!canFly && blockstate.m_60734_() instanceof LeavesBlock) {
            return false;
        }

        // The offset from the golem's current block moves its bounding box to the target, so the
        // collision check tests the box where it would land.
        BlockPos blockpos = pos.m_121996_(tamable.m_20183_());
        return level.m_45756_(tamable, tamable.m_20191_().m_82338_(blockpos));
    }

    private int randomIntInclusive(int min, int max) {
        // The bound max-min+1 makes both ends reachable: for -5..5 it draws 0..10 and adds -5.
        return tamable.m_217043_().m_188503_(max - min + 1) + min;
    }
}
