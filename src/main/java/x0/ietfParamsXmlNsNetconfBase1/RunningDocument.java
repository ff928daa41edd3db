/*
 * Holds one running element whose value is a ConfigNameType. As a ConfigNameDocument subtype, it
 * can be passed wherever a configuration name document is expected, in the same way as
 * StartupDocument.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * A document containing one running element.
 */
public interface RunningDocument extends ConfigNameDocument {
    public static final DocumentFactory<RunningDocument> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "running71aadoctype");
    public static final org.apache.xmlbeans.SchemaType type = Factory.getType();

    ConfigNameType getRunning();

    void setRunning(ConfigNameType running);

    ConfigNameType addNewRunning();
}
