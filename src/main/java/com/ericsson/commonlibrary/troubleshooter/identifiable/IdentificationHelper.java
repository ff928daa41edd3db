package com.ericsson.commonlibrary.troubleshooter.identifiable;

/**
 * Identifies a throwable, giving the {@link IdentificationData} that describes it.
 */
public interface IdentificationHelper {

	/**
	 * @throws NotIdentifiedException if this helper cannot identify the issue, so the next matching
	 *             helper is tried.
	 */
	IdentificationData identify(Throwable issue) throws NotIdentifiedException;
}
