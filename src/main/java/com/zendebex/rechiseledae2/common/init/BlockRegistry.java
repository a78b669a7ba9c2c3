/*
 * Declares the mod's 36 chiselable block variants, 15 certus quartz and 21 sky stone, one holder
 * field each. Through block(), every field queues a block and a same-id block item. The 33 fields
 * not in WITHOUT_CONNECTING also queue a second block and item under the id plus "_connecting",
 * which gives 69 blocks and 69 items. Class initialization only fills BLOCKS and
 * ItemRegistry.ITEMS with suppliers. The objects are created later, when the registry events fire
 * on the bus that init handed BLOCKS to. The connecting holders are kept in no field, so other
 * code reaches them by id only.
 */
package com.zendebex.rechiseledae2.common.init;

import java.util.Set;

import javax.annotation.Nonnull;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The chiselable certus quartz and sky stone blocks. Each block gets a block item in
 * ItemRegistry.ITEMS under the same id.
 */
public class BlockRegistry {

    /**
     * BLOCKS must stay declared above the holder fields, because their initializers call register
     * on it. Declared below them, it would still be null when those initializers run.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, "rechiseledae2");

    /**
     * The blocks that RecipeRegistration gives no connecting variant.
     */
    private static final Set<String> WITHOUT_CONNECTING = Set.of("certus_quartz_block_chiseled_squares", "sky_stone_cobbled", "sky_stone_slated");

    /**
     * WITHOUT_CONNECTING is declared above these fields so it is already set when block() reads
     * it. Moved below them, it would still be null, and class initialization would fail with a
     * NullPointerException. Each field name must be its id in upper case, as
     * CERTUS_QUARTZ_BLOCK_ROWS for "certus_quartz_block_rows", because RechiseledAE2Test
     * lowercases the public field names to find the ids.
     */
    public static final DeferredHolder<Block, Block> CERTUS_QUARTZ_BLOCK_BORDERED = block("certus_quartz_block_bordered");
    public static final DeferredHolder<Block, Block> CERTUS_QUARTZ_BLOCK_BRICK_PAVING = block("certus_quartz_block_brick_paving");
    public static final DeferredHolder<Block, Block> CERTUS_QUARTZ_BLOCK_CHISELED_PILLAR = block("certus_quartz_block_chiseled_pillar");
    public static final DeferredHolder<Block, Block> CERTUS_QUARTZ_BLOCK_CHISELED_SQUARES = block("certus_quartz_block_chiseled_squares");
    public static final DeferredHolder<Block, Block> CERTUS_QUARTZ_BLOCK_CONNECTING = block("certus_quartz_block_connecting");
    public static final DeferredHolder<Block, Block> CERTUS_QUARTZ_BLOCK_CROSSES = block("certus_quartz_block_crosses");
    public static final DeferredHolder<Block, Block> CERTUS_QUARTZ_BLOCK_DIAGONAL_TILES = block("certus_quartz_block_diagonal_tiles");
    public static final DeferredHolder<Block, Block> CERTUS_QUARTZ_BLOCK_PATTERN = block("certus_quartz_block_pattern");
    public static final DeferredHolder<Block, Block> CERTUS_QUARTZ_BLOCK_ROTATED_BRICKS = block("certus_quartz_block_rotated_bricks");
    public static final DeferredHolder<Block, Block> CERTUS_QUARTZ_BLOCK_ROWS = block("certus_quartz_block_rows");
    public static final DeferredHolder<Block, Block> CERTUS_QUARTZ_BLOCK_SCALES = block("certus_quartz_block_scales");
    public static final DeferredHolder<Block, Block> CERTUS_QUARTZ_BLOCK_SMALL_TILES = block("certus_quartz_block_small_tiles");
    public static final DeferredHolder<Block, Block> CERTUS_QUARTZ_BLOCK_SQUARES = block("certus_quartz_block_squares");
    public static final DeferredHolder<Block, Block> CERTUS_QUARTZ_BLOCK_STRIPES = block("certus_quartz_block_stripes");
    public static final DeferredHolder<Block, Block> CERTUS_QUARTZ_BLOCK_TILES = block("certus_quartz_block_tiles");
    /**
     * Declaration order is registration order, so all 29 certus quartz entries (15 regular plus 14
     * connecting) go into BLOCKS and ITEMS before any sky stone entry. RechiseledAE2Test expects
     * the creative tab to follow that same order.
     */
    public static final DeferredHolder<Block, Block> SKY_STONE_BIG_TILES = block("sky_stone_big_tiles");
    public static final DeferredHolder<Block, Block> SKY_STONE_BORDERED = block("sky_stone_bordered");
    public static final DeferredHolder<Block, Block> SKY_STONE_BRICK_PATTERN = block("sky_stone_brick_pattern");
    public static final DeferredHolder<Block, Block> SKY_STONE_BRICK_PAVING = block("sky_stone_brick_paving");
    public static final DeferredHolder<Block, Block> SKY_STONE_CHISELED_BRICKS = block("sky_stone_chiseled_bricks");
    public static final DeferredHolder<Block, Block> SKY_STONE_COBBLED = block("sky_stone_cobbled");
    public static final DeferredHolder<Block, Block> SKY_STONE_CRUSHED = block("sky_stone_crushed");
    public static final DeferredHolder<Block, Block> SKY_STONE_DIAGONAL_BRICKS = block("sky_stone_diagonal_bricks");
    public static final DeferredHolder<Block, Block> SKY_STONE_PATH = block("sky_stone_path");
    public static final DeferredHolder<Block, Block> SKY_STONE_ROTATED_BRICKS = block("sky_stone_rotated_bricks");
    public static final DeferredHolder<Block, Block> SKY_STONE_SLATED = block("sky_stone_slated");
    public static final DeferredHolder<Block, Block> SKY_STONE_SMALL_BRICKS = block("sky_stone_small_bricks");
    public static final DeferredHolder<Block, Block> SKY_STONE_SMALL_TILES = block("sky_stone_small_tiles");
    public static final DeferredHolder<Block, Block> SKY_STONE_SMOOTH = block("sky_stone_smooth");
    public static final DeferredHolder<Block, Block> SKY_STONE_SMOOTH_BRICK_PAVING = block("sky_stone_smooth_brick_paving");
    public static final DeferredHolder<Block, Block> SKY_STONE_SMOOTH_LARGE_TILES = block("sky_stone_smooth_large_tiles");
    public static final DeferredHolder<Block, Block> SKY_STONE_SMOOTH_ROTATED_BRICKS = block("sky_stone_smooth_rotated_bricks");
    public static final DeferredHolder<Block, Block> SKY_STONE_SMOOTH_TILES = block("sky_stone_smooth_tiles");
    public static final DeferredHolder<Block, Block> SKY_STONE_SQUARES = block("sky_stone_squares");
    public static final DeferredHolder<Block, Block> SKY_STONE_TILES = block("sky_stone_tiles");
    public static final DeferredHolder<Block, Block> SKY_STONE_WAVES = block("sky_stone_waves");

    private BlockRegistry() {
    }

    /**
     * Also registers the block's connecting variant under the id plus "_connecting", which
     * RecipeRegistration looks up by id, unless the block has none.
     */
    private static DeferredHolder<Block, Block> block(String name) {
        // The regular block is registered before its connecting variant, so in ITEMS each regular
        // item directly precedes its "_connecting" item.
        DeferredHolder<Block, Block> block = blockWithItem(name);
        // For "sky_stone_path" this also registers "sky_stone_path_connecting". For
        // "sky_stone_cobbled", which is in the set, it registers nothing more.
        if (!WITHOUT_CONNECTING.contains(name)) {
            blockWithItem(name + "_connecting");
        }
        // Only the regular holder is returned. The connecting holder is dropped here and can be
        // found afterwards only by its id.
        return block;
    }

    private static DeferredHolder<Block, Block> blockWithItem(String name) {
        // The supplier runs only when the block registry event fires, and each block gets default
        // properties.
        DeferredHolder<Block, Block> block = BLOCKS.register(name, () -> new Block(BlockBehaviour.Properties.of()));
        // block.get() runs inside the item supplier, which is called only during item
        // registration, after the block registry event has bound the holder. Calling get() here,
        // at class initialization, would fail because the block does not exist yet.
        ItemRegistry.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
        return block;
    }

    /**
     * Must run with the mod event bus while the mod is being constructed. Otherwise none of the
     * entries in BLOCKS get registered.
     */
    public static void init(@Nonnull IEventBus modEventBus) {
        // Calling init loads this class at the latest, so by this line every field above has
        // queued its blocks and items. ItemRegistry.ITEMS still has to be registered to the bus
        // separately, by ItemRegistry.init.
        BLOCKS.register(modEventBus);
    }
}
