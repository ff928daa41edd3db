/*
 * Decodes a heartbeat trap's last sequence numbers and last-change times for the active-alarm and
 * alert tables and packs them, with the engine id, into a HeartbeatInfo. A sequence number falls
 * back to -1 when it is absent or non-numeric. The time strings go through SnmpDecodeHelper, and a
 * "0.0" time reaches it as null.
 */
package com.ericsson.commonlibrary.faultmanagement.cran;

import com.ericsson.commonlibrary.faultmanagement.HeartbeatInfo;
import com.ericsson.commonlibrary.faultmanagement.utils.SnmpDecodeHelper;

import java.time.ZonedDateTime;

class TrapHeartbeat extends AbstractTrap {
    final int eriAlarmActiveLastSequenceNo;
    final int eriAlarmAlertLastSequenceNo;
    final ZonedDateTime eriAlarmActiveLastChanged;
    final ZonedDateTime eriAlarmAlertLastChanged;
    final String engineId;

    TrapHeartbeat(SnmpVariableMap variableMap) {
        this.eriAlarmActiveLastSequenceNo = variableMap.getInt("eriAlarmXActiveLastSequenceNo");
        this.eriAlarmAlertLastSequenceNo = variableMap.getInt("eriAlarmXAlertLastSequenceNo");
        this.eriAlarmActiveLastChanged = SnmpDecodeHelper.getDateFromSnmpTimeString2(variableMap.getString("eriAlarmXActiveLastChanged"));
        this.eriAlarmAlertLastChanged = SnmpDecodeHelper.getDateFromSnmpTimeString2(variableMap.getString("eriAlarmXAlertLastChanged"));
        // The one-argument form has no engine id and stores an empty string.
        this.engineId = "";
    }

    TrapHeartbeat(SnmpVariableMap variableMap, String engineId) {
        this.eriAlarmActiveLastSequenceNo = variableMap.getInt("eriAlarmXActiveLastSequenceNo");
        this.eriAlarmAlertLastSequenceNo = variableMap.getInt("eriAlarmXAlertLastSequenceNo");
        this.eriAlarmActiveLastChanged = SnmpDecodeHelper.getDateFromSnmpTimeString2(variableMap.getString("eriAlarmXActiveLastChanged"));
        this.eriAlarmAlertLastChanged = SnmpDecodeHelper.getDateFromSnmpTimeString2(variableMap.getString("eriAlarmXAlertLastChanged"));
        // A null engine id is turned into an empty string, so this constructor never passes null
        // on to HeartbeatInfo.
        this.engineId = engineId == null ? "" : engineId;
    }

    HeartbeatInfo getHeartbeatInfo() {
        return new HeartbeatInfo(eriAlarmActiveLastSequenceNo, eriAlarmAlertLastSequenceNo, eriAlarmActiveLastChanged,
                eriAlarmAlertLastChanged, engineId);
    }
}
