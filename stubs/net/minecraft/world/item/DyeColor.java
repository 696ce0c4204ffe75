// Stand-in for Minecraft's DyeColor: the colours the mod's blocks take as map colours.
package net.minecraft.world.item;

public enum DyeColor {
    ORANGE,
    MAGENTA,
    LIGHT_BLUE,
    YELLOW,
    GRAY,
    LIGHT_GRAY,
    CYAN,
    PURPLE,
    BLUE,
    BROWN,
    GREEN,
    RED,
    BLACK
}
