/*
 * XML Type:  streamNameType
 * Namespace: urn:ietf:params:xml:ns:netconf:notification:1.0
 * Java type: x0.ietfParamsXmlNsNetconfNotification1.StreamNameType
 *
 * Automatically generated - do not modify.
 */
package x0.ietfParamsXmlNsNetconfNotification1.impl;

import javax.xml.namespace.QName;
import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.XmlObject;

/**
 * An XML streamNameType(@urn:ietf:params:xml:ns:netconf:notification:1.0).
 *
 * This is an atomic type that is a restriction of x0.ietfParamsXmlNsNetconfNotification1.StreamNameType.
 */
public class StreamNameTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements x0.ietfParamsXmlNsNetconfNotification1.StreamNameType {
    private static final long serialVersionUID = 1L;

    public StreamNameTypeImpl(org.apache.xmlbeans.SchemaType sType) {
        // The public constructor always passes false to the string holder. The protected one lets
        // a subclass choose the flag.
        super(sType, false);
    }

    protected StreamNameTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b) {
        super(sType, b);
    }
}
