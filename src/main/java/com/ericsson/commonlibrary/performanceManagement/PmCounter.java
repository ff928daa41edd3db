package com.ericsson.commonlibrary.performanceManagement;

import java.util.List;

/**
 * Interface containing details of PmCounter objects used in PerformanceManagementHandler
 */
public interface PmCounter {

	/**
	 * Return the name of the PmCounter. 
	 * @return
	 */
	public String getName();
	
	/**
	 * Return the detailed value of the counter.
	 * @return
	 */
	public PmCounterValue getValue();
	
	/**
	 * Return all values associated with the counter.
	 * @return the values of the counter
	 */
	public List<Long> getValues();
	
	/**
	 * Return true if the counter is a sequence
	 * @return true if the counter is a sequence
	 */
	public boolean isPmCounterSequence();
	
	/**
	 * true if the counter is suspected 
	 * @return
	 */
	public boolean isSuspect();
	
	/**
	 * true if the counter was measured
	 * @return
	 */
	public boolean isMeasured();
	
	/**
	 * true if the counter has an empty value
	 * @return
	 */
	public boolean hasEmptyValues();
	
	/**
	 * Return the counter value as a sequence.
	 * @return
	 */
	public PmCounterSequence asPmCounterSequence();
	
	/**
	 * Return the counter value as a single Long value.
	 * @return
	 */
	public PmCounterValueLong asPmCounterValueLong();
}
