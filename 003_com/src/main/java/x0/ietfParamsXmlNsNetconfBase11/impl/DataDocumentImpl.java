/*
 * Gives typed access to a document whose content is one "data" element in the NETCONF base 1.0
 * namespace. getData reads the first such child, setData overwrites or creates it, and addNewData
 * appends an empty one for the caller to fill. The getter and addNewData take the monitor() lock
 * and call check_orphaned() before touching the backing store, so a detached object fails instead
 * of reading stale content.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase11.DataDocument;
import x0.ietfParamsXmlNsNetconfBase11.DataInlineType;

/**
 * An XML data(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class DataDocumentImpl extends XmlComplexContentImpl implements DataDocument {
    private static final long serialVersionUID = 1L;

    public DataDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Lookups match namespace and local name together, so a "data" element in another namespace is
     * not found.
     */
    private static final QName DATA$0 = new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "data");

    /**
     * Gets the "data" element.
     */
    @Override
    public DataInlineType getData() {
        synchronized (monitor()) {
            check_orphaned();
            DataInlineType target = null;
            // Index 0 picks the first matching child; null means the element is absent, and the
            // lookup does not create one.
            target = (DataInlineType) get_store().find_element_user(DATA$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "data" element.
     */
    @Override
    public void setData(DataInlineType data) {
        generatedSetterHelperImpl(data, DATA$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "data" element.
     */
    @Override
    public DataInlineType addNewData() {
        DataInlineType target = null;
        synchronized (monitor()) {
            check_orphaned();
            // Appends without checking for an existing "data" child, so call setData to replace
            // rather than add.
            target = (DataInlineType) get_store().add_element_user(DATA$0);
            return target;
        }
    }
}
