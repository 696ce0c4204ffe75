// Stand-in for Minecraft's LocalPlayer: the client's player, its level and position.
package net.minecraft.client.player;

import net.minecraft.world.level.Level;

public class LocalPlayer {
    public Level level;
    /**
     * Public and settable here; the game keeps an entity's position private.
     */
    public double x;
    public double y;
    public double z;

    public LocalPlayer(Level level, double x, double y, double z) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Level m_9236_() {
        return level;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }
}
