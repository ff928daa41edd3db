package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * The content type of the rpc element.
 *
 * This is a complex type.
 */
public interface RpcType extends XmlObject {
    /**
     * A factory for creating instances of this type.
     */

    DocumentFactory<RpcType> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "rpctype3ebatype");


    /**
     * Resolved once when the interface is initialised; the lookup key must match the name
     * registered in the type system, or the schema type cannot be found.
     */
    SchemaType type = RpcType.Factory.getType();

    /**
     * Gets the "rpc-operation" element
     *
     * @return the value of the element
     */
    RpcOperationType getRpcOperation();

    /**
     * Sets the "rpc-operation" element
     *
     * @param operation the value of the element
     */
    void setRpcOperation(RpcOperationType operation);

    /**
     * Appends and returns a new empty "rpc-operation" element
     *
     * @return the added empty element of type RpcOperationType
     */
    RpcOperationType addNewRpcOperation();

    /**
     * Gets the "message-id" attribute.
     *
     * @return the attribute value
     */
    String getMessageId();

    /**
     * Gets (as xml) the "message-id" attribute.
     *
     * @return the attribute value
     */
    MessageIdType xgetMessageId();

    /**
     * Sets the "message-id" attribute.
     *
     * @param messageId the value to set the attribute to
     */
    void setMessageId(String messageId);

    /**
     * Sets (as xml) the "message-id" attribute.
     *
     * @param messageId the value to set (as xml) the attribute to
     */
    void xsetMessageId(MessageIdType messageId);
}
