/*
 * Defines a named animation made of animPart entries and drives it for one entity at a time,
 * keeping that entity's progress in the animEntityData passed into each call. The play methods
 * look up entityData.animData under the group name and then each part's state under the part name,
 * so both entries must exist before starting, stepping, stopping or resetting; isPlaying returns
 * false instead. The group pushes its looping, zig-zag and restart settings onto a part right
 * before starting or stepping it, and records each part's current props in lastPropsUsed so
 * applyCurrentAngles can keep posing parts this group does not own. qtdMaxFrames is recomputed
 * after every part or frame change made through the group.
 */
package com.ixdetor.gnrsharedlib.animation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.entity.model.RendererModel;

public class animGroup {
	private String animGroupName 		= "";
	private List<animPart> parts 		= new ArrayList<animPart>();		
	/**
	 * Largest frame count among the parts, passed to each part's step calls; only checkMaxFrames
	 * writes it.
	 */
	private int qtdMaxFrames;
	/**
	 * doLooping, isZigZag (as isIncDec) and restartFrame are copied onto the parts on each start
	 * and step, so values set on a part directly are overwritten.
	 */
	public boolean doLooping 			= true;
	public boolean isZigZag 			= false;
	/**
	 * Accumulated percent that must pass before tryNextMove advances; 0 lets the first call
	 * through.
	 */
	private float delayToStart			= 0;
	private int restartFrame			= 0;

	
	public void setGroupName(String groupName) {
		this.animGroupName = groupName;
	}
	public String getName() {
		return this.animGroupName;
	}
	public int getPartsSize() {
		return this.parts.size();
	}
	public animPart getPart(int index) {
		return this.parts.get(index);
	}
	/**
	 * Case-insensitive; returns the first matching part, or null when none matches.
	 */
	public animPart getPart(String name) {
		for(animPart part : this.parts) 
			if(part.getName().equalsIgnoreCase(name)) 
				return part;
		
		return null;
	}
	public void addPart(animPart part) { 
		this.parts.add(part); 
		this.checkMaxFrames();
	}				
	public void addPart(int index, animPart part) { 
		this.parts.add(index, part); 
		this.checkMaxFrames();
	}		
	public void removePart(animPart part) {
		this.parts.remove(part); 
		this.checkMaxFrames();
	}
	/**
	 * Uses exact, case-sensitive equals unlike getPart, removes only the first match, and recounts
	 * frames even when nothing was removed.
	 */
	public void removePart(String partName) {
		animPart delpart = null;
		for(animPart part : this.parts)
			if(part.getName().equals(partName)){
				delpart=part;
				break;
			}
		if( delpart != null ) this.parts.remove(delpart); 
		this.checkMaxFrames();
	}
	public void removeAllParts() {
		this.parts.clear(); 
		this.checkMaxFrames();
	}
	/**
	 * Applies the factor for frameIndex to every part.
	 */
	public void setVelocityFactor(int frameIndex,double factor) {
		for (Iterator<animPart> partIterator = this.parts.iterator();partIterator.hasNext();) {
			animPart part = partIterator.next();
			part.setFrameVelocityFactor(frameIndex, factor);
		}
	}
	/**
	 * Writes percentModifier on the given frame only; the frame need not belong to this group.
	 */
	public void setFrameVelocityFactor(animFrame frame, double factor) {frame.percentModifier = factor;}
	/**
	 * Reads only the first part's factor; with no parts it reports the neutral 1.
	 */
	public double getFrameVelocityFactor(int frameIndex) {
		return this.parts.size() == 0 ? 1 : this.parts.get(0).getFrameVelocityFactor(frameIndex);
	}
	public void setDelayToStart(float value) { this.delayToStart = value; }
	public float getDelayToStart() { return this.delayToStart;}
	public void setRestartFrame(int value) { this.restartFrame = value; }
	public int getRestartFrame() { return this.restartFrame;}
	public int getFramesSize(animPart part) {
		return part.getFramesSize();
	}
	/**
	 * Returns the first part's frame count, which can differ from qtdMaxFrames when parts have
	 * different lengths; 0 with no parts.
	 */
	public int getFramesSize() {
		return this.parts.size() == 0 ? 0 : this.parts.get(0).getFramesSize();
	}
	public animFrame getFrame(animPart part, int index) {		
		return part.getFrame(index);
	}
	/**
	 * Frame edits made here keep qtdMaxFrames current; a change made on the part alone would not
	 * recount it.
	 */
	public void addFrame(animPart part, animFrame frame) {
		part.addFrame(frame); 
		this.checkMaxFrames();
	}		
	public void addFrame(animPart part, int index, animFrame frame) {
		part.addFrame(index,frame); 
		this.checkMaxFrames();
	}	
	public void removeFrame(animPart part, animFrame frame) {
		part.removeFrame(frame);	
		this.checkMaxFrames();
	}
	public void removeFrame(animPart part, int index) {
		part.removeFrame(index); 
		this.checkMaxFrames();
	}
	/**
	 * Rescans all parts; with no parts the maximum stays 0. Example: parts with 4, 7 and 5 frames
	 * give 7.
	 */
	private void checkMaxFrames() {
		this.qtdMaxFrames=0;
		for (animPart animPart : this.parts) {
			if(animPart.getFramesSize() > this.qtdMaxFrames) {
				this.qtdMaxFrames = animPart.getFramesSize();
			}
		}
	}
	/**
	 * Resets each part's stored state and the group's delay counter.
	 */
	public void resetAnimation(animEntityData entityData) {
		if(this.parts == null) return;
		
		for (final Iterator<animPart> iterator = this.parts.iterator(); iterator.hasNext();) {
			final animPart part = iterator.next();
			part.resetAnimation(entityData.animData.get(this.getName()).parts.get(part.getName()));
		}
		entityData.animData.get(this.getName()).resetCounters();
	}
	/**
	 * A group counts as valid once it has a non-empty name.
	 */
	public boolean isValid() {
		return !this.animGroupName.equals("");
	}
	/**
	 * Judges by the entity's stored part states, not this.parts: true only when the group entry
	 * exists, every stored part is playing and at least one is stored.
	 */
	public boolean isPlaying(animEntityData entityData) {
		if(entityData == null || entityData.animData == null || entityData.animData.get(this.getName()) == null || entityData.animData.get(this.getName()).parts == null) return false;
		for(Map.Entry<String, animEntityDataPart> part : entityData.animData.get(this.getName()).parts.entrySet()) 
			if(!part.getValue().isPlaying())
				return false;
		return entityData.animData.get(this.getName()).parts.size() != 0;
	}
	/**
	 * Clears the delay counter, then starts parts in order; on success it moves the group name to
	 * the end of animSequence.
	 */
	public boolean startAnimation(animEntityData entityData) {
		boolean ret = true;
		if (this.parts.size() == 0) return false;

		entityData.animData.get(this.getName()).resetCounters();
		int i = 0;
		// on failure, walk back and stop the parts already started
		do {
			if(ret) {
				this.parts.get(i).doLooping		= this.doLooping;
				this.parts.get(i).isIncDec		= this.isZigZag;
				this.parts.get(i).restartFrame 	= this.restartFrame;
				if(this.parts.get(i).startAnimation(entityData.animData.get(this.getName()).parts.get(this.parts.get(i).getName()))){
					// Record the start pose so applyCurrentAngles of groups lacking this part can
					// still pose it.
					entityData.lastPropsUsed.put(this.parts.get(i).getName(), entityData.animData.get(this.getName()).parts.get(this.parts.get(i).getName()).getCurrProps());
				} else {
					ret = false;
				}
			} else {
				this.parts.get(i).stopAnimation(false, entityData.animData.get(this.getName()).parts.get(this.parts.get(i).getName()));
			} 
			// Forward on success, backward once a start fails. Example with three parts where
			// index 2 fails: i drops to 1, parts 1 and 0 are stopped without reset, i reaches -1
			// and the loop ends; the failed part is not stopped. If index 0 fails, nothing is
			// stopped.
			i += (ret)?1:-1;
			
		} while(i>=0 && i<this.parts.size());
		
		// Remove before add so the name appears once, at the end.
		if(ret) {
			entityData.animSequence.remove(this.getName());
			entityData.animSequence.add(this.getName());
		}
		
		return ret;
	}
	/**
	 * Stops every part, passing resetAnimation through, then stores each part's resulting props so
	 * its pose persists in lastPropsUsed after the name leaves animSequence.
	 */
	public void stopAnimation(boolean resetAnimation, animEntityData entityData) {
		entityData.animData.get(this.getName()).resetCounters();
		for (final Iterator<animPart> iterator = this.parts.iterator(); iterator.hasNext();) {
			final animPart part = iterator.next();
			part.stopAnimation(resetAnimation, entityData.animData.get(this.getName()).parts.get(part.getName()));
			entityData.lastPropsUsed.put(part.getName(), entityData.animData.get(this.getName()).parts.get(part.getName()).getCurrProps());
		}
		entityData.animSequence.remove(this.getName());
	}
	public boolean tryNextMove(float percent, animEntityData entityData) {
		boolean ret = true;
		if (this.parts.size() == 0) return false;
		// Nothing moves until the delay counter has gathered delayToStart; the counter is cleared
		// on start, stop and reset.
		if(!(entityData.animData.get(this.getName()).canDelayStart(percent,this.delayToStart))) return false;
		
		for (final Iterator<animPart> iterator = this.parts.iterator(); iterator.hasNext();) {
			final animPart part = iterator.next();
			part.doLooping = this.doLooping;
			part.isIncDec = this.isZigZag;
			part.restartFrame	  = this.restartFrame;
			// Every part is stepped even after one fails; the result is false if any part failed,
			// and lastPropsUsed is updated only for parts that moved.
			if (!(part.tryNextMove(percent,this.qtdMaxFrames,entityData.animData.get(this.getName()).parts.get(part.getName())))) 
				ret = false;
			else 
			{
				entityData.lastPropsUsed.put(part.getName(), entityData.animData.get(this.getName()).parts.get(part.getName()).getCurrProps());
			}
		}
		return ret;
	}
	/**
	 * Same loop as tryNextMove, but calls tryMovingToStart on each part and skips the start delay.
	 */
	public boolean tryMovingToStart(float percent, animEntityData entityData) {
		boolean ret = true;
		if (this.parts.size() == 0) return false;
		
		for (final Iterator<animPart> iterator = this.parts.iterator(); iterator.hasNext();) {
			final animPart part = iterator.next();
			part.doLooping = this.doLooping;
			part.isIncDec = this.isZigZag;			
			part.restartFrame	  = this.restartFrame;
			if (!(part.tryMovingToStart(percent,this.qtdMaxFrames,entityData.animData.get(this.getName()).parts.get(part.getName())))) 
				ret = false;
			else 
				entityData.lastPropsUsed.put(part.getName(), entityData.animData.get(this.getName()).parts.get(part.getName()).getCurrProps());
		}
		return ret;
	}
	/**
	 * Poses boxlist first from this group's parts, then from lastPropsUsed for every other
	 * recorded part name.
	 */
	public void applyCurrentAngles(List<RendererModel> boxlist, animEntityData entityData) {
		for (final Iterator<animPart> iterator = this.parts.iterator(); iterator.hasNext();) {
			final animPart part = iterator.next();
			part.applyCurrentAngles(boxlist,entityData.animData.get(this.getName()).parts.get(part.getName()));
		}
		//try to apply last state for parts that is not currently being used in next frame
		for(Iterator<Map.Entry<String, animFrameProps>> it = entityData.lastPropsUsed.entrySet().iterator(); it.hasNext(); ) {
			Map.Entry<String, animFrameProps> pair = it.next();
			boolean alreadyDid = false;
			// Names are compared ignoring case, so a stored name that differs only in case from
			// one of this group's parts is skipped.
			for(animPart part : this.parts)
				if(part.getName().equalsIgnoreCase(pair.getKey())) { alreadyDid=true; break; }
			
			if(!alreadyDid) {
				// Only the first model whose field_78802_n equals the stored name, ignoring case,
				// is posed; names with no model are passed over.
				for(RendererModel model : boxlist)
					if(model.field_78802_n.equalsIgnoreCase(pair.getKey()))
					{
						animHelper.setModelProps(model,pair.getValue());
						break;
					}
			}
		}
	}
	
}
