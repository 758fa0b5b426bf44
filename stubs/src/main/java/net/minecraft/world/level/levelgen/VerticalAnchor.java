// Stand-in for Minecraft 1.19.2: an absolute height.
package net.minecraft.world.level.levelgen;

public record VerticalAnchor(int y) {

    public static VerticalAnchor m_158930_(int y) {
        return new VerticalAnchor(y);
    }
}
