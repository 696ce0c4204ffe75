// Stand-in for Minecraft's MusicManager: vanilla music, started by its tick when none plays.
package net.minecraft.client.sounds;

public class MusicManager {
    private boolean playing;

    public void tick() {
        if (!playing) {
            playing = true;
        }
    }

    public void m_120186_() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }
}
