/*
 * Complex-content holder for inline data. It adds no accessors, so its content is handled through
 * the generic XmlObject API.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase11.DataInlineType;

public class DataInlineTypeImpl extends XmlComplexContentImpl implements DataInlineType {
    private static final long serialVersionUID = 1L;

    public DataInlineTypeImpl(SchemaType sType) {
        super(sType);
    }
}
