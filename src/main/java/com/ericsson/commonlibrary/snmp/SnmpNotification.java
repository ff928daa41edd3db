/*
 * Reads the variable bindings of a notification into alarm, alert and shared event fields,
 * choosing each field by OID prefix, and formats them as one line of text. The constructor fills
 * the fields. getNotificationType then decides from which fields are set whether the notification
 * is an alarm, an alert or neither, and toString prints only the matching group. getEventTime and
 * getEventSeverity turn the raw time and severity values into readable text for that line.
 */
package com.ericsson.commonlibrary.snmp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.snmp4j.smi.VariableBinding;

class SnmpNotification {
	private static Logger logger = LoggerFactory.getLogger(SnmpNotification.class);

	private enum NotificationType {
		Alarm, Alert, Other
	}

	private String eventSeverity = null;
	private String eventAdditionalText = null;
	private String alarmManagedObject = null;
	/**
	 * Here -1 and null mean the binding was not received. getNotificationType relies on these
	 * defaults, so a received value of -1 counts as absent.
	 */
	private int alarmMajorType = -1;
	private long alarmMinorType = -1;
	private String alarmSpecificProblem = null;
	private int alarmEventType = -1;
	private String alarmEventTime = null;
	private int alarmProbableCause = -1;

	private String alertManagedObject = null;
	private int alertMajorType = -1;
	private long alertMinorType = -1;
	private String alertSpecificProblem = null;
	private int alertEventType = -1;
	private String alertEventTime = null;
	private int alertProbableCause = -1;

	/**
	 * Bindings are matched by the prefix of their OID text, so the trailing index is ignored. A
	 * later binding with the same prefix overwrites an earlier one, and bindings that match no
	 * prefix are skipped.
	 */
	SnmpNotification(Vector<VariableBinding> binds) {
		// A single try covers the whole loop, so the first value that fails to parse as a number
		// ends parsing. Fields set before it are kept, the rest keep their defaults, and the error
		// is only logged.
		try {
			Iterator<VariableBinding> it = binds.iterator();
			while (it.hasNext()) {
				VariableBinding vb = it.next();
				String id = vb.getOid().toString();
				if (id != null) {
					if (id.startsWith("1.3.6.1.6.3.1.1.4.1.")) {
						eventSeverity = vb.getVariable().toString();
					} else if (id.startsWith("1.3.6.1.4.1.193.99991.1.3.5.1.5.")) {
						alarmManagedObject = vb.getVariable().toString();
					} else if (id.startsWith("1.3.6.1.4.1.193.99991.1.4.5.1.5.")) {
						alertManagedObject = vb.getVariable().toString();
					} else if (id.startsWith("1.3.6.1.4.1.193.99991.1.3.5.1.2.")) {
						// Major types and event types are parsed as int, minor types as long.
						alarmMajorType = Integer.parseInt(vb.getVariable().toString());
					} else if (id.startsWith("1.3.6.1.4.1.193.99991.1.4.5.1.2.")) {
						alertMajorType = Integer.parseInt(vb.getVariable().toString());
					} else if (id.startsWith("1.3.6.1.4.1.193.99991.1.3.5.1.3.")) {
						alarmMinorType = Long.parseLong(vb.getVariable().toString());
					} else if (id.startsWith("1.3.6.1.4.1.193.99991.1.4.5.1.3.")) {
						alertMinorType = Long.parseLong(vb.getVariable().toString());
					} else if (id.startsWith("1.3.6.1.4.1.193.99991.1.3.5.1.4.")) {
						alarmSpecificProblem = vb.getVariable().toString();
					} else if (id.startsWith("1.3.6.1.4.1.193.99991.1.4.5.1.4.")) {
						alertSpecificProblem = vb.getVariable().toString();
					} else if (id.startsWith("1.3.6.1.4.1.193.99991.1.3.5.1.6.")) {
						alarmEventType = Integer.parseInt(vb.getVariable().toString());
					} else if (id.startsWith("1.3.6.1.4.1.193.99991.1.4.5.1.6.")) {
						alertEventType = Integer.parseInt(vb.getVariable().toString());
					} else if (id.startsWith("1.3.6.1.4.1.193.99991.1.3.5.1.7.")) {
						alarmEventTime = vb.getVariable().toString();
					} else if (id.startsWith("1.3.6.1.4.1.193.99991.1.4.5.1.7.")) {
						alertEventTime = vb.getVariable().toString();
					} else if (id.startsWith("1.3.6.1.4.1.193.99991.1.3.5.1.9.")) {
						// Probable cause is read from column 9 in the alarm table but column 8 in
						// the alert table.
						alarmProbableCause = Integer.parseInt(vb.getVariable().toString());
					} else if (id.startsWith("1.3.6.1.4.1.193.99991.1.4.5.1.8.")) {
						alertProbableCause = Integer.parseInt(vb.getVariable().toString());
					} else if (id.startsWith("1.3.6.1.4.1.193.99991.1.2.1.")) {
						eventAdditionalText = vb.getVariable().toString();
					}
				}
			}
		} catch (Exception e) {
			logger.error("Error while parsing SnmpNotification", e);
		}
	}

	private NotificationType getNotificationType() {
		// An alarm needs its managed object plus its major and minor types. The alarm test runs
		// first, so when both groups are complete the notification counts as an alarm.
		if (alarmManagedObject != null && alarmMajorType != -1 && alarmMinorType != -1) {
			return NotificationType.Alarm;
		}

		if (alertManagedObject != null && alertMajorType != -1 && alertMinorType != -1) {
			return NotificationType.Alert;
		}

		// Other makes toString return an empty string.
		return NotificationType.Other;

	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		if (getNotificationType() == NotificationType.Alarm) {
			// The line reads specificProblem::probableCause::eventType severity -
			// time:managedObject:additionalText:majorType:minorType: and ends with a colon. Text
			// fields that were never received print as null.
			b.append(alarmSpecificProblem).append("::").append(alarmProbableCause).append("::").append(alarmEventType);
			b.append(" ").append(getEventSeverity(eventSeverity)).append(" - ");
			b.append(getEventTime(alarmEventTime)).append(":");
			b.append(alarmManagedObject).append(":");
			b.append(eventAdditionalText).append(":");
			b.append(alarmMajorType).append(":");
			b.append(alarmMinorType).append(":");
		} else if (getNotificationType() == NotificationType.Alert) {
			b.append(alertSpecificProblem).append("::").append(alertProbableCause).append("::").append(alertEventType);
			b.append(" ").append(getEventSeverity(eventSeverity)).append(" - ");
			b.append(getEventTime(alertEventTime)).append(":");
			b.append(alertManagedObject).append(":");
			b.append(eventAdditionalText).append(":");
			b.append(alertMajorType).append(":");
			b.append(alertMinorType).append(":");
		}
		return b.toString();
	}

	private static String getEventTime(String t) {
		// The value is split on colons into hex tokens, and at least seven are read: two for the
		// year, then month, day, hour, minute and second.
		StringTokenizer st = new StringTokenizer(t, ":");
		ArrayList<String> arList = new ArrayList<String>();
		int i = 0;
		while (st.hasMoreTokens()) {

			arList.add(i, st.nextToken());

			i++;
		}

		String year1 = arList.get(0).toString();
		// Each year token is cut to its last two characters before joining; for example, tokens
		// "12" and "34" join to "1234", which is read as hex 4660.
		if (year1.length() > 2) {
			year1 = year1.substring(year1.length() - 2);
		}
		String year2 = arList.get(1).toString();
		if (year2.length() > 2) {
			year2 = year2.substring(year2.length() - 2);
		}
		String year = year1 + year2;
		int intYear = Integer.parseInt(year, 16);
		// Calendar months start at 0, so a month token of "0c" (12) becomes 11.
		int month = Integer.parseInt(arList.get(2).toString(), 16) - 1;
		int day = Integer.parseInt(arList.get(3).toString(), 16);
		int hour = Integer.parseInt(arList.get(4).toString(), 16);
		int minute = Integer.parseInt(arList.get(5).toString(), 16);
		int second = Integer.parseInt(arList.get(6).toString(), 16);

		Calendar calendar = Calendar.getInstance();
		calendar.set(intYear, month, day, hour, minute, second);

		SimpleDateFormat form = new SimpleDateFormat("yyyy-MM-dd HH.mm:ss");

		return form.format(calendar.getTime()) + " Local Time";
	}

	private static String getEventSeverity(String oid) {
		String s = "";
		int i = -1;
		// Only the last dot-separated component is used; for example, a value ending in .13 gives
		// Alert-Major. Codes 6 and 9, and any number not listed, give NoSeverity.
		String split[] = oid.split("\\.");
		i = Integer.parseInt(split[split.length - 1]);
		switch (i) {
		case 1:
			s = "Alarm-Indeterminate";
			break;
		case 2:
			s = "Alarm-Warning";
			break;
		case 3:
			s = "Alarm-Minor";
			break;
		case 4:
			s = "Alarm-Major";
			break;
		case 5:
			s = "Alarm-Critical";
			break;
		case 7:
			s = "Alarm-Cleared";
			break;
		case 8:
			s = "Alarm-AppendInfo";
			break;
		case 10:
			s = "Alert-Indeterminate";
			break;
		case 11:
			s = "Alert-Warning";
			break;
		case 12:
			s = "Alert-Minor";
			break;
		case 13:
			s = "Alert-Major";
			break;
		case 14:
			s = "Alert-Critical";
			break;
		case 15:
			s = "Alert-AppendInfo";
			break;
		default:
			s = "NoSeverity";
		}
		return s;
	}

}
