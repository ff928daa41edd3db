package com.ericsson.commonlibrary.yang.model;

import com.ericsson.commonlibrary.managedobjects.ManagedObjectModelHandler2;
import com.ericsson.commonlibrary.managedobjects.model.ManagedObjectModel2;
import com.ericsson.commonlibrary.yang.exceptions.NetconfYangException;

/**
 * managed object model for yang
 * 
 *
 */
public class YangManagedObjectModelHandler implements ManagedObjectModelHandler2 {

    private final ManagedObjectModel2 model;

    /**
     * creates based on given YANG model
     * 
     * @param yangModel
     *            the YANG model, only {@link YangModelImpl} is supported
     */
    public YangManagedObjectModelHandler(final YangModel yangModel) {
        // Only YangModelImpl exposes the SchemaContext this model needs; any other YangModel is
        // rejected here at construction.
        if (yangModel instanceof YangModelImpl) {
            YangModelImpl yangModelImpl = (YangModelImpl) yangModel;
            model = new YangManagedObjectModel(yangModelImpl.getSchemaContext());
        } else {
            throw new NetconfYangException("unsupported yang model");
        }
    }

    @Override
    public ManagedObjectModel2 getManagedObjectModel2() {
        return model;
    }

}
