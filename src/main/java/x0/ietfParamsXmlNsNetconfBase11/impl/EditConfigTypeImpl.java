/*
 * Binds the content of an edit-config operation to typed accessors over an XMLBeans store, with
 * one group of methods per child element: target, default-operation, test-option, error-option and
 * config. Each method picks its element by a fixed index into PROPERTY_QNAME, so index 0 is
 * target, 1 default-operation, 2 test-option, 3 error-option and 4 config, and reordering the
 * array would rewire every accessor. Apart from the generated setter helper calls, each method
 * holds monitor() and calls check_orphaned before touching get_store(). The three option elements
 * are enumerations reachable both as a Java Enum and as a typed XML value.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import x0.ietfParamsXmlNsNetconfBase11.ConfigInlineType;
import x0.ietfParamsXmlNsNetconfBase11.DefaultOperationType;
import x0.ietfParamsXmlNsNetconfBase11.EditConfigType;
import x0.ietfParamsXmlNsNetconfBase11.ErrorOptionType;
import x0.ietfParamsXmlNsNetconfBase11.RpcOperationTargetType;
import x0.ietfParamsXmlNsNetconfBase11.TestOptionType;

/**
 * An XML EditConfigType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 */
public class EditConfigTypeImpl extends RpcOperationTypeImpl implements EditConfigType
{
    
    /**
     * Returns the first target child, or null when the operation has none yet.
     */
    @Override
    public RpcOperationTargetType getTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcOperationTargetType target = null;
            target = (RpcOperationTargetType)get_store().find_element_user(PROPERTY_QNAME[0], 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Makes the given value the single target child, creating the element when absent; the helper
     * acts on index 0 only.
     */
    @Override
    public void setTarget(RpcOperationTargetType target)
    {
        generatedSetterHelperImpl(target, PROPERTY_QNAME[0], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Always appends a new empty target element, even if one already exists, and returns it for
     * the caller to populate.
     */
    @Override
    public RpcOperationTargetType addNewTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcOperationTargetType target = null;
            target = (RpcOperationTargetType)get_store().add_element_user(PROPERTY_QNAME[0]);
            return target;
        }
    }
    
    /**
     * Reads the default-operation text as its Enum constant through SimpleValue.getEnumValue; null
     * means the element is missing.
     */
    @Override
    public DefaultOperationType.Enum getDefaultOperation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PROPERTY_QNAME[1], 0);
            if (target == null)
            {
                return null;
            }
            return (DefaultOperationType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Typed view of the same element as getDefaultOperation, taken straight from the store, so it
     * is null when the element is absent.
     */
    @Override
    public DefaultOperationType xgetDefaultOperation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DefaultOperationType target = null;
            target = (DefaultOperationType)get_store().find_element_user(PROPERTY_QNAME[1], 0);
            return target;
        }
    }
    
    /**
     * True when at least one default-operation element is present: a count of 0 gives false, 1 or
     * more gives true.
     */
    @Override
    public boolean isSetDefaultOperation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PROPERTY_QNAME[1]) != 0;
        }
    }
    
    /**
     * Find-or-create: reuses the element at index 0 and only adds one when the find returns null,
     * so repeated calls overwrite the value rather than add elements.
     */
    @Override
    public void setDefaultOperation(DefaultOperationType.Enum defaultOperation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PROPERTY_QNAME[1], 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(PROPERTY_QNAME[1]);
            }
            target.setEnumValue(defaultOperation);
        }
    }
    
    /**
     * Same find-or-create path as setDefaultOperation, but takes the value from another typed
     * instance through set instead of from an Enum.
     */
    @Override
    public void xsetDefaultOperation(DefaultOperationType defaultOperation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DefaultOperationType target = null;
            target = (DefaultOperationType)get_store().find_element_user(PROPERTY_QNAME[1], 0);
            if (target == null)
            {
                target = (DefaultOperationType)get_store().add_element_user(PROPERTY_QNAME[1]);
            }
            target.set(defaultOperation);
        }
    }
    
    /**
     * Drops the first default-operation element, after which isSetDefaultOperation reports false
     * if it was the only one.
     */
    @Override
    public void unsetDefaultOperation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PROPERTY_QNAME[1], 0);
        }
    }
    
    /**
     * Test-option accessors follow the default-operation pattern on PROPERTY_QNAME[2]; here the
     * value comes back as TestOptionType.Enum and is null when the element is missing.
     */
    @Override
    public TestOptionType.Enum getTestOption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PROPERTY_QNAME[2], 0);
            if (target == null)
            {
                return null;
            }
            return (TestOptionType.Enum)target.getEnumValue();
        }
    }
    
    @Override
    public TestOptionType xgetTestOption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TestOptionType target = null;
            target = (TestOptionType)get_store().find_element_user(PROPERTY_QNAME[2], 0);
            return target;
        }
    }
    
    @Override
    public boolean isSetTestOption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PROPERTY_QNAME[2]) != 0;
        }
    }
    
    /**
     * Overwrites an existing test-option value in place, or appends the element first when
     * find_element_user finds none.
     */
    @Override
    public void setTestOption(TestOptionType.Enum testOption)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PROPERTY_QNAME[2], 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(PROPERTY_QNAME[2]);
            }
            target.setEnumValue(testOption);
        }
    }
    
    @Override
    public void xsetTestOption(TestOptionType testOption)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TestOptionType target = null;
            target = (TestOptionType)get_store().find_element_user(PROPERTY_QNAME[2], 0);
            if (target == null)
            {
                target = (TestOptionType)get_store().add_element_user(PROPERTY_QNAME[2]);
            }
            target.set(testOption);
        }
    }
    
    /**
     * Removes only the first test-option element, the one at index 0.
     */
    @Override
    public void unsetTestOption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PROPERTY_QNAME[2], 0);
        }
    }
    
    /**
     * Error-option accessors repeat the same get, xget, isSet, set, xset and unset scheme on
     * PROPERTY_QNAME[3].
     */
    @Override
    public ErrorOptionType.Enum getErrorOption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PROPERTY_QNAME[3], 0);
            if (target == null)
            {
                return null;
            }
            return (ErrorOptionType.Enum)target.getEnumValue();
        }
    }
    
    @Override
    public ErrorOptionType xgetErrorOption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ErrorOptionType target = null;
            target = (ErrorOptionType)get_store().find_element_user(PROPERTY_QNAME[3], 0);
            return target;
        }
    }
    
    @Override
    public boolean isSetErrorOption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PROPERTY_QNAME[3]) != 0;
        }
    }
    
    /**
     * Creates the error-option element on first use, so once this call returns, isSetErrorOption
     * reports true.
     */
    @Override
    public void setErrorOption(ErrorOptionType.Enum errorOption)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PROPERTY_QNAME[3], 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(PROPERTY_QNAME[3]);
            }
            target.setEnumValue(errorOption);
        }
    }
    
    @Override
    public void xsetErrorOption(ErrorOptionType errorOption)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ErrorOptionType target = null;
            target = (ErrorOptionType)get_store().find_element_user(PROPERTY_QNAME[3], 0);
            if (target == null)
            {
                target = (ErrorOptionType)get_store().add_element_user(PROPERTY_QNAME[3]);
            }
            target.set(errorOption);
        }
    }
    
    @Override
    public void unsetErrorOption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PROPERTY_QNAME[3], 0);
        }
    }
    
    /**
     * Returns the inline config child at PROPERTY_QNAME[4], or null when it has not been added.
     */
    @Override
    public ConfigInlineType getConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigInlineType target = null;
            target = (ConfigInlineType)get_store().find_element_user(PROPERTY_QNAME[4], 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Lets callers tell an absent config from a present one, since getConfig gives null in the
     * absent case.
     */
    @Override
    public boolean isSetConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PROPERTY_QNAME[4]) != 0;
        }
    }
    
    /**
     * Sets the single config child through the generated helper, which targets index 0 and creates
     * the element when needed.
     */
    @Override
    public void setConfig(ConfigInlineType config)
    {
        generatedSetterHelperImpl(config, PROPERTY_QNAME[4], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends a new empty config element on every call without checking for an existing one.
     */
    @Override
    public ConfigInlineType addNewConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigInlineType target = null;
            target = (ConfigInlineType)get_store().add_element_user(PROPERTY_QNAME[4]);
            return target;
        }
    }
    
    /**
     * Removes the first config element, making isSetConfig false when it was the only one.
     */
    @Override
    public void unsetConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PROPERTY_QNAME[4], 0);
        }
    }
    private static final long serialVersionUID = 1L;
    /**
     * Element names used by the accessors above; the order here is what every PROPERTY_QNAME[n]
     * lookup depends on.
     */
    private static final QName[] PROPERTY_QNAME = 
        {
            new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "target"),
            new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "default-operation"),
            new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "test-option"),
            new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "error-option"),
            new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "config"),
        };
    
    
    /**
     * Constructor
     * @param sType
     */
    public EditConfigTypeImpl(SchemaType sType)
    {
        // Hands the schema type up the class chain to RpcOperationTypeImpl.
        super(sType);
    }
}
