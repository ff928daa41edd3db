/*
 * A named content type for a response that declares no accessors of its own, so its contents are
 * reached through the generic XmlObject API, such as newCursor or selectPath.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

public interface RpcResponseType extends XmlObject
{
    DocumentFactory<RpcResponseType> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "rpcresponsetypecd9btype");
    SchemaType type = RpcResponseType.Factory.getType();
}
