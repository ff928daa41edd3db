package com.ericsson.commonlibrary.netconf.types;

/**
 * TLS Versions to connect NETCONF Server over TLS or mTLS.
 */

public enum TlsVersionType {

	/** TLS Version 1.2 */
	V1_2("TLSv1.2"),

	/** TLS Version 1.3 */
	V1_3("TLSv1.3"),

	/** Default TLS Version */
	DEFAULT("");

	/**
	 * Holds the version string, e.g. "TLSv1.2". Tls maps the constant itself, not this string, to
	 * a remote-cli protocol.
	 */
	private String version;

	private TlsVersionType(final String type) {
		this.version = type;
	}

	/**
	 * @return the TLS version type
	 */
	public String getType() {
		return version;
	}

	/**
	 * For the TLS version in string format
	 * 
	 * @param type
	 *            The TLS version as a string.
	 * 
	 * @return TlsVersionType enum.
	 */
	public static TlsVersionType fromString(final String type) {

		// Case-insensitive match, e.g. "tlsv1.3" gives V1_3. Null or unmatched strings throw
		// IllegalArgumentException.
		for (TlsVersionType tlsVersionType : TlsVersionType.values()) {

			if (tlsVersionType.version.equalsIgnoreCase(type)) {
				return tlsVersionType;
			}
		}

		throw new IllegalArgumentException("No enum with type " + type + " found");

	}

}
