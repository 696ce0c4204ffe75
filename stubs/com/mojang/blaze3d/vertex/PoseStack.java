// Stand-in for Minecraft's PoseStack: a stack of transform matrices.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.addLast(new Pose(new Matrix4f()));
    }

    public Pose m_85850_() {
        return poses.getLast();
    }

    public void push() {
        poses.addLast(new Pose(new Matrix4f(m_85850_().pose)));
    }

    public void pop() {
        poses.removeLast();
    }

    public void translate(float x, float y, float z) {
        m_85850_().pose.translate(x, y, z);
    }

    /**
     * This Pose holds only the position matrix; Minecraft's Pose also carries a normal matrix.
     */
    public static final class Pose {
        private final Matrix4f pose;

        Pose(Matrix4f pose) {
            this.pose = pose;
        }

        public Matrix4f m_252922_() {
            return pose;
        }
    }
}
