/*
 * Wraps a document whose root is the filter element of the base namespace and provides get, set
 * and add-new access to that child. The accessors address it through the single QName in
 * PROPERTY_QNAME. Reading and adding lock monitor() and call check_orphaned before using
 * get_store(), while setting goes through the base class helper.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase11.FilterDocument;
import x0.ietfParamsXmlNsNetconfBase11.FilterInlineType;

/**
 * An XML filter(urn:ietf:params:xml:ns:netconf:base:1.0).
 */
public class FilterDocumentImpl extends XmlComplexContentImpl implements FilterDocument
{
    
    /**
     * Returns the first filter child, or null when the document does not contain one.
     */
    @Override
    public FilterInlineType getFilter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FilterInlineType target = null;
            target = (FilterInlineType)get_store().find_element_user(PROPERTY_QNAME[0], 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Makes the given value the single filter child at index 0, creating the element if it is
     * missing.
     */
    @Override
    public void setFilter(FilterInlineType filter)
    {
        generatedSetterHelperImpl(filter, PROPERTY_QNAME[0], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends a new empty filter element on every call, regardless of any existing one, and
     * returns it for the caller to fill.
     */
    @Override
    public FilterInlineType addNewFilter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FilterInlineType target = null;
            target = (FilterInlineType)get_store().add_element_user(PROPERTY_QNAME[0]);
            return target;
        }
    }
    private static final long serialVersionUID = 1L;
    private static final QName[] PROPERTY_QNAME = 
        {
            new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "filter"),
        };
    
    
    /**
     * Constructor
     * @param sType
     */
    public FilterDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
}
