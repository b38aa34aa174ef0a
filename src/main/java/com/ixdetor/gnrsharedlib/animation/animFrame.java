package com.ixdetor.gnrsharedlib.animation;

public class animFrame {
	private animFrameProps props = new animFrameProps();
	/**
	 * Speed multiplier for this frame, 1 by default; animGroup writes it directly.
	 */
	protected double percentModifier = 1;
	private boolean _isvalid = false; 
	
	public boolean isValid() {
		return this._isvalid;
	}
	
	public void setProps( animFrameProps newProps) {
		// A frame is valid only after props with non-null angles are set. Checked before Copy,
		// which replaces null angles on newProps.
		this._isvalid = newProps.getAngles() != null;
		this.props = newProps.Copy();
	}

	public animFrameProps getPropsCopy() {
		return props.Copy();
	}

}
