package com.ericsson.commonlibrary.data.model;

import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectModelHandler;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValidatorImpl;

import java.util.List;

/**
 * Base class of validators implementing {@link NetconfManagedObjectValidator}
 * 
 */
public abstract class AbstractManagedObjectValidator extends ManagedObjectValidatorImpl implements NetconfManagedObjectValidator {

    /**
     * Uses the model handler chosen by the superclass's no-argument constructor.
     */
    public AbstractManagedObjectValidator() {
        super();
    }

    /**
     * Validation runs against the Managed Object model held by the given handler.
     */
    public AbstractManagedObjectValidator(final ManagedObjectModelHandler momHandler) {
	super(momHandler);
    }

    /**
     * Following checks are performed for an attribute:
     * <p>
     * <strong>1. Validation that Managed Object exists in specified namespace.</strong><br>
     * <strong>Exceptions</strong>
     * <ul>
     * <li>{@link ManagedObjectNotFoundException}.
     * <li>{@link WrongNamespaceException}.
     * </ul>
     * <p>
     * 2. Validation that the attribute's name and value is valid.<br>
     * <strong>Exception</strong>
     * <ul>
     * <li>{@link NoSuchAttributeException} (with "No Such Attribute on MO" as error-app-tag)
     * </ul>
     * <p>
     * 3. Validation that attribute belongs to the proper version of the namespace of a Managed Object.<br> 
     * <strong>Exception</strong>
     * <ul>
     * <li>{@link NoSuchAttributeException} (with "No Such Attribute on MO" as error-app-tag)
     * </ul>
     * <p>
     * 4. Validation that attribute value is valid based on it's type and the type's facets (ex: maxLength, minLength, ...).<br>
     * <strong>Exception</strong>
     * <ul>
     * <li>{@link InvalidAttributeTypeException} (with "Invalid Attribute Value" as error-app-tag)
     * </ul>
     * <p>
     * 5. Validation that write permissions are allowed for attribute (this is determined by the config flag).<br>
     * <strong>Exception</strong>
     * <ul>
     * <li>{@link AttributeNotWritableException} (with "No Such Attribute on MO" as error-app-tag)
     * </ul>
     * <p>
     * <i>Note: Validation for action parameters is currently not supported.</i>
     * 
     * @param namespace
     *            The namespace of the Managed Object
     * @param managedObjectLdn
     *            The Local Distinguished Name (LDN) of the Managed Object
     * @param attribute
     *            The attribute
     * @param configFlag
     *            <code>true</code> for &lt;config&gt;true&lt;/config&gt;, <code>false</code> for &lt;config&gt;false&lt;/config&gt;
     */
    @Override
    public void validateAttribute(final String namespace, final String managedObjectLdn, final ManagedObjectAttribute attribute,
	    final boolean configFlag) {
	// The Managed Object itself is checked before its attribute, so a missing object is reported
	// rather than an attribute error on it.
	validateManagedObject(managedObjectLdn);
	// Attribute checks are left to subclasses; this method only fixes the order of the two steps.
	validateOnlyAttribute(namespace, managedObjectLdn, attribute, configFlag);
    }

    /**
     * Validates an attribute of a Managed Object
     * 
     * @param namespace
     *            The namespace of the Managed Object
     * @param managedObjectLdn
     *            The Local Distinguished Name (LDN) of the Managed Object
     * @param attribute
     *            The attribute
     * @param configFlag
     *            <code>true</code> for &lt;config&gt;true&lt;/config&gt;, <code>false</code> for &lt;config&gt;false&lt;/config&gt;
     */
    public abstract void validateOnlyAttribute(final String namespace, final String managedObjectLdn,
	    final ManagedObjectAttribute attribute, final boolean configFlag);

    /*
     * (non-Javadoc)
     * 
     * @see com.ericsson.commonlibrary.data.model.NetconfManagedObjectValidator#validateAttributes(java.lang.String, java.lang.String,
     * java.util.List)
     */
    @Override
    public void validateAttributes(final String namespace, final String managedObjectLdn, final List<ManagedObjectAttribute> attributes) {
	// The object is checked once for the whole list rather than once per attribute. An empty list
	// still checks the object.
	validateManagedObject(managedObjectLdn);
	for (final ManagedObjectAttribute attribute : attributes) {
	    // Attributes in a list are always validated with configFlag false. The first failing
	    // attribute ends the loop, so the ones after it are not checked.
	    validateOnlyAttribute(namespace, managedObjectLdn, attribute, false);
	}
    }

    /**
     * Performs the same checks as validateAttribute() for a Managed Object and all its attributes.
     * 
     * @param namespace
     *            The namespace of the Managed Object
     * @param managedObject
     *            The Managed Object
     */
    @Override
    public void validateManagedObject(final String namespace, final ManagedObject managedObject) {
	// The object check also happens again inside validateAttributes, so it runs twice on this
	// path.
	validateManagedObject(managedObject.getLocalDistinguishedName());
	// Only the object's own attributes are passed; child Managed Objects are not visited.
	validateAttributes(namespace, managedObject.getLocalDistinguishedName(), managedObject.getAttributes());
    }

}
