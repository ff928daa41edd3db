/*
 * Reads and writes the "operation" attribute as an edit-operation enumeration, both as a plain
 * Java enum constant and as its XMLBeans typed value. Both getters fall back to the schema default
 * when the attribute is not written, whereas isSetOperation sees only an attribute actually
 * present. So a getter can return a value while isSetOperation is false. Setters reuse the
 * existing attribute node or create it first. unsetOperation deletes it, after which the getters
 * report the default again, or null if the schema has none.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase11.EditOperationType;
import x0.ietfParamsXmlNsNetconfBase11.OperationAttribute;

/**
 * An XML operation(@urn:ietf:params:xml:ns:netconf:base:1.0).
 * This is a complex type.
 */
public class OperationAttributeImpl extends XmlComplexContentImpl implements OperationAttribute
{
    private static final long serialVersionUID = 1L;
    private static final javax.xml.namespace.QName OPERATION$0 = new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "operation");

    public OperationAttributeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * Gets the "operation" attribute
     */
    public EditOperationType.Enum getOperation()
    {
        synchronized(monitor())
        {
            // Throws on a detached object before any store access.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // An explicitly written attribute takes priority over any default.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(OPERATION$0);
            if (target == null)
            {
                // Nothing written, so fall back to the default declared in the schema, if any.
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(OPERATION$0);
            }
            if (target == null)
            {
                // Neither written nor defaulted: callers must handle null here.
                return null;
            }
            // Converts the stored lexical value to the matching enum constant.
            return (EditOperationType.Enum)target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "operation" attribute
     */
    public EditOperationType xgetOperation()
    {
        synchronized(monitor())
        {
            check_orphaned();
            EditOperationType target = null;
            target = (EditOperationType)get_store().find_attribute_user(OPERATION$0);
            if (target == null)
            {
                // Same default fallback as getOperation; the result may still be null.
                target = (EditOperationType)get_default_attribute_value(OPERATION$0);
            }
            return target;
        }
    }

    /**
     * True if has "operation" attribute
     */
    public boolean isSetOperation()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Defaults are ignored: only an attribute present in the store counts.
            return (get_store().find_attribute_user(OPERATION$0) != null);
        }
    }

    /**
     * Sets the "operation" attribute
     */
    public void setOperation(EditOperationType.Enum operation)
    {
        synchronized(monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(OPERATION$0);
            if (target == null)
            {
                // The attribute is created before assignment, so setting works on an element that
                // never had it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(OPERATION$0);
            }
            // Stores the enum constant through the simple-value interface rather than as text.
            target.setEnumValue(operation);
        }
    }

    /**
     * Sets (as xml) the "operation" attribute
     */
    public void xsetOperation(EditOperationType operation)
    {
        synchronized(monitor())
        {
            check_orphaned();
            EditOperationType target = null;
            target = (EditOperationType)get_store().find_attribute_user(OPERATION$0);
            if (target == null)
            {
                target = (EditOperationType)get_store().add_attribute_user(OPERATION$0);
            }
            // Unlike setOperation, the value comes in as a typed XML object and is applied with
            // set.
            target.set(operation);
        }
    }

    /**
     * Unsets the "operation" attribute
     */
    public void unsetOperation()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Once removed, reads return the schema default again.
            get_store().remove_attribute(OPERATION$0);
        }
    }

}
