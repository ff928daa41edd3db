/*
 * Turns incoming SNMP messages into notifications for registered listeners. processMessage accepts
 * only messages that carry a trap-OID binding. processTrap then gathers every binding into an
 * SnmpVariableMap, lets AbstractTrap.createTrapFrom build a typed trap, and handleTrap dispatches
 * it by type. Heartbeat and alarm-list-rebuilt traps go straight to listeners. An alarm that
 * announces more text or a resource id is parked in incompleteAlarms until append-info traps
 * complete it. That set and the listener set are the state shared across calls, and processTrap is
 * synchronized, so concurrent calls to it handle traps one at a time.
 */
package com.ericsson.commonlibrary.faultmanagement.cran;

import com.ericsson.commonlibrary.faultmanagement.EventListener;
import com.ericsson.commonlibrary.faultmanagement.HeartbeatInfo;
import com.ericsson.commonlibrary.faultmanagement.Severity;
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
 * Observer to capture and process SNMP Traps, following the CNF (CRAN) Trap specification.
 */
public class CnfTrapObserver implements SnmpTrapListener {

    private static final Logger LOGGER = LoggerFactory.getLogger(CnfTrapObserver.class);
    /**
     * Alarms that expect more additional text or a resource id, kept until an append-info trap
     * with empty text completes them; getIncompleteAlarms exposes a snapshot of them.
     */
    Set<CnfTrapAlarm> incompleteAlarms = new HashSet<>();
    /**
     * A HashSet, so adding the same listener twice registers it once and the order of notification
     * is not fixed.
     */
    Set<EventListener<CnfAlert>> eventListeners = new HashSet<>();

    /**
     * Null listeners are ignored, so this method never adds a null entry for the notify loops to
     * meet.
     */
    public void addEventListener(EventListener<CnfAlert> eventListener) {
        if (eventListener == null) {
            return;
        }
        eventListeners.add(eventListener);
    }

    public void removeEventListener(EventListener<CnfAlert> eventListener) {
        if (eventListener == null) {
            return;
        }
        eventListeners.remove(eventListener);
    }

    /**
     * Returns true only when the message is a trap whose decoded type was handled; non-trap
     * messages and unknown trap types give false.
     */
    @Override
    public boolean processMessage(SnmpMessage message) {
        SnmpPDU pdu = message.getPDU();
        LOGGER.trace("Got message: '{}'", pdu);
        LOGGER.trace("SnmpClient holds '{}' undelivered \"non-complete alarms\"", incompleteAlarms.size());
        boolean messageProcessed = false;
        boolean isSnmpTrap = isSnmpTrap(pdu);
        if (isSnmpTrap) {
            messageProcessed = processTrap(message);
        }
        return messageProcessed;
    }

    /**
     * A PDU counts as a trap as soon as one binding passes hasValidTrapName; a null binding list
     * means it is not a trap.
     */
    private static boolean isSnmpTrap(SnmpPDU pdu) {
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
        LOGGER.trace("Message is a valid trap: '{}'", result);
        return result;
    }

    private static boolean hasValidTrapName(SnmpVariableBinding variable) {
        boolean result = false;
        String oid = variable.getOID();
        // Accepts either the symbolic or the numeric form of the trap-OID name, and the binding
        // must also carry a non-null value.
        if (oid.endsWith("snmpTrapOID.0") || variable.getOIDasNumeric().endsWith("1.3.6.1.6.3.1.1.4.1.0")) {
            String trapName = variable.getVariable();
            if (trapName != null) {
                result = true;
            }
        }
        return result;
    }

    private synchronized boolean processTrap(SnmpMessage message) {
        boolean messageProcessed = true;
        LOGGER.trace("processing trap");
        SnmpPDU pdu = message.getPDU();
        int instanceIdentificationNumber = 0;
        SnmpVariableMap variableMap = new SnmpVariableMap();
        for (SnmpVariableBinding binding : pdu.getVariables()) {
            String oid = SnmpDecodeHelper.getSanitizedOidString(binding);
            String value = binding.getVariable();
            // Only the first positive instance id among the binding OIDs is kept; for example, ids
            // 0, 5 and 7 in that order give 5.
            if (instanceIdentificationNumber == 0) {
                int instanceId = FaultManagerUtils.getInstanceIdentificationNumber(binding.getOID());
                if (instanceId > 0) {
                    instanceIdentificationNumber = instanceId;
                }
            }
            // Keys are sanitized OID strings, which the trap classes read back with keys such as
            // eriAlarmXActiveTableURL; an OID that repeats keeps its last value.
            variableMap.put(oid, value);
        }
        AbstractTrap trap = AbstractTrap.createTrapFrom(variableMap, instanceIdentificationNumber, message.getEngineID().toString());
        boolean trapHandled = handleTrap(trap);
        if (!trapHandled) {
            messageProcessed = false;
            LOGGER.trace("Couldn't handle unknown message type! '{}'", message);
        }
        LOGGER.trace("Done processing trap");
        return messageProcessed;
    }

    /**
     * Dispatches by concrete trap type; a null trap from the factory or any other type returns
     * false, and nothing is delivered.
     */
    boolean handleTrap(AbstractTrap trap) {
        boolean trapHandled = true;
        if (trap == null) {
            trapHandled = false;
        } else if (trap instanceof TrapHeartbeat) {
            handleTrapHeartbeat((TrapHeartbeat) trap);
        } else if (trap instanceof TrapAlarmListRebuilt) {
            handleTrapAlarmListRebuilt((TrapAlarmListRebuilt) trap);
        } else if (trap instanceof CnfTrapAlarm) {
            handleTrapAlarm((CnfTrapAlarm) trap);
        } else if (trap instanceof CnfTrapAlarmAppendInfo) {
            handleTrapAlarmAppendInfo((CnfTrapAlarmAppendInfo) trap);
        } else {
            trapHandled = false;
        }
        return trapHandled;
    }

    private void handleTrapHeartbeat(TrapHeartbeat trap) {
        LOGGER.trace("Got trap heartbeat");
        notifyListeners(trap.getHeartbeatInfo());
    }

    private void handleTrapAlarmListRebuilt(TrapAlarmListRebuilt trap) {
        LOGGER.trace("Got alarm list rebuilt");
        notifyListeners(trap.getAlarmListInfo());
    }

    /**
     * A complete alarm goes to listeners at once; any other alarm waits in incompleteAlarms for
     * append-info traps.
     */
    private void handleTrapAlarm(CnfTrapAlarm trap) {
        LOGGER.trace("Got notification!");
        CnfTrapAlarm alarm = trap;
        if (alarm.expectsMoreAdditionalText || alarm.expectsResourceId) {
            incompleteAlarms.add(alarm);
            LOGGER.trace("The alarm received expects more information to be appended, holding alarm internally. "
                    + "Currently holding '{}' alarms", incompleteAlarms.size());
        } else {
            notifyListeners(alarm);
        }
    }

    /**
     * Finds the parked alarm that this trap extends, appends to it, and releases it once the
     * trap's additional text is empty; an append with no matching alarm is logged and dropped.
     * Example: a held alarm with text "Disk " receives "full" and stays held as "Disk full", then
     * an append with "" removes it and notifies listeners.
     */
    private void handleTrapAlarmAppendInfo(CnfTrapAlarmAppendInfo trap) {
        LOGGER.trace("Got information to append to alarm. Currently holding '{}' incomplete alarms", incompleteAlarms.size());
        CnfTrapAlarm alarm = getCorrespondingAlarm(trap);
        if (alarm == null) {
            LOGGER.error("Got information to append to an alarm unknown to SnmpClient! '{}'", trap);
            return;
        }
        appendInfoToAlarm(alarm, trap);
        if (isLastAppendInfoForAlarm(trap)) {
            incompleteAlarms.remove(alarm);
            notifyListeners(alarm);
            LOGGER.trace("Information appended, alarm sent, currently holding '{}' incomplete alarms", incompleteAlarms.size());
        } else {
            LOGGER.trace("Information appended, waiting for more information, currently holding '{}' incomplete alarms",
                    incompleteAlarms.size());
        }
    }

    /**
     * Returns the first held alarm that isAppendFor matches; if several match, HashSet iteration
     * order decides which one is returned.
     */
    private CnfTrapAlarm getCorrespondingAlarm(CnfTrapAlarmAppendInfo appendInfo) {
        for (CnfTrapAlarm alarm : incompleteAlarms) {
            if (isAppendFor(alarm, appendInfo)) {
                return alarm;
            }
        }
        return null;
    }

    /**
     * An append belongs to the alarm with the same major type, minor type and YANG node instance.
     */
    private static boolean isAppendFor(CnfTrapAlarm alarm, CnfTrapAlarmAppendInfo appendInfo) {
        return appendInfo.majorType == alarm.majorType
                && appendInfo.minorType == alarm.minorType
                && appendInfo.yangNodeInstance.equals(alarm.yangNodeInstance);
    }

    /**
     * Additional text is concatenated in arrival order, while the resource id is replaced by each
     * append, but only for alarms that expect one.
     */
    private static boolean appendInfoToAlarm(CnfTrapAlarm alarm, CnfTrapAlarmAppendInfo appendInfo) {
        if (alarm == null) {
            return false;
        }
        alarm.additionalText = alarm.additionalText + appendInfo.additionalText;
        if (alarm.expectsResourceId) {
            alarm.resourceId = appendInfo.resourceId;
        }
        return true;
    }

    /**
     * An empty additional text marks the final append for an alarm.
     */
    private static boolean isLastAppendInfoForAlarm(CnfTrapAlarmAppendInfo appendInfo) {
        return appendInfo.additionalText.isEmpty();
    }

    /**
     * Converts the trap alarm into a CnfAlert through its builder before delivery.
     */
    private void notifyListeners(CnfTrapAlarm alarm) {
        CnfAlertAlarmBuilder builder = alarm.getAlarmBuilder();
        notifyListeners(builder.buildAlarm());
    }

    /**
     * A CLEARED severity goes to eventCleared; every other severity goes to eventReceived.
     */
    private void notifyListeners(CnfAlert alarm) {
        for (EventListener<CnfAlert> listener : eventListeners) {
            if (alarm.getSeverity() == Severity.CLEARED) {
                LOGGER.debug("Notifying listener {}, alert cleared...", listener.getClass().getSimpleName());
                listener.eventCleared(alarm);
            } else {
                LOGGER.debug("Notifying listener {}, alert...", listener.getClass().getSimpleName());
                listener.eventReceived(alarm);
            }
        }
    }

    private void notifyListeners(CnfAlarmListInfo alarmListInfo) {
        for (EventListener<CnfAlert> listener : eventListeners) {
            LOGGER.debug("Notifying listener {}, alarm list rebuilt...", listener.getClass().getSimpleName());
            listener.alarmListRebuilt(alarmListInfo);
        }
    }

    private void notifyListeners(HeartbeatInfo heartbeatInfo) {
        for (EventListener<CnfAlert> listener : eventListeners) {
            LOGGER.debug("Notifying listener {}, heartbeat...", listener.getClass().getSimpleName());
            listener.heartBeatReceived(heartbeatInfo);
        }
    }

    /**
     * Returns a new array, so callers cannot change the set through it, but the alarm objects
     * inside are the same ones held here.
     */
    public CnfTrapAlarm[] getIncompleteAlarms() {
        return incompleteAlarms.toArray(new CnfTrapAlarm[0]);
    }
}
