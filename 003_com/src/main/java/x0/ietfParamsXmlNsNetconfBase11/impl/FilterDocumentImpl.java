/*
 * Wraps a document whose content is one "filter" element in the NETCONF base 1.0 namespace.
 * getFilter returns the first such child or null, setFilter overwrites or creates it through the
 * setter helper, and addNewFilter appends an empty one for the caller to fill. The getter and
 * addNewFilter hold the monitor() lock and check for orphaning before touching the store.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase11.FilterDocument;
import x0.ietfParamsXmlNsNetconfBase11.FilterInlineType;

/**
 * An XML filter(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class FilterDocumentImpl extends XmlComplexContentImpl implements FilterDocument {
    private static final long serialVersionUID = 1L;

    public FilterDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName FILTER$0 = new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "filter");

    /**
     * Gets the "filter" element.
     */
    @Override
    public FilterInlineType getFilter() {
        synchronized (monitor()) {
            check_orphaned();
            FilterInlineType target = null;
            // Null means the filter element is absent; the lookup does not create it.
            target = (FilterInlineType) get_store().find_element_user(FILTER$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "filter" element.
     */
    @Override
    public void setFilter(FilterInlineType filter) {
        // The singleton kind keeps writes at index 0, adding the filter element only when none
        // exists.
        generatedSetterHelperImpl(filter, FILTER$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "filter" element.
     */
    @Override
    public FilterInlineType addNewFilter() {
        FilterInlineType target = null;
        synchronized (monitor()) {
            check_orphaned();
            // Appends even when a filter child is present, so call setFilter to replace instead of
            // add.
            target = (FilterInlineType) get_store().add_element_user(FILTER$0);
            return target;
        }
    }
}
