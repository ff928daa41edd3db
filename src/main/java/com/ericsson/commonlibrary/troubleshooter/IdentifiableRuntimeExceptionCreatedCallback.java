package com.ericsson.commonlibrary.troubleshooter;

import com.ericsson.commonlibrary.troubleshooter.identifiable.exeption.IdentifiableRuntimeException;

/**
 * Callback function that is called when an {@link IdentifiableRuntimeException} is created through the Troubleshooter framework.
 *
 */
public interface IdentifiableRuntimeExceptionCreatedCallback {

	/**
	 * Called when an {@link IdentifiableRuntimeException} is created on your behalf
	 */
	public void onIdentifableRuntimeExceptionCreated(IdentifiableRuntimeException identifiableRuntimeException);


}
