package com.ericsson.commonlibrary.netconf.operation;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;

import x0.ietfParamsXmlNsNetconfBase11.CommitDocument;

/**
 * &lt;commit&gt; of NETCONF 1.1 (RFC 6241): a confirmed commit that persists under an id, or the
 * commit that confirms it by that id.
 */
public class CommitOperation11 implements Operation {

    private final CommitDocument document = CommitDocument.Factory.newInstance();

    CommitOperation11() {
        document.addNewCommit();
    }

    public void setConfirmed() {
        document.getCommit().addNewConfirmed();
    }

    /**
     * In a confirmed commit the id is sent as &lt;persist&gt;, the id later confirmations give;
     * otherwise as &lt;persist-id&gt;, which confirms the confirmed commit of that id.
     */
    public void setPersistId(final String persistId) {
        // Order matters: call setConfirmed first, or the id is sent as persist-id and confirms a
        // commit instead of persisting one.
        if (document.getCommit().isSetConfirmed()) {
            // persist is typed as an XmlString, so the value is wrapped first.
            final XmlString persist = XmlString.Factory.newValue(persistId);
            document.getCommit().setPersist(persist);
        } else {
            document.getCommit().setPersistId(persistId);
        }
    }

    @Override
    public XmlObject toXmlObject() {
        return document;
    }
}
