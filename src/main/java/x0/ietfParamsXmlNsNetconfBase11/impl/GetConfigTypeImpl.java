/*
 * Gives typed access to the two children of a get-config operation, a source element and an
 * optional filter element, both in the NETCONF base namespace. Each accessor that locks runs under
 * the object's monitor and checks that the object is still attached before touching the store. The
 * filter can be tested for presence and removed, while the source offers only get, set and add.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import x0.ietfParamsXmlNsNetconfBase11.FilterInlineType;
import x0.ietfParamsXmlNsNetconfBase11.GetConfigType;
import x0.ietfParamsXmlNsNetconfBase11.RpcOperationSourceType;

/**
 * This is a complex type.
 */
public class GetConfigTypeImpl extends RpcOperationTypeImpl implements GetConfigType {

	private static final long serialVersionUID = 1L;

	/**
	 * Index 0 is source and index 1 is filter, and every accessor below picks its child by this
	 * position.
	 */
	private static final javax.xml.namespace.QName[] PROPERTY_QNAME = { new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "source"),
			new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "filter"), };

	public GetConfigTypeImpl(final org.apache.xmlbeans.SchemaType sType) {
		super(sType);
	}


	@Override
	public RpcOperationSourceType getSource() {
		synchronized (monitor()) {
			check_orphaned();
			RpcOperationSourceType target = null;
			// Null means no source child exists yet; addNewSource or setSource creates one.
			target = (RpcOperationSourceType) get_store().find_element_user(PROPERTY_QNAME[0], 0);
			return target == null ? null : target;
		}
	}

	@Override
	public void setSource(final RpcOperationSourceType source) {
		generatedSetterHelperImpl(source, PROPERTY_QNAME[0], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
	}

	@Override
	public RpcOperationSourceType addNewSource() {
		synchronized (monitor()) {
			check_orphaned();
			RpcOperationSourceType target = null;
			target = (RpcOperationSourceType) get_store().add_element_user(PROPERTY_QNAME[0]);
			return target;
		}
	}

	@Override
	public FilterInlineType getFilter() {
		synchronized (monitor()) {
			check_orphaned();
			FilterInlineType target = null;
			target = (FilterInlineType) get_store().find_element_user(PROPERTY_QNAME[1], 0);
			return target == null ? null : target;
		}
	}

	@Override
	public boolean isSetFilter() {
		synchronized (monitor()) {
			check_orphaned();
			// Presence is a count of filter children, so one or more gives true and zero gives
			// false.
			return get_store().count_elements(PROPERTY_QNAME[1]) != 0;
		}
	}

	@Override
	public void setFilter(final FilterInlineType filter) {
		generatedSetterHelperImpl(filter, PROPERTY_QNAME[1], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
	}

	@Override
	public FilterInlineType addNewFilter() {
		synchronized (monitor()) {
			check_orphaned();
			FilterInlineType target = null;
			target = (FilterInlineType) get_store().add_element_user(PROPERTY_QNAME[1]);
			return target;
		}
	}

	@Override
	public void unsetFilter() {
		synchronized (monitor()) {
			check_orphaned();
			// Only the first filter child, at index 0, is removed.
			get_store().remove_element(PROPERTY_QNAME[1], 0);
		}
	}

}
