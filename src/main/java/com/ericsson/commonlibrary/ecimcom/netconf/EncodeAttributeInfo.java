/*
 * Wraps one managed-object attribute as an EncodeInfo that always reports SINGLE_ATTRIBUTE, so
 * callers can switch on the type and then read the attribute.
 */
package com.ericsson.commonlibrary.ecimcom.netconf;

import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;

class EncodeAttributeInfo implements EncodeInfo {

    private final ManagedObjectAttribute attribute;

    EncodeAttributeInfo(ManagedObjectAttribute attribute) {
        this.attribute = attribute;
    }

    @Override
    public EncodeType getType() {
        return EncodeType.SINGLE_ATTRIBUTE;
    }

    ManagedObjectAttribute getAttribute() {
        return attribute;
    }

}
