package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * An XML ErrorTag(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is an atomic type holding a string enumeration.
 */
public class ErrorTagImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements x0.ietfParamsXmlNsNetconfBase1.ErrorTag
{
    /**
     * Bumping this value makes streams written by earlier builds of this class fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    public ErrorTagImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The false flag is the plain case; subclasses pass their own through the protected
        // constructor.
        super(sType, false);
    }
    
    protected ErrorTagImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
