package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * A document containing an instance of an RPC &lt;edit-config&gt; element.
 */
public interface EditConfigDocument extends RpcOperationDocument
{
    /**
     * Factory for parsing and creating edit-config documents from the shared type system.
     */
    public static final DocumentFactory<EditConfigDocument> Factory = new DocumentFactory<EditConfigDocument>( TypeSystemHolder.typeSystem, "editconfig32d0doctype" );
    public static final SchemaType type = Factory.getType();

    /**
     * Gets the "edit-config" element
     */
    x0.ietfParamsXmlNsNetconfBase1.EditConfigType getEditConfig();
    
    /**
     * Sets the "edit-config" element
     */
    void setEditConfig( x0.ietfParamsXmlNsNetconfBase1.EditConfigType editConfig );
    
    /**
     * Appends and returns a new empty "edit-config" element
     */
    x0.ietfParamsXmlNsNetconfBase1.EditConfigType addNewEditConfig();
    
}
