/*
 * Checks ore generation for deepslate remnant. The placed feature must wrap the registered
 * configured feature, whose ore configuration has one target rule paired with the block's default
 * state. The biome modifier JSON bundled under data must add that placed feature to overworld
 * biomes in the underground_ores step.
 */
package net.seltarel.elementus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.data.worldgen.features.OreFeatures;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.registries.ForgeRegistries;
import net.seltarel.elementus.block.ModBlocks;
import net.seltarel.elementus.world.feature.ModConfiguredFeatures;
import net.seltarel.elementus.world.feature.ModPlacedFeatures;
import org.junit.jupiter.api.Test;

class OreTest extends BootedTest {

    @Test
    void placedFeatureHoldsTheDeepslateRemnantOre() {
        PlacedFeature placed = ModPlacedFeatures.DEEPSLATE_REMNANT_PLACED.get();
        ConfiguredFeature<?, ?> configured = placed.feature().value();
        // assertSame rather than assertEquals, so the holder must point at the very instance the
        // deferred register created.
        assertSame(ModConfiguredFeatures.DEEPSLATE_REMNANT.get(), configured);
        assertSame(Feature.f_65731_, configured.feature());
        OreConfiguration ore = (OreConfiguration) configured.config();
        // Size 4, and a single target that pairs OreFeatures.f_195073_ with the default state of
        // DEEPSLATE_REMNANT.
        assertEquals(4, ore.size());
        assertEquals(1, ore.targetStates().size());
        assertSame(OreFeatures.f_195073_, ore.targetStates().get(0).target());
        assertSame(ModBlocks.DEEPSLATE_REMNANT.get().m_49966_(), ore.targetStates().get(0).state());
        // The list is compared with equals, so the order counts: a count of 7, an in-square
        // spread, a height range from -60 to 30, then the biome filter.
        assertEquals(List.of(CountPlacement.m_191628_(7), InSquarePlacement.m_191715_(),
                HeightRangePlacement.m_191692_(VerticalAnchor.m_158930_(-60), VerticalAnchor.m_158930_(30)), BiomeFilter.m_191561_()),
                placed.placement());
    }

    @Test
    void biomeModifierAddsARegisteredPlacedFeatureToTheOverworld() throws Exception {
        // The JSON is read from the classpath. If the file is missing, getResourceAsStream returns
        // null and the InputStreamReader constructor throws NullPointerException.
        try (Reader reader = new InputStreamReader(getClass().getClassLoader()
                .getResourceAsStream("data/elementus/forge/biome_modifier/deepslate_remnant.json"), StandardCharsets.UTF_8)) {
            JsonObject modifier = new Gson().fromJson(reader, JsonObject.class);
            assertEquals("forge:add_features", modifier.get("type").getAsString());
            assertEquals("#minecraft:is_overworld", modifier.get("biomes").getAsString());
            assertEquals("underground_ores", modifier.get("step").getAsString());
            // The features string is parsed as a ResourceLocation and looked up in
            // PLACED_FEATURES. A mistyped or unregistered id therefore fails the assertSame.
            assertSame(ModPlacedFeatures.DEEPSLATE_REMNANT_PLACED.get(),
                    ForgeRegistries.PLACED_FEATURES.getValue(new ResourceLocation(modifier.get("features").getAsString())));
        }
    }
}
