// Stand-in for Minecraft's BlockItem: an item that places its block.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
    }

    /**
     * Places the block's default state, as a player using the item would; returns the block entity
     * the level kept, or null.
     */
    public BlockEntity place(Level level, BlockPos pos) {
        return level.place(pos, block.defaultState());
    }
}
