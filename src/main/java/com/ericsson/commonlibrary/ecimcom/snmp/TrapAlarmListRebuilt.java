/*
 * Carries the active alarm table URL from an alarm list rebuilt trap and wraps it in a
 * ComAlarmListInfo for listeners; a missing value gives null.
 */
package com.ericsson.commonlibrary.ecimcom.snmp;

import com.ericsson.commonlibrary.faultmanagement.com.ComAlarmListInfo;

class TrapAlarmListRebuilt extends Trap {

    private static final String ERI_ALARM_ACTIVE_TABLE_URL = "eriAlarmActiveTableURL";
    String eriAlarmActiveTableURL;

    TrapAlarmListRebuilt(SnmpVariableMap variableMap) {
        this.eriAlarmActiveTableURL = variableMap.getString(ERI_ALARM_ACTIVE_TABLE_URL);

    }

    ComAlarmListInfo getAlarmListInfo() {
        return new ComAlarmListInfo(eriAlarmActiveTableURL);

    }
}
