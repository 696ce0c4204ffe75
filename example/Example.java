// The host's part, as the game plays it: loads the mod as the client, places the given sky blocks
// in a level of the given dimension, renders one frame, then ticks the client there and in the
// overworld.

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import com.noodlegamer76.shadered.event.RegisterShaders;

public final class Example {
    public static void main(String[] args) throws Exception {
        Object mod = ModLoader.load(Dist.CLIENT);
        System.out.println("Loaded " + mod.getClass().getName() + ": " + ForgeRegistries.BLOCKS.entries().size() + " blocks, "
                + ForgeRegistries.ITEMS.entries().size() + " items, block entity types " + ForgeRegistries.BLOCK_ENTITY_TYPES.entries().keySet()
                + ", sound events " + ForgeRegistries.SOUND_EVENTS.entries().keySet());
        // Assigned before render() so that any pass reading RegisterShaders.skyboxWarp gets a
        // shader instead of null.
        RegisterShaders.skyboxWarp = new ShaderInstance("shadered:skybox_warp");

        Minecraft minecraft = Minecraft.m_91087_();
        // The first argument names the dimension, defaulting to shadered_dimensions:sky; a key in
        // the mod's namespace is what lets the dimension music play during the first round of
        // ticks.
        minecraft.f_91073_ = new Level(new ResourceKey<>(ResourceLocation.parse(args.length > 0 ? args[0] : "shadered_dimensions:sky")));
        // The player at x 0.5 is also the camera for render(), so block entities are rendered
        // relative to this point.
        minecraft.f_91074_ = new LocalPlayer(minecraft.f_91073_, 0.5, 64, 0.5);
        // Each later argument is a block id path; argument i goes to x = 2 * i, so the first two
        // land at x 2 and 4 with a one-block gap between them.
        for (int i = 1; i < args.length; i++) {
            // Anything that is not a BlockItem, including an id that finds nothing, falls to the
            // else branch and places nothing.
            if (ForgeRegistries.ITEMS.get(new ResourceLocation("shadered_dimensions", args[i])) instanceof BlockItem item) {
                BlockEntity entity = item.place(minecraft.f_91073_, new BlockPos(2 * i, 64, 3));
                System.out.println("Placed " + args[i] + " at " + entity.m_58899_() + ": " + entity.getClass().getSimpleName());
            } else {
                System.out.println("Unknown block id, skipped: " + args[i]);
            }
        }
        System.out.println("Frame, after the sky:");
        // Prints one line for each pass that had blocks queued during this frame.
        minecraft.render().forEach(drawing -> System.out.println("  " + drawing));

        // One round of ticks in the chosen dimension, then level and player both move to the
        // overworld, so the second round shows the dimension loop stopping and vanilla music
        // resuming.
        ticks(minecraft);
        Level overworld = new Level(new ResourceKey<>(new ResourceLocation("minecraft", "overworld")));
        minecraft.f_91073_ = overworld;
        minecraft.f_91074_.level = overworld;
        ticks(minecraft);
    }

    /**
     * Three ticks in the current level, printing after each one the active sounds and whether
     * vanilla music is playing.
     */
    private static void ticks(Minecraft minecraft) {
        System.out.println("Ticks in " + minecraft.f_91073_.m_46472_().location() + ":");
        for (int tick = 1; tick <= 3; tick++) {
            // The move happens before the tick so that a sound following the player picks up the
            // new x; starting from 0.5, x becomes 1.5, 2.5 and 3.5.
            minecraft.f_91074_.x += 1;
            minecraft.tick();
            System.out.println("  tick " + tick + ": sounds " + minecraft.m_91106_().active()
                    + ", vanilla music " + (minecraft.m_91397_().isPlaying() ? "playing" : "stopped"));
        }
    }
}
