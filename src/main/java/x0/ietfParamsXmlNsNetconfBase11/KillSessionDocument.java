/*
 * Wraps a kill-session element as a document and is usable wherever a RpcOperationDocument is
 * expected. getKillSession reads its KillSessionType body, and addNewKillSession creates an empty
 * one to populate.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

public interface KillSessionDocument extends RpcOperationDocument
{
    DocumentFactory<KillSessionDocument> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "killsessionaaa4doctype");
    SchemaType type = KillSessionDocument.Factory.getType();

    KillSessionType getKillSession();

    void setKillSession(KillSessionType killSession);

    KillSessionType addNewKillSession();
}
