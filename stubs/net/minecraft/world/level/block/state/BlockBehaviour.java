// Stand-in for Minecraft's BlockBehaviour and its Properties: map colour and light emission.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.world.item.DyeColor;

public abstract class BlockBehaviour {
    final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public DyeColor mapColor() {
        return properties.mapColor;
    }

    public static class Properties {
        private DyeColor mapColor;
        ToIntFunction<BlockState> lightEmission = state -> 0;

        /**
         * Copies the settings of the given block.
         */
        public static Properties m_60926_(BlockBehaviour block) {
            // Only map colour and light emission are copied here; the game's copy also carries
            // hardness, resistance, sound and more.
            Properties copy = new Properties();
            copy.mapColor = block.properties.mapColor;
            copy.lightEmission = block.properties.lightEmission;
            return copy;
        }

        public Properties m_284268_(DyeColor mapColor) {
            this.mapColor = mapColor;
            return this;
        }

        public Properties m_60953_(ToIntFunction<BlockState> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }
    }
}
