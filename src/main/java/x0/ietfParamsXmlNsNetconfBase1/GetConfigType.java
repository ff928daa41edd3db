package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML get-configType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public interface GetConfigType extends RpcOperationType {
    /**
     * Extends RpcOperationType. "source" has no isSet or unset method, whereas "filter" does and
     * may be absent.
     */
    DocumentFactory<GetConfigType> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem,
        "getconfigtype454dtype");

    /**
     * Keep below Factory because of field initialization order.
     */
    SchemaType type = Factory.getType();

    /**
     * Gets the "source" element
     *
     * @return a getConfigSourceType
     */
    GetConfigSourceType getSource();

    /**
     * Sets the "source" element
     *
     * @param value getConfigSourceType to set
     */
    void setSource(GetConfigSourceType value);

    /**
     * Appends and returns a new empty "source" element
     *
     * @return a getConfigSourceType.
     */
    GetConfigSourceType addNewSource();

    /**
     * Gets the "filter" element
     *
     * @return a filterInlineType
     */
    FilterInlineType getFilter();

    /**
     * Tests if the "filter" element exists
     *
     * @return true if element exists, false otherwise
     */
    boolean isSetFilter();

    /**
     * Sets the "filter" element
     *
     * @param value filterInlineType to set
     */
    void setFilter(FilterInlineType value);

    /**
     * Appends and returns a new empty "filter" element
     *
     * @return a filterInlineType.
     */
    FilterInlineType addNewFilter();

    /**
     * Unsets the "filter" element
     */
    void unsetFilter();
}
