package com.ericsson.commonlibrary.troubleshooter.identifiable;

/**
 * Thrown by an {@link IdentificationHelper} that cannot identify the given issue.
 */
public class NotIdentifiedException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Checked, so every caller of identify must handle the not-identified case.
	 */
	public NotIdentifiedException(String message) {
		super(message);
	}
}
