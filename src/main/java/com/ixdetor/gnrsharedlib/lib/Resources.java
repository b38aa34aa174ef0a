/*
 * Holds the location of the toast texture under the mod's own namespace.
 */
package com.ixdetor.gnrsharedlib.lib;

import com.ixdetor.gnrsharedlib.GnRSharedLib;

import net.minecraft.util.ResourceLocation;

public class Resources {
    public static final ResourceLocation TEXTURE_TOASTS = new ResourceLocation(GnRSharedLib.MODID, "textures/other/toasts.png");
}
