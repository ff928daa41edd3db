/*
 * Binds the parameterless discard-changes operation to its schema type, so instances come only
 * from Factory and expose just what RpcOperationType inherits.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * The &lt;discard-changes&gt; operation; it carries no parameters.
 */
public interface DiscardChangesType extends RpcOperationType
{
    public static final DocumentFactory<DiscardChangesType> Factory =
        new DocumentFactory<DiscardChangesType>(TypeSystemHolder.typeSystem,
            "discardchangestype83cctype");

    /**
     * Read from Factory, so it must stay declared after Factory.
     */
    public static final SchemaType type = Factory.getType();

}
