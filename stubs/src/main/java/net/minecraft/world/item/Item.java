// Stand-in for Minecraft 1.19.2 and Forge 43: an item and the Forge hooks that the mod overrides.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.function.Consumer;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    private final CreativeModeTab category;
    private final int maxDamage;
    private IClientItemExtensions renderProperties;

    public Item(Properties properties) {
        this.category = properties.category;
        this.maxDamage = properties.maxDamage;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    public CreativeModeTab m_41471_() {
        return category;
    }

    public boolean m_220152_(CreativeModeTab tab) {
        // No search-tab case, unlike Minecraft, which also lets every item that has a tab into the
        // search tab.
        return category == tab;
    }

    public void m_6787_(CreativeModeTab tab, NonNullList<ItemStack> items) {
        if (this.m_220152_(tab)) {
            items.add(new ItemStack(this));
        }
    }

    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return ImmutableMultimap.of();
    }

    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public String getDescriptionId() {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
        return "item." + id.namespace() + "." + id.path();
    }

    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        return this.m_7167_(slot);
    }

    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        return null;
    }

    public void onArmorTick(ItemStack stack, Level level, Player player) {
    }

    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
    }

    /** Forge calls this once per item on a client. */
    public void initClient() {
        // The constructor does not call this, unlike Forge, where an item's constructor runs it on
        // a client.
        initializeClient(properties -> this.renderProperties = properties);
    }

    public IClientItemExtensions getRenderPropertiesInternal() {
        return renderProperties;
    }

    public static class Properties {
        private CreativeModeTab category;
        private int maxStackSize = 64;
        private int maxDamage;
        private boolean fireResistant;

        public Properties m_41491_(CreativeModeTab tab) {
            this.category = tab;
            return this;
        }

        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties m_41486_() {
            this.fireResistant = true;
            return this;
        }

        public Properties defaultDurability(int maxDamage) {
            if (this.maxDamage == 0) {
                // The stack size stays as set, unlike Minecraft, where giving a durability also
                // caps the stack size at 1.
                this.maxDamage = maxDamage;
            }
            return this;
        }
    }
}
