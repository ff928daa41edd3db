package com.ericsson.commonlibrary.ecimcom.snmp;

import com.ericsson.commonlibrary.ecimcom.snmp.mib.MibResolver;
import com.ericsson.commonlibrary.ecimcom.utils.EcimComTroubleshooterUtils;
import com.ericsson.commonlibrary.faultmanagement.EventListener;
import com.ericsson.commonlibrary.faultmanagement.com.ComAlarm;
import com.ericsson.commonlibrary.faultmanagement.com.ComAlert;
import com.ericsson.commonlibrary.faultmanagement.cran.PortHelper;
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

public class SnmpClient {

    private final static Logger logger = LoggerFactory.getLogger(SnmpClient.class);

    private final SnmpManager snmpManager;

    private final Map<String, TargetContainer> registeredTargets;

    private final int trapPort;

    /**
     * Creates TRAP listener on desired port (or the first following available one) and sets the internal
     * {@link SnmpManager}.
     * 
     * @param desiredTrapPort
     *            the desired port to start listening for TRAPs.
     */
    public SnmpClient(final int desiredTrapPort) {
        this(desiredTrapPort, new ArrayList<>());
    }

    /**
     * Creates TRAP listener on desired port (or the first following available one) and sets the internal
     * {@link SnmpManager}.<br>
     * 
     * <b>NOTE: the default MIB resources are loaded as well.</b>
     * 
     * @param desiredTrapPort
     *            the desired port to start listening for TRAPs.
     * @param additionalMibPaths
     *            additional MIB resources to load to the {@link SnmpManager}.
     */
    public SnmpClient(final int desiredTrapPort, final List<String> additionalMibPaths) {
        // The trap port may differ from desiredTrapPort; callers must read it back through
        // getTrapPort() rather than assume the requested value.
        this.trapPort = PortHelper.getFirstAvailablePort(desiredTrapPort);

        // Additional MIB paths are added before the default resources, so they come first in the
        // list handed to MibResolver.resolve.
        final List<String> mibPaths = new ArrayList<>();
        mibPaths.addAll(additionalMibPaths);
        mibPaths.addAll(FaultManagerUtils.getDefaultMibResources());

        logger.trace("MIB Paths " + mibPaths);
        // The manager is built with the resolved port, so traps are received on trapPort and not
        // necessarily on desiredTrapPort.
        this.snmpManager = SnmpManagerFactory.createSnmpManager(MibResolver.resolve(mibPaths), trapPort, true);
        this.registeredTargets = new HashMap<>();

        setupLoggers();
        // This is a process-wide SNMP4J setting, so it affects every SNMP4J user in the JVM, not
        // only this client.
        SNMP4JSettings.setForwardRuntimeExceptions(true);

        logger.debug("SnmpClient started.");
    }

    /**
     * Creates a client around an already existing {@link SnmpManager} and target map.
     */
    @Deprecated
    SnmpClient(final int trapPort, final SnmpManager snmpManager, final Map<String, TargetContainer> registeredTargets) {
        this.trapPort = trapPort;
        this.snmpManager = snmpManager;
        this.registeredTargets = registeredTargets;
    }

    /**
     * Each logger is named after this class plus a suffix, e.g. "...SnmpClient-Request", so
     * requests, responses and traps can be enabled separately in logging configuration.
     */
    private void setupLoggers() {
        final String qualifiedName = getClass().getName();
        final SnmpLogger requestLogger = new SnmpTraceLogger(LoggerFactory.getLogger(qualifiedName + "-Request"));
        final SnmpLogger responseLogger = new SnmpTraceLogger(LoggerFactory.getLogger(qualifiedName + "-Response"));
        final SnmpLogger trapLogger = new SnmpTraceLogger(LoggerFactory.getLogger(qualifiedName + "-Trap"));

        snmpManager.setRequestLogger(requestLogger);
        snmpManager.setResponseLogger(responseLogger);
        snmpManager.setTrapLogger(trapLogger);
    }

    public int getTrapPort() {
        return trapPort;
    }

    /**
     * Register a V2C Target (remote SNMP agent) to this {@link SnmpClient}.
     *
     * @param ipAddress
     *            the IP address to the SNMP Agent's host.
     * @param targetName
     *            the name of target. It can be set as desired, but it is required to be unique on by this
     *            client.
     * @param community
     *            the community name.
     * @param remoteSnmpAgentPort
     *            the SNMP agent port.
     */
    public void registerV2cTarget(final String ipAddress, final String targetName, final String community, final int remoteSnmpAgentPort) {
        final SnmpDefaultV2cTarget snmpTarget = new SnmpDefaultV2cTarget(targetName, ipAddress, remoteSnmpAgentPort, community);

        // With 5 retries and a 1000 ms timeout, a request can wait up to roughly 6 seconds (one
        // try plus five retries) before failing.
        final int nrOfRetries = 5;
        final int timeout = 1000;

        snmpTarget.setRetries(nrOfRetries);
        snmpTarget.setTimeout(timeout);

        final TrapObserver trapObserver = new TrapObserver();

        // The target is registered in the manager before the observer is attached, and both happen
        // before the map entry, so the map only holds targets the manager knows.
        snmpManager.registerTarget(snmpTarget);
        snmpManager.addListener(snmpTarget, trapObserver);

        final TargetContainer targetContainer = new TargetContainer(snmpTarget, trapObserver);
        registeredTargets.put(targetName, targetContainer);

        logger.debug("Added V2C Target '{}' with IP='{}', port='{}'", targetName, ipAddress, remoteSnmpAgentPort);
    }

    /**
     * Disconnects the wrapped snmpManager.
     * 
     * @see SnmpManager#disconnect()
     */
    public void disconnect() throws ConnectionException {
        snmpManager.disconnect();
    }

    /**
     * Unregister the given V2C Target from the {@link SnmpClient}.
     * 
     * @param targetName
     *            the name of target. Should be the same as the value of targetName parameter in
     *            {@link #registerV2cTarget(String, String, String, int)}.
     */
    public void unregisterTarget(final String targetName) {
        logger.trace("Unregistering target '{}'...", targetName);

        // An unknown targetName yields null here, and the next line then throws
        // NullPointerException.
        final TargetContainer targetContainer = registeredTargets.get(targetName);

        printIncompleteAlarms(targetContainer.listener);

        // The listener is removed before the target is unregistered, which reverses the order used
        // in registerV2cTarget.
        snmpManager.removeListener(targetContainer.target, targetContainer.listener);
        snmpManager.unregisterTarget(targetContainer.target);

        // The map entry is removed last, so if a manager call throws, the target stays in the map
        // and can be retried.
        registeredTargets.remove(targetName);

        logger.trace("target unregistered.");
    }

    /**
     * Incomplete alarms are only traced, then dropped with the observer when the target is
     * unregistered.
     */
    private void printIncompleteAlarms(final TrapObserver observer) {
        final TrapAlarm[] incompleteAlarms = observer.getIncompleteAlarms();
        for (final TrapAlarm incompleteAlarm : incompleteAlarms) {
            logger.trace("incomplete alarm: '{}'", incompleteAlarm);
        }
    }

    /**
     * Unregister all targets from snmpManager.
     */
    public void unregisterAllTargets() {
        // iterate over a copy, since unregisterTarget removes entries from registeredTargets
        final Iterator<Map.Entry<String, TargetContainer>> registeredTargetIterator = new HashMap<>(registeredTargets).entrySet().iterator();
        // If one unregisterTarget call throws, the remaining targets are left registered.
        while (registeredTargetIterator.hasNext()) {
            final Map.Entry<String, TargetContainer> currentEntry = registeredTargetIterator.next();
            unregisterTarget(currentEntry.getKey());
        }
    }

    /**
     * Returns the list of active alarms. This functionality is provided by <br>
     *
     * <pre>
     *    {@link SnmpManager#walk(String, String)} ("eriAlarmActiveAlarms", targetName)
     * </pre>
     *
     * followed by calls to
     * 
     * <pre>
     *    {@link ActiveAlarmDecoder} . {@link ActiveAlarmDecoder#decode(List)}
     * </pre>
     * 
     * @param targetName
     *            the name of the Target.
     * @return the list of active alarms.
     */
    public List<ComAlarm> getActiveAlarmList(final String targetName) throws OperationFailedException {
        try {
            // The walk uses the MIB name "eriAlarmActiveAlarms", which must be resolvable from the
            // MIBs loaded in the constructor.
            final List<SnmpVariableBinding> varBindings = snmpManager.walk("eriAlarmActiveAlarms", targetName);
            return ActiveAlarmDecoder.decode(varBindings);
        } catch (final SnmpException e) {
            // Only a request timeout gets troubleshooting identification data; every other
            // SnmpException is wrapped without it.
            if (isSnmpTimeout(e)) {
                throw new OperationFailedException("SNMP timeout when waiting for reply from node", e,
                        IdentificationData.newBuilder()
                            .setIdentificationCode("snmp-timeout")
                            .setProbableIssueDomain(IssueDomain.ENVIRONMENT)
                            .setProbableIssueCategory("NETWORK_CONFIGURATION")
                            .setSuggestedUrl(EcimComTroubleshooterUtils.getTroubleshootingUrl() + "#SnmpRequestTimeoutException")
                            .build());
            }
            throw new OperationFailedException("Could not retreive active alarm list from node", e);
        }
    }

    private boolean isSnmpTimeout(final SnmpException e) {
        final boolean isSnmpTimeout = e instanceof SnmpRequestTimeoutException;
        return isSnmpTimeout;
    }

    /**
     * Adds an {@link EventListener} to the SnmpClient to trap {@link ComAlert}s.
     *
     * @param eventListener
     *            the {@link EventListener} to add.
     */
    public void addEventListener(final EventListener<ComAlert> eventListener) {
        // Only targets registered at this moment get the listener; targets registered later do not
        // receive it.
        for (final String targetName : registeredTargets.keySet()) {
            addEventListener(targetName, eventListener);
        }
    }

    /**
     * Adds an {@link EventListener} to the SnmpClient for a specific target to trap {@link ComAlert}s.
     * 
     * @param targetName
     *            the name of target. Should be the same as the value of targetName parameter in
     *            {@link #registerV2cTarget(String, String, String, int)}.
     * @param eventListener
     *            the {@link EventListener} to add.
     */
    public void addEventListener(final String targetName, final EventListener<ComAlert> eventListener) {
        // An unknown target name is silently ignored.
        final TargetContainer targetContainer = registeredTargets.get(targetName);
        if (targetContainer != null && targetContainer.listener != null) {
            targetContainer.listener.addEventListener(eventListener);
        }
    }

    /**
     * Remove an {@link EventListener} from the SnmpClient.
     *
     * @param eventListener
     *            the {@link EventListener} to remove.
     */
    public void removeEventListener(final EventListener<ComAlert> eventListener) {
        // Only targets registered at this moment are affected.
        for (final String targetName : registeredTargets.keySet()) {
            removeEventListener(targetName, eventListener);
        }
    }

    /**
     * Remove an {@link EventListener} (for a specific target) from the SnmpClient.
     * 
     * @param targetName
     *            the name of target. Should be the same as the value of targetName parameter in
     *            {@link #registerV2cTarget(String, String, String, int)}.
     * @param eventListener
     *            the {@link EventListener} to remove.
     */
    public void removeEventListener(final String targetName, final EventListener<ComAlert> eventListener) {
        // An unknown target name is silently ignored.
        final TargetContainer targetContainer = registeredTargets.get(targetName);
        if (targetContainer != null && targetContainer.listener != null) {
            targetContainer.listener.removeEventListener(eventListener);
        }
    }

}
