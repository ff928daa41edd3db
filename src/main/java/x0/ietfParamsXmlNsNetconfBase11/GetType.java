/*
 * Holds the content of a get operation, a RpcOperationType whose only child is an optional filter.
 * Unlike GetConfigType it has no source, so it is filled with addNewFilter or left empty.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

public interface GetType extends RpcOperationType
{
    DocumentFactory<GetType> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "gettype6eabtype");
    SchemaType type = GetType.Factory.getType();

    FilterInlineType getFilter();

    boolean isSetFilter();

    void setFilter(FilterInlineType filter);

    FilterInlineType addNewFilter();

    void unsetFilter();
}
