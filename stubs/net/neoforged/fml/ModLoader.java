// Stand-in for the game's mod loader: starts one mod as the game does and prints what a player meets.
package net.neoforged.fml;

import com.google.gson.Gson;
import com.supermartijn642.rechiseled.api.registration.RechiseledRegistration;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
    private static IEventBus modBus;

    /** args: the @Mod class's name. */
    public static void main(String[] args) throws Exception {
        Class<?> modClass = Class.forName(args[0]);
        start(modClass);
        String modid = modClass.getAnnotation(Mod.class).value();
        System.out.println(modid + ": " + count(Registries.BLOCK, modid) + " blocks, " + count(Registries.ITEM, modid) + " items");
        for (ResourceLocation id : Registries.CREATIVE_MODE_TAB.keySet()) {
            CreativeModeTab tab = Registries.CREATIVE_MODE_TAB.get(id);
            List<ItemStack> items = tab.getDisplayItems();
            System.out.println("Creative tab " + id + " \"" + tab.getDisplayName().getString() + "\", icon "
                    + itemId(tab.getIconItem().getItem()) + ", " + items.size() + " items:");
            items.forEach(stack -> System.out.println("    " + itemId(stack.getItem())));
        }
        RechiseledRegistration.get(modid).getGroups().forEach((group, entries) -> {
            System.out.println("Chiseling group " + group + ", " + entries.size() + " entries:");
            entries.forEach(entry -> System.out.println("    " + itemId(entry.regularItem().get())
                    + (entry.connectingItem() == null ? "" : " -> " + itemId(entry.connectingItem().get()))));
        });
    }

    /**
     * Builds the mod bus, constructs the @Mod class with it, posts the register events for
     * blocks, items and creative tabs and loads the mod's en_us language. The game starts a mod
     * once: a second call returns the same bus.
     */
    public static synchronized IEventBus start(Class<?> modClass) throws Exception {
        if (modBus == null) {
            IEventBus bus = BusBuilder.builder().build();
            modClass.getConstructor(IEventBus.class).newInstance(bus);
            bus.post(new RegisterEvent(Registries.BLOCK));
            bus.post(new RegisterEvent(Registries.ITEM));
            bus.post(new RegisterEvent(Registries.CREATIVE_MODE_TAB));
            String language = "/assets/" + modClass.getAnnotation(Mod.class).value() + "/lang/en_us.json";
            try (Reader reader = new InputStreamReader(modClass.getResourceAsStream(language), StandardCharsets.UTF_8)) {
                Component.LANGUAGE.putAll(new Gson().fromJson(reader, Map.class));
            }
            modBus = bus;
        }
        return modBus;
    }

    private static long count(Registry<?> registry, String modid) {
        return registry.keySet().stream().filter(id -> id.getNamespace().equals(modid)).count();
    }

    private static ResourceLocation itemId(ItemLike item) {
        return Registries.ITEM.getKey(item.asItem());
    }
}
