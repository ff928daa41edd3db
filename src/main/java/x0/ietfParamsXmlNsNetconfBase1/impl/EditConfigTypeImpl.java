/*
 * Typed access to the edit-config operation's six child elements, each named by one slot of a
 * shared qualified-name table. Every accessor locks on the document-wide monitor and checks the
 * object is still attached to its document. It then finds, adds, counts or removes children in the
 * store by name, working on the first match at index 0. The three enumerated options come in two
 * forms: get/set convert to and from Java enum constants, while xget/xset return or copy the XML
 * value objects. Target has no isSet or unset method; the other five children do.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

/**
 * An XML EditConfigType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class EditConfigTypeImpl extends x0.ietfParamsXmlNsNetconfBase1.impl.RpcOperationTypeImpl implements x0.ietfParamsXmlNsNetconfBase1.EditConfigType
{
    private static final long serialVersionUID = 1L;
    
    public EditConfigTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The methods below rely on slot order by index: 0 target, 1 default-operation, 2 test-option,
     * 3 error-option, 4 config, 5 url. Inserting or reordering entries would silently rebind those
     * methods to other elements.
     */
    private static final javax.xml.namespace.QName[] PROPERTY_QNAME = {
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "target"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "default-operation"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "test-option"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "error-option"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "config"),
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "url"),
    };
    
    
    /**
     * Gets the "target" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.RpcOperationTargetType getTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.RpcOperationTargetType target = null;
            // Reads only the first target child; with several present the first is returned, and
            // with none the result is null.
            target = (x0.ietfParamsXmlNsNetconfBase1.RpcOperationTargetType)get_store().find_element_user(PROPERTY_QNAME[0], 0);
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
    public void setTarget(x0.ietfParamsXmlNsNetconfBase1.RpcOperationTargetType target)
    {
        // Singleton mode reuses the first target child if there is one and otherwise creates it,
        // then copies the argument's content into it rather than inserting the argument object.
        generatedSetterHelperImpl(target, PROPERTY_QNAME[0], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "target" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.RpcOperationTargetType addNewTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.RpcOperationTargetType target = null;
            // Appends without looking for an existing target, so calling it after setTarget or on
            // a parsed request adds another target child; the returned object is the new empty
            // child to fill in.
            target = (x0.ietfParamsXmlNsNetconfBase1.RpcOperationTargetType)get_store().add_element_user(PROPERTY_QNAME[0]);
            return target;
        }
    }
    
    /**
     * Gets the "default-operation" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.DefaultOperationType.Enum getDefaultOperation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Read as a plain SimpleValue because only its text is needed for the enum conversion,
            // not its schema-specific wrapper.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[1], 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue maps the element text to the matching enumeration constant; the cast
            // narrows it to the DefaultOperationType constants.
            return (x0.ietfParamsXmlNsNetconfBase1.DefaultOperationType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "default-operation" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.DefaultOperationType xgetDefaultOperation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.DefaultOperationType target = null;
            // Returns the stored element object itself, or null when absent, so changes made
            // through it change the document directly.
            target = (x0.ietfParamsXmlNsNetconfBase1.DefaultOperationType)get_store().find_element_user(PROPERTY_QNAME[1], 0);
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
            // True for one or more default-operation children; for example, two such children give
            // a count of 2 and so true.
            return get_store().count_elements(PROPERTY_QNAME[1]) != 0;
        }
    }
    
    /**
     * Sets the "default-operation" element
     */
    public void setDefaultOperation(x0.ietfParamsXmlNsNetconfBase1.DefaultOperationType.Enum defaultOperation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[1], 0);
            // Find-or-create: with no default-operation child one is added, otherwise the first
            // existing one is overwritten, so repeated calls do not add siblings.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PROPERTY_QNAME[1]);
            }
            // Writes the constant's text into the element, replacing any earlier value.
            target.setEnumValue(defaultOperation);
        }
    }
    
    /**
     * Sets (as xml) the "default-operation" element
     */
    public void xsetDefaultOperation(x0.ietfParamsXmlNsNetconfBase1.DefaultOperationType defaultOperation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.DefaultOperationType target = null;
            target = (x0.ietfParamsXmlNsNetconfBase1.DefaultOperationType)get_store().find_element_user(PROPERTY_QNAME[1], 0);
            if (target == null)
            {
                target = (x0.ietfParamsXmlNsNetconfBase1.DefaultOperationType)get_store().add_element_user(PROPERTY_QNAME[1]);
            }
            // Copies the value of the given object into the stored element; the argument is not
            // linked into the document, so later changes to it have no effect here.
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
            // Removes only the first default-operation child; any further ones stay, and
            // isSetDefaultOperation would then still report true.
            get_store().remove_element(PROPERTY_QNAME[1], 0);
        }
    }
    
    /**
     * Gets the "test-option" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.TestOptionType.Enum getTestOption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[2], 0);
            if (target == null)
            {
                return null;
            }
            // Same conversion as for default-operation, narrowed to the TestOptionType constants;
            // null here means no test-option child exists.
            return (x0.ietfParamsXmlNsNetconfBase1.TestOptionType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "test-option" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.TestOptionType xgetTestOption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.TestOptionType target = null;
            target = (x0.ietfParamsXmlNsNetconfBase1.TestOptionType)get_store().find_element_user(PROPERTY_QNAME[2], 0);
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
            // Counts every test-option child instead of fetching the first, so it only answers
            // whether any is present.
            return get_store().count_elements(PROPERTY_QNAME[2]) != 0;
        }
    }
    
    /**
     * Sets the "test-option" element
     */
    public void setTestOption(x0.ietfParamsXmlNsNetconfBase1.TestOptionType.Enum testOption)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[2], 0);
            if (target == null)
            {
                // Reached only when no test-option child exists, so the setter creates the element
                // on first use.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PROPERTY_QNAME[2]);
            }
            target.setEnumValue(testOption);
        }
    }
    
    /**
     * Sets (as xml) the "test-option" element
     */
    public void xsetTestOption(x0.ietfParamsXmlNsNetconfBase1.TestOptionType testOption)
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.TestOptionType target = null;
            target = (x0.ietfParamsXmlNsNetconfBase1.TestOptionType)get_store().find_element_user(PROPERTY_QNAME[2], 0);
            if (target == null)
            {
                target = (x0.ietfParamsXmlNsNetconfBase1.TestOptionType)get_store().add_element_user(PROPERTY_QNAME[2]);
            }
            // Copies the content of testOption into the found or newly created element, so the
            // caller keeps a separate object.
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
            // Deletes the first test-option child only; getTestOption then returns null if it was
            // the only one.
            get_store().remove_element(PROPERTY_QNAME[2], 0);
        }
    }
    
    /**
     * Gets the "error-option" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.ErrorOptionType.Enum getErrorOption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[3], 0);
            if (target == null)
            {
                return null;
            }
            // Narrows the constant to ErrorOptionType; an absent error-option child has already
            // returned null above.
            return (x0.ietfParamsXmlNsNetconfBase1.ErrorOptionType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "error-option" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.ErrorOptionType xgetErrorOption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.ErrorOptionType target = null;
            // No null check is needed before returning, because a missing element already yields
            // null from the store.
            target = (x0.ietfParamsXmlNsNetconfBase1.ErrorOptionType)get_store().find_element_user(PROPERTY_QNAME[3], 0);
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
            return get_store().count_elements(PROPERTY_QNAME[3]) != 0;
        }
    }
    
    /**
     * Sets the "error-option" element
     */
    public void setErrorOption(x0.ietfParamsXmlNsNetconfBase1.ErrorOptionType.Enum errorOption)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPERTY_QNAME[3], 0);
            if (target == null)
            {
                // Creates the error-option child on first use so setEnumValue has an element to
                // write into.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PROPERTY_QNAME[3]);
            }
            target.setEnumValue(errorOption);
        }
    }
    
    /**
     * Sets (as xml) the "error-option" element
     */
    public void xsetErrorOption(x0.ietfParamsXmlNsNetconfBase1.ErrorOptionType errorOption)
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.ErrorOptionType target = null;
            target = (x0.ietfParamsXmlNsNetconfBase1.ErrorOptionType)get_store().find_element_user(PROPERTY_QNAME[3], 0);
            if (target == null)
            {
                target = (x0.ietfParamsXmlNsNetconfBase1.ErrorOptionType)get_store().add_element_user(PROPERTY_QNAME[3]);
            }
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
            // Only the first error-option child is removed; isSetErrorOption tells whether others
            // remain.
            get_store().remove_element(PROPERTY_QNAME[3], 0);
        }
    }
    
    /**
     * Gets the "config" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.ConfigInlineType getConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.ConfigInlineType target = null;
            // Config is a complex element, so only the typed object is offered, with no enum or
            // xget form; null means no config child.
            target = (x0.ietfParamsXmlNsNetconfBase1.ConfigInlineType)get_store().find_element_user(PROPERTY_QNAME[4], 0);
            if (target == null)
            {
                return null;
            }
            return target;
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
            // Config and url are both optional here, each with its own isSet and unset, and
            // nothing in this class stops both being present at once.
            return get_store().count_elements(PROPERTY_QNAME[4]) != 0;
        }
    }
    
    /**
     * Sets the "config" element
     */
    public void setConfig(x0.ietfParamsXmlNsNetconfBase1.ConfigInlineType config)
    {
        // Reuses the first config child if present, otherwise creates one, and copies the
        // argument's content into it.
        generatedSetterHelperImpl(config, PROPERTY_QNAME[4], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "config" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.ConfigInlineType addNewConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.ConfigInlineType target = null;
            // Adds a new empty config child even if one exists; fill it through the returned
            // object.
            target = (x0.ietfParamsXmlNsNetconfBase1.ConfigInlineType)get_store().add_element_user(PROPERTY_QNAME[4]);
            return target;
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
            // Drops the first config child together with everything inside it.
            get_store().remove_element(PROPERTY_QNAME[4], 0);
        }
    }
    
    /**
     * Gets the "url" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.ConfigURIType getUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.ConfigURIType target = null;
            // Returns the first url child or null; the result is the live element, not a copy.
            target = (x0.ietfParamsXmlNsNetconfBase1.ConfigURIType)get_store().find_element_user(PROPERTY_QNAME[5], 0);
            if (target == null)
            {
                return null;
            }
            return target;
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
            return get_store().count_elements(PROPERTY_QNAME[5]) != 0;
        }
    }
    
    /**
     * Sets the "url" element
     */
    public void setUrl(x0.ietfParamsXmlNsNetconfBase1.ConfigURIType url)
    {
        // Singleton semantics as for setConfig: the first url child is reused or created, then
        // overwritten with a copy of url.
        generatedSetterHelperImpl(url, PROPERTY_QNAME[5], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "url" element
     */
    public x0.ietfParamsXmlNsNetconfBase1.ConfigURIType addNewUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase1.ConfigURIType target = null;
            // Adds a new empty url child and leaves any config child in place, so switching from
            // inline config to a URL also needs unsetConfig.
            target = (x0.ietfParamsXmlNsNetconfBase1.ConfigURIType)get_store().add_element_user(PROPERTY_QNAME[5]);
            return target;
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
            // Removes the first url child only.
            get_store().remove_element(PROPERTY_QNAME[5], 0);
        }
    }
}
