/*
 * Binds the inline config element as complex content with no declared child accessors; callers
 * reach its contents through the generic XmlComplexContentImpl methods.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase1.ConfigInlineType;

/**
 * An XML config(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class ConfigInlineTypeImpl extends XmlComplexContentImpl implements ConfigInlineType
{
    private static final long serialVersionUID = 1L;
    
    public ConfigInlineTypeImpl( SchemaType sType )
        { super( sType ); }
    
    
}
