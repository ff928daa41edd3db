package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML SessionId.
 *
 * This is an atomic type that is a restriction of xs:unsignedInt.
 */
public interface SessionId extends org.apache.xmlbeans.XmlUnsignedInt {
    /**
     * Values use the unsigned int range and any further limits the schema places on this type.
     */
    public static final SimpleTypeFactory<SessionId> Factory =
            new SimpleTypeFactory<>(TypeSystemHolder.typeSystem, "sessionidbe6ctype");
    public static final org.apache.xmlbeans.SchemaType type = Factory.getType();
}
