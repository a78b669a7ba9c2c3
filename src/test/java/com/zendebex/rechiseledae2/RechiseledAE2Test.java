/*
 * Starts the mod once through ModLoader and then checks, through the global registries, what the
 * game ends up with. The checks cover the blocks and same-id items queued by BlockRegistry, with
 * connecting variants for all but three, and the creative tab's title, icon and item order. They
 * also cover the chiseling groups and how their connecting items resolve by id, and the blockstate
 * and model files that the data run writes. Every test reads state left by the single start in
 * start(), so the tests can run in any order.
 */
package com.zendebex.rechiseledae2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.google.gson.JsonParser;
import com.supermartijn642.rechiseled.api.registration.RechiseledRegistration.Entry;
import com.zendebex.rechiseledae2.common.init.BlockRegistry;
import com.zendebex.rechiseledae2.common.init.CreativeModeTabRegistry;
import com.zendebex.rechiseledae2.common.init.ItemRegistry;
import com.zendebex.rechiseledae2.common.init.RecipeRegistration;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RechiseledAE2Test {
    /**
     * Mirrors BlockRegistry's private set, so the two must change together. The tests take from
     * this list which "_connecting" ids must be absent.
     */
    private static final List<String> WITHOUT_CONNECTING = List.of("certus_quartz_block_chiseled_squares", "sky_stone_cobbled", "sky_stone_slated");

    @BeforeAll
    static void start() throws Exception {
        // A second ModLoader.start call returns at once, so the registries and the mod bus built
        // here stay in place for every test, including the data run.
        ModLoader.start(RechiseledAE2.class);
    }

    @Test
    void startRegistersEveryBlockWithItsConnectingVariantAndItem() {
        // getFields returns public fields only, so the private set and constructor are skipped.
        // BLOCKS, lowercased to "blocks", is the one public field that is not a block holder,
        // hence the name check.
        for (Field field : BlockRegistry.class.getFields()) {
            String name = field.getName().toLowerCase();
            if (!name.equals("blocks")) {
                assertBlockWithItem(name, true);
                assertBlockWithItem(name + "_connecting", !WITHOUT_CONNECTING.contains(name));
            }
        }
        // 69 = 36 regular blocks plus 33 connecting ones (36 less the three without). Filtering by
        // namespace leaves out the ae2 blocks.
        assertEquals(69, Registries.BLOCK.keySet().stream().filter(id -> id.getNamespace().equals("rechiseledae2")).count());
    }

    /** Where a block is registered under the name, its asItem() is the item of the same id. */
    private static void assertBlockWithItem(String name, boolean registered) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath("rechiseledae2", name);
        Block block = Registries.BLOCK.get(id);
        // For a registered name both sides are the id. For an unregistered name the lookup gives
        // null, so the expected null matches. A block whose item has another id, or no id, fails
        // with the name as message.
        assertEquals(registered ? id : null, block == null ? null : Registries.ITEM.getKey(block.asItem()), name);
    }

    @Test
    void creativeTabListsEveryItemInRegistrationOrder() {
        CreativeModeTab tab = CreativeModeTabRegistry.TAB.get();
        // The title comes from the en_us file that start() loads. A missing translation would show
        // the raw key and fail here.
        assertEquals("Rechiseled: AE2", tab.getDisplayName().getString());
        assertSame(BlockRegistry.CERTUS_QUARTZ_BLOCK_STRIPES.get().asItem(), tab.getIconItem().getItem());
        List<?> items = ItemRegistry.ITEMS.getEntries().stream().map(DeferredHolder::get).toList();
        assertEquals(69, items.size());
        // Comparing against ITEMS.getEntries in order checks that the tab lists every item exactly
        // once, in registration order.
        assertEquals(items, tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }

    @Test
    void chiselingGroupsFindEachConnectingVariantById() {
        Map<ResourceLocation, List<Entry>> groups = RechiseledAE2.REGISTRATION.getGroups();
        // 21 = 15 certus quartz fields + 6 and 24 = 21 sky stone fields + 3, which match the six
        // quartz and three sky stone blocks in AEBlocks.
        assertEquals(21, groups.get(RecipeRegistration.CERTUS_QUARTZ).size());
        assertEquals(24, groups.get(RecipeRegistration.SKY_STONE).size());
        for (List<Entry> entries : groups.values()) {
            for (Entry entry : entries) {
                ResourceLocation id = Registries.ITEM.getKey(entry.regularItem().get().asItem());
                // ae2 entries and the three listed ids must have a null connecting item. Every
                // other entry maps its id plus "_connecting", as rechiseledae2:sky_stone_path to
                // rechiseledae2:sky_stone_path_connecting.
                if (id.getNamespace().equals("ae2") || WITHOUT_CONNECTING.contains(id.getPath())) {
                    assertNull(entry.connectingItem(), id.toString());
                } else {
                    assertEquals(id + "_connecting", Registries.ITEM.getKey(entry.connectingItem().get().asItem()).toString());
                }
            }
        }
    }

    @Test
    void dataRunWritesAStateAndAModelForEachRegularBlock(@TempDir Path output) throws Exception {
        // Needs start() to have run, since gatherData posts to the bus that start() built.
        ModLoader.gatherData(output);
        Path assets = output.resolve("assets/rechiseledae2");
        // 36 is one file per regular block field. The connecting variants get no blockstate or
        // model.
        assertEquals(36, Files.list(assets.resolve("blockstates")).count());
        assertEquals(36, Files.list(assets.resolve("models/block")).count());
        assertModel("{parent: 'minecraft:block/cube_all', textures: {all: 'rechiseledae2:block/certus_quartz_block_bordered'}}",
                assets.resolve("models/block/certus_quartz_block_bordered.json"));
        // sky_stone_slated uses cube_column with _side and _end textures. Both texture files must
        // exist under src/main/resources, or the provider throws during this run.
        assertModel("{parent: 'minecraft:block/cube_column', textures: {side: 'rechiseledae2:block/sky_stone_slated_side', end: 'rechiseledae2:block/sky_stone_slated_end'}}",
                assets.resolve("models/block/sky_stone_slated.json"));
    }

    private static void assertModel(String expected, Path model) throws IOException {
        // Both sides are parsed to JSON trees, so key order and whitespace in the written file
        // don't matter. The lenient parser also accepts the single quotes and unquoted keys used
        // in the expected text.
        assertEquals(JsonParser.parseString(expected), JsonParser.parseString(Files.readString(model)));
    }
}
