/*
 * Defines an armor piece that adds fixed attribute modifiers in its own slot, uses one shared
 * texture and a custom client model, and grants a timed status effect based only on the chest
 * position. Each armor tick checks that the chest stack is non-empty, walks the one-entry
 * material-to-effect map, checks that the chest item is of the Diarkrite material, and adds the
 * effect only if the player lacks it. The creative-tab override ties the chestplate to a fixed
 * neighbour.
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
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.seltarel.elementus.client.model.ModArmorModel;
import net.seltarel.elementus.item.ItemClasses.ModItem;
import net.seltarel.elementus.item.MaterialTiers.ModArmorMaterials;
import net.seltarel.elementus.item.ModItems;

import org.jetbrains.annotations.NotNull;

public class DiarkriteArmorItem extends ArmorItem {
    private static final String TEXTURE = "elementus:textures/models/armor/diarkrite_armor.png";
    public DiarkriteArmorItem(ArmorMaterial armorMaterial, EquipmentSlot equipmentSlot, Properties properties) {
        // The same properties, with the tab set through m_41491_ and m_41486_ applied, are used
        // for every piece.
        super(armorMaterial, equipmentSlot, new Properties().m_41491_(CreativeModeTab.f_40757_).m_41486_());
    }


    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot pSlot, ItemStack stack) {
        // Modifiers apply only for the slot this piece was made for; other slots use the parent
        // result.
        if (pSlot == this.f_40377_) {
            UUID uuid = f_40380_[pSlot.m_20749_()];
            // The +0.05 MULTIPLY_BASE modifier adds 5% of the attribute base, so a base of 2.0
            // becomes 2.0 + 2.0 × 0.05 = 2.1 with one piece worn. The other three add the
            // material's values for this slot.
            return ImmutableMultimap.of(
                    Attributes.f_22281_, new AttributeModifier(uuid, "Diarkrite Damage", 0.05, AttributeModifier.Operation.MULTIPLY_BASE),
                    Attributes.f_22284_, new AttributeModifier(uuid, "Armor Modifier", ModArmorMaterials.DIARKRITE.m_7365_(this.f_40377_), AttributeModifier.Operation.ADDITION),
                    Attributes.f_22285_, new AttributeModifier(uuid, "Armor Toughness", ModArmorMaterials.DIARKRITE.m_6651_(), AttributeModifier.Operation.ADDITION),
                    Attributes.f_22278_, new AttributeModifier(uuid, "Armor Knockback Resistance", ModArmorMaterials.DIARKRITE.m_6649_(), AttributeModifier.Operation.ADDITION));
        } else {
            // The single-argument parent method ignores the stack.
            return super.m_7167_(pSlot);
        }
    }

    @Nullable
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // All slots and layer types share this one texture file.
        return TEXTURE;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // A new model is built per call from a fresh body layer and the slot, and the default
        // model is not used.
        consumer.accept(new IClientItemExtensions() {
            @NotNull
            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> _default) {
                return new ModArmorModel<>(ModArmorModel.createBodyLayer().m_171564_(), armorSlot);
            }
        });
    }
    /**
     * The key is the material required in the chest position; the value is a template of effect
     * f_19606_ for 200 ticks at amplifier 0.
     */
    private static final Map<ArmorMaterial, MobEffectInstance> ARMOR_MATERIAL_EFFECT_MAP =
            (new ImmutableMap.Builder<ArmorMaterial, MobEffectInstance>())
                    .put(ModArmorMaterials.DIARKRITE, new MobEffectInstance(MobEffects.f_19606_, 200, 0))
                    .build();

    @Override
    public void onArmorTick(ItemStack stack, Level level, Player player) {
        // Unlike the full-set check, only the chest stack needs to be non-empty here.
        if(hasChestplateOn(player)) {
            evaluateArmorEffects(player);
        }
    }

    private boolean hasChestplateOn(Player player) {
        ItemStack chestplate = player.m_6844_(EquipmentSlot.CHEST);

        // This is true unless the chest stack reports m_41619_; the material is checked
        // separately.
        return !chestplate.m_41619_();
    }
    private boolean hasCorrectArmorOn(ArmorMaterial armorMaterial, Player player) {
        // Worn items need not be ArmorItems (e.g. elytra)
        Item chestplate = player.m_150109_().m_36052_(2).m_41720_();

        // Inventory armor index 2 is read as the chest position. It passes only if that item is an
        // ArmorItem whose m_40401_ is this material by reference, so an elytra or other non-armor
        // item fails.
        return chestplate instanceof ArmorItem chestplateArmor && chestplateArmor.m_40401_() == armorMaterial;
    }
    private void evaluateArmorEffects(Player player) {
        // The map has one entry, so this runs once per tick.
        for (Map.Entry<ArmorMaterial, MobEffectInstance> entry : ARMOR_MATERIAL_EFFECT_MAP.entrySet()) {
            ArmorMaterial mapArmorMaterial = entry.getKey();
            MobEffectInstance mapStatusEffect = entry.getValue();

            if (hasCorrectArmorOn(mapArmorMaterial, player)) {
                addStatusEffectForMaterial(player, mapArmorMaterial, mapStatusEffect);
            }
        }
    }

    private void addStatusEffectForMaterial(Player player, ArmorMaterial mapArmorMaterial, MobEffectInstance mapStatusEffect) {
        // Any active instance of the effect type, whatever its source, counts as already having
        // it.
        boolean hasPlayerEffect = player.m_21023_(mapStatusEffect.m_19544_());

        // Since the effect is added only when it is absent, it lasts its full 200 ticks and is
        // re-added on the tick after it expires.
        if(hasCorrectArmorOn(mapArmorMaterial, player) && !hasPlayerEffect) {
            // The effect is copied into a new instance so the template kept in the map is not
            // given to the player.
            player.m_7292_(new MobEffectInstance(mapStatusEffect.m_19544_(),
                    mapStatusEffect.m_19557_(), mapStatusEffect.m_19564_()));
        }
    }

    @Override
    public void m_6787_(@NotNull CreativeModeTab tab, @NotNull NonNullList<ItemStack> items) {
        // Entries are added only when m_220152_ accepts the tab.
        if (this.m_220152_(tab))   {
            ModItem.insert(new ItemStack(this),
                    false, items, iStack -> {
                        Item i = iStack.m_41720_();
                        Item currentArmor = this.m_5456_();

                        // This is true only when this item is DIARKRITE_CHESTPLATE and the stack
                        // holds ANTHEKTITE_BOOTS. For any other piece of this class it never
                        // matches.
                        return currentArmor == ModItems.DIARKRITE_CHESTPLATE.get() && i == ModItems.ANTHEKTITE_BOOTS.get();
                    });
        }
    }
}
