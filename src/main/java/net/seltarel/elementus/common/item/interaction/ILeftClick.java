package net.seltarel.elementus.common.item.interaction;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Items that react when the player left-clicks with them.
 */
public interface ILeftClick {
    /**
     * Receives the stack used and the clicking player, and returns a boolean result.
     */
    boolean onLeftClick(ItemStack pStack, Player pPlayer);
}
