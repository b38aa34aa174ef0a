// Stand-in for Minecraft 1.14.4's class of this name, so the mod builds and runs without the game; the real game replaces it.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.ITextComponent;

public class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(new Item("minecraft:air", "Air"), 0);

    private final Item item;
    private final int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item func_77973_b() {
        return item;
    }

    /** The display name, and with the advanced flag the item's id as a further line. */
    public List<ITextComponent> func_82840_a(PlayerEntity player, ITooltipFlag flag) {
        List<ITextComponent> lines = new ArrayList<>();
        lines.add(() -> item.name);
        // The game's tooltip holds more lines, such as enchantments.
        if (flag.isAdvanced()) lines.add(() -> item.id);
        return lines;
    }

    @Override
    public String toString() {
        return count + " " + item.id;
    }
}
