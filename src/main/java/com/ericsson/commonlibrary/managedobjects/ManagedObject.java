package com.ericsson.commonlibrary.managedobjects;

import com.ericsson.commonlibrary.managedobjects.utils.DistinguishedNameUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Class to hold the base data for a Managed Object.
 * 
 *
 */
public class ManagedObject implements Serializable {

    protected static final String JSON_ERROR = "Error while converting ManagedObjectValueAttribute to JSON format";

    protected Map<String, ManagedObjectAttribute> attributeMap;
    private String localDistinguishedName;
    /**
     * Children and the parent are linked separately by setChild and setParent; neither call
     * updates the other side.
     */
    private final List<ManagedObject> children = new ArrayList<>();
    private ManagedObject parent = null;
    private String id;
    private String type;

    /**
     * Uses an empty LDN, so getId and getType must not be called until an LDN has been set.
     */
    protected ManagedObject() {
        this("");
    }

    /**
     * Constructor for base ManagedObject to set the local distinguished name.
     * 
     * @param localDistinguisedName
     *            The MO local distinguished name.
     */
    public ManagedObject(final String localDistinguisedName) {
        this.localDistinguishedName = localDistinguisedName;
        // A LinkedHashMap keeps insertion order, so attributes and JSON output appear in the order
        // they were added.
        attributeMap = new LinkedHashMap<String, ManagedObjectAttribute>();
    }

    /**
     * Gets id for the MO.
     * 
     * @return The id of the MO.
     */
    public String getId() {
        // Cached on first call; a later setLocalDistinguishedName does not refresh id or type.
        if (id == null) {
            // need to get the last bit from the ldn
            id = DistinguishedNameUtils.getMoInstanceId(localDistinguishedName);
        }
        return id;
    }

    /**
     * Gets the type for the MO.
     * 
     * @return The type of the MO.
     */
    public String getType() {
        if (type == null) {
            type = DistinguishedNameUtils.getMoType(localDistinguishedName);
        }

        return type;
    }

    /**
     * List of attributes for the MO.
     * 
     * @return The list of attributes.
     */
    public List<ManagedObjectAttribute> getAttributes() {
        // Returns a copy, so changes to the list do not affect the MO.
        return new ArrayList<ManagedObjectAttribute>(attributeMap.values());
    }

    /**
     * Gets an attribute with the specified name.
     * 
     * @param attributeName
     *            The attribute name.
     * @return A {@link ManagedObjectAttribute} object.
     */
    public ManagedObjectAttribute getAttribute(final String attributeName) {
        return attributeMap.get(attributeName);
    }

    /**
     * Sets or adds the attribute.
     * 
     * @param attribute
     *            The {@link ManagedObjectAttribute}.
     */
    public void addAttribute(final ManagedObjectAttribute attribute) {
        // Keyed by name, so adding an attribute with an existing name replaces the old one in its
        // original position.
        attributeMap.put(attribute.getName(), attribute);
    }

    /**
     * Gets the local distinguished name for the MO.
     * 
     * @return The MO local distinguished name.
     */
    public String getLocalDistinguishedName() {
        return localDistinguishedName;
    }

    /**
     * Set the list of attributes.
     * 
     * @param attributes
     *            List of attributes.
     */
    public void setAttributes(final List<ManagedObjectAttribute> attributes) {
        for (final ManagedObjectAttribute mo : attributes) {
            addAttribute(mo);
        }
    }

    /**
     * Sets the MO local distinguished name.
     * 
     * @param localDistinguishedName
     *            The MO local distinguished name.
     */
    public void setLocalDistinguishedName(final String localDistinguishedName) {
        this.localDistinguishedName = localDistinguishedName;
    }

    /**
     * List of children MO objects.
     * 
     * @return The MO child list.
     */
    public List<ManagedObject> getMoChildren() {
        // Returns the live list, so callers can change the children directly.
        return children;
    }

    /**
     * Sets the child MO object.
     * 
     * @param child
     *            The child MO object.
     */
    public void setChild(final ManagedObject child) {
        this.children.add(child);
    }

    /**
     * Sets the MO parent object.
     * 
     * @param parent
     *            The parent MO object.
     */
    public void setParent(final ManagedObject parent) {
        this.parent = parent;
    }

    /**
     * Gets the parent object for the MO.
     * 
     * @return The parent MO object.
     */
    public ManagedObject getMoParent() {
        return parent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return this.toJson().toString();
    }

    /**
     * Processes the managed object to process as json string.
     * 
     * @return A {@link JsonObject} with the managed object info.
     */
    public JsonObject toJson() {
        final JsonObject result = new JsonObject();
        // Wraps the attributes under the LDN as the single key, e.g. {"A=1": {...}}.
        result.add(localDistinguishedName, this.getAttributesAsJson());
        return result;
    }

    /**
     * Checks if attribute name exists
     * 
     * @param name
     *            Attribute name
     * @return boolean
     */
    public boolean attributeExists(final String name) {
        // An attribute mapped to a null value counts as absent.
        return attributeMap.get(name) != null;
    }

    /**
     * Gets attribute name and value.
     * 
     * @return The {@link JsonElement}.
     */
    private JsonElement getAttributesAsJson() {
        final JsonObject result = new JsonObject();
        final Set<String> keys = attributeMap.keySet();
        for (final String key : keys) {
            final ManagedObjectAttribute attribute = attributeMap.get(key);
            result.add(key, attribute.getValueAsJson());
        }
        return result;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        final ManagedObject that = (ManagedObject) o;

        // Ensure all the attributes are the same.
        if (attributeMap != null ? !attributeMap.equals(that.attributeMap) : that.attributeMap != null) {
            return false;
        }

        // Ensure that the local distinguished name of the MO are the same.
        if (getLocalDistinguishedName() != null ? !getLocalDistinguishedName().equals(
                that.getLocalDistinguishedName()) : that.getLocalDistinguishedName() != null) {
            return false;
        }

        // Ensure the children are the same.
        if (!CollectionUtils.isEqualCollection(children, that.getMoChildren())) {
            return false;
        }

        // Check the local distinguished names of the parents are the same. Make sure we don't have a recursive equals
        // evaluation
        return parent == null ? that.parent == null : that.getMoParent() != null
                && parent.getLocalDistinguishedName().equals(that.getMoParent().getLocalDistinguishedName());

    }

    @Override
    public int hashCode() {
        int result = attributeMap != null ? attributeMap.hashCode() : 0;
        result = 31 * result + (getLocalDistinguishedName() != null ? getLocalDistinguishedName().hashCode() : 0);
        result = 31 * result + (children != null ? children.hashCode() : 0);
        // Uses only the parent's LDN, matching equals, and avoids recursing through parent and
        // children.
        result = 31 * result + ((parent != null) ? parent.getLocalDistinguishedName().hashCode() : 0);
        return result;
    }
}
