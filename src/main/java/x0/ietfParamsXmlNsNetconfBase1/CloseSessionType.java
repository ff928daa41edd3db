/*
 * XMLBeans binding for the close-session operation type, adding no elements beyond
 * RpcOperationType; Factory creates and parses instances, and type is the SchemaType it resolves.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML <close-session-type>(@urn:ietf:params:xml:ns:netconf:base:1.0).
 */
public interface CloseSessionType extends RpcOperationType
{
    public static final DocumentFactory<CloseSessionType> Factory = new DocumentFactory<CloseSessionType>( TypeSystemHolder.typeSystem, "closesessiontypef9c5type" );
    public static final SchemaType type = Factory.getType();
}
