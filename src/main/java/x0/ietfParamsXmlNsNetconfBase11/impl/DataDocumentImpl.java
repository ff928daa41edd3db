/*
 * Wraps a document whose root is a single data element and exposes it as DataInlineType. Accessors
 * synchronize on the monitor and check that the object is still attached before using the store.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase11.DataDocument;
import x0.ietfParamsXmlNsNetconfBase11.DataInlineType;

public class DataDocumentImpl extends XmlComplexContentImpl implements DataDocument {
    private static final long serialVersionUID = 1L;

    public DataDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName[] PROPERTY_QNAME = {new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "data"),};

    public DataInlineType getData() {
        synchronized (monitor()) {
            check_orphaned();
            DataInlineType target = null;
            target = (DataInlineType) get_store().find_element_user(PROPERTY_QNAME[0], 0);
            // Returns the first data child, or null when the document has none.
            return (target == null) ? null : target;
        }
    }

    /**
     * Sets the "data" element
     */
    public void setData(DataInlineType data) {
        // Kind 1 writes into the first data element, creating one when none exists.
        generatedSetterHelperImpl(data, PROPERTY_QNAME[0], 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "data" element
     */
    public DataInlineType addNewData() {
        synchronized (monitor()) {
            check_orphaned();
            DataInlineType target = null;
            // Appends unconditionally; a second data element would not be seen by getData.
            target = (DataInlineType) get_store().add_element_user(PROPERTY_QNAME[0]);
            return target;
        }
    }
}
