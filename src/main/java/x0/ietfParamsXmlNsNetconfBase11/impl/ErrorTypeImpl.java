/*
 * Holds one string-enumeration value for an error type, relying on JavaStringEnumerationHolderEx
 * for everything. The constructors differ only in the flag they forward.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

import x0.ietfParamsXmlNsNetconfBase11.ErrorType;

public class ErrorTypeImpl extends JavaStringEnumerationHolderEx implements ErrorType
{
    private static final long serialVersionUID = 1L;
    
    
    /**
     * Constructor
     * @param sType
     */
    public ErrorTypeImpl(SchemaType sType)
    {
        // Always passes false as the base class flag.
        super(sType, false);
    }
    
    
    /**
     * Constructor
     * @param sType
     * @param b
     */
    protected ErrorTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
