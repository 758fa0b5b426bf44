/*
 * Builds placement-modifier lists for ore features and registers one placed feature for the
 * deepslate remnant configured feature. Each list comes from orePlacement in a fixed order: the
 * count or rarity modifier first, then in-square spread, then the height range, then the biome
 * filter. The registered supplier calls getHolder().get() on
 * ModConfiguredFeatures.DEEPSLATE_REMNANT, so it must run only after that entry exists.
 */
package net.seltarel.elementus.world.feature;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModPlacedFeatures {

    public static final DeferredRegister<PlacedFeature> PLACED_FEATURES =
            DeferredRegister.create(Registry.f_194567_, "elementus");

    /**
     * Traced: commonOrePlacement(7, range) yields [count modifier for 7, in-square, height range
     * from anchors -60 to 30, biome filter].
     */
    public static final RegistryObject<PlacedFeature> DEEPSLATE_REMNANT_PLACED =
            PLACED_FEATURES.register("deepslate_remnant_placed", () -> new PlacedFeature(
                    ModConfiguredFeatures.DEEPSLATE_REMNANT.getHolder().get(),
            commonOrePlacement(7, HeightRangePlacement.m_191692_(VerticalAnchor.m_158930_(-60), VerticalAnchor.m_158930_(30)))));

    /**
     * List.of returns an unmodifiable list and rejects null elements, so both arguments must be
     * non-null.
     */
    public static List<PlacementModifier> orePlacement(PlacementModifier countPlacement, PlacementModifier heightRange) {
        return List.of(countPlacement, InSquarePlacement.m_191715_(), heightRange, BiomeFilter.m_191561_());
    }
    /**
     * Puts a count modifier built from count in the first slot.
     */
    public static List<PlacementModifier> commonOrePlacement(int count, PlacementModifier heightRange) {
        return orePlacement(CountPlacement.m_191628_(count), heightRange);
    }

    /**
     * Same order, but a rarity modifier built from chance fills the first slot.
     */
    public static List<PlacementModifier> rareOrePlacement(int chance, PlacementModifier heightRange) {
        return orePlacement(RarityFilter.m_191900_(chance), heightRange);
    }
}
