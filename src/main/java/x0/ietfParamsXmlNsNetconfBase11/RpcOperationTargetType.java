/*
 * Binds an operation target with two optional children, a config name and a url, each tested with
 * isSet, created with addNew and dropped with unset. It mirrors RpcOperationSourceType without the
 * inline config child, and LockType uses it for its target.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

public interface RpcOperationTargetType extends XmlObject
{
    DocumentFactory<RpcOperationTargetType> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "rpcoperationtargettype973atype");
    SchemaType type = RpcOperationTargetType.Factory.getType();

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
