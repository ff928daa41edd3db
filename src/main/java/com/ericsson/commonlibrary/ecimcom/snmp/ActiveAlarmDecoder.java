/*
 * Turns the variable bindings of an active-alarm table read over SNMP into ComAlarm objects.
 * decode first puts every binding into a map keyed by OID and collects the distinct nonzero
 * instance ids taken from those OIDs. It then checks that count against the node's reported total
 * and calls createAlarm once per id. createAlarm looks up each column as "<column>.<id>" and
 * passes the raw strings through FaultManagerUtils, getMoLdn and getSeverity.
 */
package com.ericsson.commonlibrary.ecimcom.snmp;

import com.ericsson.commonlibrary.faultmanagement.Severity;
import com.ericsson.commonlibrary.faultmanagement.com.ComAlarm;
import com.ericsson.commonlibrary.faultmanagement.com.ComAlert;
import com.ericsson.commonlibrary.faultmanagement.utils.FaultManagerUtils;
import com.ericsson.commonlibrary.managedobjects.exception.InvalidLdnException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchManagedObjectException;
import com.ericsson.commonlibrary.snmp.SnmpVariableBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class ActiveAlarmDecoder {

    private static final Logger LOGGER = LoggerFactory.getLogger(ActiveAlarmDecoder.class);
    /**
     * Scalar holding the number of active alarms reported by the node; it is used only for the
     * consistency check in decode.
     */
    private static final String ACTIVE_ALARM_NUMBER_OID = "eriAlarmActiveNumber.0";

    static List<ComAlarm> decode(final List<SnmpVariableBinding> bindingList) {
        // A set, so the many columns of one alarm row give a single id; the returned list follows
        // HashSet iteration order, not id order.
        Set<Integer> instanceIdentificationNumbers = new HashSet<Integer>();
        Map<String,String> variableBindingMap = new HashMap<>();

        for (SnmpVariableBinding binding : bindingList) {
            final String objectName = binding.getOID();
            final String objectValue = binding.getVariable();

            final int instanceIdentificationNumber = FaultManagerUtils.getInstanceIdentificationNumber(objectName);
            // An id of 0 is not collected, so no alarm is built for it, but the binding still goes
            // into the map below.
            if (instanceIdentificationNumber != 0) {
                instanceIdentificationNumbers.add(instanceIdentificationNumber);
            }
            // For a duplicate OID the last value wins.
            variableBindingMap.put(objectName, objectValue);
        }

        final int activeAlarmNumber = FaultManagerUtils.getInt(variableBindingMap.get(ACTIVE_ALARM_NUMBER_OID));
        // A mismatch is only logged; alarms are still built from whatever ids were parsed.
        if (activeAlarmNumber != instanceIdentificationNumbers.size()) {
            LOGGER.warn("Expected '{}' (reported from node) but able to parse '{}' active alarms",activeAlarmNumber, instanceIdentificationNumbers);
        }

        List<ComAlarm> result = new ArrayList<ComAlarm>();
        for (int alarmInstanceId : instanceIdentificationNumbers) {
            result.add(createAlarm(alarmInstanceId,variableBindingMap));
        }

        return result;
    }

    /**
     * Every field comes from the column name plus "." plus the id, e.g. id 7 reads
     * "eriAlarmActiveSeverity.7"; a missing column yields null, which is handed to the converter
     * unchanged.
     */
    static ComAlarm createAlarm(int alarmInstanceId, Map<String, String> variableBindingMap) {
       ComAlarm alarm = ComAlert
             .newBuilder()
             .setMajorType(
                   FaultManagerUtils
                         .getInt(variableBindingMap
                               .get("eriAlarmActiveMajorType."
                                     + alarmInstanceId)))
             .setMinorType(
                   FaultManagerUtils
                         .getInt(variableBindingMap
                               .get("eriAlarmActiveMinorType."
                                     + alarmInstanceId)))
             .setSpecificProblem(
                   variableBindingMap.get("eriAlarmActiveSpecificProblem."
                         + alarmInstanceId))
             .setManagedObject(
                   getMoLdn(variableBindingMap.get("eriAlarmActiveManagedObject."
                         + alarmInstanceId)))
             .setEventType(
                   variableBindingMap.get("eriAlarmActiveEventType."
                         + alarmInstanceId))
             .setEventTime(
                   FaultManagerUtils
                         .getDate2(variableBindingMap
                               .get("eriAlarmActiveEventTime."
                                     + alarmInstanceId)))
             .setOriginalEventTime(
                   FaultManagerUtils
             .getDate2(variableBindingMap
                   .get("eriAlarmActiveOriginalEventTime." + alarmInstanceId)))
             .setProbableCause(
                   FaultManagerUtils
                         .getInt(variableBindingMap
                               .get("eriAlarmActiveProbableCause."
                                     + alarmInstanceId)))
             .setSeverity(
                   getSeverity(variableBindingMap
                         .get("eriAlarmActiveSeverity." + alarmInstanceId)))
             .setOriginalSeverity(
                   getSeverity(variableBindingMap
                         .get("eriAlarmActiveOriginalSeverity."
                               + alarmInstanceId)))
             .setAdditionalText(
                   variableBindingMap
                         .get("eriAlarmActiveAdditionalText."
                               + alarmInstanceId))
             .setOriginalAdditionalText(
                   variableBindingMap.get("eriAlarmActiveOrigAdditionalText."
                         + alarmInstanceId))
             .setResourceId(
                   FaultManagerUtils.getResourceId(variableBindingMap
                         .get("eriAlarmActiveResourceId." + alarmInstanceId)))
             .buildAlarm();
       return alarm;
    }

    /**
     * Returns the input as is when it already looks like an LDN, "" for null, and otherwise
     * rewrites comma-separated key/value tokens into LDN form.
     */
    static String getMoLdn(final String managedObjectString) {
        if(managedObjectString == null) {
            LOGGER.debug("getMoLdn from a nullpointer. Return empty string");
            return "";
        } else if (isValidLdn(managedObjectString)) {
            return managedObjectString;
        }

         // Use the first comma as separation between a key and a value. Use the second comma as a separator between different keys and values.
        boolean commaShouldBeEqualSign = true;

        StringBuilder result = new StringBuilder();
        // Commas alternate between becoming '=' and staying ',': "A,1,B,2" becomes "A=1,B=2", and
        // with an odd count of tokens the last comma is turned into '='.
        for (int i = 0; i < managedObjectString.length(); ++i) {
            char ch = managedObjectString.charAt(i);
            if (ch == ',') {
                if (commaShouldBeEqualSign) {
                    ch = '=';
                }
                commaShouldBeEqualSign = !commaShouldBeEqualSign;
            }

            result.append(ch);
        }

        return result.toString();
    }

    /**
     * This method checks if the String provided is a valid managed object LDN.
     *
     * 1.2.826.0.1.1578918.9.1.1.2.10.3,faultManagementId=1,stringId=eriAlarmNObjStage
     * Is an example of a NOT VALID ManagedObjectLDN,
     *
     * while
     *
     * ManagedElement=1,NetworkElementTable=1,NetworkElementEntry=1
     * Is an example of a VALID ManagedObjectLDN
     *
     * @return true in case of a valid MO LDN, false otherwise.
     */
    private static boolean isValidLdn(final String managedObjectLdn) throws InvalidLdnException, NoSuchManagedObjectException {
        // An empty string counts as not valid, so getMoLdn sends it through the rewrite loop,
        // which returns it unchanged.
        if (managedObjectLdn == null || managedObjectLdn.isEmpty()) {
            return false;
        }

        final String[] moList = managedObjectLdn.split(",");

        for (String mo : moList) {
            // Each comma-separated part must split around '=' into exactly two pieces. Because
            // String.split drops trailing empty strings, "A=" gives one piece and is invalid, "=1"
            // gives two and passes, and "A=1,B=2," passes since the empty part after the last
            // comma is dropped.
            final String[] moParts = mo.split("=");

            if (moParts.length != 2) {
                return false;
            }
        }
        return true;
    }

    /**
     * Parses the string to an int with FaultManagerUtils and maps it to a Severity through the COM
     * value table in Severity.fromValueCom.
     */
    static Severity getSeverity(final String severityString) {
        final int severityInt = FaultManagerUtils.getInt(severityString);
        return Severity.fromValueCom(severityInt);
    }

}
