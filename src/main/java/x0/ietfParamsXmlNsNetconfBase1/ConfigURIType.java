package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML <configURIType>(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is an atomic type that is a restriction of xs:anyURI.
 */
public interface ConfigURIType extends XmlAnyURI
{
    /**
     * Restriction of xs:anyURI, so values are handled through the XmlAnyURI accessors.
     */
    public static final DocumentFactory<ConfigURIType> Factory = new DocumentFactory<ConfigURIType>( TypeSystemHolder.typeSystem, "configuritype72dftype" );
    public static final SchemaType type = Factory.getType();
}
