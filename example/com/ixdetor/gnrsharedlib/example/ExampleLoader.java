/*
 * Runs the library outside the game, doing the host's part by hand. It reads the mod id from
 * mods.toml, checks it against GnRSharedLib's @Mod value, and constructs that class. It then
 * imports an animation file, registers it under "example", and starts every group in it. For the
 * given number of ticks it steps and applies the running groups, printing each box's angles in
 * degrees and its visibility after every tick. Last it exports the groups to a new file beside the
 * source. field_71412_D must be set to gameDir before import and export, because the printed paths
 * of both sit below it.
 */
package com.ixdetor.gnrsharedlib.example;

import com.ixdetor.gnrsharedlib.GnRSharedLib;
import com.ixdetor.gnrsharedlib.animation.animEntityData;
import com.ixdetor.gnrsharedlib.animation.animGroup;
import com.ixdetor.gnrsharedlib.animation.animHelper;
import com.ixdetor.gnrsharedlib.lib.GraphicMethods;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraftforge.fml.common.Mod;

/**
 * The game can't run here, so this example does the host's part: it loads the mod as the loader
 * does, then plays an animation file as a mod using this library and the game's render loop would.
 * Arguments: gameDir applicationFolder folder file ticks [step per tick, default 0.5].
 */
public class ExampleLoader {

    public static void main(String[] args) throws Exception {
        // Sets SimpleFormatter to print each record as level and message on one line. It is set
        // first, before the mod is constructed and anything logs.
        System.setProperty("java.util.logging.SimpleFormatter.format", "%4$s: %5$s%n");
        // Five arguments are required and the step is optional. Exit code 2 marks bad usage; 1
        // marks a failed mod check, import or export.
        if (args.length < 5) {
            System.err.println("usage: gameDir applicationFolder folder file ticks [step]");
            System.exit(2);
        }

        // the loader: mods.toml names the mod, the @Mod class with that id is constructed
        String modId = null;
        // Anchored at the line start and capturing the quoted text, so a line such as `  modId =
        // "mymod"` yields mymod.
        Pattern modIdLine = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]*)\"");
        try (BufferedReader toml = new BufferedReader(new InputStreamReader(
                ExampleLoader.class.getResourceAsStream("/META-INF/mods.toml"), StandardCharsets.UTF_8))) {
            // Every matching line overwrites modId, so the last modId line wins. With none, modId
            // stays null and the check below fails.
            for (String line; (line = toml.readLine()) != null; ) {
                Matcher matcher = modIdLine.matcher(line);
                if (matcher.find()) modId = matcher.group(1);
            }
        }
        String annotated = GnRSharedLib.class.getAnnotation(Mod.class).value();
        if (!annotated.equals(modId)) {
            System.err.println("mods.toml names mod " + modId + " but the @Mod class is " + annotated);
            System.exit(1);
        }
        // Uses the public no-argument constructor, as the loader would. Any exception it throws
        // leaves main through its throws clause.
        GnRSharedLib.class.getDeclaredConstructor().newInstance();
        System.out.println("loaded mod " + modId);

        Minecraft.func_71410_x().field_71412_D = new File(args[0]);
        String applicationFolder = args[1], folder = args[2], file = args[3];
        int ticks = Integer.parseInt(args[4]);
        // The amount each running group advances per tick. At velocity factor 1, 0.5 takes two
        // ticks per frame, as the 0.5 step in the tests lands halfway between frames.
        float step = args.length > 5 ? Float.parseFloat(args[5]) : 0.5F;

        // a mod using the library: import, register, and play on one entity's model boxes
        List<animGroup> imported = animHelper.importXMLAnim(folder, applicationFolder, file, GnRSharedLib.LOGGER);
        // On failure the import returns null after logging one SEVERE line.
        if (imported == null) {
            System.err.println("cannot load animation file " + Paths.get(args[0], applicationFolder, folder, file));
            System.exit(1);
        }
        animHelper.putNewModelAnimationLogic("example", file, imported);
        // Reads back the same list just registered. The per-tick lookups by name below go through
        // this registry.
        List<animGroup> groups = animHelper.getModelAnimationLogic("example", file);
        // Holds this entity's progress for every group. Starting, stepping and applying read and
        // write it, not the groups themselves.
        animEntityData entityData = animHelper.initializeEntityData(groups);
        List<RendererModel> boxes = new ArrayList<>();
        for (animGroup group : groups) {
            // Start fails for a group with no parts or with a part that has no frames. Groups that
            // do start are appended to getAnimSequence in this order.
            System.out.println("group " + group.getName() + (entityData.startAnimation(group.getName(), groups) ? " started" : " did not start"));
            for (int p = 0; p < group.getPartsSize(); p++) {
                String name = group.getPart(p).getName();
                // One box per part name, compared ignoring case as applyCurrentAngles matches
                // boxes. A part shared by two groups gets one box, which the later-applied group
                // overwrites.
                if (boxes.stream().noneMatch(box -> box.field_78802_n.equalsIgnoreCase(name))) boxes.add(new RendererModel(name));
            }
        }

        for (int tick = 1; tick <= ticks; tick++) {
            // running groups in start order, so the last started is applied on top
            for (String name : new ArrayList<>(entityData.getAnimSequence())) {
                // A copy of the sequence is iterated, so stepping a group cannot disturb the loop
                // if it changes the sequence. The name lookup ignores case.
                animGroup group = animHelper.getSpecificModelAnimation("example", file, name);
                group.tryNextMove(step, entityData);
                // Applied after the step, so the printed angles are this tick's. Boxes outside
                // this group keep their last values.
                group.applyCurrentAngles(boxes, entityData);
            }
            StringBuilder line = new StringBuilder("tick " + tick + ":");
            for (RendererModel box : boxes) {
                // Locale.ROOT keeps '.' as the decimal point. The box fields hold radians,
                // converted back to degrees with one decimal place.
                line.append(String.format(Locale.ROOT, " %s(%.1f, %.1f, %.1f, %s)", box.field_78802_n,
                        GraphicMethods.RadToDeg(box.field_78795_f), GraphicMethods.RadToDeg(box.field_78796_g),
                        GraphicMethods.RadToDeg(box.field_78808_h), box.field_78806_j ? "shown" : "hidden"));
            }
            System.out.println(line);
        }

        // The prefix keeps the export from overwriting the imported file.
        String exportName = "export_" + file;
        // The export returns false on failure, for instance for a null folder or file name.
        if (!animHelper.exportAnimCodeResult_ToXmlInstruction(folder, applicationFolder, exportName, "1", groups, GnRSharedLib.LOGGER)) {
            System.err.println("cannot export to " + exportName);
            System.exit(1);
        }
        System.out.println("exported to " + Paths.get(args[0], applicationFolder, folder, exportName).toAbsolutePath().normalize());
    }
}
