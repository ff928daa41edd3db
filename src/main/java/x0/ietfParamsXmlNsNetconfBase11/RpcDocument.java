/*
 * The root document for an rpc element. Unlike the operation documents, it extends XmlObject
 * directly, and addNewRpc creates its RpcType body.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

public interface RpcDocument extends XmlObject
{
    DocumentFactory<RpcDocument> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "rpcc350doctype");
    SchemaType type = RpcDocument.Factory.getType();

    RpcType getRpc();

    void setRpc(RpcType rpc);

    RpcType addNewRpc();
}
