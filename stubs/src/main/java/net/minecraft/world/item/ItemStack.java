// Stand-in for Minecraft 1.19.2: a stack of one item; the empty stack holds none.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null);
    /**
     * No count or tag is held, unlike Minecraft's stack.
     */
    private final Item item;

    public ItemStack(ItemLike item) {
        this.item = item == null ? null : item.m_5456_();
    }

    public Item m_41720_() {
        return item;
    }

    public boolean m_41619_() {
        return item == null;
    }

    public boolean m_204117_(TagKey<Item> tag) {
        return !m_41619_() && ForgeRegistries.ITEMS.tag(tag).contains(item);
    }

    public void hurtEnemy(LivingEntity target, Player attacker) {
        if (!m_41619_()) {
            item.m_7579_(this, target, attacker);
        }
    }

    public void onArmorTick(Level level, Player player) {
        if (!m_41619_()) {
            item.onArmorTick(this, level, player);
        }
    }

    /** The item's name line, then whatever the ItemTooltipEvent listeners add. */
    public List<Component> getTooltipLines() {
        List<Component> lines = new ArrayList<>();
        // Only the name line, unlike Minecraft, which also adds enchantment, modifier and other
        // lines before posting the event.
        lines.add(Component.m_237115_(m_41619_() ? "block.minecraft.air" : item.getDescriptionId()));
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, lines));
        return lines;
    }
}
