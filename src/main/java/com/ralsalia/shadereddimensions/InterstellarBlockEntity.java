/*
 * Ties the interstellar block to its registered block entity type and adds nothing to the
 * inherited holder.
 */
package com.ralsalia.shadereddimensions;

import com.noodlegamer76.shadered.entity.block.SkyblockHolderEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class InterstellarBlockEntity extends SkyblockHolderEntity {
    public InterstellarBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.INTERSTELLAR_BLOCK.get(), pos, state);
    }
}
