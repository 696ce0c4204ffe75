/*
 * Holds the sky variant for a placed cloud sky block, taken from the block behind the given state,
 * so one block entity type serves every CloudSkyBlock.
 */
package com.ralsalia.shadereddimensions;

import com.noodlegamer76.shadered.entity.block.SkyblockHolderEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class CloudSkyBlockEntity extends SkyblockHolderEntity {
    private final CloudSkyVariant variant;

    public CloudSkyBlockEntity(BlockPos pos, BlockState state, CloudSkyVariant variant) {
        super(ModBlockEntities.CLOUD_SKY_BLOCK.get(), pos, state);
        this.variant = variant;
    }

    /**
     * Also the factory of the shared block entity type, which passes only pos and state, so the
     * variant has to be recovered here.
     */
    public static CloudSkyBlockEntity create(BlockPos pos, BlockState state) {
        if (state.m_60734_() instanceof CloudSkyBlock block) {
            return new CloudSkyBlockEntity(pos, state, block.getVariant());
        }
        // States of other blocks fall back to the blue cloud sky
        return new CloudSkyBlockEntity(pos, state, CloudSkyVariant.BLUE);
    }

    public CloudSkyVariant getVariant() {
        return variant;
    }
}
