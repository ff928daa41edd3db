package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * A document containing an instance of an RPC &lt;config-name&gt; element.
 */
public interface ConfigNameDocument extends XmlObject
{
    /**
     * Base document that candidate documents extend, holding a single config-name element.
     */
    public static final DocumentFactory<ConfigNameDocument> Factory = new DocumentFactory<ConfigNameDocument>( TypeSystemHolder.typeSystem, "configname9fa1doctype" );
    public static final SchemaType type = Factory.getType();

    /**
     * Gets the "config-name" element
     */
    x0.ietfParamsXmlNsNetconfBase1.ConfigNameType getConfigName();
    
    /**
     * Sets the "config-name" element
     */
    void setConfigName( x0.ietfParamsXmlNsNetconfBase1.ConfigNameType configName );
    
    /**
     * Appends and returns a new empty "config-name" element
     */
    x0.ietfParamsXmlNsNetconfBase1.ConfigNameType addNewConfigName();
    
}
