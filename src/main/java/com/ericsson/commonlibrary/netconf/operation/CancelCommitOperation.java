package com.ericsson.commonlibrary.netconf.operation;

import org.apache.xmlbeans.XmlObject;

import x0.ietfParamsXmlNsNetconfBase11.CancelCommitDocument;

/**
 * &lt;cancel-commit&gt; of an ongoing confirmed commit, given by its persist id when it has one.
 */
public class CancelCommitOperation implements Operation {

    private final CancelCommitDocument document = CancelCommitDocument.Factory.newInstance();

    CancelCommitOperation() {
        document.addNewCancelCommit();
    }

    /**
     * Without a call the element carries no persist-id, which cancels the confirmed commit of this
     * session (RFC 6241).
     */
    public void setPersistId(final String persistId) {
        document.getCancelCommit().setPersistId(persistId);
    }

    @Override
    public XmlObject toXmlObject() {
        return document;
    }
}
