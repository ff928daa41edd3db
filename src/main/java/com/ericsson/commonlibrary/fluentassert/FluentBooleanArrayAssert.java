/*
 * Wraps an AssertJ boolean-array assertion so it also carries identification data and logging.
 * Every AssertAdditions method is handed to one AssertAdditionsImpl built around this object and
 * the actual array. Package-level factories obtain instances through InterceptorHelper in four
 * variants. The no-argument logInfo, logDebug and logTrace first check the assertion status kept
 * in the interceptor logging state. A recorded status is logged as a warning or error instead, and
 * only an absent status reaches the requested level.
 */
package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

import org.assertj.core.api.AbstractBooleanArrayAssert;

/**
 * Wrapper for AbstractBooleanArrayAssert class
 */
public class FluentBooleanArrayAssert extends AbstractBooleanArrayAssert<FluentBooleanArrayAssert>
        implements AssertAdditions<FluentBooleanArrayAssert> {

    /**
     * Delegate for the AssertAdditions contract, assigned once in the constructor; it also holds
     * the interceptor logging state that logFailures reads.
     */
    private AssertAdditions<FluentBooleanArrayAssert> assertAdditions;

    FluentBooleanArrayAssert(boolean[] actual) {
        // Passing the class gives AssertJ the self type, so inherited checks keep returning
        // FluentBooleanArrayAssert.
        super(actual, FluentBooleanArrayAssert.class);
        // Assigned only after super returns, so the delegating methods cannot be used from inside
        // the AssertJ constructor.
        assertAdditions = new AssertAdditionsImpl<>(this, actual);

    }

    /**
     * Each factory passes this class and the raw actual value to InterceptorHelper; the soft and
     * skip variants differ only in which helper method they call.
     */
    static FluentBooleanArrayAssert get(Object actual) {
        return InterceptorHelper.get(FluentBooleanArrayAssert.class, actual);
    }

    static FluentBooleanArrayAssert getSoft(Object actual) {
        return InterceptorHelper.getSoft(FluentBooleanArrayAssert.class, actual);
    }

    static FluentBooleanArrayAssert getSkip(Object actual) {
        return InterceptorHelper.getSkip(FluentBooleanArrayAssert.class, actual);
    }

    static FluentBooleanArrayAssert getSoftSkip(Object actual) {
        return InterceptorHelper.getSoftSkip(FluentBooleanArrayAssert.class, actual);
    }


    @Override
    public FluentBooleanArrayAssert withIdentificationData(IdentificationData identificationData) {
        return assertAdditions.withIdentificationData(identificationData);
    }

    @Override
    public FluentBooleanArrayAssert withIdentificationData(IdentificationDataBuilder identificationDataBuilder) {
        return assertAdditions.withIdentificationData(identificationDataBuilder);
    }

    @Override
    public IdentificationData getIdentificationData() {
        return assertAdditions.getIdentificationData();
    }

    @Override
    public FluentBooleanArrayAssert log(String message) {
        return assertAdditions.log(message);
    }

    @Override
    public FluentBooleanArrayAssert logInfo(String message) {
        return assertAdditions.logInfo(message);
    }

    @Override
    public FluentBooleanArrayAssert logDebug(String message) {
        return assertAdditions.logDebug(message);
    }

    @Override
    public FluentBooleanArrayAssert logTrace(String message) {
        return assertAdditions.logTrace(message);
    }

    @Override
    public FluentBooleanArrayAssert logError(String message) {
        return assertAdditions.logError(message);
    }

    @Override
    public FluentBooleanArrayAssert logWarn(String message) {
        return assertAdditions.logWarn(message);
    }

    public FluentBooleanArrayAssert log() {
        // Plain log() means info level, including the failure handling in logInfo().
        return logInfo();
    }

    public FluentBooleanArrayAssert logInfo() {
        // When a status is recorded, logFailures has already logged it or chosen to log nothing,
        // so the info line is skipped.
        if (logFailures()) {
            return this;
        }
        return logInfo(getLogMessage());
    }

    public FluentBooleanArrayAssert logDebug() {
        if (logFailures()) {
            return this;
        }
        return logDebug(getLogMessage());
    }

    public FluentBooleanArrayAssert logTrace() {
        if (logFailures()) {
            return this;
        }
        return logTrace(getLogMessage());
    }

    public FluentBooleanArrayAssert assertSaved() {
        // Only forwards to the static FluentAssertApi.assertSaved() and returns this so the chain
        // continues.
        FluentAssertApi.assertSaved();
        return this;
    }

    private boolean logFailures() {
        // Calls getAssertionStatus on the returned state without a null check, so a logging state
        // must be set before any no-argument log call.
        if (getInterceptorAutomaticAssertLogging().getAssertionStatus() != null) {
            // The skip check runs first, so a status that is both a skip exception and an
            // IdentifiableAssertionError is logged as a warning.
            if (isFailureSkipException()) {
                logWarn(getLogMessage());
            } else if (getInterceptorAutomaticAssertLogging().getAssertionStatus() instanceof IdentifiableAssertionError) {
                logError(getLogMessage());
            }
            // Returns true for any non-null status, even one of neither kind; that case logs
            // nothing and still suppresses the caller's normal line.
            return true;
        }
        return false;
    }

    private boolean isFailureSkipException() {
        return FrameworkAbstractionHelper.isSkipException(getInterceptorAutomaticAssertLogging().getAssertionStatus());
    }

    private String getLogMessage() {
        // For a stored message "m" this returns "{} m"; the text handed to the log methods always
        // begins with the literal "{} ".
        return "{} " + getInterceptorAutomaticAssertLogging().getAssertLoggingMessage();
    }

    @Override
    public void setInterceptorAutomaticAssertLogging(InterceptorHelper.InterceptorAutomaticAssertLogging automaticAssertLogging) {
        // Stores the state on the delegate; logFailures and getLogMessage read it back through the
        // getter below.
        assertAdditions.setInterceptorAutomaticAssertLogging(automaticAssertLogging);
    }

    @Override
    public InterceptorHelper.InterceptorAutomaticAssertLogging getInterceptorAutomaticAssertLogging() {
        return assertAdditions.getInterceptorAutomaticAssertLogging();
    }
}
