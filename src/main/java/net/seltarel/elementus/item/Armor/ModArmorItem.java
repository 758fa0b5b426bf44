/*
 * Defines a plain armor piece for the copper and steel sets, with no extra attributes or effects.
 * Its only override places each piece in the creative list relative to a fixed neighbour.
 */
package net.seltarel.elementus.item.Armor;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.seltarel.elementus.item.ItemClasses.ModItem;
import net.seltarel.elementus.item.ModItems;

public class ModArmorItem extends ArmorItem {
    public ModArmorItem(ArmorMaterial material, EquipmentSlot slot) {
        // Sets only the tab through m_41491_.
        super(material, slot, new Properties().m_41491_(CreativeModeTab.f_40757_));
    }

    public ModArmorItem(ArmorMaterial material, EquipmentSlot slot, Properties properties) {
        // Adds m_41486_ to the tab setting, which is the difference from the two-argument
        // constructor.
        super(material, slot, new Properties().m_41491_(CreativeModeTab.f_40757_).m_41486_());
    }

    @Override
    public void m_6787_(CreativeModeTab tab, NonNullList<ItemStack> items) {
        // The list is filled only when m_220152_ accepts the tab.
        if (this.m_220152_(tab))   {
            ModItem.insert(new ItemStack(this),
                    false, items, iStack -> {
                Item i = iStack.m_41720_();
                Item currentArmor = this.m_5456_();

                // Each piece is tied to one stack. Copper helmet is tied to Items.f_42463_, steel
                // helmet to Items.f_42471_, and each chestplate, leggings and boots piece to the
                // preceding piece of its own set. For example, for STEEL_BOOTS the predicate is
                // true only on a STEEL_LEGGINGS stack.
                return currentArmor == ModItems.COPPER_HELMET.get() && i == Items.f_42463_
                        || currentArmor == ModItems.COPPER_CHESTPLATE.get() && i == ModItems.COPPER_HELMET.get()
                        || currentArmor == ModItems.COPPER_LEGGINGS.get() && i == ModItems.COPPER_CHESTPLATE.get()
                        || currentArmor == ModItems.COPPER_BOOTS.get() && i == ModItems.COPPER_LEGGINGS.get()
                        || currentArmor == ModItems.STEEL_HELMET.get() && i == Items.f_42471_
                        || currentArmor == ModItems.STEEL_CHESTPLATE.get() && i == ModItems.STEEL_HELMET.get()
                        || currentArmor == ModItems.STEEL_LEGGINGS.get() && i == ModItems.STEEL_CHESTPLATE.get()
                        || currentArmor == ModItems.STEEL_BOOTS.get() && i == ModItems.STEEL_LEGGINGS.get();
            });
        }
    }
}
