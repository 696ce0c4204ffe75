// Stand-in for Minecraft's SoundManager: the playing sounds, ticked each client tick.
package net.minecraft.client.sounds;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.resources.ResourceLocation;

public class SoundManager {
    private final List<AbstractTickableSoundInstance> active = new ArrayList<>();

    /**
     * Plays nothing for an event that assets/<namespace>/sounds.json does not list, as the game
     * plays nothing for an unknown event.
     */
    public void m_120367_(AbstractTickableSoundInstance sound) {
        if (listed(sound.event().location()) && !active.contains(sound)) {
            active.add(sound);
        }
    }

    public boolean m_120403_(AbstractTickableSoundInstance sound) {
        return active.contains(sound);
    }

    public void m_120399_(AbstractTickableSoundInstance sound) {
        active.remove(sound);
    }

    /**
     * Ticks each active sound and drops the ones that stopped.
     */
    public void tick() {
        for (AbstractTickableSoundInstance sound : List.copyOf(active)) {
            if (!sound.m_7801_()) {
                sound.m_7788_();
            }
        }
        active.removeIf(AbstractTickableSoundInstance::m_7801_);
    }

    public List<AbstractTickableSoundInstance> active() {
        return List.copyOf(active);
    }

    private static boolean listed(ResourceLocation event) {
        try (InputStream in = SoundManager.class.getClassLoader().getResourceAsStream("assets/" + event.namespace() + "/sounds.json")) {
            return in != null && Pattern.compile("\"" + Pattern.quote(event.path()) + "\"\\s*:")
                    .matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8)).find();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
