/*
 * Typed access to the two unqualified attributes, type and select, of a filter element. Each
 * accessor locks on the document's monitor and confirms the object is still attached. It then
 * finds, adds or removes the attribute in the store. Reads of type fall back to the schema's
 * default value when the attribute is missing. Select has no such fallback, and isSetType looks
 * only at what is actually written.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * An XML FilterInlineType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class FilterInlineTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements x0.ietfParamsXmlNsNetconfBase1.FilterInlineType
{
    private static final long serialVersionUID = 1L;
    
    public FilterInlineTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The empty namespace matches attributes written without a prefix; index 0 is type and index 1
     * is select, and the methods below depend on that order.
     */
    private static final javax.xml.namespace.QName[] PROPERTY_QNAME = {
        new javax.xml.namespace.QName("", "type"),
        new javax.xml.namespace.QName("", "select"),
    };
    
    
    /**
     * Gets the "type" attribute
     */
    public x0.ietfParamsXmlNsNetconfBase1.FilterType.Enum getType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First looks for an attribute actually present on the element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PROPERTY_QNAME[0]);
            if (target == null)
            {
                // Falls back to the default the schema declares for type: a filter element with no
                // type attribute yields that default, and null results only if the schema declares
                // none.
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(PROPERTY_QNAME[0]);
            }
            if (target == null)
            {
                return null;
            }
            // Converts the attribute text to the matching FilterType constant.
            return (x0.ietfParamsXmlNsNetconfBase1.FilterType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "type" attribute
     */
    public x0.ietfParamsXmlNsNetconfBase1.FilterType xgetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.FilterType target = null;
            target = (x0.ietfParamsXmlNsNetconfBase1.FilterType)get_store().find_attribute_user(PROPERTY_QNAME[0]);
            if (target == null)
            {
                // Same fallback as getType, so the returned object may be the schema default
                // rather than an attribute in the document; it is null only when neither exists.
                target = (x0.ietfParamsXmlNsNetconfBase1.FilterType)get_default_attribute_value(PROPERTY_QNAME[0]);
            }
            return target;
        }
    }
    
    /**
     * True if has "type" attribute
     */
    public boolean isSetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Checks only the stored attribute, not the default, so a filter without a type
            // attribute reports false here even when getType returns a default value.
            return get_store().find_attribute_user(PROPERTY_QNAME[0]) != null;
        }
    }
    
    /**
     * Sets the "type" attribute
     */
    public void setType(x0.ietfParamsXmlNsNetconfBase1.FilterType.Enum type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PROPERTY_QNAME[0]);
            if (target == null)
            {
                // Creates the attribute on first use; an XML element holds at most one attribute
                // of a given name, so this is find-or-create rather than append.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PROPERTY_QNAME[0]);
            }
            target.setEnumValue(type);
        }
    }
    
    /**
     * Sets (as xml) the "type" attribute
     */
    public void xsetType(x0.ietfParamsXmlNsNetconfBase1.FilterType type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.FilterType target = null;
            target = (x0.ietfParamsXmlNsNetconfBase1.FilterType)get_store().find_attribute_user(PROPERTY_QNAME[0]);
            if (target == null)
            {
                target = (x0.ietfParamsXmlNsNetconfBase1.FilterType)get_store().add_attribute_user(PROPERTY_QNAME[0]);
            }
            // Copies the value of type into the attribute; the argument stays a separate object.
            target.set(type);
        }
    }
    
    /**
     * Unsets the "type" attribute
     */
    public void unsetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getType again reports the schema default, if any.
            get_store().remove_attribute(PROPERTY_QNAME[0]);
        }
    }
    
    /**
     * Gets the "select" attribute
     */
    public org.apache.xmlbeans.XmlAnySimpleType getSelect()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnySimpleType target = null;
            // No default lookup here, unlike type: a missing select attribute gives null.
            target = (org.apache.xmlbeans.XmlAnySimpleType)get_store().find_attribute_user(PROPERTY_QNAME[1]);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "select" attribute
     */
    public boolean isSetSelect()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(PROPERTY_QNAME[1]) != null;
        }
    }
    
    /**
     * Sets the "select" attribute
     */
    public void setSelect(org.apache.xmlbeans.XmlAnySimpleType select)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnySimpleType target = null;
            target = (org.apache.xmlbeans.XmlAnySimpleType)get_store().find_attribute_user(PROPERTY_QNAME[1]);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnySimpleType)get_store().add_attribute_user(PROPERTY_QNAME[1]);
            }
            // Copies the value of select into the found or newly created attribute.
            target.set(select);
        }
    }
    
    /**
     * Appends and returns a new empty "select" attribute
     */
    public org.apache.xmlbeans.XmlAnySimpleType addNewSelect()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnySimpleType target = null;
            // Adds the attribute without first looking for an existing one; the returned object is
            // the empty attribute to fill.
            target = (org.apache.xmlbeans.XmlAnySimpleType)get_store().add_attribute_user(PROPERTY_QNAME[1]);
            return target;
        }
    }
    
    /**
     * Unsets the "select" attribute
     */
    public void unsetSelect()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, isSetSelect reports false and getSelect returns null.
            get_store().remove_attribute(PROPERTY_QNAME[1]);
        }
    }
}
