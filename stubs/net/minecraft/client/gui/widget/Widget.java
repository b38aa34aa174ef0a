// Stand-in for Minecraft 1.14.4's class of this name, so the mod builds and runs without the game; the real game replaces it.
package net.minecraft.client.gui.widget;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.ResourceLocation;

/**
 * A GUI control, with what the game keeps in its GUI base classes folded in. Rendering is not
 * rebuilt: each drawing call prints what would be drawn, where, and with which texture or text.
 */
public class Widget {
    public static final ResourceLocation WIDGETS_LOCATION = new ResourceLocation("minecraft", "textures/gui/widgets.png");

    public int x, y, width, height;
    public boolean active = true;
    protected float alpha = 1.0F;
    protected int blitOffset;
    protected boolean isHovered;
    private final String message;

    public Widget(int x, int y, int width, int height, String message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public String getMessage() { return message; }

    public int getFGColor() { return active ? 0xFFFFFF : 0xA0A0A0; }

    public boolean isHovered() { return isHovered; }

    /** The row of the widgets sheet: 0 inactive, 1 normal, 2 hovered. */
    protected int getYImage(boolean hovered) {
        return !active ? 0 : hovered ? 2 : 1;
    }

    public boolean isMouseOver(double mouseX, double mouseY) {
        // The game also requires the widget to be active and visible; here only the bounds count.
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    /** As a screen calls it: hovered from the mouse, then the widget draws itself. */
    public void render(int mouseX, int mouseY, float partialTicks) {
        // The game draws only visible widgets; this stub has no visible flag.
        isHovered = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
        renderButton(mouseX, mouseY, partialTicks);
    }

    public void renderButton(int mouseX, int mouseY, float partialTicks) {
        drawCenteredString(Minecraft.func_71410_x().field_71466_p, message, x + width / 2, y + (height - 8) / 2, getFGColor());
    }

    protected void renderBg(Minecraft minecraft, int mouseX, int mouseY) {
    }

    public void blit(int x, int y, int u, int v, int w, int h) {
        blit(x, y, u, v, w, h, 256, 256);
    }

    public void blit(int x, int y, int u, int v, int w, int h, int textureWidth, int textureHeight) {
        System.out.println("blit " + Minecraft.func_71410_x().func_110434_K().bound + " at " + x + "," + y + " size " + w + "x" + h
                + " from " + u + "," + v + " of " + textureWidth + "x" + textureHeight + " z " + blitOffset);
    }

    public void drawCenteredString(FontRenderer font, String text, int x, int y, int colour) {
        System.out.println("draw text \"" + text + "\" centered at " + x + "," + y + " colour " + String.format("%08X", colour));
    }

    public boolean keyPressed(int keyCode, int scanCode, int modifiers) { return false; }

    public boolean charTyped(char codePoint, int modifiers) { return false; }
}
