/*
 * Sets a TamableGolem's target to the entity returned by its owner's m_21214_, guarded by m_21824_
 * being true and m_21827_ false on the golem. The owner's m_21215_ stamp is saved when the goal
 * starts and compared in m_8036_, so one recorded stamp leads to at most one retarget. The entity
 * must also pass m_26150_ with TargetingConditions.f_26872_ and the golem's m_7757_ check.
 */
package net.seltarel.elementus.common.entity.ai.steelGolem;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.seltarel.elementus.common.entity.living.TamableGolem;

public class SteelGolemOwnerHurtTargetGoal extends TargetGoal {
    private final TamableGolem tameAnimal;
    private LivingEntity ownerLastHurt;
    private int timestamp;

    public SteelGolemOwnerHurtTargetGoal(TamableGolem tameAnimal) {
        super(tameAnimal, false);
        this.tameAnimal = tameAnimal;
        // Only the TARGET flag is held, so movement and look goals can run at the same time.
        this.m_7021_(EnumSet.of(Flag.TARGET));
    }

    public boolean m_8036_() {
        if (this.tameAnimal.m_21824_() && !this.tameAnimal.m_21827_()) {
            LivingEntity owner = this.tameAnimal.m_269323_();

            if (owner == null) {
                return false;
            } else {
                // Kept even when the check fails; m_8056_ reads whatever the last accepted check
                // stored.
                this.ownerLastHurt = owner.m_21214_();
                int timeStamp = owner.m_21215_();

                // With timestamp still 0, any nonzero owner stamp passes the first comparison.
                return timeStamp != this.timestamp && this.m_26150_(this.ownerLastHurt, TargetingConditions.f_26872_) && this.tameAnimal.m_7757_(this.ownerLastHurt, owner);
            }
        } else {
            return false;
        }
    }

    public void m_8056_() {
        this.f_26135_.m_6710_(this.ownerLastHurt);
        LivingEntity owner = this.tameAnimal.m_269323_();

        if (owner != null) {
            // Recording the stamp here blocks a second start for the same event.
            this.timestamp = owner.m_21215_();
        }

        super.m_8056_();
    }
}
