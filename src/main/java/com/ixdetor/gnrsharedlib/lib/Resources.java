package com.ixdetor.gnrsharedlib.lib;

import net.minecraft.util.ResourceLocation;

public class Resources {
    /**
     * Resolves to gnrsharedlib:textures/other/toasts.png.
     */
    public static final ResourceLocation TEXTURE_TOASTS = new ResourceLocation("gnrsharedlib", "textures/other/toasts.png");
}
