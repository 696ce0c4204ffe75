// Stand-in for the sky library's SkyblockHolderEntity: the block entity of a sky block.
package com.noodlegamer76.shadered.entity.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class SkyblockHolderEntity extends BlockEntity {
    public SkyblockHolderEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /**
     * The render pass the holder is drawn in; every holder here draws in the first.
     */
    public int getPass() {
        return 0;
    }
}
