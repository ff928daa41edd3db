/*
 * Manages a document holding one cancel-commit element. Each accessor takes the store's monitor
 * and first rejects a detached object, then works only on the first child named by
 * PROPERTY_QNAME[0]. The getter returns that child or null. The setter goes through the shared
 * helper, and addNew appends a fresh empty child.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase11.CancelCommitDocument;
import x0.ietfParamsXmlNsNetconfBase11.CancelCommitType;

/**
 * Implementation of the document containing one cancel-commit element.
 */
public class CancelCommitDocumentImpl
        extends RpcOperationDocumentImpl
        implements CancelCommitDocument {

    private static final long serialVersionUID = 1L;
    /**
     * The single qualified name, in the base:1.0 namespace, that every accessor below uses at
     * index 0.
     */
    private static final QName[] PROPERTY_QNAME = new QName[]{
            new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "cancel-commit")};

    public CancelCommitDocumentImpl(SchemaType sType) {
        super(sType);
    }

    @Override
    public CancelCommitType getCancelCommit() {
        synchronized (monitor()) {
            check_orphaned();
            CancelCommitType target = null;
            target = (CancelCommitType) get_store().find_element_user(PROPERTY_QNAME[0], 0);
            return (target == null) ? null : target;
        }
    }

    @Override
    public void setCancelCommit(CancelCommitType cancelCommit) {
        // Kind 1 selects singleton handling at index 0, so an existing first cancel-commit child
        // is overwritten and a missing one is created.
        generatedSetterHelperImpl(cancelCommit, PROPERTY_QNAME[0], 0, (short) 1);
    }

    @Override
    public CancelCommitType addNewCancelCommit() {
        synchronized (monitor()) {
            check_orphaned();
            CancelCommitType r = null;
            // Appends after any existing cancel-commit child, so calling this twice leaves two
            // children while the getter still sees only the first.
            r = (CancelCommitType) get_store().add_element_user(PROPERTY_QNAME[0]);
            return r;
        }
    }
}
