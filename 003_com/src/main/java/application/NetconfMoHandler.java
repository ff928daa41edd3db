/*
 * Defines the operations a NETCONF managed-object client offers. These are connecting, parsing the
 * model and disconnecting, and reading managed objects by LDN, by type with lookup attributes, or
 * as a tree. Writes cover setting, creating, deleting and unsetting, followed by commit or abort.
 * Get strategy, actions, verbosity and struct-file parsing are default methods that throw
 * UnsupportedOperationException. Callers of those must expect that exception unless the
 * implementation overrides them.
 */
package application;

import com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy;
import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectStructAttribute;
import com.ericsson.commonlibrary.yang.NetconfActionReply;

import java.io.File;
import java.util.List;

/**
 * NetconfMoHandler interface.
 */
public interface NetconfMoHandler {

    public void connect();

    public void parseModel();

    public void disconnect();

    public ManagedObject getManagedObject(String moLdn);

    /**
     * lookupAttrs and lookupValues are two lists that the caller supplies side by side.
     */
    public List<ManagedObject> getManagedObjectsByMoType(String mocName, List<String> lookupAttrs, List<String> lookupValues);

    public ManagedObject getRootManagedObject();

    public List<ManagedObject> getManagedObjectTree(String ldn);

    public void commit();

    public void abort();

    public boolean isConnected();

    public void setAttributes(String ldn, List<ManagedObjectAttribute> attrs);

    public void createManagedObject(String ldn, List<ManagedObjectAttribute> attrs);

    public void deleteManagedObject(ManagedObject mo);

    public void unsetAttribute(String ldn, String attrName);

    /**
     * Optional capability: unless an implementation overrides it, this throws instead of returning
     * a strategy.
     */
    default GetStrategy getGetStrategy() {
        throw new UnsupportedOperationException(
                "Method 'getGetStrategy()' not implemented.");
    }

    default NetconfActionReply performAction(String managedObjectLdn, String action) {
        throw new UnsupportedOperationException(
                "Method 'performAction(String ldn, String action)' not implemented.");
    }

    /**
     * Overload that also carries action parameters as a struct attribute; it throws just like the
     * two-argument form unless overridden.
     */
    default NetconfActionReply performAction(
            String managedObjectLdn, String action, ManagedObjectStructAttribute parameters) {
        throw new UnsupportedOperationException(
                "Method 'performAction( String managedObjectLdn, String action, ManagedObjectStructAttribute parameters)' not implemented.");
    }

    default void setGetStrategy(final GetStrategy getStrategy) {
        throw new UnsupportedOperationException(
                "Method 'setGetStrategy(GetStrategy getStrategy)' not implemented.");
    }

    default void setVerbosity(boolean verbosity) {
        throw new UnsupportedOperationException(
                "Method 'setVerbosity(boolean verbosity)' not implemented.");
    }

    default void parseStructFile(final File structFile) {
        throw new UnsupportedOperationException(
                "Method 'parseStructFile(File structFile)' not implemented.");
    }

    /**
     * Abstract like the methods above, so every implementation must supply the model and the
     * client data.
     */
    ModelWrapper getModel();

    ClientData getClientData();
}
