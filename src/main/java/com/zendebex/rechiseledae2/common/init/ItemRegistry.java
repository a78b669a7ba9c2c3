/*
 * Holds the mod's deferred item register. init hooks it onto the mod event bus so that its entries
 * get registered.
 */
package com.zendebex.rechiseledae2.common.init;

import javax.annotation.Nonnull;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ItemRegistry {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.createItems("rechiseledae2");

    private ItemRegistry() {
    }

    public static void init(@Nonnull IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }
}
