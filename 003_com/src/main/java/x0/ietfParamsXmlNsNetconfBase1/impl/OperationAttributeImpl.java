/*
 * Reads and writes the NETCONF operation attribute, whose values come from the EditOperationType
 * enumeration, on an XMLBeans complex type. Unlike the element-based classes it uses the store's
 * attribute calls, and since XML allows at most one attribute per name, no index is involved. The
 * getters fall back to the schema default when the attribute is absent, while isSetOperation
 * counts only an attribute actually present, so a getter can return a value while isSetOperation
 * reports false. The setters create the attribute on first use, and after unsetOperation the
 * getters see the default again.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * An XML OperationAttribute(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class OperationAttributeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements x0.ietfParamsXmlNsNetconfBase1.OperationAttribute
{
    private static final long serialVersionUID = 1L;

    public OperationAttributeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    private static final javax.xml.namespace.QName OPERATION$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "operation");
    
    
    /**
     * Gets the "operation" attribute
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase1.EditOperationType.Enum getOperation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(OPERATION$0);
            if (target == null)
            {
                // get_default_attribute_value supplies the default declared in the schema, or null
                // when none is declared, in which case the method returns null.
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(OPERATION$0);
            }
            if (target == null)
            {
                return null;
            }
            // getEnumValue turns the attribute text into its enumeration constant; the cast holds
            // because the attribute's schema type is EditOperationType.
            return (x0.ietfParamsXmlNsNetconfBase1.EditOperationType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "operation" attribute
     */
    @Override
    public x0.ietfParamsXmlNsNetconfBase1.EditOperationType xgetOperation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.EditOperationType target = null;
            target = (x0.ietfParamsXmlNsNetconfBase1.EditOperationType)get_store().find_attribute_user(OPERATION$0);
            if (target == null)
            {
                // When the attribute is missing, the default value node is returned, so callers
                // still get a typed value for an unset attribute.
                target = (x0.ietfParamsXmlNsNetconfBase1.EditOperationType)get_default_attribute_value(OPERATION$0);
            }
            return target;
        }
    }
    
    /**
     * True if has "operation" attribute
     */
    @Override
    public boolean isSetOperation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Defaults are ignored here: only an attribute present in the store counts.
            return get_store().find_attribute_user(OPERATION$0) != null;
        }
    }
    
    /**
     * Sets the "operation" attribute
     */
    @Override
    public void setOperation(x0.ietfParamsXmlNsNetconfBase1.EditOperationType.Enum operation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(OPERATION$0);
            // The existing attribute node is reused if present, otherwise one is added; setting
            // twice leaves one attribute holding the second value.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(OPERATION$0);
            }
            target.setEnumValue(operation);
        }
    }
    
    /**
     * Sets (as xml) the "operation" attribute
     */
    @Override
    public void xsetOperation(x0.ietfParamsXmlNsNetconfBase1.EditOperationType operation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.EditOperationType target = null;
            target = (x0.ietfParamsXmlNsNetconfBase1.EditOperationType)get_store().find_attribute_user(OPERATION$0);
            if (target == null)
            {
                target = (x0.ietfParamsXmlNsNetconfBase1.EditOperationType)get_store().add_attribute_user(OPERATION$0);
            }
            // The argument's value is copied into the attribute node the store owns.
            target.set(operation);
        }
    }
    
    /**
     * Unsets the "operation" attribute
     */
    @Override
    public void unsetOperation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal the getters report the schema default, or null if there is none.
            get_store().remove_attribute(OPERATION$0);
        }
    }
}
