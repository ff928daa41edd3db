package com.ericsson.commonlibrary.performanceManagement;

import java.util.List;

/**
 * The Interface CounterCommandBuilder.
 */
public interface CounterCommandBuilder {
	
	/**
	 * Sets the measured LDN.
	 *
	 * @param measuredLdn the measured ldn
	 * @return the counter command builder
	 */
	public CounterCommandBuilder setMeasuredLdn(String measuredLdn);
	
	/**
	 * Sets the counters.
	 *
	 * @param counters the counters
	 * @return the counter command builder
	 */
	public CounterCommandBuilder setCounters(List<String> counters);
	
	/**
	 * Builds the counter command.
	 *
	 * @return the string
	 */
	public String build();
}
