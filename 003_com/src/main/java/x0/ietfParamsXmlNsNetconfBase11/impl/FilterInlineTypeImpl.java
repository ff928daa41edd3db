/*
 * Binds the unqualified "type" attribute of a filter element to typed Java access over an XMLBeans
 * store. Each accessor takes the object's monitor, rejects use after the node is detached from its
 * document via check_orphaned, and then reads or edits the attribute through get_store(). Reads
 * fall back to the schema default when the attribute is absent. isSetType looks only at an
 * attribute that is actually present, so getType can return a value while isSetType is false.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

/**
 * An XML type(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class FilterInlineTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements x0.ietfParamsXmlNsNetconfBase11.FilterInlineType {
    private static final long serialVersionUID = 1L;

    public FilterInlineTypeImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    /**
     * The namespace URI is empty because the attribute is unqualified, unlike the element names
     * used elsewhere in this package; a namespaced QName would not match it.
     */
    private static final javax.xml.namespace.QName TYPE$0 =
            new javax.xml.namespace.QName("", "type");


    /**
     * Gets the "type" attribute
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase11.FilterType.Enum getType() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(TYPE$0);
            // When the attribute is missing, the schema default, if the type declares one, stands
            // in, so callers see the declared default rather than null.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_default_attribute_value(TYPE$0);
            }
            // Null only when the attribute is neither present nor defaulted.
            if (target == null) {
                return null;
            }
            return (x0.ietfParamsXmlNsNetconfBase11.FilterType.Enum) target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "type" attribute
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase11.FilterType xgetType() {
        synchronized (monitor()) {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.FilterType target = null;
            target = (x0.ietfParamsXmlNsNetconfBase11.FilterType) get_store().find_attribute_user(TYPE$0);
            if (target == null) {
                target = (x0.ietfParamsXmlNsNetconfBase11.FilterType) get_default_attribute_value(TYPE$0);
            }
            return target;
        }
    }

    /**
     * True if has "type" attribute
     */
    @Override
    public boolean isSetType() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(TYPE$0) != null;
        }
    }

    /**
     * Sets the "type" attribute
     */
    @Override
    public void setType(x0.ietfParamsXmlNsNetconfBase11.FilterType.Enum type) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(TYPE$0);
            // Creates the attribute on first set, so a later isSetType returns true even if the
            // value equals the default.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(TYPE$0);
            }
            target.setEnumValue(type);
        }
    }

    /**
     * Sets (as xml) the "type" attribute
     */
    @Override
    public void xsetType(x0.ietfParamsXmlNsNetconfBase11.FilterType type) {
        synchronized (monitor()) {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.FilterType target = null;
            target = (x0.ietfParamsXmlNsNetconfBase11.FilterType) get_store().find_attribute_user(TYPE$0);
            if (target == null) {
                target = (x0.ietfParamsXmlNsNetconfBase11.FilterType) get_store().add_attribute_user(TYPE$0);
            }
            target.set(type);
        }
    }

    /**
     * Unsets the "type" attribute
     */
    @Override
    public void unsetType() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(TYPE$0);
        }
    }
}
