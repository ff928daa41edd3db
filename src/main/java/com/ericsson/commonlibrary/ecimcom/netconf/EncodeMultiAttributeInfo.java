/*
 * Holds a list of attributes as an EncodeInfo of type MULTIPLE_ATTRIBUTES; the list reference is
 * stored and returned as given, without copying.
 */
package com.ericsson.commonlibrary.ecimcom.netconf;

import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;

import java.util.List;

class EncodeMultiAttributeInfo implements EncodeInfo {

    List<ManagedObjectAttribute> attributeList;

    EncodeMultiAttributeInfo(List<ManagedObjectAttribute> attributeList) {

        this.attributeList = attributeList;
    }

    @Override
    public EncodeType getType() {
        return EncodeType.MULTIPLE_ATTRIBUTES;
    }

    List<ManagedObjectAttribute> getAttributeList() {
        return attributeList;
    }

}
