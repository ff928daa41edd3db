package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * A document containing an instance of an RPC &lt;copy-config&gt; element.
 */
public interface CopyConfigDocument extends RpcOperationDocument
{
    /**
     * Factory for parsing and creating copy-config documents from the shared type system.
     */
    public static final DocumentFactory<CopyConfigDocument> Factory = new DocumentFactory<CopyConfigDocument>( TypeSystemHolder.typeSystem, "copyconfig7a05doctype" );
    public static final SchemaType type = Factory.getType();

    /**
     * Gets the "copy-config" element
     */
    x0.ietfParamsXmlNsNetconfBase1.CopyConfigType getCopyConfig();
    
    /**
     * Sets the "copy-config" element
     */
    void setCopyConfig( x0.ietfParamsXmlNsNetconfBase1.CopyConfigType copyConfig );
    
    /**
     * Appends and returns a new empty "copy-config" element
     */
    x0.ietfParamsXmlNsNetconfBase1.CopyConfigType addNewCopyConfig();
    
}
