/*
 * Gives the edit-config operation typed access to its six child elements in the NETCONF base 1.0
 * namespace. Target, config and url are complex children, read with find_element_user and created
 * with add_element_user or the singleton setter helper. Default-operation, test-option and
 * error-option are enumerated simple values: they are read and written either as Java enum
 * constants (get/set) or as XMLBeans objects (xget/xset). Every method except the three
 * helper-based setters locks monitor() and calls check_orphaned first. The optional children also
 * have isSet and unset methods that count or remove the child by its QName.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import x0.ietfParamsXmlNsNetconfBase1.ConfigInlineType;
import x0.ietfParamsXmlNsNetconfBase1.ConfigURIType;
import x0.ietfParamsXmlNsNetconfBase1.DefaultOperationType;
import x0.ietfParamsXmlNsNetconfBase1.EditConfigType;
import x0.ietfParamsXmlNsNetconfBase1.ErrorOptionType;
import x0.ietfParamsXmlNsNetconfBase1.RpcOperationTargetType;
import x0.ietfParamsXmlNsNetconfBase1.TestOptionType;

public class EditConfigTypeImpl extends RpcOperationTypeImpl implements EditConfigType
{
    private static final long serialVersionUID = 1L;
    
    public EditConfigTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each constant keys one child element; the getters, setters, isSet and unset methods for that
     * child all use the same QName.
     */
    private static final javax.xml.namespace.QName TARGET$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "target");
    private static final javax.xml.namespace.QName DEFAULTOPERATION$2 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "default-operation");
    private static final javax.xml.namespace.QName TESTOPTION$4 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "test-option");
    private static final javax.xml.namespace.QName ERROROPTION$6 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "error-option");
    /**
     * Config and url have separate accessors, and setting one here never removes the other, so a
     * caller that wants only one must unset the other explicitly.
     */
    private static final javax.xml.namespace.QName CONFIG$8 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "config");
    private static final javax.xml.namespace.QName URL$10 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "url");
    
    
    /**
     * Gets the "target" element
     */
    public RpcOperationTargetType getTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcOperationTargetType target = null;
            // Index 0 returns the first target child, or null if the operation has none.
            target = (RpcOperationTargetType)get_store().find_element_user(TARGET$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "target" element
     */
    public void setTarget(RpcOperationTargetType target)
    {
        // The singleton helper mode (1) reuses the first target element or creates one, then sets
        // it from the argument.
        generatedSetterHelperImpl(target, TARGET$0, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "target" element
     */
    public RpcOperationTargetType addNewTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcOperationTargetType target = null;
            // This appends without checking for an existing target, so a second call leaves two
            // target children.
            target = (RpcOperationTargetType)get_store().add_element_user(TARGET$0);
            return target;
        }
    }
    
    /**
     * Gets the "default-operation" element
     */
    public DefaultOperationType.Enum getDefaultOperation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The child is read as a plain SimpleValue so that its enum constant can be taken; a
            // missing element yields null, not a default constant.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DEFAULTOPERATION$2, 0);
            if (target == null)
            {
                return null;
            }
            // The cast is to the specific DefaultOperationType.Enum constant type, so callers can
            // compare the result directly with that type's constants.
            return (DefaultOperationType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "default-operation" element
     */
    public DefaultOperationType xgetDefaultOperation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DefaultOperationType target = null;
            // Unlike the enum getter, this returns the XMLBeans object itself, which is still null
            // when the element is absent.
            target = (DefaultOperationType)get_store().find_element_user(DEFAULTOPERATION$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "default-operation" element
     */
    public boolean isSetDefaultOperation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count is compared with zero, so the result is true whether there are one or
            // several default-operation elements.
            return get_store().count_elements(DEFAULTOPERATION$2) != 0;
        }
    }
    
    /**
     * Sets the "default-operation" element
     */
    public void setDefaultOperation(DefaultOperationType.Enum defaultOperation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find and add happen under one lock, so two concurrent setters cannot both see null
            // and append duplicate elements.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DEFAULTOPERATION$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DEFAULTOPERATION$2);
            }
            // The enum constant is written into the element that was found or just created; any
            // earlier value in the first element is replaced.
            target.setEnumValue(defaultOperation);
        }
    }
    
    /**
     * Sets (as xml) the "default-operation" element
     */
    public void xsetDefaultOperation(DefaultOperationType defaultOperation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DefaultOperationType target = null;
            // Same find-or-create step as setDefaultOperation, but the value comes from another
            // XMLBeans object instead of an enum constant.
            target = (DefaultOperationType)get_store().find_element_user(DEFAULTOPERATION$2, 0);
            if (target == null)
            {
                target = (DefaultOperationType)get_store().add_element_user(DEFAULTOPERATION$2);
            }
            // set replaces the content of the located element with that of the argument.
            target.set(defaultOperation);
        }
    }
    
    /**
     * Unsets the "default-operation" element
     */
    public void unsetDefaultOperation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This removes only the first default-operation element (index 0).
            get_store().remove_element(DEFAULTOPERATION$2, 0);
        }
    }
    
    /**
     * Gets the "test-option" element
     */
    public TestOptionType.Enum getTestOption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same pattern as getDefaultOperation: null when the element is absent, otherwise the
            // stored enum constant.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TESTOPTION$4, 0);
            if (target == null)
            {
                return null;
            }
            return (TestOptionType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "test-option" element
     */
    public TestOptionType xgetTestOption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TestOptionType target = null;
            target = (TestOptionType)get_store().find_element_user(TESTOPTION$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "test-option" element
     */
    public boolean isSetTestOption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more test-option children.
            return get_store().count_elements(TESTOPTION$4) != 0;
        }
    }
    
    /**
     * Sets the "test-option" element
     */
    public void setTestOption(TestOptionType.Enum testOption)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // This finds or creates the first test-option element under the lock, then writes the
            // constant into it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TESTOPTION$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TESTOPTION$4);
            }
            target.setEnumValue(testOption);
        }
    }
    
    /**
     * Sets (as xml) the "test-option" element
     */
    public void xsetTestOption(TestOptionType testOption)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TestOptionType target = null;
            // This locates or appends the element, then replaces its content with the argument
            // through set.
            target = (TestOptionType)get_store().find_element_user(TESTOPTION$4, 0);
            if (target == null)
            {
                target = (TestOptionType)get_store().add_element_user(TESTOPTION$4);
            }
            target.set(testOption);
        }
    }
    
    /**
     * Unsets the "test-option" element
     */
    public void unsetTestOption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This removes the first test-option element.
            get_store().remove_element(TESTOPTION$4, 0);
        }
    }
    
    /**
     * Gets the "error-option" element
     */
    public ErrorOptionType.Enum getErrorOption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERROROPTION$6, 0);
            if (target == null)
            {
                return null;
            }
            // The result is cast to ErrorOptionType.Enum; it is null when error-option is absent.
            return (ErrorOptionType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "error-option" element
     */
    public ErrorOptionType xgetErrorOption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ErrorOptionType target = null;
            target = (ErrorOptionType)get_store().find_element_user(ERROROPTION$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "error-option" element
     */
    public boolean isSetErrorOption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any non-zero count of error-option children reads as set.
            return get_store().count_elements(ERROROPTION$6) != 0;
        }
    }
    
    /**
     * Sets the "error-option" element
     */
    public void setErrorOption(ErrorOptionType.Enum errorOption)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Because find and add run under the same lock, at most one element is created even
            // with concurrent callers on this store.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERROROPTION$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ERROROPTION$6);
            }
            target.setEnumValue(errorOption);
        }
    }
    
    /**
     * Sets (as xml) the "error-option" element
     */
    public void xsetErrorOption(ErrorOptionType errorOption)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ErrorOptionType target = null;
            target = (ErrorOptionType)get_store().find_element_user(ERROROPTION$6, 0);
            if (target == null)
            {
                target = (ErrorOptionType)get_store().add_element_user(ERROROPTION$6);
            }
            // This overwrites the content of the first error-option element with the argument's
            // content.
            target.set(errorOption);
        }
    }
    
    /**
     * Unsets the "error-option" element
     */
    public void unsetErrorOption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This removes the first error-option element.
            get_store().remove_element(ERROROPTION$6, 0);
        }
    }
    
    /**
     * Gets the "config" element
     */
    public ConfigInlineType getConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigInlineType config = null;
            // Null means the operation carries no inline config.
            config = (ConfigInlineType)get_store().find_element_user(CONFIG$8, 0);
            if (config == null)
            {
                return null;
            }
            return config;
        }
    }
    
    /**
     * True if has "config" element
     */
    public boolean isSetConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Config presence is checked independently of url.
            return get_store().count_elements(CONFIG$8) != 0;
        }
    }
    
    /**
     * Sets the "config" element
     */
    public void setConfig(ConfigInlineType config)
    {
        // The singleton helper mode finds or creates the first config element and sets it from the
        // argument.
        generatedSetterHelperImpl(config, CONFIG$8, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "config" element
     */
    public ConfigInlineType addNewConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigInlineType config = null;
            // This appends a new empty config, even if one already exists.
            config = (ConfigInlineType)get_store().add_element_user(CONFIG$8);
            return config;
        }
    }
    
    /**
     * Unsets the "config" element
     */
    public void unsetConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing config leaves any url child in place.
            get_store().remove_element(CONFIG$8, 0);
        }
    }
    
    /**
     * Gets the "url" element
     */
    public ConfigURIType getUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigURIType url = null;
            // Null means the operation has no url child.
            url = (ConfigURIType)get_store().find_element_user(URL$10, 0);
            if (url == null)
            {
                return null;
            }
            return url;
        }
    }
    
    /**
     * True if has "url" element
     */
    public boolean isSetUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more url children, regardless of whether config is also present.
            return get_store().count_elements(URL$10) != 0;
        }
    }
    
    /**
     * Sets the "url" element
     */
    public void setUrl(ConfigURIType url)
    {
        // This finds or creates the first url element, then sets it from the argument.
        generatedSetterHelperImpl(url, URL$10, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "url" element
     */
    public ConfigURIType addNewUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConfigURIType url = null;
            // Each call adds another url element.
            url = (ConfigURIType)get_store().add_element_user(URL$10);
            return url;
        }
    }
    
    /**
     * Unsets the "url" element
     */
    public void unsetUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This removes the first url element and leaves config untouched.
            get_store().remove_element(URL$10, 0);
        }
    }
}
