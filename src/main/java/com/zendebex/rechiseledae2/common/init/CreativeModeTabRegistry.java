/*
 * Registers the mod's single creative tab through a deferred register. The tab lists every entry
 * in ItemRegistry.ITEMS and shows the certus quartz stripes block as its icon.
 */
package com.zendebex.rechiseledae2.common.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CreativeModeTabRegistry {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "rechiseledae2");

    /**
     * The icon and the contents are supplied as lambdas, so the block and items are only resolved
     * when the tab is built, after registration has finished.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TAB = CREATIVE_MODE_TABS.register("rechiseledae2", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.rechiseledae2"))
            .icon(() -> BlockRegistry.CERTUS_QUARTZ_BLOCK_STRIPES.get().asItem().getDefaultInstance())
            .displayItems((parameters, output) -> ItemRegistry.ITEMS.getEntries().forEach(item -> output.accept(item.get())))
            .build());
}
