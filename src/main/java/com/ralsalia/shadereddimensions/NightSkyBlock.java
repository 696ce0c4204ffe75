/*
 * Declares the night sky block, which builds a plain NightSkyBlockEntity for each placed block,
 * with no state of its own.
 */
package com.ralsalia.shadereddimensions;

import com.noodlegamer76.shadered.block.SkyblockBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class NightSkyBlock extends SkyblockBlock implements EntityBlock {
    public NightSkyBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * The entity's type is read from ModBlockEntities.NIGHT_SKY_BLOCK, so that entry must be
     * registered first.
     */
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new NightSkyBlockEntity(pos, state);
    }
}
