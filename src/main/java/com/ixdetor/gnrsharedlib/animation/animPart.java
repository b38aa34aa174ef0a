package com.ixdetor.gnrsharedlib.animation;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.util.math.Vec3d;

/**
 * This contains a single part of the animation. It's used to store the basic info
 * and actions of the animation per single part. It does NOT care about the next part,
 * only this part is controlled from here. The groupped animations, or multiple parts
 * are on the animGroup class.
 */
public class animPart {

    private String animPartName = "";
    private List<animFrame> frames = new ArrayList<>();
    /**
     * Ends in one of two ways depending on isIncDec: a zigzag stops back at the start, and a
     * restart stops on the last frame.
     */
    protected boolean doLooping = true; // if continues to loop on reaching the end.
    protected boolean isIncDec = true; // if zigzags back and forth (true) or restarts from restartFrame (false)
    protected int restartFrame = 0; // how many frames from the beginning of the move to skip, on looping set.

    private boolean respectMaxFrames = true; // if multiple parts/actions, scales the speed relative to the max frames count.
    /**
     * Set only for the duration of tryMovingToStart. It stops tryNextMove once frame 0 is reached.
     */
    private boolean doNotLoop = false;

    public void setName(String animName) {
        this.animPartName = (animName == null) ? "" : animName;
    }

    public String getName() {
        return this.animPartName;
    }

    protected int getFramesSize() {
        return frames.size();
    }

    protected animFrame getFrame(int index) {
        return frames.get(index);
    }

    protected void addFrame(animFrame frame) {
        frames.add(frame);
    }

    protected void addFrame(int index, animFrame frame) {
        frames.add(index, frame);
    }

    protected void removeFrame(animFrame frame) {
        frames.remove(frame);
    }

    protected void removeFrame(int index) {
        frames.remove(index);
    }

    protected void setFrameVelocityFactor(int index, double factor) {
        frames.get(index).percentModifier = factor;
    }

    protected double getFrameVelocityFactor(int index) {
        return frames.get(index).percentModifier;
    }

    protected void resetAnimation(animEntityDataPart entityDataPart) {
        entityDataPart.setCurrTick(0);
        entityDataPart.setCurrFrame(0);
        entityDataPart.setDirection(1);

        executeCurrMove(entityDataPart);
    }

    protected boolean startAnimation(animEntityDataPart entityDataPart) {
        // An empty part never plays, because tryNextMove would otherwise index frames.get(0) on an
        // empty list.
        if (frames.size() == 0) {
            return false;
        }

        resetAnimation(entityDataPart);
        entityDataPart.setPlaying(true);
        return true;
    }

    protected void stopAnimation(boolean resetAnimation, animEntityDataPart entityDataPart) {
        entityDataPart.setPlaying(false);
        if (resetAnimation) {
            resetAnimation(entityDataPart);
        }
    }

    /**
     * Plays the part until it reaches frame 0 and then stops there. playing is set while the part
     * is away from frame 0, so a stopped part can still move home. The caller sets a direction of
     * -1 if it wants the part to move backwards.
     */
    protected boolean tryMovingToStart(float percent, int maxFrames, animEntityDataPart entityDataPart) {
        doNotLoop = true;
        entityDataPart.setPlaying(entityDataPart.getCurrFrame() != 0);
        boolean ret = tryNextMove(percent, maxFrames, entityDataPart);
        doNotLoop = false;
        return ret;
    }

    protected boolean tryNextMove(float percent, int maxFrames, animEntityDataPart entityDataPart) {
        boolean outOfBounds = false;

        if (!entityDataPart.isPlaying()) {
            return false; // exit, not playing
        }

        // Only meaningful when doNotLoop is set by tryMovingToStart.
        if (doNotLoop && entityDataPart.getCurrFrame() == 0) {
            return false; // already back at the start, nothing more to do.
        }

        // scale the speed by the ratio between this part's frames and the max frames,
        // so parts with different frame counts stay in step.
        // if maxFrames == 0 then max will be automatically set to current anim frames size.
        if (respectMaxFrames) {
            if (maxFrames == 0) {
                maxFrames = getFramesSize();
            }
            // With 10 frames and a max of 20, percent is halved.
            percent /= (float) maxFrames / getFramesSize();
        }

        // current frame from the tick, rounded toward the direction of movement
        entityDataPart.setCurrFrame((entityDataPart.getDirection() == 1) ? (int) Math.floor(entityDataPart.getCurrTick()) : (int) Math.ceil(entityDataPart.getCurrTick()));

        // apply the velocity factor of the current frame
        percent *= frames.get(entityDataPart.getCurrFrame()).percentModifier;

        // currTick is a fractional frame position. Going forward it advances by percent, and going
        // backward it retreats.
        entityDataPart.setCurrTick(entityDataPart.getCurrTick() + (percent * entityDataPart.getDirection()));

        // Going backward, the lower bound is restartFrame. Going forward it is 0. Either way,
        // falling below it clamps to restartFrame.
        if (entityDataPart.getCurrTick() < ((entityDataPart.getDirection() == -1) ? restartFrame : 0)) {
            entityDataPart.setCurrTick(restartFrame);
            outOfBounds = true;
        }

        // The tick is capped at the last frame. A part with a single frame is always out of
        // bounds.
        if (entityDataPart.getCurrTick() >= frames.size() - 1) {
            entityDataPart.setCurrTick(frames.size() - 1);
            outOfBounds = true;
        }

        entityDataPart.setCurrFrame((entityDataPart.getDirection() == 1) ? (int) Math.floor(entityDataPart.getCurrTick()) : (int) Math.ceil(entityDataPart.getCurrTick()));

        executeCurrMove(entityDataPart);

        if (outOfBounds) {
            if (isIncDec) {// reverse direction.
                // A zigzag flips direction at either end. When not looping, it stops as soon as it
                // turns forward again, which is back at the lower bound.
                entityDataPart.setDirection((entityDataPart.getDirection() * -1));

                // stop back on the start point when not looping.
                if (!doLooping && entityDataPart.getDirection() > 0) {
                    entityDataPart.setPlaying(false);
                }
            } else {
                //stop on last point.
                if (!doLooping) {
                    entityDataPart.setPlaying(false);
                }
            }

            // A looping restart jumps to restartFrame without reversing. Props were already
            // applied for the clamped frame, so the jump shows on the next tick.
            if (doLooping && !isIncDec) {
                entityDataPart.setCurrFrame(restartFrame);
                entityDataPart.setCurrTick(restartFrame);
            }
        }

        return true;
    }

    // applies the current props to the model box named like this part.
    protected void applyCurrentAngles(List<RendererModel> boxlist, animEntityDataPart entityDataPart) {
        for (RendererModel model : boxlist) {
            // Only the first box whose name matches, ignoring case, is updated.
            if (model.field_78802_n.equalsIgnoreCase(getName())) {
                model.field_78795_f = (float) Math.toRadians(entityDataPart.getCurrProps().getAngles().func_82615_a());
                model.field_78796_g = (float) Math.toRadians(entityDataPart.getCurrProps().getAngles().func_82617_b());
                model.field_78808_h = (float) Math.toRadians(entityDataPart.getCurrProps().getAngles().func_82616_c());

                model.field_78806_j = entityDataPart.getCurrProps().isVisible();

                break;
            }
        }
    }

    private void executeCurrMove(animEntityDataPart entityDataPart) {
        entityDataPart.setCurrProps(interpolate(entityDataPart));
    }

    private animFrameProps interpolate(animEntityDataPart entityDataPart) {
        //only properties supported for now are rotation and visible bool. those are the easy ones, simple vec3D math for now.
        int from = entityDataPart.getCurrFrame();
        // The target is the neighbouring frame in the direction of travel, clamped to the list. At
        // either end from equals to, so the angles hold still.
        int to = entityDataPart.getCurrFrame() + entityDataPart.getDirection();
        // This is the fraction between from and the next frame. For example, tick 2.25 going
        // forward gives from 2, to 3, percent 0.25. Tick 2.25 going backward gives from 3, to 2,
        // percent 0.75.
        float percent = (entityDataPart.getDirection() == 1) ? entityDataPart.getCurrTick() - entityDataPart.getCurrFrame() : entityDataPart.getCurrFrame() - entityDataPart.getCurrTick();

        if (to < 0) {
            to = 0;
        }
        if (to > frames.size() - 1) {
            to = (frames.size() - 1);
        }

        Vec3d vfrom = frames.get(from).getPropsCopy().getAngles();
        Vec3d vto = frames.get(to).getPropsCopy().getAngles();
        Vec3d vcalc = new Vec3d(
                (vto.func_82615_a() - vfrom.func_82615_a()) * percent + vfrom.func_82615_a(),
                (vto.func_82617_b() - vfrom.func_82617_b()) * percent + vfrom.func_82617_b(),
                (vto.func_82616_c() - vfrom.func_82616_c()) * percent + vfrom.func_82616_c());

        // Visibility is not interpolated. It comes from the from frame.
        return new animFrameProps(vcalc, frames.get(from).getPropsCopy().isVisible());
    }
}
