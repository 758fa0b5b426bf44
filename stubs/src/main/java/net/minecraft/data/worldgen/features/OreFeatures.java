// Stand-in for Minecraft 1.19.2: the rule that the game's deepslate ores replace by.
package net.minecraft.data.worldgen.features;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;

public final class OreFeatures {
    public static final RuleTest f_195073_ = new RuleTest(BlockTags.DEEPSLATE_ORE_REPLACEABLES);
}
