/*
 * A sword that lists itself in a tab through ModItem.insert and picks its anchor by checking which
 * registered sword it is. The copper sword goes after the last stack of Items.f_42425_, and the
 * steel sword goes after the last stack of Items.f_42383_.
 */
package net.seltarel.elementus.item.ItemClasses;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.ItemLike;
import net.seltarel.elementus.item.ModItems;

public class ModSwordItem extends SwordItem {

    private final ItemLike followItem;

    public ModSwordItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Properties builderIn, ItemLike followItem) {
        super(tier,attackDamageModifier,attackSpeedModifier,builderIn);
        this.followItem = followItem;
    }

    public ModSwordItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Properties builderIn) {
        this( tier, attackDamageModifier, attackSpeedModifier, builderIn, Items.f_42383_);
    }

    @Override
    public void m_6787_(CreativeModeTab tab, NonNullList<ItemStack> items) {
        if (this.m_220152_(tab)) {
            ModItem.insert(new ItemStack(this), false, items, stack -> {
                Item item = stack.m_41720_();
                // m_5456_ gives this sword's own item, which is compared by identity with the
                // registered copper and steel swords.
                Item piece = this.m_5456_();
                // Any other sword matches nothing here, so insert appends it at the end of the
                // list.
                return piece == ModItems.COPPER_SWORD.get() && item == Items.f_42425_
                        || (piece == ModItems.STEEL_SWORD.get() && item == Items.f_42383_);
            });
        }
    }
}
