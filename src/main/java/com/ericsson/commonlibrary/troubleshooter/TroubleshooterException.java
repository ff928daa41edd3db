/*
 * Signals a failure of the troubleshooting framework itself, carrying a message, an optional cause
 * and optional identification data. All of these are passed unchanged to the identifiable runtime
 * exception base.
 */
package com.ericsson.commonlibrary.troubleshooter;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.exeption.IdentifiableRuntimeException;

/**
 * Thrown by the troubleshooter framework to signal that the troubleshooter framework itself
 * has failed.
 *
 */
@SuppressWarnings("deprecation")
public class TroubleshooterException extends IdentifiableRuntimeException {

	/**
	 * A fixed serialVersionUID keeps the serialized form stable when the class is recompiled.
	 */
	private static final long serialVersionUID = 5090123719930704756L;

	TroubleshooterException(String message) {
		super(message);
	}

	TroubleshooterException(String message, Throwable cause) {
		super(message, cause);
	}

	TroubleshooterException(String message, Throwable cause, IdentificationData identificationData) {
		super(message, cause, identificationData);
	}

}
