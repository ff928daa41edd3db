/*
 * Holds the test-option value as a string enumeration. The XMLBeans enumeration holder for the
 * given schema type maps the text to its constants.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import x0.ietfParamsXmlNsNetconfBase11.TestOptionType;

/**
 * An XML test-option_type(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is an atomic type.
 */
public class TestOptionTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements TestOptionType
{
    private static final long serialVersionUID = 1L;
    
    public TestOptionTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Hands the subclass's flag to the base holder; the public constructor passes false.
     */
    protected TestOptionTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
