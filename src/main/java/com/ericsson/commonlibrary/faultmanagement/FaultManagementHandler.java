package com.ericsson.commonlibrary.faultmanagement;

import com.ericsson.commonlibrary.faultmanagement.traceanderror.TraceAndErrorLog;

import java.util.List;

/**
 * This interface defines required methods for generic fault management.
 */
public interface FaultManagementHandler<T extends Event> {

    /**
     * @param eventListener T added to the handler.
     */
    void addEventListener(EventListener<T> eventListener);

    /**
     * @param eventListener T removed from the handler.
     */
    void removeEventListener(EventListener<T> eventListener);

    /**
     * @return active alarm record.
     */
    List<? extends T> getActiveAlarmList();

    /**
     * @return <code>the AlarmLog</code>.
     */
    AlarmLog<? extends T> getAlarmLog();

    /**
     * Trace and error log access, not supported here.
     *
     * @return <code>the TraceAndErrorLog</code>.
     * @apiNote Use MJE Helpers instead of this method.
     */
    @Deprecated
    default TraceAndErrorLog getTraceAndError() {
        // This always throws. Callers must get the trace and error log some other way.
        throw new UnsupportedOperationException("Does not belong to FaultManagement, use MJE Helpers instead.");
    }
}
