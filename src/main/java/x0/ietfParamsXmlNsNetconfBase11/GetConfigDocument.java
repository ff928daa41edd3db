package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * Document holding a single &lt;get-config&gt; operation.
 */
public interface GetConfigDocument extends RpcOperationDocument
{
    /**
     * Shares RpcOperationDocument with EditConfigDocument. Type is read from this factory, so the
     * factory must be declared first.
     */
    public static final DocumentFactory<GetConfigDocument> Factory =
        new DocumentFactory<GetConfigDocument>(TypeSystemHolder.typeSystem, "getconfig2956doctype");

    public static final SchemaType type = Factory.getType();

    /**
     * Tag to query configuration data.
     * 
     */
    GetConfigType getGetConfig();

    /**
     * Tag to query configuration data.
     * 
     */
    void setGetConfig(GetConfigType getConfig);

    /**
     * Tag to query configuration data.
     * 
     */
    GetConfigType addNewGetConfig();
}
