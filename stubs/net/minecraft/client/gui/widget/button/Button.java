// Stand-in for Minecraft 1.14.4's class of this name, so the mod builds and runs without the game; the real game replaces it.
package net.minecraft.client.gui.widget.button;

import net.minecraft.client.gui.widget.Widget;

/** The stand-in has no mouse clicks, so nothing presses it and the IPressable is not kept. */
public class Button extends Widget {
    public Button(int x, int y, int width, int height, String text, IPressable onPress) {
        super(x, y, width, height, text);
    }

    public interface IPressable {
        void onPress(Button button);
    }
}
