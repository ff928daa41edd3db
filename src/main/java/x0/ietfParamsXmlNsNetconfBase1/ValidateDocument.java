/*
 * Holds one validate element of ValidateType. Extending RpcOperationDocument lets callers treat it
 * like the lock and unlock documents while reading the typed element through getValidate.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * A document containing one validate element.
 */
public interface ValidateDocument extends RpcOperationDocument {
    public static final DocumentFactory<ValidateDocument> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "validate6a13doctype");
    public static final org.apache.xmlbeans.SchemaType type = Factory.getType();

    ValidateType getValidate();

    void setValidate(ValidateType validate);

    ValidateType addNewValidate();
}
