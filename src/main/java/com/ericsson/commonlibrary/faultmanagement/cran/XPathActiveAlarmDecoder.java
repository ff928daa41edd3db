/*
 * Turns a walk of the active-alarm table into CnfAlarm objects, one per alarm row. decode indexes
 * every binding by its raw OID and collects the distinct non-zero instance ids found in those
 * OIDs. createAlarm then reads each column for one id by appending that id to the column name, and
 * getSeverity maps numeric severity text to a Severity. The alarm count that the node reports is
 * only compared and logged; it never limits the result.
 */
package com.ericsson.commonlibrary.faultmanagement.cran;

import com.ericsson.commonlibrary.faultmanagement.Severity;
import com.ericsson.commonlibrary.faultmanagement.utils.FaultManagerUtils;
import com.ericsson.commonlibrary.snmp.SnmpVariableBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class XPathActiveAlarmDecoder {

    private static final Logger LOGGER = LoggerFactory.getLogger(XPathActiveAlarmDecoder.class);
    /**
     * Key of the scalar holding the alarm count that the node reports.
     */
    private static final String ACTIVE_ALARM_NUMBER_OID = "eriAlarmXActiveNumber.0";

    private XPathActiveAlarmDecoder() {
        // non-instanciable
    }

    /**
     * Example: if the bindings yield instance ids 3 and 8 and the node reports 3, a warning is
     * logged and two alarms are returned. The result follows HashSet iteration order, not binding
     * order, and an empty binding list gives an empty result.
     */
    static List<CnfAlarm> decode(List<SnmpVariableBinding> bindingList) {
        Set<Integer> instanceIdentificationNumbers = new HashSet<>();
        Map<String, String> variableBindingMap = new HashMap<>();
        for (SnmpVariableBinding binding : bindingList) {
            String objectName = binding.getOID();
            String objectValue = binding.getVariable();
            int instanceIdentificationNumber = FaultManagerUtils.getInstanceIdentificationNumber(objectName);
            // A binding whose OID gives instance id 0 adds no alarm, but it is still stored for
            // lookup.
            if (instanceIdentificationNumber != 0) {
                instanceIdentificationNumbers.add(instanceIdentificationNumber);
            }
            // Keyed by the unsanitized OID, so createAlarm's lookups succeed only for keys of the
            // form column name, dot, index.
            variableBindingMap.put(objectName, objectValue);
        }
        int activeAlarmNumber = FaultManagerUtils.getInt(variableBindingMap.get(ACTIVE_ALARM_NUMBER_OID));

        if (activeAlarmNumber != instanceIdentificationNumbers.size()) {
            LOGGER.warn("Expected '{}' (reported from node) but able to parse '{}' active alarms",
                    activeAlarmNumber, instanceIdentificationNumbers);
        }

        List<CnfAlarm> result = new ArrayList<>();
        for (int alarmInstanceId : instanceIdentificationNumbers) {
            result.add(createAlarm(alarmInstanceId, variableBindingMap));
        }
        return result;
    }

    /**
     * For id 3 it reads keys such as eriAlarmXActiveMajorType.3 and eriAlarmXActiveSeverity.3; a
     * column absent from the map passes null to the builder or to the FaultManagerUtils converter.
     */
    static CnfAlarm createAlarm(int alarmInstanceId, Map<String, String> variableBindingMap) {
        return CnfAlert.newBuilder()
                .setMajorType(FaultManagerUtils.getInt(variableBindingMap.get("eriAlarmXActiveMajorType." + alarmInstanceId)))
                .setMinorType(FaultManagerUtils.getInt(variableBindingMap.get("eriAlarmXActiveMinorType." + alarmInstanceId)))
                .setSpecificProblem(variableBindingMap.get("eriAlarmXActiveSpecificProblem." + alarmInstanceId))
                .setYangNodeInstance(variableBindingMap.get("eriAlarmXActiveYangNodeInstance." + alarmInstanceId))
                .setEventType(variableBindingMap.get("eriAlarmXActiveEventType." + alarmInstanceId))
                .setEventTime(FaultManagerUtils.getDate2(variableBindingMap.get("eriAlarmXActiveEventTime." + alarmInstanceId)))
                .setOriginalEventTime(FaultManagerUtils.getDate2(variableBindingMap.get("eriAlarmXActiveOriginalEventTime."
                        + alarmInstanceId)))
                .setProbableCause(FaultManagerUtils.getInt(variableBindingMap.get("eriAlarmXActiveProbableCause." + alarmInstanceId)))
                .setSeverity(getSeverity(variableBindingMap.get("eriAlarmXActiveSeverity." + alarmInstanceId)))
                .setOriginalSeverity(getSeverity(variableBindingMap.get("eriAlarmXActiveOriginalSeverity." + alarmInstanceId)))
                .setAdditionalText(variableBindingMap.get("eriAlarmXActiveAdditionalText." + alarmInstanceId))
                .setOriginalAdditionalText(variableBindingMap.get("eriAlarmXActiveOrigAdditionalText." + alarmInstanceId))
                .setResourceId(FaultManagerUtils.getResourceId(variableBindingMap.get("eriAlarmXActiveResourceId." + alarmInstanceId)))
                .setAdditionalInfo(variableBindingMap.get("eriAlarmXActiveAdditionalInfo." + alarmInstanceId))
                .buildAlarm();
    }

    /**
     * Parses the text with FaultManagerUtils.getInt and maps the number through
     * Severity.fromValueCnf.
     */
    static Severity getSeverity(String severityString) {
        int severityInt = FaultManagerUtils.getInt(severityString);
        return Severity.fromValueCnf(severityInt);
    }

}
