// Stand-in for Minecraft 1.19.2: a block with its one default state.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour {
    private final BlockState defaultBlockState;

    public Block(Properties properties) {
        super(properties);
        this.defaultBlockState = new BlockState(this);
    }

    public BlockState m_49966_() {
        return defaultBlockState;
    }
}
