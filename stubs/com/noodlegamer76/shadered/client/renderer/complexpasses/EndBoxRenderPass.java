// Stand-in for the sky library's EndBoxRenderPass: the end portal look, with no texture.
package com.noodlegamer76.shadered.client.renderer.complexpasses;

import com.noodlegamer76.shadered.client.util.RenderableComplexPass;
import com.noodlegamer76.shadered.client.util.skyblock.SkyblockBatchData;

import java.util.List;

public class EndBoxRenderPass implements RenderableComplexPass {
    private final SkyblockBatchData data;
    private final String kind;

    public EndBoxRenderPass(SkyblockBatchData data) {
        this(data, "end box");
    }

    protected EndBoxRenderPass(SkyblockBatchData data, String kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public Drawing draw() {
        List<SkyblockBatchData.Entry> entries = data.drain();
        return entries.isEmpty() ? null : new Drawing(kind, null, false, null, null, null, entries);
    }
}
