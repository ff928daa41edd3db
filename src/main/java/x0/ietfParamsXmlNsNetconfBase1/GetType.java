package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML getType(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public interface GetType extends RpcOperationType {
    /**
     * Extends RpcOperationType. Its only element, "filter", is optional, so a GetType can carry no
     * filter at all.
     */
    DocumentFactory<GetType> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "gettype6eabtype");

    /**
     * Keep below Factory, since interface fields initialize in order.
     */
    SchemaType type = Factory.getType();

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
