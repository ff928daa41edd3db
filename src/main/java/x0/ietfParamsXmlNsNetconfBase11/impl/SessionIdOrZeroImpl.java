/*
 * Holds a session identifier that may also be zero as a Java long. Storage and schema checks come
 * from the XMLBeans long holder for the given type.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import x0.ietfParamsXmlNsNetconfBase11.SessionIdOrZero;

/**
 * An XML session-id-or-zero(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is an atomic type.
 */
public class SessionIdOrZeroImpl extends org.apache.xmlbeans.impl.values.JavaLongHolderEx implements SessionIdOrZero
{
    private static final long serialVersionUID = 1L;
    
    public SessionIdOrZeroImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Passes the caller's flag straight to the base holder, whereas the public constructor fixes
     * it to false.
     */
    protected SessionIdOrZeroImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
