/*
 * Typed holder for the filter enumeration; the XMLBeans base class stores the string and checks it
 * against the values the schema allows.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * An XML filter(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is an enumeration type.
 */
public class FilterTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements x0.ietfParamsXmlNsNetconfBase1.FilterType
{
    private static final long serialVersionUID = 1L;
    
    public FilterTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Lets a subclass pass its own flag to the base holder, while the public constructor always
     * passes false.
     */
    protected FilterTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
