/*
 * Registers one ore-style configured feature under the "elementus" namespace. A memoized list of
 * target block states feeds an OreConfiguration, which the registered supplier wraps in a
 * ConfiguredFeature. ModPlacedFeatures reads this entry's holder, so this register must be
 * populated before that one resolves.
 */
package net.seltarel.elementus.world.feature;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.OreFeatures;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.seltarel.elementus.block.ModBlocks;

public class ModConfiguredFeatures {

    public static final DeferredRegister<ConfiguredFeature<?, ?>> CONFIGURED_FEATURES =
            DeferredRegister.create(Registry.f_122881_, "elementus");

    // Deepslate remnant replaces deepslate ore replaceables
    public static final Supplier<List<OreConfiguration.TargetBlockState>> OVERWORLD_DEEPSLATE_REMNANT = Suppliers.memoize(() ->
            List.of(OreConfiguration.m_161021_(OreFeatures.f_195073_, ModBlocks.DEEPSLATE_REMNANT.get().m_49966_())));

    /**
     * The supplier runs when the deferred register fires, pairing the target list with the size
     * value 4 in the OreConfiguration.
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> DEEPSLATE_REMNANT =
            CONFIGURED_FEATURES.register("deepslate_remnant", () -> new ConfiguredFeature<>(Feature.f_65731_,
                    new OreConfiguration(OVERWORLD_DEEPSLATE_REMNANT.get(), 4)));
}
