/*
 * Document wrapper whose root is one get element, on top of the shared RPC operation document
 * type. Each accessor locks the monitor, checks the object is still attached, and then finds,
 * replaces or appends that root in the XMLBeans store by its namespace-qualified name.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * A document containing one get(@urn:ietf:params:xml:ns:netconf:base:1.0) element.
 *
 * This is a complex type.
 */
public class GetDocumentImpl extends x0.ietfParamsXmlNsNetconfBase1.impl.RpcOperationDocumentImpl implements x0.ietfParamsXmlNsNetconfBase1.GetDocument
{
    private static final long serialVersionUID = 1L;
    
    public GetDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The single entry names the get root element in the base namespace.
     */
    private static final javax.xml.namespace.QName[] PROPERTY_QNAME = new javax.xml.namespace.QName[] {
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "get"),
    };
    
    
    /**
     * Gets the "get" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase1.GetType getGet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.GetType target = null;
            // Null for an empty document without a get root.
            target = (x0.ietfParamsXmlNsNetconfBase1.GetType)get_store().find_element_user(PROPERTY_QNAME[0], 0);
            return (target == null) ? null : target;
        }
    }
    
    /**
     * Sets the "get" element
     */
    @Override
    public void setGet(x0.ietfParamsXmlNsNetconfBase1.GetType get)
    {
        // Overwrites the existing get root from the argument, or creates it when absent.
        generatedSetterHelperImpl(get, PROPERTY_QNAME[0], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "get" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase1.GetType addNewGet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.GetType target = null;
            // Appends a new empty get element on every call; setGet is the way to replace an
            // existing one.
            target = (x0.ietfParamsXmlNsNetconfBase1.GetType)get_store().add_element_user(PROPERTY_QNAME[0]);
            return target;
        }
    }
}
