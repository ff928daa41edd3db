/*
 * Wraps a document whose root is a single NETCONF get-config element, giving typed access to that
 * root through the store inherited from the RPC operation document base class. getGetConfig
 * returns the root or null, setGetConfig replaces it or adds it, and addNewGetConfig creates a
 * fresh empty one.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * A document containing one get-config(urn:ietf:params:xml:ns:netconf:base:1.0) element.
 *
 * This is a complex type.
 */
public class GetConfigDocumentImpl extends RpcOperationDocumentImpl implements x0.ietfParamsXmlNsNetconfBase1.GetConfigDocument
{
    private static final long serialVersionUID = 1L;

    public GetConfigDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    private static final javax.xml.namespace.QName GETCONFIG$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "get-config");


    /**
     * Gets the "get-config" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.GetConfigType getGetConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.GetConfigType target = null;
            // Index 0 picks the first get-config child; null means the document has no such root
            // yet.
            target = (x0.ietfParamsXmlNsNetconfBase1.GetConfigType)get_store().find_element_user(GETCONFIG$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "get-config" element
     */
    public void setGetConfig(x0.ietfParamsXmlNsNetconfBase1.GetConfigType getConfig)
    {
        // The singleton helper overwrites the get-config element at index 0 when present,
        // otherwise adds one, then writes the given value into it.
        generatedSetterHelperImpl(getConfig, GETCONFIG$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "get-config" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.GetConfigType addNewGetConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.GetConfigType target = null;
            // Adds an element without looking for an existing get-config element first.
            target = (x0.ietfParamsXmlNsNetconfBase1.GetConfigType)get_store().add_element_user(GETCONFIG$0);
            return target;
        }
    }
}
