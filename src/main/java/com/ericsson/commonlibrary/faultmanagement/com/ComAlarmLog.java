/*
 * An AlarmLog whose entries are ComAlert objects; the constructor passes the given list straight
 * to AlarmLog.
 */
package com.ericsson.commonlibrary.faultmanagement.com;

import com.ericsson.commonlibrary.faultmanagement.AlarmLog;

import java.util.List;

public class ComAlarmLog extends AlarmLog<ComAlert> {

    public ComAlarmLog(List<ComAlert> alarmLogEntries) {
        super(alarmLogEntries);
    }
}
