package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlUnsignedInt;
import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * An atomic simple type (a restriction).
 * Used to represent NETCONF session-id values.
 * It is also possible to specify the session-id 0.
 * <p>
 * The value is an unsigned number with at most 4294967295, the
 * maximum number which can be represented with a four-octet number.
 * <p>
 * <br>Library  Schema local name: sessionidorzero0cb7type.
 * Java type name: SessionIdOrZero.
 */
public interface SessionIdOrZero extends XmlUnsignedInt {
    /**
     * This is a separate registered type from SessionId, so a value of 0 is checked against this
     * restriction rather than the session-id one.
     */
    SimpleTypeFactory<SessionIdOrZero> Factory = new SimpleTypeFactory<>(TypeSystemHolder.typeSystem,
            "sessionidorzero0cb7type");

    /**
     * Resolved once from the factory at interface initialisation.
     */
    SchemaType type = SessionIdOrZero.Factory.getType();
}
