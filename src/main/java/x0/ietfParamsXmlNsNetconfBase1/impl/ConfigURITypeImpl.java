package x0.ietfParamsXmlNsNetconfBase1.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaUriHolderEx;

import x0.ietfParamsXmlNsNetconfBase1.ConfigURIType;

/**
 * An XML configuration URI type.
 *
 * This is an atomic type holding a URI value.
 */
public class ConfigURITypeImpl extends JavaUriHolderEx implements ConfigURIType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The public constructor passes true for the complex-content flag, unlike the other atomic
     * holders here.
     */
    public ConfigURITypeImpl( SchemaType sType )
        { super( sType, true ); }
    
    /**
     * Lets subclasses choose the flag passed to the URI holder.
     */
    protected ConfigURITypeImpl( SchemaType sType, boolean b )
        { super( sType, b ); }
    
}
