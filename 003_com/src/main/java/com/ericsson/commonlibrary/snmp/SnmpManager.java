package com.ericsson.commonlibrary.snmp;

import com.ericsson.commonlibrary.snmp.exceptions.SnmpException;
import com.ericsson.commonlibrary.snmp.exceptions.SnmpInvalidCredentialsException;
import com.ericsson.commonlibrary.snmp.exceptions.SnmpRequestTimeoutException;
import com.ericsson.commonlibrary.snmp.exceptions.SnmpResponseInterruptedException;
import com.ericsson.commonlibrary.snmp.exceptions.SnmpSendException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.snmp4j.MessageDispatcher;
import org.snmp4j.PDU;
import org.snmp4j.SNMP4JSettings;
import org.snmp4j.ScopedPDU;
import org.snmp4j.Snmp;
import org.snmp4j.Target;
import org.snmp4j.TransportMapping;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.mp.MPv1;
import org.snmp4j.mp.MPv2c;
import org.snmp4j.mp.MPv3;
import org.snmp4j.security.SecurityModels;
import org.snmp4j.security.SecurityProtocols;
import org.snmp4j.security.USM;
import org.snmp4j.security.UsmUser;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.transport.DefaultUdpTransportMapping;
import org.snmp4j.util.MultiThreadedMessageDispatcher;
import org.snmp4j.util.ThreadPool;

/**
 *
 * The SnmpManager class is an Snmp client. Meaning it can send Snmp requests to Snmp
 * agents and receive traps. To use the class you have to create an instance with
 * the SnmpManagerBuilder. You then need to register the target to have
 * it set up correctly. To send requests to the agents, there is a list of command
 * to choose from. All these will throw a SnmpException at failure.
 *
 * <p>
 * The command used to send snmp request is :
 * <ul>
 *    <li>sendGet - Send Do a SNMP get request.
 *    <li>get - Do a SNMP get request and get a list of SnmpVariableBinding back.
 *    <li>sendGetNext - Do a SNMP get-next request
 *    <li>getNext - Do a SNMP getNext request and get a list of SnmpVariableBinding back.
 *    <li>sendGetBulk - Do a SNMP getBulk request
 *    <li>getBulk - Do a SNMP getBulk request and get a list of SnmpVariableBinding back.
 *    <li>sendSet - Do a SNMP set request.
 *    <li>set - Do a SNMP set request and get a list of SnmpVariableBinding back.
 *    <li>sendInform - Send an inform to the agent.
 *    <li>inform - Do a SNMP inform request and get an acknowledge list of SnmpVariableBinding back.
 *    <li>waitForTrap - Wait for trap containing specific OID (Object IDentifier) as a parameter.
 *    <li>walk - Walk the Mib the OID argument.
 * </ul>
 *
 * It is possible to use any OID (Object IDentifier) as a start position in the examples below, as long as there is a
 * Mib containing the OID as it is.
 * 
 * Example : The usage is something like this.
 * 
 * SnmpManager snmpManager = new SnmpManager.SnmpManagerBuilder(mibPaths, trapPort).build();
 * snmpManager.registerTarget(target);
 * 
 * try {
 *    snmpManager.sendGet(".1.3.6.1.2.1.1.1", target);
 * } catch(SnmpException e) {
 *    throw new RuntimeException("Failure to send SNMP get.", e);
 * }
 * 
 * // To fetch the registered target by its ID. 
 * SnmpTarget agent2 = snmpManager.getTarget("myId") 
 * 
 * // To fetch all targets.
 * List<SnmpTarget> agents = snmpManager.getTargets();
 * 
 * 
 */
public class SnmpManager {

    // Datastructures
    private Snmp snmpManager = null;
    private final List<AgentSettings> agentSettingsList = new ArrayList<AgentSettings>();

    private ThreadPool threadPool;
    private SnmpMessageDispatcher dispatcher;

    private SnmpLogger responseLogger;
    private SnmpLogger commandLogger;
    private static SnmpLogger trapLogger;
    private final List<SnmpTrapListener> defaultTrapListeners = new ArrayList<SnmpTrapListener>();

    // Constants
    private static final String WILDCARD_IP = "0.0.0.0/"; //SNMP Wildcard places below must be string
    private static final String WILDCARD_PORT = "0";
    private static final int SYSTEM_DELAY = 100;
    private static final int NUMBER_OF_DISPATCHER_THREADS = 2;

    // Logger
    private static Logger logger = LoggerFactory.getLogger(SnmpManager.class);

    /**
     * Initialize the snmp io
     * @param mibPaths The full paths to where MIB files can be found.
     * @param trapPort The port on which the input will receive traps
     * @throws IOException
     * @deprecated Use {@link SnmpManagerBuilder} instead.
     */
    @Deprecated
    public SnmpManager(final List<?> mibPaths, final Integer trapPort) throws IOException {
        this(mibPaths, trapPort, false);
    }

    /**
     * Initialize the snmp io
     * @param mibPaths The full paths to where MIB files can be found. 
     * @param trapPort The port on which the input will receive traps
     * @param reuseAddress use the given trapPort in the constructor, even if it is already in use 
     * @throws IOException
     * @deprecated Use {@link SnmpManagerBuilder} instead.
     */
    @Deprecated
    public SnmpManager(final List<?> mibPaths, final Integer trapPort, final boolean reuseAddress) throws IOException {
        this(new SnmpManagerBuilder(mibPaths, trapPort).reuseAddress(reuseAddress).setMibParser(MibParserType.JSMI_PARSER));
    }

    /**
     * The MIB text format is installed through SNMP4JSettings, so it is process-wide and every
     * manager built afterwards replaces it for all instances. It is set first so that OID strings
     * are translated from the start.
     */
    private SnmpManager(final SnmpManagerBuilder builder) throws IOException {
        SNMP4JSettings.setOIDTextFormat(new SnmpOIDTextFormat(builder.mibPaths, builder.parserType));

        final TransportMapping transport = new DefaultUdpTransportMapping();

        dispatcher = new SnmpMessageDispatcher();
        addProcessingModels(dispatcher);

        // The default security protocols are registered before the Snmp session and the USM are
        // created, because the USM in setupSecurityModel is built from this same SecurityProtocols
        // instance.
        SecurityProtocols.getInstance().addDefaultProtocols();
        snmpManager = new Snmp(dispatcher, transport);

        setupSecurityModel();
        setupMessageDispatcher();
        // Trap listening comes last because listen() starts receiving on every transport added so
        // far, including the one created above for outgoing requests.
        initiateTrapListening(builder.trapPort, builder.reuseAddress);
    }

    private void addProcessingModels(final MessageDispatcher dispatcher) {
        final MPv1 processingModelV1 = new MPv1();
        final MPv2c processingModelV2c = new MPv2c();
        final MPv3 processingModelV3 = new MPv3();

        dispatcher.addMessageProcessingModel(processingModelV1);
        dispatcher.addMessageProcessingModel(processingModelV2c);
        dispatcher.addMessageProcessingModel(processingModelV3);
    }

    private void initiateTrapListening(final Integer trapPort, final boolean reuseAddress) throws IOException {
        if (trapPort != null) {
            final String udpAddress = WILDCARD_IP + trapPort;
            logger.debug("Setting up SNMP listener at " + udpAddress);
            final TransportMapping transport = new DefaultUdpTransportMapping(
                                                          new UdpAddress(udpAddress), reuseAddress);
            snmpManager.addTransportMapping(transport);
            snmpManager.listen();
        } else {
            logger.warn("No trap port specified. Will not be able to recieve traps.");
        }
    }

    /**
     * The USM is added to the SecurityModels singleton, so it is shared across the process rather
     * than owned by this manager. Engine boots start at zero with a freshly generated local engine
     * ID.
     */
    private void setupSecurityModel() {
        final int numberOfEngineBoots = 0;
        final OctetString localEngineId = new OctetString(MPv3.createLocalEngineID());
        final USM usm = new USM(SecurityProtocols.getInstance(), localEngineId, numberOfEngineBoots);
        SecurityModels.getInstance().addSecurityModel(usm);
    }

    /**
     * The pool created here is the one that disconnect() cancels and stops. Its size is
     * NUMBER_OF_DISPATCHER_THREADS, which is 2.
     */
    private void setupMessageDispatcher() {
        threadPool = ThreadPool.create("DispatcherPool", NUMBER_OF_DISPATCHER_THREADS);
        final MessageDispatcher mtDispatcher = new MultiThreadedMessageDispatcher(threadPool, new SnmpMessageDispatcher());
        addProcessingModels(mtDispatcher);
    }

    /**
     * Register a new User account for use in an SNMPv3 manager.
     * @param user The SnmpUser object with data representing the default USM parameters to use by this user.
     */
    public void registerUser(final SnmpUsmUser user) {
        final UsmUser usmUser = user.getUser();
        final OctetString usmUserName = usmUser.getSecurityName();
        snmpManager.getUSM().addUser(usmUserName, usmUser);
    }

    /**
     * Unregister a user agent.
     * @param user
     */
    public void unregisterUser(final SnmpUsmUser user) {
        final UsmUser usmUser = user.getUser();
        final OctetString usmUserName = usmUser.getSecurityName();
        final OctetString engineId = usmUser.getLocalizationEngineID();
        snmpManager.getUSM().removeUser(engineId, usmUserName);
    }

    /**
     * Register a new Target for use in an SnmpManager. If a Target with the same ID already exists
     * it is replaced.
     * @param target The SnmpTarget object with data representing the default USM parameters to use by this target.
     */
    public void registerTarget(final SnmpTarget target) {
        if (hasTarget(target)) {
            unregisterTarget(target);
        }

        // The receiver captures the static trapLogger as it is at registration time, so
        // setTrapLogger should be called before targets are registered if their traps are to be
        // logged.
        final SnmpTrapReceiver receiver = new SnmpTrapReceiver(this, target, trapLogger, SnmpTrapReceiver.ProcessMode.ACTIVE);
        final AgentSettings agentSettings = new AgentSettings();
        agentSettings.setTarget(target);
        agentSettings.setTrapReceiver(receiver);
        agentSettingsList.add(agentSettings);

        // Default listeners are copied onto each new receiver, so a listener added with
        // addListener(listener) also reaches targets registered later.
        for (final SnmpTrapListener trapListener : defaultTrapListeners) {
            receiver.addListener(trapListener);
        }
    }

    /**
     * Unregister a target from this manager, removing all information associated
     * to it, including all trap listeners.
     * @param target the existing SnmpTarget to unregister
     */
    public void unregisterTarget(final SnmpTarget target) {
        // The lookup returns null for an unknown ID. In that case remove(null) leaves the list
        // unchanged.
        final AgentSettings targetAgent = getAgentSettings(target.getID());
        agentSettingsList.remove(targetAgent);
    }

    /**
     * Add a trapListener that will be notified of all incomming traps
     * @param listener
     */
    public void addListener(final SnmpTrapListener listener) {
        for (final AgentSettings targetAgent : agentSettingsList) {
            targetAgent.getTrapReceiver().addListener(listener);
        }
        defaultTrapListeners.add(listener);
    }

    /**
     * Remove a previously registered trapListener
     * @param listener
     */
    public void removeListener(final SnmpTrapListener listener) {
        defaultTrapListeners.remove(listener);
        for (final AgentSettings targetAgent : agentSettingsList) {
            targetAgent.getTrapReceiver().removeListener(listener);
        }
    }

    /**
     * Add a trapListener that will be notified of all incoming traps from a specific target only.
     * @param target
     * @param listener
     */
    public void addListener(final SnmpTarget target, final SnmpTrapListener listener) {
        final AgentSettings targetAgent = getAgentSettings(target.getID());
        targetAgent.getTrapReceiver().addListener(listener);
    }

    /**
     * Remove a previously registered trapListener from a specific target.
     * @param target
     * @param listener
     */
    public void removeListener(final SnmpTarget target, final SnmpTrapListener listener) {
        final String targetId = target.getID();
        final AgentSettings targetAgent = getAgentSettings(targetId);
        targetAgent.getTrapReceiver().removeListener(listener);
    }

    /**
     * Perform a SNMP get request to the specified agent.
     *
     * @param oid the beginning Object Identifier value.
     * @param targetId the ID that identifies this target
     * @return The reponse to the specified snmp request.
     * @throws SnmpException
     * @deprecated This method uses the ID to identify the target, use the SnmpTarget instead.
     */
    @Deprecated
    public SnmpResponse sendGet(final String oid, final String targetId) throws SnmpException {
        return send(oid, getTarget(targetId), PDU.GET);
    }

    /**
     * Perform a SNMP get request to the specified agent.
     *
     * @param oid the beginning Object Identifier value.
     * @param target the specified snmp target.
     * @return The reponse to the specified snmp request.
     * @throws SnmpException
     */
    public SnmpResponse sendGet(final String oid, final SnmpTarget target) throws SnmpException {
        return send(oid, target, PDU.GET);
    }

    /**
     * Perform a SNMP get request to the specified agent.
     *
     * @param oid the beginning Object Identifier value.
     * @param target the specified snmp target.
     * @return A list of SnmpVariableBindings containing the response variables.
     * @throws SnmpException
     */
    public List<SnmpVariableBinding> get(final String oid, final SnmpTarget target) throws SnmpException {
        return sendGet(oid, target).getPDU().getVariables();
    }

    /**
     * Perform a SNMP get request to the specified agent.
     *
     * @param oid the beginning Object Identifier value.
     * @param targetId the ID that identifies this target
     * @return A list of SnmpVariableBindings containing the response variables.
     * @throws SnmpException
     * @deprecated This method uses the ID to identify the target, use the SnmpTarget instead.
     */
    @Deprecated
    public List<SnmpVariableBinding> get(final String oid, final String targetId) throws SnmpException {
        return sendGet(oid, targetId).getPDU().getVariables();
    }

    /**
     * Perform a SNMP get-next request to the specified agent.
     *
     * @param oid the beginning Object Identifier value.
     * @param target the specified snmp target.
     * @return The reponse to the specified snmp request.
     * @throws SnmpException
     */
    public SnmpResponse sendGetNext(final String oid, final SnmpTarget target) throws SnmpException {
        return send(oid, target, PDU.GETNEXT);
    }

    /**
     * Perform a SNMP get-next request to the specified agent.
     *
     * @param oid the beginning Object Identifier value.
     * @param targetId the ID that identifies this target
     * @return The reponse to the specified snmp request.
     * @throws SnmpException
     * @deprecated This method uses the ID to identify the target, use the SnmpTarget instead.
     */
    @Deprecated
    public SnmpResponse sendGetNext(final String oid, final String targetId) throws SnmpException {
        return send(oid, getTarget(targetId), PDU.GETNEXT);
    }

    /**
     * Perform a SNMP get-next request to the specified agent.
     *
     * @param oid the beginning Object Identifier value.
     * @param target the specified snmp target.
     * @return A list of SnmpVariableBindings containing the response variables.
     * @throws SnmpException
     */
    public List<SnmpVariableBinding> getNext(final String oid, final SnmpTarget target) throws SnmpException {
        return sendGetNext(oid, target).getPDU().getVariables();
    }

    /**
     * Perform a SNMP get-next request to the specified agent.
     *
     * @param oid the beginning Object Identifier value.
     * @param targetId the ID that identifies this target
     * @return A list of SnmpVariableBindings containing the response variables.
     * @throws SnmpException
     * @deprecated This method uses the ID to identify the target, use the SnmpTarget instead.
     */
    @Deprecated
    public List<SnmpVariableBinding> getNext(final String oid, final String targetId) throws SnmpException {
        return sendGetNext(oid, targetId).getPDU().getVariables();
    }

    /**
     * Perform a SNMP get-bulk request to the specified agent.
     *
     * @param oid the beginning Object Identifier value.
     * @param target the specified snmp target.
     * @param maxRepetitions A value specifying in the get-bulk pdu.
     * @param nonRepeaters A value specifying in the get-bulk pdu.
     * @return The reponse to the specified snmp request.
     * @throws SnmpException
     */
    public SnmpResponse sendGetBulk(final String oid, final SnmpTarget target, final int maxRepetitions, final int nonRepeaters) throws SnmpException {
        return send(oid, target, PDU.GETBULK, maxRepetitions, nonRepeaters);
    }

    /**
     * Perform a SNMP get-bulk request to the specified agent.
     *
     * @param oid the beginning Object Identifier value.
     * @param targetId the ID that identifies this target
     * @param maxRepetitions A value specifying in the get-bulk pdu.
     * @param nonRepeaters A value specifying in the get-bulk pdu.
     * @return The reponse to the specified snmp request.
     * @throws SnmpException
     * @deprecated This method uses the ID to identify the target, use the SnmpTarget instead.
     */
    @Deprecated
    public SnmpResponse sendGetBulk(final String oid, final String targetId, final int maxRepetitions, final int nonRepeaters) throws SnmpException {
        return send(oid, getTarget(targetId), PDU.GETBULK, maxRepetitions, nonRepeaters);
    }

    /**
     * Perform a SNMP get-bulk request to the specified agent.
     *
     * @param oid the beginning Object Identifier value.
     * @param target the specified snmp target.
     * @param maxRepetitions A value specifying in the get-bulk pdu.
     * @param nonRepeaters A value specifying in the get-bulk pdu.
     * @return A list of SnmpVariableBindings containing the response variables.
     * @throws SnmpException
     */
    public List<SnmpVariableBinding> getBulk(final String oid, final SnmpTarget target, final int maxRepetitions, final int nonRepeaters) throws SnmpException {
        return sendGetBulk(oid, target, maxRepetitions, nonRepeaters).getPDU().getVariables();
    }

    /**
     * Perform a SNMP get-bulk request to the specified agent.
     *
     * @param oid the beginning Object Identifier value.
     * @param targetId the ID that identifies this target
     * @param maxRepetitions A value specifying in the get-bulk pdu.
     * @param nonRepeaters A value specifying in the get-bulk pdu.
     * @return A list of SnmpVariableBindings containing the response variables.
     * @throws SnmpException
     * @deprecated This method uses the ID to identify the target, use the SnmpTarget instead.
     */
    @Deprecated
    public List<SnmpVariableBinding> getBulk(final String oid, final String targetId, final int maxRepetitions, final int nonRepeaters) throws SnmpException {
        return sendGetBulk(oid, targetId, maxRepetitions, nonRepeaters).getPDU().getVariables();
    }

    /**
     * Perform a SNMP set request to the specified agent.
     *
     * @param target the specified SnmpTarget
     * @param bindings the variable bindings to write.
     * @return The reponse to the specified snmp request.
     * @throws SnmpException
     */
    public SnmpResponse sendSet(final SnmpTarget target, final List<SnmpVariableBinding> bindings) throws SnmpException {
        return send(target, PDU.SET, bindings);
    }

    /**
     * Perform a SNMP set request to the specified agent.
     *
     * @param targetId the ID that identifies this target
     * @param bindings the variable bindings to write.
     * @return The reponse to the specified snmp request.
     * @throws SnmpException
     * @deprecated This method uses the ID to identify the target, use the SnmpTarget instead.
     */
    @Deprecated
    public SnmpResponse sendSet(final String targetId, final List<SnmpVariableBinding> bindings) throws SnmpException {
        return send(getTarget(targetId), PDU.SET, bindings);
    }

    /**
     * Perform a SNMP set request to the specified agent.
     *
     * @param oid the Object Identifier value.
     * @param type the variable type
     * @param value the new value of the requested oid. The possible types for this parameter
     *              is : Integer32, OctetString and any string representation of the returned value.
     * @param target the specified snmp target.
     * @return A list of SnmpVariableBindings containing the response variables.
     * @throws SnmpException
     */
    public List<SnmpVariableBinding> set(final String oid, final SnmpVariableBinding.VariableType type, final Object value, final SnmpTarget target) throws SnmpException {
        final SnmpVariableBinding variableBinding = new SnmpVariableBinding(oid, value.toString(), type);
        final List<SnmpVariableBinding> bindings = new ArrayList<SnmpVariableBinding>();
        bindings.add(variableBinding);

        return sendSet(target, bindings).getPDU().getVariables();
    }

    /**
     * Perform a SNMP set request to the specified agent.
     *
     * @param oid the Object Identifier value.
     * @param type the variable type
     * @param value the new value of the requested oid. The possible types for this parameter
     *              is : Integer32, OctetString and any string representation of the returned value.
     * @param targetId the ID that identifies this target
     * @return A list of SnmpVariableBindings containing the response variables.
     * @throws SnmpException
     * @deprecated This method uses the ID to identify the target, use the SnmpTarget instead.
     */
    @Deprecated
    public List<SnmpVariableBinding> set(final String oid, final SnmpVariableBinding.VariableType type, final Object value, final String targetId) throws SnmpException {
        return set(oid, type, value, getTarget(targetId));
    }

    /**
     * Perform a SNMP set request to the specified agent.
     *
     * @param bindings the variable bindings contain Object Identifiers and the new values. The possible types for this parameter
     *              is : Integer32, OctetString and any string representation of the returned value.
     * @param target the specified snmp target.
     * @return A list of SnmpVariableBindings containing the response variables.
     * @throws SnmpException
     */
    public List<SnmpVariableBinding> set(final List<SnmpVariableBinding> bindings, final SnmpTarget target) throws SnmpException {
        return sendSet(target, bindings).getPDU().getVariables();
    }

    /**
     * Perform a SNMP set request to the specified agent.
     *
     * @param bindings the variable bindings contain Object Identifiers and the new values. The possible types for this parameter
     *              is : Integer32, OctetString and any string representation of the returned value.
     * @param targetId the ID that identifies this target
     * @return A list of SnmpVariableBindings containing the response variables.
     * @throws SnmpException
     * @deprecated This method uses the ID to identify the target, use the SnmpTarget instead.
     */
    @Deprecated
    public List<SnmpVariableBinding> set(final List<SnmpVariableBinding> bindings, final String targetId) throws SnmpException {
        return sendSet(targetId, bindings).getPDU().getVariables();
    }

    /**
     * Perform a SNMP inform request to the specified agent.
     *
     * @param target the specified snmp target.
     * @param bindings the variable bindings to write.
     * @return The reponse to the sendInform command.
     * @throws SnmpException
     */
    public SnmpResponse sendInform(final SnmpTarget target, final List<SnmpVariableBinding> bindings) throws SnmpException {
        return send(target, PDU.INFORM, bindings);
    }

    /**
     * Perform a SNMP inform request to the specified snmp Agent.
     *
     * @param targetId the ID that identifies this target
     * @param bindings the variable bindings to write.
     * @return The reponse to the sendInform command.
     * @throws SnmpException
     * @deprecated This method uses the ID to identify the target, use the SnmpTarget instead.
     */
    @Deprecated
    public SnmpResponse sendInform(final String targetId, final List<SnmpVariableBinding> bindings) throws SnmpException {
        return send(getTarget(targetId), PDU.INFORM, bindings);
    }

    /**
     * Perform a SNMP inform request to the specified agent.
     *
     * @param targetId the ID that identifies this target
     * @param bindings the variable bindings contain Object Identifiers and the new values. The possible types for this parameter
     *              is : Integer32, OctetString and any string representation of the returned value.
     * @return A list of SnmpVariableBindings containing the response variables.
     * @throws SnmpException
     */
    public List<SnmpVariableBinding> inform(final String targetId, final List<SnmpVariableBinding> bindings) throws SnmpException {
        return sendInform(targetId, bindings).getPDU().getVariables();
    }

    /**
     * Traverse a MIB using get-next requests.
     *
     * @param oid the beginning Object Identifier value.
     * @param target the specified snmp target.
     * @return the list of variable bindings returned by all performed get-next requests
     * @throws SnmpException
     */
    public List<SnmpVariableBinding> walk(final String oid, final SnmpTarget target) throws SnmpException {
        final List<SnmpVariableBinding> bindings = new ArrayList<SnmpVariableBinding>();

        String ourOid = oid;
        final SnmpVariableBinding variableBinding = new SnmpVariableBinding(ourOid);
        // The start OID is converted to numeric form so that the prefix test compares like with
        // like. For example, a name resolving to ".1.3.6.1.2.1.1" keeps ".1.3.6.1.2.1.1.1.0" and
        // stops at the first OID outside that prefix.
        final String startOid = variableBinding.getOIDasNumeric();

        SnmpPDU responsePdu = sendGetNext(ourOid, target).getPDU();
        List<SnmpVariableBinding> newBindings = responsePdu.getVariables();

        while (newBindings != null) {
            // Only the last binding in the response decides whether the walk continues. An empty
            // binding list would make this index -1.
            final int lastElement = newBindings.size() - 1;
            final String newOid = newBindings.get(lastElement).getOIDasNumeric();

            // The out-of-subtree binding is dropped before it is added, so the result holds only
            // OIDs under the start prefix.
            if (!newOid.startsWith(startOid)) {
                break;
            }

            bindings.addAll(newBindings);

            // This is a guard against an agent that answers get-next with the same OID, which
            // would otherwise loop forever. The repeated binding has already been added once by
            // this point.
            if (newOid.equals(ourOid)) {
                break;
            }

            ourOid = newOid;
            responsePdu = sendGetNext(ourOid, target).getPDU();
            newBindings = responsePdu.getVariables();
        }

        return bindings;
    }

    /**
     * Traverse a MIB using get-next requests.
     *
     * @param oid the beginning Object Identifier value.
     * @param targetId the ID that identifies this target
     * @return the list of variable bindings returned by all performed get-next request
     * @throws SnmpException
     * @deprecated This method uses the ID to identify the target, use the SnmpTarget instead.
     */
    @Deprecated
    public List<SnmpVariableBinding> walk(final String oid, final String targetId) throws SnmpException {
        return walk(oid, getTarget(targetId));
    }

    /**
     * Wait for an incoming SNMP trap on the specified trap port.
     *
     * @param oid the trap Object Identifier value.
     * @param target the specified snmp target.
     * @param secondsToWait The waiting time in seconds.
     * @return the snmp message that in its variable bindings contains the trap OID
     * @throws SnmpResponseInterruptedException
     */
    public SnmpMessage waitForTrap(final String oid, final SnmpTarget target,
            final int secondsToWait) throws SnmpResponseInterruptedException {
        // The oid string is compiled as a regular expression, so dots match any character unless
        // they are escaped.
        final Pattern pattern = Pattern.compile(oid);
        return waitForTrap(pattern, null, target, secondsToWait);
    }

    /**
     * Wait for an incoming SNMP trap on the specified trap port.
     *
     * @param oid the trap Object Identifier value.
     * @param targetId the ID that identifies this target
     * @param secondsToWait The waiting time in seconds.
     * @return the snmp message that in its variable bindings contains the trap OID
     * @throws SnmpResponseInterruptedException
     * @deprecated This method uses the ID to identify the target, use the SnmpTarget instead.
     */
    @Deprecated
    public SnmpMessage waitForTrap(final String oid, final String targetId, final int secondsToWait) throws SnmpResponseInterruptedException {
        return waitForTrap(oid, getTarget(targetId), secondsToWait);
    }

    /**
     * Wait for an incoming SNMP trap on the specified trap port.
     *
     * @param oid the trap Object Identifier value.
     * @param value the expected value of an expected variable binding in the trap PDU.
     * @param target the specified snmp target.
     * @param secondsToWait The waiting time in seconds.
     * @return the snmp message that in its variable bindings contains the trap OID and value
     * @throws SnmpResponseInterruptedException
     */
    public SnmpMessage waitForTrap(final String oid, final String value, final SnmpTarget target,
            final int secondsToWait) throws SnmpResponseInterruptedException {
        final Pattern pattern = Pattern.compile(oid);
        final Pattern valuePattern = Pattern.compile(value);
        return waitForTrap(pattern, valuePattern, target, secondsToWait);
    }

    /**
     * Wait for an incoming SNMP trap on the specified trap port.
     *
     * @param oid the trap Object Identifier value.
     * @param value the expected value of an expected variable binding in the trap PDU.
     * @param targetId the ID that identifies this target
     * @param secondsToWait The waiting time in seconds.
     * @return the snmp message that in its variable bindings contains the trap OID and value
     * @throws SnmpResponseInterruptedException
     * @deprecated This method uses the ID to identify the target, use the SnmpTarget instead.
     */
    @Deprecated
    public SnmpMessage waitForTrap(final String oid, final String value, final String targetId, final int secondsToWait) throws SnmpResponseInterruptedException {
        return waitForTrap(oid, value, getTarget(targetId), secondsToWait);
    }

    /**
     * Wait for an incoming SNMP trap on the specified trap port.
     *
     * @param trapOidPattern the trap Object Identifier pattern.
     * @param trapValuePatter the expected value pattern of an expected variable binding in the trap PDU.
     * @param target the specified snmp target.
     * @param secondsToWait The waiting time in seconds.
     * @return the snmp message that in its variable bindings contains the trap OID and value
     * @throws SnmpResponseInterruptedException
     */
    public SnmpMessage waitForTrap(final Pattern trapOidPattern, final Pattern trapValuePatter,
            final SnmpTarget target, final int secondsToWait) throws SnmpResponseInterruptedException {
        // A single responder is shared by every target that matches, and the first trap that
        // satisfies its patterns is returned.
        final SnmpTrapResponder trapResponder = new SnmpTrapResponder(trapOidPattern, trapValuePatter, trapLogger);
        // The target ID is treated as a regex prefix. ID "node1" also matches "node10" and
        // "node1-b", so traps from all of those targets are accepted.
        final Pattern targetPattern = Pattern.compile(target.getID() + ".*");

        final List<SnmpTarget> addedTargets = new ArrayList<SnmpTarget>();
        for (final AgentSettings targetAgent : agentSettingsList) {
            final String id = targetAgent.getTarget().getID();
            final Matcher idMatch = targetPattern.matcher(id);
            if (idMatch.matches()) {
                addListener(targetAgent.getTarget(), trapResponder);
                addedTargets.add(targetAgent.getTarget());
            }
        }

        final SnmpMessage snmpMessage;
        try {
            // This blocks for up to secondsToWait. What it returns when no trap arrives in time is
            // decided by SnmpTrapResponder.
            snmpMessage = trapResponder.getTrap(secondsToWait);
        } catch (final InterruptedException e) {
            throw new SnmpResponseInterruptedException("Intrrupted while waiting for trap", e);
        }

        // The temporary responder is detached again so that it does not keep collecting traps
        // after this call returns.
        for (final SnmpTarget snmpTarget : addedTargets) {
            removeListener(snmpTarget, trapResponder);
        }
        return snmpMessage;

    }

    /**
     * Wait for an incoming SNMP trap on the specified trap port.
     *
     * @param oid not used.
     * @param trapOidPattern the trap Object Identifier pattern.
     * @param trapValuePatter the expected value pattern of an expected variable binding in the trap PDU.
     * @param targetId the ID that identifies this target
     * @param secondsToWait The waiting time in seconds.
     * @return the snmp message that in its variable bindings contains the trap OID and value
     * @throws SnmpResponseInterruptedException
     * @deprecated This method uses the ID to identify the target, use the SnmpTarget instead.
     */
    @Deprecated
    public SnmpMessage waitForTrap(final String oid, final Pattern trapOidPattern, final Pattern trapValuePatter,
            final String targetId, final int secondsToWait) throws SnmpResponseInterruptedException {
        return waitForTrap(trapOidPattern, trapValuePatter, getTarget(targetId), secondsToWait);
    }

    /**
     * Sets the logger to which the request PDUs and request variable bindings
     * are sent.
     *
     * @param requestLogger
     *            the logger object to set.
     */
    public void setRequestLogger(final SnmpLogger requestLogger) {
        dispatcher.setRequestLogger(requestLogger);
    }

    /**
     * Sets the logger to which the repsonse PDUs and response variable bindings
     * are sent.
     *
     * @param responseLogger
     *            the logger object to set.
     */
    public void setResponseLogger(final SnmpLogger responseLogger) {
        this.responseLogger = responseLogger;
    }

    /**
     * Sets the logger to which all commands that shall be sent to the Agent are
     * sent. Sending null as the parameter is allowed.
     *
     * @param commandLogger
     *            the logger object to set. Set to null to do nothing.
     */
    public void setCommandLogger(final SnmpLogger commandLogger) {
        this.commandLogger = commandLogger;
    }

    /**
     * Sets the logger to which all trap messages that has been recieved shall
     * be sent.
     *
     * @param snmpLogger
     *            the logger object to set.
     */
    public void setTrapLogger(final SnmpLogger snmpLogger) {
        SnmpManager.trapLogger = snmpLogger;
    }

    /**
     * @return a list of all targets registered with this manager
     */
    public List<SnmpTarget> getTargets() {
        final List<SnmpTarget> targets = new ArrayList<SnmpTarget>();
        for (final AgentSettings targetAgent : agentSettingsList) {
            targets.add(targetAgent.getTarget());
        }
        return targets;
    }

    /* PRIVATE */

    /**
     * Performs a regular single OID SNMP operation.
     *
     * @throws SnmpException
     */
    private SnmpResponse send(final String oid, final SnmpTarget target, final int pduType) throws SnmpException {
        final SnmpVariableBinding variableBinding = new SnmpVariableBinding(oid);
        final List<SnmpVariableBinding> bindings = new ArrayList<SnmpVariableBinding>();
        bindings.add(variableBinding);

        return send(target, pduType, bindings);
    }

    /**
     * Performs a set of SNMP operations.
     *
     * @throws SnmpException
     */
    private SnmpResponse send(final SnmpTarget target, final int pduType,
            final List<SnmpVariableBinding> bindings) throws SnmpException {
        // These zeros still pass the non-negative check in setupPdu, so non-GETBULK PDUs get
        // max-repetitions and non-repeaters set to 0.
        final int maxRepetitions = 0;
        final int nonRepeaters = 0;
        return send(target, pduType, bindings, maxRepetitions, nonRepeaters);
    }

    /**
     * Performs a regular single OID SNMP operation.
     *
     * @throws SnmpException
     */
    private SnmpResponse send(final String oid, final SnmpTarget target, final int pduType,
            final int maxRepetitions, final int nonRepeaters) throws SnmpException {
        final SnmpVariableBinding variableBinding = new SnmpVariableBinding(oid);
        final List<SnmpVariableBinding> bindings = new ArrayList<SnmpVariableBinding>();
        bindings.add(variableBinding);

        return send(target, pduType, bindings, maxRepetitions, nonRepeaters);
    }

    /**
     * Performs a set of SNMP operations.
     * @param maxRepetitions A value specifying in the get-bulk pdu.
     * @param nonRepeaters A value specifying in the get-bulk pdu.
     * @param target
     * @throws SnmpException
     */
    private SnmpResponse send(final SnmpTarget target, final int pduType,
            final List<SnmpVariableBinding> bindings,
            final int maxRepetitions, final int nonRepeaters) throws SnmpException {
        final SnmpMessageHandler messageHandler = new SnmpMessageHandler(target);
        final PDU pdu = messageHandler.createPDU();

        setupPdu(pduType, bindings, maxRepetitions, nonRepeaters, pdu);
        setupForV3(target, pdu);

        final Target snmpTarget = target.getConnection().getInternalRepresentation();
        final Address targetAdress = snmpTarget.getAddress();

        // This looks up the transport the dispatcher would use for the target address. Its listen
        // address object is then overwritten in place by the next setValue.
        final TransportMapping targetTransport = snmpManager.getMessageDispatcher().getTransport(targetAdress);
        final Address sourceAdress = targetTransport.getListenAddress();

        sourceAdress.setValue(WILDCARD_IP + WILDCARD_PORT);

        final SnmpResponseReceiver responseListener = new SnmpResponseReceiver(snmpManager, responseLogger);
        final SnmpMessage snmpMessage = new SnmpMessage(new SnmpPDU(pdu), sourceAdress, targetAdress);
        // The message is handed to the dispatcher before sending so that its request logger can
        // associate the outgoing PDU with the message.
        dispatcher.setMessage(snmpMessage);

        if (commandLogger != null) {
            commandLogger.log(target, snmpMessage, bindings);
        }

        final Target targetEngine = messageHandler.getTarget();
        final Object userHandle = null;
        try {
            // The send is asynchronous. The response arrives at responseListener, and getResponse
            // below blocks until it comes or the timeout expires.
            snmpManager.send(pdu, targetEngine, userHandle, responseListener);
        } catch (final IOException e) {
            throw new SnmpSendException("SNMP send failed. ", e);
        }

        final ResponseEvent responseEvent = getResponse(target, responseListener);
        return new SnmpResponse(responseEvent);
    }

    /**
     * A negative maxRepetitions or nonRepeaters skips setting both fields. Null bindings produce a
     * PDU with no variables.
     */
    private void setupPdu(final int pduType, final List<SnmpVariableBinding> bindings, final int maxRepetitions, final int nonRepeaters, final PDU pdu) {
        if (maxRepetitions >= 0 && nonRepeaters >= 0) {
            // maxRepitions and non-repitions are only valid for GETBULK, so they will prevalently not be instantiated
            pdu.setMaxRepetitions(maxRepetitions);
            pdu.setNonRepeaters(nonRepeaters);
        }
        pdu.setType(pduType);

        if (bindings != null) {
            for (final SnmpVariableBinding snmpVariableBinding : bindings) {
                pdu.add(snmpVariableBinding.getInternalRep());
            }
        }
    }

    /**
     * Helper function for setting needed information in a v3 message
     */
    private void setupForV3(final SnmpTarget target, final PDU pdu) {
        // The context name is applied only when both the PDU is scoped and the target is an
        // SnmpDefaultV3Target. v1/v2c PDUs and other v3 targets are sent with no context name set.
        if (pdu instanceof ScopedPDU && target instanceof SnmpDefaultV3Target) {
            final ScopedPDU scopedPDU = (ScopedPDU) pdu;
            final SnmpDefaultV3Target defaultV3Target = (SnmpDefaultV3Target) target;
            scopedPDU.setContextName(defaultV3Target.getContextName());
        }
    }

    /**
     * @param target
     * @param responseListener The thread and Response processor at this end.
     * @return The Response from the Agent that was pending on the response to
     *         this number.
     * @throws SnmpException
     */
    private ResponseEvent getResponse(final SnmpTarget target, final SnmpResponseReceiver responseListener)
            throws SnmpException {
        ResponseEvent responseEvent = null;

        // The overall wait covers the first attempt and all retries plus a fixed 100 ms margin per attempt. For example,
        // timeout 1000 ms with 3 retries gives (100 + 1000) * 4 = 4400 ms.
        final long retryTimeout = SYSTEM_DELAY + target.getTimeout(); // Add some time to get over the system delay as well.
        final long totalTimeout = retryTimeout * (target.getRetries() + 1);

        try {
            responseEvent = responseListener.getResponse(totalTimeout);
        } catch (final InterruptedException e) {
            throw new SnmpResponseInterruptedException("Interrupted while wait for response to SNMP send.", e);
        }

        // Both a null event and an event with a null response PDU are reported as a timeout.
        if (responseEvent == null) {
            throw new SnmpRequestTimeoutException(target);
        } else {

            final PDU response = responseEvent.getResponse();
            if (response == null) {
                throw new SnmpRequestTimeoutException(target);
            } else {
                final int responseType = response.getType();
                // A REPORT PDU in place of a response is treated as a credentials failure, as an
                // SNMPv3 agent answers with a report when authentication or privacy checks fail.
                if (responseType == PDU.REPORT) {
                    throw new SnmpInvalidCredentialsException(responseEvent);
                }
            }

        }
        return responseEvent;
    }

    /**
     * Like getTarget, this matches on the ID only, not on the target's other settings.
     */
    private boolean hasTarget(final SnmpTarget target) {
        return getTarget(target.getID()) != null;
    }

    /**
     * @param targetID The ID of the target
     * @return The Target with this ID or null if no such Target exists.
     */
    public SnmpTarget getTarget(final String targetID) {
        SnmpTarget snmpTarget = null;
        if (getAgentSettings(targetID) != null) {
            snmpTarget = getAgentSettings(targetID).getTarget();
        }
        return snmpTarget;
    }

    /**
     * This is a linear scan that returns the first entry whose ID equals targetID. registerTarget
     * keeps IDs unique, so there is at most one match. A null targetID matches nothing.
     */
    private AgentSettings getAgentSettings(final String targetID) {
        AgentSettings desiredAgent = null;
        for (final AgentSettings targetAgent : agentSettingsList) {
            final String currentTargetId = targetAgent.getTarget().getID();
            if (currentTargetId.equals(targetID)) {
                desiredAgent = targetAgent;
                break;
            }
        }
        return desiredAgent;
    }

    protected Snmp getInternalRepresentation() {
        return snmpManager;
    }

    /**
     * Checks if trap has been triggered and fired into the snmp manager
     *
     * @param trap
     * @return the amount of times the specied trap has been triggered.
     */
    public static int trapLogContains(final String trap) {
        return trapLogger.contains(trap);
    }

    /**
     * Clears the trapLogger log
     */
    public static void clearTrapLog() {
        trapLogger.clearLogEntryTracker();
    }

    /**
     * Disconnect from SNMP
     */
    public void disconnect() {
        try {
            snmpManager.close();
        } catch (final IOException e) {
            logger.warn("Error while closing Snmp4j", e); //internal exception to snmp4j.jar
        }

        threadPool.cancel();
        threadPool.stop();

    }

    /**
     * Different types of MIB-parsers.
     * <ul>
     *      <li>{@link MibParserType#MIBBLE_PARSER} - Mibble MIB Compiler is intended for processing ASN.1 sources of SNMP MIB modules. </li>
     *      <li>{@link MibParserType#JSMI_PARSER} - 100% JAVA, assembler-like MIB parser. </li>
     * </ul>
     *
     *
     */
    public enum MibParserType {
        /**
         * Mibble MIB Compiler is intended for processing ASN.1 sources of SNMP MIB modules.
         */
        MIBBLE_PARSER,
        /**
         * 100% JAVA, assembler-like MIB parser.
         */
        JSMI_PARSER;
    }

    /**
     * Builder for the SNMP manager to be able to configure some of the parameters.
     *
     * <p>
     * Example: SnmpManager.SnmpManagerBuilder builder = new SnmpManagerBuilder(mibPaths, trapPort)
     *                                                                      .reuseAddress(true)
     *                                                                      .setMibParser(MibParserType.MIBBLE_PARSER);
     * </p>
     * To make the code shorter you do not need to assign a parameter unless you want to override default settings.
     * And you can do all of this at the same time:
     * <p>
     * Example2: SnmpManager snmpManager = new SnmpManagerBuilder(mibPaths, trapPort).build();
     */
    public static class SnmpManagerBuilder {

        private List<?> mibPaths;
        private Integer trapPort;

        boolean reuseAddress = false;
        private MibParserType parserType = MibParserType.JSMI_PARSER;

        /**
         * @param mibPaths The full paths to where MIB files can be found.
         * @param trapPort The port on which the manager will receive traps
         */
        public SnmpManagerBuilder(final List<?> mibPaths, final Integer trapPort) {
            this.mibPaths = mibPaths;
            this.trapPort = trapPort;
        }

        /**
         * Sets the manager to reuse the UDP-port, if it is already in use
         * @param reuseAddress use the given trapPort in the constructor, even if it is already in use (used only for snmp manager instances)
         */
        public SnmpManagerBuilder reuseAddress(final boolean reuseAddress) {
            this.reuseAddress = reuseAddress;
            return this;
        }

        /**
         * Settings what type of MIB-parser the manager shall use.
         * @param parserType can be <b>MIBBLE_PARSER</b> for mibble MIB compiler or <b>JSMI_PARSER</b> for java parser.
         */
        public SnmpManagerBuilder setMibParser(final MibParserType parserType) {
            this.parserType = parserType;
            return this;
        }

        /**
         * Each build creates new transports and, when a trap port is set, binds it. Building twice
         * with the same port needs reuseAddress(true) unless the first manager has been
         * disconnected.
         */
        public SnmpManager build() throws IOException {
            return new SnmpManager(this);
        }
    }

    /**
     * Data storage for a registered target and its trap receiver.
     */
    private final class AgentSettings {

        private SnmpTarget target;
        private SnmpTrapReceiver trapReceiver;

        private AgentSettings() { }

        private AgentSettings(final SnmpTarget target, final SnmpTrapReceiver trapReceiver) {
            this.target = target;
            this.trapReceiver = trapReceiver;
        }

        private SnmpTarget getTarget() {
            return target;
        }

        private void setTarget(final SnmpTarget target) {
            this.target = target;
        }

        private SnmpTrapReceiver getTrapReceiver() {
            return trapReceiver;
        }

        private void setTrapReceiver(final SnmpTrapReceiver trapReceiver) {
            this.trapReceiver = trapReceiver;
        }

    }

}
