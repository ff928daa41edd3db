package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * Document wrapper whose single root is the "filter" element of FilterInlineType; addNewFilter
 * creates that element in place.
 */
public interface FilterDocument extends XmlObject {
    DocumentFactory<FilterDocument> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem,
        "filterdcb5doctype");

    /**
     * Must follow Factory because of field initialization order.
     */
    SchemaType type = Factory.getType();

    /**
     * Gets the "filter" element
     *
     * @return a FilterInlineType
     */
    FilterInlineType getFilter();

    /**
     * Sets the "filter" element
     *
     * @param value FilterInlineType to set
     */
    void setFilter(FilterInlineType value);

    /**
     * Appends and returns a new empty "filter" element
     *
     * @return a FilterInlineType
     */
    FilterInlineType addNewFilter();
}
