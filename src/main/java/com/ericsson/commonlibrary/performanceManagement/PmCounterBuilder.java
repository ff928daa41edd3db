package com.ericsson.commonlibrary.performanceManagement;

import java.util.ArrayList;
import java.util.List;

/**
 * Used to build PmCounter objects.
 */
public class PmCounterBuilder {

	private String name;
	private List<Long> pmCounterValues;
	private Long pmCounterValue;
	private boolean suspected;
	private boolean measured;
	private boolean empty;	
	
	/**
	 * Set the counter name.
	 * 
	 * @param name
	 *            the name to set
	 * @return the counter builder
	 */
	public PmCounterBuilder setName(String name) {
		this.name = name;
		return this;
	}
	
	/**
	 * Sets the pm counter values.
	 *
	 * @param pmCounterValueList
	 *            a list of object values
	 * @return the counter builder
	 */
	public PmCounterBuilder setPmCounterValues(List<Long> pmCounterValueList){
		this.pmCounterValues=pmCounterValueList;
		return this;
	}
	
	/**
	 * Sets the value of a single pm counter.
	 *
	 * @param pmCounterValue
	 *            the object value
	 * @return the counter builder
	 */
	public PmCounterBuilder setPmCounterValue(long pmCounterValue){
		this.pmCounterValue=pmCounterValue;
		return this;
	}
			
	/**
	 * Builds the Counter object.
	 *
	 * @return the pm counter
	 */
	public PmCounter build() {
		// A value list, when set, takes precedence over a single value: the counter becomes a
		// sequence and any single value set earlier is not used.
		return new PmCounterImpl(this.pmCounterValues!=null ? makeSequence() : makeLong());
	}
	
	/**
	 * With no single value set, the result is an empty long value whose getValue throws.
	 */
	private PmCounterValue makeLong(){
		return this.pmCounterValue==null 
				? new PmCounterValueLong(this.name, this.suspected,this.measured)
				: new PmCounterValueLong(this.name, this.pmCounterValue.longValue(), this.suspected,this.measured);
	}
	
	private PmCounterSequence makeSequence(){
		if(this.pmCounterValues==null) throw new PerformanceManagementException("No PM counter values passed to builder");
		List<PmCounterValue> result = new ArrayList<PmCounterValue>();
		for (Long counterValue : this.pmCounterValues) {
			// Each entry reaches makeLong through the builder's single-value field, so after build
			// that field holds the last list entry. A null entry yields an empty element.
			this.pmCounterValue = counterValue;
			result.add(makeLong());
		}
		// The empty flag applies only to the sequence as a whole. The single-value path ignores it
		// and takes emptiness from whether a value was set.
		return new PmCounterSequence(this.name, result, this.suspected, this.measured,this.empty);
	}

        /**
         * Sets if the value is suspected.
         *
         * @param suspected
         *            the suspect flag to set.
         * @return PmCounterBuilder
         */
        public PmCounterBuilder setSuspected(boolean suspected) {
                this.suspected= suspected;
                return this;
        }

        /**
         * Set if the counter was measured
         * @param measured
         * @return
         */
        public PmCounterBuilder setMeasured(boolean measured) {
                this.measured= measured;
                return this;
        }

       /**
        * Set if the counter is empty
        * @param empty
        * @return
        */
       public PmCounterBuilder setEmpty(boolean empty) {
               this.empty = empty;
               return this;
       }
}
