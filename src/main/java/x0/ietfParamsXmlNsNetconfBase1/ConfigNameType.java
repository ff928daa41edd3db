/*
 * XMLBeans binding for a configuration name element, declaring no typed accessors; Factory and
 * type are used to create, parse and identify instances.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML <config-nameType>(@urn:ietf:params:xml:ns:netconf:base:1.0).
 */
public interface ConfigNameType extends XmlObject
{
    /**
     * Factory is built from the shared type system and must initialise before type reads from it.
     */
    public static final DocumentFactory<ConfigNameType> Factory = new DocumentFactory<ConfigNameType>( TypeSystemHolder.typeSystem, "confignametype80f4type" );
    public static final SchemaType type = Factory.getType();
}
