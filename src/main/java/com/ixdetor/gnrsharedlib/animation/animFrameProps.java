/*
 * Holds one part's pose for a frame: a Vec3d of angles and a visibility flag, defaulting to zero
 * angles and visible.
 */
package com.ixdetor.gnrsharedlib.animation;

import net.minecraft.util.math.Vec3d;

public class animFrameProps {
	private Vec3d	angles = new Vec3d(0,0,0);
	private boolean	visible = true;

	public animFrameProps() { }
	/**
	 * Stores the given Vec3d reference as is, null included.
	 */
	public animFrameProps(Vec3d _angles, boolean _visible) {
		this.angles = _angles;
		this.visible = _visible;
	}
	public animFrameProps(double x, double y, double z, boolean _visible) {
		this.angles = new Vec3d(x,y,z);
		this.visible = _visible;
	}
	/**
	 * Unlike Copy, this throws NullPointerException when the source's angles is null.
	 */
	public animFrameProps(animFrameProps props) {
		this.angles = new Vec3d(props.angles.func_82615_a(), props.angles.func_82617_b(), props.angles.func_82616_c());
		this.visible = props.visible;
	}
	public Vec3d getAngles() {
		return this.angles;
	}

	public void setAngles(Vec3d _angles) {
		this.angles = _angles;
	}

	public boolean isVisible() {
		return visible;
	}
	public void setVisible(boolean visible) {
		this.visible = visible;
	}
	
	/**
	 * Returns a copy with a new Vec3d; a null angles field is first replaced on this object with a
	 * zero vector, so the source is changed too.
	 */
	public animFrameProps Copy() {
		animFrameProps ret = new animFrameProps();
		if(this.angles == null) this.angles = new Vec3d(0,0,0);
		ret.angles = new Vec3d(this.angles.func_82615_a(),this.angles.func_82617_b(),this.angles.func_82616_c());
		ret.visible = this.visible;
		return ret;
	}
}
