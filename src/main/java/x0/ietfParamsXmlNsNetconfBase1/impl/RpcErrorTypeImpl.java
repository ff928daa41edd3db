/*
 * Maps the NETCONF rpc-error structure onto an XmlBeans store. Most accessors take the store's
 * monitor, run the orphan check, then read or write one child element, keyed by one of the QName
 * constants below. The enumerated children (type, tag, severity) and the string children (app-tag,
 * path) each come in two forms: a plain form that converts to or from Java values, and an x-form
 * that works on the typed XML object itself. The error-message and error-info children are
 * complex, so they are handled through get, set, addNew and unset rather than value conversion.
 * Only the first occurrence (index 0) of a child is ever read, written or removed. The nested
 * ErrorMessageImpl adds the xml:lang attribute to the text held by error-message.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import x0.ietfParamsXmlNsNetconfBase1.ErrorInfoType;
import x0.ietfParamsXmlNsNetconfBase1.ErrorSeverity;
import x0.ietfParamsXmlNsNetconfBase1.ErrorTag;
import x0.ietfParamsXmlNsNetconfBase1.ErrorType;
import x0.ietfParamsXmlNsNetconfBase1.RpcErrorType;

/**
 * An XML complex type (@urn:ietf:params:xml:ns:netconf:base:1.0) holding the fields of an rpc error.
 *
 * This is a complex type.
 */
public class RpcErrorTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements RpcErrorType {
    /**
     * Fixed serial version, so Java serialization does not compute one from the class structure.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type that the XmlBeans runtime chose for this instance and passes it
     * unchanged to the base class.
     */
    public RpcErrorTypeImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }
    
    /**
     * Element names in the NETCONF base namespace, and every accessor finds its child by one of
     * these keys. If a name or namespace here differs from the document, getters return null for
     * an element that is really there, and setters append a second element under the wrong name.
     */
    private static final javax.xml.namespace.QName ERRORTYPE$0 = new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "error-type");
    private static final javax.xml.namespace.QName ERRORTAG$2 = new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "error-tag");
    private static final javax.xml.namespace.QName ERRORSEVERITY$4 = new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "error-severity");
    private static final javax.xml.namespace.QName ERRORAPPTAG$6 = new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "error-app-tag");
    private static final javax.xml.namespace.QName ERRORPATH$8 = new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "error-path");
    private static final javax.xml.namespace.QName ERRORMESSAGE$10 = new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "error-message");
    private static final javax.xml.namespace.QName ERRORINFO$12 = new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "error-info");
    
    
    /**
     * Gets the "error-type" element
     */
    @Override
    public ErrorType.Enum getErrorType() {
        // Holds the store's monitor across both the lookup and the read. check_orphaned first
        // rejects an object that has been detached from its document.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first error-type child, and any later ones are never read here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERRORTYPE$0, 0);
            if (target == null)
            {
                // A missing element gives null, not a default constant, so callers must test for
                // it.
                return null;
            }
            // getEnumValue maps the element text to a constant of the schema enumeration, and the
            // cast narrows it to the ErrorType constants.
            return (ErrorType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "error-type" element
     */
    @Override
    public ErrorType xgetErrorType() {
        // Returns the typed XML object held in the document instead of a converted value, or null
        // when there is no error-type child.
        synchronized (monitor())
        {
            check_orphaned();
            ErrorType target = null;
            target = (ErrorType)get_store().find_element_user(ERRORTYPE$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "error-type" element
     */
    @Override
    public void setErrorType(ErrorType.Enum errorType) {
        // Find-or-create: the first error-type child is overwritten if present, and a new one is
        // appended only when none exists, so repeated calls never add a second element.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERRORTYPE$0, 0);
            if (target == null)
            {
                // Reached only on the first write to an object that has no error-type yet; the
                // line below then fills the fresh element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ERRORTYPE$0);
            }
            // setEnumValue writes the constant as the element's text.
            target.setEnumValue(errorType);
        }
    }
    
    /**
     * Sets (as xml) the "error-type" element
     */
    @Override
    public void xsetErrorType(ErrorType errorType) {
        // Same find-or-create order as setErrorType, but the value comes from an ErrorType XML
        // object and is applied with set rather than through an enum conversion.
        synchronized (monitor())
        {
            check_orphaned();
            ErrorType target = null;
            target = (ErrorType)get_store().find_element_user(ERRORTYPE$0, 0);
            if (target == null)
            {
                target = (ErrorType)get_store().add_element_user(ERRORTYPE$0);
            }
            target.set(errorType);
        }
    }
    
    /**
     * Gets the "error-tag" element
     */
    @Override
    public ErrorTag.Enum getErrorTag() {
        // If a document carries two error-tag children, this returns the first, and no getter in
        // this class reads the second.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERRORTAG$2, 0);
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
    @Override
    public ErrorTag xgetErrorTag() {
        // Null when error-tag is absent; otherwise the stored ErrorTag object, whose own setters
        // change this document.
        synchronized (monitor())
        {
            check_orphaned();
            ErrorTag target = null;
            target = (ErrorTag)get_store().find_element_user(ERRORTAG$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "error-tag" element
     */
    @Override
    public void setErrorTag(ErrorTag.Enum errorTag) {
        // Writes through the first error-tag child and creates it on demand. No isSet or unset
        // method exists in this class for error-tag, so once written the element can only be
        // overwritten.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERRORTAG$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ERRORTAG$2);
            }
            target.setEnumValue(errorTag);
        }
    }
    
    /**
     * Sets (as xml) the "error-tag" element
     */
    @Override
    public void xsetErrorTag(ErrorTag errorTag) {
        // Typed counterpart of setErrorTag: same lookup, append when missing, then set from the
        // given ErrorTag.
        synchronized (monitor())
        {
            check_orphaned();
            ErrorTag target = null;
            target = (ErrorTag)get_store().find_element_user(ERRORTAG$2, 0);
            if (target == null)
            {
                target = (ErrorTag)get_store().add_element_user(ERRORTAG$2);
            }
            target.set(errorTag);
        }
    }
    
    /**
     * Gets the "error-severity" element
     */
    @Override
    public ErrorSeverity.Enum getErrorSeverity() {
        // Reads error-severity the same way as the other enum getters: first matching child, null
        // when it is missing.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERRORSEVERITY$4, 0);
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
    @Override
    public ErrorSeverity xgetErrorSeverity() {
        // Null when no error-severity child exists, otherwise the stored typed object.
        synchronized (monitor())
        {
            check_orphaned();
            ErrorSeverity target = null;
            target = (ErrorSeverity)get_store().find_element_user(ERRORSEVERITY$4, 0);
            return target;
        }
    }
    
    /**
     * Sets the "error-severity" element
     */
    @Override
    public void setErrorSeverity(ErrorSeverity.Enum errorSeverity) {
        // As with error-type and error-tag, this class has no unset for error-severity, so this
        // find-or-create keeps the element at one copy once it has been written.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERRORSEVERITY$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ERRORSEVERITY$4);
            }
            target.setEnumValue(errorSeverity);
        }
    }
    
    /**
     * Sets (as xml) the "error-severity" element
     */
    @Override
    public void xsetErrorSeverity(ErrorSeverity errorSeverity) {
        // Typed form: finds or appends the first error-severity child, then sets it from the given
        // ErrorSeverity.
        synchronized (monitor())
        {
            check_orphaned();
            ErrorSeverity target = null;
            target = (ErrorSeverity)get_store().find_element_user(ERRORSEVERITY$4, 0);
            if (target == null)
            {
                target = (ErrorSeverity)get_store().add_element_user(ERRORSEVERITY$4);
            }
            target.set(errorSeverity);
        }
    }
    
    /**
     * Gets the "error-app-tag" element
     */
    @Override
    public java.lang.String getErrorAppTag() {
        // String child read with getStringValue. Null means the element is missing, which is a
        // different case from an element that is present but has empty text.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERRORAPPTAG$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "error-app-tag" element
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetErrorAppTag() {
        // Returns the stored XmlString node, or null when error-app-tag is absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ERRORAPPTAG$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "error-app-tag" element
     */
    @Override
    public boolean isSetErrorAppTag() {
        // Counts every error-app-tag child instead of inspecting only the first: a count of 0
        // gives false, and 1 or 2 both give true.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ERRORAPPTAG$6) != 0;
        }
    }
    
    /**
     * Sets the "error-app-tag" element
     */
    @Override
    public void setErrorAppTag(java.lang.String errorAppTag) {
        // Find-or-create on the first error-app-tag child, then stores the Java string as its
        // text.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERRORAPPTAG$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ERRORAPPTAG$6);
            }
            target.setStringValue(errorAppTag);
        }
    }
    
    /**
     * Sets (as xml) the "error-app-tag" element
     */
    @Override
    public void xsetErrorAppTag(org.apache.xmlbeans.XmlString errorAppTag) {
        // Typed form of setErrorAppTag, applying an XmlString to the found or newly appended
        // element.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ERRORAPPTAG$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ERRORAPPTAG$6);
            }
            target.set(errorAppTag);
        }
    }
    
    /**
     * Unsets the "error-app-tag" element
     */
    @Override
    public void unsetErrorAppTag() {
        // Removes only the first error-app-tag child. If the document held two, isSetErrorAppTag
        // still reports true afterwards, and getErrorAppTag returns the former second one.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ERRORAPPTAG$6, 0);
        }
    }
    
    /**
     * Gets the "error-path" element
     */
    @Override
    public java.lang.String getErrorPath() {
        // Same string read as getErrorAppTag, keyed by ERRORPATH$8.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERRORPATH$8, 0);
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
    @Override
    public org.apache.xmlbeans.XmlString xgetErrorPath() {
        // Returns the stored XmlString for error-path, or null when it is missing.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ERRORPATH$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "error-path" element
     */
    @Override
    public boolean isSetErrorPath() {
        // True for any count of error-path children above zero.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ERRORPATH$8) != 0;
        }
    }
    
    /**
     * Sets the "error-path" element
     */
    @Override
    public void setErrorPath(java.lang.String errorPath) {
        // Overwrites the first error-path child or appends one; it never creates a second.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ERRORPATH$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ERRORPATH$8);
            }
            target.setStringValue(errorPath);
        }
    }
    
    /**
     * Sets (as xml) the "error-path" element
     */
    @Override
    public void xsetErrorPath(org.apache.xmlbeans.XmlString errorPath) {
        // Typed setter for error-path using the same find-or-append order.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ERRORPATH$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ERRORPATH$8);
            }
            target.set(errorPath);
        }
    }
    
    /**
     * Unsets the "error-path" element
     */
    @Override
    public void unsetErrorPath() {
        // Removes the first error-path child only.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ERRORPATH$8, 0);
        }
    }
    
    /**
     * Gets the "error-message" element
     */
    @Override
    public ErrorMessage getErrorMessage() {
        // Returns the stored ErrorMessage object as is, with no value conversion, because the
        // element carries both text and a lang attribute; null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            ErrorMessage target = null;
            target = (ErrorMessage)get_store().find_element_user(ERRORMESSAGE$10, 0);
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
    @Override
    public boolean isSetErrorMessage() {
        synchronized (monitor())
        {
            check_orphaned();
            // A count above zero means present, even when more than one error-message child
            // exists.
            return get_store().count_elements(ERRORMESSAGE$10) != 0;
        }
    }
    
    /**
     * Sets the "error-message" element
     */
    @Override
    public void setErrorMessage(ErrorMessage errorMessage) {
        // No explicit lock or orphan check here: the XmlBeans helper does the find-or-create for
        // child 0 itself, mode 1 being its single-element mode, and applies the argument to that
        // child.
        generatedSetterHelperImpl(errorMessage, ERRORMESSAGE$10, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "error-message" element
     */
    @Override
    public ErrorMessage addNewErrorMessage() {
        // Always appends, even when an error-message already exists. Every getter reads index 0,
        // so a second element added this way is not what getErrorMessage returns.
        synchronized (monitor())
        {
            check_orphaned();
            ErrorMessage target = null;
            target = (ErrorMessage)get_store().add_element_user(ERRORMESSAGE$10);
            return target;
        }
    }
    
    /**
     * Unsets the "error-message" element
     */
    @Override
    public void unsetErrorMessage() {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first error-message child, which is the one getErrorMessage reads.
            get_store().remove_element(ERRORMESSAGE$10, 0);
        }
    }
    
    /**
     * Gets the "error-info" element
     */
    @Override
    public ErrorInfoType getErrorInfo() {
        // Returns the stored ErrorInfoType or null; callers fill or read its content through that
        // object.
        synchronized (monitor())
        {
            check_orphaned();
            ErrorInfoType target = null;
            target = (ErrorInfoType)get_store().find_element_user(ERRORINFO$12, 0);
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
    @Override
    public boolean isSetErrorInfo() {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one error-info child is present.
            return get_store().count_elements(ERRORINFO$12) != 0;
        }
    }
    
    /**
     * Sets the "error-info" element
     */
    @Override
    public void setErrorInfo(ErrorInfoType errorInfo) {
        // Single-element set through the XmlBeans helper, at index 0, in mode 1, as for
        // error-message.
        generatedSetterHelperImpl(errorInfo, ERRORINFO$12, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "error-info" element
     */
    @Override
    public ErrorInfoType addNewErrorInfo() {
        // Returns a fresh empty element for the caller to fill. It never reuses the current child,
        // so when one may already exist, setErrorInfo keeps the count at one.
        synchronized (monitor())
        {
            check_orphaned();
            ErrorInfoType target = null;
            target = (ErrorInfoType)get_store().add_element_user(ERRORINFO$12);
            return target;
        }
    }
    
    /**
     * Unsets the "error-info" element
     */
    @Override
    public void unsetErrorInfo() {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first error-info child.
            get_store().remove_element(ERRORINFO$12, 0);
        }
    }
    /**
     * The "error-message" element (@urn:ietf:params:xml:ns:netconf:base:1.0).
     *
     * This is a string value with an optional "lang" attribute.
     */
    public static class ErrorMessageImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements ErrorMessage {
        private static final long serialVersionUID = 1L;
        
        /**
         * The public constructor passes true as the base-class flag; the protected one below lets
         * a subclass choose it.
         */
        public ErrorMessageImpl(org.apache.xmlbeans.SchemaType sType) {
            super(sType, true);
        }
        
        protected ErrorMessageImpl(org.apache.xmlbeans.SchemaType sType, boolean b) {
            super(sType, b);
        }
        
        /**
         * xml:lang is in the fixed XML namespace, so the attribute is matched there, not in the
         * NETCONF namespace.
         */
        private static final javax.xml.namespace.QName LANG$0 = new javax.xml.namespace.QName("http://www.w3.org/XML/1998/namespace", "lang");
        
        
        /**
         * Gets the "lang" attribute
         */
        @Override
        public java.lang.String getLang() {
            // Attributes are found by name alone with no index, since XML allows only one
            // attribute of a given name per element; null when lang is absent.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LANG$0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "lang" attribute
         */
        @Override
        public org.apache.xmlbeans.impl.xb.xmlschema.LangAttribute.Lang xgetLang() {
            // Returns the stored Lang attribute object, or null when lang is not set.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.impl.xb.xmlschema.LangAttribute.Lang target = null;
                target = (org.apache.xmlbeans.impl.xb.xmlschema.LangAttribute.Lang)get_store().find_attribute_user(LANG$0);
                return target;
            }
        }
        
        /**
         * True if has "lang" attribute
         */
        @Override
        public boolean isSetLang() {
            // Checks for the attribute node rather than counting, unlike the element isSet
            // methods, so a lang present with an empty value still counts as set.
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().find_attribute_user(LANG$0) != null;
            }
        }
        
        /**
         * Sets the "lang" attribute
         */
        @Override
        public void setLang(java.lang.String lang) {
            // Find-or-create for the attribute, then stores the string as its value.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LANG$0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(LANG$0);
                }
                target.setStringValue(lang);
            }
        }
        
        /**
         * Sets (as xml) the "lang" attribute
         */
        @Override
        public void xsetLang(org.apache.xmlbeans.impl.xb.xmlschema.LangAttribute.Lang lang) {
            // Typed form of setLang, applying a Lang object to the found or newly added attribute.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.impl.xb.xmlschema.LangAttribute.Lang target = null;
                target = (org.apache.xmlbeans.impl.xb.xmlschema.LangAttribute.Lang)get_store().find_attribute_user(LANG$0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.impl.xb.xmlschema.LangAttribute.Lang)get_store().add_attribute_user(LANG$0);
                }
                target.set(lang);
            }
        }
        
        /**
         * Unsets the "lang" attribute
         */
        @Override
        public void unsetLang() {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the lang attribute from this error-message element.
                get_store().remove_attribute(LANG$0);
            }
        }
    }
}
