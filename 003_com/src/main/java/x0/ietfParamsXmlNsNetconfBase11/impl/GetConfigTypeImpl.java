/*
 * Gives typed access to the children of a get-config operation: a single source element and an
 * optional filter element, both in the NETCONF base namespace. Each accessor locks the object's
 * monitor, checks that the node is still attached, and works on the underlying store. Setters go
 * through the singleton helper, while the addNew methods append. The filter has presence checks
 * and removal; source has no unset method here.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

/**
 * An XML get-configType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class GetConfigTypeImpl extends x0.ietfParamsXmlNsNetconfBase11.impl.RpcOperationTypeImpl implements x0.ietfParamsXmlNsNetconfBase11.GetConfigType {
    private static final long serialVersionUID = 1L;

    public GetConfigTypeImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    /**
     * Both names are qualified with the NETCONF base namespace, so unqualified source or filter
     * elements will not be found.
     */
    private static final javax.xml.namespace.QName SOURCE$0 =
            new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "source");
    private static final javax.xml.namespace.QName FILTER$2 =
            new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "filter");


    /**
     * Gets the "source" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase11.RpcOperationSourceType getSource() {
        synchronized (monitor()) {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.RpcOperationSourceType target = null;
            // Returns null when no source child exists, such as on a freshly created operation.
            target = (x0.ietfParamsXmlNsNetconfBase11.RpcOperationSourceType) get_store().find_element_user(SOURCE$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "source" element
     */
    @Override
    public void setSource(x0.ietfParamsXmlNsNetconfBase11.RpcOperationSourceType source) {
        // Overwrites the first source element in place, creating it if absent, so repeated calls
        // never add duplicates.
        generatedSetterHelperImpl(source, SOURCE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "source" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase11.RpcOperationSourceType addNewSource() {
        synchronized (monitor()) {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.RpcOperationSourceType target = null;
            target = (x0.ietfParamsXmlNsNetconfBase11.RpcOperationSourceType) get_store().add_element_user(SOURCE$0);
            return target;
        }
    }

    /**
     * Gets the "filter" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase11.FilterInlineType getFilter() {
        synchronized (monitor()) {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.FilterInlineType target = null;
            target = (x0.ietfParamsXmlNsNetconfBase11.FilterInlineType) get_store().find_element_user(FILTER$2, 0);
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
            // Presence is a count of filter children, so an empty filter element still counts as
            // set.
            return get_store().count_elements(FILTER$2) != 0;
        }
    }

    /**
     * Sets the "filter" element
     */
    @Override
    public void setFilter(x0.ietfParamsXmlNsNetconfBase11.FilterInlineType filter) {
        generatedSetterHelperImpl(filter, FILTER$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "filter" element
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase11.FilterInlineType addNewFilter() {
        synchronized (monitor()) {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.FilterInlineType target = null;
            // Appends a new filter even if one exists. getFilter and unsetFilter only touch index
            // 0, so after two appends unsetFilter removes only the first and isSetFilter stays
            // true.
            target = (x0.ietfParamsXmlNsNetconfBase11.FilterInlineType) get_store().add_element_user(FILTER$2);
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
            // Removes only the first filter child, matching the index getFilter reads.
            get_store().remove_element(FILTER$2, 0);
        }
    }
}
