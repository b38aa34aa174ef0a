/*
 * Forge mod entry class, marked with the mod id, exposing a shared java.util.logging logger.
 */
package com.ixdetor.gnrsharedlib;

import java.util.logging.Logger;

import net.minecraftforge.fml.common.Mod;

@Mod(GnRSharedLib.MODID)
public class GnRSharedLib {

    public static final String MODID = "gnrsharedlib";
    public static final Logger LOGGER = Logger.getLogger(MODID);

}
