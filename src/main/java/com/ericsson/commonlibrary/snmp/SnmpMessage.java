package com.ericsson.commonlibrary.snmp;

import org.snmp4j.smi.Address;

/**
 * An SNMP message. Contains one PDU and its sender and receiver. The sender and receiver is
 * represented by Address objects.
 *
 */
public class SnmpMessage {

    private final SnmpPDU pdu;
    private final Address sender;
    private final Address receiver;

    /**
     * Constructor
     *
     * @param pdu
     * @param sender
     * @param receiver
     */
    SnmpMessage(final SnmpPDU pdu, final Address sender, final Address receiver) {
        this.pdu = pdu;
        this.sender = sender;
        this.receiver = receiver;
    }

    /**
     * @see Object
     */
    @Override
    public String toString() {
        final String ret = "Sender: " + sender.toString() + "\nReceiver: " + receiver.toString()
                + "\nData:\n" + pdu.toString();
        return ret;
    }

    /**
     * @return the PDU for this message
     */
    public SnmpPDU getPDU() {
        return pdu;
    }

    /**
     * @return The sender address
     */
    public Address getSender() {
        return sender;
    }

    /**
     * @return The receiver address
     */
    public Address getReceiver() {
        return receiver;
    }
}
