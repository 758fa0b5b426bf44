// Stand-in for Minecraft 1.19.2: a model mesh, by its root's child parts.
package net.minecraft.client.model.geom.builders;

import java.util.List;

public record MeshDefinition(List<String> parts, CubeDeformation deformation, float yOffset) {
}
