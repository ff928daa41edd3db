/*
 * Binds AlarmLog to CnfAlert entries and passes the given entry list to its constructor.
 */
package com.ericsson.commonlibrary.faultmanagement.cran;

import com.ericsson.commonlibrary.faultmanagement.AlarmLog;

import java.util.List;

public class CnfAlarmLog extends AlarmLog<CnfAlert>{

	public CnfAlarmLog(final List<CnfAlert> alarmLogEntries){
		super(alarmLogEntries);
	}

}
