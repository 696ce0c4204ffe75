// Stand-in for the sky library's RenderStage: when in a frame a pass draws.
package com.noodlegamer76.shadered.client.util;

public enum RenderStage {
    AFTER_SKY
}
