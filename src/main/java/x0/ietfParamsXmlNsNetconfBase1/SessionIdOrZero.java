package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML SessionIdOrZero.
 *
 * This is an atomic type that is a restriction of xs:unsignedInt.
 */
public interface SessionIdOrZero extends org.apache.xmlbeans.XmlUnsignedInt {
    /**
     * A separate type from SessionId; the schema may accept zero here but not in SessionId.
     */
    public static final SimpleTypeFactory<SessionIdOrZero> Factory =
            new SimpleTypeFactory<>(TypeSystemHolder.typeSystem, "sessionidorzero0cb7type");
    public static final org.apache.xmlbeans.SchemaType type = Factory.getType();
}
