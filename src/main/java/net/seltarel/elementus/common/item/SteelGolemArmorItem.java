/*
 * An armor item whose slot is always the chest. Only the material and the item properties vary,
 * and both are passed straight to ArmorItem.
 */
package net.seltarel.elementus.common.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

public class SteelGolemArmorItem extends ArmorItem {
    public SteelGolemArmorItem(ArmorMaterial pMaterial, Item.Properties pProperties) {
        super(pMaterial, EquipmentSlot.CHEST, pProperties);
    }
}
