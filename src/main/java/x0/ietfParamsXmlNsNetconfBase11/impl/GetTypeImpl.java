/*
 * Gives typed access to the optional filter child of a get operation in the NETCONF base
 * namespace, so callers can read, test, replace, create and remove it. Each method that locks
 * holds the object's monitor and confirms the object is still attached to a document before using
 * the store.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import x0.ietfParamsXmlNsNetconfBase11.FilterInlineType;
import x0.ietfParamsXmlNsNetconfBase11.GetType;

/**
 * This is a complex type.
 */
public class GetTypeImpl extends RpcOperationTypeImpl implements GetType {

	private static final long serialVersionUID = 1L;

	private static final javax.xml.namespace.QName[] PROPERTY_QNAME = { new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "filter"), };

	public GetTypeImpl(final org.apache.xmlbeans.SchemaType sType) {
		super(sType);
	}

	@Override
	public FilterInlineType getFilter() {
		synchronized (monitor()) {
			check_orphaned();
			FilterInlineType target = null;
			target = (FilterInlineType) get_store().find_element_user(PROPERTY_QNAME[0], 0);
			return target == null ? null : target;
		}
	}

	@Override
	public boolean isSetFilter() {
		synchronized (monitor()) {
			check_orphaned();
			// True when at least one filter child is present, and a count of zero means no filter.
			return get_store().count_elements(PROPERTY_QNAME[0]) != 0;
		}
	}

	@Override
	public void setFilter(final FilterInlineType filter) {
		generatedSetterHelperImpl(filter, PROPERTY_QNAME[0], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
	}

	@Override
	public FilterInlineType addNewFilter() {
		synchronized (monitor()) {
			check_orphaned();
			FilterInlineType target = null;
			target = (FilterInlineType) get_store().add_element_user(PROPERTY_QNAME[0]);
			return target;
		}
	}

	@Override
	public void unsetFilter() {
		synchronized (monitor()) {
			check_orphaned();
			// Only the first filter child, at index 0, is removed.
			get_store().remove_element(PROPERTY_QNAME[0], 0);
		}
	}

}
