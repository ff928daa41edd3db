/*
 * Wraps a document whose root is a single error-option element and lets callers read or write its
 * enumerated value in two forms. The get and set pair works with ErrorOptionType.Enum through
 * SimpleValue, while xget and xset work with the typed ErrorOptionType instance. Every method
 * finds the element by the one QName in PROPERTY_QNAME, holds monitor() and calls check_orphaned
 * before using get_store().
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase11.ErrorOptionDocument;
import x0.ietfParamsXmlNsNetconfBase11.ErrorOptionType;

/**
 * An XML error-option(urn:ietf:params:xml:ns:netconf:base:1.0).
 */
public class ErrorOptionDocumentImpl extends XmlComplexContentImpl implements ErrorOptionDocument
{
    
    /**
     * Converts the stored text to its Enum constant; returns null when the error-option element
     * does not exist.
     */
    @Override
    public ErrorOptionType.Enum getErrorOption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PROPERTY_QNAME[0], 0);
            if (target == null)
            {
                return null;
            }
            return (ErrorOptionType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Returns the typed element from the store as is, null when absent, without converting it to
     * an Enum.
     */
    @Override
    public ErrorOptionType xgetErrorOption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ErrorOptionType target = null;
            target = (ErrorOptionType)get_store().find_element_user(PROPERTY_QNAME[0], 0);
            return target;
        }
    }
    
    /**
     * Find-or-create: uses the element at index 0 if present, otherwise appends one, then writes
     * the Enum, so two calls leave one element holding the second value.
     */
    @Override
    public void setErrorOption(ErrorOptionType.Enum errorOption)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PROPERTY_QNAME[0], 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(PROPERTY_QNAME[0]);
            }
            target.setEnumValue(errorOption);
        }
    }
    
    /**
     * Same find-or-create sequence as setErrorOption, but copies the value from another
     * ErrorOptionType via set.
     */
    @Override
    public void xsetErrorOption(ErrorOptionType errorOption)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ErrorOptionType target = null;
            target = (ErrorOptionType)get_store().find_element_user(PROPERTY_QNAME[0], 0);
            if (target == null)
            {
                target = (ErrorOptionType)get_store().add_element_user(PROPERTY_QNAME[0]);
            }
            target.set(errorOption);
        }
    }
    private static final long serialVersionUID = 1L;
    private static final QName[] PROPERTY_QNAME = 
        {
            new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "error-option"),
        };
    
    
    /**
     * Constructor
     * @param sType
     */
    public ErrorOptionDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
}
