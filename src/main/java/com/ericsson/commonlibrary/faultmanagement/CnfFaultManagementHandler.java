package com.ericsson.commonlibrary.faultmanagement;

import com.ericsson.commonlibrary.faultmanagement.cran.CnfAlarm;
import com.ericsson.commonlibrary.faultmanagement.cran.CnfAlarmLog;
import com.ericsson.commonlibrary.faultmanagement.cran.CnfAlert;

import java.util.List;

/**
 * 
 * CNF-specific fault management handler.
 * 
 */
public interface CnfFaultManagementHandler extends FaultManagementHandler<CnfAlert> {

    /**
     * Registers an {@link EventListener} which will get notified after a successful call of the <b>handleEvent</b> method. This specific addEventListener method is
     * only available for CNF.
     * 
     * @param listener
     *            the {@link EventListener} which will be notified after a call of the handleEvent method for CNF.
     */
    @Override
    void addEventListener(EventListener<CnfAlert> listener);

    /**
     * Deregisters an {@link EventListener} from the fault handling.This specific removeEventListener method is only available for CNF.
     * 
     * @param listener
     *            the {@link EventListener} to be unregistered.
     */
    @Override
    void removeEventListener(EventListener<CnfAlert> listener);

    /**
     * Returns a list of all alarms currently registered to be active by the FaultManagementHandler. This specific getActiveAlarmList method is only available for CNF.
     * 
     * @return {@link List} containing a copy of each {@link CnfAlarm} currently active
     */
    @Override
    List<CnfAlarm> getActiveAlarmList();

    /**
     * Returns an ordered {@link List} representing stored history alarms log from this node when calling the method, that is, since it was connected. This specific
     * getAlarmLog method is only available for CNF.
     * 
     * @return history alarm log from this node, since it was connected
     */
    @Override
    CnfAlarmLog getAlarmLog();

}
