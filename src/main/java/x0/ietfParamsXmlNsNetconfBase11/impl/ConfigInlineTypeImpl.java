/*
 * Complex-content holder for inline configuration. It declares no accessors of its own, so its
 * child content is reached through the generic XmlObject API.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase11.ConfigInlineType;

public class ConfigInlineTypeImpl extends XmlComplexContentImpl implements ConfigInlineType {
    private static final long serialVersionUID = 1L;

    public ConfigInlineTypeImpl(SchemaType sType) {
        super(sType);
    }
}
