// Stand-in for Minecraft 1.19.2: a rule matching the blocks of one tag; nothing is placed.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public record RuleTest(TagKey<Block> tag) {
}
