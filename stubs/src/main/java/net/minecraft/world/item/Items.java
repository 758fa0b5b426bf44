// Stand-in for Minecraft 1.19.2: the vanilla items that the mod names, registered in the game's
// order when this class is first used.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class Items {
    public static final Item f_151052_ = register("copper_ingot", CreativeModeTab.f_40753_);
    public static final Item f_42425_ = register("stone_sword", CreativeModeTab.f_40757_);
    public static final Item f_42383_ = register("iron_sword", CreativeModeTab.f_40757_);
    public static final Item f_42393_ = register("netherite_sword", CreativeModeTab.f_40757_);
    public static final Item f_42463_ = register("leather_boots", CreativeModeTab.f_40757_);
    public static final Item f_42467_ = register("chainmail_boots", CreativeModeTab.f_40757_);
    public static final Item f_42471_ = register("iron_boots", CreativeModeTab.f_40757_);
    public static final Item f_42483_ = register("netherite_boots", CreativeModeTab.f_40757_);

    private static Item register(String name, CreativeModeTab tab) {
        // Plain items with no durability or sword and armor behavior, unlike the game's own swords
        // and boots.
        Item item = new Item(new Item.Properties().m_41491_(tab));
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }
}
