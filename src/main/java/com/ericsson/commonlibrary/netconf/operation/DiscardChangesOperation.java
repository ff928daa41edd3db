/*
 * Builds the <discard-changes> request, which takes no parameters; the constructor adds its empty
 * root element, so the document is ready to send as soon as the object exists.
 */
package com.ericsson.commonlibrary.netconf.operation;

import org.apache.xmlbeans.XmlObject;

import x0.ietfParamsXmlNsNetconfBase1.DiscardChangesDocument;

/**
 * &lt;discard-changes&gt;: reverts the candidate configuration to the running one.
 */
public class DiscardChangesOperation implements Operation {

    private final DiscardChangesDocument discardChangesDocument = DiscardChangesDocument.Factory.newInstance();

    DiscardChangesOperation() {
        discardChangesDocument.addNewDiscardChanges();
    }

    @Override
    public XmlObject toXmlObject() {
        return discardChangesDocument;
    }
}
