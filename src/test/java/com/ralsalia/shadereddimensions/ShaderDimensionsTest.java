/*
 * Checks the mod's common registrations against the global Forge registries after the shared load
 * in LoadedMod. Each register object must resolve to the very instance the registry holds. Block
 * and item ids must be exactly the cloud variants plus the interstellar and night sky blocks.
 * Every block must glow at full light, and placing each item must yield the matching block entity.
 * Each block entity type's validity is checked block by block, and the music event must carry its
 * own registry location.
 */
package com.ralsalia.shadereddimensions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ShaderDimensionsTest {
    /**
     * Built from the variant enum, so a new variant is added to the expected id sets without
     * editing the tests.
     */
    private static final Set<String> CLOUD_BLOCK_IDS =
            Arrays.stream(CloudSkyVariant.values()).map(CloudSkyVariant::blockId).collect(Collectors.toSet());

    @BeforeAll
    static void loadTheMod() {
        // Reading LoadedMod.MOD runs its static load a single time for the run; the check also
        // confirms the loaded object is this mod's entry class.
        assertInstanceOf(ShaderDimensions.class, LoadedMod.MOD);
    }

    private static ResourceLocation id(String path) {
        return new ResourceLocation("shadered_dimensions", path);
    }

    /**
     * The full expected id set, shared by blocks and items: every cloud variant plus two
     * standalone blocks.
     */
    private static Set<String> blockIds() {
        Set<String> ids = new HashSet<>(CLOUD_BLOCK_IDS);
        ids.add("interstellar_block");
        ids.add("night_sky_block");
        return ids;
    }

    @Test
    void startConstructsTheModAndJoinsItsRegisters() {
        // assertSame rather than equals, because each register's supplier must hand back the exact
        // object stored in the registry.
        assertSame(ForgeRegistries.BLOCKS.get(id("interstellar_block")), ModBlocks.INTERSTELLAR_BLOCK.get());
        assertSame(ForgeRegistries.ITEMS.get(id("night_sky_block")), ModItems.NIGHT_SKY_BLOCK.get());
        assertSame(ForgeRegistries.BLOCK_ENTITY_TYPES.get(id("cloud_sky_block")), ModBlockEntities.CLOUD_SKY_BLOCK.get());
        assertSame(ForgeRegistries.SOUND_EVENTS.get(id("music.dimension_boss_suite")), ModSounds.DIMENSION_BOSS_SUITE.get());
    }

    @Test
    void twentyGlowingBlocksEachCloudBlockBoundToItsVariant() {
        // The registry must hold exactly these paths, so an extra registration fails this
        // assertion as surely as a missing one.
        assertEquals(blockIds(), ForgeRegistries.BLOCKS.entries().keySet().stream().map(ResourceLocation::path).collect(Collectors.toSet()));
        // Fifteen is the highest block light level, and every registered block must emit it in its
        // default state.
        ForgeRegistries.BLOCKS.entries().values().forEach(block -> assertEquals(15, block.defaultState().lightEmission()));
        assertEquals(DyeColor.CYAN, ModBlocks.INTERSTELLAR_BLOCK.get().mapColor());
        assertEquals(DyeColor.BLUE, ModBlocks.NIGHT_SKY_BLOCK.get().mapColor());
        for (CloudSkyVariant variant : CloudSkyVariant.values()) {
            // The cast throws if a variant's id is registered as some block class other than
            // CloudSkyBlock.
            CloudSkyBlock block = (CloudSkyBlock) ForgeRegistries.BLOCKS.get(id(variant.blockId()));
            assertSame(variant, block.getVariant());
            assertEquals(variant.mapColor(), block.mapColor());
        }
    }

    @Test
    void eachItemPlacesTheBlockOfItsNameWithItsEntity() {
        Level level = LoadedMod.level("shadered_dimensions", "placing");
        assertEquals(blockIds(), ForgeRegistries.ITEMS.entries().keySet().stream().map(ResourceLocation::path).collect(Collectors.toSet()));
        ForgeRegistries.ITEMS.entries().forEach((name, item) -> {
            Block block = ForgeRegistries.BLOCKS.get(name);
            // Every item is placed at the origin of one level, and the entity returned by place is
            // checked at once; the block name is the failure message.
            BlockEntity entity = ((BlockItem) item).place(level, new BlockPos(0, 0, 0));
            assertSame(block, entity.blockState().m_60734_(), name.toString());
            if (block instanceof CloudSkyBlock cloud) {
                assertSame(cloud.getVariant(), ((CloudSkyBlockEntity) entity).getVariant());
            } else {
                // A block that is not a cloud block is either the interstellar or the night sky
                // block, told apart by path.
                assertEquals(name.path().equals("interstellar_block") ? InterstellarBlockEntity.class : NightSkyBlockEntity.class, entity.getClass());
            }
        });
        // Creating a cloud entity for a non-cloud state (night sky here) must fall back to the
        // BLUE variant instead of failing.
        BlockEntity fallback = ModBlockEntities.CLOUD_SKY_BLOCK.get().create(new BlockPos(1, 0, 0), ModBlocks.NIGHT_SKY_BLOCK.get().defaultState());
        assertSame(CloudSkyVariant.BLUE, ((CloudSkyBlockEntity) fallback).getVariant());
    }

    @Test
    void cloudSkyTypeIsValidForEveryCloudBlockOnly() {
        // Exactly three types: one each for interstellar and night sky, and one shared by every
        // cloud block.
        assertEquals(Set.of("interstellar_block", "night_sky_block", "cloud_sky_block"),
                ForgeRegistries.BLOCK_ENTITY_TYPES.entries().keySet().stream().map(ResourceLocation::path).collect(Collectors.toSet()));
        BlockEntityType<?> cloudType = ModBlockEntities.CLOUD_SKY_BLOCK.get();
        ForgeRegistries.BLOCKS.entries().forEach((name, block) -> {
            // True for each cloud block and false for every other block; the block name in the
            // message shows which one broke the rule.
            assertEquals(CLOUD_BLOCK_IDS.contains(name.path()), cloudType.isValid(block.defaultState()), name.toString());
            // The night sky type accepts the night sky block and no other.
            assertEquals(name.path().equals("night_sky_block"), ModBlockEntities.NIGHT_SKY_BLOCK.get().isValid(block.defaultState()));
        });
    }

    @Test
    void dimensionMusicEventIsRegisteredUnderItsOwnLocation() {
        SoundEvent event = ForgeRegistries.SOUND_EVENTS.get(id("music.dimension_boss_suite"));
        // The event's own location must equal the name it is registered under, here
        // shadered_dimensions:music.dimension_boss_suite.
        assertEquals(id("music.dimension_boss_suite"), event.location());
    }
}
