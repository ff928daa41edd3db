/*
 * Binds config-name content as complex content with no child properties of its own, relying on the
 * constructor's schema type for its shape.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase1.ConfigNameType;

/**
 * An XML config-name(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class ConfigNameTypeImpl extends XmlComplexContentImpl implements ConfigNameType
{
    private static final long serialVersionUID = 1L;
    
    public ConfigNameTypeImpl( SchemaType sType )
        { super( sType ); }
    
}
