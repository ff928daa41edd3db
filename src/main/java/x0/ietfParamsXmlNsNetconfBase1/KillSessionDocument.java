/*
 * Holds one kill-session element, read through getKillSession or created with addNewKillSession.
 * Because it extends RpcOperationDocument, it can stand wherever a generic RPC operation document
 * is expected.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * A document containing one kill-session element.
 */
public interface KillSessionDocument extends RpcOperationDocument {
    public static final DocumentFactory<KillSessionDocument> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "killsessionaaa4doctype");
    public static final org.apache.xmlbeans.SchemaType type = Factory.getType();

    KillSessionType getKillSession();

    void setKillSession(KillSessionType killSession);

    KillSessionType addNewKillSession();
}
