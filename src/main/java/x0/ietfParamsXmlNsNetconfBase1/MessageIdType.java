package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML MessageIdType.
 *
 * This is an atomic type that is a restriction of xs:string.
 */
public interface MessageIdType extends org.apache.xmlbeans.XmlString {
    /**
     * Values of this type are strings that must also meet the restrictions the schema puts on
     * xs:string here.
     */
    public static final SimpleTypeFactory<MessageIdType> Factory =
            new SimpleTypeFactory<>(TypeSystemHolder.typeSystem, "messageidtype7b97type");
    public static final org.apache.xmlbeans.SchemaType type = Factory.getType();
}
