/*
 * Converts the flat binding list from an active-alarm walk into CnfAlarm objects. decode stores
 * every binding in a map keyed by its OID name and collects the distinct nonzero instance numbers.
 * createAlarm then reads each alarm field by appending the instance number to a fixed column name.
 * The node's own alarm count is only compared against the parsed count for a warning, and the
 * result always follows the parsed instance numbers.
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
     * A scalar object rather than a per-alarm column; it supplies the count the node reports.
     */
    private static final String ACTIVE_ALARM_NUMBER_OID = "eriAlarmXActiveNumber.0";

    private XPathActiveAlarmDecoder() {
    }

    static List<CnfAlarm> decode(final List<SnmpVariableBinding> bindingList) {
        // A set, so bindings that share an instance number yield one alarm; being a HashSet, the
        // result order does not follow the walk order.
        final Set<Integer> instanceIdentificationNumbers = new HashSet<>();
        final Map<String, String> variableBindingMap = new HashMap<>();
        for (final SnmpVariableBinding binding : bindingList) {
            final String objectName = binding.getOID();
            final String objectValue = binding.getVariable();
            final int instanceIdentificationNumber = FaultManagerUtils.getInstanceIdentificationNumber(objectName);
            // An instance number of 0 never becomes an alarm, but its binding still goes into the
            // map.
            if (instanceIdentificationNumber != 0) {
                instanceIdentificationNumbers.add(instanceIdentificationNumber);
            }
            // If an OID appears twice, the later value replaces the earlier one.
            variableBindingMap.put(objectName, objectValue);
        }
        final int activeAlarmNumber = FaultManagerUtils.getInt(variableBindingMap.get(ACTIVE_ALARM_NUMBER_OID));
        // A mismatch is only logged. For example, if the node reports 3 but only instances 4 and 9
        // were parsed, a warning is written and two alarms are returned.
        if (activeAlarmNumber != instanceIdentificationNumbers.size()) {
            LOGGER.warn("Expected '{}' (reported from node) but able to parse '{}' active alarms", activeAlarmNumber,
                    instanceIdentificationNumbers.size());
        }
        final List<CnfAlarm> result = new ArrayList<>();
        for (final int alarmInstanceId : instanceIdentificationNumbers) {
            result.add(createAlarm(alarmInstanceId, variableBindingMap));
        }
        return result;
    }

    /**
     * Each field is looked up as column name, dot, instance number; for instance 9 the severity
     * key is "eriAlarmXActiveSeverity.9". A missing column gives null from the map, and that null
     * is passed to the builder or converter as is.
     */
    static CnfAlarm createAlarm(final int alarmInstanceId, final Map<String, String> variableBindingMap) {
        return CnfAlert.newBuilder()
                .setMajorType(FaultManagerUtils.getInt(variableBindingMap
                        .get("eriAlarmXActiveMajorType." + alarmInstanceId)))
                .setMinorType(FaultManagerUtils.getInt(variableBindingMap
                        .get("eriAlarmXActiveMinorType." + alarmInstanceId)))
                .setSpecificProblem(
                        variableBindingMap.get("eriAlarmXActiveSpecificProblem." + alarmInstanceId))
                .setYangNodeInstance(
                        variableBindingMap.get("eriAlarmXActiveYangNodeInstance." + alarmInstanceId))
                .setEventType(
                        variableBindingMap.get("eriAlarmXActiveEventType." + alarmInstanceId))
                .setEventTime(
                        FaultManagerUtils.getDate(variableBindingMap.get("eriAlarmXActiveEventTime."
                                + alarmInstanceId)))
                .setOriginalEventTime(
                        FaultManagerUtils.getDate(variableBindingMap
                                .get("eriAlarmXActiveOriginalEventTime." + alarmInstanceId)))
                .setProbableCause(
                        FaultManagerUtils.getInt(variableBindingMap
                                .get("eriAlarmXActiveProbableCause." + alarmInstanceId)))
                .setSeverity(
                        getSeverity(variableBindingMap.get("eriAlarmXActiveSeverity." + alarmInstanceId)))
                .setOriginalSeverity(
                        getSeverity(variableBindingMap
                                .get("eriAlarmXActiveOriginalSeverity." + alarmInstanceId)))
                .setAdditionalText(
                        variableBindingMap.get("eriAlarmXActiveAdditionalText." + alarmInstanceId))
                .setOriginalAdditionalText(
                        variableBindingMap.get("eriAlarmXActiveOrigAdditionalText." + alarmInstanceId))
                .setResourceId(
                        FaultManagerUtils.getResourceId(variableBindingMap
                                .get("eriAlarmXActiveResourceId." + alarmInstanceId))).buildAlarm();
    }

    /**
     * Severity comes from the node as a number string, which is converted to an int and then
     * mapped through the CNF-specific lookup.
     */
    static Severity getSeverity(final String severityString) {
        final int severityInt = FaultManagerUtils.getInt(severityString);
        return Severity.fromValueCnf(severityInt);
    }
}
