/*
 * Plays one looping music track while the local player is in a shader dimension and stops it
 * otherwise. At the end of each client tick, onClientTick stops and clears the held instance when
 * there is no player or level, or when the dimension check fails. Otherwise it silences vanilla
 * music and starts a new loop only if the held instance is missing, has stopped, or is no longer
 * reported by the sound manager. The loop instance also ends itself during its own tick once the
 * player leaves, and it follows the player's position.
 */
package com.ralsalia.shadereddimensions.client;

import com.ralsalia.shadereddimensions.ModSounds;
import com.ralsalia.shadereddimensions.ShaderDimensions;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Keeps at most one dimension sound instance, held in currentSound; runs at the end of every client
 * tick.
 */
@Mod.EventBusSubscriber(modid = "shadered_dimensions", value = Dist.CLIENT)
public final class ShaderDimensionMusic {
    private static ShaderDimensionLoopSound currentSound;

    private ShaderDimensionMusic() {
    }

    @SubscribeEvent
    public static void onClientTickEvent(TickEvent.ClientTickEvent event) {
        // Filtering to the END phase makes the check run once per tick instead of twice.
        if (event.phase == TickEvent.Phase.END) {
            onClientTick();
        }
    }

    public static void onClientTick() {
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_;

        if (player == null || minecraft.f_91073_ == null) {
            stop(minecraft);
            return;
        }

        if (!ShaderDimensions.isShaderDimension(player.m_9236_().m_46472_())) {
            stop(minecraft);
            return;
        }

        // Silence the vanilla music so only the dimension loop plays.
        minecraft.m_91397_().m_120186_();
        ensurePlaying(minecraft, player);
    }

    private static void ensurePlaying(Minecraft minecraft, LocalPlayer player) {
        // Without this guard a new instance would be queued every tick, stacking copies of the
        // track.
        if (isCurrentSoundPlaying(minecraft)) {
            return;
        }

        currentSound = new ShaderDimensionLoopSound(player);
        minecraft.m_91106_().m_120367_(currentSound);
    }

    private static boolean isCurrentSoundPlaying(Minecraft minecraft) {
        // All three must hold: an instance exists, it has not marked itself stopped, and the sound
        // manager still reports it.
        return currentSound != null
                && !currentSound.m_7801_()
                && minecraft.m_91106_().m_120403_(currentSound);
    }

    private static void stop(Minecraft minecraft) {
        if (currentSound == null) {
            return;
        }

        minecraft.m_91106_().m_120399_(currentSound);
        // Clearing the field makes the next ensurePlaying build a fresh instance rather than reuse
        // a stopped one.
        currentSound = null;
    }

    private static final class ShaderDimensionLoopSound extends AbstractTickableSoundInstance {
        private ShaderDimensionLoopSound(LocalPlayer player) {
            super(ModSounds.DIMENSION_BOSS_SUITE.get(), SoundSource.MUSIC, SoundInstance.m_235150_());
            this.f_119578_ = true;
            this.f_119579_ = 0;
            this.f_119573_ = 0.85F;
            this.f_119574_ = 1.0F;
            this.f_119582_ = true;
            // With no attenuation, volume does not fall off with distance from the stored
            // position.
            this.f_119580_ = SoundInstance.Attenuation.NONE;
            updatePosition(player);
        }

        @Override
        public void m_7788_() {
            Minecraft minecraft = Minecraft.m_91087_();
            LocalPlayer player = minecraft.f_91074_;

            // Stops itself when the player is gone or outside a shader dimension; otherwise it
            // refreshes its position.
            if (player == null || !ShaderDimensions.isShaderDimension(player.m_9236_().m_46472_())) {
                m_119609_();
                return;
            }

            updatePosition(player);
        }

        private void updatePosition(LocalPlayer player) {
            this.f_119575_ = player.m_20185_();
            this.f_119576_ = player.m_20186_();
            this.f_119577_ = player.m_20189_();
        }
    }
}
