package com.ericsson.commonlibrary.faultmanagement;

import com.ericsson.commonlibrary.faultmanagement.cdma.DbaAlarm;

import java.util.List;

/**
 *
 * DBA-specific fault management handler.
 *
 */
public interface DbaFaultManagementHandler extends FaultManagementHandler<DbaAlarm> {

    /**
     * Narrows the listener type to DbaAlarm.
     */
    @Override
    void addEventListener(EventListener<DbaAlarm> listener);

    @Override
    void removeEventListener(EventListener<DbaAlarm> listener);

    /**
     * Unlike the other handlers, the element and log types stay wildcards.
     */
    @Override
    List<? extends DbaAlarm> getActiveAlarmList();

    @Override
    AlarmLog<? extends DbaAlarm> getAlarmLog();

    /**
     * Get alarm source LDN for a specific DBA alarm
     * @param dbaAlarm The DbaAlarm object to get Source LDN for
     * @return The DBA alarm source LDN, null if not found.
     */
    String getAlarmSourceLdn(DbaAlarm dbaAlarm);
}
