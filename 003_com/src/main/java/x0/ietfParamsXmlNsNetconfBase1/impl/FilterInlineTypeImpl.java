/*
 * Gives typed access to the two unqualified attributes of a NETCONF filter element, type and
 * select, by reading and writing them in the XmlBeans store behind this object. Each accessor
 * takes the document's shared monitor lock, then calls check_orphaned so that it fails on an
 * object already cut from its tree, and only then touches the store. Reads first look for a value
 * written in the XML. For type, an absent attribute falls back to the schema default, while select
 * has no such fallback. Setters reuse an existing attribute node or add one, then write the value
 * into it.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * An XML complex type implementing FilterInlineType(urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class FilterInlineTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements x0.ietfParamsXmlNsNetconfBase1.FilterInlineType
{
    private static final long serialVersionUID = 1L;

    /**
     * The SchemaType passed in by the XmlBeans type system fixes which schema type this instance
     * belongs to; the base class keeps it.
     */
    public FilterInlineTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * Both attribute names use the empty namespace, so they match unqualified attributes only; a
     * type or select attribute prefixed with the NETCONF namespace would not be found.
     */
    private static final javax.xml.namespace.QName TYPE$0 = 
        new javax.xml.namespace.QName("", "type");
    private static final javax.xml.namespace.QName SELECT$2 = 
        new javax.xml.namespace.QName("", "select");


    /**
     * Gets the "type" attribute
     */
    public x0.ietfParamsXmlNsNetconfBase1.FilterType.Enum getType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // find_attribute_user returns only an attribute present in the document, so a missing
            // type falls through to the schema default below.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(TYPE$0);
            }
            // Null here means the attribute is absent from the document and the schema gives no
            // default either.
            if (target == null)
            {
                return null;
            }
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
            // This is the same lookup as getType, but it returns the XML value object itself, so
            // the result may be a schema default that is not in the document, or null.
            target = (x0.ietfParamsXmlNsNetconfBase1.FilterType)get_store().find_attribute_user(TYPE$0);
            if (target == null)
            {
                target = (x0.ietfParamsXmlNsNetconfBase1.FilterType)get_default_attribute_value(TYPE$0);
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
            // This checks only for an attribute written in the document, so it can be false while
            // getType still returns a schema default.
            return get_store().find_attribute_user(TYPE$0) != null;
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
            // Reusing an existing node keeps a single type attribute; add_attribute_user runs only
            // when none is present.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TYPE$0);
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
            target = (x0.ietfParamsXmlNsNetconfBase1.FilterType)get_store().find_attribute_user(TYPE$0);
            if (target == null)
            {
                target = (x0.ietfParamsXmlNsNetconfBase1.FilterType)get_store().add_attribute_user(TYPE$0);
            }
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
            // After removal, getType reports the schema default, if there is one, rather than the
            // removed value.
            get_store().remove_attribute(TYPE$0);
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
            target = (org.apache.xmlbeans.XmlAnySimpleType)get_store().find_attribute_user(SELECT$2);
            if (target == null)
            {
                // Unlike type, select has no default lookup, so an absent attribute yields null.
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
            return get_store().find_attribute_user(SELECT$2) != null;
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
            target = (org.apache.xmlbeans.XmlAnySimpleType)get_store().find_attribute_user(SELECT$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnySimpleType)get_store().add_attribute_user(SELECT$2);
            }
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
            // Creates the attribute node without searching for an existing one first, unlike
            // setSelect.
            target = (org.apache.xmlbeans.XmlAnySimpleType)get_store().add_attribute_user(SELECT$2);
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
            get_store().remove_attribute(SELECT$2);
        }
    }
}
