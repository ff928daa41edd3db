/*
 * Atomic schema value holding a URI, with parsing and facet checks inherited from the XmlBeans URI
 * holder for the supplied schema type.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaUriHolderEx;

import x0.ietfParamsXmlNsNetconfBase11.ConfigUriType;

/**
 * This is an atomic type.
 */
public class ConfigUriTypeImpl extends JavaUriHolderEx implements ConfigUriType {
    private static final long serialVersionUID = 1L;

    public ConfigUriTypeImpl(SchemaType sType) {
        super(sType, true);
    }

    /**
     * Lets subclasses choose the complex flag passed to the URI holder.
     */
    protected ConfigUriTypeImpl(SchemaType sType, boolean complex) {
        super(sType, complex);
    }
}
