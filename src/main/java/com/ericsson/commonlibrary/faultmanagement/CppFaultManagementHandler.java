package com.ericsson.commonlibrary.faultmanagement;

import com.ericsson.commonlibrary.faultmanagement.cpp.CppAlarm;
import com.ericsson.commonlibrary.faultmanagement.cpp.CppAlarmLog;
import com.ericsson.commonlibrary.faultmanagement.cpp.CppEvent;

import java.util.List;

/**
 * 
 * CPP-specific fault management handler.
 * 
 */
public interface CppFaultManagementHandler extends FaultManagementHandler<CppEvent> {

    /**
     * Registers an {@link EventListener} which will get notified after a successful call of the <b>handleEvent</b> method. This specific addEventListener method is
     * only available for CPP (Cello).
     * 
     * @param listener
     *            the {@link EventListener} which will be notified after a call of the handleEvent method for CPP (Cello).
     */
    @Override
    void addEventListener(EventListener<CppEvent> listener);

    /**
     * Deregisters an {@link EventListener} from the fault handling.This specific removeEventListener method is only available for CPP (Cello).
     * 
     * @param listener
     *            the {@link EventListener} to be unregistered.
     */
    @Override
    void removeEventListener(EventListener<CppEvent> listener);

    /**
     * Returns a list of all alarms currently registered to be active by the FaultManagementHandler. This specific getActiveAlarmList method is only available for CPP
     * (Cello).
     * 
     * @return {@link List} containing a copy of each {@link CppAlarm} currently active
     */
    @Override
    List<CppAlarm> getActiveAlarmList();

    /**
     * Returns an ordered {@link List} representing stored history alarms log from this node when calling the method, that is, since it was connected. This specific
     * getAlarmLog method is only available for CPP (Cello).
     * 
     * @return history alarm log from this node, since it was connected
     */
    @Override
    CppAlarmLog getAlarmLog();

}
