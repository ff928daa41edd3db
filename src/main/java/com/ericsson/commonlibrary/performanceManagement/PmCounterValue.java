/*
 * The base counter value, holding a name and its suspect, measured and empty flags. Subclasses add
 * the payload, and PmCounterImpl tells them apart with instanceof.
 */
package com.ericsson.commonlibrary.performanceManagement;

class PmCounterValue {

        private final String name;
        private final boolean suspected;
        private final boolean measured;
        private boolean empty;

        PmCounterValue(final String name, final boolean suspected, boolean measured,boolean empty) {
                this.name = name;
                this.suspected = suspected;
                this.measured = measured;
                this.empty = empty;
}
				
	String getName() {
			return this.name;
	}

	boolean isSuspected() {
			return this.suspected;
	}

	boolean isMeasured() {
			return this.measured;
	}

	/**
	 * Set only by the subclass constructor, never derived from any stored value.
	 */
	boolean hasEmptyValues() {
			return this.empty;
	}
}
