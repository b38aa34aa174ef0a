// Stand-in for Minecraft 1.14.4's class of this name, so the mod builds and runs without the game; the real game replaces it.
package net.minecraft.item;

import net.minecraft.client.gui.FontRenderer;

public class Item {
    public final String id, name;

    public Item(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /** The item's own font: none, so the default one is used. */
    public FontRenderer getFontRenderer(ItemStack stack) {
        return null;
    }
}
