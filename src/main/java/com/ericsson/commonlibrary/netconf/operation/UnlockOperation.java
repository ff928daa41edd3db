/*
 * Builds an <unlock> request for one datastore: the root element comes from the constructor, and
 * setTarget fills its target with the element NetconfOperation.createDatastoreName makes from the
 * DatastoreName.
 */
package com.ericsson.commonlibrary.netconf.operation;

import com.ericsson.commonlibrary.netconf.enums.DatastoreName;

import org.apache.xmlbeans.XmlObject;

import x0.ietfParamsXmlNsNetconfBase1.UnlockDocument;

/**
 * &lt;unlock&gt; of a datastore.
 */
public class UnlockOperation implements Operation {

    private final UnlockDocument document = UnlockDocument.Factory.newInstance();

    UnlockOperation() {
        document.addNewUnlock();
    }

    public void setTarget(final DatastoreName target) {
        document.getUnlock().addNewTarget().set(NetconfOperation.createDatastoreName(target));
    }

    @Override
    public XmlObject toXmlObject() {
        return document;
    }
}
