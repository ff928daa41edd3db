/*
 * Wraps an XML document whose root is a filter element in the NETCONF base namespace, with typed
 * get, set and add access to that root. Each accessor takes the document lock, checks the object
 * is still attached, and works on the first filter element in the store.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * An XML filter(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a document bean.
 */
public class FilterDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements x0.ietfParamsXmlNsNetconfBase1.FilterDocument
{
    private static final long serialVersionUID = 1L;

    public FilterDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * Namespace-qualified, so only a filter element in the NETCONF base namespace is found.
     */
    private static final javax.xml.namespace.QName FILTER$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "filter");
    
    /**
     * Gets the "filter" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.FilterInlineType getFilter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.FilterInlineType target = null;
            // First matching child, or null when the document holds no filter root.
            target = (x0.ietfParamsXmlNsNetconfBase1.FilterInlineType)get_store().find_element_user(FILTER$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "filter" element
     */
    public void setFilter(x0.ietfParamsXmlNsNetconfBase1.FilterInlineType filter)
    {
        // Reuses or creates the single root, then copies the given filter's content into it.
        generatedSetterHelperImpl(filter, FILTER$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "filter" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.FilterInlineType addNewFilter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.FilterInlineType target = null;
            // Appends without checking for an existing filter root; the caller fills the returned
            // empty element.
            target = (x0.ietfParamsXmlNsNetconfBase1.FilterInlineType)get_store().add_element_user(FILTER$0);
            return target;
        }
    }
}
