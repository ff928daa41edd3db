/*
 * A runtime exception that may carry IdentificationData. Every constructor funnels into the
 * three-argument one. That constructor stores the data, logs when the global configuration asks
 * for it and the exception is identified, then passes the new exception to each callback the
 * configuration returns.
 */
package com.ericsson.commonlibrary.troubleshooter.identifiable.exeption;

import com.ericsson.commonlibrary.troubleshooter.IdentifiableRuntimeExceptionCreatedCallback;
import com.ericsson.commonlibrary.troubleshooter.TroubleshooterFactory;
import com.ericsson.commonlibrary.troubleshooter.TroubleshooterGlobalConfiguration;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentifiableIssue;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A runtime exception that may carry its {@link IdentificationData}. On creation it is handed to
 * the callbacks of the troubleshooter's global configuration, and logged there if so configured.
 */
public class IdentifiableRuntimeException extends RuntimeException implements IdentifiableIssue {

	private static final long serialVersionUID = 1L;
	private static final Logger LOG = LoggerFactory.getLogger(IdentifiableRuntimeException.class);

	private final IdentificationData identificationData;

	public IdentifiableRuntimeException(String message) {
		// No cause and no identification data, so isIdentified() is false.
		this(message, null, null);
	}

	public IdentifiableRuntimeException(String message, Throwable cause) {
		this(message, cause, null);
	}

	public IdentifiableRuntimeException(String message, Throwable cause, IdentificationData identificationData) {
		super(message, cause);
		// Assigned before the log check and the callbacks, so both already see the data.
		this.identificationData = identificationData;
		TroubleshooterGlobalConfiguration configuration = TroubleshooterFactory.getGlobalConfiguration();
		// The isIdentified() check guards the dereference of identificationData on the next line
		// when no data was given.
		if (configuration.shouldLogIdentifiedExceptionOnCreation() && isIdentified()) {
			LOG.info("Identified exception created: {} (identity {})", message, identificationData.getIdentificationCode());
		}
		// Callbacks receive this before the constructor returns, so the constructors of any
		// subclass have not yet run when a callback sees it.
		for (IdentifiableRuntimeExceptionCreatedCallback callback : configuration.getRegisteredIdentifiableRuntimeExceptionCreatedCallbacks()) {
			callback.onIdentifableRuntimeExceptionCreated(this);
		}
	}

	@Override
	public boolean isIdentified() {
		return identificationData != null;
	}

	@Override
	public IdentificationData getIdentificationData() {
		return identificationData;
	}
}
