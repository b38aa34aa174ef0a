/*
 * Checks ButtonExt and TextFieldWidgetWithEvents by the lines they print while rendering. drawn()
 * captures standard output during a job, and each test compares those lines with the expected
 * binds, blits, texts, items and tooltips. button() builds a 40 × 20 button at 10,20 on a 320 ×
 * 240 screen. Its background is therefore drawn as two 20-pixel halves, with the text centred at x
 * = 30.
 */
package com.ixdetor.gnrsharedlib.gui.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.junit.Test;

public class ControlsTest {

    private static final ItemStack DIAMOND = new ItemStack(new Item("minecraft:diamond", "Diamond"), 1);

    /** What the job draws: the stand-in's screen is standard output. */
    private static List<String> drawn(Runnable job) {
        PrintStream screen = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            job.run();
        } finally {
            // Restored in finally, so a failing job does not leave standard output captured.
            System.setOut(screen);
        }
        // Output is trimmed and split on any line break. A job that prints nothing gives one empty
        // string, as the check for a mouse outside the button expects.
        return Arrays.asList(out.toString().trim().split("\\R"));
    }

    private static ButtonExt button(String text) {
        Screen screen = new Screen();
        screen.width = 320;
        screen.height = 240;
        // The press handler does nothing; rendering never calls it.
        return new ButtonExt(screen, 10, 20, 40, 20, text, pressed -> { });
    }

    @Test
    public void buttonDrawsTextOverTheBackground() {
        // The mouse at 15,25 is over the button, and the background comes from row 86. At rest, as
        // with render(0, 0, 0) below, the row is 66.
        assertEquals(Arrays.asList("bind texture minecraft:textures/gui/widgets.png",
                "blit minecraft:textures/gui/widgets.png at 10,20 size 20x20 from 0,86 of 256x256 z 0",
                "blit minecraft:textures/gui/widgets.png at 30,20 size 20x20 from 180,86 of 256x256 z 0",
                "draw text \"OK\" centered at 30,26 colour FFFFFFFF"), drawn(() -> button("OK").render(15, 25, 0)));
    }

    @Test
    public void buttonWithoutTextDrawsItsItemOrTexture() {
        ButtonExt button = button("");
        button.setButtonStackImage(DIAMOND, 2, 3, true);
        List<String> lines = drawn(() -> button.render(15, 25, 0));
        // The item is drawn at z 200 under the mouse.
        assertTrue(lines.contains("draw item 1 minecraft:diamond at 13,24 z 200.0"));
        // The item renderer's field_77023_b is back at 0 after drawing, so later rendering is
        // unaffected.
        assertEquals(0F, Minecraft.func_71410_x().func_175599_af().field_77023_b, 0F);

        button.setButtonImage(new ResourceLocation("mymod", "icons.png"), 16, 32, 20);
        // Replaces the widget texture for this button's background.
        button.CUSTOM_WIDGETS_LOCATION = new ResourceLocation("mymod", "widgets.png");
        assertEquals(Arrays.asList("bind texture mymod:widgets.png",
                "blit mymod:widgets.png at 10,20 size 20x20 from 0,66 of 256x256 z 0",
                "blit mymod:widgets.png at 30,20 size 20x20 from 180,66 of 256x256 z 0",
                "bind texture mymod:icons.png",
                "blit mymod:icons.png at 12,23 size 40x20 from 16,32 of 256x256 z 0"), drawn(() -> button.render(0, 0, 0)));
        button.setDrawnBg(false);
        // Without background only the icon is drawn. Under the mouse it moves one pixel to 13,24,
        // and its source moves down by the 20 passed to setButtonImage, from 32 to 52.
        assertEquals(Arrays.asList("bind texture mymod:icons.png",
                "blit mymod:icons.png at 13,24 size 40x20 from 16,52 of 256x256 z 0"), drawn(() -> button.render(15, 25, 0)));
    }

    @Test
    public void buttonTooltipIsTheCustomTextElseTheItems() {
        ButtonExt button = button("");
        button.setButtonStackImage(DIAMOND, 2, 2, false);
        // Without custom text the tooltip is the item's, drawn when isMouseOver finds the mouse
        // inside.
        assertEquals(Arrays.asList("draw tooltip [Diamond] at 15,25 on 320x240"), drawn(() -> assertTrue(button.isMouseOver(15, 25))));
        button.setToolTip("Pick one");
        // A blank text does not replace "Pick one".
        button.setToolTip(" ");
        assertEquals(Arrays.asList("draw tooltip [Pick one] at 15,25 on 320x240"), drawn(() -> button.isMouseOver(15, 25)));
        // x = 60 is past the button's right edge at 50, so no tooltip is drawn.
        assertEquals(Arrays.asList(""), drawn(() -> assertFalse(button.isMouseOver(60, 25))));
    }

    @Test
    public void textFieldReportsKeysAndCharsBeforeHandlingThem() {
        List<String> events = new ArrayList<>();
        TextFieldWidgetWithEvents[] field = new TextFieldWidgetWithEvents[1];
        field[0] = new TextFieldWidgetWithEvents(Minecraft.func_71410_x().field_71466_p, 5, 5, 80, 20, "name",
                key -> events.add(key + " on " + field[0].getText()), c -> events.add(c + " on " + field[0].getText()));
        field[0].charTyped('h', 0);
        field[0].charTyped('i', 0);
        // Key 259 is handled and removes the last character, leaving "h".
        assertTrue(field[0].keyPressed(259, 0, 0));
        assertEquals(Arrays.asList("h on ", "i on h", "259 on hi"), events);
        assertEquals("h", field[0].getText());

        // With background two lines are drawn.
        assertEquals(2, drawn(() -> field[0].render(0, 0, 0)).size());
        field[0].setDrawnBg(false);
        // Without it only the text is drawn, at 9,11, inside the field's 5,5 origin.
        assertEquals(Arrays.asList("draw text \"h\" at 9,11"), drawn(() -> field[0].render(0, 0, 0)));
    }
}
