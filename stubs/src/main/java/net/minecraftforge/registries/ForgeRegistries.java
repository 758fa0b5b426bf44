// Stand-in for Forge 43: the registries that the mod registers to, in the order their events are
// posted.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * Holds four registries; Forge's class holds many more.
 */
public final class ForgeRegistries {
    public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(ResourceKey.createRegistryKey(new ResourceLocation("block")));
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(ResourceKey.createRegistryKey(new ResourceLocation("item")));
    public static final ForgeRegistry<ConfiguredFeature<?, ?>> CONFIGURED_FEATURES = new ForgeRegistry<>(Registry.f_122881_);
    public static final ForgeRegistry<PlacedFeature> PLACED_FEATURES = new ForgeRegistry<>(Registry.f_194567_);
    public static final List<ForgeRegistry<?>> ALL = List.of(BLOCKS, ITEMS, CONFIGURED_FEATURES, PLACED_FEATURES);
}
