/*
 * Lists each sky look a cloud sky block can take, with its id, map color, texture location and how
 * it is drawn. The three-argument texture constructor gives a plain SKYBOX with DEFAULT
 * translation and no warp. The RenderKind constructor leaves the texture null, so texturePath()
 * throws for END and END_SKY. ModBlocks and ModItems register one entry per constant, named by
 * blockId().
 */
package com.ralsalia.shadereddimensions;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeColor;

public enum CloudSkyVariant {
    /**
     * Constants on the six-argument constructor choose their own RenderKind, TranslationMode and
     * warp flag; only SPACE and ECLIPSE turn warp on.
     */
    SPACE("space", DyeColor.PURPLE, originalTexture("nebula"), RenderKind.SKYBOX, TranslationMode.DEFAULT, true),
    STORMY("stormy", DyeColor.GRAY, originalTexture("stormy")),
    OCEAN("ocean", DyeColor.BLUE, originalTexture("ocean"), RenderKind.SKYBOX, TranslationMode.ROTATE_ALL_90_CCW, false),
    LIGHT("light", DyeColor.YELLOW, originalTexture("light")),
    END("end", DyeColor.PURPLE, RenderKind.END_BOX),
    END_SKY("end_sky", DyeColor.PURPLE, RenderKind.END_SKY),
    ECLIPSE("eclipse", DyeColor.BLACK, originalTexture("eclipse"), RenderKind.SKYBOX, TranslationMode.DEFAULT, true),
    IRIDIA("iridia", DyeColor.MAGENTA, originalTexture("iridia"), RenderKind.SKYBOX, TranslationMode.ROTATE_TOP_BOTTOM_90_CW, false),
    FOREST("forest", DyeColor.GREEN, originalTexture("forest"), RenderKind.SKYBOX, TranslationMode.ROTATE_ALL_90_CCW, false),
    /**
     * From BLUE down, textures come from this mod's own namespace instead of the shadered one.
     */
    BLUE("blue_cloud", DyeColor.LIGHT_BLUE, localTexture("blue_cloud")),
    GRAY("gray_cloud", DyeColor.LIGHT_GRAY, localTexture("gray_cloud")),
    BROWN("brown_cloud", DyeColor.BROWN, localTexture("brown_cloud")),
    YELLOW("yellow_cloud", DyeColor.YELLOW, localTexture("yellow_cloud")),
    BLUE_NEBULA("blue_nebula", DyeColor.BLUE, localTexture("blue_nebula")),
    LIGHTBLUE_NEBULA("lightblue_nebula", DyeColor.CYAN, localTexture("lightblue_nebula")),
    RED_NEBULA("red_nebula", DyeColor.RED, localTexture("red_nebula")),
    MORNING_SKY("morning_sky", DyeColor.ORANGE, localTexture("morning_sky")),
    AURORA_NIGHT("aurora_night", DyeColor.PURPLE, localTexture("aurora_night"));

    private final String id;
    private final DyeColor mapColor;
    /**
     * Null exactly for the variants built with a RenderKind and no texture.
     */
    private final ResourceLocation texturePath;
    private final RenderKind renderKind;
    private final TranslationMode translationMode;
    private final boolean warpedSkybox;

    CloudSkyVariant(String id, DyeColor mapColor, ResourceLocation texturePath) {
        this(id, mapColor, texturePath, RenderKind.SKYBOX, TranslationMode.DEFAULT, false);
    }

    CloudSkyVariant(String id, DyeColor mapColor, RenderKind renderKind) {
        this(id, mapColor, null, renderKind, TranslationMode.DEFAULT, false);
    }

    CloudSkyVariant(String id, DyeColor mapColor, ResourceLocation texturePath, RenderKind renderKind, TranslationMode translationMode, boolean warpedSkybox) {
        this.id = id;
        this.mapColor = mapColor;
        this.texturePath = texturePath;
        this.renderKind = renderKind;
        this.translationMode = translationMode;
        this.warpedSkybox = warpedSkybox;
    }

    public String id() {
        return id;
    }

    /**
     * Registry path for both the block and its item, e.g. BLUE gives blue_cloud_block.
     */
    public String blockId() {
        return id + "_block";
    }

    public DyeColor mapColor() {
        return mapColor;
    }

    /**
     * Throws instead of returning null; only END and END_SKY lack a texture, so checking
     * renderKind() for SKYBOX first avoids the IllegalStateException.
     */
    public ResourceLocation texturePath() {
        if (texturePath == null) {
            throw new IllegalStateException(id + " does not use a texture-backed skybox pass");
        }
        return texturePath;
    }

    public RenderKind renderKind() {
        return renderKind;
    }

    public TranslationMode translationMode() {
        return translationMode;
    }

    public boolean warpedSkybox() {
        return warpedSkybox;
    }

    /**
     * Both helpers build the path with no file extension, e.g. localTexture("red_nebula") gives
     * shadered_dimensions:textures/environment/red_nebula.
     */
    private static ResourceLocation localTexture(String id) {
        return new ResourceLocation("shadered_dimensions", "textures/environment/" + id);
    }

    private static ResourceLocation originalTexture(String id) {
        return new ResourceLocation("shadered", "textures/environment/" + id);
    }

    public enum RenderKind {
        SKYBOX,
        END_BOX,
        END_SKY
    }

    public enum TranslationMode {
        DEFAULT,
        ROTATE_ALL_90_CCW,
        ROTATE_TOP_BOTTOM_90_CW
    }
}
