/*
 * A block item whose properties are built in the constructor from a creative tab and extra
 * options, or from the tab of another item it follows.
 */
package net.seltarel.elementus.block;

import java.util.Objects;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class ModBlockItem extends BlockItem {
    /**
     * Set only by the follow constructors and null for the others.
     */
    @Nullable
    private final Item followItem;

    public ModBlockItem(Block block, CreativeModeTab tab) {
        super(block, new Properties().m_41491_(tab));
        this.followItem = null;
    }

    public ModBlockItem(Block block, int stackSize, CreativeModeTab tab) {
        super(block, new Properties().m_41491_(tab).m_41487_(stackSize));
        this.followItem = null;
    }

    // Makes the item fire resistant
    public ModBlockItem(Block block, boolean fireResistant, CreativeModeTab tab) {
        super(block, new Properties().m_41491_(tab).m_41486_());
        this.followItem = null;
    }

    // Uses the creative tab of the followed item
    public ModBlockItem(Block block, ItemLike follow) {
        // requireNonNull throws NullPointerException if the followed item's m_41471_ returns null,
        // so construction fails at this point rather than passing null on.
        super(block, new Properties().m_41491_(Objects.requireNonNull(follow.m_5456_().m_41471_())));
        this.followItem = follow.m_5456_();
    }

    /**
     * The supplier is resolved immediately through get, so the followed item must already exist
     * when this constructor runs.
     */
    public ModBlockItem(Block block, Supplier<? extends ItemLike> follow) {
        this(block,follow.get());
    }
}
