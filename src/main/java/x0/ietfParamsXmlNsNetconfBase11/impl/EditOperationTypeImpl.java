/*
 * Holds one string-enumeration value for the edit operation type, with all value handling
 * inherited from JavaStringEnumerationHolderEx. Its constructors differ only in the flag forwarded
 * to that base.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

import x0.ietfParamsXmlNsNetconfBase11.EditOperationType;

public class EditOperationTypeImpl extends JavaStringEnumerationHolderEx implements EditOperationType
{
    private static final long serialVersionUID = 1L;
    
    
    /**
     * Constructor
     * @param sType
     */
    public EditOperationTypeImpl(SchemaType sType)
    {
        // Public entry point for the type system; always passes false as the base class flag.
        super(sType, false);
    }
    
    
    /**
     * Constructor
     * @param sType
     * @param b
     */
    protected EditOperationTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
