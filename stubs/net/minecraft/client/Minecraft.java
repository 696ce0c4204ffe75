// Stand-in for Minecraft's client: the player, the level, sound and music, and the host's tick()
// and render() of one frame.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.noodlegamer76.shadered.client.renderer.ComplexPassRenderer;
import com.noodlegamer76.shadered.client.util.RenderStage;
import com.noodlegamer76.shadered.client.util.RenderableComplexPass;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.sounds.MusicManager;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    /**
     * A singleton that exists from class load, unlike Minecraft, whose instance is created when
     * the game starts.
     */
    private static final Minecraft INSTANCE = new Minecraft();
    private static final int FULL_BRIGHT = 0xF000F0;
    private static final int NO_OVERLAY = 0xA0000;

    public LocalPlayer f_91074_;
    public Level f_91073_;
    /** Filled by EntityRenderersEvent.RegisterRenderers. */
    public final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> rendererProviders = new HashMap<>();
    private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new HashMap<>();
    private final SoundManager soundManager = new SoundManager();
    private final MusicManager musicManager = new MusicManager();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public SoundManager m_91106_() {
        return soundManager;
    }

    public MusicManager m_91397_() {
        return musicManager;
    }

    /**
     * One client tick: START on the game bus, music, sounds, then END.
     */
    public void tick() {
        // Minecraft's real tick also advances the level, GUI and input; this stub only posts the
        // two client tick events around the music and sound ticks.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        musicManager.tick();
        soundManager.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /**
     * One frame: each block entity with a registered renderer is rendered relative to the camera
     * (the player, else the origin), then the AFTER_SKY passes draw; returns what they drew.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<RenderableComplexPass.Drawing> render() {
        Vec3 camera = f_91074_ == null ? new Vec3(0, 0, 0) : new Vec3(f_91074_.x, f_91074_.y, f_91074_.z);
        PoseStack poseStack = new PoseStack();
        MultiBufferSource bufferSource = new MultiBufferSource() {
        };
        for (BlockEntity entity : f_91073_ == null ? List.<BlockEntity>of() : f_91073_.blockEntities()) {
            BlockEntityRendererProvider provider = rendererProviders.get(entity.type());
            if (provider == null) {
                continue;
            }
            // Here each renderer is built lazily on first use and cached per type, whereas
            // Minecraft builds them all on resource reload.
            BlockEntityRenderer renderer = renderers.computeIfAbsent(entity.type(),
                    type -> provider.m_173570_(new BlockEntityRendererProvider.Context()));
            if (renderer.m_142756_(entity, camera)) {
                BlockPos pos = entity.m_58899_();
                poseStack.push();
                poseStack.translate((float) (pos.x() - camera.x()), (float) (pos.y() - camera.y()), (float) (pos.z() - camera.z()));
                renderer.m_6922_(entity, 0.0F, poseStack, bufferSource, FULL_BRIGHT, NO_OVERLAY);
                poseStack.pop();
            }
        }
        return ComplexPassRenderer.getInstance().render(RenderStage.AFTER_SKY);
    }
}
