/*
 * Holds a session identifier as a Java long. The XMLBeans long holder stores the value and checks
 * it against the schema type passed in.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import x0.ietfParamsXmlNsNetconfBase11.SessionId;

/**
 * An XML session-id(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is an atomic type.
 */
public class SessionIdImpl extends org.apache.xmlbeans.impl.values.JavaLongHolderEx implements SessionId
{
    private static final long serialVersionUID = 1L;
    
    public SessionIdImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Lets subclasses choose the flag handed to the base holder; the public constructor always
     * passes false.
     */
    protected SessionIdImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
