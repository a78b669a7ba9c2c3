// Stand-in for the game's mod loader: starts one mod as the game does and prints what a player meets.
package net.neoforged.fml;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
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
    }

    /**
     * Builds the mod bus, constructs the @Mod class with it and posts the register events for
     * blocks, items and creative tabs. The game starts a mod once: a second call returns the same bus.
     */
    public static synchronized IEventBus start(Class<?> modClass) throws ReflectiveOperationException {
        if (modBus == null) {
            IEventBus bus = BusBuilder.builder().build();
            modClass.getConstructor(IEventBus.class).newInstance(bus);
            bus.post(new RegisterEvent(Registries.BLOCK));
            bus.post(new RegisterEvent(Registries.ITEM));
            bus.post(new RegisterEvent(Registries.CREATIVE_MODE_TAB));
            modBus = bus;
        }
        return modBus;
    }

    private static long count(Registry<?> registry, String modid) {
        return registry.keySet().stream().filter(id -> id.getNamespace().equals(modid)).count();
    }
}
