package com.ericsson.commonlibrary.managedobjects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Class to hold the containing distinguished name and the attributes returned from an attribute search.
 * 
 *
 */
public class ManagedObjectAttributeSearchResult implements Serializable {

    private String ldn;
    /**
     * Attributes given to the constructors are copied into this list, while the getter returns the
     * list itself so callers can change it.
     */
    private final List<ManagedObjectAttribute> attributes = new ArrayList<>();

    /**
     * Constructor for an attribute search result with a given managed object distinguished name and no attributes.
     * 
     * @param ldn
     *            Distinguished name of the MO being filtered on
     */
    public ManagedObjectAttributeSearchResult(final String ldn) {
        this.ldn = ldn;
    }

    /**
     * Constructor for an attribute search result with a given managed object distinguished name
     * and a single attribute returned by a search.
     * 
     * @param ldn
     *            Distinguished name of the MO being filtered on
     * @param attribute
     *            Single attribute returned by a search.
     */
    public ManagedObjectAttributeSearchResult(final String ldn, final ManagedObjectAttribute attribute) {
        this.ldn = ldn;
        // A null attribute is stored as a list element.
        attributes.add(attribute);
    }

    /**
     * Constructor for an attribute search result with a given managed object distinguished name list of attributes
     * returned by a search.
     * 
     * @param ldn
     *            Distinguished name of the MO being filtered on
     * @param attributes
     *            Attributes returned by a search.
     */
    public ManagedObjectAttributeSearchResult(final String ldn, final List<ManagedObjectAttribute> attributes) {
        this.ldn = ldn;
        this.attributes.addAll(attributes);
    }

    /**
     * Gets the distinguished name of the managed object.
     * 
     * @return The MO local distinguished name
     */
    public String getLdn() {
        return ldn;
    }

    /**
     * Gets the first attribute
     * 
     * @return A {@link ManagedObjectAttribute}
     */
    public ManagedObjectAttribute getManagedObjectAttribute() {
        // Throws IndexOutOfBoundsException when the result has no attributes.
        return attributes.get(0);
    }

    /**
     * Gets the attributes
     * 
     * @return A list of {@link ManagedObjectAttribute}
     */
    public List<ManagedObjectAttribute> getManagedObjectAttributes() {
        return attributes;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Uses list order, so the same attributes in a different order are not equal.
        result = prime * result + ((attributes == null) ? 0 : attributes.hashCode());
        result = prime * result + ((ldn == null) ? 0 : ldn.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ManagedObjectAttributeSearchResult other = (ManagedObjectAttributeSearchResult) obj;
        if (attributes == null) {
            if (other.attributes != null) {
                return false;
            }
        } else if (!attributes.equals(other.attributes)) {
            return false;
        }
        if (ldn == null) {
            if (other.ldn != null) {
                return false;
            }
        } else if (!ldn.equals(other.ldn)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ManagedObjectAttributeSearchResult{" +
                "ldn='" + ldn + '\'' +
                ", attributes=" + attributes +
                '}';
    }
}
