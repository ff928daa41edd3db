/*
 * Wraps a document whose single root element is the NETCONF get-config operation. It gives typed
 * get, replace and create access to that element through the XMLBeans store.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

/**
 * An XML get-config(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a document type.
 */
public class GetConfigDocumentImpl extends x0.ietfParamsXmlNsNetconfBase11.impl.RpcOperationDocumentImpl implements x0.ietfParamsXmlNsNetconfBase11.GetConfigDocument {
    private static final long serialVersionUID = 1L;

    public GetConfigDocumentImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    private static final javax.xml.namespace.QName GETCONFIG$0 =
            new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "get-config");

    /**
     * Gets the "get-config" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase11.GetConfigType getGetConfig() {
        synchronized (monitor()) {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.GetConfigType target = null;
            // Index 0 selects the first get-config element; the result is null on a document that
            // has none yet, so callers build one with addNewGetConfig.
            target = (x0.ietfParamsXmlNsNetconfBase11.GetConfigType) get_store().find_element_user(GETCONFIG$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "get-config" element
     */
    @Override
    public void setGetConfig(x0.ietfParamsXmlNsNetconfBase11.GetConfigType getConfig) {
        // The singleton helper reuses the existing element at index 0 or creates it, then sets its
        // content from the argument, so the document keeps one get-config element.
        generatedSetterHelperImpl(getConfig, GETCONFIG$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "get-config" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase11.GetConfigType addNewGetConfig() {
        synchronized (monitor()) {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.GetConfigType target = null;
            // Appends rather than replaces; use setGetConfig to overwrite an existing element.
            target = (x0.ietfParamsXmlNsNetconfBase11.GetConfigType) get_store().add_element_user(GETCONFIG$0);
            return target;
        }
    }
}
