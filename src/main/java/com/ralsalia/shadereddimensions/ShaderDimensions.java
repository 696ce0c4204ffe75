package com.ralsalia.shadereddimensions;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry point: joins every register to the mod event bus, so blocks, items, block entity
 * types and sounds exist once the game fires its registry events.
 */
@Mod(ShaderDimensions.MOD_ID)
public class ShaderDimensions {
    public static final String MOD_ID = "shadered_dimensions";

    public ShaderDimensions() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        ModSounds.SOUND_EVENTS.register(modEventBus);
    }

    /**
     * A shader dimension is one of this mod's own, in its namespace.
     */
    public static boolean isShaderDimension(ResourceKey<Level> dimension) {
        return MOD_ID.equals(dimension.m_135782_().m_135827_());
    }
}
