/*
 * Wraps a lock element as a document and is also a RpcOperationDocument. addNewLock creates the
 * LockType body, whose target is then filled in.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

public interface LockDocument extends RpcOperationDocument
{
    DocumentFactory<LockDocument> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "lockc1a8doctype");
    SchemaType type = LockDocument.Factory.getType();

    LockType getLock();

    void setLock(LockType lock);

    LockType addNewLock();
}
