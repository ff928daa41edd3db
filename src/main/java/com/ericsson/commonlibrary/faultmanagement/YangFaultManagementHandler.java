package com.ericsson.commonlibrary.faultmanagement;

import com.ericsson.commonlibrary.faultmanagement.oneran.AlarmRecord;

import java.util.List;

/**
 * This interface defines public methods for YangFaultManagementHandler.
 */
public interface YangFaultManagementHandler extends FaultManagementHandler<AlarmRecord> {
    /**
     * @param eventListener added to the handler.
     */
    @Override
    void addEventListener(final EventListener<AlarmRecord> eventListener);

    /**
     * @param eventListener removed from the handler.
     */
    @Override
    void removeEventListener(final EventListener<AlarmRecord> eventListener);

    /**
     * @return an active alarm record list.
     */
    @Override
    List<AlarmRecord> getActiveAlarmList();

    /**
     * @return <code>the AlarmLog</code>.
     */
    @Override
    AlarmLog<AlarmRecord> getAlarmLog();
}
