/*
 * Exercises the animation library through animHelper, animGroup and animEntityData. It covers
 * import from a class-path resource and from files under the game directory, export and re-import,
 * and the per-mod, per-model registry. It also covers per-entity start, stop and ordering, and
 * stepping with interpolation, looping, zigzag, restart frame, start delay and velocity factor.
 * Groups are built by group(), so expected angles follow from the tick: at tick 0.5 a part shows 5
 * degrees. Per-part progress is read from the animEntityData through state().
 */
package com.ixdetor.gnrsharedlib.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixdetor.gnrsharedlib.GnRSharedLib;
import com.ixdetor.gnrsharedlib.helper.NumbersHelper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.model.RendererModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AnimationTest {

    /**
     * Gives each test a fresh directory, deleted afterwards. Tests that read or write files point
     * field_71412_D at it.
     */
    @Rule
    public TemporaryFolder gameDir = new TemporaryFolder();

    /** A group whose parts have the given frame counts; frame k of every part has angle x = 10 * k. */
    private static animGroup group(String name, boolean zigzag, boolean loop, int... frameCounts) {
        animGroup group = new animGroup();
        group.setGroupName(name);
        group.isZigZag = zigzag;
        group.doLooping = loop;
        // A frame count of 0 gives an empty part, and passing no counts gives a group with no
        // parts. Both keep the group from starting.
        for (int p = 0; p < frameCounts.length; p++) {
            animPart part = new animPart();
            part.setName(name + "Part" + p);
            group.addPart(part);
            for (int k = 0; k < frameCounts[p]; k++) {
                animFrame frame = new animFrame();
                // Every frame is visible, with y and z at 0.
                frame.setProps(new animFrameProps(10 * k, 0, 0, true));
                group.addFrame(part, frame);
            }
        }
        return group;
    }

    private static animEntityDataPart state(animEntityData data, animGroup group, int part) {
        // Looks up one part's progress by group name, then part name.
        return data.animData.get(group.getName()).parts.get(group.getPart(part).getName());
    }

    /**
     * Flattens groups into text so that two sets compare with one assertEquals. Each group gives
     * name, zigzag, loop, restart frame and delay; each frame gives angles, visibility and
     * velocity factor. For example "wavetruefalse10.5" is group wave, zigzag true, loop false,
     * restart frame 1, delay 0.5.
     */
    private static String describe(List<animGroup> groups) {
        StringBuilder text = new StringBuilder();
        for (animGroup g : groups) {
            text.append(g.getName()).append(g.isZigZag).append(g.doLooping).append(g.getRestartFrame()).append(g.getDelayToStart()).append('\n');
            for (int p = 0; p < g.getPartsSize(); p++) {
                animPart part = g.getPart(p);
                text.append(' ').append(part.getName());
                for (int f = 0; f < part.getFramesSize(); f++) {
                    animFrameProps props = part.getFrame(f).getPropsCopy();
                    text.append(' ').append(props.getAngles()).append(props.isVisible()).append(part.getFrameVelocityFactor(f));
                }
                text.append('\n');
            }
        }
        return text.toString();
    }

    /**
     * Collects the messages of SEVERE records logged to GnRSharedLib.LOGGER while job runs. Lower
     * levels are ignored.
     */
    private static List<String> severeLinesOf(Runnable job) {
        List<String> lines = new ArrayList<>();
        Handler handler = new Handler() {
            @Override public void publish(LogRecord record) { if (record.getLevel() == Level.SEVERE) lines.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        GnRSharedLib.LOGGER.addHandler(handler);
        try {
            job.run();
        } finally {
            // Removed in finally, so a failing job does not leave the handler attached for later
            // tests.
            GnRSharedLib.LOGGER.removeHandler(handler);
        }
        return lines;
    }

    @Test
    public void importsResource() {
        // This overload takes a path starting with '/' and reads from the class path, not the game
        // directory.
        List<animGroup> groups = animHelper.importXMLAnim("/anim/wave.xml", GnRSharedLib.LOGGER);
        // Part arm has two frames: (0, 0, 0) visible with factor 2.0, and (90, -45.5, 0) hidden
        // with factor 1.0.
        assertEquals("wavetruefalse10.5\n arm (0.0, 0.0, 0.0)true2.0 (90.0, -45.5, 0.0)false1.0\n", describe(groups));
    }

    @Test
    public void exportWritesWhatImportReadsBack() {
        Minecraft.func_71410_x().field_71412_D = gameDir.getRoot();
        // the later part has more frames than the first
        animGroup walk = group("walk", false, true, 2, 3);
        // A restart frame, a delay and one velocity factor of 1.5 that differ from the defaults,
        // so the round trip shows they are written and read.
        walk.setRestartFrame(1);
        walk.setDelayToStart(0.25F);
        walk.getPart(1).setFrameVelocityFactor(2, 1.5);
        List<animGroup> groups = Arrays.asList(walk, group("idle", true, false, 1));

        assertTrue(animHelper.exportAnimCodeResult_ToXmlInstruction("anims", "mymod", "walk.xml", "1", groups, GnRSharedLib.LOGGER));
        // Export must leave the shared static NumbersHelper.reduceDigits at false, as other
        // callers of f2s and d2s see it.
        assertFalse(NumbersHelper.reduceDigits);
        // The file lands at gameDir/applicationFolder/folder/name, although the arguments pass
        // folder before applicationFolder.
        assertTrue(new File(gameDir.getRoot(), "mymod/anims/walk.xml").isFile());
        assertEquals(describe(groups), describe(animHelper.importXMLAnim("anims", "mymod", "walk.xml", GnRSharedLib.LOGGER)));

        // A null folder or a null file name makes export return false.
        assertFalse(animHelper.exportAnimCodeResult_ToXmlInstruction(null, "mymod", "walk.xml", "1", groups, GnRSharedLib.LOGGER));
        assertFalse(animHelper.exportAnimCodeResult_ToXmlInstruction("anims", "mymod", null, "1", groups, GnRSharedLib.LOGGER));
    }

    @Test
    public void failedImportsGiveNullAndOneSevereLine() throws Exception {
        Minecraft.func_71410_x().field_71412_D = gameDir.getRoot();
        File folder = gameDir.newFolder("mymod", "anims");
        // Unclosed elements, so parsing fails.
        Files.write(new File(folder, "broken.xml").toPath(), "<a><Ans>".getBytes());
        // The value 'zero' in dl is not a number, so conversion fails after a successful parse.
        Files.write(new File(folder, "nofloat.xml").toPath(), "<a><Ans><An name='x' incdec='0' loop='1' rf='0'><Pa name='p' dl='zero'/></An></Ans></a>".getBytes());
        // Well-formed, but without an Ans element.
        Files.write(new File(folder, "noans.xml").toPath(), "<a/>".getBytes());

        for (String file : new String[]{"missing.xml", "broken.xml", "nofloat.xml", "noans.xml"}) {
            // A one-element array, since the lambda cannot assign a local variable.
            List<animGroup>[] result = new List[1];
            // missing.xml is never created. Each failure must log exactly one SEVERE line and
            // return null.
            assertEquals(file, 1, severeLinesOf(() -> result[0] = animHelper.importXMLAnim("anims", "mymod", file, GnRSharedLib.LOGGER)).size());
            assertNull(file, result[0]);
        }
        assertEquals(1, severeLinesOf(() -> assertNull(animHelper.importXMLAnim("/anim/missing.xml", GnRSharedLib.LOGGER))).size());
    }

    @Test
    public void registryStoresRenamesAndRemovesLogic() {
        List<animGroup> logic = Arrays.asList(group("walk", false, true, 2), group("Run", false, true, 2));
        // Logic is registered by mod id and model name.
        animHelper.putNewModelAnimationLogic("mymod", "wolf", logic);
        assertSame(logic, animHelper.getModelAnimationLogic("mymod", "wolf"));
        assertSame(logic.get(1), animHelper.getSpecificModelAnimation("mymod", "wolf", 1));
        // Lookup by index or by name, the name ignoring case ("run" finds "Run").
        assertSame(logic.get(1), animHelper.getSpecificModelAnimation("mymod", "wolf", "run"));
        // An unknown name gives a group whose isValid() is false, not null.
        assertFalse(animHelper.getSpecificModelAnimation("mymod", "wolf", "fly").isValid());

        // Renaming moves the same list to the new key and leaves nothing under the old one.
        animHelper.renameModelAnimationLogic("mymod", "wolf", "dog");
        assertNull(animHelper.getModelAnimationLogic("mymod", "wolf"));
        assertSame(logic, animHelper.getModelAnimationLogic("mymod", "dog"));
        animHelper.removeModelAnimationLogic("mymod", "dog");
        assertNull(animHelper.getModelAnimationLogic("mymod", "dog"));
    }

    @Test
    public void entityStartsStopsAndOrdersGroups() {
        List<animGroup> groups = Arrays.asList(group("walk", false, true, 3), group("wag", false, true, 2));
        animEntityData data = animHelper.initializeEntityData(groups);

        assertTrue(data.startAnimation("walk", groups));
        // Start by name ignores case.
        assertTrue(data.startAnimation("WAG", groups));
        assertTrue(data.isPlaying("walk") && groups.get(1).isPlaying(data));
        assertEquals(Arrays.asList("walk", "wag"), data.getAnimSequence());
        // Moves walk to the end of the sequence. Running groups are applied in sequence order, so
        // walk is then applied last, on top.
        data.moveAnimOverAllOther("walk");
        assertEquals(Arrays.asList("wag", "walk"), data.getAnimSequence());

        // Stopping a group also removes it from the sequence.
        data.stopAnimation("walk", groups, false);
        assertFalse(data.isPlaying("walk"));
        assertEquals(Arrays.asList("wag"), data.getAnimSequence());
        data.stopAllAnimations(groups, true);
        assertFalse(data.isPlaying("wag"));
        assertTrue(data.getAnimSequence().isEmpty());
    }

    @Test
    public void stepsInterpolateAndApplyToModelBoxes() {
        animGroup walk = group("walk", false, true, 3);
        animGroup wag = group("wag", false, true, 2);
        List<animGroup> groups = Arrays.asList(walk, wag);
        animEntityData data = animHelper.initializeEntityData(groups);
        List<RendererModel> boxes = Arrays.asList(new RendererModel("WALKPART0"), new RendererModel("wagPart0"));
        data.startAnimation("walk", groups);
        data.startAnimation("wag", groups);

        // After a 0.5 step walkPart0 sits halfway between frame 0 (x = 0) and frame 1 (x = 10).
        assertTrue(walk.tryNextMove(0.5F, data));
        assertTrue(wag.tryNextMove(1F, data));
        walk.applyCurrentAngles(boxes, data);
        // 5 degrees, stored in radians on the box named "WALKPART0", which matches walkPart0
        // ignoring case.
        assertEquals(Math.toRadians(5), boxes.get(0).field_78795_f, 1e-6);
        // the wag part is outside the applied group: its last props hold
        assertEquals(Math.toRadians(10), boxes.get(1).field_78795_f, 1e-6);

        // Walk's tick goes from 0.5 to 1.5.
        walk.tryNextMove(1F, data);
        // a stopped part still moves home, and stops there
        walk.stopAnimation(false, data);
        // Direction -1 makes the part step backward toward frame 0.
        state(data, walk, 0).setDirection(-1);
        assertTrue(walk.tryMovingToStart(1F, data));
        // From tick 1.5 a step of 1 gives 0.5, and the next stops at 0 rather than going below.
        assertTrue(walk.tryMovingToStart(1F, data));
        assertEquals(0, state(data, walk, 0).getCurrFrame());
        // Once at frame 0, moving to start reports no move, and the group is no longer playing.
        assertFalse(walk.tryMovingToStart(1F, data));
        assertFalse(walk.isPlaying(data));

        walk.tryNextMove(1F, data);
        walk.resetAnimation(data);
        // Reset returns the tick to 0.
        assertEquals(0F, state(data, walk, 0).getCurrTick(), 0F);

        // Degrees become radians (90 gives π/2). The visible flag is copied to field_78806_j.
        animHelper.setModelProps(boxes.get(0), new animFrameProps(90, 0, 0, false));
        assertEquals(Math.PI / 2, boxes.get(0).field_78795_f, 1e-6);
        assertFalse(boxes.get(0).field_78806_j);
    }

    @Test
    public void partsWithFewerFramesMoveInStep() {
        // Part 0 has 20 frames and part 1 has 10.
        animGroup g = group("walk", false, true, 20, 10);
        animEntityData data = animHelper.initializeEntityData(Arrays.asList(g));
        g.startAnimation(data);
        for (int i = 0; i < 4; i++) g.tryNextMove(1F, data);
        assertEquals(4F, state(data, g, 0).getCurrTick(), 1e-6);
        // The 10-frame part advances in proportion to its frame count: 4 × 10 / 20 = 2.
        assertEquals(2F, state(data, g, 1).getCurrTick(), 1e-6);
    }

    @Test
    public void loopingRestartJumpsToRestartFrame() {
        animGroup g = group("walk", false, true, 4);
        // Frames 0 to 3 give x = 0, 10, 20, 30. Frame 1 is where a loop restarts.
        g.setRestartFrame(1);
        animEntityData data = animHelper.initializeEntityData(Arrays.asList(g));
        g.startAnimation(data);
        // Three steps of 1 reach tick 3, the last frame.
        for (int i = 0; i < 3; i++) g.tryNextMove(1F, data);
        // the last frame is shown, the next step starts again from the restart frame
        assertEquals(30, state(data, g, 0).getCurrProps().getAngles().func_82615_a(), 1e-6);
        g.tryNextMove(1F, data);
        // The fourth step restarts at frame 1 and advances 1, landing on tick 2, not 0 or 4.
        assertEquals(2F, state(data, g, 0).getCurrTick(), 1e-6);
    }

    @Test
    public void endsWithoutLooping() {
        animGroup zigzag = group("zigzag", true, false, 3);
        animGroup once = group("once", false, false, 3);
        animEntityData data = animHelper.initializeEntityData(Arrays.asList(zigzag, once));
        zigzag.startAnimation(data);
        once.startAnimation(data);
        for (int i = 0; i < 2; i++) {
            zigzag.tryNextMove(1F, data);
            once.tryNextMove(1F, data);
        }
        // After two steps the zigzag part is at its last frame. Its direction has turned to -1 and
        // it keeps playing.
        assertEquals(-1, state(data, zigzag, 0).getDirection());
        assertTrue(zigzag.isPlaying(data));
        assertFalse(once.isPlaying(data));
        // Without zigzag or loop the group stops and holds its last frame, tick 2.
        assertEquals(2F, state(data, once, 0).getCurrTick(), 1e-6);

        // back to frame 0, then it turns forward and stops there
        for (int i = 0; i < 3; i++) zigzag.tryNextMove(1F, data);
        assertFalse(zigzag.isPlaying(data));
        assertEquals(0F, state(data, zigzag, 0).getCurrTick(), 1e-6);
        // A stopped group's step reports no move.
        assertFalse(zigzag.tryNextMove(1F, data));
    }

    @Test
    public void delayAndVelocityFactorTimeTheSteps() {
        animGroup g = group("walk", false, true, 4);
        // Delay 1 at step 0.25 is used up by four steps, each returning false.
        g.setDelayToStart(1F);
        g.setVelocityFactor(0, 2);
        animEntityData data = animHelper.initializeEntityData(Arrays.asList(g));
        g.startAnimation(data);
        for (int i = 0; i < 4; i++) assertFalse(g.tryNextMove(0.25F, data));
        assertTrue(g.tryNextMove(0.25F, data));
        // The fifth step moves, and the factor of 2 from setVelocityFactor(0, 2) doubles 0.25 to
        // 0.5.
        assertEquals(0.5F, state(data, g, 0).getCurrTick(), 1e-6);
    }

    @Test
    public void groupWithAnEmptyPartDoesNotStart() {
        animGroup g = group("walk", false, true, 3, 0);
        animGroup empty = group("empty", false, true);
        List<animGroup> groups = Arrays.asList(g, empty);
        animEntityData data = animHelper.initializeEntityData(groups);
        // The part with no frames stops the whole group, so even the three-frame part is not
        // playing.
        assertFalse(data.startAnimation("walk", groups));
        assertFalse(state(data, g, 0).isPlaying());
        assertFalse(data.startAnimation("empty", groups));
        // Neither failed start enters the sequence.
        assertTrue(data.getAnimSequence().isEmpty());
    }
}
