// Stand-in for Minecraft's AbstractTickableSoundInstance (with AbstractSoundInstance's fields):
// a sound that the sound manager ticks until it stops itself.
package net.minecraft.client.resources.sounds;

import java.util.Random;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractTickableSoundInstance implements SoundInstance {
    private final SoundEvent event;
    /** Looping. */
    protected boolean f_119578_;
    /** Delay. */
    protected int f_119579_;
    /** Volume. */
    protected float f_119573_ = 1.0F;
    /** Pitch. */
    protected float f_119574_ = 1.0F;
    /** Relative. */
    protected boolean f_119582_;
    protected SoundInstance.Attenuation f_119580_ = SoundInstance.Attenuation.LINEAR;
    /** Position x, y, z. */
    protected double f_119575_;
    protected double f_119576_;
    protected double f_119577_;
    private boolean stopped;

    /**
     * The source and random are ignored in this stub; the game's AbstractSoundInstance keeps both,
     * and its getSource returns that source.
     */
    protected AbstractTickableSoundInstance(SoundEvent event, SoundSource source, Random random) {
        this.event = event;
    }

    public boolean m_7801_() {
        return stopped;
    }

    protected final void m_119609_() {
        stopped = true;
    }

    public abstract void m_7788_();

    public SoundEvent event() {
        return event;
    }

    public boolean looping() {
        return f_119578_;
    }

    public SoundInstance.Attenuation attenuation() {
        return f_119580_;
    }

    public Vec3 position() {
        return new Vec3(f_119575_, f_119576_, f_119577_);
    }

    @Override
    public String toString() {
        return event.location() + " at " + position() + (f_119578_ ? ", looping" : "") + ", attenuation " + f_119580_;
    }
}
