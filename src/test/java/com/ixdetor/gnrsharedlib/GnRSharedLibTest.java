/*
 * Checks that the mod id agrees in three places: the modId line of mods.toml, GnRSharedLib.MODID
 * and the @Mod annotation's value.
 */
package com.ixdetor.gnrsharedlib;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraftforge.fml.common.Mod;

import org.junit.Test;

public class GnRSharedLibTest {

    @Test
    public void modIdAgreesInModsTomlConstantAndAnnotation() {
        InputStream toml = GnRSharedLib.class.getResourceAsStream("/META-INF/mods.toml");
        // The \A delimiter makes the whole stream one token, read in a single next().
        String text = new Scanner(toml, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        // (?m) lets ^ match at each line start within the one string. find() takes the first modId
        // line.
        Matcher modId = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]*)\"").matcher(text);
        modId.find();
        assertEquals(GnRSharedLib.MODID, modId.group(1));
        assertEquals(GnRSharedLib.MODID, GnRSharedLib.class.getAnnotation(Mod.class).value());
    }
}
