package com.ericsson.commonlibrary.performanceManagement;

import java.util.List;

/**
 * Use this class to instantiate MeasuredObject.API
 */
public class MeasuredObjectBuilder {

	/**
	 * Fields are handed to the measured object unchanged when build runs; the lists are not
	 * copied.
	 */
	private String name;
	private List<PmCounter> pmCounterList;
	private List<String> pmCounterFilter;
	
	public MeasuredObjectBuilder(){
		//empty constructor
	}
	
	/**
	 * Set the name of a MeasuredObject.
	 *
	 * @param name
	 *            the name to set
	 * @return the measured object builder
	 */
	public MeasuredObjectBuilder setName(String name) {
		this.name = name;
		return this;
	}
	
	/**
	 * Sets the pm counter list. 
	 * @param pmCounterList the list of pm counters to set
	 * @return the measured object builder
	 */
	public MeasuredObjectBuilder setPmCounterList(List<PmCounter> pmCounterList) {
		this.pmCounterList = pmCounterList;
		return this;
	}
	
	/**
	 * Sets the pm counter filter.
	 *
	 * @param pmCounterFilter the list of pm counters to filter
	 * @return the measured object builder
	 */
	public MeasuredObjectBuilder setPmCounterFilter(List<String> pmCounterFilter) {
		this.pmCounterFilter = pmCounterFilter;
		return this;
	}
		
	/**
	 * Without a filter the object gets a null filter list, so getPmCounterFilter returns null and
	 * getFilteredPmCounters returns an empty list.
	 */
	public MeasuredObject build() {
		if(this.pmCounterFilter==null){
			return new MeasuredObjectImpl(this.name, this.pmCounterList);
		}else{
			return new MeasuredObjectImpl(this.name, this.pmCounterList, this.pmCounterFilter);
		}
	}
}
