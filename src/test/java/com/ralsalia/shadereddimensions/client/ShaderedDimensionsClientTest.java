/*
 * Tests the client side through the Minecraft stub's render() and the shared pass renderer. Client
 * setup must register renderers for the three block entity types and twenty AFTER_SKY passes, and
 * must do so only once however many frames render. Placed blocks are rendered into the pass of
 * their batch, and each drawing is checked for texture, namespace, face translation, warp shader
 * and rotation. The renderer must queue a copy of the pose, and the two untextured cloud variants
 * must refuse a texture path.
 */
package com.ralsalia.shadereddimensions.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.noodlegamer76.shadered.client.renderer.ComplexPassRenderer;
import com.noodlegamer76.shadered.client.util.RenderStage;
import com.noodlegamer76.shadered.client.util.RenderableComplexPass.Drawing;
import com.noodlegamer76.shadered.event.RegisterShaders;
import com.ralsalia.shadereddimensions.CloudSkyVariant;
import com.ralsalia.shadereddimensions.InterstellarBlockEntity;
import com.ralsalia.shadereddimensions.LoadedMod;
import com.ralsalia.shadereddimensions.ModBlockEntities;
import com.ralsalia.shadereddimensions.ModBlocks;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ShaderedDimensionsClientTest {
    /**
     * Every skybox here leaves all six faces unflipped, so each expected translation string starts
     * with this prefix.
     */
    private static final String NO_FLIP = "flip [NONE, NONE, NONE, NONE, NONE, NONE] ";

    @BeforeAll
    static void loadTheMod() {
        assertNotNull(LoadedMod.MOD);
    }

    @Test
    void clientSetupRegistersThreeRenderersAndTwentyPassesOnce() {
        Minecraft minecraft = Minecraft.m_91087_();
        // Three providers: interstellar, night sky, and one shared by every cloud block.
        assertEquals(3, minecraft.rendererProviders.size());
        assertTrue(minecraft.rendererProviders.keySet().containsAll(List.of(ModBlockEntities.INTERSTELLAR_BLOCK.get(),
                ModBlockEntities.NIGHT_SKY_BLOCK.get(), ModBlockEntities.CLOUD_SKY_BLOCK.get())));
        assertEquals(20, ComplexPassRenderer.getInstance().passes(RenderStage.AFTER_SKY).size());
        minecraft.f_91073_ = LoadedMod.level("shadered_dimensions", "setup");
        minecraft.f_91073_.place(new BlockPos(0, 0, 0), ModBlocks.END_SKY_BLOCK.get().defaultState());
        // Rendering twice with a block placed must leave the pass count at twenty, so setup adds
        // passes once and not per frame or per block.
        minecraft.render();
        minecraft.render();
        assertEquals(20, ComplexPassRenderer.getInstance().passes(RenderStage.AFTER_SKY).size());
    }

    @Test
    void eachRenderedBlockIsDrawnByThePassOfItsBatch() {
        Minecraft minecraft = Minecraft.m_91087_();
        Level level = LoadedMod.level("shadered_dimensions", "sky");
        minecraft.f_91073_ = level;
        // BLUE_CLOUD_BLOCK is listed twice, at x 2 and 3, to show that two blocks of one variant
        // share a single pass and a single drawing.
        List<Block> blocks = List.of(ModBlocks.INTERSTELLAR_BLOCK.get(), ModBlocks.NIGHT_SKY_BLOCK.get(), ModBlocks.BLUE_CLOUD_BLOCK.get(),
                ModBlocks.BLUE_CLOUD_BLOCK.get(), ModBlocks.SPACE_BLOCK.get(), ModBlocks.OCEAN_BLOCK.get(), ModBlocks.IRIDIA_BLOCK.get(),
                ModBlocks.END_BLOCK.get(), ModBlocks.END_SKY_BLOCK.get());
        for (int i = 0; i < blocks.size(); i++) {
            // Block i lands at (i, 70, 0), which gives the expected positions below: night sky at
            // x 1 and blue cloud at x 2 and 3.
            level.place(new BlockPos(i, 70, 0), blocks.get(i).defaultState());
        }
        ShaderInstance warp = new ShaderInstance("skybox_warp");
        RegisterShaders.skyboxWarp = warp;

        Map<String, Drawing> drawn = minecraft.render().stream()
                .collect(Collectors.toMap(drawing -> drawing.texture() == null ? drawing.kind() : drawing.texture().path(), drawing -> drawing));
        // Nine blocks give eight drawings because both blue cloud blocks draw in one pass; passes
        // with nothing queued return null and are dropped.
        assertEquals(8, drawn.size());
        // Each textured drawing must find its PNG under assets/ on the classpath.
        drawn.values().forEach(drawing -> assertFalse(drawing.missing(), drawing.toString()));
        assertEquals("shadered_dimensions", drawn.get("textures/environment/interstellar").texture().namespace());
        assertEquals(List.of(new BlockPos(1, 70, 0)), drawn.get("textures/environment/night_sky").positions());
        assertEquals(List.of(new BlockPos(2, 70, 0), new BlockPos(3, 70, 0)), drawn.get("textures/environment/blue_cloud").positions());
        Drawing space = drawn.get("textures/environment/nebula");
        // The space block draws the nebula texture from the shadered namespace rather than from
        // this mod's own namespace.
        assertEquals("shadered", space.texture().namespace());
        assertEquals("warped skybox", space.kind());
        assertSame(warp, space.warp());
        // Having a rotation speed is what makes this drawing a warped skybox.
        assertEquals(new Vector3f(0.007F, 0.010F, 0.004F), space.rotationSpeed());
        // Ocean turns all six faces 90 degrees counterclockwise, while iridia turns only the top
        // and bottom faces (the first two entries) clockwise.
        assertEquals(NO_FLIP + "rot [ROTATE_90_CCW, ROTATE_90_CCW, ROTATE_90_CCW, ROTATE_90_CCW, ROTATE_90_CCW, ROTATE_90_CCW]",
                drawn.get("textures/environment/ocean").translation().toString());
        Drawing iridia = drawn.get("textures/environment/iridia");
        assertEquals(NO_FLIP + "rot [ROTATE_90_CW, ROTATE_90_CW, NONE, NONE, NONE, NONE]", iridia.translation().toString());
        assertEquals("skybox", iridia.kind());
        // The end and end sky passes have no texture, so they are looked up by kind.
        assertEquals(List.of(new BlockPos(7, 70, 0)), drawn.get("end box").positions());
        assertEquals(List.of(new BlockPos(8, 70, 0)), drawn.get("end sky").positions());

        // With no level, no block entity renders and every batch is already drained, so the frame
        // draws nothing.
        minecraft.f_91073_ = null;
        assertEquals(List.of(), minecraft.render());
    }

    @Test
    void queuedPoseIsACopyOfThePoseStack() {
        PoseStack poseStack = new PoseStack();
        poseStack.translate(1, 2, 3);
        InterstellarBlockEntity entity = new InterstellarBlockEntity(new BlockPos(4, 5, 6), ModBlocks.INTERSTELLAR_BLOCK.get().defaultState());
        // The context, buffer source, light and overlay are passed as null or zero; the renderer
        // needs none of them to queue the entity.
        new InterstellarBlockRenderer(null).m_6922_(entity, 0, poseStack, null, 0, 0);
        // If the renderer had queued the live matrix, this later move would make the drawn
        // translation read (11, 12, 13) instead of (1, 2, 3).
        poseStack.translate(10, 10, 10);

        // Draining AFTER_SKY directly yields a single drawing, since this entity is the only one
        // queued since the last drain.
        List<Drawing> drawn = ComplexPassRenderer.getInstance().render(RenderStage.AFTER_SKY);
        assertEquals(1, drawn.size());
        assertEquals(new Vector3f(1, 2, 3), drawn.get(0).entries().get(0).pose().getTranslation(new Vector3f()));
    }

    @Test
    void onlyTexturedVariantsHaveATexturePath() {
        // END and END_SKY draw without a texture, so asking either one for its path throws.
        assertThrows(IllegalStateException.class, CloudSkyVariant.END::texturePath);
        assertThrows(IllegalStateException.class, CloudSkyVariant.END_SKY::texturePath);
    }
}
