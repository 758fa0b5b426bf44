// Stand-in for Minecraft 1.19.2: an armor piece for one slot, with its material's durability and
// its default armor, toughness and knockback resistance in that slot.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ArmorItem extends Item {
    protected static final UUID[] f_40380_ = new UUID[4];
    protected final EquipmentSlot f_40377_;
    protected final ArmorMaterial material;
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    static {
        for (int i = 0; i < f_40380_.length; i++) {
            // Derived from names here, unlike Minecraft, whose four per-slot ids are fixed UUIDs.
            f_40380_[i] = UUID.nameUUIDFromBytes(("armor modifier " + i).getBytes(StandardCharsets.UTF_8));
        }
    }

    public ArmorItem(ArmorMaterial material, EquipmentSlot slot, Properties properties) {
        super(properties.defaultDurability(material.m_7366_(slot)));
        this.material = material;
        this.f_40377_ = slot;
        UUID uuid = f_40380_[slot.m_20749_()];
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(Attributes.f_22284_, new AttributeModifier(uuid, "Armor modifier", material.m_7365_(slot), AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22285_, new AttributeModifier(uuid, "Armor toughness", material.m_6651_(), AttributeModifier.Operation.ADDITION));
        if (material.m_6649_() > 0) {
            builder.put(Attributes.f_22278_, new AttributeModifier(uuid, "Armor knockback resistance", material.m_6649_(), AttributeModifier.Operation.ADDITION));
        }
        this.defaultModifiers = builder.build();
    }

    public ArmorMaterial m_40401_() {
        return material;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return slot == this.f_40377_ ? defaultModifiers : super.m_7167_(slot);
    }
}
