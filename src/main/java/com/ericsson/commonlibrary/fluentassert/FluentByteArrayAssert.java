/*
 * Gives an AssertJ byte-array assertion identification data and logging by delegating the
 * AssertAdditions interface to an AssertAdditionsImpl created around this object and its actual
 * array. Four package-private factories produce instances through InterceptorHelper. Calls without
 * a message build one from the interceptor logging state. They log it at the requested level only
 * when no assertion status is stored. Otherwise they route through a warning or error decision.
 */
package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

import org.assertj.core.api.AbstractByteArrayAssert;

/**
 * Wrapper for AbstractByteArrayAssert class
 */
public class FluentByteArrayAssert extends AbstractByteArrayAssert<FluentByteArrayAssert>
        implements AssertAdditions<FluentByteArrayAssert> {

    /**
     * Holds the delegate that owns identification data and the interceptor logging state; never
     * reassigned after construction.
     */
    private AssertAdditions<FluentByteArrayAssert> assertAdditions;

    FluentByteArrayAssert(byte[] actual) {
        // The class argument is the AssertJ self type, which keeps inherited byte-array checks
        // returning this wrapper.
        super(actual, FluentByteArrayAssert.class);
        // The delegate receives both the wrapper and the raw array; it is not available until this
        // line has run.
        assertAdditions = new AssertAdditionsImpl<>(this, actual);

    }

    /**
     * Factory used for ordinary assertions; getSoft, getSkip and getSoftSkip follow the same
     * pattern with their own InterceptorHelper method.
     */
    static FluentByteArrayAssert get(Object actual) {
        return InterceptorHelper.get(FluentByteArrayAssert.class, actual);
    }

    static FluentByteArrayAssert getSoft(Object actual) {
        return InterceptorHelper.getSoft(FluentByteArrayAssert.class, actual);
    }

    static FluentByteArrayAssert getSkip(Object actual) {
        return InterceptorHelper.getSkip(FluentByteArrayAssert.class, actual);
    }

    static FluentByteArrayAssert getSoftSkip(Object actual) {
        return InterceptorHelper.getSoftSkip(FluentByteArrayAssert.class, actual);
    }

    @Override
    public FluentByteArrayAssert withIdentificationData(IdentificationData identificationData) {
        return assertAdditions.withIdentificationData(identificationData);
    }

    @Override
    public FluentByteArrayAssert withIdentificationData(IdentificationDataBuilder identificationDataBuilder) {
        return assertAdditions.withIdentificationData(identificationDataBuilder);
    }

    @Override
    public IdentificationData getIdentificationData() {
        return assertAdditions.getIdentificationData();
    }

    @Override
    public FluentByteArrayAssert log(String message) {
        return assertAdditions.log(message);
    }

    @Override
    public FluentByteArrayAssert logInfo(String message) {
        return assertAdditions.logInfo(message);
    }

    @Override
    public FluentByteArrayAssert logDebug(String message) {
        return assertAdditions.logDebug(message);
    }

    @Override
    public FluentByteArrayAssert logTrace(String message) {
        return assertAdditions.logTrace(message);
    }

    @Override
    public FluentByteArrayAssert logError(String message) {
        return assertAdditions.logError(message);
    }

    @Override
    public FluentByteArrayAssert logWarn(String message) {
        return assertAdditions.logWarn(message);
    }

    public FluentByteArrayAssert log() {
        // No-argument log() is an alias for logInfo().
        return logInfo();
    }

    public FluentByteArrayAssert logInfo() {
        // A stored status means the outcome was already handled in logFailures, so the normal
        // message is not repeated.
        if (logFailures()) {
            return this;
        }
        return logInfo(getLogMessage());
    }

    public FluentByteArrayAssert logDebug() {
        if (logFailures()) {
            return this;
        }
        return logDebug(getLogMessage());
    }

    public FluentByteArrayAssert logTrace() {
        if (logFailures()) {
            return this;
        }
        return logTrace(getLogMessage());
    }

    public FluentByteArrayAssert assertSaved() {
        // Forwards to FluentAssertApi.assertSaved() and then returns this for further chaining.
        FluentAssertApi.assertSaved();
        return this;
    }

    private boolean logFailures() {
        // No null check on the logging state itself, so setInterceptorAutomaticAssertLogging must
        // have supplied one first.
        if (getInterceptorAutomaticAssertLogging().getAssertionStatus() != null) {
            if (isFailureSkipException()) {
                // Chosen whenever FrameworkAbstractionHelper classes the status as a skip,
                // regardless of its other types.
                logWarn(getLogMessage());
            } else if (getInterceptorAutomaticAssertLogging().getAssertionStatus() instanceof IdentifiableAssertionError) {
                logError(getLogMessage());
            }
            // Reached for every non-null status, so a status that is neither a skip nor an
            // IdentifiableAssertionError silences the caller without logging.
            return true;
        }
        return false;
    }

    private boolean isFailureSkipException() {
        return FrameworkAbstractionHelper.isSkipException(getInterceptorAutomaticAssertLogging().getAssertionStatus());
    }

    private String getLogMessage() {
        // The message is the literal "{} " followed by the stored assertion logging text, for
        // example "{} abc" for "abc".
        return "{} " + getInterceptorAutomaticAssertLogging().getAssertLoggingMessage();
    }

    @Override
    public void setInterceptorAutomaticAssertLogging(InterceptorHelper.InterceptorAutomaticAssertLogging automaticAssertLogging) {
        // The state set here is the source of both the assertion status and the message used by
        // the logging helpers above.
        assertAdditions.setInterceptorAutomaticAssertLogging(automaticAssertLogging);
    }

    @Override
    public InterceptorHelper.InterceptorAutomaticAssertLogging getInterceptorAutomaticAssertLogging() {
        return assertAdditions.getInterceptorAutomaticAssertLogging();
    }
}
