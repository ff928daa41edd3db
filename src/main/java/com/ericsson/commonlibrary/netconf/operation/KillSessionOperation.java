/*
 * Builds a <kill-session> request; the constructor adds the root element, setSessionId writes into
 * it the id of the session to end, and toXmlObject returns the result.
 */
package com.ericsson.commonlibrary.netconf.operation;

import org.apache.xmlbeans.XmlObject;

import x0.ietfParamsXmlNsNetconfBase1.KillSessionDocument;

/**
 * &lt;kill-session&gt; of another session.
 */
public class KillSessionOperation implements Operation {

    private final KillSessionDocument killSessionDocument = KillSessionDocument.Factory.newInstance();

    KillSessionOperation() {
        killSessionDocument.addNewKillSession();
    }

    public void setSessionId(final long sessionId) {
        killSessionDocument.getKillSession().setSessionId(sessionId);
    }

    @Override
    public XmlObject toXmlObject() {
        return killSessionDocument;
    }
}
