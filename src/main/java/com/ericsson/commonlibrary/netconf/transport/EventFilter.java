/*
 * Builds an event filter for notifications as an EventType holding a filter type and a
 * regular-expression value. When either input is null there is no filter, and getEventType returns
 * null.
 */
package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.exceptions.NotificationException;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import x0.ietfParamsXmlNsNetconfNotification1.EventFilterType;
import x0.ietfParamsXmlNsNetconfNotification1.EventType;

public class EventFilter {

    private EventType filterEvent;

	public EventFilter(EventFilterType.Enum eventFilterType, String eventFilterValue) throws NotificationException {
		filterEvent = EventType.Factory.newInstance();
    	// Type and value must both be present; otherwise filterEvent is replaced with null.
    	if ((eventFilterValue != null) && (eventFilterType != null)) {
			if (checkIsValidPattern(eventFilterValue)) {
				filterEvent.setFilterType(eventFilterType);
				filterEvent.setFilterValue(eventFilterValue);
			} else {
				throw new NotificationException("Error in event filter value, should be string/pattern.");
			}
		} else {
			filterEvent = null;
		}
	}

	public EventType getEventType() {
		return filterEvent;
	}

	private boolean checkIsValidPattern(String eventFilterValue) {

		// Blank values fail: "  " trims to length 0. Any value that compiles as a Java regex
		// passes, so "link.*" passes and "[abc" fails.
		if (eventFilterValue.trim().length()<1) {
			return false;
		}
		try {
			Pattern.compile(eventFilterValue);
		} catch (PatternSyntaxException e) {
			return false;
		}
		return true;
	}

}
