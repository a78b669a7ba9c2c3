// Stand-in for Minecraft's Block: a plain block whose item is the block item made for it.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Block implements ItemLike {
    public Block(BlockBehaviour.Properties properties) {
    }

    @Override
    public Item asItem() {
        // This gives null without an item, while the game gives air.
        return Item.BY_BLOCK.get(this);
    }
}
