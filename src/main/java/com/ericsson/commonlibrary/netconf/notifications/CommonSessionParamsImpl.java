/*
 * Plain mutable holder for the user name, session id and source host of a netconf session.
 * NetconfEventCommonHelper.addDataToChangedBy creates it empty and then fills it field by field
 * from the changed-by children.
 */
package com.ericsson.commonlibrary.netconf.notifications;

import java.util.Objects;

/**
 * Implements common parameters definition, which is common in many netconf
 * notifications
 *
 */
class CommonSessionParamsImpl implements CommonSessionParams {

	private String userName;
	/**
	 * This field is primitive, so it reads 0 until a session-id child is parsed; an absent id and
	 * an id of 0 look the same.
	 */
	private int sessionId;
	private String sourceHost;

	@Override
	public String getUserName() {
		return userName;
	}

	@Override
	public int getSessionId() {
		return sessionId;
	}

	@Override
	public String getSourceHost() {
		return sourceHost;
	}

	@Override
	public void setSourceHost(final String sourceHost) {
		this.sourceHost = sourceHost;
	}

	@Override
	public void setUserName(final String userName) {
		this.userName = userName;
	}

	@Override
	public void setSessionId(final int sessionId) {
		this.sessionId = sessionId;
	}

	/**
	 * All three fields take part in hash and equality, and a null user name or source host equals
	 * another null through Objects.equals.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(sessionId, sourceHost, userName);
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final CommonSessionParamsImpl other = (CommonSessionParamsImpl) obj;
		return sessionId == other.sessionId && Objects.equals(sourceHost, other.sourceHost)
				&& Objects.equals(userName, other.userName);
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("CommonSessionParamsImpl [");
		builder.append("userName=");
		builder.append(userName);
		builder.append(", sessionId=");
		builder.append(sessionId);
		builder.append(", sourceHost=");
		builder.append(sourceHost);
		builder.append("]");
		return builder.toString();
	}
}
