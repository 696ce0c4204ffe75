// Stand-in for the sky library's SkyboxTranslation: a flip and a rotation per skybox face.
package com.noodlegamer76.shadered.client.util.skyblock;

import java.util.Arrays;

public class SkyboxTranslation {
    private static final int TOP = 0;
    private static final int BOTTOM = 1;
    /** Per face: top, bottom, north, east, south, west. */
    private final SkyboxFlip[] flips = {SkyboxFlip.NONE, SkyboxFlip.NONE, SkyboxFlip.NONE, SkyboxFlip.NONE, SkyboxFlip.NONE, SkyboxFlip.NONE};
    private final SkyboxRotation[] rotations = {SkyboxRotation.NONE, SkyboxRotation.NONE, SkyboxRotation.NONE, SkyboxRotation.NONE, SkyboxRotation.NONE, SkyboxRotation.NONE};

    public SkyboxTranslation setAllFlip(SkyboxFlip flip) {
        Arrays.fill(flips, flip);
        return this;
    }

    public SkyboxTranslation setAllRot(SkyboxRotation rotation) {
        Arrays.fill(rotations, rotation);
        return this;
    }

    public SkyboxTranslation setTopBottomRot(SkyboxRotation rotation) {
        rotations[TOP] = rotation;
        rotations[BOTTOM] = rotation;
        return this;
    }

    @Override
    public String toString() {
        return "flip " + Arrays.toString(flips) + " rot " + Arrays.toString(rotations);
    }

    public enum SkyboxFlip {
        NONE
    }

    public enum SkyboxRotation {
        NONE,
        ROTATE_90_CW,
        ROTATE_90_CCW
    }
}
