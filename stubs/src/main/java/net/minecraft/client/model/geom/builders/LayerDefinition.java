// Stand-in for Minecraft 1.19.2: a mesh with its texture size, baked into model parts.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;

public record LayerDefinition(MeshDefinition mesh, int textureWidth, int textureHeight) {

    public static LayerDefinition m_171565_(MeshDefinition mesh, int textureWidth, int textureHeight) {
        return new LayerDefinition(mesh, textureWidth, textureHeight);
    }

    public ModelPart m_171564_() {
        Map<String, ModelPart> children = new LinkedHashMap<>();
        // Parts come out empty and the texture size is ignored, unlike Minecraft, which bakes the
        // mesh's cubes.
        mesh.parts().forEach(name -> children.put(name, new ModelPart(Map.of())));
        return new ModelPart(children);
    }
}
