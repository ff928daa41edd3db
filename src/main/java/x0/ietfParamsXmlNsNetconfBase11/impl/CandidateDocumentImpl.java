/*
 * Manages a document holding one candidate element typed as ConfigNameType. The getter returns the
 * first candidate child or null, the setter writes through the singleton helper at index 0, and
 * addNew appends a fresh empty child. Each store access happens under monitor() after
 * check_orphaned, so a detached object is rejected before the store is read.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase11.CandidateDocument;
import x0.ietfParamsXmlNsNetconfBase11.ConfigNameType;

/**
 * Implementation of the document containing one candidate element.
 */
public class CandidateDocumentImpl
        extends ConfigNameDocumentImpl
        implements CandidateDocument {

    private static final long serialVersionUID = 1L;
    private static final QName[] PROPERTY_QNAME = new QName[]{
            new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "candidate")};

    public CandidateDocumentImpl(SchemaType sType) {
        super(sType);
    }

    @Override
    public ConfigNameType getCandidate() {
        synchronized (monitor()) {
            check_orphaned();
            ConfigNameType target = null;
            target = (ConfigNameType) get_store().find_element_user(PROPERTY_QNAME[0], 0);
            return (target == null) ? null : target;
        }
    }

    @Override
    public void setCandidate(ConfigNameType candidate) {
        generatedSetterHelperImpl(candidate, PROPERTY_QNAME[0], 0, (short) 1);
    }

    @Override
    public ConfigNameType addNewCandidate() {
        synchronized (monitor()) {
            check_orphaned();
            ConfigNameType r = null;
            // Appending does not replace an earlier candidate child, whereas setCandidate
            // overwrites the child at index 0.
            r = (ConfigNameType) get_store().add_element_user(PROPERTY_QNAME[0]);
            return r;
        }
    }
}
