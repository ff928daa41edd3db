package com.ericsson.commonlibrary.data.model.yang;

import com.ericsson.commonlibrary.data.model.NetconfManagedObjectModelImpl;
import com.ericsson.commonlibrary.data.parser.ManagedObjectData;
import com.ericsson.commonlibrary.data.parser.ManagedObjectModelData;

/**
 * YangManagedObjectModelImpl Class.
 *
 */
public class YangManagedObjectModelImpl extends NetconfManagedObjectModelImpl
        implements YangManagedObjectModel, YangManagedObjectValidator {

    private static final long serialVersionUID = 6813476788733775637L;

    /**
     * Based on the model data, instantiate this MoM model which will hold all the supported ecim mo's
     * in system.
     *
     * @param momData
     *        the mom data
     * @param validator
     *        the validator
     */
    public YangManagedObjectModelImpl(final ManagedObjectModelData momData,
            final YangManagedObjectValidator validator) {
        super(momData, validator);
    }

    @Override
    public boolean isMoSystemCreated(final String namespace, final String moName) {

        // An MO that is not found in the model counts as system created.
        Boolean systemCreated = true;

        // This is a linear scan, and the first MO matching both namespace and name decides the
        // result.
        for (final ManagedObjectData managedObjectData : momData.getManagedObjectDataList()) {
            if (managedObjectData.getNameSpace().equals(namespace)
                    && managedObjectData.getMoName().equals(moName)) {
                systemCreated = managedObjectData.isSystemCreated();
                break;
            }
        }

        return systemCreated;
    }

}
