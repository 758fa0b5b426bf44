// Stand-in for Minecraft 1.19.2: how far a model's cubes grow.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {
}
