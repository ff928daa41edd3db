/*
 * Receives SNMP messages, keeps only those carrying a trap name binding, turns their bindings into
 * an SnmpVariableMap and a Trap, and dispatches by kind to the registered listeners. Heartbeats
 * are only logged, list rebuilt traps go to alarmListRebuilt, and alarm traps are either delivered
 * at once or held in incompleteAlarmList until append info traps complete them. An alarm enters
 * the held set on its first trap, gets text and resource id from later traps matched on managed
 * object and major and minor type, and leaves when an append arrives with no text. processTrap is
 * synchronized, so messages are handled one at a time.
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
 * Implements SnmpTrapListener for the ECIM communication
 */
class TrapObserver implements SnmpTrapListener {

    private static final Logger logger = LoggerFactory.getLogger(TrapObserver.class);

    /**
     * Identity-based set, since neither TrapAlarm nor Trap overrides equals or hashCode; two
     * alarms with equal fields are both held.
     */
    Set<TrapAlarm> incompleteAlarmList;
    /**
     * Set semantics drop a second registration of the same listener, so each is notified once per
     * event.
     */
    Set<EventListener<ComAlert>> eventListeners;

    TrapObserver() {
        this.incompleteAlarmList = new HashSet<TrapAlarm>();
        this.eventListeners = new HashSet<EventListener<ComAlert>>();
    }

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
     * Implementation to accept SNMP traps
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
     * Scans bindings until one qualifies as the trap name; a PDU with no bindings list is not a
     * trap.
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
        // The symbolic name suffix is checked first, and the numeric OID suffix covers bindings
        // whose OIDs are not resolved to names; either match still needs a non-null value.
        if (oid.endsWith(TrapConstants.SNMP_TRAP_NAME) // Name (better)
                || variable.getOIDasNumeric().endsWith(TrapConstants.SNMP_TRAP_OID) // OID
        ) {
            String trapName = variable.getVariable();
            if (trapName != null) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Builds the variable map from all bindings, then passes the Trap factory's result to
     * handleTrap; false means no known trap kind was found.
     */
    private synchronized boolean processTrap(SnmpMessage message) {
        boolean messageProcessed = true;

        logger.trace("processing trap");

        SnmpPDU pdu = message.getPDU();

        int instanceIdentificationNumber = 0;
        SnmpVariableMap variableMap = new SnmpVariableMap();
        for (SnmpVariableBinding binding : pdu.getVariables()) {
            String oid = SnmpDecodeHelper.getSanitizedOidString(binding);
            String value = binding.getVariable();

            // save first found instance ID
            if ((instanceIdentificationNumber == 0)
                    && (FaultManagerUtils.getInstanceIdentificationNumber(binding.getOID()) > 0)) {
                // Later bindings cannot overwrite the id because the check needs it to still be 0;
                // bindings whose OID yields 0 or less are ignored.
                instanceIdentificationNumber = FaultManagerUtils.getInstanceIdentificationNumber(binding.getOID());
            }
            // Keys are the sanitized OID strings, so a later binding with the same sanitized OID
            // replaces an earlier one.
            variableMap.put(oid, value);
        }

        Trap trap = Trap.createTrapFrom(variableMap, instanceIdentificationNumber);

        boolean trapHandled = handleTrap(trap);
        if (!trapHandled) {
            messageProcessed = false;
            logger.trace("Couldn't handle unknown message type! '{}'", message);
        }

        logger.trace("Done processing trap");

        return messageProcessed;
    }

    /**
     * Returns false for a null trap or an unlisted subclass, which processTrap reports as an
     * unprocessed message.
     */
    boolean handleTrap(Trap trap) {
        // Indicates whether the trap is of a known type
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
        TrapAlarm alarm = (TrapAlarm) trap;
        // Either pending flag holds the alarm instead of delivering it; listeners see it only
        // after a final append info trap.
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
        TrapAlarmAppendInfo appendInfo = (TrapAlarmAppendInfo) trap;
        // An append with no held match is logged and dropped, so it never creates an alarm by
        // itself.
        TrapAlarm alarm = getCorrespondingAlarm(appendInfo);
        if (alarm == null) {
            logger.error("Got information to append to an alarm unknown to SnmpClient! '{}'", appendInfo);
            return;
        }

        boolean appendWasSuccess = this.appendInfoToAlarm(alarm, appendInfo);

        // The alarm leaves the held set before listeners are notified. Example: an alarm expecting
        // more text is held, an append with "abc" extends its text and keeps it held, and a
        // following append with empty text delivers it.
        if (appendWasSuccess && isLastAppendInfoForAlarm(appendInfo)) {
            incompleteAlarmList.remove(alarm);
            notifyListeners(alarm);
            logger.trace("Information appended, alarm sent, currently holding '{}' incomplete alarms",
                    incompleteAlarmList.size());
        } else {
            logger.trace("Information appended, waiting for more information, currently holding '{}' incomplete alarms",
                    incompleteAlarmList.size());
        }
    }

    /**
     * Returns the first match in HashSet iteration order, which is unspecified when several held
     * alarms share managed object and types.
     */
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

    /**
     * Text is concatenated onto the current text, so "Disk" then "Full" gives "DiskFull"; the
     * resource id is copied only when the alarm asked for one, and a later append overwrites an
     * earlier one.
     */
    private boolean appendInfoToAlarm(TrapAlarm alarm, TrapAlarmAppendInfo appendInfo) {
        if (alarm == null) {
            return false;
        }
        // A null additionalText in the append adds nothing.
        alarm.additionalText = alarm.additionalText + (appendInfo.additionalText == null ? "" : appendInfo.additionalText);
        if (alarm.expectsResourceId) {
            alarm.resourceId = appendInfo.resourceId;
        }
        return true;
    }

    // An append info without additional text ends the sequence for the alarm
    private boolean isLastAppendInfoForAlarm(TrapAlarmAppendInfo appendInfo) {
        // A null additionalText counts as no additional text.
        return appendInfo.additionalText == null || appendInfo.additionalText.isEmpty();
    }

    private void notifyListeners(TrapAlarm alarm) {
        ComAlertAlarmBuilder builder = alarm.getAlarmBuilder();
        notifyListeners(builder.buildAlarm());
    }

    private void notifyListeners(ComAlert alarm) {
        for (EventListener<ComAlert> listener : eventListeners) {
            logger.debug("Notifying listener...");
            // CLEARED severity routes to eventCleared and every other severity to eventReceived.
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
     * Returns a fresh array of the held alarms; the alarm objects are the same ones the observer
     * still edits.
     */
    public TrapAlarm[] getIncompleteAlarms() {
        return incompleteAlarmList.toArray(new TrapAlarm[0]);
    }

}
