package application;

import com.ericsson.commonlibrary.data.model.ecim.EcimManagedObjectModel;
import com.ericsson.commonlibrary.managedobjects.ManagedObject;

/**
 * ModelWrapper implementation for ECIM models that relays method calls
 * to the wrapped model object.
 */
public class EcimModelImpl implements ModelWrapper {

    /**
     * Every call is relayed to this model; it is not null-checked.
     */
    EcimManagedObjectModel model;

    /**
     * Constructor
     * @param model
     *            The ECIM model to wrap
     */
    EcimModelImpl(final EcimManagedObjectModel model) {
        this.model = model;
    }

    @Override
    public String getContainerNamespace(String path) {
        return model.getManagedObjectNamespace(new ManagedObject(path));
    }

    @Override
    public String getAttributeType(String path, String attribute) {
        String ns = getContainerNamespace(path);
        // Type is the text before "=" in the last RDN; a path without "=" uses the whole last RDN.
        String moName =
                com.ericsson.commonlibrary.managedobjects.utils.DistinguishedNameUtils.getLastRdn(path).split("=")[0];
        // Namespace and type are both derived from the same path so the lookup stays consistent.
        return model.getAttributeType(ns, moName, attribute);
    }
}
