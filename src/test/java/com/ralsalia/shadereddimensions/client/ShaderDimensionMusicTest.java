/*
 * Drives the shared client through ticks to check the dimension music. Entering a level in the
 * mod's namespace must start one looping, unattenuated boss suite sound at the player and silence
 * vanilla music. The sound must follow the player as it moves. Leaving for the overworld must stop
 * the loop and let vanilla music resume, and removing the player must stop the loop as well.
 */
package com.ralsalia.shadereddimensions.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralsalia.shadereddimensions.LoadedMod;
import com.ralsalia.shadereddimensions.ModSounds;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class ShaderDimensionMusicTest {
    /**
     * Both the client's level and the player's level are switched, and the tick that follows lets
     * the music handling react to the change.
     */
    private static void enter(Minecraft minecraft, Level level) {
        minecraft.f_91073_ = level;
        minecraft.f_91074_.level = level;
        minecraft.tick();
    }

    @Test
    void oneLoopFollowsThePlayerInAShaderDimensionAndStopsOutsideIt() {
        Minecraft minecraft = Minecraft.m_91087_();
        Level dimension = LoadedMod.level("shadered_dimensions", "sky");
        minecraft.f_91074_ = new LocalPlayer(dimension, 1, 2, 3);
        enter(minecraft, dimension);
        List<AbstractTickableSoundInstance> active = minecraft.m_91106_().active();
        assertEquals(1, active.size());
        AbstractTickableSoundInstance loop = active.get(0);
        assertSame(ModSounds.DIMENSION_BOSS_SUITE.get(), loop.event());
        assertTrue(loop.looping());
        assertEquals(SoundInstance.Attenuation.NONE, loop.attenuation());
        // With no attenuation the loop is heard at the same volume everywhere, yet it still
        // carries the player's position, here (1, 2, 3).
        assertEquals(new Vec3(1, 2, 3), loop.position());
        assertFalse(minecraft.m_91397_().isPlaying());

        minecraft.f_91074_.x = 7;
        minecraft.tick();
        // The same instance is still active after the tick, so the loop is updated in place rather
        // than restarted, and its position follows x to 7.
        assertEquals(List.of(loop), minecraft.m_91106_().active());
        assertEquals(new Vec3(7, 2, 3), loop.position());
        assertFalse(minecraft.m_91397_().isPlaying());

        enter(minecraft, LoadedMod.level("minecraft", "overworld"));
        assertEquals(List.of(), minecraft.m_91106_().active());
        assertTrue(minecraft.m_91397_().isPlaying());

        // Re-entering the dimension must start exactly one loop again before the player is
        // removed.
        enter(minecraft, dimension);
        assertEquals(1, minecraft.m_91106_().active().size());
        minecraft.f_91074_ = null;
        // With a null player the tick must end the loop rather than throw.
        minecraft.tick();
        assertEquals(List.of(), minecraft.m_91106_().active());
    }
}
