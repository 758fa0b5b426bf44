// Stand-in for Minecraft 1.19.2: one step of a feature's placement.
package net.minecraft.world.level.levelgen.placement;

public interface PlacementModifier {
}
