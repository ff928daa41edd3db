package com.ericsson.commonlibrary.faultmanagement;

/**
 * A ProbableCauseInfo object provides details connected to a probable cause.
 */
public interface ProbableCauseInfo {

    /**
     * @return the probable cause value.
     */
    int getValue();

    /**
     * @return a more detailed description of the event or condition
     */
    String getDescription();

}
