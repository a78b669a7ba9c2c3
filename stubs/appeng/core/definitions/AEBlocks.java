// Stand-in for AE2's AEBlocks: the quartz and sky stone blocks that join the chiseling groups,
// registered with their items under AE2's ids.
package appeng.core.definitions;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AEBlocks {
    public static final Block QUARTZ_BLOCK = block("quartz_block");
    public static final Block QUARTZ_BRICKS = block("quartz_bricks");
    public static final Block QUARTZ_PILLAR = block("quartz_pillar");
    public static final Block CHISELED_QUARTZ_BLOCK = block("chiseled_quartz_block");
    public static final Block CUT_QUARTZ_BLOCK = block("cut_quartz_block");
    public static final Block SMOOTH_QUARTZ_BLOCK = block("smooth_quartz_block");
    public static final Block SKY_STONE_BRICK = block("sky_stone_brick");
    public static final Block SKY_STONE_SMALL_BRICK = block("sky_stone_small_brick");
    public static final Block SMOOTH_SKY_STONE_BLOCK = block("smooth_sky_stone_block");

    /**
     * Registers block and item at once, with default properties. AE2's AEBlocks fields are
     * BlockDefinition wrappers filled through a deferred register.
     */
    private static Block block(String path) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath("ae2", path);
        Block block = new Block(BlockBehaviour.Properties.of());
        Registries.BLOCK.register(id, block);
        Registries.ITEM.register(id, new BlockItem(block, new Item.Properties()));
        return block;
    }
}
