/*
 * Builds a <delete-config> request; setTarget fills its target with the element
 * NetconfOperation.createDatastoreName makes from the DatastoreName.
 */
package com.ericsson.commonlibrary.netconf.operation;

import com.ericsson.commonlibrary.netconf.enums.DatastoreName;

import org.apache.xmlbeans.XmlObject;

import x0.ietfParamsXmlNsNetconfBase1.DeleteConfigDocument;

/**
 * &lt;delete-config&gt; of a datastore.
 */
public class DeleteConfigOperation implements Operation {

    private final DeleteConfigDocument document = DeleteConfigDocument.Factory.newInstance();

    DeleteConfigOperation() {
        // Without this root element, getDeleteConfig in setTarget would return null.
        document.addNewDeleteConfig();
    }

    public void setTarget(final DatastoreName target) {
        document.getDeleteConfig().addNewTarget().set(NetconfOperation.createDatastoreName(target));
    }

    @Override
    public XmlObject toXmlObject() {
        return document;
    }
}
