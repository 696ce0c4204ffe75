/*
 * Registers the three block-entity renderers and one sky render pass per sky type, then collects
 * block placements for those passes to draw. Each pass is built around a SkyblockBatchData that
 * the renderers also write to. The add methods push each block's pass, position and a copy of its
 * pose matrix into that batch, and the pass added to ComplexPassRenderer at the AFTER_SKY stage
 * reads the same object. Flags guard registration so each pass is added once, whether
 * registerRenderers or the first block render reaches it first. Each cloud-sky variant gets its
 * own batch and pass, built from the variant's render kind and translation mode.
 */
package com.ralsalia.shadereddimensions.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.noodlegamer76.shadered.client.renderer.ComplexPassRenderer;
import com.noodlegamer76.shadered.client.renderer.complexpasses.EndBoxRenderPass;
import com.noodlegamer76.shadered.client.renderer.complexpasses.EndSkySkyboxRenderPass;
import com.noodlegamer76.shadered.client.renderer.complexpasses.SkyboxRenderPass;
import com.noodlegamer76.shadered.client.util.RenderStage;
import com.noodlegamer76.shadered.client.util.RenderableComplexPass;
import com.noodlegamer76.shadered.client.util.skyblock.SkyblockBatchData;
import com.noodlegamer76.shadered.client.util.skyblock.SkyboxTranslation;
import com.noodlegamer76.shadered.event.RegisterShaders;
import com.ralsalia.shadereddimensions.CloudSkyBlockEntity;
import com.ralsalia.shadereddimensions.CloudSkyVariant;
import com.ralsalia.shadereddimensions.InterstellarBlockEntity;
import com.ralsalia.shadereddimensions.ModBlockEntities;
import com.ralsalia.shadereddimensions.NightSkyBlockEntity;

import java.util.EnumMap;
import java.util.EnumSet;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;
import org.joml.Vector3f;

@Mod.EventBusSubscriber(modid = "shadered_dimensions", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ShaderedDimensionsClient {
    /**
     * Rotation speed handed only to warped cloud-sky skybox passes.
     */
    private static final Vector3f ORIGINAL_SKYBOX_ROTATION_SPEED = new Vector3f(0.007F, 0.010F, 0.004F);
    private static final SkyblockBatchData INTERSTELLAR_DATA = new SkyblockBatchData();
    private static final SkyblockBatchData NIGHT_SKY_DATA = new SkyblockBatchData();
    /**
     * One batch per variant, filled by the static block below so a lookup by any variant finds a
     * batch.
     */
    private static final EnumMap<CloudSkyVariant, SkyblockBatchData> CLOUD_SKY_DATA = new EnumMap<>(CloudSkyVariant.class);

    /**
     * Per-variant and per-type guards; nothing resets them, so each pass is added to the renderer
     * at most once while this class is loaded.
     */
    private static final EnumSet<CloudSkyVariant> CLOUD_SKY_RENDER_PASSES_REGISTERED = EnumSet.noneOf(CloudSkyVariant.class);
    private static boolean interstellarRenderPassRegistered;
    private static boolean nightSkyRenderPassRegistered;

    static {
        for (CloudSkyVariant variant : CloudSkyVariant.values()) {
            CLOUD_SKY_DATA.put(variant, new SkyblockBatchData());
        }
    }

    private ShaderedDimensionsClient() {
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(ModBlockEntities.INTERSTELLAR_BLOCK.get(), InterstellarBlockRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.NIGHT_SKY_BLOCK.get(), NightSkyBlockRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.CLOUD_SKY_BLOCK.get(), CloudSkyBlockRenderer::new);

        // Registers every pass up front; the add methods repeat these guarded calls, which then do
        // nothing.
        registerInterstellarPass();
        registerNightSkyPass();
        for (CloudSkyVariant variant : CloudSkyVariant.values()) {
            registerCloudSkyPass(variant);
        }
    }

    public static void addInterstellarBlock(InterstellarBlockEntity blockEntity, PoseStack poseStack) {
        registerInterstellarPass();
        // The matrix is copied so later changes to the pose stack during rendering do not alter
        // the stored entry.
        INTERSTELLAR_DATA.add(
                blockEntity.getPass(),
                blockEntity.m_58899_(),
                new Matrix4f(poseStack.m_85850_().m_252922_()),
                false,
                1.0F
        );
    }

    public static void addNightSkyBlock(NightSkyBlockEntity blockEntity, PoseStack poseStack) {
        registerNightSkyPass();
        NIGHT_SKY_DATA.add(
                blockEntity.getPass(),
                blockEntity.m_58899_(),
                new Matrix4f(poseStack.m_85850_().m_252922_()),
                false,
                1.0F
        );
    }

    public static void addCloudSkyBlock(CloudSkyBlockEntity blockEntity, PoseStack poseStack) {
        CloudSkyVariant variant = blockEntity.getVariant();
        registerCloudSkyPass(variant);
        // Never null, because the static block put in a batch for every variant value.
        CLOUD_SKY_DATA.get(variant).add(
                blockEntity.getPass(),
                blockEntity.m_58899_(),
                new Matrix4f(poseStack.m_85850_().m_252922_()),
                false,
                1.0F
        );
    }

    private static void registerInterstellarPass() {
        if (interstellarRenderPassRegistered) {
            return;
        }

        // The pass keeps INTERSTELLAR_DATA itself, so blocks added after this point reach it
        // without re-registering.
        ComplexPassRenderer.getInstance().add(
                RenderStage.AFTER_SKY,
                new SkyboxRenderPass(
                        new ResourceLocation("shadered_dimensions", "textures/environment/interstellar"),
                        INTERSTELLAR_DATA,
                        new SkyboxTranslation()
                )
        );
        // Set only after add returns; if add throws, the next call tries again.
        interstellarRenderPassRegistered = true;
    }

    private static void registerNightSkyPass() {
        if (nightSkyRenderPassRegistered) {
            return;
        }

        ComplexPassRenderer.getInstance().add(
                RenderStage.AFTER_SKY,
                new SkyboxRenderPass(
                        new ResourceLocation("shadered_dimensions", "textures/environment/night_sky"),
                        NIGHT_SKY_DATA,
                        new SkyboxTranslation()
                )
        );
        nightSkyRenderPassRegistered = true;
    }

    private static void registerCloudSkyPass(CloudSkyVariant variant) {
        if (CLOUD_SKY_RENDER_PASSES_REGISTERED.contains(variant)) {
            return;
        }

        ComplexPassRenderer.getInstance().add(RenderStage.AFTER_SKY, createCloudSkyPass(variant));
        CLOUD_SKY_RENDER_PASSES_REGISTERED.add(variant);
    }

    private static RenderableComplexPass createCloudSkyPass(CloudSkyVariant variant) {
        SkyblockBatchData data = CLOUD_SKY_DATA.get(variant);
        // An exhaustive switch over the render kind: only SKYBOX uses the texture path and
        // translation, while the end passes take just the batch.
        return switch (variant.renderKind()) {
            case SKYBOX -> createTextureSkyboxPass(variant, data);
            case END_BOX -> new EndBoxRenderPass(data);
            case END_SKY -> new EndSkySkyboxRenderPass(data);
        };
    }

    private static SkyboxRenderPass createTextureSkyboxPass(CloudSkyVariant variant, SkyblockBatchData data) {
        SkyboxTranslation translation = createTranslation(variant);
        // Warped variants add the rotation speed and a supplier that reads
        // RegisterShaders.skyboxWarp each time it is called, rather than capturing its current
        // value.
        if (variant.warpedSkybox()) {
            return new SkyboxRenderPass(
                    variant.texturePath(),
                    data,
                    translation,
                    ORIGINAL_SKYBOX_ROTATION_SPEED,
                    () -> RegisterShaders.skyboxWarp
            );
        }

        return new SkyboxRenderPass(variant.texturePath(), data, translation);
    }

    private static SkyboxTranslation createTranslation(CloudSkyVariant variant) {
        SkyboxTranslation translation = new SkyboxTranslation();
        // Each case starts from a default translation. ROTATE_TOP_BOTTOM_90_CW changes only the
        // top and bottom faces' rotation, while ROTATE_ALL_90_CCW clears all flips and rotates
        // every face 90 degrees counter-clockwise.
        return switch (variant.translationMode()) {
            case DEFAULT -> translation;
            case ROTATE_ALL_90_CCW -> translation
                    .setAllFlip(SkyboxTranslation.SkyboxFlip.NONE)
                    .setAllRot(SkyboxTranslation.SkyboxRotation.ROTATE_90_CCW);
            case ROTATE_TOP_BOTTOM_90_CW -> translation
                    .setTopBottomRot(SkyboxTranslation.SkyboxRotation.ROTATE_90_CW);
        };
    }
}
