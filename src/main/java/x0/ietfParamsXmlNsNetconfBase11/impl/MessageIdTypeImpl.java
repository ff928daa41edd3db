/*
 * String-valued simple type for a message identifier. The superclass holds the text and checks it
 * against the facets of the given schema type.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

import x0.ietfParamsXmlNsNetconfBase11.MessageIdType;

public class MessageIdTypeImpl extends JavaStringHolderEx implements MessageIdType {
    private static final long serialVersionUID = 1L;

    public MessageIdTypeImpl(SchemaType schemaType) {
        super(schemaType, false);
    }

    protected MessageIdTypeImpl(SchemaType schemaType, boolean b) {
        super(schemaType, b);
    }
}
