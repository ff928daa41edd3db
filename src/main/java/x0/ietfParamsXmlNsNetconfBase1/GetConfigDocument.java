package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML get-config(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public interface GetConfigDocument extends RpcOperationDocument {
    /**
     * Extends RpcOperationDocument, so it fits wherever a generic RPC operation document is
     * accepted; its one element is "get-config".
     */
    DocumentFactory<GetConfigDocument> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem,
        "getconfig2956doctype");

    /**
     * Keep below Factory because of initialization order.
     */
    SchemaType type = Factory.getType();

    /**
     * Gets the "get-config" element
     *
     * @return a getConfigType
     */
    GetConfigType getGetConfig();

    /**
     * Sets the "get-config" element
     *
     * @param value getConfigType to set
     */
    void setGetConfig(GetConfigType value);

    /**
     * Appends and returns a new empty "get-config" element
     *
     * @return a getConfigType.
     */
    GetConfigType addNewGetConfig();
}
