package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * An XML ErrorOptionType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is an atomic type holding a string enumeration.
 */
public class ErrorOptionTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements x0.ietfParamsXmlNsNetconfBase1.ErrorOptionType
{
    /**
     * Bumping this value makes streams written by earlier builds of this class fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    public ErrorOptionTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The false flag is the plain case; subclasses pass their own through the protected
        // constructor.
        super(sType, false);
    }
    
    protected ErrorOptionTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
