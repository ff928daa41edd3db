/*
 * Receives SNMP messages for one target, recognises traps by a binding named snmpTrapOID.0,
 * flattens their bindings into an SnmpVariableMap and lets Trap.createTrapFrom turn that map into
 * a typed trap. Heartbeats are only logged, while alarm list rebuilds and complete alarms go
 * straight to the registered EventListeners. Alarms flagged as expecting more additional text or a
 * resource id are parked in incompleteAlarmList. They wait there until append traps arrive with
 * the same managed object, major type and minor type. An append with null or empty text ends that
 * sequence and releases the alarm to the listeners.
 */
package com.ericsson.commonlibrary.ecimcom.snmp;

import com.ericsson.commonlibrary.faultmanagement.EventListener;
import com.ericsson.commonlibrary.faultmanagement.Severity;
import com.ericsson.commonlibrary.faultmanagement.com.ComAlarmListInfo;
import com.ericsson.commonlibrary.faultmanagement.com.ComAlert;
import com.ericsson.commonlibrary.faultmanagement.com.ComAlertAlarmBuilder;
import com.ericsson.commonlibrary.faultmanagement.utils.FaultManagerUtils;
import com.ericsson.commonlibrary.faultmanagement.utils.SnmpDecodeHelper;
import com.ericsson.commonlibrary.snmp.SnmpMessage;
import com.ericsson.commonlibrary.snmp.SnmpPDU;
import com.ericsson.commonlibrary.snmp.SnmpTrapListener;
import com.ericsson.commonlibrary.snmp.SnmpVariableBinding;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The TrapObserver is responsible for keeping track of incomplete traps, appending additional information
 * when the information is received.
 */
class TrapObserver implements SnmpTrapListener {

    private static final Logger logger = LoggerFactory.getLogger(TrapObserver.class);

    /**
     * Holds alarms between their first trap and their final append. Lookup is a linear scan, so if
     * several parked alarms share the same managed object and types, whichever the set yields
     * first receives the append.
     */
    Set<TrapAlarm> incompleteAlarmList = new HashSet<TrapAlarm>();
    /**
     * A set, so a listener added twice is still notified only once per event; add and remove both
     * ignore null.
     */
    Set<EventListener<ComAlert>> eventListeners = new HashSet<EventListener<ComAlert>>();

    void addEventListener(EventListener<ComAlert> eventListener) {
        if (eventListener == null) {
            return;
        }
        eventListeners.add(eventListener);
    }

    void removeEventListener(EventListener<ComAlert> eventListener) {
        if (eventListener == null) {
            return;
        }
        eventListeners.remove(eventListener);
    }

    /**
     * Returns false for any message without a trap name binding, and also for a trap that cannot
     * be mapped to a known type.
     */
    @Override
    public boolean processMessage(SnmpMessage message) {
        SnmpPDU pdu = message.getPDU();
        logger.trace("Got message: '{}'", pdu);
        logger.trace("SnmpClient holds '{}' undelivered \"non-complete alarms\"", incompleteAlarmList.size());
        boolean messageProcessed = false;
        boolean isSnmpTrap = isSnmpTrap(pdu);
        if (isSnmpTrap) {
            messageProcessed = processTrap(message);
        }
        return messageProcessed;
    }

    /**
     * Stops at the first binding that qualifies; a null binding list counts as not a trap.
     */
    private boolean isSnmpTrap(SnmpPDU pdu) {
        boolean result = false;
        List<SnmpVariableBinding> bindings = pdu.getVariables();
        if (bindings != null) {
            for (SnmpVariableBinding variable : bindings) {
                result = hasValidTrapName(variable);
                if (result) {
                    break;
                }
            }
        }
        logger.trace("Message is a valid trap: '{}'", result);
        return result;
    }

    private boolean hasValidTrapName(SnmpVariableBinding variable) {
        boolean result = false;
        String oid = variable.getOID();
        // Accepts the trap OID in either symbolic or numeric form, but only if the binding also
        // carries a non-null value.
        if (oid.endsWith("snmpTrapOID.0") || variable.getOIDasNumeric().endsWith("1.3.6.1.6.3.1.1.4.1.0")) {
            String trapName = variable.getVariable();
            if (trapName != null) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Process and parse a SNMP trap message
     *
     * @param message
     *            a received message to process
     * @return true if message was processed
     */
    private synchronized boolean processTrap(SnmpMessage message) {
        boolean messageProcessed = true;
        logger.trace("processing trap");
        SnmpPDU pdu = message.getPDU();
        // Keeps the first positive instance identification number found among the bindings; 0
        // means none was found and is passed on as is.
        int instanceIdentificationNumber = 0;
        SnmpVariableMap variableMap = new SnmpVariableMap();
        for (SnmpVariableBinding binding : pdu.getVariables()) {
            String oid = SnmpDecodeHelper.getSanitizedOidString(binding);
            String value = binding.getVariable();
            if (instanceIdentificationNumber == 0 && FaultManagerUtils.getInstanceIdentificationNumber(binding.getOID()) > 0) {
                instanceIdentificationNumber = FaultManagerUtils.getInstanceIdentificationNumber(binding.getOID());
            }
            variableMap.put(oid, value);
        }
        Trap trap = Trap.createTrapFrom(variableMap, instanceIdentificationNumber);
        // A null trap or an unrecognised trap subtype yields false, and the message is logged as
        // unknown.
        boolean trapHandled = handleTrap(trap);

        if (!trapHandled) {
            messageProcessed = false;
            logger.trace("Couldn't handle unknown message type! '{}'", message);
        }
        logger.trace("Done processing trap");
        return messageProcessed;
    }

    /**
     * Dispatches on the runtime type in this order, so a class matching an earlier branch never
     * reaches a later one. A false result means nothing was delivered or stored.
     */
    boolean handleTrap(Trap trap) {
        boolean trapHandled = true;
        if (trap == null) {
            trapHandled = false;
        } else if (trap instanceof TrapHeartbeat) {
            logger.trace("Got heartbeat!");
        } else if (trap instanceof TrapAlarmListRebuilt) {
            handleTrapAlarmListRebuilt((TrapAlarmListRebuilt) trap);
        } else if (trap instanceof TrapAlarm) {
            handleTrapAlarm((TrapAlarm) trap);
        } else if (trap instanceof TrapAlarmAppendInfo) {
            handleTrapAlarmAppendInfo((TrapAlarmAppendInfo) trap);
        } else {
            trapHandled = false;
        }
        return trapHandled;
    }

    private void handleTrapAlarmListRebuilt(TrapAlarmListRebuilt trap) {
        logger.trace("Got alarm list rebuilt");
        ComAlarmListInfo alarmListInfo = trap.getAlarmListInfo();
        notifyListeners(alarmListInfo);
    }

    private void handleTrapAlarm(TrapAlarm trap) {
        logger.trace("Got notification!");
        TrapAlarm alarm = trap;
        // Either flag parks the alarm, and it is not delivered until its append sequence
        // completes.
        if (alarm.expectsMoreAdditionalText || alarm.expectsResourceId) {
            incompleteAlarmList.add(alarm);
            logger.trace(
                    "The alarm received expects more information to be appended, holding alarm internally. Currently holding '{}' alarms",
                    incompleteAlarmList.size());
        } else {
            notifyListeners(alarm);
        }
    }

    private void handleTrapAlarmAppendInfo(TrapAlarmAppendInfo trap) {
        logger.trace("Got information to append to alarm. Currently holding '{}' incomplete alarms",
                incompleteAlarmList.size());
        // An append with no matching parked alarm is logged and dropped, leaving all state
        // unchanged.
        TrapAlarm alarm = getCorrespondingAlarm(trap);
        if (alarm == null) {
            logger.error("Got information to append to an alarm unknown to SnmpClient! '{}'", trap);
            return;
        }
        appendInfoToAlarm(alarm, trap);

        // Example: an alarm with text "Disk" is parked. An append with "full" makes it "Diskfull"
        // and keeps it parked. An append with "" adds nothing, then removes the alarm and delivers
        // it.
        if (isLastAppendInfoForAlarm(trap)) {
            incompleteAlarmList.remove(alarm);
            notifyListeners(alarm);
            logger.trace("Information appended, alarm sent, currently holding '{}' incomplete alarms",
                    incompleteAlarmList.size());
        } else {
            logger.trace("Information appended, waiting for more information, currently holding '{}' incomplete alarms",
                    incompleteAlarmList.size());
        }
    }

    private TrapAlarm getCorrespondingAlarm(TrapAlarmAppendInfo appendInfo) {
        for (TrapAlarm alarm : incompleteAlarmList) {
            if (isAppendFor(alarm, appendInfo)) {
                return alarm;
            }
        }
        return null;
    }

    private boolean isAppendFor(TrapAlarm alarm, TrapAlarmAppendInfo appendInfo) {
        return appendInfo.managedObject.equals(alarm.managedObject) && appendInfo.majorType == alarm.majorType
                && appendInfo.minorType == alarm.minorType;
    }

    private boolean appendInfoToAlarm(TrapAlarm alarm, TrapAlarmAppendInfo appendInfo) {
        if (alarm == null) {
            return false;
        }
        // Concatenates with no separator; null append text adds nothing.
        alarm.additionalText += appendInfo.additionalText == null ? "" : appendInfo.additionalText;
        // Each append overwrites the resource id while the flag is set, so the last append's value
        // wins, even if it is null.
        if (alarm.expectsResourceId) {
            alarm.resourceId = appendInfo.resourceId;
        }
        return true;
    }

    private boolean isLastAppendInfoForAlarm(TrapAlarmAppendInfo appendInfo) {
        // An append carrying empty or no text marks the end of the sequence; only then is the
        // alarm released.
        return appendInfo.additionalText == null || appendInfo.additionalText.isEmpty();
    }

    /**
     * Builds the ComAlert from the held TrapAlarm at delivery time, so all appended text is
     * included.
     */
    private void notifyListeners(TrapAlarm alarm) {
        ComAlertAlarmBuilder builder = alarm.getAlarmBuilder();
        notifyListeners(builder.buildAlarm());
    }

    private void notifyListeners(ComAlert alarm) {
        for (EventListener<ComAlert> listener : eventListeners) {
            logger.debug("Notifying listener...");
            // CLEARED severity is routed to eventCleared and every other severity to
            // eventReceived.
            if (alarm.getSeverity() == Severity.CLEARED) {
                listener.eventCleared(alarm);
            } else {
                listener.eventReceived(alarm);
            }
        }
    }

    private void notifyListeners(ComAlarmListInfo alarmListInfo) {
        for (EventListener<ComAlert> listener : eventListeners) {
            logger.debug("Notifying listener...");
            listener.alarmListRebuilt(alarmListInfo);
        }
    }

    /**
     * Returns a new array, so callers can iterate it while the set keeps changing; the TrapAlarm
     * objects themselves are shared.
     */
    public TrapAlarm[] getIncompleteAlarms() {
        return incompleteAlarmList.toArray(new TrapAlarm[0]);
    }
}
