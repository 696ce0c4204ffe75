package com.ralsalia.shadereddimensions;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.javafmlmod.ModLoader;

/**
 * The one load of the mod as the client that every test shares, since registries are global.
 */
public final class LoadedMod {
    public static final Object MOD;

    static {
        try {
            MOD = ModLoader.load(Dist.CLIENT);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private LoadedMod() {
    }

    public static Level level(String namespace, String path) {
        return new Level(new ResourceKey<>(new ResourceLocation(namespace, path)));
    }
}
