package com.ericsson.commonlibrary.netconf.operation;

import org.apache.xmlbeans.XmlObject;

/**
 * A NETCONF operation: the element that an &lt;rpc&gt; carries.
 */
public interface Operation {

    /**
     * @return the document whose root element is the operation
     */
    XmlObject toXmlObject();
}
