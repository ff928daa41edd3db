package com.ralneTra.ns.netconf.actions.x10;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * A document containing one action element.
 *
 * This is a complex type.
 */
public interface ActionDocument extends x0.ietfParamsXmlNsNetconfBase1.RpcOperationDocument
{
    /**
     * The factory is bound to the shared compiled type system by the handle string, which must
     * match an entry in that system or type lookup fails when the interface is first loaded.
     */
    public static final DocumentFactory<com.ralneTra.ns.netconf.actions.x10.ActionDocument> Factory =
        new DocumentFactory<com.ralneTra.ns.netconf.actions.x10.ActionDocument>( TypeSystemHolder.typeSystem, "action541bdoctype" );
    /**
     * Resolved once when the interface initializes; every instance reports this same schema type.
     */
    SchemaType type = Factory.getType();

    /**
     * Gets the "action" element
     */
    com.ralneTra.ns.netconf.actions.x10.ActionType getAction();

    /**
     * Sets the "action" element
     */
    void setAction(com.ralneTra.ns.netconf.actions.x10.ActionType action);

    /**
     * Appends and returns a new empty "action" element
     */
    com.ralneTra.ns.netconf.actions.x10.ActionType addNewAction();
}
