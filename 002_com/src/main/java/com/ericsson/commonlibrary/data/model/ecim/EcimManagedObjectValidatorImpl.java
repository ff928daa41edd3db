package com.ericsson.commonlibrary.data.model.ecim;

import com.ericsson.commonlibrary.data.model.AbstractManagedObjectValidator;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectModelHandler;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectModelProxy;
import com.ericsson.commonlibrary.managedobjects.model.ManagedObjectModel;

/**
 * This class extends the abstract class {@link AbstractManagedObjectValidator} and handles ECIM specific validations.
 *
 */
public class EcimManagedObjectValidatorImpl extends AbstractManagedObjectValidator implements EcimManagedObjectValidator {

    private static final long serialVersionUID = 3745217729824757323L;

    /**
     * Default constructor.
     */
    public EcimManagedObjectValidatorImpl() {
    }

    /**
     * Constructs the validator using the specified model handler to look up the model.
     * 
     * @param momHandler
     *            the ManagedObjectModelHandler to use when validating
     */
    public EcimManagedObjectValidatorImpl(final ManagedObjectModelHandler momHandler) {
        super(momHandler);
    }

    /**
     * Looks up the attribute type in the ECIM model and, for set operations, checks the attribute value against it.
     */
    @Override
    public void validateOnlyAttribute(final String namespace, final String managedObjectLdn, final ManagedObjectAttribute attribute,
            final boolean isSetAttribute) {
        String attributeType = null;
        // With no model loaded, nothing is looked up or checked, so the method returns without
        // error.
        if (managedObjectModelHandler.isModelLoaded()) {
            final String moType = getLastMoFromLdn(managedObjectLdn);
            // A null namespace leaves attributeType null, and a set operation still checks the
            // value with that null type.
            if (namespace != null) {
                final ManagedObjectModel model = managedObjectModelHandler.getManagedObjectModel();
                // A proxy is unwrapped first because the cast to EcimManagedObjectModel applies to
                // the proxied model. Either model must be an EcimManagedObjectModel, or a
                // ClassCastException is thrown.
                if (model instanceof ManagedObjectModelProxy) {
                    attributeType = ((EcimManagedObjectModel) ((ManagedObjectModelProxy) model).getProxiedModel()).getAttributeType(
                            namespace, moType, attribute.getName());
                } else {
                    attributeType = ((EcimManagedObjectModel) model).getAttributeType(namespace, moType, attribute.getName());
                }
            }
            // Only set operations check the value, since reads carry no value to compare against
            // the type.
            if (isSetAttribute) {
                checkAttributeValue(moType, attribute, attributeType);
            }
        }
    }
}
