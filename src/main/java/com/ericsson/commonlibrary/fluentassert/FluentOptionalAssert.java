/*
 * Adds identification data and logging to AssertJ's Optional assertions for any element type T by
 * delegating those concerns to an AssertAdditionsImpl created alongside the assert. The static
 * factories pass the raw class token and the actual value to InterceptorHelper, and each factory
 * picks one of its four creation modes. The parameterless log methods use the interceptor logging
 * state held by the delegate. If an assertion status is recorded, they report it at warn or error
 * level and return at once; otherwise they write the stored assertion message at info, debug or
 * trace. Fluent methods return this, or what the delegate returns, so calls can keep chaining.
 */
package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

import java.util.Optional;

import org.assertj.core.api.AbstractOptionalAssert;

public class FluentOptionalAssert<T> extends AbstractOptionalAssert<FluentOptionalAssert<T>, T> implements AssertAdditions<FluentOptionalAssert<T>> {
    /**
     * Shared delegate for identification data and interceptor logging state; the overrides below
     * only forward to it.
     */
    private AssertAdditions<FluentOptionalAssert<T>> assertAdditions;


    FluentOptionalAssert(Optional<T> actual) {
        super(actual, FluentOptionalAssert.class);
        // Built after the superclass so the delegate receives the fully constructed assert along
        // with the same Optional value.
        assertAdditions = new AssertAdditionsImpl<FluentOptionalAssert<T>>(this, actual);
    }

    static <T> FluentOptionalAssert<T> get(Object actual) {
        // The factory passes the raw FluentOptionalAssert class, and the result is returned as
        // FluentOptionalAssert<T> for the caller's T; getSoft, getSkip and getSoftSkip follow the
        // same pattern with other helper methods.
        return InterceptorHelper.get(FluentOptionalAssert.class, actual);
    }

    static <T> FluentOptionalAssert<T> getSoft(Object actual) {
        return InterceptorHelper.getSoft(FluentOptionalAssert.class, actual);
    }

    static <T> FluentOptionalAssert<T> getSkip(Object actual) {
        return InterceptorHelper.getSkip(FluentOptionalAssert.class, actual);
    }

    static <T> FluentOptionalAssert<T> getSoftSkip(Object actual) {
        return InterceptorHelper.getSoftSkip(FluentOptionalAssert.class, actual);
    }

    @Override
    public FluentOptionalAssert<T> withIdentificationData(IdentificationData identificationData) {
        return assertAdditions.withIdentificationData(identificationData);
    }

    @Override
    public FluentOptionalAssert<T> withIdentificationData(IdentificationDataBuilder identificationDataBuilder) {
        return assertAdditions.withIdentificationData(identificationDataBuilder);
    }

    @Override
    public IdentificationData getIdentificationData() {
        return assertAdditions.getIdentificationData();
    }

    @Override
    public FluentOptionalAssert<T> log(String message) {
        return assertAdditions.log(message);
    }

    @Override
    public FluentOptionalAssert<T> logInfo(String message) {
        return assertAdditions.logInfo(message);
    }

    @Override
    public FluentOptionalAssert<T> logDebug(String message) {
        return assertAdditions.logDebug(message);
    }

    @Override
    public FluentOptionalAssert<T> logTrace(String message) {
        return assertAdditions.logTrace(message);
    }

    @Override
    public FluentOptionalAssert<T> logError(String message) {
        return assertAdditions.logError(message);
    }

    @Override
    public FluentOptionalAssert<T> logWarn(String message) {
        return assertAdditions.logWarn(message);
    }

    public FluentOptionalAssert<T> log() {
        // Uses info as the default level.
        return logInfo();
    }

    public FluentOptionalAssert<T> logInfo() {
        // A true result means a recorded status was already dealt with, so the info line is
        // skipped and this is returned unchanged.
        if (logFailures()) {
            return this;
        }
        return logInfo(getLogMessage());
    }

    public FluentOptionalAssert<T> logDebug() {
        if (logFailures()) {
            return this;
        }
        return logDebug(getLogMessage());
    }

    public FluentOptionalAssert<T> logTrace() {
        if (logFailures()) {
            return this;
        }
        return logTrace(getLogMessage());
    }

    public FluentOptionalAssert<T> assertSaved() {
        // Calls FluentAssertApi.assertSaved and hands back this for further chaining.
        FluentAssertApi.assertSaved();
        return this;
    }

    private boolean logFailures() {
        // Any non-null status returns true, so the caller skips its own message. A skip exception
        // is logged as a warning, an IdentifiableAssertionError as an error, and any other status
        // is not logged.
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
        // Adds a "{} " prefix to the stored assertion logging message before it goes to the log
        // methods.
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
