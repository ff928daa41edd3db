package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * A document containing an instance of an RPC &lt;close-session&gt; element.
 */
public interface CloseSessionDocument extends RpcOperationDocument
{
    /**
     * Factory for parsing and creating close-session documents from the shared type system.
     */
    public static final DocumentFactory<CloseSessionDocument> Factory = new DocumentFactory<CloseSessionDocument>( TypeSystemHolder.typeSystem, "closesessiond46cdoctype" );
    public static final SchemaType type = Factory.getType();

    /**
     * Gets the "close-session" element
     */
    x0.ietfParamsXmlNsNetconfBase1.CloseSessionType getCloseSession();
    
    /**
     * Sets the "close-session" element
     */
    void setCloseSession( x0.ietfParamsXmlNsNetconfBase1.CloseSessionType closeSession );
    
    /**
     * Appends and returns a new empty "close-session" element
     */
    x0.ietfParamsXmlNsNetconfBase1.CloseSessionType addNewCloseSession();
    
}
