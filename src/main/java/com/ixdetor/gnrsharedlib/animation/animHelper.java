/*
 * Keeps a static registry of animation group lists keyed by "modID:logicName", and moves those
 * lists to and from XML files with an Ans root list, An groups, Pa parts and Fr frames. Import
 * builds animGroup, animPart and animFrame objects from a bundled resource or from a file under
 * the game directory, and export writes the same element and attribute names back.
 * initializeEntityData then builds the per-entity playback state for a group list, with one empty
 * part-state entry per part name. setModelProps copies a frame's angles, converted from degrees to
 * radians, and its visibility onto a RendererModel.
 */
package com.ixdetor.gnrsharedlib.animation;

import com.ixdetor.gnrsharedlib.helper.NumbersHelper;
import com.ixdetor.gnrsharedlib.helper.XMLReadWrite;

import java.io.File;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.model.RendererModel;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Main/static class that stores ALL the animations for a modded model.
 * The animations are in an easily readable format using an XML file, and
 * these static methods can deploy the whole animation including all changes
 * for every part.
 */
public class animHelper {

    /**
     * Action values with no use inside this class.
     */
    public static enum eAnimAction {
        Nothing,
        StartAnimation,
        StopAnimation
    }

    /**
     * A LinkedHashMap, so iterating it returns the logic lists in the order their keys were first
     * inserted; an update to an existing key keeps that key's position.
     */
    private static HashMap<String, List<animGroup>> modelAnimations = new LinkedHashMap<>();

    /**
     * Builds the mutable per-entity state: a map from group name to a map from part name to a
     * fresh animEntityDataPart; a null list gives an empty animEntityData.
     */
    public static animEntityData initializeEntityData(List<animGroup> groups) {
        // create an entity data to be the props from the frame, and the 
        // time and direction data. this will be different for each entity.
        animEntityData entityData = new animEntityData();
        if (groups != null) {
            for (int g = 0; g < groups.size(); g++) {
                animEntityDataGroup agroup = new animEntityDataGroup();
                for (int p = 0; p < groups.get(g).getPartsSize(); p++) {
                    // Parts are keyed by name, so two parts with the same name in one group share
                    // a single state entry, the later put replacing the earlier.
                    agroup.parts.put(groups.get(g).getPart(p).getName(), new animEntityDataPart());
                }
                // now use the group name as key and add it to the anim data.
                entityData.animData.put(groups.get(g).getName(), agroup);
            }
        }
        return entityData;
    }

    // stores the animation logic under the key "modID:logicName"
    public static void putNewModelAnimationLogic(String modID, String logicName, List<animGroup> animationLogic) {
        // Any list already stored under the same key is replaced.
        modelAnimations.put(modID + ":" + logicName, animationLogic);
    }

    public static void removeModelAnimationLogic(String modID, String logicName) {
        modelAnimations.remove(modID + ":" + logicName);
    }

    /**
     * The old entry is removed first and its value stored under the new key at the end of the
     * insertion order; if the old key is absent, null is stored under the new key.
     */
    public static void renameModelAnimationLogic(String modID, String oldLogicName, String newLogicName) {
        // get, create new, delete old.
        modelAnimations.put(modID + ":" + newLogicName, modelAnimations.remove(modID + ":" + oldLogicName));
    }

    public static List<animGroup> getModelAnimationLogic(String modID, String logicName) {
        return modelAnimations.get(modID + ":" + logicName);
    }

    /**
     * The logic must already be registered and the index must be within its list.
     */
    public static animGroup getSpecificModelAnimation(String modID, String logicName, int animIndex) {
        return modelAnimations.get(modID + ":" + logicName).get(animIndex);
    }

    /**
     * Returns the first group whose name matches, ignoring case, from a logic that must already be
     * registered.
     */
    public static animGroup getSpecificModelAnimation(String modID, String logicName, String animName) {
        for (animGroup group : modelAnimations.get(modID + ":" + logicName)) {
            if (group.getName().equalsIgnoreCase(animName)) {
                return group;
            }
        }
        // No match gives a new empty group rather than null.
        return new animGroup();
    }

    /**
     * Passes an empty resource so _importXMLAnim takes the file-path branch.
     */
    public static List<animGroup> importXMLAnim(String FolderName, String ApplicationFolderName, String FileName, Logger log) {
        return _importXMLAnim("", FolderName, ApplicationFolderName, FileName, log);
    }

    /**
     * Passes empty path parts; the resource path is resolved against this class by
     * getResourceAsStream.
     */
    public static List<animGroup> importXMLAnim(String resource, Logger log) {
        return _importXMLAnim(resource, "", "", "", log);
    }

    /**
     * Writes the groups as XML to the game directory under
     * ApplicationFolderName/FolderName/FileName; returns true only when the file is saved, false
     * when FileName or FolderName is null or any exception occurs.
     */
    public static boolean exportAnimCodeResult_ToXmlInstruction(String FolderName, String ApplicationFolderName, String FileName, String MCA_VERSION, List<animGroup> groups, Logger log) {
        Node animations;
        Node currGroup;
        Node currPart;
        Node currFrame;

        XMLReadWrite xml = new XMLReadWrite();
        if (FileName != null && FolderName != null) {
            try {
                xml.newXML();
                // reduceDigits is static shared state, and it is turned back off on both the
                // failure and success returns so later NumbersHelper calls are unaffected.
                NumbersHelper.reduceDigits = true;
                // root element, named after the file
                Node root = xml.addElement(FileName.replace(".mca", ""), null);

                // The root is named after FileName with ".mca" removed, e.g. "walk.mca" gives a
                // root element named walk.
                xml.setNodeAttr("Version", MCA_VERSION, root);

                // animations list element
                animations = xml.addElement("Ans", root);

                // Group flags are written as incdec and loop, with rf as the restart frame, the
                // same names _importXMLAnim reads back.
                for (animGroup group : groups) {
                    currGroup = xml.addElement("An", animations);
                    xml.setNodeAttr("name", group.getName(), currGroup);
                    xml.setNodeAttr("incdec", NumbersHelper.b2sbin(group.isZigZag), currGroup);
                    xml.setNodeAttr("loop", NumbersHelper.b2sbin(group.doLooping), currGroup);
                    xml.setNodeAttr("rf", NumbersHelper.i2s(group.getRestartFrame()), currGroup);

                    for (int i = 0; i < group.getPartsSize(); i++) {
                        animPart part = group.getPart(i);
                        currPart = xml.addElement("Pa", currGroup);
                        xml.setNodeAttr("name", part.getName(), currPart);
                        // The delay is a group value, so every Pa element of a group gets the same
                        // dl value.
                        xml.setNodeAttr("dl", NumbersHelper.f2s(group.getDelayToStart(), 3), currPart);

                        for (int j = 0; j < group.getFramesSize(part); j++) {
                            animFrame frame = group.getFrame(part, j);

                            currFrame = xml.addElement("Fr", currPart);
                            // The velocity factor is this part's own, as the import sets it per frame.
                            xml.setNodeAttr("vel", NumbersHelper.d2s(part.getFrameVelocityFactor(j), 3), currFrame);
                            // Angle components are written with 2 digits and velocity factors with
                            // 3, as passed to d2s.
                            xml.setNodeAttr("aX", NumbersHelper.d2s(frame.getPropsCopy().getAngles().func_82615_a(), 2), currFrame);
                            xml.setNodeAttr("aY", NumbersHelper.d2s(frame.getPropsCopy().getAngles().func_82617_b(), 2), currFrame);
                            xml.setNodeAttr("aZ", NumbersHelper.d2s(frame.getPropsCopy().getAngles().func_82616_c(), 2), currFrame);
                            xml.setNodeAttr("vis", NumbersHelper.b2sbin(frame.getPropsCopy().isVisible()), currFrame);
                        }
                    }
                }

                // Save the file as XML
                new File(Paths.get(Minecraft.func_71410_x().field_71412_D.getCanonicalPath(), ApplicationFolderName, FolderName).toString()).mkdirs();
                // The directories are created just before so that saveXML has an existing folder;
                // both paths use the canonical game directory path.
                xml.saveXML(Paths.get(Minecraft.func_71410_x().field_71412_D.getCanonicalPath(), ApplicationFolderName, FolderName, FileName).toString());
            } catch (Exception ex) {
                log.log(Level.SEVERE, ex.toString());
                // The flag is reset before returning false, matching the success path.
                NumbersHelper.reduceDigits = false;
                return false;
            }
            NumbersHelper.reduceDigits = false;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Frame angles are in degrees and the model fields in radians, e.g. 90 becomes about 1.5708.
     */
    public static void setModelProps(RendererModel model, animFrameProps p) {
        model.field_78795_f = (float) Math.toRadians(p.getAngles().func_82615_a());
        model.field_78796_g = (float) Math.toRadians(p.getAngles().func_82617_b());
        model.field_78808_h = (float) Math.toRadians(p.getAngles().func_82616_c());
        model.field_78806_j = p.isVisible();
    }

    /**
     * Returns null when no source is given, the XML cannot be opened, or parsing throws; otherwise
     * returns every An group in document order, possibly an empty list.
     */
    private static List<animGroup> _importXMLAnim(String resource, String FolderName, String ApplicationFolderName, String FileName, Logger log) {
        NodeList childAnimations = null;
        NodeList childGroups = null;
        NodeList childParts = null;

        List<animGroup> retgroups = new ArrayList<>();

        XMLReadWrite xml = new XMLReadWrite();
        try {
            boolean ret;
            // A non-empty resource takes priority, and the folder and file arguments are then
            // ignored.
            if (resource != null && !resource.equalsIgnoreCase("")) {
                ret = xml.openXML(animHelper.class.getResourceAsStream(resource));
            } else {
                // ApplicationFolderName is not checked here and is passed to Paths.get as given.
                if (FileName != null && FolderName != null) {
                    ret = xml.openXML(Paths.get(Minecraft.func_71410_x().field_71412_D.getCanonicalPath(), ApplicationFolderName, FolderName, FileName).toString());
                } else {
                    return null;
                }
            }
            // The Version attribute is read but its value is not used.
            if (ret) {
                try {
                    // root element
                    xml.getNodeAttr("Version", xml.getRoot());

                    // animations list element
                    childAnimations = xml.getNode("Ans", xml.getRoot().getChildNodes()).getChildNodes();

                    // loop all the anims elements
                    for (int iga = 0; iga < childAnimations.getLength(); iga++) {
                        // The element-node check skips whitespace text and comments between
                        // elements; names match An, Pa and Fr ignoring case.
                        if (childAnimations.item(iga).getNodeType() == Node.ELEMENT_NODE) {
                            if (childAnimations.item(iga).getNodeName().equalsIgnoreCase("An")) {
                                // anim element, its children are the Pa elements.
                                childGroups = childAnimations.item(iga).getChildNodes();

                                animGroup group = new animGroup();
                                // The group is added before it is filled; a later parse failure
                                // still discards the whole list because the catch returns null.
                                retgroups.add(group);

                                group.setGroupName(xml.getNodeAttr("name", childAnimations.item(iga)));

                                // incdec maps to isZigZag and rf to the restart frame, mirroring
                                // the export.
                                group.isZigZag = NumbersHelper.s2b(xml.getNodeAttr("incdec", childAnimations.item(iga)));
                                group.doLooping = NumbersHelper.s2b(xml.getNodeAttr("loop", childAnimations.item(iga)));
                                group.setRestartFrame(NumbersHelper.s2i(xml.getNodeAttr("rf", childAnimations.item(iga))));

                                // loop all the Part elements
                                for (int igr = 0; igr < childGroups.getLength(); igr++) {
                                    if (childGroups.item(igr).getNodeType() == Node.ELEMENT_NODE) {
                                        if (childGroups.item(igr).getNodeName().equalsIgnoreCase("Pa")) {
                                            childParts = childGroups.item(igr).getChildNodes();

                                            animPart part = new animPart();
                                            group.addPart(part);
                                            part.setName(xml.getNodeAttr("name", childGroups.item(igr)));
                                            // Each Pa element sets the group delay again, so the
                                            // last part read decides the group's delay.
                                            group.setDelayToStart(NumbersHelper.s2f(xml.getNodeAttr("dl", childGroups.item(igr))));

                                            // loop all the frames elements, if we have it with this Part element
                                            for (int ipt = 0; ipt < childParts.getLength(); ipt++) {
                                                if (childParts.item(ipt).getNodeType() == Node.ELEMENT_NODE) {
                                                    if (childParts.item(ipt).getNodeName().equalsIgnoreCase("Fr")) {
                                                        animFrame frame = new animFrame();

                                                        // The frame is added to the part before its props
                                                        // are set, so setFrameVelocityFactor below can find
                                                        // it within the group.
                                                        group.addFrame(part, frame);

                                                        // A missing vis attribute is read as "1".
                                                        frame.setProps(new animFrameProps(
                                                                NumbersHelper.s2d(xml.getNodeAttr("aX", childParts.item(ipt))),
                                                                NumbersHelper.s2d(xml.getNodeAttr("aY", childParts.item(ipt))),
                                                                NumbersHelper.s2d(xml.getNodeAttr("aZ", childParts.item(ipt))),
                                                                NumbersHelper.s2b(xml.getNodeAttr("vis", childParts.item(ipt)) == null ? "1" : xml.getNodeAttr("vis", childParts.item(ipt)))
                                                        ));

                                                        // The velocity factor is read per frame and stored
                                                        // through the group for this frame.
                                                        group.setFrameVelocityFactor(frame, NumbersHelper.s2d(xml.getNodeAttr("vel", childParts.item(ipt))));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                } catch (Exception ex) {
                    log.log(Level.SEVERE, ex.toString());
                    // Any parse exception is logged and the partly built list is dropped.
                    return null;
                }

                // uses the group initialized in the loop
                return retgroups;
            } else {
                // openXML reported failure, so null is returned just as for a missing source.
                return null;
            }

        } catch (IOException ex) {
            log.log(Level.SEVERE, ex.toString());
            return null;
        }
    }
}
