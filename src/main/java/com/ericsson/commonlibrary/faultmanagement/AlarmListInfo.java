package com.ericsson.commonlibrary.faultmanagement;

/**
 *
 * Class that can hold additional information about the alarm list at rebuild time.
 *
 *
 */
public abstract class AlarmListInfo {

    /**
     * Produces a string with the info.
     *
     * @return a string representation of the alarm list info object
     */
    @Override
    public abstract String toString();
}
