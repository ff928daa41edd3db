package com.ericsson.commonlibrary.managedobjects.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Class representing actions defined as part of the Managed object model
 */
public class ActionInfo implements Serializable {

    private String              name                  = "";
    private String              parentManagedObject   = "";

    /**
     * Index i of the names, types and descriptions lists is taken to describe the same parameter.
     * The lists are stored as given, not copied, so changes made by the caller show through.
     */
    private List<String>        parameterNames;

    private List<String>        parameterTypes;

    /**
     * Empty, not null, when the constructor without descriptions is used.
     */
    private List<String>        parameterDescriptions;

    private String              returnType            = "";

    /**
     * Create an Action instance
     * 
     * @param name
     *            - the action name
     * @param parentManagedObject
     *            - MO in which the action has been defined
     * @param parameterNames
     *            - the parameter names
     * @param parameterTypes
     *            - the parameter types
     * @param parameterDescriptions
     *            - the parameter descriptions
     * @param returnType
     *            - the return type
     */
    public ActionInfo(final String name, final String parentManagedObject, final List<String> parameterNames,
            final List<String> parameterTypes, final List<String> parameterDescriptions, final String returnType) {
        // Arguments are stored as given with no null checks, so a null argument replaces the
        // empty-string defaults.
        this.name = name;
        this.parentManagedObject = parentManagedObject;
        this.parameterNames = parameterNames;
        this.parameterTypes = parameterTypes;
        this.parameterDescriptions = parameterDescriptions;
        this.returnType = returnType;
    }

    /**
     * Create an Action instance without parameter descriptions.
     * 
     * @param name
     *            - the action name
     * @param parentManagedObject
     *            - MO in which the action has been defined
     * @param parameterNames
     *            - the parameter names
     * @param parameterTypes
     *            - the parameter types
     * @param returnType
     *            - the return type
     */
    public ActionInfo(final String name, final String parentManagedObject, final List<String> parameterNames,
            final List<String> parameterTypes, final String returnType) {
        // Passes a new empty list so that getParameterDescriptions never returns null on this
        // path.
        this(name, parentManagedObject, parameterNames, parameterTypes, new ArrayList<String>(), returnType);
    }

    /**
     * Accessor for the name field
     * 
     * @return name
     */
    public final String getName() {
        return name;
    }

    /**
     * Accessor for the parent managed object field.
     * 
     * @return the Managed Object in which the action was defined
     */
    public final String getParentManagedObject() {
        return parentManagedObject;
    }

    /**
     * Accessor for the parameters names
     * 
     * @return list of parameters names
     */
    public final List<String> getParameterNames() {
        // Returns the stored list itself, so callers can change this object's state through it.
        return parameterNames;
    }

    /**
     * Accessor for the parameters types
     * 
     * @return list of parameters types
     */
    public final List<String> getParameterTypes() {
        return parameterTypes;
    }

    /**
     * Accessor for the parameters descriptions
     * 
     * @return list of parameters descriptions
     */
    public final List<String> getParameterDescriptions() {
        return parameterDescriptions;
    }

    /**
     * Accessor for the return type
     * 
     * @return the return type
     */
    public final String getReturnType() {
        return returnType;
    }
}
