/*
 * Declares the chiseling groups through the RechiseledAE2.REGISTRATION helper: one group for
 * certus quartz and one for sky stone. No entries exist until init is called. Each chiselingEntry
 * call passes a group id, a supplier for the plain block, and either a supplier for its connecting
 * block or null. AE2's own quartz and sky stone blocks get the same group ids as this mod's
 * blocks.
 */
package com.zendebex.rechiseledae2.common.init;

import appeng.core.definitions.AEBlocks;

import com.zendebex.rechiseledae2.RechiseledAE2;
import com.supermartijn642.core.registry.Registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class RecipeRegistration {

    /**
     * Group id rechiseledae2:quartz_block. Its path is quartz_block, not the certus_quartz prefix
     * the block names use, so find its uses through this constant rather than by name.
     */
    public static final ResourceLocation CERTUS_QUARTZ = location("quartz_block");
    /**
     * Group id rechiseledae2:sky_stone, used by every sky stone entry below.
     */
    public static final ResourceLocation SKY_STONE = location("sky_stone");

    /**
     * Builds an id in the mod's namespace; for example, location("sky_stone") gives
     * rechiseledae2:sky_stone. An invalid path makes fromNamespaceAndPath throw.
     */
    private static ResourceLocation location(String name) {
        return ResourceLocation.fromNamespaceAndPath("rechiseledae2", name);
    }

    /**
     * Turns a full namespaced id string into a lazy lookup. The string is parsed at once, but the
     * registry is only queried when the supplier runs, so the block need not be registered yet
     * when init is called.
     */
    private static Supplier<ItemLike> getBlock(String identifier) {
        // Parsing splits at the colon, so "rechiseledae2:sky_stone_path_connecting" gives
        // namespace rechiseledae2 and path sky_stone_path_connecting. A malformed string throws
        // here, during init, rather than later.
        ResourceLocation loc = ResourceLocation.parse(identifier);
        // The lambda captures the parsed id and looks it up on each call, so each result reflects
        // the registry at that moment.
        return () -> Registries.BLOCKS.getValue(loc);
    }

    /**
     * Entries are added in call order, and each group's entries are kept together: first the AE2
     * blocks, then this mod's blocks.
     */
    public static void init() {
        // The AEBlocks field is read inside a lambda, so it is only touched when the supplier
        // runs. The field must be an ItemLike for this lambda to compile as a Supplier<ItemLike>.
        // Null is passed because no connecting id is given for AE2's blocks.
        RechiseledAE2.REGISTRATION.chiselingEntry(
                CERTUS_QUARTZ,
                () -> AEBlocks.QUARTZ_BLOCK,
                null
        );
        RechiseledAE2.REGISTRATION.chiselingEntry(
                CERTUS_QUARTZ,
                () -> AEBlocks.QUARTZ_BRICKS,
                null
        );
        RechiseledAE2.REGISTRATION.chiselingEntry(
                CERTUS_QUARTZ,
                () -> AEBlocks.QUARTZ_PILLAR,
                null
        );
        RechiseledAE2.REGISTRATION.chiselingEntry(
                CERTUS_QUARTZ,
                () -> AEBlocks.CHISELED_QUARTZ_BLOCK,
                null
        );
        RechiseledAE2.REGISTRATION.chiselingEntry(
                CERTUS_QUARTZ,
                () -> AEBlocks.CUT_QUARTZ_BLOCK,
                null
        );
        RechiseledAE2.REGISTRATION.chiselingEntry(
                CERTUS_QUARTZ,
                () -> AEBlocks.SMOOTH_QUARTZ_BLOCK,
                null
        );
        // From here on, this mod's blocks are supplied through method references to their holders,
        // which resolve the block only when called. Each connecting id is written out as the
        // block's name in lower case followed by _connecting; for example,
        // certus_quartz_block_bordered pairs with certus_quartz_block_bordered_connecting.
        RechiseledAE2.REGISTRATION.chiselingEntry(
                CERTUS_QUARTZ,
                BlockRegistry.CERTUS_QUARTZ_BLOCK_BORDERED::get,
                getBlock("rechiseledae2:certus_quartz_block_bordered_connecting")
        );
        RechiseledAE2.REGISTRATION.chiselingEntry(
                CERTUS_QUARTZ,
                BlockRegistry.CERTUS_QUARTZ_BLOCK_BRICK_PAVING::get,
                getBlock("rechiseledae2:certus_quartz_block_brick_paving_connecting")
        );
        RechiseledAE2.REGISTRATION.chiselingEntry(
                CERTUS_QUARTZ,
                BlockRegistry.CERTUS_QUARTZ_BLOCK_CHISELED_PILLAR::get,
                getBlock("rechiseledae2:certus_quartz_block_chiseled_pillar_connecting")
        );
        // Chiseled squares passes null, as do cobbled and slated sky stone further down. These
        // same three blocks get their models outside masterList in ModBlockStateProvider.
        RechiseledAE2.REGISTRATION.chiselingEntry(
                CERTUS_QUARTZ,
                BlockRegistry.CERTUS_QUARTZ_BLOCK_CHISELED_SQUARES::get,
                null
        );
        RechiseledAE2.REGISTRATION.chiselingEntry(
                CERTUS_QUARTZ,
                BlockRegistry.CERTUS_QUARTZ_BLOCK_CONNECTING::get,
                getBlock("rechiseledae2:certus_quartz_block_connecting_connecting")
        );
        RechiseledAE2.REGISTRATION.chiselingEntry(
                CERTUS_QUARTZ,
                BlockRegistry.CERTUS_QUARTZ_BLOCK_CROSSES::get,
                getBlock("rechiseledae2:certus_quartz_block_crosses_connecting")
        );
        RechiseledAE2.REGISTRATION.chiselingEntry(
                CERTUS_QUARTZ,
                BlockRegistry.CERTUS_QUARTZ_BLOCK_DIAGONAL_TILES::get,
                getBlock("rechiseledae2:certus_quartz_block_diagonal_tiles_connecting")
        );
        RechiseledAE2.REGISTRATION.chiselingEntry(
                CERTUS_QUARTZ,
                BlockRegistry.CERTUS_QUARTZ_BLOCK_PATTERN::get,
                getBlock("rechiseledae2:certus_quartz_block_pattern_connecting")
        );
        RechiseledAE2.REGISTRATION.chiselingEntry(
                CERTUS_QUARTZ,
                BlockRegistry.CERTUS_QUARTZ_BLOCK_ROTATED_BRICKS::get,
                getBlock("rechiseledae2:certus_quartz_block_rotated_bricks_connecting")
        );
        RechiseledAE2.REGISTRATION.chiselingEntry(
                CERTUS_QUARTZ,
                BlockRegistry.CERTUS_QUARTZ_BLOCK_ROWS::get,
                getBlock("rechiseledae2:certus_quartz_block_rows_connecting")
        );
        RechiseledAE2.REGISTRATION.chiselingEntry(
                CERTUS_QUARTZ,
                BlockRegistry.CERTUS_QUARTZ_BLOCK_SCALES::get,
                getBlock("rechiseledae2:certus_quartz_block_scales_connecting")
        );
        RechiseledAE2.REGISTRATION.chiselingEntry(
                CERTUS_QUARTZ,
                BlockRegistry.CERTUS_QUARTZ_BLOCK_SMALL_TILES::get,
                getBlock("rechiseledae2:certus_quartz_block_small_tiles_connecting")
        );
        RechiseledAE2.REGISTRATION.chiselingEntry(
                CERTUS_QUARTZ,
                BlockRegistry.CERTUS_QUARTZ_BLOCK_SQUARES::get,
                getBlock("rechiseledae2:certus_quartz_block_squares_connecting")
        );
        RechiseledAE2.REGISTRATION.chiselingEntry(
                CERTUS_QUARTZ,
                BlockRegistry.CERTUS_QUARTZ_BLOCK_STRIPES::get,
                getBlock("rechiseledae2:certus_quartz_block_stripes_connecting")
        );
        RechiseledAE2.REGISTRATION.chiselingEntry(
                CERTUS_QUARTZ,
                BlockRegistry.CERTUS_QUARTZ_BLOCK_TILES::get,
                getBlock("rechiseledae2:certus_quartz_block_tiles_connecting")
        );
        // The sky stone group follows the same pattern: the three AE2 sky stone blocks with null,
        // then this mod's blocks with their connecting ids.
        RechiseledAE2.REGISTRATION.chiselingEntry(
                SKY_STONE,
                () -> AEBlocks.SKY_STONE_BRICK,
                null
        );
        RechiseledAE2.REGISTRATION.chiselingEntry(
                SKY_STONE,
                () -> AEBlocks.SKY_STONE_SMALL_BRICK,
                null
        );
        RechiseledAE2.REGISTRATION.chiselingEntry(
                SKY_STONE,
                () -> AEBlocks.SMOOTH_SKY_STONE_BLOCK,
                null
        );
        RechiseledAE2.REGISTRATION.chiselingEntry(
                SKY_STONE,
                BlockRegistry.SKY_STONE_BIG_TILES::get,
                getBlock("rechiseledae2:sky_stone_big_tiles_connecting")
        );
        RechiseledAE2.REGISTRATION.chiselingEntry(
                SKY_STONE,
                BlockRegistry.SKY_STONE_BORDERED::get,
                getBlock("rechiseledae2:sky_stone_bordered_connecting")
        );
        RechiseledAE2.REGISTRATION.chiselingEntry(
                SKY_STONE,
                BlockRegistry.SKY_STONE_BRICK_PATTERN::get,
                getBlock("rechiseledae2:sky_stone_brick_pattern_connecting")
        );
        RechiseledAE2.REGISTRATION.chiselingEntry(
                SKY_STONE,
                BlockRegistry.SKY_STONE_BRICK_PAVING::get,
                getBlock("rechiseledae2:sky_stone_brick_paving_connecting")
        );
        RechiseledAE2.REGISTRATION.chiselingEntry(
                SKY_STONE,
                BlockRegistry.SKY_STONE_CHISELED_BRICKS::get,
                getBlock("rechiseledae2:sky_stone_chiseled_bricks_connecting")
        );
        // Cobbled sky stone has no connecting id, so null is passed.
        RechiseledAE2.REGISTRATION.chiselingEntry(
                SKY_STONE,
                BlockRegistry.SKY_STONE_COBBLED::get,
                null
        );
        RechiseledAE2.REGISTRATION.chiselingEntry(
                SKY_STONE,
                BlockRegistry.SKY_STONE_CRUSHED::get,
                getBlock("rechiseledae2:sky_stone_crushed_connecting")
        );
        RechiseledAE2.REGISTRATION.chiselingEntry(
                SKY_STONE,
                BlockRegistry.SKY_STONE_DIAGONAL_BRICKS::get,
                getBlock("rechiseledae2:sky_stone_diagonal_bricks_connecting")
        );
        RechiseledAE2.REGISTRATION.chiselingEntry(
                SKY_STONE,
                BlockRegistry.SKY_STONE_PATH::get,
                getBlock("rechiseledae2:sky_stone_path_connecting")
        );
        RechiseledAE2.REGISTRATION.chiselingEntry(
                SKY_STONE,
                BlockRegistry.SKY_STONE_ROTATED_BRICKS::get,
                getBlock("rechiseledae2:sky_stone_rotated_bricks_connecting")
        );
        // Slated sky stone also passes null; its model is the column model with separate side and
        // end textures.
        RechiseledAE2.REGISTRATION.chiselingEntry(
                SKY_STONE,
                BlockRegistry.SKY_STONE_SLATED::get,
                null
        );
        RechiseledAE2.REGISTRATION.chiselingEntry(
                SKY_STONE,
                BlockRegistry.SKY_STONE_SMALL_BRICKS::get,
                getBlock("rechiseledae2:sky_stone_small_bricks_connecting")
        );
        RechiseledAE2.REGISTRATION.chiselingEntry(
                SKY_STONE,
                BlockRegistry.SKY_STONE_SMALL_TILES::get,
                getBlock("rechiseledae2:sky_stone_small_tiles_connecting")
        );
        RechiseledAE2.REGISTRATION.chiselingEntry(
                SKY_STONE,
                BlockRegistry.SKY_STONE_SMOOTH::get,
                getBlock("rechiseledae2:sky_stone_smooth_connecting")
        );
        RechiseledAE2.REGISTRATION.chiselingEntry(
                SKY_STONE,
                BlockRegistry.SKY_STONE_SMOOTH_BRICK_PAVING::get,
                getBlock("rechiseledae2:sky_stone_smooth_brick_paving_connecting")
        );
        RechiseledAE2.REGISTRATION.chiselingEntry(
                SKY_STONE,
                BlockRegistry.SKY_STONE_SMOOTH_LARGE_TILES::get,
                getBlock("rechiseledae2:sky_stone_smooth_large_tiles_connecting")
        );
        RechiseledAE2.REGISTRATION.chiselingEntry(
                SKY_STONE,
                BlockRegistry.SKY_STONE_SMOOTH_ROTATED_BRICKS::get,
                getBlock("rechiseledae2:sky_stone_smooth_rotated_bricks_connecting")
        );
        RechiseledAE2.REGISTRATION.chiselingEntry(
                SKY_STONE,
                BlockRegistry.SKY_STONE_SMOOTH_TILES::get,
                getBlock("rechiseledae2:sky_stone_smooth_tiles_connecting")
        );
        RechiseledAE2.REGISTRATION.chiselingEntry(
                SKY_STONE,
                BlockRegistry.SKY_STONE_SQUARES::get,
                getBlock("rechiseledae2:sky_stone_squares_connecting")
        );
        RechiseledAE2.REGISTRATION.chiselingEntry(
                SKY_STONE,
                BlockRegistry.SKY_STONE_TILES::get,
                getBlock("rechiseledae2:sky_stone_tiles_connecting")
        );
        // Each string given to getBlock must match a registered block id exactly for the lookup to
        // find it when the supplier runs. The compiler checks the BlockRegistry references but not
        // these strings.
        RechiseledAE2.REGISTRATION.chiselingEntry(
                SKY_STONE,
                BlockRegistry.SKY_STONE_WAVES::get,
                getBlock("rechiseledae2:sky_stone_waves_connecting")
        );
    }
}
