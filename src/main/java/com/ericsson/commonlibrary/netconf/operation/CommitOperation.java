package com.ericsson.commonlibrary.netconf.operation;

import org.apache.xmlbeans.XmlObject;

import x0.ietfParamsXmlNsNetconfBase1.CommitDocument;

/**
 * &lt;commit&gt;, optionally a confirmed commit with its timeout.
 */
public class CommitOperation implements Operation {

    private final CommitDocument document = CommitDocument.Factory.newInstance();

    CommitOperation() {
        document.addNewCommit();
    }

    public void setConfirmed() {
        document.getCommit().addNewConfirmed();
    }

    /**
     * @param timeoutSeconds
     *            seconds until an unconfirmed commit is rolled back
     */
    public void setConfirmTimeOut(final long timeoutSeconds) {
        // The timeout only takes effect together with setConfirmed. RFC 6241 uses 600 seconds when
        // it is left out.
        document.getCommit().setConfirmTimeout(timeoutSeconds);
    }

    @Override
    public XmlObject toXmlObject() {
        return document;
    }
}
