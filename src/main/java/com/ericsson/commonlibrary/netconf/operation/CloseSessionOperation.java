/*
 * Builds the <close-session> request; the constructor adds the empty root element, so toXmlObject
 * returns a complete operation without any further call.
 */
package com.ericsson.commonlibrary.netconf.operation;

import org.apache.xmlbeans.XmlObject;

import x0.ietfParamsXmlNsNetconfBase1.CloseSessionDocument;

/**
 * &lt;close-session&gt;.
 */
public class CloseSessionOperation implements Operation {

    private final CloseSessionDocument closeSessionDocument = CloseSessionDocument.Factory.newInstance();

    CloseSessionOperation() {
        closeSessionDocument.addNewCloseSession();
    }

    @Override
    public XmlObject toXmlObject() {
        return closeSessionDocument;
    }
}
