// Stand-in for Minecraft 1.19.2 and Forge 43: where the armor layer takes an armor piece's texture
// from; nothing is rendered.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;

public final class HumanoidArmorLayer {

    /** The item's own texture, or else the default one from its material's name. */
    public static ResourceLocation getArmorResource(Entity entity, ItemStack stack, EquipmentSlot slot, String type) {
        ResourceLocation material = new ResourceLocation(((ArmorItem) stack.m_41720_()).m_40401_().m_6082_());
        String texture = String.format("%s:textures/models/armor/%s_layer_%d%s.png", material.namespace(), material.path(),
                slot == EquipmentSlot.LEGS ? 2 : 1, type == null ? "" : "_" + type);
        String custom = stack.m_41720_().getArmorTexture(stack, entity, slot, type);
        // A new id is made on every call, unlike Minecraft's layer, which caches them by texture
        // path.
        return new ResourceLocation(custom != null ? custom : texture);
    }
}
