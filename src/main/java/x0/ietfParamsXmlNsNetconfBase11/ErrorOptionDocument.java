package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * Wraps a single error-option element with no isSet or unset accessor. Its value is limited to the
 * ErrorOptionType enumeration.
 */
public interface ErrorOptionDocument extends org.apache.xmlbeans.XmlObject
{
    public static final DocumentFactory<ErrorOptionDocument> Factory =
        new DocumentFactory<ErrorOptionDocument>(TypeSystemHolder.typeSystem, "erroroptiona057doctype");

    public static final SchemaType type = Factory.getType();

    /**
     * Gets the "error-option" element
     */
    ErrorOptionType.Enum getErrorOption();

    /**
     * Gets (as xml) the "error-option" element
     */
    ErrorOptionType xgetErrorOption();

    /**
     * Sets the "error-option" element
     */
    void setErrorOption(ErrorOptionType.Enum errorOption);

    /**
     * Sets (as xml) the "error-option" element
     */
    void xsetErrorOption(ErrorOptionType errorOption);
}
