/*
 * Decodes SNMP packets that arrive as byte arrays, without opening any socket. The class poses as
 * a transport mapping so it can hand the bytes to an SNMP4J message dispatcher. It also registers
 * itself as that dispatcher's command responder, so the decoded PDU comes back through processPdu
 * into the pdu field. parse clears that field, dispatches the message and returns what the
 * callback stored. For this reason init must run before parse, and two decodes running at once on
 * one instance would share the field.
 */
package com.ericsson.commonlibrary.snmp.httpproxy;

import com.ericsson.commonlibrary.snmp.SnmpUsmUser;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.restlet.engine.util.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.MessageDispatcher;
import org.snmp4j.MessageDispatcherImpl;
import org.snmp4j.PDU;
import org.snmp4j.mp.MPv1;
import org.snmp4j.mp.MPv2c;
import org.snmp4j.mp.MPv3;
import org.snmp4j.security.SecurityModels;
import org.snmp4j.security.SecurityProtocols;
import org.snmp4j.security.USM;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.AbstractTransportMapping;

class SnmpTrapListener extends AbstractTransportMapping implements CommandResponder {

    private static final Logger LOGGER = org.slf4j.LoggerFactory.getLogger(SnmpTrapListener.class);
    private SnmpTargetConfig snmpTargetConfig;
    private MessageDispatcher messageDispatcher;
    /**
     * Holds the PDU from the latest dispatch; processPdu writes it and parse reads it back.
     */
    private transient PDU pdu = null;

    public SnmpTrapListener(SnmpTargetConfig snmpTargetConfig) {
        this.snmpTargetConfig = snmpTargetConfig;
    }

    /**
     * Sets up the message dispatcher on first use
     */
    public void init() {
        if (messageDispatcher == null) {
            messageDispatcher = new MessageDispatcherImpl();
            // add message processing models
            messageDispatcher.addMessageProcessingModel(new MPv1());
            messageDispatcher.addMessageProcessingModel(new MPv2c());
            // SNMPv3 decoding and its user security model are set up only when the target config
            // names a host. With a null or empty host, only v1 and v2c messages can be decoded.
            if (!StringUtils.isNullOrEmpty(snmpTargetConfig.getHost())) {
                initSecurityModel();
                messageDispatcher.addMessageProcessingModel(new MPv3());
            }
            messageDispatcher.addCommandResponder(this);
        }
    }

    private void initSecurityModel() {
        String securityName = snmpTargetConfig.getSecurityName();
        SnmpUsmUser.AuthenticationProtocol authenticationProtocol = snmpTargetConfig.getAuthenticationProtocol();
        String authenticationPassphrase = snmpTargetConfig.getAuthenticationPassphrase();
        SnmpUsmUser.PrivacyProtocol privacyProtocol = snmpTargetConfig.getPrivacyProtocol();
        String privacyPassphrase = snmpTargetConfig.getPrivacyPassphrase();

        SnmpUsmUser snmpUsmUser = new SnmpUsmUser(securityName, authenticationProtocol, authenticationPassphrase,
            privacyProtocol, privacyPassphrase);

        // SecurityModels
        USM usm = new USM(SecurityProtocols.getInstance(),
            new OctetString(MPv3.createLocalEngineID()), 0);
        usm.addUser(snmpUsmUser.getUser().getSecurityName(), snmpUsmUser.getUser());
        // The USM is registered in the process-wide SecurityModels singleton rather than on this
        // dispatcher alone.
        SecurityModels.getInstance().addSecurityModel(usm);
    }


    /**
     * Parser snmp message get from server
     *
     * @param snmpMsg
     *         byte array message
     *
     * @return PDU
     * @throws UnknownHostException
     */
    public PDU parse(SnmpByteMessage snmpMsg) throws UnknownHostException {
        // Cleared first, so a message the dispatcher drops gives null instead of the previous
        // message's PDU.
        this.pdu = null;
        // This object serves as the transport, and the message's address and port become the
        // source address. An unresolvable address throws UnknownHostException before any decoding.
        messageDispatcher.processMessage(this,
            new UdpAddress(InetAddress.getByName(snmpMsg.getAddress()), snmpMsg.getPort()),
            ByteBuffer.wrap(snmpMsg.getData()));
        return this.pdu;
    }

    /**
     * Parser snmp message
     *
     * @param snmpMsg
     * @return SnmpTrap
     */
    public SnmpTrap parseSnmpMsg(SnmpByteMessage snmpMsg) {
        try {
            // IOException covers the UnknownHostException from parse. Because parse has already
            // cleared pdu, a failure is logged and null is returned.
            this.pdu = parse(snmpMsg);
        } catch (IOException e) {
            LOGGER.info("Parser snmp message failed, detail message:{}", e);
        }
        if (this.pdu == null) {
            return null;
        }
        List<VariableBinding> recVbsList = this.pdu.getVariableBindings();

        // A TreeMap sorts OIDs as text, not as numbers: 1.3.6.1.10 comes before 1.3.6.1.2 because
        // the character 1 precedes 2. A repeated OID keeps only its last value.
        Map<String, String> vbsVariables = new TreeMap<>();
        for (VariableBinding vbs : recVbsList) {
            vbsVariables.put(vbs.getOid().toString(), vbs.getVariable().toString());
        }

        SnmpTrap snmpTrap = new SnmpTrap.SnmpTrapBuilder()
            .setAddress(snmpMsg.getAddress())
            .setPort(snmpMsg.getPort())
            .setVariablesData(vbsVariables)
            .build();
        return snmpTrap;
    }

    /**
     * Will be called when a Trap message is received
     *
     * @param event
     *         - a CommandResponderEvent will be got
     *         object when Trap was received
     */
    @Override
    public void processPdu(CommandResponderEvent event) {
        // Null events and events without a PDU leave the field as parse cleared it.
        if (event != null && event.getPDU() != null) {
            this.pdu = event.getPDU();
        }
    }

    /**
     * Only decoding is supported: isListening reports false, sendMessage, close and listen do
     * nothing, and the two address queries throw UnsupportedOperationException. Any reply the
     * dispatcher tries to send is therefore dropped.
     */
    @Override
    public boolean isListening() {
        return false;
    }

    @Override
    public Class<?> getSupportedAddressClass() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void sendMessage(Address address, byte[] message) {

    }

    @Override
    public void close() {

    }

    @Override
    public Address getListenAddress() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void listen() {

    }

}
