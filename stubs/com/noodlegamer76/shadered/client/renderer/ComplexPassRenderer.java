// Stand-in for the sky library's ComplexPassRenderer: the passes of each render stage.
package com.noodlegamer76.shadered.client.renderer;

import com.noodlegamer76.shadered.client.util.RenderStage;
import com.noodlegamer76.shadered.client.util.RenderableComplexPass;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ComplexPassRenderer {
    private static final ComplexPassRenderer INSTANCE = new ComplexPassRenderer();
    private final Map<RenderStage, List<RenderableComplexPass>> passes = new EnumMap<>(RenderStage.class);

    public static ComplexPassRenderer getInstance() {
        return INSTANCE;
    }

    public void add(RenderStage stage, RenderableComplexPass pass) {
        passes.computeIfAbsent(stage, key -> new ArrayList<>()).add(pass);
    }

    public List<RenderableComplexPass> passes(RenderStage stage) {
        return List.copyOf(passes.getOrDefault(stage, List.of()));
    }

    /**
     * Draws every pass of the stage in the order added; returns what each one that had blocks drew.
     */
    public List<RenderableComplexPass.Drawing> render(RenderStage stage) {
        return passes(stage).stream().map(RenderableComplexPass::draw).filter(Objects::nonNull).toList();
    }
}
