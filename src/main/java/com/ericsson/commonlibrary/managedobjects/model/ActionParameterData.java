package com.ericsson.commonlibrary.managedobjects.model;

import java.io.Serializable;

/**
 * A parameter of an action as the model defines it.
 */
public class ActionParameterData implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;
    private String type;
    /** The EnumInfo that an enumeration-typed parameter refers to. */
    private Object reference;

    /**
     * @param name
     *            parameter name
     * @param type
     *            parameter type, until setType sets it
     */
    public ActionParameterData(final String name, final String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setReference(final Object reference) {
        this.reference = reference;
    }

    @Override
    public String toString() {
        // Gives e.g. "mode:int"; the reference is left out, and a null type prints as "mode:null".
        // This text also forms the parameter list in ActionData's toString.
        return name + ":" + type;
    }
}
