/*
 * Registers one music sound event whose registry name and sound location are the same path,
 * music.dimension_boss_suite, in the shadered_dimensions namespace.
 */
package com.ralsalia.shadereddimensions;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "shadered_dimensions");

    /**
     * Changing one of these two strings without the other separates the registry name from the
     * location the event plays.
     */
    public static final RegistryObject<SoundEvent> DIMENSION_BOSS_SUITE = SOUND_EVENTS.register("music.dimension_boss_suite",
            () -> SoundEvent.m_262824_(new ResourceLocation("shadered_dimensions", "music.dimension_boss_suite")));

    private ModSounds() {
    }
}
