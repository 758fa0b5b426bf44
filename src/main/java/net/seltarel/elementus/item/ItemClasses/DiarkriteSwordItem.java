/*
 * A sword that, for tabs it belongs to, lists itself right after the last stack of a follow item
 * via ModItem.insert. In m_7579_ it applies a timed mob effect to the target before the standard
 * sword handling runs.
 */
package net.seltarel.elementus.item.ItemClasses;

import net.minecraft.core.NonNullList;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.ItemLike;
import net.seltarel.elementus.item.ModItems;

public class DiarkriteSwordItem extends SwordItem {

    /**
     * Item whose stacks this sword is placed after. The four-argument constructor sets it to the
     * registered anthektite sword.
     */
    private final ItemLike followItem;

    public DiarkriteSwordItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Properties builderIn, ItemLike followItem) {
        super(tier,attackDamageModifier,attackSpeedModifier,builderIn);
        this.followItem = followItem;
    }

    public DiarkriteSwordItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Properties builderIn) {
        // Defaults to following the anthektite sword, so when both are in the same tab list, this
        // sword lands directly after it.
        this( tier, attackDamageModifier, attackSpeedModifier, builderIn, ModItems.ANTHEKTITE_SWORD.get());
    }

    @Override
    public void m_6787_(CreativeModeTab tab, NonNullList<ItemStack> items) {
        if (this.m_220152_(tab)) {
            // With no matching follow stack in the list, insert appends the sword at the end
            // instead.
            ModItem.insert(new ItemStack(this), false, items, stack -> stack.m_41720_() == followItem);
        }
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity owner) {
        // The effect lasts 40 ticks (2 seconds) at amplifier 2, the third level. That is shorter
        // than the anthektite sword's effect but at a higher level.
        target.m_147207_(new MobEffectInstance(MobEffects.f_19615_, 40, 2),owner);
        return super.m_7579_(stack, target, owner);
    }
}
