package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnySimpleType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML filter-inlineType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public interface FilterInlineType extends XmlObject {
    /**
     * Both attributes are optional, so check isSetType and isSetSelect before relying on them.
     * "type" is read as a FilterType.Enum, while "select" is an untyped XmlAnySimpleType.
     */
    DocumentFactory<FilterInlineType> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem,
        "filterinlinetypec3f8type");

    /**
     * Must follow Factory, since interface fields initialize in textual order.
     */
    SchemaType type = Factory.getType();

    /**
     * Gets the "type" attribute
     *
     * @return a FilterType.Enum
     */
    FilterType.Enum getType();

    /**
     * Gets (as xml) the "type" attribute
     *
     * @return a FilterType
     */
    FilterType xgetType();

    /**
     * Tests if the "type" attribute exists
     *
     * @return true if attribute exists, false otherwise
     */
    boolean isSetType();

    /**
     * Sets the "type" attribute
     *
     * @param value a FilterType.Enum to set
     */
    void setType(FilterType.Enum value);

    /**
     * Sets (as xml) the "type" attribute
     *
     * @param value a FilterType to set
     */
    void xsetType(FilterType value);

    /**
     * Unsets the "type" attribute
     */
    void unsetType();

    /**
     * Gets the "select" attribute
     *
     * @return an XmlAnySimpleType
     */
    XmlAnySimpleType getSelect();

    /**
     * Tests if the "select" attribute exists
     *
     * @return true if attribute exists, false otherwise
     */
    boolean isSetSelect();

    /**
     * Sets the "select" attribute
     *
     * @param value an XmlAnySimpleType to set
     */
    void setSelect(XmlAnySimpleType value);

    /**
     * Appends and returns a new empty "select" attribute
     *
     * @return an XmlAnySimpleType
     */
    XmlAnySimpleType addNewSelect();

    /**
     * Unsets the "select" attribute
     */
    void unsetSelect();
}
