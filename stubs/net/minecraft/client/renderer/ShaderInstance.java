// Stand-in for Minecraft's ShaderInstance: a loaded shader, known by its name.
package net.minecraft.client.renderer;

public record ShaderInstance(String name) {
}
