package com.ericsson.commonlibrary.faultmanagement.cran;

import com.ericsson.commonlibrary.faultmanagement.AlarmListInfo;

/**
 * Additional information regarding the rebuilding of the C-Node's alarm list
 * contained in {@link com.ericsson.commonlibrary.faultmanagement.cran.TrapAlarmListRebuilt}.
 *
 */
public class CnfAlarmListInfo extends AlarmListInfo {
    /**
     * URL of the alarm list table
     */
    private final String activeAlarmTableUrl;

    /**
     * Identification of the c-node
     */
    private final String engineId;

    /**
     * Constructor
     *
     * @param activeAlarmTableUrl
     *            is a URL where the SNMP agent can be connected to fetch the alarms
     * @param engineId
     *            is the identification of the c-node
     */
    public CnfAlarmListInfo(final String activeAlarmTableUrl, final String engineId) {
        this.activeAlarmTableUrl = activeAlarmTableUrl;
        this.engineId = engineId;
    }

    /**
     * The active alarm table as an URL
     *
     * @return {@link java.lang.String}
     * The ActiveAlarmTableUrl
     */
    public String getActiveAlarmTableUrl() {
        return activeAlarmTableUrl;
    }

    /**
     * Gets EngineId
     * @return {@link java.lang.String}
     * the engineId
     */
    public String getEngineId() {
        return engineId;
    }

    @Override
    public String toString() {
        // Only the URL is printed. The engine ID is left out of the text form.
        return String.format("activeAlarmTableUrl: %s", activeAlarmTableUrl);
    }

}
