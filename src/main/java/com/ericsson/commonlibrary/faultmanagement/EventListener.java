package com.ericsson.commonlibrary.faultmanagement;

import org.slf4j.LoggerFactory;

/**
 * This interface defines listener for events.
 */
public interface EventListener<T extends Event> {
    /**
     * Action method after heartbeat is received.
     *
     * @param heartbeatInfo heartbeat information of heartbeat trap.
     */
    default void heartBeatReceived(final HeartbeatInfo heartbeatInfo) {
        // This default only writes a trace log, so listeners that don't care about heartbeats need
        // not override it.
        LoggerFactory.getLogger(EventListener.class).trace("Trap heartbeat received! {}", heartbeatInfo);
    }

    /**
     * @param alarmRecord received.
     */
    void eventReceived(T alarmRecord);


    /**
     * @param alarmRecord cleared.
     */
    void eventCleared(T alarmRecord);


    /**
     * @param alarmListInfo rebuilt for alarmList.
     */
    void alarmListRebuilt(AlarmListInfo alarmListInfo);
}
