/*
 * Wraps a document whose root is a single NETCONF get element, reached through the store of the
 * inherited RPC operation document base. getGet returns the root or null, setGet replaces it or
 * adds it, and addNewGet adds an empty one.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * A document containing one get(urn:ietf:params:xml:ns:netconf:base:1.0) element.
 *
 * This is a complex type.
 */
public class GetDocumentImpl extends RpcOperationDocumentImpl implements x0.ietfParamsXmlNsNetconfBase1.GetDocument
{
    private static final long serialVersionUID = 1L;

    public GetDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    private static final javax.xml.namespace.QName GET$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "get");


    /**
     * Gets the "get" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.GetType getGet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.GetType target = null;
            // Null means the document has no get element at index 0 yet.
            target = (x0.ietfParamsXmlNsNetconfBase1.GetType)get_store().find_element_user(GET$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "get" element
     */
    public void setGet(x0.ietfParamsXmlNsNetconfBase1.GetType get)
    {
        // Overwrites the get element at index 0 if present, otherwise adds one, then writes the
        // given value into it.
        generatedSetterHelperImpl(get, GET$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "get" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.GetType addNewGet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.GetType target = null;
            // Adds an element without searching for an existing get element first.
            target = (x0.ietfParamsXmlNsNetconfBase1.GetType)get_store().add_element_user(GET$0);
            return target;
        }
    }
}
