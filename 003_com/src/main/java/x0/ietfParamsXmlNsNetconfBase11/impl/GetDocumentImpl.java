/*
 * Wraps a document whose root element is the NETCONF get operation. It exposes typed read, replace
 * and create access to that element through the XMLBeans store, each under the object's monitor.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

/**
 * An XML get(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a document type.
 */
public class GetDocumentImpl extends x0.ietfParamsXmlNsNetconfBase11.impl.RpcOperationDocumentImpl implements x0.ietfParamsXmlNsNetconfBase11.GetDocument {
    private static final long serialVersionUID = 1L;

    public GetDocumentImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    private static final javax.xml.namespace.QName GET$0 =
            new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "get");

    /**
     * Gets the "get" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase11.GetType getGet() {
        synchronized (monitor()) {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.GetType target = null;
            // Looks up the first get element only; null means the document has no root operation
            // yet.
            target = (x0.ietfParamsXmlNsNetconfBase11.GetType) get_store().find_element_user(GET$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "get" element
     */
    @Override
    public void setGet(x0.ietfParamsXmlNsNetconfBase11.GetType get) {
        // Sets content on the existing root get element or creates one, keeping a single root,
        // unlike addNewGet which always appends.
        generatedSetterHelperImpl(get, GET$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "get" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase11.GetType addNewGet() {
        synchronized (monitor()) {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.GetType target = null;
            // The returned object is live: edits to it change this document.
            target = (x0.ietfParamsXmlNsNetconfBase11.GetType) get_store().add_element_user(GET$0);
            return target;
        }
    }
}
