package com.ericsson.commonlibrary.faultmanagement.cpp;

import com.ericsson.commonlibrary.faultmanagement.AlarmListInfo;

/**
 * {@link AlarmListInfo} implementation for CPP nodes.
 */
public class CppAlarmListInfo extends AlarmListInfo {

    @Override
    public String toString() {
        return null;
    }

}
