/*
 * Wraps a document whose root is a single get-config element in the NETCONF base namespace. It
 * gives typed read, replace and create access to that one child through the XMLBeans store.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import x0.ietfParamsXmlNsNetconfBase11.GetConfigDocument;
import x0.ietfParamsXmlNsNetconfBase11.GetConfigType;

/**
 * A document containing one get-config(@urn:ietf:params:xml:ns:netconf:base:1.0) element.
 *
 * This is a complex type.
 */
public class GetConfigDocumentImpl extends RpcOperationDocumentImpl implements GetConfigDocument {

	private static final long serialVersionUID = 1L;

	private static final javax.xml.namespace.QName[] PROPERTY_QNAME = { new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "get-config"), };

	public GetConfigDocumentImpl(final org.apache.xmlbeans.SchemaType sType) {
		super(sType);
	}

	@Override
	public GetConfigType getGetConfig() {
		synchronized (monitor()) {
			check_orphaned();
			GetConfigType target = null;
			// Index 0 picks the first get-config child, and null comes back when the document has
			// none.
			target = (GetConfigType) get_store().find_element_user(PROPERTY_QNAME[0], 0);
			return target == null ? null : target;
		}
	}
	@Override
	public void setGetConfig(final GetConfigType getConfig) {
		// The singleton setter helper replaces the element at index 0, or creates it if absent,
		// and copies the given value in.
		generatedSetterHelperImpl(getConfig, PROPERTY_QNAME[0], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
	}
	@Override
	public GetConfigType addNewGetConfig() {
		synchronized (monitor()) {
			check_orphaned();
			GetConfigType target = null;
			// Appends a fresh empty element and returns it so the caller can fill it in place.
			target = (GetConfigType) get_store().add_element_user(PROPERTY_QNAME[0]);
			return target;
		}
	}


}
