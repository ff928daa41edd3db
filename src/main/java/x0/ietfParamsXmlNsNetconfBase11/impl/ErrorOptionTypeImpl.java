/*
 * Holds one string-enumeration value for the error-option type, with all behaviour inherited from
 * JavaStringEnumerationHolderEx. The two constructors differ only in the flag they forward.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

import x0.ietfParamsXmlNsNetconfBase11.ErrorOptionType;

public class ErrorOptionTypeImpl extends JavaStringEnumerationHolderEx implements ErrorOptionType
{
    private static final long serialVersionUID = 1L;
    
    
    /**
     * Constructor
     * @param sType
     */
    public ErrorOptionTypeImpl(SchemaType sType)
    {
        // Used with a schema type alone; always passes false as the base class flag.
        super(sType, false);
    }
    
    
    /**
     * Constructor
     * @param sType
     * @param b
     */
    protected ErrorOptionTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
