// Stand-in for Minecraft 1.14.4's class of this name, so the mod builds and runs without the game; the real game replaces it.
package net.minecraft.client.gui;

/** The font; the stand-in draws no glyphs. */
public class FontRenderer {
}
