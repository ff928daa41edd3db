package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * A document containing an instance of an RPC &lt;commit&gt; element.
 */
public interface CommitDocument extends RpcOperationDocument
{
    /**
     * Factory for parsing and creating commit documents from the shared type system.
     */
    public static final DocumentFactory<CommitDocument> Factory = new DocumentFactory<CommitDocument>( TypeSystemHolder.typeSystem, "commit4f74doctype" );
    public static final SchemaType type = Factory.getType();

    /**
     * Gets the "commit" element
     */
    x0.ietfParamsXmlNsNetconfBase1.CommitType getCommit();
    
    /**
     * Sets the "commit" element
     */
    void setCommit( x0.ietfParamsXmlNsNetconfBase1.CommitType commit );
    
    /**
     * Appends and returns a new empty "commit" element
     */
    x0.ietfParamsXmlNsNetconfBase1.CommitType addNewCommit();
    
}
