/*
 * Extends AssertJ's float-array assertion with identification data and logging, and forwards every
 * AssertAdditions method to one helper built from this instance and the actual array. The
 * no-argument log methods first call logFailures. If the interceptor holds an assertion status, a
 * warn or error line reports the failure and the method returns early; otherwise the interceptor's
 * message is written at the requested level. Instances come from the package-private factories,
 * which delegate to InterceptorHelper.
 */
package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

import org.assertj.core.api.AbstractFloatArrayAssert;

/**
 * The self type passed to AbstractFloatArrayAssert makes inherited checks return this class, so
 * the logging and identification calls can follow them in a chain.
 */
public class FluentFloatArrayAssert extends AbstractFloatArrayAssert<FluentFloatArrayAssert> implements AssertAdditions<FluentFloatArrayAssert> {

    private AssertAdditions<FluentFloatArrayAssert> assertAdditions;

    FluentFloatArrayAssert(final float[] actual) {
        super(actual, FluentFloatArrayAssert.class);
        // This must come after super because it passes this; the helper is given the same array
        // reference as AssertJ.
        this.assertAdditions = new AssertAdditionsImpl<FluentFloatArrayAssert>(this, actual);
    }

    /**
     * Each factory hands this class and an untyped actual to a different InterceptorHelper method,
     * and that is their only difference.
     */
    static FluentFloatArrayAssert get(final Object actual) {
        return InterceptorHelper.get(FluentFloatArrayAssert.class, actual);
    }

    static FluentFloatArrayAssert getSoft(final Object actual) {
        return InterceptorHelper.getSoft(FluentFloatArrayAssert.class, actual);
    }

    static FluentFloatArrayAssert getSkip(final Object actual) {
        return InterceptorHelper.getSkip(FluentFloatArrayAssert.class, actual);
    }

    static FluentFloatArrayAssert getSoftSkip(final Object actual) {
        return InterceptorHelper.getSoftSkip(FluentFloatArrayAssert.class, actual);
    }


    @Override
    public FluentFloatArrayAssert withIdentificationData(final IdentificationData identificationData) {
        return assertAdditions.withIdentificationData(identificationData);
    }

    @Override
    public FluentFloatArrayAssert withIdentificationData(final IdentificationDataBuilder identificationDataBuilder) {
        return assertAdditions.withIdentificationData(identificationDataBuilder);
    }

    @Override
    public IdentificationData getIdentificationData() {
        return assertAdditions.getIdentificationData();
    }

    @Override
    public FluentFloatArrayAssert log(final String message) {
        return assertAdditions.log(message);
    }

    @Override
    public FluentFloatArrayAssert logInfo(final String message) {
        return assertAdditions.logInfo(message);
    }

    @Override
    public FluentFloatArrayAssert logDebug(final String message) {
        return assertAdditions.logDebug(message);
    }

    @Override
    public FluentFloatArrayAssert logTrace(final String message) {
        return assertAdditions.logTrace(message);
    }

    @Override
    public FluentFloatArrayAssert logError(final String message) {
        return assertAdditions.logError(message);
    }

    @Override
    public FluentFloatArrayAssert logWarn(final String message) {
        return assertAdditions.logWarn(message);
    }

    public FluentFloatArrayAssert log() {
        return logInfo();
    }

    public FluentFloatArrayAssert logInfo() {
        if (logFailures()) {
            return this;
        }

        return logInfo(getLogMessage());
    }

    public FluentFloatArrayAssert logDebug() {
        if (logFailures()) {
            return this;
        }

        return logDebug(getLogMessage());
    }

    public FluentFloatArrayAssert logTrace() {
        // Returning on true keeps the trace line from repeating a failure that was already logged.
        if (logFailures()) {
            return this;
        }

        return logTrace(getLogMessage());
    }

    /**
     * Triggers FluentAssertApi.assertSaved and returns this for further chaining.
     */
    public FluentFloatArrayAssert assertSaved() {
        FluentAssertApi.assertSaved();
        return this;
    }

    private boolean logFailures() {
        // The status comes through the interceptor without a null check, so an interceptor must be
        // available first.
        if (getInterceptorAutomaticAssertLogging().getAssertionStatus() != null) {
            if (isFailureSkipException()) {
                // Example: if the status is a skip exception, logDebug() yields a single warn
                // line; an IdentifiableAssertionError yields an error line.
                logWarn(getLogMessage());
            } else if (getInterceptorAutomaticAssertLogging().getAssertionStatus() instanceof IdentifiableAssertionError) {
                logError(getLogMessage());
            }

            // Every non-null status returns true, including one that fits neither branch, and then
            // no line is logged at all.
            return true;
        }

        return false;

    }

    private boolean isFailureSkipException() {
        return FrameworkAbstractionHelper.isSkipException(getInterceptorAutomaticAssertLogging().getAssertionStatus());
    }

    private String getLogMessage() {
        // Joins the literal "{} " prefix to the interceptor's logging message.
        return "{} " + this.getInterceptorAutomaticAssertLogging().getAssertLoggingMessage();
    }

    @Override
    public void setInterceptorAutomaticAssertLogging(final InterceptorHelper.InterceptorAutomaticAssertLogging interceptor) {
        assertAdditions.setInterceptorAutomaticAssertLogging(interceptor);
    }

    @Override
    public InterceptorHelper.InterceptorAutomaticAssertLogging getInterceptorAutomaticAssertLogging() {
        return assertAdditions.getInterceptorAutomaticAssertLogging();
    }

}
