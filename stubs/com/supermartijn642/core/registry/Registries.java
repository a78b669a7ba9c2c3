// Stand-in for the core library's Registries: looks entries up in the game's registries.
package com.supermartijn642.core.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class Registries {
    public static final Registry<Block> BLOCKS = net.minecraft.core.registries.Registries.BLOCK::get;

    public interface Registry<T> {
        /** The entry registered under that id, or null. */
        T getValue(ResourceLocation id);
    }
}
