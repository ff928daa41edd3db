/*
 * Wraps a document whose root is a filter element, in the NETCONF base 1.0 namespace. It extends
 * XmlComplexContentImpl directly instead of an RPC operation base class. The getter returns the
 * first filter child or null, the setter goes through the inherited singleton helper, and
 * addNewFilter appends an empty element to fill. The getter and append lock monitor() and call
 * check_orphaned first.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase1.FilterDocument;
import x0.ietfParamsXmlNsNetconfBase1.FilterInlineType;

public class FilterDocumentImpl extends XmlComplexContentImpl implements FilterDocument
{
    private static final long serialVersionUID = 1L;
    
    public FilterDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName FILTER$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "filter");
    
    
    /**
     * Gets the "filter" element
     */
    public FilterInlineType getFilter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FilterInlineType filter = null;
            // Null is returned when the document holds no filter element.
            filter = (FilterInlineType)get_store().find_element_user(FILTER$0, 0);
            if (filter == null)
            {
                return null;
            }
            return filter;
        }
    }
    
    /**
     * Sets the "filter" element
     */
    public void setFilter(FilterInlineType filter)
    {
        // The (short) 1 makes the helper reuse or create the element at index 0 before setting it.
        generatedSetterHelperImpl(filter, FILTER$0, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "filter" element
     */
    public FilterInlineType addNewFilter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FilterInlineType filter = null;
            // This appends without checking, so a second call leaves two filter elements.
            filter = (FilterInlineType)get_store().add_element_user(FILTER$0);
            return filter;
        }
    }
}
