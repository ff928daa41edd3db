package com.ericsson.commonlibrary.ecimcom.netconf;

import com.ericsson.commonlibrary.managedobjects.ManagedObjectStructAttribute;

/**
 * A ManagedObjectAttribute with a Netconf specific type.
 *
 */
public class NetconfManagedObjectStructAttribute extends ManagedObjectStructAttribute {
    private String structType;

    /**
     * Constructor
     *
     * @param name
     *            the name of the ManagedObjectStructElement
     */
    public NetconfManagedObjectStructAttribute(final String name) {
        // An absent struct type is stored as an empty string.
        this(name, "");
    }

    /**
     * Constructor
     *
     * @param name
     *            the name of the ManagedObjectStructElement
     * @param structType
     *            the type of the attribute
     */
    public NetconfManagedObjectStructAttribute(final String name, final String structType) {
        super(name);
        this.structType = structType;
    }

    /**
     * Method to set the struct type of the object
     *
     * @param structType
     *            the struct type
     */
    public void setStructType(final String structType) {
        String tmpStruct = structType;
        // Null is turned into an empty string, so getStructType never returns null after this
        // setter runs. The constructor, however, stores whatever it is given.
        if (structType == null) {
            tmpStruct = "";
        }
        this.structType = tmpStruct;
    }

    /**
     * Method to return the struct type of the object.
     *
     * @return the Struct type as string
     */
    public String getStructType() {
        return structType;
    }

}
