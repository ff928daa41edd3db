package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlUnsignedInt;
import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * An atomic simple type (a restriction).
 * Used to represent NETCONF session-id values.
 * <p>
 * The value is an unsigned number with at most 4294967295, the
 * maximum number which can be represented with a four-octet number.
 * <p>
 * <br>Library  Schema local name: sessionidbe6ctype.
 * Java type name: SessionId.
 */
public interface SessionId extends XmlUnsignedInt {
    /**
     * Values are checked against the restricted schema type named here, on top of the unsigned
     * four-octet range inherited from XmlUnsignedInt.
     */
    SimpleTypeFactory<SessionId> Factory = new SimpleTypeFactory<>(TypeSystemHolder.typeSystem, "sessionidbe6ctype");

    /**
     * Resolved once from the factory at interface initialisation.
     */
    SchemaType type = SessionId.Factory.getType();
}
