package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * getType() returns the filter's type attribute, not the schema type; use the static type field or
 * schemaType() for that. The attribute is optional, so check isSetType first.
 */
public interface FilterInlineType extends org.apache.xmlbeans.XmlObject
{
    public static final DocumentFactory<FilterInlineType> Factory =
        new DocumentFactory<FilterInlineType>(TypeSystemHolder.typeSystem, "filterinlinetypec3f8type");

    public static final SchemaType type = Factory.getType();

    /**
     * Gets the "type" attribute
     */
    FilterType.Enum getType();

    /**
     * Gets (as xml) the "type" attribute
     */
    FilterType xgetType();

    /**
     * True if has "type" attribute
     */
    boolean isSetType();

    /**
     * Sets the "type" attribute
     */
    void setType(FilterType.Enum filterType);

    /**
     * Sets (as xml) the "type" attribute
     */
    void xsetType(FilterType filterType);

    /**
     * Unsets the "type" attribute
     */
    void unsetType();
}
