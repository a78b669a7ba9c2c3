package com.zendebex.rechiseledae2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.zendebex.rechiseledae2.common.init.BlockRegistry;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.Test;

class StartTest {
    private static final List<String> WITHOUT_CONNECTING = List.of("certus_quartz_block_chiseled_squares", "sky_stone_cobbled", "sky_stone_slated");

    @Test
    void startRegistersEveryBlockWithItsConnectingVariantAndItem() throws Exception {
        ModLoader.start(RechiseledAE2.class);
        int blocks = 0;
        for (Field field : BlockRegistry.class.getFields()) {
            if (field.getName().equals("BLOCKS")) {
                continue;
            }
            String name = field.getName().toLowerCase();
            blocks += assertBlockWithItem(name);
            if (WITHOUT_CONNECTING.contains(name)) {
                assertNull(Registries.BLOCK.get(ResourceLocation.fromNamespaceAndPath("rechiseledae2", name + "_connecting")));
            } else {
                blocks += assertBlockWithItem(name + "_connecting");
            }
        }
        assertEquals(69, blocks);
    }

    private static int assertBlockWithItem(String name) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath("rechiseledae2", name);
        Block block = Registries.BLOCK.get(id);
        assertNotNull(block, name);
        assertInstanceOf(BlockItem.class, block.asItem());
        assertSame(Registries.ITEM.get(id), block.asItem());
        return 1;
    }
}
