/*
 * Kill-session operation content whose one field is a session id with no isSet or unset method.
 * get and set work with a plain long, while xget and xset use the schema-typed SessionId wrapper.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML KillSessionType.
 */
public interface KillSessionType extends RpcOperationType {
    public static final DocumentFactory<KillSessionType> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "killsessiontypef6adtype");
    public static final org.apache.xmlbeans.SchemaType type = Factory.getType();

    long getSessionId();

    SessionId xgetSessionId();

    void setSessionId(long sessionId);

    void xsetSessionId(SessionId sessionId);
}
