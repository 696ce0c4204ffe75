// Stand-in for the sky library's SkyboxRenderPass: a textured skybox, optionally warped by a
// shader and rotating.
package com.noodlegamer76.shadered.client.renderer.complexpasses;

import com.noodlegamer76.shadered.client.util.RenderableComplexPass;
import com.noodlegamer76.shadered.client.util.skyblock.SkyblockBatchData;
import com.noodlegamer76.shadered.client.util.skyblock.SkyboxTranslation;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public class SkyboxRenderPass implements RenderableComplexPass {
    private final ResourceLocation texture;
    private final SkyblockBatchData data;
    private final SkyboxTranslation translation;
    private final Vector3f rotationSpeed;
    private final Supplier<ShaderInstance> shaderSupplier;

    public SkyboxRenderPass(ResourceLocation texture, SkyblockBatchData data, SkyboxTranslation translation) {
        this(texture, data, translation, null, () -> null);
    }

    public SkyboxRenderPass(ResourceLocation texture, SkyblockBatchData data, SkyboxTranslation translation, Vector3f rotationSpeed, Supplier<ShaderInstance> shaderSupplier) {
        this.texture = texture;
        this.data = data;
        this.translation = translation;
        this.rotationSpeed = rotationSpeed;
        this.shaderSupplier = shaderSupplier;
    }

    @Override
    public Drawing draw() {
        List<SkyblockBatchData.Entry> entries = data.drain();
        if (entries.isEmpty()) {
            return null;
        }
        boolean missing = getClass().getClassLoader().getResource("assets/" + texture.namespace() + "/" + texture.path() + ".png") == null;
        return new Drawing(rotationSpeed == null ? "skybox" : "warped skybox", texture, missing, translation,
                shaderSupplier.get(), rotationSpeed, entries);
    }
}
