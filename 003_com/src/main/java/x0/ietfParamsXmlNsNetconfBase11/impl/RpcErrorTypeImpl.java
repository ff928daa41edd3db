/*
 * Presents an rpc-error XML element, held in an XMLBeans store, as typed getters and setters for
 * its seven NETCONF child elements, and adds a nested ErrorMessageImpl for the error-message text
 * and its xml:lang attribute. Every accessor holds the object's monitor, calls check_orphaned, and
 * then finds, adds or removes children in the store by the QName constants below. The plain
 * get/set methods convert to and from Java enums or strings. The x-prefixed variants return the
 * XMLBeans value objects themselves or copy from them. Setters reuse the first matching child or
 * append one, so repeated sets overwrite rather than duplicate.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase11.ErrorInfoType;
import x0.ietfParamsXmlNsNetconfBase11.ErrorSeverity;
import x0.ietfParamsXmlNsNetconfBase11.ErrorTag;
import x0.ietfParamsXmlNsNetconfBase11.ErrorType;
import x0.ietfParamsXmlNsNetconfBase11.RpcErrorType;

/**
 * Implementation of the RpcErrorType type (@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class RpcErrorTypeImpl extends XmlComplexContentImpl implements RpcErrorType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type from the XMLBeans type system and passes it unchanged to the base
     * class, which binds this object to that type.
     */
    public RpcErrorTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names in the NETCONF base namespace. Store lookups match both namespace and local
     * name, so a child with the same local name in another namespace is not seen by these
     * accessors.
     */
    private static final javax.xml.namespace.QName ERROR_TYPE$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "error-type");
    private static final javax.xml.namespace.QName ERROR_TAG$2 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "error-tag");
    private static final javax.xml.namespace.QName ERROR_SEVERITY$4 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "error-severity");
    private static final javax.xml.namespace.QName ERROR_APP_TAG$6 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "error-app-tag");
    private static final javax.xml.namespace.QName ERROR_PATH$8 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "error-path");
    private static final javax.xml.namespace.QName ERROR_MESSAGE$10 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "error-message");
    private static final javax.xml.namespace.QName ERROR_INFO$12 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "error-info");
    
    
    /**
     * Gets the "error-type" element
     */
    public ErrorType.Enum getErrorType()
    {
        // Holding the monitor across the whole find-then-read sequence keeps another thread from
        // removing or replacing the element between the lookup and the read.
        synchronized (monitor())
        {
            // check_orphaned throws if this object has been detached from its document, so a stale
            // reference fails here instead of reading detached data.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first error-type child; any later duplicates are ignored by this
            // getter.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERROR_TYPE$0, 0);
            // Absence yields null rather than an exception. error-type has no isSet method, so
            // this null is how a caller learns the element is missing.
            if (target == null)
            {
                return null;
            }
            // getEnumValue maps the element text to the schema enumeration constant; the cast
            // narrows it to ErrorType.Enum.
            return (ErrorType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "error-type" element
     */
    public ErrorType xgetErrorType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ErrorType target = null;
            target = (ErrorType)get_store().find_element_user(ERROR_TYPE$0, 0);
            // Returns the live child object, not a copy, so changes made through it are written
            // straight into the document; null when the element is absent.
            return target;
        }
    }
    
    /**
     * Sets the "error-type" element
     */
    public void setErrorType(ErrorType.Enum errorType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERROR_TYPE$0, 0);
            // Find-or-add: reusing the first existing child means two calls leave one error-type
            // element holding the second value, not two elements.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ERROR_TYPE$0);
            }
            // setEnumValue writes the constant's string form as the element text.
            target.setEnumValue(errorType);
        }
    }
    
    /**
     * Sets (as xml) the "error-type" element
     */
    public void xsetErrorType(ErrorType errorType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ErrorType target = null;
            target = (ErrorType)get_store().find_element_user(ERROR_TYPE$0, 0);
            if (target == null)
            {
                // Same find-or-add as setErrorType, but working on the typed ErrorType object
                // instead of a SimpleValue.
                target = (ErrorType)get_store().add_element_user(ERROR_TYPE$0);
            }
            // set copies the given object's value into the child already in the tree; the argument
            // itself is not inserted, so the caller keeps its own separate instance.
            target.set(errorType);
        }
    }
    
    /**
     * Gets the "error-tag" element
     */
    public ErrorTag.Enum getErrorTag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // error-tag uses the same first-match lookup; it returns null when the tag is missing,
            // never a default enum value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERROR_TAG$2, 0);
            if (target == null)
            {
                return null;
            }
            return (ErrorTag.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "error-tag" element
     */
    public ErrorTag xgetErrorTag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ErrorTag target = null;
            // The returned ErrorTag is the element inside this document, so calling set on it
            // changes the rpc-error directly.
            target = (ErrorTag)get_store().find_element_user(ERROR_TAG$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "error-tag" element
     */
    public void setErrorTag(ErrorTag.Enum errorTag)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERROR_TAG$2, 0);
            if (target == null)
            {
                // Only reached when no error-tag exists yet; the new child is appended empty and
                // receives its text on the next line.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ERROR_TAG$2);
            }
            target.setEnumValue(errorTag);
        }
    }
    
    /**
     * Sets (as xml) the "error-tag" element
     */
    public void xsetErrorTag(ErrorTag errorTag)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ErrorTag target = null;
            target = (ErrorTag)get_store().find_element_user(ERROR_TAG$2, 0);
            if (target == null)
            {
                target = (ErrorTag)get_store().add_element_user(ERROR_TAG$2);
            }
            target.set(errorTag);
        }
    }
    
    /**
     * Gets the "error-severity" element
     */
    public ErrorSeverity.Enum getErrorSeverity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // error-severity is read the same way as the other two enumerated children, and it is
            // also null when absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERROR_SEVERITY$4, 0);
            if (target == null)
            {
                return null;
            }
            return (ErrorSeverity.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "error-severity" element
     */
    public ErrorSeverity xgetErrorSeverity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ErrorSeverity target = null;
            target = (ErrorSeverity)get_store().find_element_user(ERROR_SEVERITY$4, 0);
            return target;
        }
    }
    
    /**
     * Sets the "error-severity" element
     */
    public void setErrorSeverity(ErrorSeverity.Enum errorSeverity)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 again: with duplicate error-severity children, the setter changes only the
            // first.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERROR_SEVERITY$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ERROR_SEVERITY$4);
            }
            target.setEnumValue(errorSeverity);
        }
    }
    
    /**
     * Sets (as xml) the "error-severity" element
     */
    public void xsetErrorSeverity(ErrorSeverity errorSeverity)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ErrorSeverity target = null;
            target = (ErrorSeverity)get_store().find_element_user(ERROR_SEVERITY$4, 0);
            if (target == null)
            {
                // A fresh error-severity child is appended only when none exists, so
                // xsetErrorSeverity never leaves two children behind.
                target = (ErrorSeverity)get_store().add_element_user(ERROR_SEVERITY$4);
            }
            target.set(errorSeverity);
        }
    }
    
    /**
     * Gets the "error-app-tag" element
     */
    public java.lang.String getErrorAppTag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // error-app-tag is a plain string element and is optional, unlike the three enumerated
            // children above.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERROR_APP_TAG$6, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the element text. The null above stands for absence, and isSetErrorAppTag
            // tells absence apart from an element that exists.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "error-app-tag" element
     */
    public org.apache.xmlbeans.XmlString xgetErrorAppTag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The XmlString child is returned as-is, so typed operations on it act on this
            // document.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ERROR_APP_TAG$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "error-app-tag" element
     */
    public boolean isSetErrorAppTag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts matching children rather than fetching one, so any count above zero,
            // including duplicates, reports true.
            return get_store().count_elements(ERROR_APP_TAG$6) != 0;
        }
    }
    
    /**
     * Sets the "error-app-tag" element
     */
    public void setErrorAppTag(java.lang.String errorAppTag)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERROR_APP_TAG$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ERROR_APP_TAG$6);
            }
            // setStringValue replaces the whole element text; on a freshly appended child it fills
            // the empty element.
            target.setStringValue(errorAppTag);
        }
    }
    
    /**
     * Sets (as xml) the "error-app-tag" element
     */
    public void xsetErrorAppTag(org.apache.xmlbeans.XmlString errorAppTag)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ERROR_APP_TAG$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ERROR_APP_TAG$6);
            }
            // Copies the XmlString argument's value into the existing or newly added child.
            target.set(errorAppTag);
        }
    }
    
    /**
     * Unsets the "error-app-tag" element
     */
    public void unsetErrorAppTag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first error-app-tag child; any further duplicates remain.
            get_store().remove_element(ERROR_APP_TAG$6, 0);
        }
    }
    
    /**
     * Gets the "error-path" element
     */
    public java.lang.String getErrorPath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // error-path follows the same optional-string pattern as error-app-tag, keyed by
            // ERROR_PATH$8.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERROR_PATH$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "error-path" element
     */
    public org.apache.xmlbeans.XmlString xgetErrorPath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ERROR_PATH$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "error-path" element
     */
    public boolean isSetErrorPath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // true for one or more error-path children, false only when none exist.
            return get_store().count_elements(ERROR_PATH$8) != 0;
        }
    }
    
    /**
     * Sets the "error-path" element
     */
    public void setErrorPath(java.lang.String errorPath)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERROR_PATH$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ERROR_PATH$8);
            }
            // Overwrites the first error-path child's text, or fills a newly appended one.
            target.setStringValue(errorPath);
        }
    }
    
    /**
     * Sets (as xml) the "error-path" element
     */
    public void xsetErrorPath(org.apache.xmlbeans.XmlString errorPath)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ERROR_PATH$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ERROR_PATH$8);
            }
            target.set(errorPath);
        }
    }
    
    /**
     * Unsets the "error-path" element
     */
    public void unsetErrorPath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Single removal at index 0, the same as unsetErrorAppTag.
            get_store().remove_element(ERROR_PATH$8, 0);
        }
    }
    
    /**
     * Gets the "error-message" element
     */
    public RpcErrorType.ErrorMessage getErrorMessage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcErrorType.ErrorMessage target = null;
            // error-message carries an attribute, so the store returns an ErrorMessageImpl object
            // rather than a plain SimpleValue.
            target = (RpcErrorType.ErrorMessage)get_store().find_element_user(ERROR_MESSAGE$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "error-message" element
     */
    public boolean isSetErrorMessage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for the optional error-message child; callers can use it before
            // getErrorMessage to avoid handling null.
            return get_store().count_elements(ERROR_MESSAGE$10) != 0;
        }
    }
    
    /**
     * Sets the "error-message" element
     */
    public void setErrorMessage(RpcErrorType.ErrorMessage errorMessage)
    {
        // Delegates to the base-class helper in singleton mode, which overwrites the first
        // error-message child or appends one when none exists. The result matches the hand-written
        // find-or-add setters.
        generatedSetterHelperImpl(errorMessage, ERROR_MESSAGE$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "error-message" element
     */
    public RpcErrorType.ErrorMessage addNewErrorMessage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcErrorType.ErrorMessage target = null;
            // Appends unconditionally. If an error-message already exists, this creates a second
            // one, and getErrorMessage keeps returning the first.
            target = (RpcErrorType.ErrorMessage)get_store().add_element_user(ERROR_MESSAGE$10);
            return target;
        }
    }
    
    /**
     * Unsets the "error-message" element
     */
    public void unsetErrorMessage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first error-message together with its xml:lang attribute.
            get_store().remove_element(ERROR_MESSAGE$10, 0);
        }
    }
    
    /**
     * Gets the "error-info" element
     */
    public ErrorInfoType getErrorInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ErrorInfoType target = null;
            // The returned ErrorInfoType is the live child, so content added through it is written
            // into this rpc-error.
            target = (ErrorInfoType)get_store().find_element_user(ERROR_INFO$12, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "error-info" element
     */
    public boolean isSetErrorInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ERROR_INFO$12) != 0;
        }
    }
    
    /**
     * Sets the "error-info" element
     */
    public void setErrorInfo(ErrorInfoType errorInfo)
    {
        // Same singleton helper as setErrorMessage, which replaces or creates the first error-info
        // child.
        generatedSetterHelperImpl(errorInfo, ERROR_INFO$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "error-info" element
     */
    public ErrorInfoType addNewErrorInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ErrorInfoType target = null;
            // Like addNewErrorMessage, this appends even when an error-info child already exists.
            target = (ErrorInfoType)get_store().add_element_user(ERROR_INFO$12);
            return target;
        }
    }
    
    /**
     * Unsets the "error-info" element
     */
    public void unsetErrorInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first error-info child and everything beneath it.
            get_store().remove_element(ERROR_INFO$12, 0);
        }
    }
    /**
     * Implementation of the "error-message" element's string content with its "lang" attribute.
     */
    public static class ErrorMessageImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements RpcErrorType.ErrorMessage
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * The public constructor used by the type system passes true to the string-holder base.
         * The protected form lets a subclass choose that flag.
         */
        public ErrorMessageImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, true);
        }
        
        protected ErrorMessageImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
        
        /**
         * The attribute lives in the XML namespace, so it is read and written as xml:lang on the
         * error-message element.
         */
        private static final javax.xml.namespace.QName LANG$0 = 
            new javax.xml.namespace.QName("http://www.w3.org/XML/1998/namespace", "lang");
        
        
        /**
         * Gets the "lang" attribute
         */
        public java.lang.String getLang()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Attributes are looked up by name alone because an element carries at most one
                // attribute of a given name; null means no xml:lang is set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LANG$0);
                if (target == null)
                {
                    return null;
                }
                // Returns the raw language text, for example en, without checking it.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "lang" attribute
         */
        public org.apache.xmlbeans.XmlLanguage xgetLang()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlLanguage target = null;
                // The XmlLanguage object is returned live, so setting it changes the attribute in
                // place.
                target = (org.apache.xmlbeans.XmlLanguage)get_store().find_attribute_user(LANG$0);
                return target;
            }
        }
        
        /**
         * True if has "lang" attribute
         */
        public boolean isSetLang()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is tested with the attribute lookup itself, since attributes cannot
                // repeat the way child elements can.
                return get_store().find_attribute_user(LANG$0) != null;
            }
        }
        
        /**
         * Sets the "lang" attribute
         */
        public void setLang(java.lang.String lang)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LANG$0);
                if (target == null)
                {
                    // Creates the attribute only when missing, then writes the text, so an
                    // existing xml:lang is overwritten.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(LANG$0);
                }
                target.setStringValue(lang);
            }
        }
        
        /**
         * Sets (as xml) the "lang" attribute
         */
        public void xsetLang(org.apache.xmlbeans.XmlLanguage lang)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlLanguage target = null;
                target = (org.apache.xmlbeans.XmlLanguage)get_store().find_attribute_user(LANG$0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlLanguage)get_store().add_attribute_user(LANG$0);
                }
                // Copies the XmlLanguage value into the attribute rather than attaching the
                // argument object.
                target.set(lang);
            }
        }
        
        /**
         * Unsets the "lang" attribute
         */
        public void unsetLang()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes xml:lang from the element and leaves the error-message text untouched.
                get_store().remove_attribute(LANG$0);
            }
        }
    }
}
