package com.ericsson.commonlibrary.managedobjects;

import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectAttributeConversionException;

import java.util.List;

import org.jdom.Namespace;

/**
 * An ManagedObject Reference attribute object
 */
public class ManagedObjectValueMoRefAttribute extends ManagedObjectValueAttribute {

    /**
     * Stays null unless the three-argument constructor is used.
     */
    private List<Namespace> namespaces;
    
    /**
     * Creates a {@link ManagedObjectValueMoRefAttribute}
     * 
     * @param name
     *            a name of this reference
     */
    public ManagedObjectValueMoRefAttribute(String name) {
        super(name);
    }

    /**
     * Creates a {@link ManagedObjectValueMoRefAttribute}
     * 
     * @param name
     *            a name of this reference
     * @param value
     *            a unique reference value
     */
    public ManagedObjectValueMoRefAttribute(String name, String value) {
        // The superclass constructor sets the value without the LDN check in setValue.
        super(name, value);
    }
    
    /**
     * Creates a {@link ManagedObjectValueMoRefAttribute}
     * 
     * @param name
     *            a name of this reference
     * @param value
     *            a unique reference value
     * @param namespaces
     *            a list of {@link Namespace} to be added on first MO where it is used
     */
    public ManagedObjectValueMoRefAttribute(String name, String value, List namespaces) {
        // The value goes in unchecked, as in the two-argument constructor.
        this(name, value);
        // The list is stored as passed and raw, so element types are not checked here.
        this.namespaces = namespaces;
    }

    /**
     * Sets the attribute value if it is a valid LDN representation
     * 
     * @param value
     *            the value to set, must be a valid ldn, if not
     *            IllegalArgumentException is thrown
     */
    @Override
    public void setValue(String value) {
        // Only setValue enforces the LDN rule; the constructors do not.
        if (!DistinguishedNameHelper.isDnValid(value)) {
            throw new IllegalArgumentException("The specified value '" + value + "' is not a valid LDN");
        }
        super.setValue(value);
    }

    /**
     * Alternative constructor to copy all values from type of {@link
     * ManagedObjectAttribute} to a subtype. The attribute object is expected to
     * have a name and value following the rules of this {@link
     * ManagedObjectValueMoRefAttribute} object.
     * 
     * @param attribute
     *            the attribute to copy data from
     * @return a new object of type {@link ManagedObjectAttribute} with the attributes values set
     */
    public static ManagedObjectValueMoRefAttribute copyFrom(ManagedObjectAttribute attribute) {
        // Only a valid LDN converts; namespaces from the source are not carried over.
        if (DistinguishedNameHelper.isDnValid(attribute.getValue())) {
            return new ManagedObjectValueMoRefAttribute(attribute.getName(), attribute.getValue());
        }
        throw new ManagedObjectAttributeConversionException("Failed to convert " + attribute.getValue() + " to Mo reference");
    }

    /**
     * @return the namespaces
     */
    public List<Namespace> getNamespaces() {
        // Returns the stored list itself, or null when none was given.
        return namespaces;
    }

   
}
