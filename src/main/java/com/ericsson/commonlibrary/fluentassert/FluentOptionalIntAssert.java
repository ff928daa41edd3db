/*
 * Gives AssertJ's OptionalInt assertions identification data and logging, forwarding every
 * AssertAdditions call to an AssertAdditionsImpl created with the assert. The static get, getSoft,
 * getSkip and getSoftSkip factories create instances through InterceptorHelper, each with the
 * class and the actual value. The no-argument log methods depend on interceptor logging state
 * stored in the delegate. When that state holds an assertion status, the status is logged at warn
 * or error and the call ends; otherwise the saved assertion message is logged at info, debug or
 * trace. Chain methods return this or the delegate's result.
 */
package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

import java.util.OptionalInt;

import org.assertj.core.api.AbstractOptionalIntAssert;

public class FluentOptionalIntAssert extends AbstractOptionalIntAssert<FluentOptionalIntAssert> implements AssertAdditions<FluentOptionalIntAssert> {
    /**
     * Delegate holding identification data and the interceptor logging state; all the overriding
     * methods forward here.
     */
    private AssertAdditions<FluentOptionalIntAssert> assertAdditions;


    FluentOptionalIntAssert(OptionalInt actual) {
        super(actual, FluentOptionalIntAssert.class);
        // The delegate is constructed after the superclass call and is given both this assert and
        // the same OptionalInt.
        assertAdditions = new AssertAdditionsImpl<FluentOptionalIntAssert>(this, actual);
    }

    static FluentOptionalIntAssert get(Object actual) {
        // Hands the class token and the untyped actual value to InterceptorHelper for creation;
        // the soft and skip variants differ only in the helper method they call.
        return InterceptorHelper.get(FluentOptionalIntAssert.class, actual);
    }

    static FluentOptionalIntAssert getSoft(Object actual) {
        return InterceptorHelper.getSoft(FluentOptionalIntAssert.class, actual);
    }

    static FluentOptionalIntAssert getSkip(Object actual) {
        return InterceptorHelper.getSkip(FluentOptionalIntAssert.class, actual);
    }

    static FluentOptionalIntAssert getSoftSkip(Object actual) {
        return InterceptorHelper.getSoftSkip(FluentOptionalIntAssert.class, actual);
    }

    @Override
    public FluentOptionalIntAssert withIdentificationData(IdentificationData identificationData) {
        return assertAdditions.withIdentificationData(identificationData);
    }

    @Override
    public FluentOptionalIntAssert withIdentificationData(IdentificationDataBuilder identificationDataBuilder) {
        return assertAdditions.withIdentificationData(identificationDataBuilder);
    }

    @Override
    public IdentificationData getIdentificationData() {
        return assertAdditions.getIdentificationData();
    }

    @Override
    public FluentOptionalIntAssert log(String message) {
        return assertAdditions.log(message);
    }

    @Override
    public FluentOptionalIntAssert logInfo(String message) {
        return assertAdditions.logInfo(message);
    }

    @Override
    public FluentOptionalIntAssert logDebug(String message) {
        return assertAdditions.logDebug(message);
    }

    @Override
    public FluentOptionalIntAssert logTrace(String message) {
        return assertAdditions.logTrace(message);
    }

    @Override
    public FluentOptionalIntAssert logError(String message) {
        return assertAdditions.logError(message);
    }

    @Override
    public FluentOptionalIntAssert logWarn(String message) {
        return assertAdditions.logWarn(message);
    }

    public FluentOptionalIntAssert log() {
        // Info is the level used when none is named.
        return logInfo();
    }

    public FluentOptionalIntAssert logInfo() {
        // Any recorded status has already been logged by logFailures, so this method returns
        // without writing the info message.
        if (logFailures()) {
            return this;
        }
        return logInfo(getLogMessage());
    }

    public FluentOptionalIntAssert logDebug() {
        if (logFailures()) {
            return this;
        }
        return logDebug(getLogMessage());
    }

    public FluentOptionalIntAssert logTrace() {
        if (logFailures()) {
            return this;
        }
        return logTrace(getLogMessage());
    }

    public FluentOptionalIntAssert assertSaved() {
        // Triggers FluentAssertApi.assertSaved and returns this to keep the chain going.
        FluentAssertApi.assertSaved();
        return this;
    }

    private boolean logFailures() {
        // Returns true for any non-null status, including one that is neither a skip exception nor
        // an IdentifiableAssertionError and is therefore not logged. Skip exceptions are tested
        // first and logged at warn; identifiable errors are logged at error.
        if (getInterceptorAutomaticAssertLogging().getAssertionStatus() != null) {
            if (isFailureSkipException()) {
                logWarn(getLogMessage());
            } else if (getInterceptorAutomaticAssertLogging().getAssertionStatus() instanceof IdentifiableAssertionError) {
                logError(getLogMessage());
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean isFailureSkipException() {
        return FrameworkAbstractionHelper.isSkipException(getInterceptorAutomaticAssertLogging().getAssertionStatus());
    }

    private String getLogMessage() {
        // Builds the log text by putting "{} " before the interceptor's stored message.
        return "{} " + getInterceptorAutomaticAssertLogging().getAssertLoggingMessage();
    }

    @Override
    public void setInterceptorAutomaticAssertLogging(InterceptorHelper.InterceptorAutomaticAssertLogging interceptorAutomaticAssertLogging) {
        assertAdditions.setInterceptorAutomaticAssertLogging(interceptorAutomaticAssertLogging);
    }

    @Override
    public InterceptorHelper.InterceptorAutomaticAssertLogging getInterceptorAutomaticAssertLogging() {
        return assertAdditions.getInterceptorAutomaticAssertLogging();
    }
}
