/*
 * Builds a <validate> request: the root element comes from the constructor, and setSource fills
 * its source with the element NetconfOperation.createDatastoreName makes from the DatastoreName to
 * be checked.
 */
package com.ericsson.commonlibrary.netconf.operation;

import com.ericsson.commonlibrary.netconf.enums.DatastoreName;

import org.apache.xmlbeans.XmlObject;

import x0.ietfParamsXmlNsNetconfBase1.ValidateDocument;

/**
 * &lt;validate&gt; of a datastore.
 */
public class ValidateOperation implements Operation {

    private final ValidateDocument document = ValidateDocument.Factory.newInstance();

    ValidateOperation() {
        document.addNewValidate();
    }

    public void setSource(final DatastoreName source) {
        document.getValidate().addNewSource().set(NetconfOperation.createDatastoreName(source));
    }

    @Override
    public XmlObject toXmlObject() {
        return document;
    }
}
