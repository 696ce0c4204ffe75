/*
 * Declares the interstellar sky block, which builds a plain InterstellarBlockEntity for each
 * placed block, with no state of its own.
 */
package com.ralsalia.shadereddimensions;

import com.noodlegamer76.shadered.block.SkyblockBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class InterstellarBlock extends SkyblockBlock implements EntityBlock {
    public InterstellarBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * The entity's type is read from ModBlockEntities.INTERSTELLAR_BLOCK, so that entry must be
     * registered first.
     */
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new InterstellarBlockEntity(pos, state);
    }
}
