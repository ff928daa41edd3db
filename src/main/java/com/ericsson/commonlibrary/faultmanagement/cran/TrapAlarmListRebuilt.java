/*
 * Reads the active-alarm table URL from a trap's variables, which is null if it is absent or
 * "0.0", and packs it with the engine id into a CnfAlarmListInfo.
 */
package com.ericsson.commonlibrary.faultmanagement.cran;

class TrapAlarmListRebuilt extends AbstractTrap {
    final String eriAlarmActiveTableURL;
    final String engineId;

    TrapAlarmListRebuilt(SnmpVariableMap variableMap) {
        this.eriAlarmActiveTableURL = variableMap.getString("eriAlarmXActiveTableURL");
        // Without an engine id, an empty string is stored.
        this.engineId = "";
    }

    TrapAlarmListRebuilt(SnmpVariableMap variableMap, String engineId) {
        this.eriAlarmActiveTableURL = variableMap.getString("eriAlarmXActiveTableURL");
        this.engineId = engineId;
    }

    CnfAlarmListInfo getAlarmListInfo() {
        return new CnfAlarmListInfo(eriAlarmActiveTableURL, engineId);
    }
}
