/*
 * Extends the managed-object validator so that every attribute check first validates the owning
 * managed object by its LDN and then passes each attribute to the subclass hook
 * validateOnlyAttribute. Single-attribute, attribute-list and whole-object validation all go
 * through that hook. A whole object is validated by its LDN and then through validateAttributes,
 * which validates the same LDN again before looping over the attributes.
 */
package com.ericsson.commonlibrary.data.model;

import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectModelHandler;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValidatorImpl;

import java.util.List;

/**
 * Extension of {@link ManagedObjectValidatorImpl} allowing for explicit validation of attributes.
 */
public abstract class AbstractManagedObjectValidator extends ManagedObjectValidatorImpl implements NetconfManagedObjectValidator {

    private static final long serialVersionUID = -2381803770137863176L;

    public AbstractManagedObjectValidator() {
    }

    protected AbstractManagedObjectValidator(ManagedObjectModelHandler momHandler) {
        super(momHandler);
    }

    @Override
    public void validateAttribute(String nameSpace, String managedObjectLdn, ManagedObjectAttribute attribute, boolean isSetAttribute) {
        // The object-level check runs before the subclass hook for every single-attribute call.
        validateManagedObject(managedObjectLdn);
        validateOnlyAttribute(nameSpace, managedObjectLdn, attribute, isSetAttribute);
    }

    /**
     * Provide any extra validation required for the specific attribute.
     */
    public abstract void validateOnlyAttribute(String nameSpace, String managedObjectLdn, ManagedObjectAttribute attribute, boolean isSetAttribute);

    @Override
    public void validateAttributes(String nameSpace, String managedObjectLdn, List<ManagedObjectAttribute> attributes) {
        validateManagedObject(managedObjectLdn);
        // An empty list still runs the LDN check but never calls the hook.
        for (final ManagedObjectAttribute attribute : attributes) {
            // List validation always reports isSetAttribute as false, so the hook cannot tell it
            // apart from a single non-set check.
            validateOnlyAttribute(nameSpace, managedObjectLdn, attribute, false);
        }
    }

    @Override
    public void validateManagedObject(String nameSpace, ManagedObject managedObject) {
        validateManagedObject(managedObject.getLocalDistinguishedName());
        // The LDN is validated again inside validateAttributes, so whole-object validation checks
        // the object twice.
        validateAttributes(nameSpace, managedObject.getLocalDistinguishedName(), managedObject.getAttributes());
    }

}
