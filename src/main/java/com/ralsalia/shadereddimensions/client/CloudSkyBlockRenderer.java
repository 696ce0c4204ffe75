/*
 * Forwards each cloud-sky block entity, with its current pose, into the shared client batch
 * instead of drawing through the buffer source. It answers true to the camera-position check for
 * every entity. The constructor ignores its context.
 */
package com.ralsalia.shadereddimensions.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralsalia.shadereddimensions.CloudSkyBlockEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class CloudSkyBlockRenderer implements BlockEntityRenderer<CloudSkyBlockEntity> {
    public CloudSkyBlockRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void m_6922_(@NotNull CloudSkyBlockEntity blockEntity, float partialTick, @NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // The entity's variant, fixed when it was built, picks the batch and pass.
        ShaderedDimensionsClient.addCloudSkyBlock(blockEntity, poseStack);
    }

    @Override
    public boolean m_142756_(@NotNull CloudSkyBlockEntity blockEntity, @NotNull Vec3 cameraPos) {
        // Fixed true, so camera position never rules out a cloud-sky block here.
        return true;
    }
}
