/*
 * XMLBeans binding for the discard-changes operation type, adding no elements beyond
 * RpcOperationType; Factory creates and parses instances, and type is the SchemaType it resolves.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML <discard-changes-type>(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public interface DiscardChangesType extends RpcOperationType
{
    /**
     * Keep Factory ahead of type, since type is read from it.
     */
    public static final DocumentFactory<DiscardChangesType> Factory = new DocumentFactory<DiscardChangesType>( TypeSystemHolder.typeSystem, "discardchangestype83cctype" );
    public static final SchemaType type = Factory.getType();
}
