/*
 * Queues each interstellar block entity, with its current pose, into the client's interstellar
 * batch and draws nothing through the buffer source; partial tick, light and overlay go unused.
 */
package com.ralsalia.shadereddimensions.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralsalia.shadereddimensions.InterstellarBlockEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class InterstellarBlockRenderer implements BlockEntityRenderer<InterstellarBlockEntity> {
    public InterstellarBlockRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void m_6922_(@NotNull InterstellarBlockEntity blockEntity, float partialTick, @NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // Hands over the live pose stack; the batch call stores a copy of its matrix, so the stack
        // may change afterwards.
        ShaderedDimensionsClient.addInterstellarBlock(blockEntity, poseStack);
    }

    @Override
    public boolean m_142756_(@NotNull InterstellarBlockEntity blockEntity, @NotNull Vec3 cameraPos) {
        // Returns true for every entity and camera position.
        return true;
    }
}
