package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML get(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public interface GetDocument extends RpcOperationDocument {
    /**
     * Extends RpcOperationDocument; its one root element is "get".
     */
    DocumentFactory<GetDocument> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "get93c1doctype");

    /**
     * Must follow Factory because of initialization order.
     */
    SchemaType type = Factory.getType();

    /**
     * Gets the "get" element
     *
     * @return a getType
     */
    GetType getGet();

    /**
     * Sets the "get" element
     *
     * @param value getType to set
     */
    void setGet(GetType value);

    /**
     * Appends and returns a new empty "get" element
     *
     * @return a getType.
     */
    GetType addNewGet();
}
