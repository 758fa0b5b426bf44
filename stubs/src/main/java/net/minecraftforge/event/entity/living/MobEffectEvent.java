// Stand-in for Forge 43: posted when an effect is added to a living entity.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class MobEffectEvent extends Event {
    private final LivingEntity entity;

    public MobEffectEvent(LivingEntity entity) {
        this.entity = entity;
    }

    public LivingEntity getEntity() {
        return entity;
    }

    public static class Added extends MobEffectEvent {
        private final Entity source;

        /**
         * Both effect instances are dropped, while Forge's event keeps them for getEffectInstance
         * and getOldEffectInstance.
         */
        public Added(LivingEntity entity, MobEffectInstance oldEffectInstance, MobEffectInstance newEffectInstance, Entity source) {
            super(entity);
            this.source = source;
        }

        public Entity getEffectSource() {
            return source;
        }
    }
}
