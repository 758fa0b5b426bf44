// Stand-in for Minecraft 1.19.2: the block tags that the tiers name.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    /**
     * Only an id here; the game's TagKey also names its registry.
     */
    public static final TagKey<Block> f_144284_ = new TagKey<>(new ResourceLocation("needs_diamond_tool"));
    public static final TagKey<Block> f_144285_ = new TagKey<>(new ResourceLocation("needs_iron_tool"));
    public static final TagKey<Block> f_144286_ = new TagKey<>(new ResourceLocation("needs_stone_tool"));
    public static final TagKey<Block> DEEPSLATE_ORE_REPLACEABLES = new TagKey<>(new ResourceLocation("deepslate_ore_replaceables"));
}
