// Stand-in for Minecraft's BlockEntityRenderer.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;

public interface BlockEntityRenderer<T extends BlockEntity> {
    void m_6922_(T blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay);

    /**
     * By default, rendered within 64 blocks of the camera.
     */
    default boolean m_142756_(T blockEntity, Vec3 cameraPos) {
        BlockPos pos = blockEntity.m_58899_();
        double dx = pos.x() + 0.5 - cameraPos.x();
        double dy = pos.y() + 0.5 - cameraPos.y();
        double dz = pos.z() + 0.5 - cameraPos.z();
        // The 64 is fixed here; the game reads it from an overridable view distance method.
        return dx * dx + dy * dy + dz * dz < 64 * 64;
    }
}
