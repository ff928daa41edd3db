package x0.ietfParamsXmlNsNetconfNotification1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML stream-name-type(x0.ietfParamsXmlNsNetconfNotification1.StreamNameType).
 *
 * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
 */
public interface StreamNameType extends XmlString {
	/** This constant stores a reference to the factory for the element. */
	final SimpleTypeFactory<StreamNameType> Factory = new SimpleTypeFactory<StreamNameType>(
			TypeSystemHolder.typeSystem, "streamnametype564ctype");
	/**
	 * This constant stores the type of the instance element,
	 * x0.ietfParamsXmlNsNetconfNotification1.StreamNameType.
	 */
	final SchemaType type = Factory.getType();
}
