package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * A document containing one running element.
 */
public interface RunningDocument extends ConfigNameDocument {
    /**
     * A factory for creating instances of this type.
     */

    DocumentFactory<RunningDocument> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "running71aadoctype");


    /**
     * Resolved from the shared type system at interface initialisation; the key string must match
     * the registered document type name exactly, otherwise the lookup cannot find the schema type.
     */
    SchemaType type = RunningDocument.Factory.getType();

    /**
     * Gets the "running" element
     *
     * @return the value of the element
     */
    ConfigNameType getRunning();

    /**
     * Sets the "running" element
     *
     * @param running the value of the element
     */
    void setRunning(ConfigNameType running);

    /**
     * Appends and returns a new empty "running" element
     *
     * @return the added empty element of type ConfigNameType
     */
    ConfigNameType addNewRunning();
}
