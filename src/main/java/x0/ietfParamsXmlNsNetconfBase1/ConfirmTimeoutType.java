package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlUnsignedInt;
import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML <confirm-timeoutType>(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is an atomic type that is a restriction of xs:unsignedInt.
 */
public interface ConfirmTimeoutType extends XmlUnsignedInt
{
    /**
     * Simple types use a SimpleTypeFactory instead of a DocumentFactory; the value range is that
     * of xs:unsignedInt.
     */
    public static final SimpleTypeFactory<ConfirmTimeoutType> Factory = new SimpleTypeFactory<ConfirmTimeoutType>( TypeSystemHolder.typeSystem, "confirmtimeouttype5c08type" );
    public static final SchemaType type = Factory.getType();
}
