package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * A document containing one startup element.
 */
public interface StartupDocument extends ConfigNameDocument {

    /**
     * The key must match the name registered for this document type in the type system; a mismatch
     * means the schema type cannot be found.
     */
    DocumentFactory<StartupDocument> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "startup8868doctype");

    /**
     * Resolved once at interface initialisation and shared by all instances.
     */
    SchemaType type = StartupDocument.Factory.getType();

    /**
     * Gets the "startup" element
     *
     * @return the value of the element
     */
    ConfigNameType getStartup();

    /**
     * Sets the "startup" element
     *
     * @param startup the value of the element
     */
    void setStartup(ConfigNameType startup);

    /**
     * Appends and returns a new empty "startup" element
     *
     * @return the added empty element of type ConfigNameType
     */
    ConfigNameType addNewStartup();
}
