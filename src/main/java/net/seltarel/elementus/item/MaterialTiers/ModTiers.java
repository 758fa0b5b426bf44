/*
 * Tool tiers for the mod's four metals. Each is a Forge tier built from a level, uses, speed,
 * attack damage bonus, enchantment value, block tag and a repair ingredient supplier. The supplier
 * is a lambda, so its ModItems lookup runs only when called. Each metal also has a hoe variant
 * that matches it in everything except a lower damage bonus.
 */
package net.seltarel.elementus.item.MaterialTiers;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;
import net.seltarel.elementus.item.ModItems;

public class ModTiers{

    //COPPER
    public static final ForgeTier COPPER = new ForgeTier(2, 168,
            5.0F, 1.5F, 13,
            BlockTags.f_144286_, () -> Ingredient.m_43929_(Items.f_151052_));

    /**
     * Differs from COPPER only in its damage bonus, 1.0 instead of 1.5.
     */
    public static final ForgeTier COPPER_HOE = new ForgeTier(2, 168,
            5.0F, 1.0F, 13,
            BlockTags.f_144286_, () -> Ingredient.m_43929_(Items.f_151052_));

    //STEEL
    public static final ForgeTier STEEL = new ForgeTier(3, 716,
            7.0F, 2.5F, 10,
            BlockTags.f_144285_, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));

    /**
     * Differs from STEEL only in its damage bonus, 2.0 instead of 2.5.
     */
    public static final ForgeTier STEEL_HOE = new ForgeTier(3, 716,
            7.0F, 2.0F, 10,
            BlockTags.f_144285_, () -> Ingredient.m_43929_(ModItems.STEEL_INGOT.get()));

    //ANTHEKTITE
    public static final ForgeTier ANTHEKTITE = new ForgeTier(4, 1678,
            8.25F, 4.75F, 15,
            BlockTags.f_144284_, () -> Ingredient.m_43929_(ModItems.ANTHEKTITE_INGOT.get()));

    /**
     * Differs from ANTHEKTITE only in its damage bonus, 4.0 instead of 4.75.
     */
    public static final ForgeTier ANTHEKTITE_HOE = new ForgeTier(4, 1678,
            8.25F, 4.0F, 15,
            BlockTags.f_144284_, () -> Ingredient.m_43929_(ModItems.ANTHEKTITE_INGOT.get()));

    //DIARKRITE
    public static final ForgeTier DIARKRITE = new ForgeTier(4,3486,
            9.5F,5.45F, 20, BlockTags.f_144284_,
            ()-> Ingredient.m_43929_(ModItems.DIARKRITE_INGOT.get()));

    /**
     * Differs from DIARKRITE only in its damage bonus, 5.0 instead of 5.45.
     */
    public static final ForgeTier DIARKRITE_HOE = new ForgeTier(4,3486,
            9.5F,5.0F, 20, BlockTags.f_144284_,
            ()-> Ingredient.m_43929_(ModItems.DIARKRITE_INGOT.get()));
}
