package com.ericsson.commonlibrary.faultmanagement;

/**
 * Alarm notification state.
 * 
 */
public enum NotificationState {

    /** The alarm is notified. */
    NOTIFIED,
    /** The alarm notification has been suppressed. */
    SUPPRESSED;

}
