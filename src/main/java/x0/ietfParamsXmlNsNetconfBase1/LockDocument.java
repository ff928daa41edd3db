/*
 * Holds one lock element. As a subtype of RpcOperationDocument it can be handled wherever a
 * generic operation document is, and getLock and addNewLock give the typed element.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * A document containing one lock element.
 */
public interface LockDocument extends RpcOperationDocument {
    public static final DocumentFactory<LockDocument> Factory =
            new DocumentFactory<>(TypeSystemHolder.typeSystem, "lockc1a8doctype");
    public static final org.apache.xmlbeans.SchemaType type = Factory.getType();

    LockType getLock();

    void setLock(LockType lock);

    LockType addNewLock();
}
