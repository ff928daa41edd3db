package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * An XML document type.
 * A document containing one validate element.
 *
 * This is a complex type.
 */
public interface ValidateDocument extends RpcOperationDocument {
    /**
     * A factory for creating instances of this type.
     */

    DocumentFactory<ValidateDocument> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem,
            "validate6a13doctype");


    /**
     * Resolved once at interface initialisation; the key must match the name under which the
     * validate document type is registered in the type system.
     */
    SchemaType type = ValidateDocument.Factory.getType();

    /**
     * Gets the "validate" element
     *
     * @return the value of the element
     */
    ValidateType getValidate();

    /**
     * Sets the "validate" element
     *
     * @param validate the value of the element
     */
    void setValidate(ValidateType validate);

    /**
     * Appends and returns a new empty "validate" element
     *
     * @return the added empty element of type ValidateType
     */
    ValidateType addNewValidate();
}
