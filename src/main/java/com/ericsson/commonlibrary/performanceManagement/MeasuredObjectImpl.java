/*
 * Holds a measured object's name, its counters and an optional list of counter names, and rebuilds
 * the filtered counter list on each call.
 */
package com.ericsson.commonlibrary.performanceManagement;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation class for MeasuredObject.
 */
class MeasuredObjectImpl implements MeasuredObject{
	private String name;
	private List<PmCounter> pmCounterList;
	private List<String> pmCounterFilterList;

	MeasuredObjectImpl(final String name, final List<PmCounter> pmCounterList) {
		this.name = name;
		this.pmCounterList = pmCounterList;
	}

	MeasuredObjectImpl(final String name, final List<PmCounter> pmCounterList, final List<String> pmCounterFilterList) {
		this.name = name;
		this.pmCounterList = pmCounterList;
		this.pmCounterFilterList = pmCounterFilterList;
	}
	
	@Override
	public List<PmCounter> getPmCounters(){
		return pmCounterList;
	}
	
	@Override
	public List<PmCounter> getFilteredPmCounters(){
		List<PmCounter> filteredList = new ArrayList<PmCounter>();
		// A null filter, as the two-argument constructor leaves it, gives an empty list rather
		// than every counter.
		if (pmCounterFilterList == null) {
			return filteredList;
		}
		// Results follow the counter list order, and a name listed twice in the filter adds the
		// same counter twice: filter [a, a] gives [a, a].
		for (PmCounter pmCounter : pmCounterList) {
			for (String filter : pmCounterFilterList) {
				if(pmCounter.getName().equals(filter)){
					filteredList.add(pmCounter);
				}
			}
		}
		return filteredList;
	}
	
	@Override
	public String getName() {
		return name;
	}

	@Override
	public List<String> getPmCounterFilter() {
		return pmCounterFilterList;
	}

}
