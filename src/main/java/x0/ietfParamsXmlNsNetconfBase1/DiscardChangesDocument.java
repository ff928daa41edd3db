package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * A document containing an instance of an RPC &lt;discard-changes&gt; element.
 */
public interface DiscardChangesDocument extends RpcOperationDocument
{
    /**
     * Factory for parsing and creating discard-changes documents from the shared type system.
     */
    public static final DocumentFactory<DiscardChangesDocument> Factory = new DocumentFactory<DiscardChangesDocument>( TypeSystemHolder.typeSystem, "discardchanges9c7fdoctype" );
    public static final SchemaType type = Factory.getType();

    /**
     * Gets the "discard-changes" element
     */
    x0.ietfParamsXmlNsNetconfBase1.DiscardChangesType getDiscardChanges();
    
    /**
     * Sets the "discard-changes" element
     */
    void setDiscardChanges( x0.ietfParamsXmlNsNetconfBase1.DiscardChangesType discardChanges );
    
    /**
     * Appends and returns a new empty "discard-changes" element
     */
    x0.ietfParamsXmlNsNetconfBase1.DiscardChangesType addNewDiscardChanges();
    
}
