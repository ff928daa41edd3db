/*
 * Wraps a get element as a document, and is a RpcOperationDocument, so code expecting that general
 * type accepts it. addNewGet creates the GetType body to fill in.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

public interface GetDocument extends RpcOperationDocument
{
    DocumentFactory<GetDocument> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "get93c1doctype");
    SchemaType type = GetDocument.Factory.getType();

    GetType getGet();

    void setGet(GetType get);

    GetType addNewGet();
}
