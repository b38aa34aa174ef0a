/*
 * Holds one entity's animation state for all groups: animData maps group names to per-part
 * progress, lastPropsUsed maps part names to the props last applied, and animSequence lists
 * started group names with the most recent last. The start and stop methods find an animGroup by
 * name, ignoring case, in the list the caller passes, and hand this object to it.
 */
package com.ixdetor.gnrsharedlib.animation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class animEntityData {
		
	public HashMap<String,animEntityDataGroup> animData = new LinkedHashMap<String,animEntityDataGroup>();
	public HashMap<String,animFrameProps> lastPropsUsed = new LinkedHashMap<String,animFrameProps>();
	protected List<String> animSequence = new ArrayList<String>();
	public List<String> getAnimSequence() { return this.animSequence; }
	
	public boolean isPlaying(String animName) { 
		
		// Wraps the name in a one-element list; matching there uses exact, case-sensitive
		// equality.
		return isPlaying(new ArrayList<String>() {{
			add(animName);
		}});
		

	}
	public boolean isPlaying(ArrayList<String> animNames) { 
		//if something is wrong the entry will never show so it will just call "not playing anim", but that should never happen - consistency is needed.
		//only the first part of each matching group is checked
		for(Map.Entry<String, animEntityDataGroup> group : animData.entrySet())
			if(animNames.contains(group.getKey())) {
				Iterator<Map.Entry<String, animEntityDataPart>> partIterator = group.getValue().parts.entrySet().iterator();
				if(partIterator.hasNext() && partIterator.next().getValue().isPlaying())
					return true;
			}
		
		return false;

	}
		
	public void stopAllAnimations(List<animGroup> animations, boolean resetAnimation) {
		for (Iterator<animGroup> iterator = animations.iterator(); iterator.hasNext();) {
			animGroup anim = iterator.next();
			anim.stopAnimation(resetAnimation,this);
			this.animSequence.remove(anim.getName());
		}
	}
	
	/**
	 * Stops only the first group whose name matches ignoring case; does nothing when none matches.
	 */
	public void stopAnimation(String animName, List<animGroup> animations, boolean resetAnimation) {
		for (int i = 0 ; i < animations.size(); i++) {
			if(animations.get(i).getName().equalsIgnoreCase(animName)) {
				animations.get(i).stopAnimation(resetAnimation,this);
				this.animSequence.remove(animName);
				break;
			}
		}
	}
	public boolean startAnimation(String animName, List<animGroup> animations) {
		for (int i = 0 ; i < animations.size(); i++)
			if(animations.get(i).getName().equalsIgnoreCase(animName)) {
				// Dropped here so that a failed start leaves the name out of the sequence;
				// animGroup.startAnimation appends it again on success.
				this.animSequence.remove(animName);
				return animations.get(i).startAnimation(this);
			}
		return false;
	}
	/**
	 * Moves an already listed name to the end; unknown names are not added.
	 */
	public void moveAnimOverAllOther(String animName) {
		if(this.animSequence.contains(animName)) {
			this.animSequence.remove(animName);
			this.animSequence.add(animName);
		}
	}
		
}
