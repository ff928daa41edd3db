/*
 * A counter value made of an ordered list of element values, with its own suspect, measured and
 * empty flags kept apart from its elements.
 */
package com.ericsson.commonlibrary.performanceManagement;

import java.util.List;

class PmCounterSequence extends PmCounterValue {
	private List<PmCounterValue> sequence;
	
	PmCounterSequence(String name, List<PmCounterValue> sequence, boolean suspected, boolean measured, boolean empty) {
		super(name, suspected, measured, empty);
		this.sequence=sequence;
	}

	List<PmCounterValue> getSequence(){
		return this.sequence;
	}
}
