/*
 * Wraps a document whose content is one "discard-changes" element in the NETCONF base 1.0
 * namespace, extending RpcOperationDocumentImpl. getDiscardChanges returns the first such child or
 * null, setDiscardChanges overwrites or creates it through the setter helper, and
 * addNewDiscardChanges appends an empty element. The getter and the append method hold the
 * monitor() lock and reject orphaned objects before using the store.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase11.DiscardChangesDocument;
import x0.ietfParamsXmlNsNetconfBase11.DiscardChangesType;

/**
 * An XML discard-changes(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class DiscardChangesDocumentImpl extends RpcOperationDocumentImpl implements DiscardChangesDocument {
    private static final long serialVersionUID = 1L;

    public DiscardChangesDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName DISCARDCHANGES$0 = new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "discard-changes");

    /**
     * Gets the "discard-changes" element.
     */
    @Override
    public DiscardChangesType getDiscardChanges() {
        synchronized (monitor()) {
            check_orphaned();
            DiscardChangesType target = null;
            // A null result means the element is absent; this lookup does not modify the store.
            target = (DiscardChangesType) get_store().find_element_user(DISCARDCHANGES$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "discard-changes" element.
     */
    @Override
    public void setDiscardChanges(DiscardChangesType discardChanges) {
        // With the singleton kind the helper targets index 0 and adds the element first when the
        // document has none.
        generatedSetterHelperImpl(discardChanges, DISCARDCHANGES$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "discard-changes" element.
     */
    @Override
    public DiscardChangesType addNewDiscardChanges() {
        DiscardChangesType target = null;
        synchronized (monitor()) {
            check_orphaned();
            // Appends even when a discard-changes element already exists, so callers that need
            // exactly one should use setDiscardChanges.
            target = (DiscardChangesType) get_store().add_element_user(DISCARDCHANGES$0);
            return target;
        }
    }
}
