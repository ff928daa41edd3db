/*
 * Carries an action name and its parameter struct as an EncodeInfo of type ACTION, exposing both
 * through package-private getters. The private sanitize methods flatten nested attributes into a
 * list of plain value attributes. sanitizeList keeps value attributes and hands sequences and
 * structs to sanitizeSequence and sanitizeStruct, which call sanitizeList on their contents, so
 * the three recurse into each other to any depth.
 */
package com.ericsson.commonlibrary.ecimcom.netconf;

import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectSequenceAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectStructAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueAttribute;

import java.util.ArrayList;
import java.util.List;

class EncodeActionInfo implements EncodeInfo {

    private final String actionName;
    private final ManagedObjectStructAttribute actionParameters;

    EncodeActionInfo(final String actionName, final ManagedObjectStructAttribute actionParameters) {
        this.actionName = actionName;
        this.actionParameters = actionParameters;
    }

    @Override
    public EncodeType getType() {
        return EncodeType.ACTION;
    }

    String getName() {
        return actionName;
    }

    ManagedObjectStructAttribute getActionInfo() {
        return actionParameters;
    }

    /**
     * Attributes that are neither value, sequence nor struct attributes are dropped, and an empty
     * list yields an empty result. For example, [a, struct{b, sequence[c, d]}], with a to d as
     * value attributes, flattens to [a, b, c, d] in encounter order.
     */
    private List<ManagedObjectValueAttribute> sanitizeList(final List<ManagedObjectAttribute> attributeList) {
        final List<ManagedObjectValueAttribute> result = new ArrayList<>();
        for (final ManagedObjectAttribute tmpAttribute : attributeList) {
            if (tmpAttribute instanceof ManagedObjectValueAttribute) {
                result.add((ManagedObjectValueAttribute) tmpAttribute);
            } else if (tmpAttribute instanceof ManagedObjectSequenceAttribute) {
                result.addAll(sanitizeSequence((ManagedObjectSequenceAttribute) tmpAttribute));
            } else if (tmpAttribute instanceof ManagedObjectStructAttribute) {
                result.addAll(sanitizeStruct((ManagedObjectStructAttribute) tmpAttribute));
            }
        }
        return result;
    }

    private List<ManagedObjectValueAttribute> sanitizeStruct(final ManagedObjectStructAttribute structAttribute) {
        final List<ManagedObjectValueAttribute> result = new ArrayList<>();
        final List<ManagedObjectAttribute> tmpList = structAttribute.getMembers();
        result.addAll(sanitizeList(tmpList));
        return result;
    }

    private List<ManagedObjectValueAttribute> sanitizeSequence(final ManagedObjectSequenceAttribute tmpAttribute) {
        final List<ManagedObjectValueAttribute> result = new ArrayList<>();
        final List<ManagedObjectAttribute> tmpList = tmpAttribute.getSequence();
        result.addAll(sanitizeList(tmpList));
        return result;
    }
}
