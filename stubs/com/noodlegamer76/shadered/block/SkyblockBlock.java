// Stand-in for the sky library's SkyblockBlock: a block that shows a sky through itself.
package com.noodlegamer76.shadered.block;

import net.minecraft.world.level.block.Block;

public class SkyblockBlock extends Block {
    public SkyblockBlock(Properties properties) {
        super(properties);
    }
}
