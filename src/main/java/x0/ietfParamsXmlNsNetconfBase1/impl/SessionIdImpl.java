/*
 * Holds the NETCONF SessionId simple value as a Java long through JavaLongHolderEx, which checks
 * values against the facets of the schema type passed in.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaLongHolderEx;

import x0.ietfParamsXmlNsNetconfBase1.SessionId;

/**
 * An XML SessionId(@urn:ietf:params:xml:ns:netconf:base:1.0).
 */
public class SessionIdImpl extends JavaLongHolderEx implements SessionId {
    private static final long serialVersionUID = 1L;

    public SessionIdImpl(SchemaType sType) {
        super(sType, false);
    }

    protected SessionIdImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
