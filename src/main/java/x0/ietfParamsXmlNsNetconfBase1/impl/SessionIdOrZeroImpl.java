/*
 * Holds the NETCONF SessionIdOrZero simple value as a Java long through JavaLongHolderEx, which
 * checks values against the facets of the schema type passed in.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaLongHolderEx;

import x0.ietfParamsXmlNsNetconfBase1.SessionIdOrZero;

/**
 * An XML SessionIdOrZero(@urn:ietf:params:xml:ns:netconf:base:1.0).
 */
public class SessionIdOrZeroImpl extends JavaLongHolderEx implements SessionIdOrZero {
    private static final long serialVersionUID = 1L;

    public SessionIdOrZeroImpl(SchemaType sType) {
        super(sType, false);
    }

    protected SessionIdOrZeroImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
