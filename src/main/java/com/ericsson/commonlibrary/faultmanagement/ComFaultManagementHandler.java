package com.ericsson.commonlibrary.faultmanagement;

import com.ericsson.commonlibrary.faultmanagement.com.ComAlarm;
import com.ericsson.commonlibrary.faultmanagement.com.ComAlarmLog;
import com.ericsson.commonlibrary.faultmanagement.com.ComAlert;
import com.ericsson.commonlibrary.sftpserver.SftpServer;

import java.util.List;

/**
 * This interface defines public methods of the ComFaultManagementHandler.
 */
public interface ComFaultManagementHandler extends FaultManagementHandler<ComAlert> {
    /**
     * @param eventListener Listener to be added to the handler
     */
    @Override
    void addEventListener(final EventListener<ComAlert> eventListener);

    /**
     * @param eventListener Listener to be removed from the handler
     */
    @Override
    void removeEventListener(final EventListener<ComAlert> eventListener);

    /**
     * @return active alarm list.
     */
    @Override
    List<ComAlarm> getActiveAlarmList();

    /**
     * @return alarm log list.
     */
    @Override
    ComAlarmLog getAlarmLog();

    /**
     * @param target specified SFTP server instance that defines target.
     * @return <code>the ComAlarmLog</code>
     */
    ComAlarmLog getAlarmLog(SftpServer target);
}
