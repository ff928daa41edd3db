/*
 * Holds the NETCONF test-optionType value as one of a fixed set of strings through
 * JavaStringEnumerationHolderEx; the allowed values come from the schema type passed to the
 * constructor.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

import x0.ietfParamsXmlNsNetconfBase1.TestOptionType;

/**
 * An XML test-optionType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 */
public class TestOptionTypeImpl extends JavaStringEnumerationHolderEx implements TestOptionType {
    private static final long serialVersionUID = 1L;

    public TestOptionTypeImpl(SchemaType sType) {
        super(sType, false);
    }

    protected TestOptionTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
