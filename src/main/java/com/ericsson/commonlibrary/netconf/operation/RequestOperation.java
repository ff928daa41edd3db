package com.ericsson.commonlibrary.netconf.operation;

import org.apache.xmlbeans.XmlObject;

/**
 * An operation that carries data (a filter, a configuration, a content).
 */
public interface RequestOperation extends Operation {

    /**
     * Adds the data to the operation.
     *
     * @return the element that holds the data
     */
    XmlObject addData(XmlObject xmlObject);
}
