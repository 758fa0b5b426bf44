// Stand-in for Minecraft 1.19.2: one attempt in so many chunks.
package net.minecraft.world.level.levelgen.placement;

public record RarityFilter(int chance) implements PlacementModifier {

    public static RarityFilter m_191900_(int chance) {
        return new RarityFilter(chance);
    }
}
