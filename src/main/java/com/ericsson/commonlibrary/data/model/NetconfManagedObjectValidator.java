package com.ericsson.commonlibrary.data.model;

import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValidator;

import java.util.List;

/**
 * Extends the base validator with namespace-aware checks of attributes and whole Managed Objects.
 */
public interface NetconfManagedObjectValidator extends ManagedObjectValidator {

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
    void validateAttribute(final String namespace, final String managedObjectLdn, final ManagedObjectAttribute attribute, final boolean configFlag);

    /**
     * Performs the same checks as validateAttribute() for a list of attributes.
     * 
     * @param namespace
     *            The namespace of the Managed Object
     * @param managedObjectLdn
     *            The Local Distinguished Name (LDN) of the Managed Object
     * @param attributes
     *            A list with all attributes
     */
    void validateAttributes(final String namespace, final String managedObjectLdn, final List<ManagedObjectAttribute> attributes);

    /**
     * Performs the same checks as validateAttribute() for a Managed Object and all its attributes (children are not checked as they are
     * Managed Objects on their own and should have their own namespaces).
     * 
     * @param namespace
     *            The namespace of the Managed Object
     * @param managedObject
     *            The Managed Object
     */
    void validateManagedObject(final String namespace, final ManagedObject managedObject);

}
