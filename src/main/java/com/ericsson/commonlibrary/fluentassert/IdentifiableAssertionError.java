/*
 * An AssertionError with optional identification data. The interceptor builds it from AssertJ's
 * failure, keeping that failure's message and the original error as its cause.
 */
package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentifiableIssue;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;

/**
 * A failed fluent assertion, with the identification data the assert was given (if any).
 */
public class IdentifiableAssertionError extends AssertionError implements IdentifiableIssue {

    private static final long serialVersionUID = 1L;

    /**
     * Transient, so it is not serialized: a deserialized error has null here and reports itself as
     * unidentified.
     */
    private final transient IdentificationData identificationData;

    public IdentifiableAssertionError(final String message, final Throwable cause, final IdentificationData identificationData) {
        super(message, cause);
        this.identificationData = identificationData;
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
