/*
 * Holds one optional operation value typed as the EditOperationType enumeration. It is read and
 * written as an Enum constant with getOperation and setOperation, or as the typed object with
 * xgetOperation and xsetOperation. isSetOperation and unsetOperation test for the value and remove
 * it.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

public interface OperationAttribute extends XmlObject
{
    DocumentFactory<OperationAttribute> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "operation0c20attrtypetype");
    SchemaType type = OperationAttribute.Factory.getType();

    EditOperationType.Enum getOperation();

    EditOperationType xgetOperation();

    boolean isSetOperation();

    void setOperation(EditOperationType.Enum operation);

    void xsetOperation(EditOperationType operation);

    void unsetOperation();
}
