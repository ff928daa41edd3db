/*
 * Holds the operation attribute, whose value is one of the EditOperationType enumeration
 * constants. getOperation returns the Enum constant and xgetOperation returns the schema-typed
 * wrapper. The attribute is optional, so check isSetOperation before reading it and call
 * unsetOperation to drop it.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * A document containing one operation attribute.
 */
public interface OperationAttribute extends org.apache.xmlbeans.XmlObject {
    public static final DocumentFactory<OperationAttribute> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "operation0c20attrtypetype");
    public static final org.apache.xmlbeans.SchemaType type = Factory.getType();

    EditOperationType.Enum getOperation();

    EditOperationType xgetOperation();

    boolean isSetOperation();

    void setOperation(EditOperationType.Enum operation);

    void xsetOperation(EditOperationType operation);

    void unsetOperation();
}
