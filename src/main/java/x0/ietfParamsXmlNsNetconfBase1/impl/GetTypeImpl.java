/*
 * Typed view of a get operation element whose only child of its own is an optional filter, on top
 * of the shared RPC operation type. Reading, testing, replacing, appending and removing the filter
 * each lock the monitor and check that the object is still attached before using the store.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * An XML get(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class GetTypeImpl extends x0.ietfParamsXmlNsNetconfBase1.impl.RpcOperationTypeImpl implements x0.ietfParamsXmlNsNetconfBase1.GetType
{
    private static final long serialVersionUID = 1L;
    
    public GetTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The only entry, index 0, is the filter element name.
     */
    private static final javax.xml.namespace.QName[] PROPERTY_QNAME = new javax.xml.namespace.QName[] {
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "filter"),
    };
    
    
    /**
     * Gets the "filter" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase1.FilterInlineType getFilter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.FilterInlineType target = null;
            // Null when the get element carries no filter.
            target = (x0.ietfParamsXmlNsNetconfBase1.FilterInlineType)get_store().find_element_user(PROPERTY_QNAME[0], 0);
            return (target == null) ? null : target;
        }
    }
    
    /**
     * True if has "filter" element
     */
    @Override
    public boolean isSetFilter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever at least one filter child exists.
            return get_store().count_elements(PROPERTY_QNAME[0]) != 0;
        }
    }
    
    /**
     * Sets the "filter" element
     */
    @Override
    public void setFilter(x0.ietfParamsXmlNsNetconfBase1.FilterInlineType filter)
    {
        // Replaces the first filter's content, or creates the filter if there is none.
        generatedSetterHelperImpl(filter, PROPERTY_QNAME[0], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "filter" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase1.FilterInlineType addNewFilter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.FilterInlineType target = null;
            // Appends even when a filter already exists, so repeated calls add more filter
            // elements.
            target = (x0.ietfParamsXmlNsNetconfBase1.FilterInlineType)get_store().add_element_user(PROPERTY_QNAME[0]);
            return target;
        }
    }
    
    /**
     * Unsets the "filter" element
     */
    @Override
    public void unsetFilter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first filter, at index 0.
            get_store().remove_element(PROPERTY_QNAME[0], 0);
        }
    }
}
