/*
 * Builds a <copy-config> request whose target and source each hold the element
 * NetconfOperation.createDatastoreName makes from a DatastoreName. The root element is created in
 * the constructor, so the two setters only add children to it.
 */
package com.ericsson.commonlibrary.netconf.operation;

import com.ericsson.commonlibrary.netconf.enums.DatastoreName;

import org.apache.xmlbeans.XmlObject;

import x0.ietfParamsXmlNsNetconfBase1.CopyConfigDocument;

/**
 * &lt;copy-config&gt; from a source datastore to a target datastore.
 */
public class CopyConfigOperation implements Operation {

    private final CopyConfigDocument document = CopyConfigDocument.Factory.newInstance();

    CopyConfigOperation() {
        document.addNewCopyConfig();
    }

    public void setTarget(final DatastoreName target) {
        document.getCopyConfig().addNewTarget().set(NetconfOperation.createDatastoreName(target));
    }

    public void setSource(final DatastoreName source) {
        document.getCopyConfig().addNewSource().set(NetconfOperation.createDatastoreName(source));
    }

    @Override
    public XmlObject toXmlObject() {
        return document;
    }
}
