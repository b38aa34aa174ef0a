/*
 * Per-entity state for one group: the part states keyed by part name, plus a start-delay counter.
 */
package com.ixdetor.gnrsharedlib.animation;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class animEntityDataGroup {
	private float delayToStartCount = 0;
	public HashMap<String, animEntityDataPart> parts = new LinkedHashMap<String, animEntityDataPart>();
	public animEntityDataGroup() { 
		parts = new HashMap<String, animEntityDataPart>();
	}
	/**
	 * Each call before the counter reaches delayToStart adds percent and returns false. Example:
	 * delay 1, percent 0.25 gives four false calls, then true.
	 */
	public boolean canDelayStart(float percent, float delayToStart) {
		if(delayToStartCount>=delayToStart) {
			return true;
		} else {
			delayToStartCount+=percent;
			return false;
		}
	}
	public void resetCounters() {
		delayToStartCount = 0;
	}
}
