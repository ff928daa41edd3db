/*
 * Reads the active alarms of a managed element through a ManagedObjectHandler2 and maps each alarm
 * record struct to an AlarmRecord. getActiveAlarmList fetches the objects at
 * "ManagedElement/AlarmList", takes the alarmRecords attribute of the first one, and converts each
 * struct in it with createAlarmRecord. That method pulls members by name and passes the severity,
 * notification id and time strings through FaultManagerUtils.
 */
package com.ericsson.commonlibrary.yang.faultmanagement;

import com.ericsson.commonlibrary.faultmanagement.AlarmLog;
import com.ericsson.commonlibrary.faultmanagement.EventListener;
import com.ericsson.commonlibrary.faultmanagement.YangFaultManagementHandler;
import com.ericsson.commonlibrary.faultmanagement.oneran.AlarmRecord;
import com.ericsson.commonlibrary.faultmanagement.utils.FaultManagerUtils;
import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectHandler2;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectSequenceAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectStructAttribute;

import java.util.ArrayList;
import java.util.List;

public class YangFaultManager implements YangFaultManagementHandler {

    /**
     * Source of managed objects; the only call made on it is the alarm list lookup.
     */
    private final ManagedObjectHandler2 netconfClient;

    public YangFaultManager(ManagedObjectHandler2 netconfClient) {
        this.netconfClient = netconfClient;
    }

    @Override
    public void addEventListener(EventListener<AlarmRecord> eventListener) {
        //TODO: implement thin method
    }

    @Override
    public void removeEventListener(EventListener<AlarmRecord> eventListener) {
        //TODO: implement thin method
    }

    /**
     * Returns a new list on every call. The alarmRecords attribute may be a sequence of structs or
     * a single struct; an empty lookup result or any other attribute type gives an empty list.
     * Only the first returned managed object is read, e.g. two AlarmList objects still yield only
     * the records of the first.
     */
    @Override
    public List<AlarmRecord> getActiveAlarmList() {
        List<AlarmRecord> alarmRecords = new ArrayList<>();
        List<ManagedObject> alarmList = netconfClient.findManagedObjects("ManagedElement/AlarmList", "");
        if (!alarmList.isEmpty()) {
            ManagedObjectAttribute alarmRecordsAttr = alarmList.get(0).getAttribute("alarmRecords");
            if (alarmRecordsAttr instanceof ManagedObjectSequenceAttribute) {
                ManagedObjectSequenceAttribute alarmRecordsSequence = (ManagedObjectSequenceAttribute) alarmRecordsAttr;
                for (ManagedObjectAttribute alarmRecord : alarmRecordsSequence.getSequence()) {
                    alarmRecords.add(createAlarmRecord((ManagedObjectStructAttribute) alarmRecord));
                }
            } else if (alarmRecordsAttr instanceof ManagedObjectStructAttribute) {
                ManagedObjectStructAttribute alarmRecordsStruct = (ManagedObjectStructAttribute) alarmRecordsAttr;
                alarmRecords.add(createAlarmRecord(alarmRecordsStruct));
            }
        }

        return alarmRecords;
    }

    /**
     * Each builder field comes from the struct member of the same name, with absent members passed
     * on as null. perceivedSeverity, notificationId and the four time fields are converted by
     * FaultManagerUtils before being set.
     */
    private static AlarmRecord createAlarmRecord(ManagedObjectStructAttribute alarmRecord) {

        return new AlarmRecord.AlarmRecordBuilder()
                .setAlarmId(getMemberValue(alarmRecord, "alarmId"))
                .setSpecificProblem(getMemberValue(alarmRecord, "specificProblem"))
                .setProbableCause(getMemberValue(alarmRecord, "probableCause"))
                .setPerceivedSeverity(FaultManagerUtils.getSeverity(getMemberValue(alarmRecord, "perceivedSeverity")))
                .setObjectInstance(getMemberValue(alarmRecord, "objectInstance"))
                .setNotificationId(FaultManagerUtils.getLong(getMemberValue(alarmRecord, "notificationId")))
                .setAlarmType(getMemberValue(alarmRecord, "alarmType"))
                .setAlarmRaisedTime(FaultManagerUtils.convertDate(getMemberValue(alarmRecord, "alarmRaisedTime")))
                .setAlarmChangedTime(FaultManagerUtils.convertDate(getMemberValue(alarmRecord, "alarmChangedTime")))
                .setAlarmClearedTime(FaultManagerUtils.convertDate(getMemberValue(alarmRecord, "alarmClearedTime")))
                .setAdditionalText(getMemberValue(alarmRecord, "additionalText"))
                .setAckUserId(getMemberValue(alarmRecord, "ackUserId"))
                .setAckTime(FaultManagerUtils.convertDate(getMemberValue(alarmRecord, "ackTime")))
                .setAckState(getMemberValue(alarmRecord, "ackState")).build();
    }

    @Override
    public AlarmLog<AlarmRecord> getAlarmLog() {
        throw new UnsupportedOperationException("The method is not implemented");
    }

    /**
     * Checks hasMember first, so an absent member gives null instead of a getMember call.
     */
    private static String getMemberValue(ManagedObjectStructAttribute structAttribute, String memberName) {
        return structAttribute.hasMember(memberName) ? structAttribute.getMember(memberName).getValue() : null;
    }
}
