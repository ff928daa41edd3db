/*
 * Maps the rpc-reply element onto Java accessors: an optional ok child, repeating rpc-error and
 * rpcResponse children, an optional data child and an unqualified message-id attribute. Each
 * property is addressed by one entry of PROPERTY_QNAME. Each method either locks the object's
 * monitor and checks that the object is still attached, or hands the work to an XmlBeans helper.
 * The two repeating properties share one pattern: indexed get, size, set, insert, add and remove
 * methods, which the List views wrap, so list operations are carried out by calling those methods.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.values.JavaListXmlObject;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase11.DataInlineType;
import x0.ietfParamsXmlNsNetconfBase11.MessageIdType;
import x0.ietfParamsXmlNsNetconfBase11.RpcErrorType;
import x0.ietfParamsXmlNsNetconfBase11.RpcReplyType;
import x0.ietfParamsXmlNsNetconfBase11.RpcResponseType;

public class RpcReplyTypeImpl extends XmlComplexContentImpl implements RpcReplyType {
	private static final long serialVersionUID = 1L;

	/**
	 * Index order matters to every accessor: 0 ok, 1 rpc-error, 2 rpcResponse, 3 data, 4
	 * message-id; the empty namespace on the last entry makes the attribute unqualified.
	 */
	private static final QName[] PROPERTY_QNAME = {
			new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "ok"),
			new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "rpc-error"),
			new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "rpcResponse"),
			new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "data"),
			new QName("", "message-id"),
	};

	public RpcReplyTypeImpl(SchemaType sType) {
		super(sType);
	}

	@Override
	public XmlObject getOk() {
		synchronized (monitor()) {
			check_orphaned();
			XmlObject target = null;
			// Returns null rather than throwing when no ok element is present; isSetOk answers
			// presence without fetching.
			target = (XmlObject) get_store().find_element_user(PROPERTY_QNAME[0], 0);
			return (target == null) ? null : target;
		}
	}

	@Override
	public boolean isSetOk() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(PROPERTY_QNAME[0]) != 0;
		}
	}

	@Override
	public void setOk(XmlObject ok) {
		generatedSetterHelperImpl(ok, PROPERTY_QNAME[0], 0, (short) 1);
	}

	@Override
	public XmlObject addNewOk() {
		synchronized (monitor()) {
			check_orphaned();
			XmlObject target = null;
			target = (XmlObject) get_store().add_element_user(PROPERTY_QNAME[0]);
			return target;
		}
	}

	@Override
	public void unsetOk() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(PROPERTY_QNAME[0], 0);
		}
	}

	@Override
	public List<RpcErrorType> getRpcErrorList() {
		synchronized (monitor()) {
			check_orphaned();
			// A new List is built on each call around the five method references, so its get, set,
			// add, remove and size go to the store through those methods.
			return new JavaListXmlObject<RpcErrorType>(this::getRpcErrorArray, this::setRpcErrorArray,
					this::insertNewRpcError, this::removeRpcError, this::sizeOfRpcErrorArray);
		}
	}

	@Override
	public RpcErrorType[] getRpcErrorArray() {
		// Collects all rpc-error children in document order; the zero-length argument only
		// supplies the array's runtime type, and the result is empty when there are none.
		return getXmlObjectArray(PROPERTY_QNAME[1], new RpcErrorType[0]);
	}

	@Override
	public RpcErrorType getRpcErrorArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			RpcErrorType target = null;
			// find_element_user gives null past the last element, and that null is turned into
			// IndexOutOfBoundsException: with two rpc-error children, indexes 0 and 1 succeed and
			// 2 throws.
			target = (RpcErrorType) get_store().find_element_user(PROPERTY_QNAME[1], i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	@Override
	public int sizeOfRpcErrorArray() {
		synchronized (monitor()) {
			check_orphaned();
			// This count is the size the List view reports.
			return get_store().count_elements(PROPERTY_QNAME[1]);
		}
	}

	@Override
	public void setRpcErrorArray(RpcErrorType[] rpcErrorArray) {
		check_orphaned();
		// Replaces the whole rpc-error sequence with the contents of the given array.
		arraySetterHelper(rpcErrorArray, PROPERTY_QNAME[1]);
	}

	@Override
	public void setRpcErrorArray(int i, RpcErrorType rpcError) {
		// Indexed form of the setter: position i with mode 2, unlike the index 0 and mode 1 used
		// for single values.
		generatedSetterHelperImpl(rpcError, PROPERTY_QNAME[1], i, (short) 2);
	}

	@Override
	public RpcErrorType insertNewRpcError(int i) {
		synchronized (monitor()) {
			check_orphaned();
			RpcErrorType target = null;
			// The new rpc-error goes in at position i, so the one previously at i moves to i + 1;
			// the List view uses this for add at an index.
			target = (RpcErrorType) get_store().insert_element_user(PROPERTY_QNAME[1], i);
			return target;
		}
	}

	@Override
	public RpcErrorType addNewRpcError() {
		synchronized (monitor()) {
			check_orphaned();
			RpcErrorType target = null;
			// Appends after the existing rpc-error children, so with three already present the new
			// one becomes index 3.
			target = (RpcErrorType) get_store().add_element_user(PROPERTY_QNAME[1]);
			return target;
		}
	}

	@Override
	public void removeRpcError(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the rpc-error at index i; the ones after it move down by one.
			get_store().remove_element(PROPERTY_QNAME[1], i);
		}
	}

	@Override
	public List<RpcResponseType> getRpcResponseList() {
		synchronized (monitor()) {
			check_orphaned();
			// Same list wrapping as getRpcErrorList, built over the rpcResponse methods.
			return new JavaListXmlObject<RpcResponseType>(this::getRpcResponseArray, this::setRpcResponseArray,
					this::insertNewRpcResponse, this::removeRpcResponse, this::sizeOfRpcResponseArray);
		}
	}

	@Override
	public RpcResponseType[] getRpcResponseArray() {
		return getXmlObjectArray(PROPERTY_QNAME[2], new RpcResponseType[0]);
	}

	@Override
	public RpcResponseType getRpcResponseArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			RpcResponseType target = null;
			// Same null-to-IndexOutOfBoundsException rule as getRpcErrorArray(int).
			target = (RpcResponseType) get_store().find_element_user(PROPERTY_QNAME[2], i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	@Override
	public int sizeOfRpcResponseArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(PROPERTY_QNAME[2]);
		}
	}

	@Override
	public void setRpcResponseArray(RpcResponseType[] rpcResponseArray) {
		check_orphaned();
		arraySetterHelper(rpcResponseArray, PROPERTY_QNAME[2]);
	}

	@Override
	public void setRpcResponseArray(int i, RpcResponseType rpcResponse) {
		generatedSetterHelperImpl(rpcResponse, PROPERTY_QNAME[2], i, (short) 2);
	}

	@Override
	public RpcResponseType insertNewRpcResponse(int i) {
		synchronized (monitor()) {
			check_orphaned();
			RpcResponseType target = null;
			target = (RpcResponseType) get_store().insert_element_user(PROPERTY_QNAME[2], i);
			return target;
		}
	}

	@Override
	public RpcResponseType addNewRpcResponse() {
		synchronized (monitor()) {
			check_orphaned();
			RpcResponseType target = null;
			// Appends after any existing rpcResponse children, so the new one is last in index
			// order.
			target = (RpcResponseType) get_store().add_element_user(PROPERTY_QNAME[2]);
			return target;
		}
	}

	@Override
	public void removeRpcResponse(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(PROPERTY_QNAME[2], i);
		}
	}

	@Override
	public DataInlineType getData() {
		synchronized (monitor()) {
			check_orphaned();
			DataInlineType target = null;
			// Returns null when no data child exists.
			target = (DataInlineType) get_store().find_element_user(PROPERTY_QNAME[3], 0);
			return (target == null) ? null : target;
		}
	}

	@Override
	public boolean isSetData() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(PROPERTY_QNAME[3]) != 0;
		}
	}

	@Override
	public void setData(DataInlineType data) {
		generatedSetterHelperImpl(data, PROPERTY_QNAME[3], 0, (short) 1);
	}

	@Override
	public DataInlineType addNewData() {
		synchronized (monitor()) {
			check_orphaned();
			DataInlineType target = null;
			target = (DataInlineType) get_store().add_element_user(PROPERTY_QNAME[3]);
			return target;
		}
	}

	@Override
	public void unsetData() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(PROPERTY_QNAME[3], 0);
		}
	}

	@Override
	public String getMessageId() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Returns the attribute's text; null means the attribute is absent, which differs from
			// an empty value.
			target = (SimpleValue) get_store().find_attribute_user(PROPERTY_QNAME[4]);
			return (target == null) ? null : target.getStringValue();
		}
	}

	@Override
	public MessageIdType xgetMessageId() {
		synchronized (monitor()) {
			check_orphaned();
			MessageIdType target = null;
			// Typed view of the same attribute, null when absent; it returns the store's own
			// object rather than a string.
			target = (MessageIdType) get_store().find_attribute_user(PROPERTY_QNAME[4]);
			return target;
		}
	}

	@Override
	public boolean isSetMessageId() {
		synchronized (monitor()) {
			check_orphaned();
			// Presence is tested by lookup rather than by count, since an attribute occurs at most
			// once on an element.
			return get_store().find_attribute_user(PROPERTY_QNAME[4]) != null;
		}
	}

	@Override
	public void setMessageId(String messageId) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// The attribute is created on first use and overwritten on later calls, so there is
			// never more than one.
			target = (SimpleValue) get_store().find_attribute_user(PROPERTY_QNAME[4]);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(PROPERTY_QNAME[4]);
			}
			target.setStringValue(messageId);
		}
	}

	@Override
	public void xsetMessageId(MessageIdType messageId) {
		synchronized (monitor()) {
			check_orphaned();
			MessageIdType target = null;
			// Same find-or-create step as setMessageId, but the content comes from a MessageIdType
			// instead of a string.
			target = (MessageIdType) get_store().find_attribute_user(PROPERTY_QNAME[4]);
			if (target == null) {
				target = (MessageIdType) get_store().add_attribute_user(PROPERTY_QNAME[4]);
			}
			target.set(messageId);
		}
	}

	@Override
	public void unsetMessageId() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the message-id attribute; getMessageId and xgetMessageId return null
			// afterwards.
			get_store().remove_attribute(PROPERTY_QNAME[4]);
		}
	}
}
