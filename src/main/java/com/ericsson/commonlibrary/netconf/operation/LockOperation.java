/*
 * Builds a <lock> request for one datastore: the constructor adds the root element, and setTarget
 * puts into its target the element NetconfOperation.createDatastoreName makes from the
 * DatastoreName.
 */
package com.ericsson.commonlibrary.netconf.operation;

import com.ericsson.commonlibrary.netconf.enums.DatastoreName;

import org.apache.xmlbeans.XmlObject;

import x0.ietfParamsXmlNsNetconfBase1.LockDocument;

/**
 * &lt;lock&gt; of a datastore.
 */
public class LockOperation implements Operation {

    private final LockDocument document = LockDocument.Factory.newInstance();

    LockOperation() {
        document.addNewLock();
    }

    public void setTarget(final DatastoreName target) {
        document.getLock().addNewTarget().set(NetconfOperation.createDatastoreName(target));
    }

    @Override
    public XmlObject toXmlObject() {
        return document;
    }
}
