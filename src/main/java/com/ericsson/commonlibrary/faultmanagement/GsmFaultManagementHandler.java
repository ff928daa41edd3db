package com.ericsson.commonlibrary.faultmanagement;

import com.ericsson.commonlibrary.faultmanagement.gsm.GsmAlarm;
import com.ericsson.commonlibrary.faultmanagement.gsm.GsmAlarmLog;

import java.util.List;

/**
 * 
 * GSM-specific fault management handler.
 * 
 */
public interface GsmFaultManagementHandler extends FaultManagementHandler<GsmAlarm> {

    /**
     * Registers an {@link EventListener} which will get notified after a successful call of the <b>handleEvent</b> method. This specific addEventListener method is
     * only available for GSM.
     * 
     * @param listener
     *            the {@link EventListener} which will be notified after a call of the handleEvent method for GSM.
     */
    @Override
    void addEventListener(EventListener<GsmAlarm> listener);

    /**
     * Deregisters an {@link EventListener} from the fault handling.This specific removeEventListener method is only available for GSM.
     * 
     * @param listener
     *            the {@link EventListener} to be unregistered.
     */
    @Override
    void removeEventListener(EventListener<GsmAlarm> listener);

    /**
     * Returns a list of all alarms currently registered to be active by the FaultManagementHandler. This specific getActiveAlarmList method is only available for GSM.
     * 
     * @return {@link List} containing a copy of each {@link GsmAlarm} currently active
     */
    @Override
    List<GsmAlarm> getActiveAlarmList();

    /**
     * Returns an ordered {@link List} representing stored history alarms log from this node when calling the method, that is, since it was connected. This specific
     * getAlarmLog method is only available for GSM.
     * 
     * @return history alarm log from this node, since it was connected
     */
    @Override
    GsmAlarmLog getAlarmLog();

}
