package com.ericsson.commonlibrary.performanceManagement;

import java.util.List;

/**
 * Handles interactions with performance management MOs on real or simulated nodes. <br>
 * The facade for the performance management area. All calls related to performance management counters are sent to a 
 * PerformanceManagementHandler
 */
public interface PerformanceManagementHandler {
	
	/**
	 * Retrieve a single PM counter from the measured object. The counter could be suspect or have empty values.
     * <br>
	 * PmCounter counter = pmHandler.getCounter("MeContext=LTE01,WATEFNFILE=1,SubUnit=2","pmCounter");<br>
     * List<Long> counterValues = counter.getValues();<br>
	 * 
	 * @param measuredLdn the measured ldn used to locate a pm counter
	 * @param counterName the name of the pm counter
	 * @return the pm counter
	 */
	public PmCounter getCounter(String measuredLdn,String counterName);
	
	/**
	 * Retrieve ALL the PM counters from the measured object. They could be 
	 * suspect or have empty values.  Each counter in the list is a PmCounter object.
	 * <br>
	 * List<PmCounter> pmCounterList = pmHandler.getCounters("MeContext=LTE01,WATEFNFILE=1,SubUnit=2");<br>
   * List<Long> counterValues = pmCounterList.get(0).getValues();<br>
	 * 
	 * @param measuredLdn the measured Ldn used to locate the pm counters
	 * @return a list of the pm counters
	 */
	public List<PmCounter> getCounters(String measuredLdn);
	
	/**
    * Retrieve the named PM counters from the measured object. They could be 
    * suspect or have empty values.  Each counter in the list is a PmCounter object.
    * <br>
	 * List<PmCounter> pmCounterList = pmHandler.getCounters("MeContext=LTE01,WATEFNFILE=1,SubUnit=2", counterNames);<br>
   * List<Long> counterValues = pmCounterList.get(0).getValues();<br>
   * 
    * @param measuredLdn the measured Ldn used to locate the pm counters
    * @param counterNames the names of the pm counters to retrieve
    * @return a list of the pm counters
    */
	public List<PmCounter> getCounters(String measuredLdn, List<String> counterNames);
}
