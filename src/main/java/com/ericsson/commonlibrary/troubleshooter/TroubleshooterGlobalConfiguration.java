package com.ericsson.commonlibrary.troubleshooter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Class for holding the global configuration used by the troubleshooter framework.
 *
 */
public class TroubleshooterGlobalConfiguration {

	/**
	 * Defaults to false, so nothing is logged on creation unless this is enabled.
	 */
	private boolean logIdentifiedExceptionOnCreation = false;

	private List<IdentifiableRuntimeExceptionCreatedCallback> callbacks;

	TroubleshooterGlobalConfiguration() {
		// Registration order is kept and duplicates are allowed.
		callbacks = new ArrayList<>();
	}
	/**
	 * Checks whether identified exceptions should be logged when an exception is created, or if they
	 * should just be thrown.
	 *
	 * @return		true if these identified exceptions should be logged when created, false otherwise.
	 */
	public boolean shouldLogIdentifiedExceptionOnCreation() {
		return logIdentifiedExceptionOnCreation;
	}

	/**
	 * Specifies whether identified exceptions should be logged when an exception is created, or if they
	 * should just be thrown.
	 *
	 * @param logIdentifiedExceptionOnCreation		true if identifiable exceptions should be logged on creation. Default is false.
	 */
	public void setLogIdentifiedExceptionOnCreation(boolean logIdentifiedExceptionOnCreation) {
		this.logIdentifiedExceptionOnCreation = logIdentifiedExceptionOnCreation;
	}

	/**
	 * Return the list of currently registered callback functions that are called when ever a new {@link IdentifiableRuntimeException} is created
	 *
	 * @return A list of all registered callbacks
	 */
	public List<IdentifiableRuntimeExceptionCreatedCallback> getRegisteredIdentifiableRuntimeExceptionCreatedCallbacks() {
		// Returns a read-only view rather than a copy. Callbacks registered later show up in lists
		// already handed out, and callers cannot add through the view.
		return Collections.unmodifiableList(callbacks);
	}

	/**
	 * Adds a callback function that should be invoked when an IdentifiableRuntimeException is created through the Troubleshooter Framework
	 *
	 * @param callback
	 */
	public void registerIdentifiableRuntimeExceptionCreatedCallback(IdentifiableRuntimeExceptionCreatedCallback callback) {
		callbacks.add(callback);
	}

}
