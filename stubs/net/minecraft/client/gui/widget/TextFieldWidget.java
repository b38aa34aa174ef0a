// Stand-in for Minecraft 1.14.4's class of this name, so the mod builds and runs without the game; the real game replaces it.
package net.minecraft.client.gui.widget;

import net.minecraft.client.gui.FontRenderer;

/** A text field that holds its text; typed characters are appended, backspace removes the last one. */
public class TextFieldWidget extends Widget {
    private String text = "";
    private boolean enableBackgroundDrawing = true;

    public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, String message) {
        super(x, y, width, height, message);
    }

    public String getText() { return text; }

    @Override
    public boolean charTyped(char codePoint, int modifiers) {
        // Any character is added with no cap; the game filters characters and stops at its maximum
        // length.
        text += codePoint;
        return true;
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        if (keyCode != 259 || text.isEmpty()) return false;
        text = text.substring(0, text.length() - 1);
        return true;
    }

    /** Turns the background (the border) on or off. */
    public void func_146185_a(boolean enable) {
        enableBackgroundDrawing = enable;
    }

    @Override
    public void renderButton(int mouseX, int mouseY, float partialTicks) {
        if (enableBackgroundDrawing) System.out.println("draw text field border at " + x + "," + y + " size " + width + "x" + height);
        System.out.println("draw text \"" + text + "\" at " + (x + 4) + "," + (y + (height - 8) / 2));
    }
}
