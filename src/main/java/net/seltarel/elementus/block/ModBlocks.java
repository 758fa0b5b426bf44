/*
 * Declares the mod's single block, deepslate_remnant, under the elementus namespace. Its block
 * item is put in ModItems.ITEMS rather than in a register of its own here.
 */
package net.seltarel.elementus.block;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.seltarel.elementus.item.ModItems;

public class ModBlocks {

    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "elementus");

    /**
     * The supplier runs only when the block register fires, so no Block is constructed at class
     * load.
     */
    public static final RegistryObject<Block> DEEPSLATE_REMNANT = BLOCKS.register("deepslate_remnant",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(4.5F, 3.0F).m_60999_()));

    /**
     * DEEPSLATE_REMNANT.get() is called inside the supplier, so it resolves only during item
     * registration, after blocks are in place. CreativeTabTest expects this item to be the only
     * entry its tab yields.
     */
    public static final RegistryObject<Item> DEEPSLATE_REMNANT_ITEM = ModItems.ITEMS.register("deepslate_remnant",
            () -> new ModBlockItem(DEEPSLATE_REMNANT.get(), CreativeModeTab.f_40749_));
}
