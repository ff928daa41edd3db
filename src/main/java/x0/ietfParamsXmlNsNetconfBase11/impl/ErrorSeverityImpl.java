/*
 * Holds one string-enumeration value for error severity, taking all behaviour from
 * JavaStringEnumerationHolderEx. The constructors only differ in the flag passed to that base.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

import x0.ietfParamsXmlNsNetconfBase11.ErrorSeverity;

public class ErrorSeverityImpl extends JavaStringEnumerationHolderEx implements ErrorSeverity
{
    private static final long serialVersionUID = 1L;
    
    
    /**
     * Constructor
     * @param sType
     */
    public ErrorSeverityImpl(SchemaType sType)
    {
        // Always passes false as the base class flag.
        super(sType, false);
    }
    
    
    /**
     * Constructor
     * @param sType
     * @param b
     */
    protected ErrorSeverityImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
