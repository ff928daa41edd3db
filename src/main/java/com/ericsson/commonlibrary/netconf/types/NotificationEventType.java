/*
 * Maps notification event names to constants, and back through getType and fromString.
 */
package com.ericsson.commonlibrary.netconf.types;

public enum NotificationEventType {

	/** netconf-session-start */
	NETCONF_SESSION_START("netconf-session-start"),

	/** netconf-session-end */
	NETCONF_SESSION_END("netconf-session-end"),

	/** netconf-config-change */
	NETCONF_CONFIG_CHANGE("netconf-config-change"),

	/** netconf-capability-change */
	NETCONF_CAPABILITY_CHANGE("netconf-capability-change"),

	/** heartbeat */
	ERICSSON_HEARTBEAT("heartbeat"),
	
	/** push-change-update */
	ERICSSON_PUSH_CHANGE_UPDATE("push-change-update"),
	
	/** push-change-updates-not-created */
	ERICSSON_PUSH_CHANGE_UPDATES_NOT_CREATED("push-change-updates-not-created"),
	
	/** custom_notification */
	NETCONF_CUSTOM_NOTIFICATION("custom_notification");
	

	private String type;

	private NotificationEventType(final String type) {
		this.type = type;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}
	
	/**
	 * Matching ignores case but is otherwise exact. "NETCONF-CONFIG-CHANGE" returns
	 * NETCONF_CONFIG_CHANGE, while "custom-notification" fails because that constant's string uses
	 * an underscore. Null and unknown names throw IllegalArgumentException.
	 */
	public static NotificationEventType fromString(final String type) {
		
		for (NotificationEventType net : NotificationEventType.values()) {
			
			if (net.type.equalsIgnoreCase(type)) {
				return net;
			}
		}

		throw new IllegalArgumentException("No enum with type " + type + " found");

	}

}
