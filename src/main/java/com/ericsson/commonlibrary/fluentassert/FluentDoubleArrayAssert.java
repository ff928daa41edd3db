/*
 * Extends AssertJ's double-array assertion with identification data and logging, and forwards all
 * AssertAdditions methods to one helper built from this instance and the actual array. The
 * no-argument log methods call logFailures first. When the interceptor holds an assertion status,
 * a failure line goes out at warn or error level and the method returns early; otherwise the
 * interceptor's message is written at the requested level. Instances come from the package-private
 * factories, which go through InterceptorHelper.
 */
package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

import org.assertj.core.api.AbstractDoubleArrayAssert;

/**
 * The self type given to AbstractDoubleArrayAssert makes inherited checks return this class, so
 * logging calls can follow them in a chain.
 */
public class FluentDoubleArrayAssert extends AbstractDoubleArrayAssert<FluentDoubleArrayAssert> implements AssertAdditions<FluentDoubleArrayAssert> {

    private AssertAdditions<FluentDoubleArrayAssert> assertAdditions;

    FluentDoubleArrayAssert(final double[] actual) {
        super(actual, FluentDoubleArrayAssert.class);
        // This must follow super because it passes this; the helper receives the same array
        // reference as AssertJ.
        this.assertAdditions = new AssertAdditionsImpl<FluentDoubleArrayAssert>(this, actual);
    }

    /**
     * Each factory passes this class and an untyped actual to a different InterceptorHelper
     * method, and they differ in nothing else.
     */
    static FluentDoubleArrayAssert get(final Object actual) {
        return InterceptorHelper.get(FluentDoubleArrayAssert.class, actual);
    }

    static FluentDoubleArrayAssert getSoft(final Object actual) {
        return InterceptorHelper.getSoft(FluentDoubleArrayAssert.class, actual);
    }

    static FluentDoubleArrayAssert getSkip(final Object actual) {
        return InterceptorHelper.getSkip(FluentDoubleArrayAssert.class, actual);
    }

    static FluentDoubleArrayAssert getSoftSkip(final Object actual) {
        return InterceptorHelper.getSoftSkip(FluentDoubleArrayAssert.class, actual);
    }


    @Override
    public FluentDoubleArrayAssert withIdentificationData(final IdentificationData identificationData) {
        return assertAdditions.withIdentificationData(identificationData);
    }

    @Override
    public FluentDoubleArrayAssert withIdentificationData(final IdentificationDataBuilder identificationDataBuilder) {
        return assertAdditions.withIdentificationData(identificationDataBuilder);
    }

    @Override
    public IdentificationData getIdentificationData() {
        return assertAdditions.getIdentificationData();
    }

    @Override
    public FluentDoubleArrayAssert log(final String message) {
        return assertAdditions.log(message);
    }

    @Override
    public FluentDoubleArrayAssert logInfo(final String message) {
        return assertAdditions.logInfo(message);
    }

    @Override
    public FluentDoubleArrayAssert logDebug(final String message) {
        return assertAdditions.logDebug(message);
    }

    @Override
    public FluentDoubleArrayAssert logTrace(final String message) {
        return assertAdditions.logTrace(message);
    }

    @Override
    public FluentDoubleArrayAssert logError(final String message) {
        return assertAdditions.logError(message);
    }

    @Override
    public FluentDoubleArrayAssert logWarn(final String message) {
        return assertAdditions.logWarn(message);
    }

    public FluentDoubleArrayAssert log() {
        return logInfo();
    }

    public FluentDoubleArrayAssert logInfo() {
        if (logFailures()) {
            return this;
        }

        return logInfo(getLogMessage());
    }

    public FluentDoubleArrayAssert logDebug() {
        // Returning on true stops the debug line from repeating a failure that was already logged.
        if (logFailures()) {
            return this;
        }

        return logDebug(getLogMessage());
    }

    public FluentDoubleArrayAssert logTrace() {
        if (logFailures()) {
            return this;
        }

        return logTrace(getLogMessage());
    }

    /**
     * Calls FluentAssertApi.assertSaved and returns this so the chain can continue.
     */
    public FluentDoubleArrayAssert assertSaved() {
        FluentAssertApi.assertSaved();
        return this;
    }

    private boolean logFailures() {
        // The status is read through the interceptor without a null check, so an interceptor must
        // be available first.
        if (getInterceptorAutomaticAssertLogging().getAssertionStatus() != null) {
            if (isFailureSkipException()) {
                // Example: if the status is a skip exception, logDebug() yields a single warn
                // line; an IdentifiableAssertionError yields an error line instead.
                logWarn(getLogMessage());
            } else if (getInterceptorAutomaticAssertLogging().getAssertionStatus() instanceof IdentifiableAssertionError) {
                logError(getLogMessage());
            }

            // Any non-null status returns true, including one that fits neither branch, and in
            // that case no line is logged.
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
