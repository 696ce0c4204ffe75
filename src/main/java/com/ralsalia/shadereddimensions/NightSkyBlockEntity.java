/*
 * Ties the night sky block to its registered block entity type and adds nothing to the inherited
 * holder.
 */
package com.ralsalia.shadereddimensions;

import com.noodlegamer76.shadered.entity.block.SkyblockHolderEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class NightSkyBlockEntity extends SkyblockHolderEntity {
    public NightSkyBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.NIGHT_SKY_BLOCK.get(), pos, state);
    }
}
