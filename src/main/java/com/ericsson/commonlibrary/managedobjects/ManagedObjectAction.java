package com.ericsson.commonlibrary.managedobjects;

import java.util.Map;

/**
 * Class to hold information for a Managed Object Action.
 * 
 *
 */
@Deprecated
public class ManagedObjectAction extends ManagedObject {

    /**
     * Null until setParameterMap is called, and stored by reference, not copied.
     */
    private Map<String, String> parameterNameTypeMap;

    /**
     * Sets the parameter map for an action.
     * 
     * @param parameterMap
     *            The map key is the parameter name and the
     *            map value is the parameter type.
     */
    public void setParameterMap(final Map<String, String> parameterMap) {
        this.parameterNameTypeMap = parameterMap;
    }

    /**
     * Gets the parameter map.
     * 
     * @return The parameter map, where key is the parameter name
     *         and the map value is the parameter type.
     */
    public Map<String, String> getParameterMap() {
        return this.parameterNameTypeMap;
    }

    /**
     * Gets the type for the given parameter name.
     * 
     * @param parameterName
     *            The parameter name.
     * @return The parameter type.
     */
    public String getParameterType(final String parameterName) {
        // Throws a NullPointerException if no parameter map has been set.
        return parameterNameTypeMap.get(parameterName);
    }

}
