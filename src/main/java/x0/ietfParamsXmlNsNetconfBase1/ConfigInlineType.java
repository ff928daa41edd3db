/*
 * XMLBeans binding for inline configuration content, declaring no typed accessors, so its content
 * is reached through the generic XmlObject API.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML <configInlineType>(@urn:ietf:params:xml:ns:netconf:base:1.0).
 */
public interface ConfigInlineType extends XmlObject
{
    /**
     * Factory must be declared before type, because type is looked up from it during static
     * initialisation.
     */
    public static final DocumentFactory<ConfigInlineType> Factory = new DocumentFactory<ConfigInlineType>( TypeSystemHolder.typeSystem, "configinlinetype3542type" );
    public static final SchemaType type = Factory.getType();
}
