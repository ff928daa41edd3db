/*
 * Backs the NETCONF rpcType complex type: one operation element plus an unqualified message-id
 * attribute. The operation is found through PROPERTY_QSET[0], which accepts the rpcOperation name
 * and fourteen concrete operation names, two of them from namespaces other than the base one.
 * Operations created here are always named rpcOperation. Every accessor locks monitor() and calls
 * check_orphaned() before touching the store.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase1.MessageIdType;
import x0.ietfParamsXmlNsNetconfBase1.RpcOperationType;
import x0.ietfParamsXmlNsNetconfBase1.RpcType;

/**
 * An XML rpcType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class RpcTypeImpl extends XmlComplexContentImpl implements RpcType {
    private static final long serialVersionUID = 1L;

    public RpcTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Index 0 names operation elements created here; index 1 is the message-id attribute with an
     * empty namespace.
     */
    private static final QName[] PROPERTY_QNAME = { new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "rpcOperation"),
                                                    new QName("", "message-id"), };
    /**
     * Fifteen names accepted when finding the operation: rpcOperation, the base protocol
     * operations, action from its own namespace and create-subscription from the notification
     * namespace, so for <rpc><get/></rpc> getRpcOperation() returns the get element.
     */
    private static final QNameSet[] PROPERTY_QSET = { QNameSet.forArray(new QName[] {
                                                          new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "get-config"),
                                                          new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "get"),
                                                          new QName("http://tail-f.com/ns/netconf/actions/1.0", "action"),
                                                          new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "rpcOperation"),
                                                          new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "validate"),
                                                          new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "edit-config"),
                                                          new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "lock"),
                                                          new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "copy-config"),
                                                          new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "discard-changes"),
                                                          new QName("urn:ietf:params:xml:ns:netconf:notification:1.0", "create-subscription"),
                                                          new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "unlock"),
                                                          new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "delete-config"),
                                                          new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "commit"),
                                                          new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "close-session"),
                                                          new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "kill-session") }), };

    /**
     * Gets the "rpcOperation" element
     */
    public RpcOperationType getRpcOperation() {
        synchronized (monitor()) {
            check_orphaned();
            RpcOperationType target = null;
            // Returns the first child matching any of these names, or null.
            target = (RpcOperationType) get_store().find_element_user(PROPERTY_QSET[0], 0);
            return (target == null) ? null : target;
        }
    }

    /**
     * Sets the "rpcOperation" element
     */
    public void setRpcOperation(RpcOperationType rpcOperation) {
        synchronized (monitor()) {
            check_orphaned();
            RpcOperationType target = null;
            // An existing operation element of any accepted name has its contents overwritten in
            // place and keeps its name; only an rpc with no operation gains a new rpcOperation
            // element.
            target = (RpcOperationType) get_store().find_element_user(PROPERTY_QSET[0], 0);
            if (target == null) {
                target = (RpcOperationType) get_store().add_element_user(PROPERTY_QNAME[0]);
            }
            target.set(rpcOperation);
        }
    }

    /**
     * Appends and returns a new empty "rpcOperation" element
     */
    public RpcOperationType addNewRpcOperation() {
        synchronized (monitor()) {
            check_orphaned();
            RpcOperationType target = null;
            // Appends under the rpcOperation name even when an operation is already present;
            // getRpcOperation keeps returning the first one.
            target = (RpcOperationType) get_store().add_element_user(PROPERTY_QNAME[0]);
            return target;
        }
    }

    /**
     * Gets the "message-id" attribute
     */
    public java.lang.String getMessageId() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(PROPERTY_QNAME[1]);
            // Returns the attribute's text, or null when the attribute is absent.
            return (target == null) ? null : target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "message-id" attribute
     */
    public MessageIdType xgetMessageId() {
        synchronized (monitor()) {
            check_orphaned();
            MessageIdType target = null;
            // Returns the typed attribute object, or null when absent.
            target = (MessageIdType) get_store().find_attribute_user(PROPERTY_QNAME[1]);
            return target;
        }
    }

    /**
     * Sets the "message-id" attribute
     */
    public void setMessageId(java.lang.String messageId) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(PROPERTY_QNAME[1]);
            // Creates the attribute on first use so later calls overwrite the same one.
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(PROPERTY_QNAME[1]);
            }
            target.setStringValue(messageId);
        }
    }

    /**
     * Sets (as xml) the "message-id" attribute
     */
    public void xsetMessageId(MessageIdType messageId) {
        synchronized (monitor()) {
            check_orphaned();
            MessageIdType target = null;
            target = (MessageIdType) get_store().find_attribute_user(PROPERTY_QNAME[1]);
            if (target == null) {
                target = (MessageIdType) get_store().add_attribute_user(PROPERTY_QNAME[1]);
            }
            // Copies the value of the given MessageIdType into the attribute.
            target.set(messageId);
        }
    }
}
