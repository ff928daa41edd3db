package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * A document containing an instance of an RPC &lt;delete-config&gt; element.
 */
public interface DeleteConfigDocument extends RpcOperationDocument
{
    /**
     * Factory for parsing and creating delete-config documents from the shared type system.
     */
    public static final DocumentFactory<DeleteConfigDocument> Factory = new DocumentFactory<DeleteConfigDocument>( TypeSystemHolder.typeSystem, "deleteconfigeb4fdoctype" );
    public static final SchemaType type = Factory.getType();

    /**
     * Gets the "delete-config" element
     */
    x0.ietfParamsXmlNsNetconfBase1.DeleteConfigType getDeleteConfig();
    
    /**
     * Sets the "delete-config" element
     */
    void setDeleteConfig( x0.ietfParamsXmlNsNetconfBase1.DeleteConfigType deleteConfig );
    
    /**
     * Appends and returns a new empty "delete-config" element
     */
    x0.ietfParamsXmlNsNetconfBase1.DeleteConfigType addNewDeleteConfig();
    
}
