/*
 * Binds an operation source made of three optional children: inline config, a config name and a
 * url. Each has its own isSet, addNew and unset. Setting one child leaves the others as they were,
 * so switching from one form to another also means unsetting the old child.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

public interface RpcOperationSourceType extends XmlObject
{
    DocumentFactory<RpcOperationSourceType> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "rpcoperationsourcetype66c4type");
    SchemaType type = RpcOperationSourceType.Factory.getType();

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

    ConfigUriType getUrl();

    boolean isSetUrl();

    void setUrl(ConfigUriType url);

    ConfigUriType addNewUrl();

    void unsetUrl();
}
