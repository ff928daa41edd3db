package com.ericsson.commonlibrary.performanceManagement;

import java.util.List;

/**
 * Interface containing details of measured objects used in PerformanceManagementHandler.
 */
public interface MeasuredObject {
	
	/**
         * Gets the full MO name.
         *
         * @return the measured object name
         */
        public String getName();

	/**
	 * Gets the pm counters.
	 *
	 * @return the pmCounters
	 */
	public List<PmCounter> getPmCounters();
	
	/**
	 * Gets the pm counters whose names match the pm counter filter.
	 *
	 * @return a list of PM Counter objects
	 */
	public List<PmCounter> getFilteredPmCounters();
	
	/**
	 * Gets the pm counter filter.
	 *
	 * @return a list of the pm counters used to filter data
	 */
	public List<String> getPmCounterFilter();
}
