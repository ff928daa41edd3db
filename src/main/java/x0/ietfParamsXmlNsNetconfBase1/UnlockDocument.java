/*
 * Holds one unlock element of UnlockType. As an RpcOperationDocument subtype, it is handled like
 * the other operation documents, and getUnlock and addNewUnlock give the typed element.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * A document containing one unlock element.
 */
public interface UnlockDocument extends RpcOperationDocument {
    public static final DocumentFactory<UnlockDocument> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "unlock3481doctype");
    public static final org.apache.xmlbeans.SchemaType type = Factory.getType();

    UnlockType getUnlock();

    void setUnlock(UnlockType unlock);

    UnlockType addNewUnlock();
}
