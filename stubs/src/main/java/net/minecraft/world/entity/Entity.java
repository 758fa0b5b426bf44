// Stand-in for Minecraft 1.19.2: an entity in a level.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class Entity {
    public final Level level;

    protected Entity(Level level) {
        this.level = level;
    }
}
