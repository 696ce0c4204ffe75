// Stand-in for the sky library's SkyblockBatchData: the blocks queued for one pass this frame.
package com.noodlegamer76.shadered.client.util.skyblock;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;

import org.joml.Matrix4f;

public class SkyblockBatchData {
    private final List<Entry> entries = new ArrayList<>();

    public void add(int pass, BlockPos pos, Matrix4f pose, boolean flag, float alpha) {
        entries.add(new Entry(pass, pos, pose, flag, alpha));
    }

    /**
     * Takes every queued entry and leaves the batch empty, as the pass drawing it does.
     */
    public List<Entry> drain() {
        List<Entry> drained = List.copyOf(entries);
        entries.clear();
        return drained;
    }

    public record Entry(int pass, BlockPos pos, Matrix4f pose, boolean flag, float alpha) {
    }
}
