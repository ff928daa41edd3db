/*
 * Carries the active alarm table address as its only data; toString returns that string unchanged,
 * so printing the object prints the address.
 */
package com.ericsson.commonlibrary.faultmanagement.com;

import com.ericsson.commonlibrary.faultmanagement.AlarmListInfo;

public class ComAlarmListInfo extends AlarmListInfo {

    private String activeAlarmTableUrl;

    public ComAlarmListInfo(String activeAlarmTableUrl) {
        this.activeAlarmTableUrl = activeAlarmTableUrl;
    }

    public String getActiveAlarmTableUrl() {
        return this.activeAlarmTableUrl;
    }

    @Override
    public String toString() {
        return this.activeAlarmTableUrl;
    }
}
