/*
 * Attaches identification data and level logging to an AssertJ char-array assertion by forwarding
 * every AssertAdditions operation to an AssertAdditionsImpl holding this wrapper and the actual
 * array. Instances are produced by four package-private factories that call InterceptorHelper.
 * Message-free logging reads the assertion status from the interceptor state held by that
 * delegate. It writes the automatic message at the chosen level only when no status is present.
 * Otherwise it routes to a warning or error decision.
 */
package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

import org.assertj.core.api.AbstractCharArrayAssert;

/**
 * Wrapper for AbstractCharArrayAssert class
 */
public class FluentCharArrayAssert extends AbstractCharArrayAssert<FluentCharArrayAssert>
        implements AssertAdditions<FluentCharArrayAssert> {

    /**
     * Owns the identification data and interceptor logging state; every overridden AssertAdditions
     * method here just forwards to it.
     */
    private AssertAdditions<FluentCharArrayAssert> assertAdditions;

    FluentCharArrayAssert(char[] actual) {
        // The self-type class makes inherited char-array checks return this wrapper, keeping the
        // fluent chain typed.
        super(actual, FluentCharArrayAssert.class);
        // Set after the superclass constructor, so overrides that use the delegate must not run
        // during super(...).
        assertAdditions = new AssertAdditionsImpl<>(this, actual);

    }

    /**
     * Same pattern as the other wrappers: this class plus the raw actual object go to
     * InterceptorHelper, which returns the instance.
     */
    static FluentCharArrayAssert get(Object actual) {
        return InterceptorHelper.get(FluentCharArrayAssert.class, actual);
    }

    static FluentCharArrayAssert getSoft(Object actual) {
        return InterceptorHelper.getSoft(FluentCharArrayAssert.class, actual);
    }

    static FluentCharArrayAssert getSkip(Object actual) {
        return InterceptorHelper.getSkip(FluentCharArrayAssert.class, actual);
    }

    static FluentCharArrayAssert getSoftSkip(Object actual) {
        return InterceptorHelper.getSoftSkip(FluentCharArrayAssert.class, actual);
    }

    @Override
    public FluentCharArrayAssert withIdentificationData(IdentificationData identificationData) {
        return assertAdditions.withIdentificationData(identificationData);
    }

    @Override
    public FluentCharArrayAssert withIdentificationData(IdentificationDataBuilder identificationDataBuilder) {
        return assertAdditions.withIdentificationData(identificationDataBuilder);
    }

    @Override
    public IdentificationData getIdentificationData() {
        return assertAdditions.getIdentificationData();
    }

    @Override
    public FluentCharArrayAssert log(String message) {
        return assertAdditions.log(message);
    }

    @Override
    public FluentCharArrayAssert logInfo(String message) {
        return assertAdditions.logInfo(message);
    }

    @Override
    public FluentCharArrayAssert logDebug(String message) {
        return assertAdditions.logDebug(message);
    }

    @Override
    public FluentCharArrayAssert logTrace(String message) {
        return assertAdditions.logTrace(message);
    }

    @Override
    public FluentCharArrayAssert logError(String message) {
        return assertAdditions.logError(message);
    }

    @Override
    public FluentCharArrayAssert logWarn(String message) {
        return assertAdditions.logWarn(message);
    }

    public FluentCharArrayAssert log() {
        // Equivalent to logInfo(), so a recorded failure is still handled before any info output.
        return logInfo();
    }

    public FluentCharArrayAssert logInfo() {
        // Stops here once logFailures has dealt with a stored status, avoiding a duplicate message
        // at info level.
        if (logFailures()) {
            return this;
        }
        return logInfo(getLogMessage());
    }

    public FluentCharArrayAssert logDebug() {
        if (logFailures()) {
            return this;
        }
        return logDebug(getLogMessage());
    }

    public FluentCharArrayAssert logTrace() {
        if (logFailures()) {
            return this;
        }
        return logTrace(getLogMessage());
    }

    public FluentCharArrayAssert assertSaved() {
        // Forwards to the static FluentAssertApi.assertSaved() and hands back this wrapper for
        // further calls.
        FluentAssertApi.assertSaved();
        return this;
    }

    private boolean logFailures() {
        // Dereferences the logging state directly, so it must have been set through
        // setInterceptorAutomaticAssertLogging first.
        if (getInterceptorAutomaticAssertLogging().getAssertionStatus() != null) {
            if (isFailureSkipException()) {
                // Skip detection comes first, so a skip that is also an IdentifiableAssertionError
                // gets a warning rather than an error.
                logWarn(getLogMessage());
            } else if (getInterceptorAutomaticAssertLogging().getAssertionStatus() instanceof IdentifiableAssertionError) {
                logError(getLogMessage());
            }
            // Any non-null status yields true; one that fits neither branch is silently swallowed.
            return true;
        }
        return false;
    }

    private boolean isFailureSkipException() {
        return FrameworkAbstractionHelper.isSkipException(getInterceptorAutomaticAssertLogging().getAssertionStatus());
    }

    private String getLogMessage() {
        // Builds "{} " followed by the interceptor's message, so "text" becomes "{} text".
        return "{} " + getInterceptorAutomaticAssertLogging().getAssertLoggingMessage();
    }

    @Override
    public void setInterceptorAutomaticAssertLogging(InterceptorHelper.InterceptorAutomaticAssertLogging automaticAssertLogging) {
        // The state stored here supplies both the assertion status and the logging message read
        // back through the getter.
        assertAdditions.setInterceptorAutomaticAssertLogging(automaticAssertLogging);
    }

    @Override
    public InterceptorHelper.InterceptorAutomaticAssertLogging getInterceptorAutomaticAssertLogging() {
        return assertAdditions.getInterceptorAutomaticAssertLogging();
    }
}
