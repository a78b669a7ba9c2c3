// Stand-in for the game's mod loader: starts one mod as the game does and prints what a player meets.
package net.neoforged.fml;

import com.google.gson.Gson;
import com.supermartijn642.rechiseled.api.registration.RechiseledRegistration;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
    private static IEventBus modBus;

    /** args: the @Mod class's name, then --data DIR to generate the mod's data into DIR. */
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
        if (args.length == 3 && args[1].equals("--data")) {
            List<Path> written = gatherData(Path.of(args[2]));
            written.forEach(System.out::println);
            System.out.println(written.size() + " files written");
        }
    }

    /**
     * Builds the mod bus, constructs the @Mod class with it, posts the register events and loads
     * the mod's en_us language. The game starts a mod once: a second call does nothing.
     */
    public static synchronized void start(Class<?> modClass) throws Exception {
        if (modBus != null) {
            return;
        }
        modBus = BusBuilder.builder().build();
        // Only these three register events are posted, while the game posts one for every
        // registry.
        modClass.getConstructor(IEventBus.class).newInstance(modBus);
        modBus.post(new RegisterEvent(Registries.BLOCK));
        modBus.post(new RegisterEvent(Registries.ITEM));
        modBus.post(new RegisterEvent(Registries.CREATIVE_MODE_TAB));
        String language = "/assets/" + modClass.getAnnotation(Mod.class).value() + "/lang/en_us.json";
        // A mod without this file fails to start here, while the game starts without it.
        try (Reader reader = new InputStreamReader(modClass.getResourceAsStream(language), StandardCharsets.UTF_8)) {
            Component.LANGUAGE.putAll(new Gson().fromJson(reader, Map.class));
        }
    }

    /**
     * Posts GatherDataEvent (client side) with the mod's resources as existing files and runs the
     * providers into output.
     */
    public static List<Path> gatherData(Path output) throws IOException {
        GatherDataEvent event = new GatherDataEvent(new DataGenerator(new PackOutput(output)), new ExistingFileHelper(Path.of("src/main/resources")), true);
        modBus.post(event);
        return event.getGenerator().run();
    }

    private static long count(Registry<?> registry, String modid) {
        return registry.keySet().stream().filter(id -> id.getNamespace().equals(modid)).count();
    }

    private static ResourceLocation itemId(ItemLike item) {
        return Registries.ITEM.getKey(item.asItem());
    }
}
