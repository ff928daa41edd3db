/*
 * Checks one attribute against the loaded ECIM model. When a model is loaded, it takes the MO type
 * from the last LDN element and looks up the attribute's type in the model, unwrapping a proxy
 * model first. It then checks the attribute value against that type only for set operations. When
 * no model is loaded, nothing is checked.
 */
package com.ericsson.commonlibrary.data.model.ecim;

import com.ericsson.commonlibrary.data.model.AbstractManagedObjectValidator;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectModelHandler;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectModelProxy;
import com.ericsson.commonlibrary.managedobjects.model.ManagedObjectModel;

/**
 * Validator for common ECIM specific attributes.
 */
public class EcimManagedObjectValidatorImpl extends AbstractManagedObjectValidator implements EcimManagedObjectValidator {

    public EcimManagedObjectValidatorImpl() {
        // required default constructor
    }

    /**
     * The primary constructor accepting {@link ManagedObjectModelHandler} instance.
     *
     * @param momHandler
     *            a mom handler instance
     */
    public EcimManagedObjectValidatorImpl(final ManagedObjectModelHandler momHandler) {
        super(momHandler);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void validateOnlyAttribute(final String namespace, final String managedObjectLdn, final ManagedObjectAttribute attribute,
                                      final boolean isSetAttribute) {
        // Stays null when the namespace is null, so checkAttributeValue then receives a null type.
        String attributeType = null;
        if (managedObjectModelHandler.isModelLoaded()) {
            final String moType = getLastMoFromLdn(managedObjectLdn);
            if (namespace != null) {
                final ManagedObjectModel model = managedObjectModelHandler.getManagedObjectModel();
                // The handler may return a proxy wrapping the real model, so the cast to
                // EcimManagedObjectModel is applied to the proxied model instead of the proxy
                // itself.
                if (model instanceof ManagedObjectModelProxy) {
                    attributeType = ((EcimManagedObjectModel) (((ManagedObjectModelProxy) model).getProxiedModel()))
                            .getAttributeType(namespace, moType, attribute.getName());
                } else {
                    attributeType = ((EcimManagedObjectModel) model).getAttributeType(namespace, moType, attribute.getName());
                }
            }
            // Only set operations check the value; other calls just perform the type lookup.
            if (isSetAttribute) {
                checkAttributeValue(moType, attribute, attributeType);
            }
        }
    }
}
