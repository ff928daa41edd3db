package com.ericsson.commonlibrary.managedobjects.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Class containing the list of attributes defined as part of some class
 *
 */
public class AttributeInfo implements Serializable {
    /**
     * Parallel lists: index i of each list describes the same attribute. Each list can be shorter
     * than attributeNames when an older constructor is used.
     */
    private List<String>  attributeNames          = new ArrayList<String>();
    private List<String>  attributeTypes          = new ArrayList<String>();
    /**
     * Mandatory and read-only flags are held as strings, not booleans.
     */
    private List<String>  attributeMandatory      = new ArrayList<String>();
    private List<String>  attributeReadOnly       = new ArrayList<String>();
    private List<String>  attributeDefaultValues  = new ArrayList<String>();
    private List<Boolean> isNamingAttributes      = new ArrayList<Boolean>();

    /**
     * Kept as "Undefined" unless the seven-argument constructor is used.
     */
    private String        nameSpace               = "Undefined";

    /**
     * Deprecated
     * Accepts name of attribute and type, when no other info are present 
     * @param attributeNames
     * @param attributeTypes
     */
    @Deprecated
    public AttributeInfo(final List<String> attributeNames, final List<String> attributeTypes) {
        // Copies the arguments with addAll, so later changes to the caller's lists do not reach
        // this object, but a null argument throws NullPointerException.
        this.attributeNames.addAll(attributeNames);
        this.attributeTypes.addAll(attributeTypes);
    }
    
    /**
     * Deprecated
     * Accepts name, type and if is mandatory
     * @param attributeNames
     * @param attributeTypes
     * @param attributeMandatory
     */
    @Deprecated
    public AttributeInfo(final List<String> attributeNames,
            final List<String> attributeTypes,
            final List<String> attributeMandatory) {
        // Read-only flags, default values and naming flags stay empty with this constructor.
        this.attributeNames.addAll(attributeNames);
        this.attributeTypes.addAll(attributeTypes);
        this.attributeMandatory.addAll(attributeMandatory);
    }
    
    /**
     * Accepts name, type, if is mandatory and if readonly
     * @param attributeNames
     * @param attributeTypes
     * @param attributeMandatory
     * @param attributeReadOnly
     */
    public AttributeInfo(final List<String> attributeNames,
            final List<String> attributeTypes,
            final List<String> attributeMandatory,
            final List<String> attributeReadOnly) {
        this.attributeNames.addAll(attributeNames);
        this.attributeTypes.addAll(attributeTypes);
        this.attributeMandatory.addAll(attributeMandatory);
        this.attributeReadOnly.addAll(attributeReadOnly);
    }
    
    /**
     * Accepts name, type, if is mandatory, if is readonly, and default value
     * @param attributeNames
     * @param attributeTypes
     * @param attributeMandatory
     * @param attributeReadOnly
     * @param attributeDefaultValues
     */
    public AttributeInfo(final List<String> attributeNames,
            final List<String> attributeTypes,
            final List<String> attributeMandatory,
            final List<String> attributeReadOnly,
            final List<String> attributeDefaultValues) {
        this.attributeNames.addAll(attributeNames);
        this.attributeTypes.addAll(attributeTypes);
        this.attributeMandatory.addAll(attributeMandatory);
        this.attributeReadOnly.addAll(attributeReadOnly);
        this.attributeDefaultValues.addAll(attributeDefaultValues);
    }

    /**
     * Accepts name, type, if is mandatory, if is readonly, default value, information if it is part of naming attributes, and name space
     * @param attributeNames
     * @param attributeTypes
     * @param attributeMandatory
     * @param attributeReadOnly
     * @param attributeDefaultValues
     * @param isNamingAttributes
     * @param nameSpace
     */
    public AttributeInfo(final List<String> attributeNames,
                            final List<String> attributeTypes,
                            final List<String> attributeMandatory,
                            final List<String> attributeReadOnly,
                            final List<String> attributeDefaultValues,
                            final List<Boolean> isNamingAttributes,
                            final String nameSpace) {
        // Only this constructor sets the naming flags and the namespace.
        this.attributeNames.addAll(attributeNames);
        this.attributeTypes.addAll(attributeTypes);
        this.attributeMandatory.addAll(attributeMandatory);
        this.attributeReadOnly.addAll(attributeReadOnly);
        this.attributeDefaultValues.addAll(attributeDefaultValues);
        this.isNamingAttributes.addAll(isNamingAttributes);
        this.nameSpace = nameSpace;
    }

    /**
     * Retrieve all the attribute names
     * @return
     */
    public List<String> getAttributeNames() {
        // Returns the internal list, so callers can change this object's contents through it.
        return this.attributeNames;
    }

    /**
     * Retrieve all the attribute types
     * @return
     */
    public List<String> getAttributeTypes() {
        return this.attributeTypes;
    }
    
    /**
     * Retrieve all the attribute mandatory
     * @return
     */
    public List<String> gettAttributeMandatory() {
        // The doubled "t" is part of the public method name; renaming it breaks callers.
        return this.attributeMandatory;
    }

    /**
     * Retrieve all the attribute read-only flags
     * @return
     */
    public List<String> getAttributeReadOnly() {
        return this.attributeReadOnly;
    }
    
    /**
     * Retrieve all the attributes' default values
     * @return
     */
    public List<String> getAttributeDefaultValue() {
        return this.attributeDefaultValues;
    }

    /**
     * Retrieve information whether the attribute is part of naming attributes
     * @return
     */
    public List<Boolean> getIsNamingAttributes() {
        return this.isNamingAttributes;
    }

    /**
     * Retrieve name space
     * @return
     */
    public String getNameSpace() {
        return this.nameSpace;
    }

}
