package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * An XML document type.
 * A document containing one source element.
 *
 * This is a complex type.
 */
public interface SourceDocument extends XmlObject {
    /**
     * A factory for creating instances of this type.
     */

    DocumentFactory<SourceDocument> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "sourceda58doctype");


    /**
     * Resolved from the shared type system at interface initialisation; the key string must match
     * the registered document type name exactly, otherwise the lookup cannot find the schema type.
     */
    SchemaType type = SourceDocument.Factory.getType();

    /**
     * Gets the "source" element
     *
     * @return the value of the element
     */
    RpcOperationSourceType getSource();

    /**
     * Sets the "source" element
     *
     * @param source the value of the element
     */
    void setSource(RpcOperationSourceType source);

    /**
     * Appends and returns a new empty "source" element
     *
     * @return the added empty element of type RpcOperationSourceType
     */
    RpcOperationSourceType addNewSource();
}
