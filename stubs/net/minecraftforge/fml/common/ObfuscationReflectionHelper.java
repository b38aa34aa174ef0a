// Stand-in for Forge 28's class of this name, so the mod builds and runs without Forge; the real Forge replaces it.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;

public class ObfuscationReflectionHelper {
    /** That declared field, made accessible; an unknown name throws. */
    public static Field findField(Class<?> clazz, String name) {
        try {
            // Unlike Forge, the name isn't remapped.
            Field field = clazz.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("No field " + name + " in " + clazz.getName(), e);
        }
    }
}
