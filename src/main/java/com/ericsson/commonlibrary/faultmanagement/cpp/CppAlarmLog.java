package com.ericsson.commonlibrary.faultmanagement.cpp;

import com.ericsson.commonlibrary.faultmanagement.AlarmLog;

import java.util.Date;
import java.util.List;

/**
 * Alarm log for CPP nodes.
 */
public class CppAlarmLog extends AlarmLog<CppAlarm> {
    String logName;
    Date logCreated;
    String additionalInformation;

    /**
     * Constructor
     * 
     * @param logName
     *            The log name
     * @param logCreated
     *            The log created
     * @param additionalInformation
     *            The additional information
     * @param alarmList
     *            The alarm list
     */
    public CppAlarmLog(String logName, Date logCreated, String additionalInformation, List<CppAlarm> alarmList) {
        // The alarm list goes to AlarmLog; this class only holds the log metadata.
        super(alarmList);
        // The remaining fields are package-private and are not validated, so null values are kept
        // as they are.
        this.logName = logName;
        // The Date is stored by reference, so later changes to the caller's Date also show up
        // through getLogCreated.
        this.logCreated = logCreated;
        this.additionalInformation = additionalInformation;
    }

    public String getLogName() {
        return logName;
    }

    public Date getLogCreated() {
        return logCreated;
    }

    public String getAdditionalInformation() {
        return additionalInformation;
    }
}
