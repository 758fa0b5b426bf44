/*
 * Defines an armor piece that adds fixed attribute modifiers in its own slot, draws with one
 * shared texture and a custom client model, and grants a timed status effect while all four armor
 * positions hold Anthektite-material pieces. Each armor tick runs in a chain: the four equipped
 * stacks must all be non-empty, then the one-entry material-to-effect map is walked, then the
 * inventory armor indices are matched against each material, and the effect is added only if the
 * player lacks it. The creative-tab override places each piece beside a fixed neighbour in the
 * item list.
 */
package net.seltarel.elementus.item.Armor;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.core.NonNullList;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.seltarel.elementus.client.model.ModArmorModel;
import net.seltarel.elementus.item.ItemClasses.ModItem;
import net.seltarel.elementus.item.MaterialTiers.ModArmorMaterials;
import net.seltarel.elementus.item.ModItems;

import org.jetbrains.annotations.NotNull;

public class AnthektiteArmorItem extends ArmorItem {
    private static final String TEXTURE = "elementus:textures/models/armor/anthektite_armor.png";
    public AnthektiteArmorItem(ArmorMaterial armorMaterial, EquipmentSlot equipmentSlot, Properties properties) {
        // Every piece is built with the same properties made here: the tab is set through m_41491_
        // and m_41486_ is applied.
        super(armorMaterial, equipmentSlot, new Properties().m_41491_(CreativeModeTab.f_40757_).m_41486_());
    }


    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot pSlot, ItemStack stack) {
        // Modifiers are returned only when asked about the slot this piece was made for; for any
        // other slot the parent result is used.
        if (pSlot == this.f_40377_) {
            // All four modifiers of a piece share the one UUID that f_40380_ holds for this slot.
            UUID uuid = f_40380_[pSlot.m_20749_()];
            // The -0.05 MULTIPLY_BASE modifier scales against the attribute base. With all four
            // pieces worn, a base of 0.1 becomes 0.1 + 0.1 × (4 × -0.05) = 0.08. The other three
            // add this slot's material values directly.
            return ImmutableMultimap.of(
                    Attributes.f_22279_, new AttributeModifier(uuid, "Anthektite Heavy", -0.05, AttributeModifier.Operation.MULTIPLY_BASE),
                    Attributes.f_22284_, new AttributeModifier(uuid, "Armor Modifier", ModArmorMaterials.ANTHEKTITE.m_7365_(this.f_40377_), AttributeModifier.Operation.ADDITION),
                    Attributes.f_22285_, new AttributeModifier(uuid, "Armor Toughness", ModArmorMaterials.ANTHEKTITE.m_6651_(), AttributeModifier.Operation.ADDITION),
                    Attributes.f_22278_, new AttributeModifier(uuid, "Armor Knockback Resistance", ModArmorMaterials.ANTHEKTITE.m_6649_(), AttributeModifier.Operation.ADDITION));
        } else {
            // The single-argument parent method is called, so the stack is not taken into account
            // for other slots.
            return super.m_7167_(pSlot);
        }
    }

    @Nullable
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // Every slot and layer type resolves to the same file, so that one texture must hold the
        // art for all pieces.
        return TEXTURE;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // A new ModArmorModel is built on each call from a freshly created body layer and the
        // requested slot, and the default model is ignored.
        consumer.accept(new IClientItemExtensions() {
            @NotNull
            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> _default) {
                return new ModArmorModel<>(ModArmorModel.createBodyLayer().m_171564_(), armorSlot);
            }
        });
    }
    /**
     * The key is the material that must fill all four armor positions; the value is a template of
     * effect f_19606_ lasting 400 ticks at amplifier 0.
     */
    private static final Map<ArmorMaterial, MobEffectInstance> ARMOR_MATERIAL_EFFECT_MAP =
            (new ImmutableMap.Builder<ArmorMaterial, MobEffectInstance>())
                    .put(ModArmorMaterials.ANTHEKTITE, new MobEffectInstance(MobEffects.f_19606_, 400, 0))
                    .build();

    @Override
    public void onArmorTick(ItemStack stack, Level level, Player player) {
        // The cheap non-empty check runs first, so the material checks are skipped whenever any
        // slot is bare.
        if(hasFullSuitOfArmorOn(player)) {
            evaluateArmorEffects(player);
        }
    }

    private boolean hasFullSuitOfArmorOn(Player player) {
        ItemStack boots = player.m_6844_(EquipmentSlot.FEET);
        ItemStack leggings = player.m_6844_(EquipmentSlot.LEGS);
        ItemStack chestplate = player.m_6844_(EquipmentSlot.CHEST);
        ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);

        // This is true only if none of the four stacks reports m_41619_; it says nothing about
        // what material they are.
        return !helmet.m_41619_() && !chestplate.m_41619_() && !leggings.m_41619_() && !boots.m_41619_();
    }
    private boolean hasCorrectArmorOn(ArmorMaterial armorMaterial, Player player) {
        // Worn items need not be ArmorItems (e.g. elytra, carved pumpkin)
        Item boots = player.m_150109_().m_36052_(0).m_41720_();
        // Indices 0 to 3 of the m_36052_ lookup are read as boots, leggings, chestplate and helmet
        // in that order.
        Item leggings = player.m_150109_().m_36052_(1).m_41720_();
        Item chestplate = player.m_150109_().m_36052_(2).m_41720_();
        Item helmet = player.m_150109_().m_36052_(3).m_41720_();

        // Each piece must be an ArmorItem whose m_40401_ is the given material by reference. A
        // non-armor item in any position fails at instanceof.
        return helmet instanceof ArmorItem helmetArmor && helmetArmor.m_40401_() == armorMaterial &&
                chestplate instanceof ArmorItem chestplateArmor && chestplateArmor.m_40401_() == armorMaterial &&
                leggings instanceof ArmorItem leggingsArmor && leggingsArmor.m_40401_() == armorMaterial &&
                boots instanceof ArmorItem bootsArmor && bootsArmor.m_40401_() == armorMaterial;
    }
    private void evaluateArmorEffects(Player player) {
        // With a single map entry, this loop runs once per tick.
        for (Map.Entry<ArmorMaterial, MobEffectInstance> entry : ARMOR_MATERIAL_EFFECT_MAP.entrySet()) {
            ArmorMaterial mapArmorMaterial = entry.getKey();
            MobEffectInstance mapStatusEffect = entry.getValue();

            if (hasCorrectArmorOn(mapArmorMaterial, player)) {
                addStatusEffectForMaterial(player, mapArmorMaterial, mapStatusEffect);
            }
        }
    }

    private void addStatusEffectForMaterial(Player player, ArmorMaterial mapArmorMaterial, MobEffectInstance mapStatusEffect) {
        // The check is by effect type, so an active instance from any source blocks reapplying.
        boolean hasPlayerEffect = player.m_21023_(mapStatusEffect.m_19544_());

        // Because the effect is only added when it is missing, it runs its full 400 ticks and is
        // renewed on the first tick after it ends, rather than being refreshed every tick.
        if(hasCorrectArmorOn(mapArmorMaterial, player) && !hasPlayerEffect) {
            // A fresh instance is copied from the template's type, duration and amplifier, so the
            // shared map entry is never handed to a player.
            player.m_7292_(new MobEffectInstance(mapStatusEffect.m_19544_(),
                    mapStatusEffect.m_19557_(), mapStatusEffect.m_19564_()));
        }
    }

    @Override
    public void m_6787_(@NotNull CreativeModeTab tab, @NotNull NonNullList<ItemStack> items) {
        // The list is only filled when m_220152_ accepts the tab.
        if (this.m_220152_(tab))   {
            ModItem.insert(new ItemStack(this),
                    false, items, iStack -> {
                        Item i = iStack.m_41720_();
                        Item currentArmor = this.m_5456_();

                        // The predicate runs per stack and is true on the one stack this piece is
                        // tied to. Helmet is tied to Items.f_42483_, chestplate to the helmet,
                        // leggings to the chestplate, boots to the leggings and
                        // DIARKRITE_CHESTPLATE to the boots. For example, for ANTHEKTITE_LEGGINGS
                        // it is true only on an ANTHEKTITE_CHESTPLATE stack.
                        return currentArmor == ModItems.ANTHEKTITE_HELMET.get() && i == Items.f_42483_
                                || currentArmor == ModItems.ANTHEKTITE_CHESTPLATE.get() && i == ModItems.ANTHEKTITE_HELMET.get()
                                || currentArmor == ModItems.ANTHEKTITE_LEGGINGS.get() && i == ModItems.ANTHEKTITE_CHESTPLATE.get()
                                || currentArmor == ModItems.ANTHEKTITE_BOOTS.get() && i == ModItems.ANTHEKTITE_LEGGINGS.get()
                                || currentArmor == ModItems.DIARKRITE_CHESTPLATE.get() && i == ModItems.ANTHEKTITE_BOOTS.get();
                    });
        }
    }
}
