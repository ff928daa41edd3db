/*
 * Gives typed access to the one optional filter child of a NETCONF get operation. Reads, presence
 * checks and removal all target the filter at index 0, while addNewFilter appends.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

/**
 * An XML getType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class GetTypeImpl extends x0.ietfParamsXmlNsNetconfBase11.impl.RpcOperationTypeImpl implements x0.ietfParamsXmlNsNetconfBase11.GetType {
    private static final long serialVersionUID = 1L;

    public GetTypeImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    private static final javax.xml.namespace.QName FILTER$0 =
            new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "filter");


    /**
     * Gets the "filter" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase11.FilterInlineType getFilter() {
        synchronized (monitor()) {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.FilterInlineType target = null;
            // Null when no filter is present; test isSetFilter or check for null before reading
            // the filter's type attribute.
            target = (x0.ietfParamsXmlNsNetconfBase11.FilterInlineType) get_store().find_element_user(FILTER$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "filter" element
     */
    @Override
    public boolean isSetFilter() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts filter children, so a present but empty filter still reports true.
            return get_store().count_elements(FILTER$0) != 0;
        }
    }

    /**
     * Sets the "filter" element
     */
    @Override
    public void setFilter(x0.ietfParamsXmlNsNetconfBase11.FilterInlineType filter) {
        // Replaces the content of the first filter or creates one; the argument's content is set
        // on the stored element.
        generatedSetterHelperImpl(filter, FILTER$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "filter" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase11.FilterInlineType addNewFilter() {
        synchronized (monitor()) {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.FilterInlineType target = null;
            // Appends even when a filter exists; after two appends, unsetFilter removes only the
            // first and isSetFilter stays true.
            target = (x0.ietfParamsXmlNsNetconfBase11.FilterInlineType) get_store().add_element_user(FILTER$0);
            return target;
        }
    }

    /**
     * Unsets the "filter" element
     */
    @Override
    public void unsetFilter() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(FILTER$0, 0);
        }
    }
}
