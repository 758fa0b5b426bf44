/*
 * Armor materials for the mod. Each constant holds a durability multiplier, four per-slot
 * protection values, an enchantment value, an equip sound, toughness, knockback resistance and a
 * repair ingredient supplier. Durability is computed per slot from the shared HEALTH_PER_SLOT
 * base, while protection is read from the constant's own array. Both lookups use the slot's
 * m_20749_ index, so the two arrays must keep the same slot order and four entries each.
 */
package net.seltarel.elementus.item.MaterialTiers;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.LazyLoadedValue;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.seltarel.elementus.item.ModItems;

public enum ModArmorMaterials implements ArmorMaterial {
    COPPER("copper", 13,
            new int[] {1, 4, 5, 1}, 12,
            SoundEvents.f_11677_, 0.0f, 0.0f,
            () -> Ingredient.m_43929_(Items.f_151052_)),

    STEEL("steel", 24,
            new int[]{2, 6, 7, 3}, 10,
            SoundEvents.f_11677_, 1.5f, 0.0f,
            () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get())),

    STEEL_CHAINMAIL("steel_chainmail", 24,
            new int[]{2, 6, 7, 2}, 10,
            SoundEvents.f_11677_, 0.5f, 0.0f,
            () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get())),

    ANTHEKTITE("anthektite", 34,
            new int[]{3, 6, 7, 3}, 15,
            SoundEvents.f_11679_, 2.5f, 0.2f,
            () -> Ingredient.m_43929_(ModItems.ANTHEKTITE_INGOT.get())),

    DIARKRITE("diarkrite", 43,
            new int[]{4, 8, 10, 4}, 20,
            SoundEvents.f_11679_, 4.0f, 0.3f,
            () -> Ingredient.m_43929_(ModItems.DIARKRITE_INGOT.get()));

    /**
     * Base durability for each slot index, multiplied by a material's durabilityMultiplier.
     */
    private static final int[] HEALTH_PER_SLOT = new int[] {13, 15, 16, 11};
    private final String name;
    private final int durabilityMultiplier;
    /**
     * Four entries indexed by m_20749_, in the same order as HEALTH_PER_SLOT.
     */
    private final int[] slotProtections;
    private final int enchantmentValue;
    private final SoundEvent sound;
    private final float toughness;
    private final float knockbackResistance;
    /**
     * Wrapping the supplier delays the ModItems lookups until the ingredient is first asked for.
     * After that, m_13971_ returns the same cached ingredient.
     */
    private final LazyLoadedValue<Ingredient> repairIngredient;

    private ModArmorMaterials(String pName, int pDurabilityMultiplier, int[] pSlotProtections, int pEnchantmentValue, SoundEvent pSound, float pToughness, float pKnockbackResistance, Supplier<Ingredient> pRepairIngredient) {
        this.name = pName;
        this.durabilityMultiplier = pDurabilityMultiplier;
        this.slotProtections = pSlotProtections;
        this.enchantmentValue = pEnchantmentValue;
        this.sound = pSound;
        this.toughness = pToughness;
        this.knockbackResistance = pKnockbackResistance;
        this.repairIngredient = new LazyLoadedValue<>(pRepairIngredient);
    }

    @Override
    public int m_7366_(EquipmentSlot slot) {
        // Example: ANTHEKTITE at index 1 gives 15 * 34 = 510, and DIARKRITE at index 2 gives 16 *
        // 43 = 688.
        return HEALTH_PER_SLOT[slot.m_20749_()] * this.durabilityMultiplier;
    }

    @Override
    public int m_7365_(EquipmentSlot slotIn) {
        return this.slotProtections[slotIn.m_20749_()];
    }

    @Override
    public int m_6646_() {
        return this.enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return this.sound;
    }

    @Override
    public Ingredient m_6230_() {
        return this.repairIngredient.m_13971_();
    }

    @Override
    public String m_6082_() {
        // Prefixes the mod namespace to the constant's name, so COPPER yields "elementus:copper".
        return "elementus:" + this.name;
    }

    @Override
    public float m_6651_() {
        return this.toughness;
    }

    @Override
    public float m_6649_() {
        return this.knockbackResistance;
    }
}
