package com.ericsson.commonlibrary.faultmanagement;

import com.ericsson.commonlibrary.faultmanagement.com.ComAlarm;
import com.ericsson.commonlibrary.faultmanagement.com.ComAlarmLog;
import com.ericsson.commonlibrary.faultmanagement.com.ComAlert;

import java.util.List;

/**
 * 
 * COM-specific fault management handler.
 * 
 */
public interface ComFaultManagementHandler extends FaultManagementHandler<ComAlert> {

    /**
     * Registers an {@link EventListener} which will get notified after a successful call of the <b>handleEvent</b> method. This specific addEventListener method is
     * only available for COM.
     * 
     * @param listener
     *            the {@link EventListener} which will be notified after a call of the handleEvent method for COM.
     */
    @Override
    void addEventListener(EventListener<ComAlert> listener);

    /**
     * Deregisters an {@link EventListener} from the fault handling.This specific removeEventListener method is only available for COM.
     * 
     * @param listener
     *            the {@link EventListener} to be unregistered.
     */
    @Override
    void removeEventListener(EventListener<ComAlert> listener);

    /**
     * Returns a list of all alarms currently registered to be active by the FaultManagementHandler. This specific getActiveAlarmList method is only available for COM.
     * 
     * @return {@link List} containing a copy of each {@link ComAlarm} currently active
     */
    @Override
    List<ComAlarm> getActiveAlarmList();

    /**
     * Returns an ordered {@link List} representing stored history alarms log from this node when calling the method, that is, since it was connected. This specific
     * getAlarmLog method is only available for COM.
     * 
     * @return history alarm log from this node, since it was connected
     */
    @Override
    ComAlarmLog getAlarmLog();

}
