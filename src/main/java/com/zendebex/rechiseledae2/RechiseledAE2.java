package com.zendebex.rechiseledae2;

import com.supermartijn642.rechiseled.api.registration.RechiseledRegistration;
import com.zendebex.rechiseledae2.client.data.ModBlockStateProvider;
import com.zendebex.rechiseledae2.common.init.BlockRegistry;
import com.zendebex.rechiseledae2.common.init.CreativeModeTabRegistry;
import com.zendebex.rechiseledae2.common.init.ItemRegistry;
import com.zendebex.rechiseledae2.common.init.RecipeRegistration;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * The mod's start: the game constructs it with the mod event bus.
 */
@Mod("rechiseledae2")
public class RechiseledAE2 {

    public static final RechiseledRegistration REGISTRATION = RechiseledRegistration.get("rechiseledae2");

    public RechiseledAE2(IEventBus modEventBus) {
        // Loading BlockRegistry also adds a block item for each block to ItemRegistry.ITEMS, so
        // both registers are filled before the events that read them.
        BlockRegistry.init(modEventBus);
        ItemRegistry.init(modEventBus);
        CreativeModeTabRegistry.CREATIVE_MODE_TABS.register(modEventBus);
        RecipeRegistration.init();
        modEventBus.addListener(GatherDataEvent.class, RechiseledAE2::gatherData);
    }

    /**
     * Hands the blockstate and block model provider to the data generator on the client side.
     */
    private static void gatherData(GatherDataEvent event) {
        // includeClient() decides whether the provider is kept; when it is false, the provider is
        // built but never run.
        event.getGenerator().addProvider(event.includeClient(), new ModBlockStateProvider(event.getGenerator().getPackOutput(), event.getExistingFileHelper()));
    }
}
