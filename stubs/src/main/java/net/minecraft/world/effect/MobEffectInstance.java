// Stand-in for Minecraft 1.19.2: an effect on an entity, counting down by one each tick.
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private int amplifier;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public MobEffect m_19544_() {
        return effect;
    }

    public int m_19557_() {
        return duration;
    }

    public int m_19564_() {
        return amplifier;
    }

    /** Takes a stronger, or an as strong and longer, instance of the same effect. */
    public boolean update(MobEffectInstance other) {
        // A weaker but longer instance is dropped here, unlike Minecraft, which keeps it as a
        // hidden effect.
        if (other.amplifier > amplifier || other.amplifier == amplifier && other.duration > duration) {
            this.amplifier = other.amplifier;
            this.duration = other.duration;
            return true;
        }
        return false;
    }

    /** Counts down; false once the effect has run out. */
    public boolean tick() {
        if (duration > 0) {
            duration--;
        }
        return duration > 0;
    }
}
