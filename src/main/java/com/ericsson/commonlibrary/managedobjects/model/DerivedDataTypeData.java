package com.ericsson.commonlibrary.managedobjects.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A derived data type (ECIM derivedDataType, YANG typedef) and the base types it is derived from.
 */
public class DerivedDataTypeData implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;
    private final boolean emptyType;
    private final List<String> dataTypes = new ArrayList<>();

    public DerivedDataTypeData(final String name) {
        // A type is not empty unless the two-argument constructor says so.
        this(name, false);
    }

    /**
     * @param name
     *            type name
     * @param emptyType
     *            true when values of the type are empty (ECIM EcimEmpty)
     */
    public DerivedDataTypeData(final String name, final boolean emptyType) {
        this.name = name;
        this.emptyType = emptyType;
    }

    public String getName() {
        return name;
    }

    public boolean isEmptyType() {
        return emptyType;
    }

    public List<String> getDataTypes() {
        // A read-only view: callers add through addDataType, and later additions still show in
        // lists already handed out.
        return Collections.unmodifiableList(dataTypes);
    }

    public void addDataType(final String dataType) {
        dataTypes.add(dataType);
    }
}
