/*
 * Binds a NETCONF rpc-error element to Java accessors over an XmlBeans store. The outer class
 * covers seven child elements (error-type, error-tag, error-severity, error-app-tag, error-path,
 * error-message, error-info), which it reads, writes, tests and removes by name. The nested
 * ErrorMessageImpl adds the xml:lang attribute to the string content of error-message. Every
 * accessor takes the shared monitor() lock and calls check_orphaned() before working on the first
 * matching child through get_store(), so all access to one instance is serialized on the same lock
 * and store. Plain getters and setters convert to Java enums or strings, while the x-prefixed ones
 * return or copy the XmlBeans objects themselves.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase11.ErrorInfoType;
import x0.ietfParamsXmlNsNetconfBase11.ErrorSeverity;
import x0.ietfParamsXmlNsNetconfBase11.ErrorTag;
import x0.ietfParamsXmlNsNetconfBase11.ErrorType;
import x0.ietfParamsXmlNsNetconfBase11.RpcErrorType;

/**
 * An XML rpc-errorType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class RpcErrorTypeImpl extends XmlComplexContentImpl implements RpcErrorType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The XmlBeans type system calls this with the schema type this instance represents, and the
     * base class binds the instance to that type.
     */
    public RpcErrorTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Child element names, looked up by position: 0 error-type, 1 error-tag, 2 error-severity, 3
     * error-app-tag, 4 error-path, 5 error-message, 6 error-info. Every accessor refers to an
     * entry only by index, so reordering or inserting an entry would silently rebind every
     * accessor that uses a later index.
     */
    private static final QName[] PROPERTY_QNAME = 
    {
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "error-type"),
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "error-tag"),
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "error-severity"),
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "error-app-tag"),
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "error-path"),
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "error-message"),
        new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "error-info"),
    };
    
    
    /**
     * Gets the "error-type" element
     */
    @Override
    public ErrorType.Enum getErrorType()
    {
        // The monitor is held for the whole lookup and conversion, so a setter on the same tree
        // cannot replace the child between the find and the read.
        synchronized (monitor())
        {
            // Fails if this object has been detached from its document, instead of reading from a
            // store it no longer belongs to.
            check_orphaned();
            ErrorType target = null;
            // Index 0 selects the first error-type child; if the document holds several, this
            // getter ignores the later ones.
            SimpleValue vbj = (SimpleValue)get_store().find_element_user(PROPERTY_QNAME[0], 0);
            // A missing element yields null rather than an exception; otherwise the element text
            // is mapped to its ErrorType.Enum constant.
            return (ErrorType.Enum)(vbj == null ? null : vbj.getEnumValue());
        }
    }
    
    /**
     * Gets (as xml) the "error-type" element
     */
    @Override
    public ErrorType xgetErrorType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ErrorType target = null;
            // Returns the live child object held by the store, so changes made through it go
            // straight into this document; null when the element is absent.
            target = (ErrorType)get_store().find_element_user(PROPERTY_QNAME[0], 0);
            return target;
        }
    }
    
    /**
     * Sets the "error-type" element
     */
    @Override
    public void setErrorType(ErrorType.Enum errorType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ErrorType target = null;
            SimpleValue vbj = (SimpleValue)get_store().find_element_user(PROPERTY_QNAME[0], 0);
            // The element is created on first write, so the setter works both on an empty
            // rpc-error and on one that already holds error-type.
            if (vbj == null)
            {
                vbj = (SimpleValue)get_store().add_element_user(PROPERTY_QNAME[0]);
            }
            // Overwrites the text of the existing first child rather than adding a second one, so
            // repeated calls leave exactly one error-type written by this method.
            vbj.setEnumValue(errorType);
        }
    }
    
    /**
     * Sets (as xml) the "error-type" element
     */
    @Override
    public void xsetErrorType(ErrorType errorType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ErrorType target = null;
            target = (ErrorType)get_store().find_element_user(PROPERTY_QNAME[0], 0);
            if (target == null)
            {
                target = (ErrorType)get_store().add_element_user(PROPERTY_QNAME[0]);
            }
            // set copies the content of the given object into the child found or created above;
            // the argument itself is not attached to this tree.
            target.set(errorType);
        }
    }
    
    /**
     * Gets the "error-tag" element
     */
    @Override
    public ErrorTag.Enum getErrorTag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ErrorTag target = null;
            // Same find-then-convert pattern as error-type, but against entry 1 of PROPERTY_QNAME.
            SimpleValue vbj = (SimpleValue)get_store().find_element_user(PROPERTY_QNAME[1], 0);
            return (ErrorTag.Enum)(vbj == null ? null : vbj.getEnumValue());
        }
    }
    
    /**
     * Gets (as xml) the "error-tag" element
     */
    @Override
    public ErrorTag xgetErrorTag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ErrorTag target = null;
            // Live ErrorTag object of the first error-tag child, or null when there is none.
            target = (ErrorTag)get_store().find_element_user(PROPERTY_QNAME[1], 0);
            return target;
        }
    }
    
    /**
     * Sets the "error-tag" element
     */
    @Override
    public void setErrorTag(ErrorTag.Enum errorTag)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ErrorTag target = null;
            SimpleValue vbj = (SimpleValue)get_store().find_element_user(PROPERTY_QNAME[1], 0);
            if (vbj == null)
            {
                // Adds error-tag only when no such child exists yet, keeping a single element
                // under repeated calls.
                vbj = (SimpleValue)get_store().add_element_user(PROPERTY_QNAME[1]);
            }
            vbj.setEnumValue(errorTag);
        }
    }
    
    /**
     * Sets (as xml) the "error-tag" element
     */
    @Override
    public void xsetErrorTag(ErrorTag errorTag)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ErrorTag target = null;
            target = (ErrorTag)get_store().find_element_user(PROPERTY_QNAME[1], 0);
            if (target == null)
            {
                target = (ErrorTag)get_store().add_element_user(PROPERTY_QNAME[1]);
            }
            // Copies the given object's value into the existing or newly added error-tag child.
            target.set(errorTag);
        }
    }
    
    /**
     * Gets the "error-severity" element
     */
    @Override
    public ErrorSeverity.Enum getErrorSeverity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ErrorSeverity target = null;
            // Entry 2 of PROPERTY_QNAME; as with the other enum getters, an absent element gives
            // null.
            SimpleValue vbj = (SimpleValue)get_store().find_element_user(PROPERTY_QNAME[2], 0);
            return (ErrorSeverity.Enum)(vbj == null ? null : vbj.getEnumValue());
        }
    }
    
    /**
     * Gets (as xml) the "error-severity" element
     */
    @Override
    public ErrorSeverity xgetErrorSeverity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ErrorSeverity target = null;
            target = (ErrorSeverity)get_store().find_element_user(PROPERTY_QNAME[2], 0);
            return target;
        }
    }
    
    /**
     * Sets the "error-severity" element
     */
    @Override
    public void setErrorSeverity(ErrorSeverity.Enum errorSeverity)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ErrorSeverity target = null;
            SimpleValue vbj = (SimpleValue)get_store().find_element_user(PROPERTY_QNAME[2], 0);
            if (vbj == null)
            {
                // Created on first write, then filled below through its enum value.
                vbj = (SimpleValue)get_store().add_element_user(PROPERTY_QNAME[2]);
            }
            vbj.setEnumValue(errorSeverity);
        }
    }
    
    /**
     * Sets (as xml) the "error-severity" element
     */
    @Override
    public void xsetErrorSeverity(ErrorSeverity errorSeverity)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ErrorSeverity target = null;
            target = (ErrorSeverity)get_store().find_element_user(PROPERTY_QNAME[2], 0);
            if (target == null)
            {
                // Adds the error-severity child when none exists, so the copy below always has a
                // target.
                target = (ErrorSeverity)get_store().add_element_user(PROPERTY_QNAME[2]);
            }
            target.set(errorSeverity);
        }
    }
    
    /**
     * Gets the "error-app-tag" element
     */
    @Override
    public String getErrorAppTag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            SimpleValue vbj = (SimpleValue)get_store().find_element_user(PROPERTY_QNAME[3], 0);
            // The text is returned unchanged: an empty element gives an empty string while a
            // missing one gives null, which is how a caller tells the two apart.
            return (java.lang.String)(vbj == null ? null : vbj.getStringValue());
        }
    }
    
    /**
     * Gets (as xml) the "error-app-tag" element
     */
    @Override
    public XmlString xgetErrorAppTag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the live XmlString of the first error-app-tag child, or null.
            target = (XmlString)get_store().find_element_user(PROPERTY_QNAME[3], 0);
            return target;
        }
    }
    
    /**
     * True if has "error-app-tag" element
     */
    @Override
    public boolean isSetErrorAppTag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is decided by counting children, so an empty error-app-tag element still
            // counts as set.
            return get_store().count_elements(PROPERTY_QNAME[3]) != 0;
        }
    }
    
    /**
     * Sets the "error-app-tag" element
     */
    @Override
    public void setErrorAppTag(String errorAppTag)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            SimpleValue vbj = (SimpleValue)get_store().find_element_user(PROPERTY_QNAME[3], 0);
            if (vbj == null)
            {
                // The element is added only when none exists, so calling the setter twice with "a"
                // then "b" leaves one child whose text is "b".
                vbj = (SimpleValue)get_store().add_element_user(PROPERTY_QNAME[3]);
            }
            vbj.setStringValue(errorAppTag);
        }
    }
    
    /**
     * Sets (as xml) the "error-app-tag" element
     */
    @Override
    public void xsetErrorAppTag(XmlString errorAppTag)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PROPERTY_QNAME[3], 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(PROPERTY_QNAME[3]);
            }
            // Copies the given XmlString's value into the first error-app-tag child, creating that
            // child if needed.
            target.set(errorAppTag);
        }
    }
    
    /**
     * Unsets the "error-app-tag" element
     */
    @Override
    public void unsetErrorAppTag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first error-app-tag child, at index 0.
            get_store().remove_element(PROPERTY_QNAME[3], 0);
        }
    }
    
    /**
     * Gets the "error-path" element
     */
    @Override
    public String getErrorPath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Entry 4 of PROPERTY_QNAME, read as plain text; null means the element is absent, an
            // empty string means it is present but empty.
            SimpleValue vbj = (SimpleValue)get_store().find_element_user(PROPERTY_QNAME[4], 0);
            return (java.lang.String)(vbj == null ? null : vbj.getStringValue());
        }
    }
    
    /**
     * Gets (as xml) the "error-path" element
     */
    @Override
    public XmlString xgetErrorPath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PROPERTY_QNAME[4], 0);
            return target;
        }
    }
    
    /**
     * True if has "error-path" element
     */
    @Override
    public boolean isSetErrorPath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts children rather than checking their text, so an empty error-path element
            // still reports true.
            return get_store().count_elements(PROPERTY_QNAME[4]) != 0;
        }
    }
    
    /**
     * Sets the "error-path" element
     */
    @Override
    public void setErrorPath(String errorPath)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            SimpleValue vbj = (SimpleValue)get_store().find_element_user(PROPERTY_QNAME[4], 0);
            if (vbj == null)
            {
                // Created on first write so the string can be stored below.
                vbj = (SimpleValue)get_store().add_element_user(PROPERTY_QNAME[4]);
            }
            vbj.setStringValue(errorPath);
        }
    }
    
    /**
     * Sets (as xml) the "error-path" element
     */
    @Override
    public void xsetErrorPath(XmlString errorPath)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PROPERTY_QNAME[4], 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(PROPERTY_QNAME[4]);
            }
            // Copies the given object's value into the first error-path child.
            target.set(errorPath);
        }
    }
    
    /**
     * Unsets the "error-path" element
     */
    @Override
    public void unsetErrorPath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first error-path child is removed.
            get_store().remove_element(PROPERTY_QNAME[4], 0);
        }
    }
    
    /**
     * Gets the "error-message" element
     */
    @Override
    public RpcErrorType.ErrorMessage getErrorMessage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcErrorType.ErrorMessage target = null;
            // Returns the error-message child as its own object, which gives access to the text
            // and to its xml:lang attribute.
            target = (RpcErrorType.ErrorMessage)get_store().find_element_user(PROPERTY_QNAME[5], 0);
            return (target == null) ? null : target;
        }
    }
    
    /**
     * True if has "error-message" element
     */
    @Override
    public boolean isSetErrorMessage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PROPERTY_QNAME[5]) != 0;
        }
    }
    
    /**
     * Sets the "error-message" element
     */
    @Override
    public void setErrorMessage(RpcErrorType.ErrorMessage errorMessage)
    {
        // Delegates to the XmlBeans singleton setter helper, which writes into the first
        // error-message child and creates it when absent, instead of the explicit find-or-add used
        // by the simple-typed setters above.
        generatedSetterHelperImpl(errorMessage, PROPERTY_QNAME[5], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "error-message" element
     */
    @Override
    public RpcErrorType.ErrorMessage addNewErrorMessage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcErrorType.ErrorMessage target = null;
            // Always appends, even when an error-message already exists, so two calls leave two
            // children while getErrorMessage keeps returning the first.
            target = (RpcErrorType.ErrorMessage)get_store().add_element_user(PROPERTY_QNAME[5]);
            return target;
        }
    }
    
    /**
     * Unsets the "error-message" element
     */
    @Override
    public void unsetErrorMessage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first error-message child, including any lang attribute it carries.
            get_store().remove_element(PROPERTY_QNAME[5], 0);
        }
    }
    
    /**
     * Gets the "error-info" element
     */
    @Override
    public ErrorInfoType getErrorInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ErrorInfoType target = null;
            // Entry 6 of PROPERTY_QNAME; returns the first error-info child or null.
            target = (ErrorInfoType)get_store().find_element_user(PROPERTY_QNAME[6], 0);
            return (target == null) ? null : target;
        }
    }
    
    /**
     * True if has "error-info" element
     */
    @Override
    public boolean isSetErrorInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True as soon as at least one error-info child exists, whatever it contains.
            return get_store().count_elements(PROPERTY_QNAME[6]) != 0;
        }
    }
    
    /**
     * Sets the "error-info" element
     */
    @Override
    public void setErrorInfo(ErrorInfoType errorInfo)
    {
        // Same singleton helper as setErrorMessage: the first error-info child is overwritten or
        // created.
        generatedSetterHelperImpl(errorInfo, PROPERTY_QNAME[6], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "error-info" element
     */
    @Override
    public ErrorInfoType addNewErrorInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ErrorInfoType target = null;
            // Appends a new error-info without checking for an existing one.
            target = (ErrorInfoType)get_store().add_element_user(PROPERTY_QNAME[6]);
            return target;
        }
    }
    
    /**
     * Unsets the "error-info" element
     */
    @Override
    public void unsetErrorInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first error-info child only.
            get_store().remove_element(PROPERTY_QNAME[6], 0);
        }
    }
    /**
     * An XML anonymous(@urn:ietf:params:xml:ns:netconf:base:1.0).
     *
     * This is a complex type.
     */
    public static class ErrorMessageImpl extends JavaStringHolderEx implements RpcErrorType.ErrorMessage
    {
        private static final long serialVersionUID = 1L;
        
        public ErrorMessageImpl(SchemaType sType)
        {
            super(sType, true);
        }
        
        /**
         * The protected form lets a subclass choose the flag passed to JavaStringHolderEx, which
         * the public constructor fixes to true.
         */
        protected ErrorMessageImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
        
        /**
         * Only one attribute is bound here: lang in the XML namespace, not in the NETCONF
         * namespace used by the outer class.
         */
        private static final QName[] PROPERTY_QNAME = 
        {
            new QName("http://www.w3.org/XML/1998/namespace", "lang"),
        };
        
        
        /**
         * Gets the "lang" attribute
         */
        @Override
        public String getLang()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Attributes are looked up by name alone, without the index used for child
                // elements, because an element can carry a given attribute at most once.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PROPERTY_QNAME[0]);
                // null when the attribute is missing, otherwise its raw text.
                return (target == null) ? null : target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "lang" attribute
         */
        @Override
        public org.apache.xmlbeans.impl.xb.xmlschema.LangAttribute.Lang xgetLang()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.impl.xb.xmlschema.LangAttribute.Lang target = null;
                target = (org.apache.xmlbeans.impl.xb.xmlschema.LangAttribute.Lang)get_store().find_attribute_user(PROPERTY_QNAME[0]);
                return target;
            }
        }
        
        /**
         * True if has "lang" attribute
         */
        @Override
        public boolean isSetLang()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Tests presence by looking the attribute up directly, whereas the outer isSet
                // methods count child elements.
                return get_store().find_attribute_user(PROPERTY_QNAME[0]) != null;
            }
        }
        
        /**
         * Sets the "lang" attribute
         */
        @Override
        public void setLang(String lang)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PROPERTY_QNAME[0]);
                if (target == null)
                {
                    // Adds the attribute on first write so the value can be stored below.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PROPERTY_QNAME[0]);
                }
                target.setStringValue(lang);
            }
        }
        
        /**
         * Sets (as xml) the "lang" attribute
         */
        @Override
        public void xsetLang(org.apache.xmlbeans.impl.xb.xmlschema.LangAttribute.Lang lang)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.impl.xb.xmlschema.LangAttribute.Lang target = null;
                target = (org.apache.xmlbeans.impl.xb.xmlschema.LangAttribute.Lang)get_store().find_attribute_user(PROPERTY_QNAME[0]);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.impl.xb.xmlschema.LangAttribute.Lang)get_store().add_attribute_user(PROPERTY_QNAME[0]);
                }
                // Copies the given Lang object's value into the attribute found or added above.
                target.set(lang);
            }
        }
        
        /**
         * Unsets the "lang" attribute
         */
        @Override
        public void unsetLang()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes xml:lang, so getLang returns null and isSetLang returns false
                // afterwards.
                get_store().remove_attribute(PROPERTY_QNAME[0]);
            }
        }
    }
}
