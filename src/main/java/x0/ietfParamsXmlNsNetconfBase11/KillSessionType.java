/*
 * Holds the content of a kill-session operation, with one optional session-id child.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

public interface KillSessionType extends RpcOperationType
{
    DocumentFactory<KillSessionType> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "killsessiontypef6adtype");
    SchemaType type = KillSessionType.Factory.getType();

    /**
     * Here the session id is an untyped XmlObject rather than a long as in Hello, so this
     * interface offers no numeric accessor and leaves the value's form to the caller.
     */
    XmlObject getSessionId();

    boolean isSetSessionId();

    void setSessionId(XmlObject sessionId);

    XmlObject addNewSessionId();

    void unsetSessionId();
}
