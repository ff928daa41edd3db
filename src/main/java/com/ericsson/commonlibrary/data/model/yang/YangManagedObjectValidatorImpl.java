package com.ericsson.commonlibrary.data.model.yang;

import com.ericsson.commonlibrary.data.model.AbstractManagedObjectValidator;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectModelHandler;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectModelProxy;
import com.ericsson.commonlibrary.managedobjects.model.ManagedObjectModel;

/**
 * Provides validation for ecim managed object model.
 *
 * It is able to validate attributes for managed objects using Model:
 * Doing validation for its attribute types
 */
public class YangManagedObjectValidatorImpl extends AbstractManagedObjectValidator
        implements YangManagedObjectValidator {

    /**
     * constructor.
     */
    public YangManagedObjectValidatorImpl() {
    }

    /**
     * Parameterized Constructor to use the provided managed object model handler.
     *
     * @param momHandler
     *        the mom handler
     */
    public YangManagedObjectValidatorImpl(final ManagedObjectModelHandler momHandler) {
        super(momHandler);
    }

    @Override
    public void validateOnlyAttribute(final String namespace, final String managedObjectLdn,
            final ManagedObjectAttribute attribute, final boolean isSetAttribute) {

        String attributeType = null;

        // If no model is loaded, nothing is validated, not even set flows.
        if (managedObjectModelHandler.isModelLoaded()) {

            final String moType = getLastMoFromLdn(managedObjectLdn);

            // Without a namespace the attribute type stays null, and the value check below still
            // runs with a null type.
            if (namespace != null) {
                final ManagedObjectModel model = managedObjectModelHandler.getManagedObjectModel();
                // A proxy is unwrapped first. Either way the model must be a
                // YangManagedObjectModel, or the cast throws ClassCastException.
                if (model instanceof ManagedObjectModelProxy) {
                    attributeType = ((YangManagedObjectModel) ((ManagedObjectModelProxy) model)
                            .getProxiedModel()).getAttributeType(namespace, moType, attribute.getName());
                } else {
                    attributeType = ((YangManagedObjectModel) model).getAttributeType(namespace, moType,
                            attribute.getName());
                }

            }

            /*
             * validate attribute value for set flows.
             */
            if (isSetAttribute) {
                checkAttributeValue(moType, attribute, attributeType);
            }
        }

    }
}
