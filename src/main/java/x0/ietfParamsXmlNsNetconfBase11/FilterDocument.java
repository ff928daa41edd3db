package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * Document holding a single "filter" element.
 */
public interface FilterDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * The filter element has no isSet or unset accessor here, unlike the optional type attribute
     * on FilterInlineType.
     */
    public static final DocumentFactory<FilterDocument> Factory =
        new DocumentFactory<FilterDocument>(TypeSystemHolder.typeSystem, "filterdcb5doctype");

    public static final SchemaType type = Factory.getType();

    /**
     * Gets the "filter" element
     */
    FilterInlineType getFilter();

    /**
     * Sets the "filter" element
     */
    void setFilter(FilterInlineType filter);

    /**
     * Appends and returns a new empty "filter" element
     */
    FilterInlineType addNewFilter();
}
