/*
 * Captures one append info trap: the managed object and major and minor type that identify which
 * held alarm it extends, plus the text and resource id to add. Unlike TrapAlarm, every key is read
 * without an instance id suffix, so matching relies on these bare values; missing types read as
 * -1.
 */
package com.ericsson.commonlibrary.ecimcom.snmp;

class TrapAlarmAppendInfo extends Trap {

    String managedObject;
    int majorType;
    int minorType;

    String additionalText;

    String resourceId;

    public TrapAlarmAppendInfo(SnmpVariableMap variableMap) {
        this.managedObject = variableMap.getString(TrapConstants.MANAGED_OBJECT);
        this.majorType = variableMap.getInt(TrapConstants.MAJOR_TYPE);
        this.minorType = variableMap.getInt(TrapConstants.MINOR_TYPE);

        this.additionalText = variableMap.getString(TrapConstants.ADDITIONAL_TEXT);

        this.resourceId = variableMap.getString(TrapConstants.RESOURCE_ID);

    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{TrapAlarmAppendInfo, [");
        builder.append("managedObject=" + managedObject + ",");
        builder.append("majorType=" + majorType + ",");
        builder.append("minorType=" + minorType + ",");
        builder.append("additionalText=" + additionalText + ",");
        builder.append("resourceId=" + resourceId);
        builder.append("]}");
        return builder.toString();
    }
}
