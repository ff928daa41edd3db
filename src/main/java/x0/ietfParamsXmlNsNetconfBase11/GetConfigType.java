/*
 * Holds the content of a get-config operation. It has a source, reached through getSource,
 * setSource and addNewSource, with no isSet or unset methods. It also has a filter, tested with
 * isSetFilter and removed with unsetFilter.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

public interface GetConfigType extends RpcOperationType
{
    DocumentFactory<GetConfigType> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "getconfigtype454dtype");
    /**
     * Interface fields initialise in textual order, so Factory must stay above this line; type
     * calls Factory.getType(), which would hit a null Factory if the two were swapped.
     */
    SchemaType type = GetConfigType.Factory.getType();

    RpcOperationSourceType getSource();

    void setSource(RpcOperationSourceType source);

    RpcOperationSourceType addNewSource();

    FilterInlineType getFilter();

    boolean isSetFilter();

    void setFilter(FilterInlineType filter);

    FilterInlineType addNewFilter();

    void unsetFilter();
}
