/*
 * Complex-content holder for a configuration name. It has no members of its own and relies on the
 * inherited XmlBeans behaviour for the given schema type.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase11.ConfigNameType;

public class ConfigNameTypeImpl extends XmlComplexContentImpl implements ConfigNameType {
    private static final long serialVersionUID = 1L;

    public ConfigNameTypeImpl(SchemaType sType) {
        super(sType);
    }
}
