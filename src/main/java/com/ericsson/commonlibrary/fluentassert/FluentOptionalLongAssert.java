/*
 * Wraps AssertJ's OptionalLong assertions with identification data and logging, and every such
 * call is forwarded to an AssertAdditionsImpl built in the constructor. Callers obtain instances
 * from the static factories, each of which passes the class token and the actual value to a
 * different InterceptorHelper method. The parameterless logging methods check the delegate's
 * interceptor logging state for a recorded assertion status. If a status is recorded, it is logged
 * as a warning or an error and the call returns; if not, the stored message is logged at the level
 * the method names. Fluent calls return this or the delegate's return value.
 */
package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

import java.util.OptionalLong;

import org.assertj.core.api.AbstractOptionalLongAssert;

public class FluentOptionalLongAssert extends AbstractOptionalLongAssert<FluentOptionalLongAssert> implements AssertAdditions<FluentOptionalLongAssert> {
    /**
     * Delegate for identification data and interceptor logging state; the AssertAdditions
     * overrides here only forward to it.
     */
    private AssertAdditions<FluentOptionalLongAssert> assertAdditions;


    FluentOptionalLongAssert(OptionalLong actual) {
        super(actual, FluentOptionalLongAssert.class);
        // Set up after the superclass, and given this assert and the same OptionalLong so both
        // refer to one actual value.
        assertAdditions = new AssertAdditionsImpl<FluentOptionalLongAssert>(this, actual);
    }

    static FluentOptionalLongAssert get(Object actual) {
        // Creation is left to InterceptorHelper, with the class token and the untyped actual
        // value; getSoft, getSkip and getSoftSkip only switch the helper method.
        return InterceptorHelper.get(FluentOptionalLongAssert.class, actual);
    }

    static FluentOptionalLongAssert getSoft(Object actual) {
        return InterceptorHelper.getSoft(FluentOptionalLongAssert.class, actual);
    }

    static FluentOptionalLongAssert getSkip(Object actual) {
        return InterceptorHelper.getSkip(FluentOptionalLongAssert.class, actual);
    }

    static FluentOptionalLongAssert getSoftSkip(Object actual) {
        return InterceptorHelper.getSoftSkip(FluentOptionalLongAssert.class, actual);
    }

    @Override
    public FluentOptionalLongAssert withIdentificationData(IdentificationData identificationData) {
        return assertAdditions.withIdentificationData(identificationData);
    }

    @Override
    public FluentOptionalLongAssert withIdentificationData(IdentificationDataBuilder identificationDataBuilder) {
        return assertAdditions.withIdentificationData(identificationDataBuilder);
    }

    @Override
    public IdentificationData getIdentificationData() {
        return assertAdditions.getIdentificationData();
    }

    @Override
    public FluentOptionalLongAssert log(String message) {
        return assertAdditions.log(message);
    }

    @Override
    public FluentOptionalLongAssert logInfo(String message) {
        return assertAdditions.logInfo(message);
    }

    @Override
    public FluentOptionalLongAssert logDebug(String message) {
        return assertAdditions.logDebug(message);
    }

    @Override
    public FluentOptionalLongAssert logTrace(String message) {
        return assertAdditions.logTrace(message);
    }

    @Override
    public FluentOptionalLongAssert logError(String message) {
        return assertAdditions.logError(message);
    }

    @Override
    public FluentOptionalLongAssert logWarn(String message) {
        return assertAdditions.logWarn(message);
    }

    public FluentOptionalLongAssert log() {
        // Logs at info when no level is given.
        return logInfo();
    }

    public FluentOptionalLongAssert logInfo() {
        // A recorded status has already been handled in logFailures, so the info message is
        // skipped and this is returned.
        if (logFailures()) {
            return this;
        }
        return logInfo(getLogMessage());
    }

    public FluentOptionalLongAssert logDebug() {
        if (logFailures()) {
            return this;
        }
        return logDebug(getLogMessage());
    }

    public FluentOptionalLongAssert logTrace() {
        if (logFailures()) {
            return this;
        }
        return logTrace(getLogMessage());
    }

    public FluentOptionalLongAssert assertSaved() {
        // Calls FluentAssertApi.assertSaved, then returns this so chaining continues.
        FluentAssertApi.assertSaved();
        return this;
    }

    private boolean logFailures() {
        // Any present status gives true and suppresses the normal message. A skip exception is
        // logged at warn, checked before the IdentifiableAssertionError case logged at error, and
        // any other status is not logged at all.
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
        // Prefixes the stored assertion logging message with "{} " for use by the log methods.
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
