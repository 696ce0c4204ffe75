// Stand-in for Minecraft's Level (and ClientLevel): one dimension and the block entities in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();

    public Level(ResourceKey<Level> dimension) {
        this.dimension = dimension;
    }

    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    /**
     * Sets the state at pos. An EntityBlock is asked for its entity, which is kept only if its type
     * is valid for the block; a refusal is logged, as the game does.
     */
    public BlockEntity place(BlockPos pos, BlockState state) {
        blockEntities.remove(pos);
        if (!(state.m_60734_() instanceof EntityBlock block)) {
            return null;
        }
        BlockEntity entity = block.m_142194_(pos, state);
        if (entity == null || !entity.type().isValid(state)) {
            System.err.println("Block entity " + entity + " is invalid for " + state + " at " + pos);
            return null;
        }
        blockEntities.put(pos, entity);
        return entity;
    }

    public List<BlockEntity> blockEntities() {
        return new ArrayList<>(blockEntities.values());
    }
}
