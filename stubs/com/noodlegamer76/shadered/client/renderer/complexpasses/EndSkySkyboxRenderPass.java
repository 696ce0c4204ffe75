// Stand-in for the sky library's EndSkySkyboxRenderPass: the End's sky, with no texture.
package com.noodlegamer76.shadered.client.renderer.complexpasses;

import com.noodlegamer76.shadered.client.util.skyblock.SkyblockBatchData;

public class EndSkySkyboxRenderPass extends EndBoxRenderPass {
    public EndSkySkyboxRenderPass(SkyblockBatchData data) {
        super(data, "end sky");
    }
}
