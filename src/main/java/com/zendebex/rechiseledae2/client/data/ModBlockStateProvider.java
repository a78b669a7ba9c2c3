/*
 * Generates the block state and block model files for the mod's decorative blocks during data
 * generation. The constructor fills the static masterList with one map per material, certus quartz
 * and sky stone, from block holder to texture path. registerStatesAndModels then writes a cube-all
 * model for three hand-picked blocks and for every map entry, and a column model for one block.
 * Both private helpers name the model after the block's registry id path and look up textures in
 * the "rechiseledae2" namespace.
 */
package com.zendebex.rechiseledae2.client.data;

import com.zendebex.rechiseledae2.common.init.BlockRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.jetbrains.annotations.NotNull;

public class ModBlockStateProvider extends BlockStateProvider {

    /**
     * Each map pairs one material's block holders with texture paths relative to the mod's texture
     * root. The constructor fills the list and registerStatesAndModels reads it, so models are
     * only produced for entries added before generation runs.
     */
    public static List<Map<DeferredHolder<Block, Block>, String>> masterList = new ArrayList<>();

    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "rechiseledae2", exFileHelper);

        // Because this is a HashMap, iteration order is not insertion order. Each entry writes
        // files named after its own block, so the order models are generated in does not change
        // the output.
        Map<DeferredHolder<Block, Block>, String> certus_quartz = new HashMap<>();
        certus_quartz.put(BlockRegistry.CERTUS_QUARTZ_BLOCK_BORDERED, "block/certus_quartz_block_bordered");
        certus_quartz.put(BlockRegistry.CERTUS_QUARTZ_BLOCK_BRICK_PAVING, "block/certus_quartz_block_brick_paving");
        certus_quartz.put(BlockRegistry.CERTUS_QUARTZ_BLOCK_CHISELED_PILLAR, "block/certus_quartz_block_chiseled_pillar");
        certus_quartz.put(BlockRegistry.CERTUS_QUARTZ_BLOCK_CONNECTING, "block/certus_quartz_block_connecting");
        certus_quartz.put(BlockRegistry.CERTUS_QUARTZ_BLOCK_CROSSES, "block/certus_quartz_block_crosses");
        certus_quartz.put(BlockRegistry.CERTUS_QUARTZ_BLOCK_DIAGONAL_TILES, "block/certus_quartz_block_diagonal_tiles");
        certus_quartz.put(BlockRegistry.CERTUS_QUARTZ_BLOCK_PATTERN, "block/certus_quartz_block_pattern");
        certus_quartz.put(BlockRegistry.CERTUS_QUARTZ_BLOCK_ROTATED_BRICKS, "block/certus_quartz_block_rotated_bricks");
        certus_quartz.put(BlockRegistry.CERTUS_QUARTZ_BLOCK_ROWS, "block/certus_quartz_block_rows");
        certus_quartz.put(BlockRegistry.CERTUS_QUARTZ_BLOCK_SCALES, "block/certus_quartz_block_scales");
        certus_quartz.put(BlockRegistry.CERTUS_QUARTZ_BLOCK_SMALL_TILES, "block/certus_quartz_block_small_tiles");
        certus_quartz.put(BlockRegistry.CERTUS_QUARTZ_BLOCK_SQUARES, "block/certus_quartz_block_squares");
        certus_quartz.put(BlockRegistry.CERTUS_QUARTZ_BLOCK_STRIPES, "block/certus_quartz_block_stripes");
        certus_quartz.put(BlockRegistry.CERTUS_QUARTZ_BLOCK_TILES, "block/certus_quartz_block_tiles");
        masterList.add(certus_quartz);

        Map<DeferredHolder<Block, Block>, String> sky_stone = new HashMap<>();
        sky_stone.put(BlockRegistry.SKY_STONE_BIG_TILES, "block/sky_stone_big_tiles");

        sky_stone.put(BlockRegistry.SKY_STONE_BORDERED, "block/sky_stone_bordered");
        sky_stone.put(BlockRegistry.SKY_STONE_BRICK_PATTERN, "block/sky_stone_brick_pattern");
        sky_stone.put(BlockRegistry.SKY_STONE_BRICK_PAVING, "block/sky_stone_brick_paving");
        sky_stone.put(BlockRegistry.SKY_STONE_CHISELED_BRICKS, "block/sky_stone_chiseled_bricks");
        sky_stone.put(BlockRegistry.SKY_STONE_CRUSHED, "block/sky_stone_crushed");
        sky_stone.put(BlockRegistry.SKY_STONE_DIAGONAL_BRICKS, "block/sky_stone_diagonal_bricks");
        sky_stone.put(BlockRegistry.SKY_STONE_PATH, "block/sky_stone_path");
        sky_stone.put(BlockRegistry.SKY_STONE_ROTATED_BRICKS, "block/sky_stone_rotated_bricks");
        sky_stone.put(BlockRegistry.SKY_STONE_SMALL_BRICKS, "block/sky_stone_small_bricks");
        sky_stone.put(BlockRegistry.SKY_STONE_SMALL_TILES, "block/sky_stone_small_tiles");
        sky_stone.put(BlockRegistry.SKY_STONE_SMOOTH, "block/sky_stone_smooth");
        sky_stone.put(BlockRegistry.SKY_STONE_SMOOTH_BRICK_PAVING, "block/sky_stone_smooth_brick_paving");
        sky_stone.put(BlockRegistry.SKY_STONE_SMOOTH_LARGE_TILES, "block/sky_stone_smooth_large_tiles");
        sky_stone.put(BlockRegistry.SKY_STONE_SMOOTH_ROTATED_BRICKS, "block/sky_stone_smooth_rotated_bricks");

        sky_stone.put(BlockRegistry.SKY_STONE_SMOOTH_TILES, "block/sky_stone_smooth_tiles");
        sky_stone.put(BlockRegistry.SKY_STONE_SQUARES, "block/sky_stone_squares");
        sky_stone.put(BlockRegistry.SKY_STONE_TILES, "block/sky_stone_tiles");
        sky_stone.put(BlockRegistry.SKY_STONE_WAVES, "block/sky_stone_waves");
        masterList.add(sky_stone);
    }

    @NotNull
    @Override
    public String getName() {
        return "Rechiseled: AE2 - BlockModel & BlockState";
    }

    @Override
    protected void registerStatesAndModels() {
        // Chiseled squares is not in the certus quartz map, so it gets its cube-all model here
        // instead of through the loop.
        block(BlockRegistry.CERTUS_QUARTZ_BLOCK_CHISELED_SQUARES, "block/certus_quartz_block_chiseled_squares");

        // Cobbled sky stone is likewise outside the sky stone map.
        block(BlockRegistry.SKY_STONE_COBBLED, "block/sky_stone_cobbled");
        // Slated sky stone needs separate side and end textures, so it uses the column helper
        // rather than a cube-all model.
        cubeColumn(BlockRegistry.SKY_STONE_SLATED, "block/sky_stone_slated");

        // Walks each material map in turn and gives every block a single-texture model through the
        // same helper used above.
        for (var blockTextures : masterList) {
            for (var entry : blockTextures.entrySet()) {
                block(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Creates a cube_all model named after the block id's path and registers a blockstate that
     * points every state at it. For example, an id path of sky_stone_path with the path
     * "block/sky_stone_path" uses rechiseledae2:block/sky_stone_path on all six faces. block.get()
     * resolves the holder, so the block must already be registered.
     */
    private void block(DeferredHolder<Block, Block> block, String path) {
        this.simpleBlock(
                block.get(),
                this.models().cubeAll(
                        block.getId().getPath(),
                        ResourceLocation.fromNamespaceAndPath("rechiseledae2", path)));
    }

    /**
     * Appends suffixes to the given path to find two textures. For example,
     * "block/sky_stone_slated" uses block/sky_stone_slated_side for the four sides and
     * block/sky_stone_slated_end for the top and bottom.
     */
    private void cubeColumn(DeferredHolder<Block, Block> block, String path) {
        this.simpleBlock(
                block.get(),
                this.models().cubeColumn(
                        block.getId().getPath(),
                        ResourceLocation.fromNamespaceAndPath("rechiseledae2", path + "_side"),
                        ResourceLocation.fromNamespaceAndPath("rechiseledae2", path + "_end")));
    }
}
