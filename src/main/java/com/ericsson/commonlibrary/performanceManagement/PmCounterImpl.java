/*
 * Wraps one PmCounterValue, either a single long or a sequence. It answers the flag queries by
 * delegating to that value, and casts it to its concrete subtype when values are read.
 */
package com.ericsson.commonlibrary.performanceManagement;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

class PmCounterImpl implements PmCounter {

	private PmCounterValue pmCounterValue;

	PmCounterImpl(final PmCounterValue value) {
		this.pmCounterValue = value;
	}
	
	
	@Override
	public String getName() {
		return pmCounterValue.getName();
	}

	@Override
	public PmCounterValue getValue() {
		return pmCounterValue;
	}

	@Override
	public List<Long> getValues() {
		List<Long> result = new ArrayList<Long>();
		// A suspect or empty counter gives an empty list instead of throwing, so it looks the same
		// as a sequence with no entries.
		if (!isSuspect() && !hasEmptyValues()) {
			if (isPmCounterSequence()) {
				// Elements that are not long values are dropped, and an empty element still throws
				// from getValue, because only the sequence's own empty flag is checked above.
				List<Long> pmCntValList=asPmCounterSequence().getSequence()
																		.stream()
																		.filter(pmCntVal -> (pmCntVal instanceof PmCounterValueLong))
																		.map(pmCntVal -> (PmCounterValueLong)pmCntVal)
																		.map(pmCntValLong -> (new Long(pmCntValLong.getValue())))
																		.collect(Collectors.toList());
				result.addAll(pmCntValList);
			} else {
				PmCounterValueLong pmCntValLong= asPmCounterValueLong();
				result.add((new Long(pmCntValLong.getValue())));
			}
		}
		return result;
	}
	
	@Override
	public boolean isPmCounterSequence() {
		return (pmCounterValue instanceof PmCounterSequence);
	}

	@Override
	public boolean isSuspect() {
		return pmCounterValue.isSuspected();
	}

	@Override
	public boolean isMeasured() {
		return pmCounterValue.isMeasured();
	}

	@Override
	public boolean hasEmptyValues() {
		return pmCounterValue.hasEmptyValues();
	}

	@Override
	public PmCounterSequence asPmCounterSequence() {
		// Throws rather than returning null, so check isPmCounterSequence first when the kind is
		// not known.
		if (pmCounterValue instanceof PmCounterSequence){
			return (PmCounterSequence) pmCounterValue;
		}else{
			throw new PerformanceManagementException("PmCounterValue object is not of type PmCounterSequence");
		}
	}

        @Override
        public PmCounterValueLong asPmCounterValueLong() {
		// Throws for a sequence, so a counter built from a list cannot be read as a single long.
		if (pmCounterValue instanceof PmCounterValueLong){
			return (PmCounterValueLong) pmCounterValue;
        }else{
        	throw new PerformanceManagementException("PmCounterValue object is not of type PmCounterValueLong");	
		}
	}
}
