/*
 * Reads a node's active-alarm table and alert log over SNMP, and connects alert listeners to an
 * SNMP manager that receives traps on the configured trap port. Each read builds a fresh
 * short-lived SnmpManager, walks one MIB table under a single target name and passes the bindings
 * to an XPath decoder. Send, timeout and time-window failures are retried up to five times with a
 * pause between tries, followed by one last try whose errors are thrown. The listener methods
 * first create the trap manager lazily. That registers a CnfTrapObserver container in
 * registeredTargets, and listeners are then added to or removed from it.
 */
package com.ericsson.commonlibrary.faultmanagement.cran;

import com.ericsson.commonlibrary.faultmanagement.CnfFaultManagementHandler;
import com.ericsson.commonlibrary.faultmanagement.EventListener;
import com.ericsson.commonlibrary.faultmanagement.FaultManagerParams;
import com.ericsson.commonlibrary.faultmanagement.Protocol;
import com.ericsson.commonlibrary.faultmanagement.exception.OperationFailedException;
import com.ericsson.commonlibrary.faultmanagement.utils.FaultManagerUtils;
import com.ericsson.commonlibrary.faultmanagement.utils.SnmpTargetDataFactory;
import com.ericsson.commonlibrary.snmp.SnmpLogger;
import com.ericsson.commonlibrary.snmp.SnmpManager;
import com.ericsson.commonlibrary.snmp.SnmpTarget;
import com.ericsson.commonlibrary.snmp.SnmpVariableBinding;
import com.ericsson.commonlibrary.snmp.exceptions.SnmpException;
import com.ericsson.commonlibrary.snmp.exceptions.SnmpRequestTimeoutException;
import com.ericsson.commonlibrary.snmp.exceptions.SnmpSendException;
import com.ericsson.commonlibrary.snmp.exceptions.SnmpUsmStatsNotInTimeWindowsException;
import com.ericsson.commonlibrary.snmp.utils.SnmpManagerFactory;
import com.ericsson.commonlibrary.snmp.utils.SnmpTargetData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IssueDomain;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fault Management class that handles the cNF managed object
 */
public class CnfFaultManager implements CnfFaultManagementHandler {

    private static final Logger LOGGER = LoggerFactory.getLogger(CnfFaultManager.class);

    /**
     * Shared by both getters: five retried attempts, then one more unguarded attempt, so up to six
     * managers are created per call.
     */
    private static final int GET_ACTIVE_ALARMS_ATTEMPTS = 5;
    /**
     * Pause after each retryable failure; in the worst case five failures add 5 × 500 ms = 2.5 s
     * of sleeping before the last attempt.
     */
    private static final int MILLISECONDS_SLEEP_FOR_GET_ACTIVE_ALARMS = 500;

    /**
     * MIB object names, not numeric OIDs; they resolve through the default MIB resources loaded
     * into each manager.
     */
    private static final String ACTIVE_ALARMS_OID = "eriAlarmXActiveAlarms";
    private static final String ALERTS_OID = "eriAlarmXAlerts";

    /**
     * Both the query managers and the trap manager register the node under this one name, and
     * getTarget lookups and the registeredTargets key depend on it.
     */
    private static final String SNMP_TARGET_NAME = "targetNodeForFaultManagement";

    private static final SnmpLogger SNMP_LOGGER = new SnmpLogger();

    private final FaultManagerParams params;
    /**
     * Created on the first listener call and then reused, so traps keep arriving between listener
     * changes.
     */
    private SnmpManager trapSnmpManager;
    /**
     * Only ever written with SNMP_TARGET_NAME as key, so it holds at most one container.
     */
    private final Map<String, TargetContainer> registeredTargets = new HashMap<>();

    public CnfFaultManager(FaultManagerParams params) {
        this.params = params;
    }

    @Override
    public void addEventListener(EventListener<CnfAlert> eventListener) {
        // Must run before iterating: on the first call the map is still empty, and without this
        // the listener would be dropped silently.
        getTrapSnmpManager();
        registeredTargets.values()
                .stream()
                .filter((tc) -> tc != null && tc.listener != null)
                .forEach(tc -> tc.listener.addEventListener(eventListener));
    }

    @Override
    public void removeEventListener(EventListener<CnfAlert> eventListener) {
        // Also creates the trap manager if absent, so removing before any add still opens a trap
        // listener.
        getTrapSnmpManager();
        registeredTargets.values()
                .stream()
                .filter((tc) -> tc != null && tc.listener != null)
                .forEach(tc -> tc.listener.removeEventListener(eventListener));
    }

    /**
     * Needs a target already registered under SNMP_TARGET_NAME on the manager, which
     * createDefaultSnmpManager does.
     */
    private static List<CnfAlarm> getActiveAlarmList(SnmpManager manager) throws SnmpException {
        SnmpTarget snmpTarget = manager.getTarget(SNMP_TARGET_NAME);
        List<SnmpVariableBinding> varBindings = manager.walk(ACTIVE_ALARMS_OID, snmpTarget);
        return XPathActiveAlarmDecoder.decode(varBindings);
    }

    private static CnfAlarmLog getAlarmLog(SnmpManager manager) throws SnmpException {
        SnmpTarget snmpTarget = manager.getTarget(SNMP_TARGET_NAME);
        List<SnmpVariableBinding> varBindings = manager.walk(ALERTS_OID, snmpTarget);
        return XPathAlertsDecoder.decode(varBindings);
    }

    @Override
    public List<CnfAlarm> getActiveAlarmList() {
        if (Protocol.SNMP.equals(params.getProtocol())) {
            for (int retries = 1; retries <= GET_ACTIVE_ALARMS_ATTEMPTS; retries++) {
                LOGGER.debug("Getting active alarm list");
                // A new manager per attempt, closed by try-with-resources, so each retry starts
                // without state from the failed one.
                try (SnmpManager snmpManager = createDefaultSnmpManager()) {
                    return getActiveAlarmList(snmpManager);
                } catch (SnmpSendException | SnmpRequestTimeoutException | SnmpUsmStatsNotInTimeWindowsException e) {
                    LOGGER.debug("Ignored exception received during attempt #{} out of {}!", retries, GET_ACTIVE_ALARMS_ATTEMPTS,
                            e);
                    try {
                        Thread.sleep(MILLISECONDS_SLEEP_FOR_GET_ACTIVE_ALARMS);
                    } catch (InterruptedException e1) {
                        // Restores the interrupt flag for callers; the loop still continues to its
                        // next attempt.
                        Thread.currentThread().interrupt();
                        LOGGER.warn("Thread interrupted!", e1);
                    }
                } catch (Exception e) {
                    throw new OperationFailedException("Could not retrieve active alarm list from node", e);
                }
            }
            // Reached only after all five retries failed; a timeout here carries identification
            // data that marks a network configuration issue.
            try (SnmpManager snmpManager = createDefaultSnmpManager()) {
                return getActiveAlarmList(snmpManager);
            } catch (SnmpRequestTimeoutException e) {
                throw new OperationFailedException("SNMP timeout when waiting for reply from node", e, IdentificationData.newBuilder()
                        .setIdentificationCode("snmp-timeout")
                        .setProbableIssueDomain(IssueDomain.ENVIRONMENT)
                        .setProbableIssueCategory("NETWORK_CONFIGURATION")
                        .build());
            } catch (Exception e) {
                throw new OperationFailedException("Could not retrieve active alarm list from node", e);
            }
        } else {
            // Any protocol other than SNMP fails before any manager is created.
            throw new UnsupportedOperationException("Only SNMP supported now.");
        }
    }

    @Override
    public CnfAlarmLog getAlarmLog() {
        // Same retry scheme and constants as getActiveAlarmList, but walks the alerts table and
        // decodes it into a CnfAlarmLog.
        if (Protocol.SNMP.equals(params.getProtocol())) {
            for (int retries = 1; retries <= GET_ACTIVE_ALARMS_ATTEMPTS; retries++) {
                LOGGER.debug("Getting alarm log");
                try (SnmpManager snmpManager = createDefaultSnmpManager()) {
                    return getAlarmLog(snmpManager);
                } catch (SnmpSendException | SnmpRequestTimeoutException | SnmpUsmStatsNotInTimeWindowsException e) {
                    LOGGER.debug("Ignored exception received during attempt #{} out of {}!", retries, GET_ACTIVE_ALARMS_ATTEMPTS,
                            e);
                    try {
                        Thread.sleep(MILLISECONDS_SLEEP_FOR_GET_ACTIVE_ALARMS);
                    } catch (InterruptedException e1) {
                        Thread.currentThread().interrupt();
                        LOGGER.warn("Thread interrupted!", e1);
                    }
                } catch (Exception e) {
                    throw new OperationFailedException("Could not retrieve alarm log from node", e);
                }
            }
            try (SnmpManager snmpManager = createDefaultSnmpManager()) {
                return getAlarmLog(snmpManager);
            } catch (SnmpRequestTimeoutException e) {
                throw new OperationFailedException("SNMP timeout when waiting for reply from node", e, IdentificationData.newBuilder()
                        .setIdentificationCode("snmp-timeout")
                        .setProbableIssueDomain(IssueDomain.ENVIRONMENT)
                        .setProbableIssueCategory("NETWORK_CONFIGURATION")
                        .build());
            } catch (Exception e) {
                throw new OperationFailedException("Could not retrieve alarm log from node", e);
            }
        } else {
            throw new UnsupportedOperationException("Only SNMP supported now.");
        }
    }

    private SnmpManager createDefaultSnmpManager() {
        // Query manager: passes null where the trap manager passes the trap port.
        SnmpManager manager = SnmpManagerFactory.createSnmpManager(FaultManagerUtils.getDefaultMibResources(),
                null,
                true);
        // Registers the target with an observer that returns false for every message, unlike the
        // CnfTrapObserver used by the trap manager.
        SnmpManagerFactory.registerSnmpTarget(manager, message -> false, getSnmpTargetData());
        setAllLoggers(manager);
        return manager;
    }

    private SnmpManager createTrapSnmpManager() {
        SnmpManager manager =
                SnmpManagerFactory.createSnmpManager(FaultManagerUtils.getDefaultMibResources(), params.getSnmpTrapPort(), true);
        CnfTrapObserver trapObserver = new CnfTrapObserver();
        SnmpManagerFactory.registerSnmpTarget(manager, trapObserver, getSnmpTargetData());
        SnmpTarget snmpTarget = manager.getTarget(SNMP_TARGET_NAME);
        TargetContainer targetContainer = new TargetContainer(snmpTarget, trapObserver);
        // The container pairs the target with the observer; put would replace an earlier entry,
        // but getTrapSnmpManager calls this only while the field is null.
        registeredTargets.put(SNMP_TARGET_NAME, targetContainer);
        setAllLoggers(manager);
        return manager;
    }

    private static void setAllLoggers(SnmpManager manager) {
        manager.setTrapLogger(SNMP_LOGGER);
        manager.setRequestLogger(SNMP_LOGGER);
        manager.setResponseLogger(SNMP_LOGGER);
        manager.setCommandLogger(SNMP_LOGGER);
    }

    private void getTrapSnmpManager() {
        if (trapSnmpManager == null) {
            trapSnmpManager = createTrapSnmpManager();
        }
    }

    private SnmpTargetData getSnmpTargetData() {
        // The SNMP version picks the target data, V3 or V2C; any other value throws
        // IllegalStateException, which the getters wrap in OperationFailedException.
        switch (params.getSnmpVersion()) {
            case V3:
                return SnmpTargetDataFactory.getSnmpV3TargetData(SNMP_TARGET_NAME, params);
            case V2C:
                return SnmpTargetDataFactory.getSnmpV2CTargetData(SNMP_TARGET_NAME, params);
            default:
                throw new IllegalStateException("Unsupported SNMP version: " + params.getSnmpVersion());
        }
    }
}
