package com.ericsson.commonlibrary.faultmanagement;

import com.ericsson.commonlibrary.faultmanagement.traceanderror.TraceAndErrorLog;

import java.util.List;

/**
 * Provides access to Event retrieval functionality.
 * 
 * @param <T> Event type
 */
public interface FaultManagementHandler<T extends Event> {

    /**
     * Registers an {@link EventListener} which will get notified after a successful call of the <b>handleEvent</b> method.
     * 
     * @param listener
     *            the {@link EventListener} which will be notified after a call of the handleEvent method.
     */
    void addEventListener(final EventListener<T> listener);

    /**
     * Deregisters an {@link EventListener} from the fault handling.
     * 
     * @param listener
     *            the {@link EventListener} to be unregistered.
     */
    void removeEventListener(final EventListener<T> listener);

    /**
     * Returns a list of all alarms currently registered to be active by the FaultManagementHandler.
     * 
     * @return {@link List} containing a copy of each alarm currently active.
     */
    List<? extends T> getActiveAlarmList();

    /**
     * Returns an ordered {@link List} representing stored history alarms log from this node when calling the method, that is, since it was connected.
     * 
     * @return history alarm log from this node, since it was connected
     */
    AlarmLog<? extends T> getAlarmLog();

    /**
     * Returns an ordered {@link TraceAndErrorLog} representing stored TraceAndError log from this node when calling the method, that is, since it was connected.
     * 
     * @return TraceAndError log from this node, since it was connected.
     */
    @Deprecated
    TraceAndErrorLog getTraceAndError();

}
