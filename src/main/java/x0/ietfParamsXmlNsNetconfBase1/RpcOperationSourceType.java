/*
 * Names a data source in three possible forms: inline config content, a configuration name, or a
 * URL. Each form is an optional child with its own isSet, addNew and unset methods. After parsing,
 * test isSet on each form to learn which one the document used.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML RpcOperationSourceType.
 */
public interface RpcOperationSourceType extends org.apache.xmlbeans.XmlObject {
    public static final DocumentFactory<RpcOperationSourceType> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "rpcoperationsourcetype66c4type");
    public static final org.apache.xmlbeans.SchemaType type = Factory.getType();

    ConfigInlineType getConfig();

    boolean isSetConfig();

    void setConfig(ConfigInlineType config);

    ConfigInlineType addNewConfig();

    void unsetConfig();

    ConfigNameType getConfigName();

    boolean isSetConfigName();

    void setConfigName(ConfigNameType configName);

    ConfigNameType addNewConfigName();

    void unsetConfigName();

    ConfigURIType getUrl();

    boolean isSetUrl();

    void setUrl(ConfigURIType url);

    ConfigURIType addNewUrl();

    void unsetUrl();
}
