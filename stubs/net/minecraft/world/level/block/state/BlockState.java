// Stand-in for Minecraft's BlockState: a block's state, here one per block.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public final class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block m_60734_() {
        return block;
    }

    public int lightEmission() {
        return ((BlockBehaviour) block).properties.lightEmission.applyAsInt(this);
    }

    @Override
    public String toString() {
        // The game names the block by its registry id, not its class.
        return "BlockState{" + block.getClass().getSimpleName() + "}";
    }
}
