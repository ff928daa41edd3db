/*
 * Models a NETCONF get-config operation, extending the RPC operation type with a source element
 * and a filter element that carries the type and select attributes. Each accessor locks the
 * document monitor and checks that this object is still attached before it reaches the XmlBeans
 * store, and getters return the first matching child or null. Setters replace the child at index 0
 * or add one. The addNew methods add a fresh empty child without checking for an existing one.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * An XML complex type implementing GetConfigType(urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class GetConfigTypeImpl extends x0.ietfParamsXmlNsNetconfBase1.impl.RpcOperationTypeImpl implements x0.ietfParamsXmlNsNetconfBase1.GetConfigType
{
    private static final long serialVersionUID = 1L;

    public GetConfigTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * Both child names are qualified with the NETCONF base namespace, so elements outside that
     * namespace are not matched.
     */
    private static final javax.xml.namespace.QName SOURCE$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "source");
    private static final javax.xml.namespace.QName FILTER$2 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "filter");


    /**
     * Gets the "source" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.GetConfigSourceType getSource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.GetConfigSourceType target = null;
            // Null means no source child exists yet; addNewSource or setSource creates one.
            target = (x0.ietfParamsXmlNsNetconfBase1.GetConfigSourceType)get_store().find_element_user(SOURCE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "source" element
     */
    public void setSource(x0.ietfParamsXmlNsNetconfBase1.GetConfigSourceType source)
    {
        // The singleton helper overwrites an existing source at index 0 rather than adding a
        // second one.
        generatedSetterHelperImpl(source, SOURCE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "source" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.GetConfigSourceType addNewSource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.GetConfigSourceType target = null;
            target = (x0.ietfParamsXmlNsNetconfBase1.GetConfigSourceType)get_store().add_element_user(SOURCE$0);
            return target;
        }
    }

    /**
     * Gets the "filter" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.FilterInlineType getFilter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.FilterInlineType target = null;
            target = (x0.ietfParamsXmlNsNetconfBase1.FilterInlineType)get_store().find_element_user(FILTER$2, 0);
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
            // Counts the filter children in the store; a count of zero means none.
            return get_store().count_elements(FILTER$2) != 0;
        }
    }

    /**
     * Sets the "filter" element
     */
    public void setFilter(x0.ietfParamsXmlNsNetconfBase1.FilterInlineType filter)
    {
        // Follows the same replace-or-add rule as setSource, applied to the filter element.
        generatedSetterHelperImpl(filter, FILTER$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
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
            // Adds another filter even if one exists; getFilter still returns only the first.
            target = (x0.ietfParamsXmlNsNetconfBase1.FilterInlineType)get_store().add_element_user(FILTER$2);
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
            // Removes only the first filter child, at index 0.
            get_store().remove_element(FILTER$2, 0);
        }
    }
}
