/*
 * Reads and writes the single "error-option" element of a document, either as an
 * ErrorOptionType.Enum constant or as the typed XML object carrying it. The enum pair goes through
 * SimpleValue, while the x-prefixed pair works on ErrorOptionType directly. Both setters find the
 * element at index 0 and add it only when missing, so the document keeps one error-option child
 * however often they run. All four methods take the monitor() lock and check for orphaning before
 * using the store.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import x0.ietfParamsXmlNsNetconfBase11.ErrorOptionDocument;
import x0.ietfParamsXmlNsNetconfBase11.ErrorOptionType;

/**
 * An XML error-option(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class ErrorOptionDocumentImpl extends XmlComplexContentImpl implements ErrorOptionDocument {
    private static final long serialVersionUID = 1L;

    public ErrorOptionDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName ERROROPTION$0 = new QName("urn:ietf:params:xml:ns:netconf:base:1.0", "error-option");

    /**
     * Gets the "error-option" element.
     */
    @Override
    public ErrorOptionType.Enum getErrorOption() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Fetched as SimpleValue so the element's text can be mapped to an enum constant.
            target = (SimpleValue) get_store().find_element_user(ERROROPTION$0, 0);
            if (target == null) {
                return null;
            }
            // getEnumValue returns the base enum type; the cast narrows it to
            // ErrorOptionType.Enum.
            return (ErrorOptionType.Enum) target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "error-option" element.
     */
    @Override
    public ErrorOptionType xgetErrorOption() {
        synchronized (monitor()) {
            check_orphaned();
            ErrorOptionType target = null;
            // Returns the XML object or null, without conversion, so callers can examine the raw
            // value.
            target = (ErrorOptionType) get_store().find_element_user(ERROROPTION$0, 0);
            return target;
        }
    }

    /**
     * Sets the "error-option" element.
     */
    @Override
    public void setErrorOption(ErrorOptionType.Enum errorOption) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create: an existing error-option is overwritten in place, and one is added
            // only on first use.
            target = (SimpleValue) get_store().find_element_user(ERROROPTION$0, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(ERROROPTION$0);
            }
            target.setEnumValue(errorOption);
        }
    }

    /**
     * Sets (as xml) the "error-option" element.
     */
    @Override
    public void xsetErrorOption(ErrorOptionType errorOption) {
        synchronized (monitor()) {
            check_orphaned();
            ErrorOptionType target = null;
            target = (ErrorOptionType) get_store().find_element_user(ERROROPTION$0, 0);
            if (target == null) {
                target = (ErrorOptionType) get_store().add_element_user(ERROROPTION$0);
            }
            // XmlObject.set copies errorOption's content into the existing element rather than
            // linking the argument in.
            target.set(errorOption);
        }
    }
}
