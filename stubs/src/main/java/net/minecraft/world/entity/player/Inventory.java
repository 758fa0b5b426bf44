// Stand-in for Minecraft 1.19.2 and Forge 43: a player's hand and armor stacks.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final NonNullList<ItemStack> hands = NonNullList.withSize(2, ItemStack.f_41583_);
    public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.f_41583_);
    public final Player player;

    public Inventory(Player player) {
        this.player = player;
    }

    public ItemStack m_36052_(int index) {
        return armor.get(index);
    }

    /** As Forge's inventory tick: each worn armor stack gets its onArmorTick. */
    public void tick() {
        // Only armor is ticked, unlike Minecraft, which also ticks every other stack in the
        // inventory.
        armor.forEach(stack -> stack.onArmorTick(player.level, player));
    }
}
