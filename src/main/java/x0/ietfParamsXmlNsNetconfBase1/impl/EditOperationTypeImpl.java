package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * An XML EditOperationType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is an atomic type holding a string enumeration.
 */
public class EditOperationTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements x0.ietfParamsXmlNsNetconfBase1.EditOperationType
{
    /**
     * Bumping this value makes streams written by earlier builds of this class fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    public EditOperationTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Passing false selects the normal holder; the protected constructor lets subclasses
        // choose the flag.
        super(sType, false);
    }
    
    protected EditOperationTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
