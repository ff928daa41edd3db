/*
 * Backs the NETCONF rpcReplyType complex type: an optional ok element, a repeating rpc-error
 * element, an optional data element and an unqualified message-id attribute. Most accessors lock
 * monitor() and call check_orphaned() before touching the store; the rest hand off to base class
 * helpers. The rpc-error accessors form an indexed family of get, size, set, insert, add and
 * remove, which getRpcErrorList wires into a live java.util.List so list edits change the XML at
 * once. message-id has a plain String form and an xget/xset form working on the MessageIdType
 * object.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.values.JavaListXmlObject;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase1.DataInlineType;
import x0.ietfParamsXmlNsNetconfBase1.MessageIdType;
import x0.ietfParamsXmlNsNetconfBase1.RpcErrorType;
import x0.ietfParamsXmlNsNetconfBase1.RpcReplyType;

/**
 * An XML rpcReplyType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class RpcReplyTypeImpl extends XmlComplexContentImpl implements RpcReplyType {
    private static final long serialVersionUID = 1L;

    public RpcReplyTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Index 0 is ok, 1 rpc-error and 2 data, all in the NETCONF namespace; index 3, message-id,
     * has an empty namespace, so it matches an unqualified attribute.
     */
    private static final QName[] PROPERTY_QNAME = { new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "ok"),
                                                    new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "rpc-error"),
                                                    new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "data"),
                                                    new QName("", "message-id"), };

    /**
     * Gets the "ok" element
     */
    public XmlObject getOk() {
        synchronized (monitor()) {
            check_orphaned();
            XmlObject target = null;
            // Returns null when the reply carries no ok element.
            target = (XmlObject) get_store().find_element_user(PROPERTY_QNAME[0], 0);
            return (target == null) ? null : target;
        }
    }

    /**
     * True if has "ok" element
     */
    public boolean isSetOk() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence check only; any count above zero gives true.
            return get_store().count_elements(PROPERTY_QNAME[0]) != 0;
        }
    }

    /**
     * Sets the "ok" element
     */
    public void setOk(XmlObject ok) {
        // Kind 1: overwrite ok at index 0, or create it when absent.
        generatedSetterHelperImpl(ok, PROPERTY_QNAME[0], 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "ok" element
     */
    public XmlObject addNewOk() {
        synchronized (monitor()) {
            check_orphaned();
            XmlObject target = null;
            target = (XmlObject) get_store().add_element_user(PROPERTY_QNAME[0]);
            return target;
        }
    }

    /**
     * Unsets the "ok" element
     */
    public void unsetOk() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first ok element.
            get_store().remove_element(PROPERTY_QNAME[0], 0);
        }
    }

    /**
     * Gets a live list view of all "rpc-error" elements
     */
    public List<RpcErrorType> getRpcErrorList() {
        synchronized (monitor()) {
            check_orphaned();
            // The list stores no elements; reads go to getRpcErrorArray(int), replacements to
            // setRpcErrorArray(int, ...), inserts to insertNewRpcError, removals to removeRpcError
            // and size to sizeOfRpcErrorArray.
            return new JavaListXmlObject<>(this::getRpcErrorArray, this::setRpcErrorArray, this::insertNewRpcError,
                                           this::removeRpcError, this::sizeOfRpcErrorArray);
        }
    }

    /**
     * Gets array of all "rpc-error" elements
     */
    public RpcErrorType[] getRpcErrorArray() {
        // Builds a new array on each call rather than a live view; the empty array only fixes the
        // element type, and a reply with no errors yields length 0.
        return getXmlObjectArray(PROPERTY_QNAME[1], new RpcErrorType[0]);
    }

    /**
     * Gets ith "rpc-error" element
     */
    public RpcErrorType getRpcErrorArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            RpcErrorType target = null;
            target = (RpcErrorType) get_store().find_element_user(PROPERTY_QNAME[1], i);
            // Unlike the single-element getters, a missing index is an error: with two errors
            // present, i = 2 throws IndexOutOfBoundsException.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "rpc-error" element
     */
    public int sizeOfRpcErrorArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts only exact rpc-error children.
            return get_store().count_elements(PROPERTY_QNAME[1]);
        }
    }

    /**
     * Sets array of all "rpc-error" element
     */
    public void setRpcErrorArray(RpcErrorType[] rpcErrorArray) {
        check_orphaned();
        // Makes the rpc-error children match the given array, growing or shrinking the sequence as
        // needed.
        arraySetterHelper(rpcErrorArray, PROPERTY_QNAME[1]);
    }

    /**
     * Sets ith "rpc-error" element
     */
    public void setRpcErrorArray(int i, RpcErrorType rpcError) {
        // Kind 2 overwrites the existing element at index i and, unlike kind 1, does not append
        // when that index is missing.
        generatedSetterHelperImpl(rpcError, PROPERTY_QNAME[1], i, (short) 2);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "rpc-error" element
     */
    public RpcErrorType insertNewRpcError(int i) {
        synchronized (monitor()) {
            check_orphaned();
            RpcErrorType target = null;
            // Inserts at position i, so i = 0 puts the new error first and the existing ones move
            // up by one index.
            target = (RpcErrorType) get_store().insert_element_user(PROPERTY_QNAME[1], i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "rpc-error" element
     */
    public RpcErrorType addNewRpcError() {
        synchronized (monitor()) {
            check_orphaned();
            RpcErrorType target = null;
            // Appends after the last rpc-error element.
            target = (RpcErrorType) get_store().add_element_user(PROPERTY_QNAME[1]);
            return target;
        }
    }

    /**
     * Removes the ith "rpc-error" element
     */
    public void removeRpcError(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later elements shift down, so after removing index 0 the former index 1 is at index
            // 0.
            get_store().remove_element(PROPERTY_QNAME[1], i);
        }
    }

    /**
     * Gets the "data" element
     */
    public DataInlineType getData() {
        synchronized (monitor()) {
            check_orphaned();
            DataInlineType target = null;
            target = (DataInlineType) get_store().find_element_user(PROPERTY_QNAME[2], 0);
            // Returns null when there is no data element.
            return (target == null) ? null : target;
        }
    }

    /**
     * True if has "data" element
     */
    public boolean isSetData() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(PROPERTY_QNAME[2]) != 0;
        }
    }

    /**
     * Sets the "data" element
     */
    public void setData(DataInlineType data) {
        // Kind 1: overwrite data at index 0, or create it when absent.
        generatedSetterHelperImpl(data, PROPERTY_QNAME[2], 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "data" element
     */
    public DataInlineType addNewData() {
        synchronized (monitor()) {
            check_orphaned();
            DataInlineType target = null;
            target = (DataInlineType) get_store().add_element_user(PROPERTY_QNAME[2]);
            // Appends even if data already exists; getData returns the first.
            return target;
        }
    }

    /**
     * Unsets the "data" element
     */
    public void unsetData() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first data element.
            get_store().remove_element(PROPERTY_QNAME[2], 0);
        }
    }

    /**
     * Gets the "message-id" attribute
     */
    public java.lang.String getMessageId() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(PROPERTY_QNAME[3]);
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
            target = (MessageIdType) get_store().find_attribute_user(PROPERTY_QNAME[3]);
            return target;
        }
    }

    /**
     * True if has "message-id" attribute
     */
    public boolean isSetMessageId() {
        synchronized (monitor()) {
            check_orphaned();
            // True exactly when the attribute exists, whatever its value.
            return get_store().find_attribute_user(PROPERTY_QNAME[3]) != null;
        }
    }

    /**
     * Sets the "message-id" attribute
     */
    public void setMessageId(java.lang.String messageId) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(PROPERTY_QNAME[3]);
            // Creates the attribute on first use so later calls overwrite the same one.
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(PROPERTY_QNAME[3]);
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
            target = (MessageIdType) get_store().find_attribute_user(PROPERTY_QNAME[3]);
            if (target == null) {
                target = (MessageIdType) get_store().add_attribute_user(PROPERTY_QNAME[3]);
            }
            // Copies the value of the given MessageIdType into the attribute.
            target.set(messageId);
        }
    }

    /**
     * Unsets the "message-id" attribute
     */
    public void unsetMessageId() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the attribute from this element.
            get_store().remove_attribute(PROPERTY_QNAME[3]);
        }
    }
}
