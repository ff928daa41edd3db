/*
 * Turns a flat list of SNMP variable bindings into a CnfAlarmLog holding one CnfAlert per alert
 * instance. decode makes one pass that stores every OID/value pair in a map keyed by the full OID
 * string. The same pass records each nonzero instance number that FaultManagerUtils derives from
 * an OID. createAlert then rebuilds each alert by looking up a fixed set of column names suffixed
 * with "." and the instance number. getSeverity turns the severity text into an int and maps it
 * with Severity.fromValueCnf.
 */
package com.ericsson.commonlibrary.faultmanagement.cran;

import com.ericsson.commonlibrary.faultmanagement.Severity;
import com.ericsson.commonlibrary.faultmanagement.utils.FaultManagerUtils;
import com.ericsson.commonlibrary.snmp.SnmpVariableBinding;
import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Decoder class that takes an input of type Iterable<SnmpVariableBinding> gives a return value of type {@code
 * CnfAlarmLog}.
 */

final class XPathAlertsDecoder {

    private XPathAlertsDecoder() {

    }

    static CnfAlarmLog decode(final Iterable<SnmpVariableBinding> bindingList) {

        final Set<Integer> instanceIdentificationNumbers = new HashSet<>();
        // Keys are the raw OID strings, so createAlert's lookups only match OIDs whose text equals
        // a column name plus "." plus the instance number; a repeated OID keeps its last value.
        final Map<String, String> variableBindingMap = new HashMap<>();

        for (final SnmpVariableBinding binding : bindingList) {
            final String objectName = binding.getOID();
            final String objectValue = binding.getVariable();
            final int instanceIdentificationNumber = FaultManagerUtils.getInstanceIdentificationNumber(objectName);
            // A binding whose instance number is 0 is still stored in the map but never starts an
            // alert. The set collapses the many columns of one instance into a single entry, so
            // each instance yields exactly one alert.
            if (instanceIdentificationNumber != 0) {
                instanceIdentificationNumbers.add(instanceIdentificationNumber);
            }
            variableBindingMap.put(objectName, objectValue);
        }

        // Sized to the count of distinct instances, which is the number of alerts that will be
        // added.
        final List<CnfAlert> result = Lists.newArrayListWithExpectedSize(instanceIdentificationNumbers.size());

        // HashSet iteration order is unspecified, so alerts in the log are not guaranteed to be
        // ordered by instance number.
        for (final Integer id : instanceIdentificationNumbers) {
            int alarmInstanceId = id;
            result.add(createAlert(alarmInstanceId, variableBindingMap));
        }
        return new CnfAlarmLog(result);
    }

    /**
     * For instance 7, the major type is read from key "eriAlarmXAlertMajorType.7". A column absent
     * from the bindings gives null from the map, and that null is handed to the converter or
     * setter as is.
     */
    static CnfAlert createAlert(final int alertInstanceId, final Map<String, String> variableBindingMap) {
        return CnfAlert.newBuilder()
            .setMajorType(FaultManagerUtils.getInt(variableBindingMap.get("eriAlarmXAlertMajorType." + alertInstanceId)))
            .setMinorType(FaultManagerUtils.getInt(variableBindingMap.get("eriAlarmXAlertMinorType." + alertInstanceId)))
            .setSpecificProblem(variableBindingMap.get("eriAlarmXAlertSpecificProblem." + alertInstanceId))
            .setYangNodeInstance(variableBindingMap.get("eriAlarmXAlertYangNodeInstance." + alertInstanceId))
            .setEventType(variableBindingMap.get("eriAlarmXAlertEventType." + alertInstanceId))
            .setEventTime(FaultManagerUtils.getDate2(variableBindingMap.get("eriAlarmXAlertEventTime." + alertInstanceId)))
            .setProbableCause(FaultManagerUtils.getInt(variableBindingMap.get("eriAlarmXAlertProbableCause." + alertInstanceId)))
            .setSeverity(getSeverity(variableBindingMap.get("eriAlarmXAlertSeverity." + alertInstanceId)))
            .setAdditionalText(variableBindingMap.get("eriAlarmXAlertAdditionalText." + alertInstanceId))
            .setResourceId(FaultManagerUtils.getResourceId(variableBindingMap.get("eriAlarmXAlertResourceId." + alertInstanceId)))
            .setAdditionalInfo(variableBindingMap.get("eriAlarmXAlertAdditionalInfo." + alertInstanceId)).buildAlert();
    }

    static Severity getSeverity(final String severityString) {
        // Parses the raw severity text to an int first, because fromValueCnf maps numeric codes
        // rather than text.
        final int severityInt = FaultManagerUtils.getInt(severityString);
        return Severity.fromValueCnf(severityInt);
    }
}
