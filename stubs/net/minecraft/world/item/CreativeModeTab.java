// Stand-in for Minecraft's CreativeModeTab: the host reads its title, icon and display items.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private Component title;
    private Supplier<ItemStack> icon;
    private DisplayItemsGenerator displayItems;

    public static Builder builder() {
        return new Builder();
    }

    public Component getDisplayName() {
        return title;
    }

    public ItemStack getIconItem() {
        // Calls the supplier on every call, whereas Minecraft's tab keeps the first stack it gets.
        return icon.get();
    }

    /** Runs the tab's generator, as the game does when the tab is opened. */
    public List<ItemStack> getDisplayItems() {
        // Runs the generator anew on each call. Minecraft fills this list only when the tab's
        // contents are built and otherwise returns it as it is.
        List<ItemStack> items = new ArrayList<>();
        displayItems.accept(new ItemDisplayParameters(), item -> items.add(new ItemStack(item)));
        return items;
    }

    public static class Builder {
        private final CreativeModeTab tab = new CreativeModeTab();

        public Builder title(Component title) {
            tab.title = title;
            return this;
        }

        public Builder icon(Supplier<ItemStack> icon) {
            tab.icon = icon;
            return this;
        }

        public Builder displayItems(DisplayItemsGenerator displayItems) {
            tab.displayItems = displayItems;
            return this;
        }

        public CreativeModeTab build() {
            return tab;
        }
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public interface Output {
        void accept(ItemLike item);
    }

    public static class ItemDisplayParameters {
    }
}
