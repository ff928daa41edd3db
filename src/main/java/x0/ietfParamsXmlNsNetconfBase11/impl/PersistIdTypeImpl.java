/*
 * String-valued simple type for a persist identifier. The superclass holds the text and checks it
 * against the facets of the given schema type.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

import x0.ietfParamsXmlNsNetconfBase11.PersistIdType;

public class PersistIdTypeImpl extends JavaStringHolderEx implements PersistIdType {
    private static final long serialVersionUID = 1L;

    public PersistIdTypeImpl(SchemaType schemaType) {
        super(schemaType, false);
    }

    protected PersistIdTypeImpl(SchemaType schemaType, boolean b) {
        super(schemaType, b);
    }
}
