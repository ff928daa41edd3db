package com.ericsson.commonlibrary.yang.types;

/**
 * Where an entry of an ordered-by-user list or leaf-list goes: the values of the YANG "insert" attribute
 * (RFC 7950, 7.8.6). BEFORE and AFTER need the "value" (or "key") of the existing entry.
 */
public enum Insert {
    FIRST("first"),
    LAST("last"),
    BEFORE("before"),
    AFTER("after");

    /**
     * The lower-case spelling written in the XML; name() gives the upper-case constant name
     * instead.
     */
    private final String typeName;

    Insert(final String typeName) {
        this.typeName = typeName;
    }

    /**
     * @return the attribute value, as written in the edit-config.
     */
    public String getTypeName() {
        return typeName;
    }
}
