/*
 * Registers three block entity types in the shadered_dimensions namespace through a Forge
 * DeferredRegister. The suppliers run during registration and fetch blocks from ModBlocks, which
 * works because Forge registers blocks before block entity types. The entity constructors read
 * these RegistryObjects back, so no entity can be made before this register has fired.
 */
package com.ralsalia.shadereddimensions;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "shadered_dimensions");

    public static final RegistryObject<BlockEntityType<InterstellarBlockEntity>> INTERSTELLAR_BLOCK =
            BLOCK_ENTITIES.register("interstellar_block", () -> BlockEntityType.Builder.m_155273_(InterstellarBlockEntity::new, ModBlocks.INTERSTELLAR_BLOCK.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<NightSkyBlockEntity>> NIGHT_SKY_BLOCK =
            BLOCK_ENTITIES.register("night_sky_block", () -> BlockEntityType.Builder.m_155273_(NightSkyBlockEntity::new, ModBlocks.NIGHT_SKY_BLOCK.get()).m_58966_(null));
    /**
     * One type serves all eighteen cloud sky blocks, and CloudSkyBlockEntity.create recovers the
     * variant from the state. A new variant's block has to be added to this list as well as to
     * ModBlocks.
     */
    public static final RegistryObject<BlockEntityType<CloudSkyBlockEntity>> CLOUD_SKY_BLOCK =
            BLOCK_ENTITIES.register("cloud_sky_block", () -> BlockEntityType.Builder.m_155273_(
                    CloudSkyBlockEntity::create,
                    ModBlocks.SPACE_BLOCK.get(),
                    ModBlocks.STORMY_BLOCK.get(),
                    ModBlocks.OCEAN_BLOCK.get(),
                    ModBlocks.LIGHT_BLOCK.get(),
                    ModBlocks.END_BLOCK.get(),
                    ModBlocks.END_SKY_BLOCK.get(),
                    ModBlocks.ECLIPSE_BLOCK.get(),
                    ModBlocks.IRIDIA_BLOCK.get(),
                    ModBlocks.FOREST_BLOCK.get(),
                    ModBlocks.BLUE_CLOUD_BLOCK.get(),
                    ModBlocks.GRAY_CLOUD_BLOCK.get(),
                    ModBlocks.BROWN_CLOUD_BLOCK.get(),
                    ModBlocks.YELLOW_CLOUD_BLOCK.get(),
                    ModBlocks.BLUE_NEBULA_BLOCK.get(),
                    ModBlocks.LIGHTBLUE_NEBULA_BLOCK.get(),
                    ModBlocks.RED_NEBULA_BLOCK.get(),
                    ModBlocks.MORNING_SKY_BLOCK.get(),
                    ModBlocks.AURORA_NIGHT_BLOCK.get()
            ).m_58966_(null));

    private ModBlockEntities() {
    }
}
