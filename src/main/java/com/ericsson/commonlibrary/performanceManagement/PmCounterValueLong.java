/*
 * A single long counter value, or an empty placeholder when it is built without a value.
 */
package com.ericsson.commonlibrary.performanceManagement;

class PmCounterValueLong extends PmCounterValue {

        private long      value;

        PmCounterValueLong(final String name, final long value, final boolean suspected, boolean measured) {
                super(name, suspected,measured,false);
                this.value = value;
        }
        
        /**
         * Marks the value as empty, so value stays at its default of 0.
         */
        PmCounterValueLong(final String name, final boolean suspected, boolean measured) {
                super(name, suspected,measured,true);
        }
        
        long getValue() {
    			// Stops the default 0 of an empty value from being read as a real count.
    			if(hasEmptyValues()) throw new PerformanceManagementException("Can not return empty value for counter: "+this);
                return this.value;
        }
}
