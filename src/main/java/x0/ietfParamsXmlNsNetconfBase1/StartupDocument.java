/*
 * Holds one startup element typed as ConfigNameType. Extending ConfigNameDocument lets it stand in
 * for a configuration name document, in parallel with RunningDocument.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * A document containing one startup element.
 */
public interface StartupDocument extends ConfigNameDocument {
    public static final DocumentFactory<StartupDocument> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "startup8868doctype");
    public static final org.apache.xmlbeans.SchemaType type = Factory.getType();

    ConfigNameType getStartup();

    void setStartup(ConfigNameType startup);

    ConfigNameType addNewStartup();
}
