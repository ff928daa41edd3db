/*
 * Wraps a document whose root is a single copy-config element, building on the inherited operation
 * document. Accessors lock the monitor, reject detached objects and address the element by its
 * qualified name at index 0.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase11.CopyConfigDocument;
import x0.ietfParamsXmlNsNetconfBase11.CopyConfigType;

public class CopyConfigDocumentImpl extends RpcOperationDocumentImpl implements CopyConfigDocument {
    private static final long serialVersionUID = 1L;

    public CopyConfigDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName[] PROPERTY_QNAME = {new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "copy-config"),};

    public CopyConfigType getCopyConfig() {
        synchronized (monitor()) {
            check_orphaned();
            CopyConfigType target = null;
            target = (CopyConfigType) get_store().find_element_user(PROPERTY_QNAME[0], 0);
            return (target == null) ? null : target;
        }
    }

    /**
     * Sets the "copy-config" element
     */
    public void setCopyConfig(CopyConfigType copyConfig) {
        // Kind 1 writes into the first copy-config element, creating one when none exists.
        generatedSetterHelperImpl(copyConfig, PROPERTY_QNAME[0], 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "copy-config" element
     */
    public CopyConfigType addNewCopyConfig() {
        synchronized (monitor()) {
            check_orphaned();
            CopyConfigType target = null;
            // Appends a new copy-config regardless of existing ones; getCopyConfig still sees only
            // the first.
            target = (CopyConfigType) get_store().add_element_user(PROPERTY_QNAME[0]);
            return target;
        }
    }
}
