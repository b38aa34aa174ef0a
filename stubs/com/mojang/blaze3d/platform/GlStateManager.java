// Stand-in for Minecraft 1.14.4's class of this name, so the mod builds and runs without the game; the real game replaces it.
package com.mojang.blaze3d.platform;

/** GL state: the stand-in has no GL, so these do nothing. */
public class GlStateManager {
    public enum SourceFactor { SRC_ALPHA, ONE }

    public enum DestFactor { ONE_MINUS_SRC_ALPHA, ZERO }

    public static void color4f(float red, float green, float blue, float alpha) { }

    public static void enableBlend() { }

    public static void blendFuncSeparate(SourceFactor srcColor, DestFactor dstColor, SourceFactor srcAlpha, DestFactor dstAlpha) { }

    public static void blendFunc(SourceFactor src, DestFactor dst) { }

    public static void disableDepthTest() { }

    public static void enableDepthTest() { }

    public static void translatef(float x, float y, float z) { }
}
