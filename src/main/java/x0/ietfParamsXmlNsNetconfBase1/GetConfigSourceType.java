package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML get-config-sourceType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public interface GetConfigSourceType extends XmlObject {
    /**
     * Both "config-name" and "url" are optional, each with isSet and unset methods. Check
     * isSetConfigName and isSetUrl to see which of them are present.
     */
    DocumentFactory<GetConfigSourceType> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem,
        "getconfigsourcetypeddc8type");

    /**
     * Must follow Factory, since interface fields initialize top to bottom.
     */
    SchemaType type = Factory.getType();

    /**
     * Gets the "config-name" element
     *
     * @return a configNameType
     */
    ConfigNameType getConfigName();

    /**
     * Tests if the "config-name" element exists
     *
     * @return true if element exists, false otherwise
     */
    boolean isSetConfigName();

    /**
     * Sets the "config-name" element
     *
     * @param value configNameType to set
     */
    void setConfigName(ConfigNameType value);

    /**
     * Appends and returns a new empty "config-name" element
     *
     * @return a configNameType.
     */
    ConfigNameType addNewConfigName();

    /**
     * Unsets the "config-name" element
     */
    void unsetConfigName();

    /**
     * Gets the "url" element
     *
     * @return a configURIType.
     */
    ConfigURIType getUrl();

    /**
     * Tests if the "url" element exists
     *
     * @return true if element exists, false otherwise
     */
    boolean isSetUrl();

    /**
     * Sets the "url" element
     *
     * @param value configURIType to set
     */
    void setUrl(ConfigURIType value);

    /**
     * Appends and returns a new empty "url" element
     *
     * @return a configURIType.
     */
    ConfigURIType addNewUrl();

    /**
     * Unsets the "url" element
     */
    void unsetUrl();
}
