package com.ericsson.commonlibrary.faultmanagement.gsm;

import com.ericsson.commonlibrary.faultmanagement.AlarmLog;

import java.util.List;

/**
 * GSM alarm log.
 *
 */
public class GsmAlarmLog extends AlarmLog<GsmAlarm> {

    /**
     * Creates a GsmAlarmLog.
     *
     * @param alarmList
     *            the list of alarm entries to make up the alarm log.
     */
    public GsmAlarmLog(final List<GsmAlarm> alarmList) {
        // The list is passed to AlarmLog as given.
        super(alarmList);
    }
}
