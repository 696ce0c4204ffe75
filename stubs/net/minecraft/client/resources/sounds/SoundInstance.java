// Stand-in for Minecraft's SoundInstance; java.util.Random serves for the game's RandomSource.
package net.minecraft.client.resources.sounds;

import java.util.Random;

public interface SoundInstance {
    static Random m_235150_() {
        return new Random();
    }

    enum Attenuation {
        NONE,
        LINEAR
    }
}
