/*
 * Atomic schema value restricted to a string enumeration; the inherited XmlBeans holder maps text
 * to DefaultOperationType.Enum constants for the given schema type.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

import x0.ietfParamsXmlNsNetconfBase11.DefaultOperationType;

/**
 * This is an atomic type.
 */
public class DefaultOperationTypeImpl extends JavaStringEnumerationHolderEx implements DefaultOperationType {
    private static final long serialVersionUID = 1L;

    public DefaultOperationTypeImpl(SchemaType sType) {
        super(sType, false);
    }

    /**
     * Lets subclasses pick the complex flag passed to the enumeration holder.
     */
    protected DefaultOperationTypeImpl(SchemaType sType, boolean complex) {
        super(sType, complex);
    }
}
