/*
 * Registers the sky blocks in the shadered_dimensions namespace: two written out by hand and one
 * CloudSkyBlock per CloudSkyVariant. Every block copies its properties from the same base block,
 * sets a DyeColor and maps each state to 15. Each RegistryObject is filled only when the deferred
 * register fires. ModBlockEntities and ModItems call get() on these fields from inside their own
 * suppliers.
 */
package com.ralsalia.shadereddimensions;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "shadered_dimensions");

    public static final RegistryObject<Block> INTERSTELLAR_BLOCK =
            BLOCKS.register("interstellar_block", () -> new InterstellarBlock(
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_284268_(DyeColor.CYAN).m_60953_(state -> 15))
            );
    public static final RegistryObject<Block> NIGHT_SKY_BLOCK =
            BLOCKS.register("night_sky_block", () -> new NightSkyBlock(
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_284268_(DyeColor.BLUE).m_60953_(state -> 15))
            );
    /**
     * Each field must use a different variant, because blockId() becomes the registry name and a
     * repeated variant would register the same name twice.
     */
    public static final RegistryObject<Block> SPACE_BLOCK = registerCloudBlock(CloudSkyVariant.SPACE);
    public static final RegistryObject<Block> STORMY_BLOCK = registerCloudBlock(CloudSkyVariant.STORMY);
    public static final RegistryObject<Block> OCEAN_BLOCK = registerCloudBlock(CloudSkyVariant.OCEAN);
    public static final RegistryObject<Block> LIGHT_BLOCK = registerCloudBlock(CloudSkyVariant.LIGHT);
    public static final RegistryObject<Block> END_BLOCK = registerCloudBlock(CloudSkyVariant.END);
    public static final RegistryObject<Block> END_SKY_BLOCK = registerCloudBlock(CloudSkyVariant.END_SKY);
    public static final RegistryObject<Block> ECLIPSE_BLOCK = registerCloudBlock(CloudSkyVariant.ECLIPSE);
    public static final RegistryObject<Block> IRIDIA_BLOCK = registerCloudBlock(CloudSkyVariant.IRIDIA);
    public static final RegistryObject<Block> FOREST_BLOCK = registerCloudBlock(CloudSkyVariant.FOREST);
    public static final RegistryObject<Block> BLUE_CLOUD_BLOCK = registerCloudBlock(CloudSkyVariant.BLUE);
    public static final RegistryObject<Block> GRAY_CLOUD_BLOCK = registerCloudBlock(CloudSkyVariant.GRAY);
    public static final RegistryObject<Block> BROWN_CLOUD_BLOCK = registerCloudBlock(CloudSkyVariant.BROWN);
    public static final RegistryObject<Block> YELLOW_CLOUD_BLOCK = registerCloudBlock(CloudSkyVariant.YELLOW);
    public static final RegistryObject<Block> BLUE_NEBULA_BLOCK = registerCloudBlock(CloudSkyVariant.BLUE_NEBULA);
    public static final RegistryObject<Block> LIGHTBLUE_NEBULA_BLOCK = registerCloudBlock(CloudSkyVariant.LIGHTBLUE_NEBULA);
    public static final RegistryObject<Block> RED_NEBULA_BLOCK = registerCloudBlock(CloudSkyVariant.RED_NEBULA);
    public static final RegistryObject<Block> MORNING_SKY_BLOCK = registerCloudBlock(CloudSkyVariant.MORNING_SKY);
    public static final RegistryObject<Block> AURORA_NIGHT_BLOCK = registerCloudBlock(CloudSkyVariant.AURORA_NIGHT);

    private ModBlocks() {
    }

    /**
     * The supplier captures the variant, so the name is fixed now while the block and its map
     * color are built at registration time; e.g. STORMY yields stormy_block with GRAY.
     */
    private static RegistryObject<Block> registerCloudBlock(CloudSkyVariant variant) {
        return BLOCKS.register(variant.blockId(), () -> new CloudSkyBlock(
                BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_284268_(variant.mapColor()).m_60953_(state -> 15),
                variant
        ));
    }
}
