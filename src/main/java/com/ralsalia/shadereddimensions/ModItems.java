/*
 * Registers one BlockItem per block in ModBlocks, under the same registry name, so each item and
 * its block share an id. Items are built lazily: every supplier calls get() on a block
 * RegistryObject, which works because Forge registers blocks before items. The two fixed blocks
 * are written out, and the cloud sky blocks go through a helper keyed by their variant.
 */
package com.ralsalia.shadereddimensions;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "shadered_dimensions");

    /**
     * The id string repeats the block's own id so that the item matches it.
     */
    public static final RegistryObject<Item> INTERSTELLAR_BLOCK =
            ITEMS.register("interstellar_block", () -> new BlockItem(ModBlocks.INTERSTELLAR_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> NIGHT_SKY_BLOCK =
            ITEMS.register("night_sky_block", () -> new BlockItem(ModBlocks.NIGHT_SKY_BLOCK.get(), new Item.Properties()));
    /**
     * Each line pairs a variant with the ModBlocks field for that same variant; pairing different
     * ones would give the item one variant's id while it places another variant's block.
     */
    public static final RegistryObject<Item> SPACE_BLOCK = registerCloudBlock(CloudSkyVariant.SPACE, ModBlocks.SPACE_BLOCK);
    public static final RegistryObject<Item> STORMY_BLOCK = registerCloudBlock(CloudSkyVariant.STORMY, ModBlocks.STORMY_BLOCK);
    public static final RegistryObject<Item> OCEAN_BLOCK = registerCloudBlock(CloudSkyVariant.OCEAN, ModBlocks.OCEAN_BLOCK);
    public static final RegistryObject<Item> LIGHT_BLOCK = registerCloudBlock(CloudSkyVariant.LIGHT, ModBlocks.LIGHT_BLOCK);
    public static final RegistryObject<Item> END_BLOCK = registerCloudBlock(CloudSkyVariant.END, ModBlocks.END_BLOCK);
    public static final RegistryObject<Item> END_SKY_BLOCK = registerCloudBlock(CloudSkyVariant.END_SKY, ModBlocks.END_SKY_BLOCK);
    public static final RegistryObject<Item> ECLIPSE_BLOCK = registerCloudBlock(CloudSkyVariant.ECLIPSE, ModBlocks.ECLIPSE_BLOCK);
    public static final RegistryObject<Item> IRIDIA_BLOCK = registerCloudBlock(CloudSkyVariant.IRIDIA, ModBlocks.IRIDIA_BLOCK);
    public static final RegistryObject<Item> FOREST_BLOCK = registerCloudBlock(CloudSkyVariant.FOREST, ModBlocks.FOREST_BLOCK);
    public static final RegistryObject<Item> BLUE_CLOUD_BLOCK = registerCloudBlock(CloudSkyVariant.BLUE, ModBlocks.BLUE_CLOUD_BLOCK);
    public static final RegistryObject<Item> GRAY_CLOUD_BLOCK = registerCloudBlock(CloudSkyVariant.GRAY, ModBlocks.GRAY_CLOUD_BLOCK);
    public static final RegistryObject<Item> BROWN_CLOUD_BLOCK = registerCloudBlock(CloudSkyVariant.BROWN, ModBlocks.BROWN_CLOUD_BLOCK);
    public static final RegistryObject<Item> YELLOW_CLOUD_BLOCK = registerCloudBlock(CloudSkyVariant.YELLOW, ModBlocks.YELLOW_CLOUD_BLOCK);
    public static final RegistryObject<Item> BLUE_NEBULA_BLOCK = registerCloudBlock(CloudSkyVariant.BLUE_NEBULA, ModBlocks.BLUE_NEBULA_BLOCK);
    public static final RegistryObject<Item> LIGHTBLUE_NEBULA_BLOCK = registerCloudBlock(CloudSkyVariant.LIGHTBLUE_NEBULA, ModBlocks.LIGHTBLUE_NEBULA_BLOCK);
    public static final RegistryObject<Item> RED_NEBULA_BLOCK = registerCloudBlock(CloudSkyVariant.RED_NEBULA, ModBlocks.RED_NEBULA_BLOCK);
    public static final RegistryObject<Item> MORNING_SKY_BLOCK = registerCloudBlock(CloudSkyVariant.MORNING_SKY, ModBlocks.MORNING_SKY_BLOCK);
    public static final RegistryObject<Item> AURORA_NIGHT_BLOCK = registerCloudBlock(CloudSkyVariant.AURORA_NIGHT, ModBlocks.AURORA_NIGHT_BLOCK);

    private ModItems() {
    }

    /**
     * Takes the RegistryObject instead of the block because the block does not exist yet when
     * these field initializers run; e.g. (FOREST, FOREST_BLOCK) gives the item forest_block, which
     * places the forest block. Each item gets a fresh Item.Properties with nothing changed.
     */
    private static RegistryObject<Item> registerCloudBlock(CloudSkyVariant variant, RegistryObject<Block> block) {
        return ITEMS.register(variant.blockId(), () -> new BlockItem(block.get(), new Item.Properties()));
    }
}
