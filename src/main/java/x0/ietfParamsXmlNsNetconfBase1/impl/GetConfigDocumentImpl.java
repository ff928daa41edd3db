/*
 * Wraps an XML document whose root is a single get-config element, on top of the shared RPC
 * operation document type, and gives typed access to that root. Each accessor takes the object's
 * monitor lock and checks that the object is still attached before it reads or changes the
 * XMLBeans store. The root is found by the namespace-qualified name in PROPERTY_QNAME.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * A document containing one get-config(@urn:ietf:params:xml:ns:netconf:base:1.0) element.
 *
 * This is a complex type.
 */
public class GetConfigDocumentImpl extends x0.ietfParamsXmlNsNetconfBase1.impl.RpcOperationDocumentImpl implements x0.ietfParamsXmlNsNetconfBase1.GetConfigDocument
{
    private static final long serialVersionUID = 1L;
    
    public GetConfigDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Index 0 is the only entry; a root with another local name or namespace is not found by any
     * accessor.
     */
    private static final javax.xml.namespace.QName[] PROPERTY_QNAME = new javax.xml.namespace.QName[] {
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "get-config"),
    };
    
    
    /**
     * Gets the "get-config" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase1.GetConfigType getGetConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.GetConfigType target = null;
            // Null when the document has no get-config root yet, as in a freshly created empty
            // document.
            target = (x0.ietfParamsXmlNsNetconfBase1.GetConfigType)get_store().find_element_user(PROPERTY_QNAME[0], 0);
            return (target == null) ? null : target;
        }
    }
    
    /**
     * Sets the "get-config" element
     */
    @Override
    public void setGetConfig(x0.ietfParamsXmlNsNetconfBase1.GetConfigType getConfig)
    {
        // Replaces the content of the first get-config element with the argument, or creates the
        // element when none exists.
        generatedSetterHelperImpl(getConfig, PROPERTY_QNAME[0], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "get-config" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase1.GetConfigType addNewGetConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.GetConfigType target = null;
            // Each call appends a fresh empty element; unlike setGetConfig it does not reuse an
            // existing one.
            target = (x0.ietfParamsXmlNsNetconfBase1.GetConfigType)get_store().add_element_user(PROPERTY_QNAME[0]);
            return target;
        }
    }
}
