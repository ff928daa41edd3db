/*
 * Manages a document holding one close-session element. Get, set and addNew all lock monitor() and
 * call check_orphaned before using the store. Reads and singleton writes target index 0 of the
 * name in PROPERTY_QNAME, while addNew appends a new empty child after any existing ones.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase11.CloseSessionDocument;
import x0.ietfParamsXmlNsNetconfBase11.CloseSessionType;

/**
 * Implementation of the document containing one close-session element.
 */
public class CloseSessionDocumentImpl
        extends RpcOperationDocumentImpl
        implements CloseSessionDocument {

    private static final long serialVersionUID = 1L;
    /**
     * This is the only entry and is used at index 0; it names close-session in the base:1.0
     * namespace, and changing it changes which child every accessor reads and writes.
     */
    private static final QName[] PROPERTY_QNAME = new QName[]{
            new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "close-session")};

    public CloseSessionDocumentImpl(SchemaType sType) {
        super(sType);
    }

    @Override
    public CloseSessionType getCloseSession() {
        synchronized (monitor()) {
            check_orphaned();
            CloseSessionType target = null;
            target = (CloseSessionType) get_store().find_element_user(PROPERTY_QNAME[0], 0);
            // Yields null when the document has no close-session child yet, for example right
            // after creating an empty document.
            return (target == null) ? null : target;
        }
    }

    @Override
    public void setCloseSession(CloseSessionType closeSession) {
        generatedSetterHelperImpl(closeSession, PROPERTY_QNAME[0], 0, (short) 1);
    }

    @Override
    public CloseSessionType addNewCloseSession() {
        synchronized (monitor()) {
            check_orphaned();
            CloseSessionType r = null;
            r = (CloseSessionType) get_store().add_element_user(PROPERTY_QNAME[0]);
            return r;
        }
    }
}
