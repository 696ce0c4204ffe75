/*
 * Places one block per cloud sky look: each instance keeps its CloudSkyVariant and builds a
 * CloudSkyBlockEntity, which reads that variant back from the block.
 */
package com.ralsalia.shadereddimensions;

import com.noodlegamer76.shadered.block.SkyblockBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class CloudSkyBlock extends SkyblockBlock implements EntityBlock {
    /**
     * Set once at construction and copied into each block entity this block creates.
     */
    private final CloudSkyVariant variant;

    public CloudSkyBlock(BlockBehaviour.Properties properties, CloudSkyVariant variant) {
        super(properties);
        this.variant = variant;
    }

    public CloudSkyVariant getVariant() {
        return variant;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return CloudSkyBlockEntity.create(pos, state);
    }
}
