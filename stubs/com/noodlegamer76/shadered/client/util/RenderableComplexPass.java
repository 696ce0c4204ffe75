// Stand-in for the sky library's RenderableComplexPass: a pass that draws the blocks of its batch
// and reports what it drew.
package com.noodlegamer76.shadered.client.util;

import com.noodlegamer76.shadered.client.util.skyblock.SkyblockBatchData;
import com.noodlegamer76.shadered.client.util.skyblock.SkyboxTranslation;

import java.util.List;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public interface RenderableComplexPass {
    /**
     * Draws the queued blocks and empties the batch; null when nothing was queued.
     */
    Drawing draw();

    record Drawing(String kind, ResourceLocation texture, boolean missing, SkyboxTranslation translation,
                   ShaderInstance warp, Vector3f rotationSpeed, List<SkyblockBatchData.Entry> entries) {
        public List<BlockPos> positions() {
            return entries.stream().map(SkyblockBatchData.Entry::pos).toList();
        }

        @Override
        public String toString() {
            return kind + (texture == null ? "" : " " + texture + (missing ? " (missing)" : ""))
                    + (translation == null ? "" : ", " + translation)
                    + (rotationSpeed == null ? "" : ", warp " + warp + " speed " + rotationSpeed)
                    + ", blocks " + positions();
        }
    }
}
