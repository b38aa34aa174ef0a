// Stand-in for Minecraft 1.14.4's class of this name, so the mod builds and runs without the game; the real game replaces it.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

/** The game's one instance: its settings, font, game directory, world, player and renderers. */
public class Minecraft {
    private static final Minecraft instance = new Minecraft();

    public PlayerEntity field_71439_g;
    public final GameSettings field_71474_y = new GameSettings();
    public final FontRenderer field_71466_p = new FontRenderer();
    /** The game directory: the working folder until set. */
    public File field_71412_D = new File(".");
    public World field_71441_e;
    private Entity renderViewEntity;
    private final TextureManager textureManager = new TextureManager();
    private final ItemRenderer itemRenderer = new ItemRenderer();

    public static Minecraft func_71410_x() {
        return instance;
    }

    public Entity func_175606_aa() {
        return renderViewEntity;
    }

    public void setRenderViewEntity(Entity entity) {
        renderViewEntity = entity;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    public ItemRenderer func_175599_af() {
        return itemRenderer;
    }
}
