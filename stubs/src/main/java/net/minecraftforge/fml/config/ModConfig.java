// Stand-in for Forge 43: a registered config and its file name.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public record ModConfig(Type type, ForgeConfigSpec spec, String modId) {

    public String getFileName() {
        return modId + "-" + type.name().toLowerCase() + ".toml";
    }

    /**
     * Forge also has a SERVER type.
     */
    public enum Type {
        COMMON,
        CLIENT
    }
}
