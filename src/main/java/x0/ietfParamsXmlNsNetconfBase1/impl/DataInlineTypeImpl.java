/*
 * Binds the inline data element as complex content that declares no child accessors, so any
 * content is reached through the generic XmlComplexContentImpl methods.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase1.DataInlineType;

/**
 * An XML data(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class DataInlineTypeImpl extends XmlComplexContentImpl implements DataInlineType
{
    private static final long serialVersionUID = 1L;
    
    public DataInlineTypeImpl( SchemaType sType )
        { super( sType ); }
    
}
