package com.ralneTra.ns.netconf.actions.x10;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * XML Schema type for the action rpc.
 * 
 *             Extends the standard RPC type with a data element.
 *
 * This is a complex type.
 */
public interface ActionType extends x0.ietfParamsXmlNsNetconfBase1.RpcOperationType
{
    /**
     * The handle string selects the compiled schema type for the action rpc body and must stay in
     * step with the type system holder.
     */
    public static final DocumentFactory<com.ralneTra.ns.netconf.actions.x10.ActionType> Factory =
        new DocumentFactory<com.ralneTra.ns.netconf.actions.x10.ActionType>( TypeSystemHolder.typeSystem, "actiontypedd71type" );
    /**
     * Looked up once at interface initialization and shared by all instances of this type.
     */
    SchemaType type = Factory.getType();

    /**
     * Gets the "data" element
     */
    x0.ietfParamsXmlNsNetconfBase1.DataInlineType getData();

    /**
     * Sets the "data" element
     */
    void setData(x0.ietfParamsXmlNsNetconfBase1.DataInlineType data);

    /**
     * Appends and returns a new empty "data" element
     */
    x0.ietfParamsXmlNsNetconfBase1.DataInlineType addNewData();
}
