/*
 * Adds identification data and message logging to AssertJ's OffsetTime assertions by forwarding
 * those calls to an AssertAdditionsImpl built in the constructor. Callers get instances through
 * the static get, getSoft, getSkip and getSoftSkip factories, which pass the class and the actual
 * value to InterceptorHelper. The no-argument logging methods read the interceptor logging state
 * kept in that delegate. When an assertion status has been recorded, they log it as a warning or
 * an error and stop; otherwise they log the stored assertion message at the chosen level. Each
 * chainable method returns this, or the delegate's result, so the fluent chain continues.
 */
package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

import java.time.OffsetTime;

import org.assertj.core.api.AbstractOffsetTimeAssert;

public class FluentOffsetTimeAssert extends AbstractOffsetTimeAssert<FluentOffsetTimeAssert> implements AssertAdditions<FluentOffsetTimeAssert> {
    /**
     * Delegate holding the identification data and the interceptor logging state; every
     * AssertAdditions method in this class forwards to it.
     */
    private AssertAdditions<FluentOffsetTimeAssert> assertAdditions;


    FluentOffsetTimeAssert(OffsetTime actual) {
        super(actual, FluentOffsetTimeAssert.class);
        // The delegate is given both this instance and the actual value, after the AssertJ
        // superclass has been set up with the same value.
        assertAdditions = new AssertAdditionsImpl<FluentOffsetTimeAssert>(this, actual);
    }

    static FluentOffsetTimeAssert get(Object actual) {
        // InterceptorHelper builds the instance from the class token and the untyped actual value;
        // the soft, skip and soft-skip factories below differ only in which helper method they
        // call.
        return InterceptorHelper.get(FluentOffsetTimeAssert.class, actual);
    }

    static FluentOffsetTimeAssert getSoft(Object actual) {
        return InterceptorHelper.getSoft(FluentOffsetTimeAssert.class, actual);
    }

    static FluentOffsetTimeAssert getSkip(Object actual) {
        return InterceptorHelper.getSkip(FluentOffsetTimeAssert.class, actual);
    }

    static FluentOffsetTimeAssert getSoftSkip(Object actual) {
        return InterceptorHelper.getSoftSkip(FluentOffsetTimeAssert.class, actual);
    }

    @Override
    public FluentOffsetTimeAssert withIdentificationData(IdentificationData identificationData) {
        return assertAdditions.withIdentificationData(identificationData);
    }

    @Override
    public FluentOffsetTimeAssert withIdentificationData(IdentificationDataBuilder identificationDataBuilder) {
        return assertAdditions.withIdentificationData(identificationDataBuilder);
    }

    @Override
    public IdentificationData getIdentificationData() {
        return assertAdditions.getIdentificationData();
    }

    @Override
    public FluentOffsetTimeAssert log(String message) {
        return assertAdditions.log(message);
    }

    @Override
    public FluentOffsetTimeAssert logInfo(String message) {
        return assertAdditions.logInfo(message);
    }

    @Override
    public FluentOffsetTimeAssert logDebug(String message) {
        return assertAdditions.logDebug(message);
    }

    @Override
    public FluentOffsetTimeAssert logTrace(String message) {
        return assertAdditions.logTrace(message);
    }

    @Override
    public FluentOffsetTimeAssert logError(String message) {
        return assertAdditions.logError(message);
    }

    @Override
    public FluentOffsetTimeAssert logWarn(String message) {
        return assertAdditions.logWarn(message);
    }

    public FluentOffsetTimeAssert log() {
        // With no level given, logging falls back to info.
        return logInfo();
    }

    public FluentOffsetTimeAssert logInfo() {
        // When logFailures finds a recorded status, it has already done any logging for it, so the
        // info message is not written as well.
        if (logFailures()) {
            return this;
        }
        return logInfo(getLogMessage());
    }

    public FluentOffsetTimeAssert logDebug() {
        if (logFailures()) {
            return this;
        }
        return logDebug(getLogMessage());
    }

    public FluentOffsetTimeAssert logTrace() {
        if (logFailures()) {
            return this;
        }
        return logTrace(getLogMessage());
    }

    public FluentOffsetTimeAssert assertSaved() {
        // Runs FluentAssertApi.assertSaved, then returns this so the chain can go on.
        FluentAssertApi.assertSaved();
        return this;
    }

    private boolean logFailures() {
        // Returns true whenever a status is present, even one that is neither a skip exception nor
        // an IdentifiableAssertionError, in which case nothing is logged; the skip check comes
        // first and goes to warn, identifiable errors go to error.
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
        // Puts "{} " in front of the interceptor's stored message before the text reaches the log
        // methods.
        return "{} " + getInterceptorAutomaticAssertLogging().getAssertLoggingMessage();
    }

    @Override
    public void setInterceptorAutomaticAssertLogging(InterceptorHelper.InterceptorAutomaticAssertLogging interceptorAutomaticAssertLogging) {
        // Kept in the delegate; logFailures and getLogMessage dereference it, so it must be set
        // before the no-argument log methods run.
        assertAdditions.setInterceptorAutomaticAssertLogging(interceptorAutomaticAssertLogging);
    }

    @Override
    public InterceptorHelper.InterceptorAutomaticAssertLogging getInterceptorAutomaticAssertLogging() {
        return assertAdditions.getInterceptorAutomaticAssertLogging();
    }
}
