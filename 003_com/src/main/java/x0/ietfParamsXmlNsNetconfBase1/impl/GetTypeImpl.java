/*
 * Models a NETCONF get operation, extending the RPC operation type with a filter child of the
 * inline filter type. Each accessor locks the document monitor and calls check_orphaned before it
 * reads or changes the store, so a detached object fails instead of editing a stale tree.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * An XML complex type implementing GetType(urn:ietf:params:xml:ns:netconf:base:1.0).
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
            // Returns the first filter child, or null when none exists; isSetFilter reports that
            // same case as false.
            target = (x0.ietfParamsXmlNsNetconfBase1.FilterInlineType)get_store().find_element_user(FILTER$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "filter" element
     */
    public boolean isSetFilter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(FILTER$0) != 0;
        }
    }

    /**
     * Sets the "filter" element
     */
    public void setFilter(x0.ietfParamsXmlNsNetconfBase1.FilterInlineType filter)
    {
        // Replaces the filter at index 0 if present, or adds one; unlike addNewFilter, it does not
        // add a second filter when one already exists.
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
            // Adds a new empty filter even when one is present; getFilter and unsetFilter act only
            // on the first.
            target = (x0.ietfParamsXmlNsNetconfBase1.FilterInlineType)get_store().add_element_user(FILTER$0);
            return target;
        }
    }

    /**
     * Unsets the "filter" element
     */
    public void unsetFilter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(FILTER$0, 0);
        }
    }
}
