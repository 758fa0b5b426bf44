/*
 * Defines the steel chainmail armor piece. It draws every piece with one shared texture and a
 * custom client model, and places each piece in the creative list beside a fixed neighbour. It
 * adds no attribute modifiers or effects of its own.
 */
package net.seltarel.elementus.item.Armor;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.seltarel.elementus.client.model.ModArmorModel;
import net.seltarel.elementus.item.ItemClasses.ModItem;
import net.seltarel.elementus.item.ModItems;

public class SteelChainmailArmorItem extends ArmorItem {
    private static final String TEXTURE = "elementus:textures/models/armor/steel_chainmail_armor.png";
    public SteelChainmailArmorItem(ArmorMaterial material, EquipmentSlot slot) {
        // Only the tab is set through m_41491_, with no further properties.
        super(material, slot, new Properties().m_41491_(CreativeModeTab.f_40757_));
    }

    @Nullable
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // The same texture path is returned whatever the slot, entity or layer type, so one file
        // holds all pieces.
        return TEXTURE;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // The extension is registered once, and its model method builds a new ModArmorModel on
        // every call.
        consumer.accept(new IClientItemExtensions() {
            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> _default) {
                // The model comes from a freshly created body layer plus the requested slot, and
                // the default model passed in is ignored.
                return new ModArmorModel<>(ModArmorModel.createBodyLayer().m_171564_(), armorSlot);
            }
        });
    }

    @Override
    public void m_6787_(CreativeModeTab tab, NonNullList<ItemStack> itemStacks) {
        // Entries are added only when m_220152_ accepts the tab.
        if (this.m_220152_(tab))   {
            ModItem.insert(new ItemStack(this),
                    false, itemStacks, iStack -> {
                        Item i = iStack.m_41720_();
                        Item currentArmor = this.m_5456_();

                        // Helmet is tied to Items.f_42467_, and chestplate, leggings and boots are
                        // each tied to the preceding chainmail piece. For example, for
                        // STEEL_CHAINMAIL_LEGGINGS the predicate is true only on a
                        // STEEL_CHAINMAIL_CHESTPLATE stack.
                        return currentArmor == ModItems.STEEL_CHAINMAIL_HELMET.get() && i == Items.f_42467_
                                || currentArmor == ModItems.STEEL_CHAINMAIL_CHESTPLATE.get() && i == ModItems.STEEL_CHAINMAIL_HELMET.get()
                                || currentArmor == ModItems.STEEL_CHAINMAIL_LEGGINGS.get() && i == ModItems.STEEL_CHAINMAIL_CHESTPLATE.get()
                                || currentArmor == ModItems.STEEL_CHAINMAIL_BOOTS.get() && i == ModItems.STEEL_CHAINMAIL_LEGGINGS.get();
            });
        }
    }
}
