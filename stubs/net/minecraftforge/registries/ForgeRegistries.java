// Stand-in for Forge's ForgeRegistries: the game's registries, keyed by ResourceLocation.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class ForgeRegistries {
    public static final Registry<Block> BLOCKS = new Registry<>();
    public static final Registry<Item> ITEMS = new Registry<>();
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new Registry<>();
    public static final Registry<SoundEvent> SOUND_EVENTS = new Registry<>();

    private ForgeRegistries() {
    }

    public static final class Registry<T> {
        private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

        void register(ResourceLocation name, T value) {
            if (entries.putIfAbsent(name, value) != null) {
                throw new IllegalStateException("duplicate registration of " + name);
            }
        }

        /**
         * An unknown name gives null here for every registry; Forge's block and item registries
         * give their default, air, instead.
         */
        public T get(ResourceLocation name) {
            return entries.get(name);
        }

        public Map<ResourceLocation, T> entries() {
            return Map.copyOf(entries);
        }
    }
}
