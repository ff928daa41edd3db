package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * An XML document type.
 * A document containing one unlock element.
 *
 * This is a complex type.
 */
public interface UnlockDocument extends RpcOperationDocument {
    /**
     * A factory for creating instances of this type.
     */

    DocumentFactory<UnlockDocument> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "unlock3481doctype");


    /**
     * Resolved once at interface initialisation; the key must match the name under which the
     * unlock document type is registered in the type system.
     */
    SchemaType type = UnlockDocument.Factory.getType();

    /**
     * Gets the "unlock" element
     *
     * @return the value of the element
     */
    UnlockType getUnlock();

    /**
     * Sets the "unlock" element
     *
     * @param unlock the value of the element
     */
    void setUnlock(UnlockType unlock);

    /**
     * Appends and returns a new empty "unlock" element
     *
     * @return the added empty element of type UnlockType
     */
    UnlockType addNewUnlock();
}
