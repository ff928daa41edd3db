package com.ericsson.commonlibrary.snmp;

public interface SnmpTarget {

	public enum SnmpVersion {
		V1, V2C, V3
	}

	/**
	 * Gets the snmp ID for the snmp target.
	 *
	 * @return id The snmp target identifier string.
	 */
	String getID();

	/**
	 * Gets the IP (IPv4 or IPv6) address of the target, e.g. "127.0.0.1".
	 *
	 * @return ipAddress The IP address of the snmp target.
	 */
	String getIpAddress();

	/**
	 * Returns the configured SNMP version of the target.
	 *
	 * @return version The configured SNMP version of the target.
	 */
	SnmpVersion getVersion();

	int getRetries();

	void setRetries(int retries);

	/**
	 * Zero or less leaves the port to SnmpAddress's one-argument constructor.
	 */
	int getPort();

	/**
	 * Passed to SNMP4J's Target timeout, which is in milliseconds.
	 */
	int getTimeout();

	void setTimeout(int timeout);

	int getMaxMessageSize();

	SnmpTargetConnection getConnection();

}
