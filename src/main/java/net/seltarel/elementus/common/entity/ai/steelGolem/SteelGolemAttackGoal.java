/*
 * Melee attack for a SteelGolem that runs its own countdown so an attack animation can start
 * before the hit lands. Within reach, m_6739_ turns counting on, sets the attacking flag once the
 * counter reaches attackDelay and strikes at zero; out of reach it rearms the counter and clears
 * the attacking state. m_8037_ lowers the counter only while counting is on, and m_8036_ refuses
 * to start while the chassis state is set.
 */
package net.seltarel.elementus.common.entity.ai.steelGolem;

import java.util.EnumSet;
import java.util.function.Predicate;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.seltarel.elementus.common.entity.living.SteelGolem;

import org.jetbrains.annotations.NotNull;

public class SteelGolemAttackGoal extends MeleeAttackGoal {
    private final SteelGolem entity;
    protected final int attackDelay = 10;
    /**
     * The counter starts at 20: the attacking flag turns on at 10 and the hit lands at 0, leaving
     * ten ticks of wind-up.
     */
    protected int ticksUntilNextAttack = attackDelay * 2;
    protected boolean shouldCountTillNextAttack = false;

    private static final Predicate<Entity> iMobTarget = target ->  !(target instanceof SteelGolem);

    public SteelGolemAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        super(mob, speedModifier, followingTargetEvenIfNotSeen);
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        // The cast needs a SteelGolem; any other PathfinderMob makes the constructor throw
        // ClassCastException.
        this.entity = (SteelGolem) mob;
    }

    protected void m_6739_(@NotNull LivingEntity enemy, double distToEnemySqr) {
        if(isEnemyWithinAttackDistance(enemy, distToEnemySqr)) {
            shouldCountTillNextAttack = true;

            if(isTimeToStartAttackAnimation()) {
                entity.setAttacking(true);
            }

            if(m_25564_()) {
                this.f_25540_.m_21563_().m_24946_(enemy.m_20185_(), enemy.m_20188_(), enemy.m_20189_());
                performAttack(enemy);
            }
        } else {
            m_25563_();
            shouldCountTillNextAttack = false;
            entity.setAttacking(false);
            // Out of reach the animation timeout is zeroed along with the flag.
            entity.attackAnimationTimeout = 0;
        }
    }

    boolean isEnemyWithinAttackDistance(LivingEntity enemy, double distToEnemySqr) {
        // Squared distances are compared, so the factor 2.25 allows 1.5 times the reach from
        // m_6639_.
        return distToEnemySqr <= this.m_6639_(enemy) * 2.25D;
    }

    protected void m_25563_() {
        // The counter is rearmed from attackDelay*2, that is 20, passed through m_183277_.
        this.ticksUntilNextAttack = m_183277_(attackDelay * 2);
    }

    protected boolean m_25564_() {
        return this.ticksUntilNextAttack <= 0;
    }

    protected boolean isTimeToStartAttackAnimation() {
        return this.ticksUntilNextAttack <= attackDelay;
    }

    protected int m_25565_() {
        return this.ticksUntilNextAttack;
    }

    protected void performAttack(LivingEntity enemy) {
        // Rearming before the swing means each following hit needs another full countdown.
        this.m_25563_();
        this.f_25540_.m_6674_(InteractionHand.MAIN_HAND);
        this.f_25540_.m_7327_(enemy);
    }

    public void m_8037_() {
        super.m_8037_();

        if(shouldCountTillNextAttack) {
            // Clamped at 0 so the counter never goes negative while the golem waits in range.
            this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);
        }
    }

    public void m_8041_() {
        // The attacking flag is cleared before the superclass stop logic runs.
        entity.setAttacking(false);
        super.m_8041_();
    }

    public boolean m_8036_() {
        if(entity.getChassisState()){
            return false;
        } else {
            return super.m_8036_();
        }
    }
}
