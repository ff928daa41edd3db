package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * An XML document type.
 * A document containing one target element.
 *
 * This is a complex type.
 */
public interface TargetDocument extends XmlObject {
    /**
     * A factory for creating instances of this type.
     */

    DocumentFactory<TargetDocument> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "targetb5cedoctype");


    /**
     * Resolved from the shared type system at interface initialisation; the key string must match
     * the registered document type name exactly, otherwise the lookup cannot find the schema type.
     */
    SchemaType type = TargetDocument.Factory.getType();

    /**
     * Gets the "target" element
     *
     * @return the value of the element
     */
    RpcOperationTargetType getTarget();

    /**
     * Sets the "target" element
     *
     * @param target the value of the element
     */
    void setTarget(RpcOperationTargetType target);

    /**
     * Appends and returns a new empty "target" element
     *
     * @return the added empty element of type RpcOperationTargetType
     */
    RpcOperationTargetType addNewTarget();
}
