/*
 * Binds the rpc element, which has one operation child and an unqualified message-id attribute.
 * The operation is read and overwritten through a set of fourteen element names, so whichever
 * operation element is present (get-config, edit-config, lock and so on) is returned as an
 * RpcOperationType. New operation children are always created under the rpcOperation name. Every
 * accessor locks the object's monitor and checks that the object is still attached before it
 * touches the store.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase11.MessageIdType;
import x0.ietfParamsXmlNsNetconfBase11.RpcOperationType;
import x0.ietfParamsXmlNsNetconfBase11.RpcType;

public class RpcTypeImpl extends XmlComplexContentImpl implements RpcType {
	private static final long serialVersionUID = 1L;

	/**
	 * Index 0 is the name used when an operation child is created; index 1 is the message-id
	 * attribute, whose empty namespace makes it unqualified.
	 */
	private static final QName[] PROPERTY_QNAME = {
			new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "rpcOperation"), new QName("", "message-id"),
	};
	/**
	 * Names accepted when the operation is looked up; with a lock child present, getRpcOperation
	 * returns that lock element.
	 */
	private static final QNameSet[] PROPERTY_QSET = {
			QNameSet.forArray(new QName[] {
					new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "get-config"),
					new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "get"),
					new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "cancel-commit"),
					new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "rpcOperation"),
					new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "validate"),
					new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "edit-config"),
					new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "lock"),
					new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "copy-config"),
					new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "discard-changes"),
					new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "unlock"),
					new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "delete-config"),
					new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "commit"),
					new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "close-session"),
					new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "kill-session"),
			}),
	};

	public RpcTypeImpl(SchemaType sType) {
		super(sType);
	}

	@Override
	public RpcOperationType getRpcOperation() {
		synchronized (monitor()) {
			check_orphaned();
			RpcOperationType target = null;
			// Returns the first child whose name is in the set, or null when none of the fourteen
			// is present.
			target = (RpcOperationType) get_store().find_element_user(PROPERTY_QSET[0], 0);
			return (target == null) ? null : target;
		}
	}

	@Override
	public void setRpcOperation(RpcOperationType rpcOperation) {
		synchronized (monitor()) {
			check_orphaned();
			RpcOperationType target = null;
			// An existing operation child keeps its element name, such as edit-config, and only
			// its content is replaced; a new rpcOperation child is added only when no name in the
			// set matches.
			target = (RpcOperationType) get_store().find_element_user(PROPERTY_QSET[0], 0);
			if (target == null) {
				target = (RpcOperationType) get_store().add_element_user(PROPERTY_QNAME[0]);
			}
			target.set(rpcOperation);
		}
	}

	@Override
	public RpcOperationType addNewRpcOperation() {
		synchronized (monitor()) {
			check_orphaned();
			RpcOperationType target = null;
			// Adds another operation element on every call, even when one already exists;
			// getRpcOperation still returns the first match in the set.
			target = (RpcOperationType) get_store().add_element_user(PROPERTY_QNAME[0]);
			return target;
		}
	}

	@Override
	public String getMessageId() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(PROPERTY_QNAME[1]);
			// Returns null when the message-id attribute is absent.
			return (target == null) ? null : target.getStringValue();
		}
	}

	@Override
	public MessageIdType xgetMessageId() {
		synchronized (monitor()) {
			check_orphaned();
			MessageIdType target = null;
			// Typed view of the attribute, null when absent, returned as the store's own object.
			target = (MessageIdType) get_store().find_attribute_user(PROPERTY_QNAME[1]);
			return target;
		}
	}

	@Override
	public void setMessageId(String messageId) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Find-or-create keeps a single message-id attribute; a repeat call overwrites its
			// text.
			target = (SimpleValue) get_store().find_attribute_user(PROPERTY_QNAME[1]);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(PROPERTY_QNAME[1]);
			}
			target.setStringValue(messageId);
		}
	}

	@Override
	public void xsetMessageId(MessageIdType messageId) {
		synchronized (monitor()) {
			check_orphaned();
			MessageIdType target = null;
			target = (MessageIdType) get_store().find_attribute_user(PROPERTY_QNAME[1]);
			if (target == null) {
				target = (MessageIdType) get_store().add_attribute_user(PROPERTY_QNAME[1]);
			}
			// Replaces the attribute's content with that of the typed value, whether the attribute
			// was found or just created.
			target.set(messageId);
		}
	}
}
