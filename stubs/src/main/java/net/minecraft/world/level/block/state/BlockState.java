// Stand-in for Minecraft 1.19.2: a state of a block.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

/**
 * Holds only the block, with no property values, unlike Minecraft's BlockState.
 */
public record BlockState(Block block) {
}
