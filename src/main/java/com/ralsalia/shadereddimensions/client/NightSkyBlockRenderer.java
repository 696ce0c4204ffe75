/*
 * Queues each night-sky block entity, with its current pose, into the client's night-sky batch
 * rather than drawing through the buffer source, ignoring partial tick, light and overlay.
 */
package com.ralsalia.shadereddimensions.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralsalia.shadereddimensions.NightSkyBlockEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class NightSkyBlockRenderer implements BlockEntityRenderer<NightSkyBlockEntity> {
    public NightSkyBlockRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void m_6922_(@NotNull NightSkyBlockEntity blockEntity, float partialTick, @NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // This call also registers the night-sky pass if it is not yet registered, so queuing
        // works even before renderer registration has run.
        ShaderedDimensionsClient.addNightSkyBlock(blockEntity, poseStack);
    }

    @Override
    public boolean m_142756_(@NotNull NightSkyBlockEntity blockEntity, @NotNull Vec3 cameraPos) {
        // Always true, whatever the camera position.
        return true;
    }
}
