/*
 * Builds a humanoid armor model from a baked root and then shows only the parts one equipment slot
 * covers. After the call with false, each slot case sets f_104207_ to true on its own parts.
 * createBodyLayer supplies the mesh with each cube grown by 0.5, on a 64 by 32 texture.
 */
package net.seltarel.elementus.client.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

/**
 * Humanoid armor model that shows only the parts covered by the armor in one slot.
 */
public class ModArmorModel<T extends LivingEntity> extends HumanoidModel<T> {

    public ModArmorModel(ModelPart root, EquipmentSlot slot) {
        super(root);
        this.m_8009_(false);
        // CHEST and LEGS both turn on f_102810_, and LEGS and FEET share f_102813_ and f_102814_.
        // Any other slot leaves the model as the first call left it. ArmorTest checks that every
        // part not listed for a slot reads false.
        switch (slot) {
            case HEAD -> {
                this.f_102808_.f_104207_ = true;
                this.f_102809_.f_104207_ = true;
            }
            case CHEST -> {
                this.f_102810_.f_104207_ = true;
                this.f_102811_.f_104207_ = true;
                this.f_102812_.f_104207_ = true;
            }
            case LEGS -> {
                this.f_102810_.f_104207_ = true;
                this.f_102813_.f_104207_ = true;
                this.f_102814_.f_104207_ = true;
            }
            case FEET -> {
                this.f_102813_.f_104207_ = true;
                this.f_102814_.f_104207_ = true;
            }
            default -> {
            }
        }
    }

    /**
     * CubeDeformation 0.5 pushes each cube outward so the armor sits over the body. The 64 and 32
     * are the texture width and height.
     */
    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(0.5F), 0.0F), 64, 32);
    }
}
