/*
 * Holds one string-enumeration value for an error tag, with behaviour inherited from
 * JavaStringEnumerationHolderEx. The constructors differ only in the flag forwarded to the base.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

import x0.ietfParamsXmlNsNetconfBase11.ErrorTag;

public class ErrorTagImpl extends JavaStringEnumerationHolderEx implements ErrorTag
{
    private static final long serialVersionUID = 1L;
    
    
    /**
     * Constructor
     * @param sType
     */
    public ErrorTagImpl(SchemaType sType)
    {
        // Always passes false as the base class flag.
        super(sType, false);
    }
    
    
    /**
     * Constructor
     * @param sType
     * @param b
     */
    protected ErrorTagImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
