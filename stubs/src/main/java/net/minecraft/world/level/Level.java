// Stand-in for Minecraft 1.19.2: the world an entity is in; the world itself is not rebuilt.
package net.minecraft.world.level;

public class Level {
}
