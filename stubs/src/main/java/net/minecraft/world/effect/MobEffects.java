// Stand-in for Minecraft 1.19.2: the effects that the mod gives.
package net.minecraft.world.effect;

public final class MobEffects {
    public static final MobEffect f_19597_ = new MobEffect();
    public static final MobEffect f_19606_ = new MobEffect();
    public static final MobEffect f_19615_ = new MobEffect();
}
