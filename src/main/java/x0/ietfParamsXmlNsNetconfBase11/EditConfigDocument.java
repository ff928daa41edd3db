/*
 * Wraps a single edit-config element in a document type. Factory creates or parses the document,
 * and the get, set and addNew accessors reach the EditConfigType inside it.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

public interface EditConfigDocument extends RpcOperationDocument
{
    public static final DocumentFactory<EditConfigDocument> Factory =
        new DocumentFactory<EditConfigDocument>(TypeSystemHolder.typeSystem,
            "editconfig32d0doctype");

    /**
     * Read through Factory while the interface initializes, which runs in textual order, so
     * Factory must be declared first or it would still be null here.
     */
    public static final SchemaType type = Factory.getType();

    /**
     * Tag to edit configuration data.
     * 
     */
    EditConfigType getEditConfig();

    /**
     * Tag to edit configuration data.
     * 
     */
    void setEditConfig(EditConfigType editConfig);

    /**
     * Tag to edit configuration data.
     * 
     */
    EditConfigType addNewEditConfig();
}
