// Stand-in for the chisel library's RechiseledRegistration: keeps each chiseling group's entries in
// order; the chisel reads them and calls their suppliers.
package com.supermartijn642.rechiseled.api.registration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class RechiseledRegistration {
    private static final Map<String, RechiseledRegistration> REGISTRATIONS = new HashMap<>();

    private final Map<ResourceLocation, List<Entry>> groups = new LinkedHashMap<>();

    public static RechiseledRegistration get(String modid) {
        return REGISTRATIONS.computeIfAbsent(modid, id -> new RechiseledRegistration());
    }

    public void chiselingEntry(ResourceLocation group, Supplier<? extends ItemLike> regularItem, Supplier<? extends ItemLike> connectingItem) {
        groups.computeIfAbsent(group, id -> new ArrayList<>()).add(new Entry(regularItem, connectingItem));
    }

    public Map<ResourceLocation, List<Entry>> getGroups() {
        return groups;
    }

    public record Entry(Supplier<? extends ItemLike> regularItem, Supplier<? extends ItemLike> connectingItem) {
    }
}
