// Stand-in for the sky library's RegisterShaders: the warp shader, null until shaders load.
package com.noodlegamer76.shadered.event;

import net.minecraft.client.renderer.ShaderInstance;

public final class RegisterShaders {
    /** Assigned by the host when the game loads shaders. */
    public static ShaderInstance skyboxWarp;

    private RegisterShaders() {
    }
}
