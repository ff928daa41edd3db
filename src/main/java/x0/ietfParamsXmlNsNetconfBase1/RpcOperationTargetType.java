/*
 * Names the target of an operation by configuration name or by URL, each an optional child. Unlike
 * RpcOperationSourceType, it has no inline config form. Test isSetConfigName and isSetUrl to learn
 * which form was given.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML RpcOperationTargetType.
 */
public interface RpcOperationTargetType extends org.apache.xmlbeans.XmlObject {
    public static final DocumentFactory<RpcOperationTargetType> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "rpcoperationtargettype973atype");
    public static final org.apache.xmlbeans.SchemaType type = Factory.getType();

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
