package com.ericsson.commonlibrary.ecimcom.snmp;

import com.ericsson.commonlibrary.ecimcom.snmp.mib.MibResolver;
import com.ericsson.commonlibrary.ecimcom.utils.EcimComTroubleshooterUtils;
import com.ericsson.commonlibrary.faultmanagement.EventListener;
import com.ericsson.commonlibrary.faultmanagement.com.ComAlarm;
import com.ericsson.commonlibrary.faultmanagement.com.ComAlert;
import com.ericsson.commonlibrary.faultmanagement.exception.OperationFailedException;
import com.ericsson.commonlibrary.faultmanagement.utils.FaultManagerUtils;
import com.ericsson.commonlibrary.managedobjects.exception.ConnectionException;
import com.ericsson.commonlibrary.snmp.SnmpDefaultV2cTarget;
import com.ericsson.commonlibrary.snmp.SnmpLogger;
import com.ericsson.commonlibrary.snmp.SnmpManager;
import com.ericsson.commonlibrary.snmp.SnmpVariableBinding;
import com.ericsson.commonlibrary.snmp.exceptions.SnmpException;
import com.ericsson.commonlibrary.snmp.exceptions.SnmpRequestTimeoutException;
import com.ericsson.commonlibrary.snmp.utils.SnmpManagerFactory;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IssueDomain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.snmp4j.SNMP4JSettings;

/**
 * The SnmpClient is responsible for establishing communications with COM/ECIM nodes, with the purpose of either
 * fetching the current active alarm list, or by subscribing to receive alarms from nodes as they happen.
 */
public class SnmpClient {

    private static final Logger logger = LoggerFactory.getLogger(SnmpClient.class);

    private final SnmpManager snmpManager;
    private final Map<String, TargetContainer> registeredTargets;
    private final int trapPort;

    /**
     * Creates a new instance of an SNMP client listening on the port specified, that implements all default Ericsson
     * MIB files included in this library.
     *
     * @param desiredTrapPort
     *            desired port number on which the client listens for incoming SNMP traps. If the port requested is
     *            used, the client will attempt to use the next port available and so on.
     */
    public SnmpClient(int desiredTrapPort) {
        this(desiredTrapPort, new ArrayList<String>());
    }

    /**
     * Creates a new instance of an SNMP client listening on the port specified, that implements several MIB files
     * including the default Ericsson MIB files included in this library.
     *
     * @param desiredTrapPort
     *            desired port number on which the client listens for incoming SNMP traps. If the port requested is
     *            used, the client will attempt to use the next port available and so on.
     * @param additionalMibPaths
     *            the file path(s) to the MIBs that should also be loaded into the client. The file path should both
     *            work for case where it is an absolute path, and a classpath relative path (if the MIB is included in a
     *            .jar dependency).
     */
    public SnmpClient(int desiredTrapPort, List<String> additionalMibPaths) {
        // The chosen port may differ from desiredTrapPort; callers must read it back through
        // getTrapPort to configure nodes.
        this.trapPort = PortHelper.getFirstAvailablePort(desiredTrapPort);

        List<String> mibPaths = new ArrayList<>();
        // Additional MIBs are listed before the defaults, so they are handed to the resolver
        // first.
        mibPaths.addAll(additionalMibPaths);
        mibPaths.addAll(FaultManagerUtils.getDefaultMibResources());
        logger.trace("MIB Paths " + mibPaths);

        // The manager is built with the port actually found free, not the one requested.
        snmpManager = SnmpManagerFactory.createSnmpManager(MibResolver.resolve(mibPaths), trapPort, true);
        registeredTargets = new HashMap<String, TargetContainer>();
        setupLoggers();

        // Makes SNMP4J rethrow runtime exceptions from its worker threads instead of swallowing
        // them.
        SNMP4JSettings.setForwardRuntimeExceptions(true);
        logger.debug("SnmpClient started.");
    }

    /**
     * Creates an SnmpClient for internal purposes only.
     */
    @Deprecated
    SnmpClient(int trapPort, SnmpManager snmpManager, Map<String, TargetContainer> registeredTargets) {
        this.trapPort = trapPort;
        this.snmpManager = snmpManager;
        this.registeredTargets = registeredTargets;
    }

    private void setupLoggers() {
        String qualifiedName = getClass().getName();
        SnmpLogger requestLogger = new SnmpTraceLogger(LoggerFactory.getLogger(qualifiedName + "-Request"));
        SnmpLogger responseLogger = new SnmpTraceLogger(LoggerFactory.getLogger(qualifiedName + "-Response"));
        SnmpLogger trapLogger = new SnmpTraceLogger(LoggerFactory.getLogger(qualifiedName + "-Trap"));
        snmpManager.setRequestLogger(requestLogger);
        snmpManager.setResponseLogger(responseLogger);
        snmpManager.setTrapLogger(trapLogger);
    }

    /**
     * The trap port that the client is listening on for trap alerts.
     *
     * @return the trap port chosen during instantiation.
     */
    public int getTrapPort() {
        return trapPort;
    }

    /**
     * Register an COM/ECIM V2C node as a target
     *
     * @param ipAddress
     *            internet protocol address of the node
     * @param targetName
     *            a name for the target, i.e "MSC23"
     * @param community
     *            name of shared community with the SNMP 2c-agent
     * @param remoteSnmpAgentPort
     *            port of remote SNMP Agent
     */
    public void registerV2cTarget(String ipAddress, String targetName, String community, int remoteSnmpAgentPort) {
        // Registering a name that is already in use replaces the map entry, but the old target and
        // its observer are not removed from the manager here.
        SnmpDefaultV2cTarget snmpTarget = new SnmpDefaultV2cTarget(targetName, ipAddress, remoteSnmpAgentPort,
                community);

        // With 5 retries of 1000 ms each, an unreachable node takes roughly six seconds before a
        // request times out.
        final int DEFAULT_RETRIES = 5;
        final int DEFAULT_TIMEOUT = 1000;
        snmpTarget.setRetries(DEFAULT_RETRIES);
        snmpTarget.setTimeout(DEFAULT_TIMEOUT);

        // Each target gets its own observer, so incomplete alarms and event listeners are tracked
        // per target.
        TrapObserver trapObserver = new TrapObserver();

        // The target must be registered with the manager before a listener can be attached to it.
        snmpManager.registerTarget(snmpTarget);
        snmpManager.addListener(snmpTarget, trapObserver);

        TargetContainer targetContainer = new TargetContainer(snmpTarget, trapObserver);
        // The container keeps the exact target and observer instances needed later to detach them
        // from the manager.
        registeredTargets.put(targetName, targetContainer);

        logger.debug("Added V2C Target '{}' with IP='{}', Community='{}', port='{}'", targetName, ipAddress, community,
                remoteSnmpAgentPort);
    }

    /**
     * Disconnects the client from any nodes it is currently connected.
     *
     * @throws ConnectionException
     *             if the connection could not be closed properly.
     */
    public void disconnect() throws ConnectionException {
        // Targets stay in registeredTargets after disconnecting; only the manager's connection is
        // closed.
        snmpManager.disconnect();
    }

    /**
     * Unregister a target from the client
     *
     * @param targetName
     *            name of the target to unregister
     */
    public void unregisterTarget(String targetName) {
        logger.trace("Unregistering target '{}'...", targetName);
        // An unknown targetName yields null here, and the next line then throws a
        // NullPointerException.
        TargetContainer targetContainer = registeredTargets.get(targetName);
        // Alarms still waiting for appended information are logged at trace level and then dropped
        // with the observer.
        printIncompleteAlarms(targetContainer.listener);
        // The listener is detached before the target is unregistered, mirroring the registration
        // order in reverse.
        snmpManager.removeListener(targetContainer.target, targetContainer.listener);
        snmpManager.unregisterTarget(targetContainer.target);
        registeredTargets.remove(targetName);
        logger.trace("target unregistered.");

    }

    private void printIncompleteAlarms(TrapObserver observer) {
        TrapAlarm[] incompleteAlarms = observer.getIncompleteAlarms();
        for (TrapAlarm incompleteAlarm : incompleteAlarms) {
            logger.trace("incomplete alarm: '{}'", incompleteAlarm);
        }
    }

    /**
     * Unregister all targets
     */
    public void unregisterAllTargets() {
        // iterate over a copy, since unregisterTarget removes entries from the map
        Iterator<Map.Entry<String, TargetContainer>> registeredTargetIterator = new ArrayList<>(
                registeredTargets.entrySet()).iterator();
        while (registeredTargetIterator.hasNext()) {
            Map.Entry<String, TargetContainer> currentEntry = registeredTargetIterator.next();
            unregisterTarget(currentEntry.getKey());
        }
    }

    /**
     * Retrieves the currently active alarm list for the specified target (node).
     *
     * @param targetName
     *            name of the target
     * @return ComAlarm list
     * @throws OperationFailedException
     *             if the request to the node failed.
     */
    public List<ComAlarm> getActiveAlarmList(String targetName) throws OperationFailedException {
        try {
            // Walks the alarm table by its MIB name, which requires that MIB to be among the
            // resolved MIB paths.
            List<SnmpVariableBinding> varBindings = snmpManager.walk("eriAlarmActiveAlarms", targetName);
            return ActiveAlarmDecoder.decode(varBindings);
        } catch (SnmpException e) {
            // A timeout gets troubleshooting data pointing at network configuration; every other
            // SNMP failure gets a plain wrapped exception.
            if (isSnmpTimeout(e)) {
                throw new OperationFailedException("SNMP timeout when waiting for reply from node", e,
                        IdentificationData.newBuilder().setIdentificationCode("snmp-timeout")
                                .setProbableIssueDomain(IssueDomain.ENVIRONMENT)
                                .setProbableIssueCategory("NETWORK_CONFIGURATION")
                                .setSuggestedUrl(
                                        EcimComTroubleshooterUtils.getTroubleshootingUrl() + "#SnmpRequestTimeoutException")
                                .build());

            }
            // Also reached if the builder above returns without throwing, so a timeout always ends
            // in an exception.
            throw new OperationFailedException("Could not retreive active alarm list from node", e);
        }
    }

    private boolean isSnmpTimeout(SnmpException e) {
        return e instanceof SnmpRequestTimeoutException;
    }

    /**
     * Add eventListener on every target registered
     *
     * @param eventListener
     *            listener made to handle events (alarms)
     */
    public void addEventListener(EventListener<ComAlert> eventListener) {
        // Only targets registered at call time get the listener; targets registered later do not
        // receive it.
        for (String targetName : registeredTargets.keySet()) {
            addEventListener(targetName, eventListener);
        }
    }

    /**
     * Add eventListener
     *
     * @param targetName
     *            name of target
     * @param eventListener
     *            listener made to handle events (alarms)
     */
    public void addEventListener(String targetName, EventListener<ComAlert> eventListener) {
        TargetContainer targetContainer = registeredTargets.get(targetName);
        // Unknown target names are ignored silently.
        if (targetContainer != null && targetContainer.listener != null) {
            targetContainer.listener.addEventListener(eventListener);
        }
    }

    /**
     * Remove eventListener of every target
     *
     * @param eventListener
     *            listener to be removed
     */
    public void removeEventListener(EventListener<ComAlert> eventListener) {
        // Targets registered after the listener was added are unaffected either way.
        for (String targetName : registeredTargets.keySet()) {
            removeEventListener(targetName, eventListener);
        }
    }

    /**
     * Remove eventListener
     *
     * @param targetName
     *            name of target
     * @param eventListener
     *            listener to be removed
     */
    public void removeEventListener(String targetName, EventListener<ComAlert> eventListener) {
        TargetContainer targetContainer = registeredTargets.get(targetName);
        // Unknown target names are ignored silently.
        if (targetContainer != null && targetContainer.listener != null) {
            targetContainer.listener.removeEventListener(eventListener);
        }
    }
}
