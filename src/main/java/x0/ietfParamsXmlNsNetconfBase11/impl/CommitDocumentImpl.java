/*
 * Manages a document holding one commit element. Each accessor locks monitor() and checks the
 * object is still attached, then uses the first commit child. The getter returns null if there is
 * none, the setter overwrites or creates that child, and addNew appends an empty child.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase11.CommitDocument;
import x0.ietfParamsXmlNsNetconfBase11.CommitType;

/**
 * Implementation of the document containing one commit element.
 */
public class CommitDocumentImpl
        extends RpcOperationDocumentImpl
        implements CommitDocument {

    private static final long serialVersionUID = 1L;
    private static final QName[] PROPERTY_QNAME = new QName[]{
            new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "commit")};

    public CommitDocumentImpl(SchemaType sType) {
        super(sType);
    }

    @Override
    public CommitType getCommit() {
        synchronized (monitor()) {
            check_orphaned();
            CommitType target = null;
            target = (CommitType) get_store().find_element_user(PROPERTY_QNAME[0], 0);
            return (target == null) ? null : target;
        }
    }

    @Override
    public void setCommit(CommitType commit) {
        // Kind 1 is the singleton mode: an existing first commit child is overwritten, otherwise
        // one is created.
        generatedSetterHelperImpl(commit, PROPERTY_QNAME[0], 0, (short) 1);
    }

    @Override
    public CommitType addNewCommit() {
        synchronized (monitor()) {
            check_orphaned();
            CommitType r = null;
            r = (CommitType) get_store().add_element_user(PROPERTY_QNAME[0]);
            return r;
        }
    }
}
