/*
 * Holds an action's name, optional namespace, return type and ordered parameters, which setters
 * fill in after construction. The parameter list only grows through addActionParameter, and
 * readers get a read-only view of it.
 */
package com.ericsson.commonlibrary.managedobjects.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An action of a managed object class as the model defines it.
 */
public class ActionData implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;
    private String nameSpace;
    /**
     * Defaults to empty rather than null, so toString can test isEmpty and leave out the ":"
     * suffix for actions with no return type.
     */
    private String returnType = "";
    private final List<ActionParameterData> actionParameters = new ArrayList<>();

    public ActionData(final String name) {
        this.name = name;
    }

    public ActionData(final String name, final String nameSpace) {
        this.name = name;
        this.nameSpace = nameSpace;
    }

    public String getName() {
        return name;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(final String returnType) {
        this.returnType = returnType;
    }

    public List<ActionParameterData> getActionParameters() {
        return Collections.unmodifiableList(actionParameters);
    }

    public void addActionParameter(final ActionParameterData actionParameter) {
        actionParameters.add(actionParameter);
    }

    @Override
    public String toString() {
        // For name "restart", one parameter "delay:int" and return type "void" this gives
        // "restart[delay:int]:void".
        return name + actionParameters + (returnType.isEmpty() ? "" : ":" + returnType);
    }
}
