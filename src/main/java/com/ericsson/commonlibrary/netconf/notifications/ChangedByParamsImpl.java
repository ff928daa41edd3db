/*
 * Mutable value holder for a netconf changed-by group, which holds either a server flag or a set
 * of session parameters. The notification decoders fill it in, and instances are compared by
 * value.
 */
package com.ericsson.commonlibrary.netconf.notifications;

import java.util.Objects;

/**
 * Implements changed-by group definition, which is common in many netconf
 * notifications
 * 
 *
 */
public class ChangedByParamsImpl implements ChangedByParams {

	private CommonSessionParams commonSessionParams;
	/**
	 * Backs isServer and setServer and starts false; NetconfEventCommonHelper.addDataToChangedBy
	 * only sets it to true when a server child is present.
	 */
	private boolean enabled = false;

	@Override
	public void setCommonSessionParams(final CommonSessionParams commonSessionParams) {
		this.commonSessionParams = commonSessionParams;
	}

	@Override
	public CommonSessionParams getCommonSessionParams() {
		return commonSessionParams;
	}

	@Override
	public void setServer(final boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public boolean isServer() {
		return enabled;
	}

	/**
	 * Hash and equality both use the session params and the server flag, so two holders built from
	 * the same changed-by element compare equal.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(commonSessionParams, enabled);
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
		final ChangedByParamsImpl other = (ChangedByParamsImpl) obj;
		return Objects.equals(commonSessionParams, other.commonSessionParams) && enabled == other.enabled;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("ChangedByParamsImpl [");
		builder.append("commonSessionParams=");
		builder.append(commonSessionParams);
		builder.append(", server=");
		builder.append(enabled);
		builder.append("]");
		return builder.toString();
	}
}
