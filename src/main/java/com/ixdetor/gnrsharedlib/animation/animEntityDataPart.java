/*
 * Mutable playback state for one part of one group on one entity: direction starting at 1, tick,
 * frame index, playing flag and current props. animGroup passes each instance to the matching
 * animPart calls and stores its getCurrProps result in lastPropsUsed.
 */
package com.ixdetor.gnrsharedlib.animation;

public class animEntityDataPart {
	private int 		direction = 1;
	private float 		currTick = 0;
	private int 		currFrame = 0;
	private boolean 	_isPlaying = false;
	private animFrameProps currProps = new animFrameProps(); 
	
	public int getDirection() { return direction;}
	public void setDirection(int direction) { this.direction = direction; }
	public float getCurrTick() { return currTick;}
	public void setCurrTick(float currTick) { this.currTick = currTick; }
	public int getCurrFrame() { return currFrame;}
	public void setCurrFrame(int currFrame) { this.currFrame = currFrame; }
	public boolean isPlaying() { return _isPlaying; }
	public void setPlaying(boolean _isPlaying) { this._isPlaying = _isPlaying; }
	public animFrameProps getCurrProps() { return currProps; }
	public void setCurrProps(animFrameProps props) { this.currProps = props; }
}
