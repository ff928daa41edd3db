package com.ericsson.commonlibrary.netconf.rpc;

import com.ericsson.commonlibrary.netconf.operation.Operation;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;

import java.util.concurrent.atomic.AtomicLong;

import org.apache.xmlbeans.XmlObject;

import x0.ietfParamsXmlNsNetconfBase1.RpcDocument;
import x0.ietfParamsXmlNsNetconfBase1.RpcType;

/**
 * Rpc is the <rpc> tag as described in chapter 4.1 in RFC 4741. The Rpc tag
 * belongs to the base NETCONF namespace.
 */
public class Rpc {
    private final long messageId;
    /**
     * Shared by all instances and incremented atomically, so ids are unique within the JVM and
     * start at 1.
     */
    private static AtomicLong counter = new AtomicLong(0);
    private RpcDocument rpcDocument;

    /**
     * Creates a new Rpc with a unique message id.
     */
    public Rpc() {
        // Runs before messageId is assigned, so the document first carries message-id "0".
        // addOperation writes the real id.
        createRpcDocument();
        this.messageId = counter.incrementAndGet();

    }

    /**
     * Creates the RpcDocument where the Operation tag is stored.
     */
    private void createRpcDocument() {
        this.rpcDocument = RpcDocument.Factory.newInstance();
        this.rpcDocument.addNewRpc().setMessageId("" + this.messageId);
    }

    /**
     * @param messageId Id which identifies the Rpc reply to the Rpc
     */
    private void setMessageId(final Long messageId) {
        getRpc().setMessageId(messageId.toString());
    }

    /**
     * Return the instance of the Rpc tag we issued in the constructor.
     *
     * @return this.rpcDocument.Rpc
     */
    private RpcType getRpc() {
        return this.rpcDocument.getRpc();
    }

    /**
     * Set the operation for an Rpc request and return the built up xml document to send to a server.
     *
     * @param operation as a NETCONF message in the <rpc> tag
     * @return Rpc object as an XmlObject
     */
    public XmlObject addOperation(final Operation operation) {
        final XmlObject xmlObjectOperation = operation.toXmlObject();
        // set copies the operation into the rpc element in place of its current content. That is
        // why the message id is written again on the next line.
        getRpc().set(xmlObjectOperation);
        this.setMessageId(messageId);
        return this.toXmlObject();
    }

    /**
     * @return Return the xml document.
     */
    public XmlObject toXmlObject() {
        return this.rpcDocument;
    }

    @Override
    public String toString() {
        return NetconfUtil.getFormattedXmlText(this.rpcDocument);
    }

}
