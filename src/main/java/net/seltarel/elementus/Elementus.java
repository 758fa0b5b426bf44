/*
 * Mod entry point: the constructor attaches the block, item, configured-feature and placed-feature
 * deferred registers to the mod event bus. It then registers the common and client config specs
 * with the loading context.
 */
package net.seltarel.elementus;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.seltarel.elementus.block.ModBlocks;
import net.seltarel.elementus.item.ModItems;
import net.seltarel.elementus.world.feature.ModConfiguredFeatures;
import net.seltarel.elementus.world.feature.ModPlacedFeatures;

@Mod("elementus")
public class Elementus {

    public Elementus() {
        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModBlocks.BLOCKS.register(eventBus);
        ModItems.ITEMS.register(eventBus);
        ModConfiguredFeatures.CONFIGURED_FEATURES.register(eventBus);
        ModPlacedFeatures.PLACED_FEATURES.register(eventBus);

        // StartTest expects one boot to leave config/elementus-common.toml and
        // config/elementus-client.toml in the game directory.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ElementusConfig.COMMON_SPEC);
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, ElementusConfig.CLIENT_SPEC);
    }
}
