/*
 * Holds the values of one append-info trap: node instance, type pair, additional text and resource
 * id. All are read from the un-suffixed columns of an SnmpVariableMap, together with the engine
 * id, and all are set once in the constructor.
 */
package com.ericsson.commonlibrary.faultmanagement.cran;

/**
 * CRAN cNF Trap Alarm Append Info
 */
class CnfTrapAlarmAppendInfo extends AbstractTrap {
    final String yangNodeInstance;
    final int majorType;
    final int minorType;
    final String additionalText;
    final String resourceId;
    final String engineId;

    // This class constructor will read all values from eriAlarmXActiveYangNodeInstance, eriAlarmXActiveMajorType,
    // eriAlarmXActiveMinorType, eriAlarmXNObjAdditionalText, eriAlarmXActiveResourceId
    public CnfTrapAlarmAppendInfo(SnmpVariableMap variableMap, final String engineId) {
        // No instance suffix is applied here, unlike CnfTrapAlarm, so only the base column names
        // are read.
        this.yangNodeInstance = variableMap.getString(CnfTrapConstants.YANG_NODE_INSTANCE);
        this.majorType = variableMap.getInt(CnfTrapConstants.MAJOR_TYPE);
        this.minorType = variableMap.getInt(CnfTrapConstants.MINOR_TYPE);
        this.additionalText = variableMap.getString(CnfTrapConstants.ADDITIONAL_TEXT);
        this.resourceId = variableMap.getString(CnfTrapConstants.RESOURCE_ID);
        this.engineId = engineId;
    }

    public String getEngineId() {
        return engineId;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // engineId is left out of the printed form, although it is stored and available through
        // getEngineId.
        builder.append("{TrapAlarmAppendInfo").append(", [")
                .append("yangNodeInstance=" + yangNodeInstance + ",")
                .append("majorType=" + majorType + ",")
                .append("minorType=" + minorType + ",")
                .append("additionalText=" + additionalText + ",")
                .append("resourceId=" + resourceId).append("]}");
        return builder.toString();
    }
}
