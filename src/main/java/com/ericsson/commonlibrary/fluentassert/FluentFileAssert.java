/*
 * Extends AssertJ's File assertion with identification data and logging, and sends every
 * AssertAdditions method to one helper built from this instance and the actual File. The
 * no-argument log methods run logFailures first. When the interceptor holds an assertion status,
 * the failure is logged at warn or error level and the method returns early; otherwise the
 * interceptor's message is logged at the requested level. Instances are made by package-private
 * factories that call InterceptorHelper.
 */
package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

import java.io.File;

import org.assertj.core.api.AbstractFileAssert;

/**
 * Giving this class to AbstractFileAssert as the self type makes inherited checks return it, so
 * the added methods chain after them.
 */
public class FluentFileAssert extends AbstractFileAssert<FluentFileAssert> implements AssertAdditions<FluentFileAssert> {

    private AssertAdditions<FluentFileAssert> assertAdditions;

    FluentFileAssert(final File actual) {
        super(actual, FluentFileAssert.class);
        // This follows super because it passes this; the helper receives the same File as AssertJ.
        this.assertAdditions = new AssertAdditionsImpl<FluentFileAssert>(this, actual);
    }

    /**
     * The four factories pass this class and an untyped actual to different InterceptorHelper
     * methods and differ in nothing else.
     */
    static FluentFileAssert get(final Object actual) {
        return InterceptorHelper.get(FluentFileAssert.class, actual);
    }

    static FluentFileAssert getSoft(final Object actual) {
        return InterceptorHelper.getSoft(FluentFileAssert.class, actual);
    }

    static FluentFileAssert getSkip(final Object actual) {
        return InterceptorHelper.getSkip(FluentFileAssert.class, actual);
    }

    static FluentFileAssert getSoftSkip(final Object actual) {
        return InterceptorHelper.getSoftSkip(FluentFileAssert.class, actual);
    }


    @Override
    public FluentFileAssert withIdentificationData(final IdentificationData identificationData) {
        return assertAdditions.withIdentificationData(identificationData);
    }

    @Override
    public FluentFileAssert withIdentificationData(final IdentificationDataBuilder identificationDataBuilder) {
        return assertAdditions.withIdentificationData(identificationDataBuilder);
    }

    @Override
    public IdentificationData getIdentificationData() {
        return assertAdditions.getIdentificationData();
    }

    @Override
    public FluentFileAssert log(final String message) {
        return assertAdditions.log(message);
    }

    @Override
    public FluentFileAssert logInfo(final String message) {
        return assertAdditions.logInfo(message);
    }

    @Override
    public FluentFileAssert logDebug(final String message) {
        return assertAdditions.logDebug(message);
    }

    @Override
    public FluentFileAssert logTrace(final String message) {
        return assertAdditions.logTrace(message);
    }

    @Override
    public FluentFileAssert logError(final String message) {
        return assertAdditions.logError(message);
    }

    @Override
    public FluentFileAssert logWarn(final String message) {
        return assertAdditions.logWarn(message);
    }

    public FluentFileAssert log() {
        return logInfo();
    }

    public FluentFileAssert logInfo() {
        if (logFailures()) {
            return this;
        }

        return logInfo(getLogMessage());
    }

    public FluentFileAssert logDebug() {
        if (logFailures()) {
            return this;
        }

        return logDebug(getLogMessage());
    }

    public FluentFileAssert logTrace() {
        // True means a failure line has already been written, so the trace line is skipped.
        if (logFailures()) {
            return this;
        }

        return logTrace(getLogMessage());
    }

    /**
     * Calls FluentAssertApi.assertSaved and then returns this to keep the chain going.
     */
    public FluentFileAssert assertSaved() {
        FluentAssertApi.assertSaved();
        return this;
    }

    private boolean logFailures() {
        // The interceptor is dereferenced without a null check, so one must exist before a
        // no-argument log method is called.
        if (getInterceptorAutomaticAssertLogging().getAssertionStatus() != null) {
            if (isFailureSkipException()) {
                // Example: with a skip-exception status, logInfo() writes one warn line; with an
                // IdentifiableAssertionError, it writes an error line.
                logWarn(getLogMessage());
            } else if (getInterceptorAutomaticAssertLogging().getAssertionStatus() instanceof IdentifiableAssertionError) {
                logError(getLogMessage());
            }

            // Any non-null status returns true, even one fitting neither branch, and in that case
            // no line is logged.
            return true;
        }

        return false;

    }

    private boolean isFailureSkipException() {
        return FrameworkAbstractionHelper.isSkipException(getInterceptorAutomaticAssertLogging().getAssertionStatus());
    }

    private String getLogMessage() {
        // Adds the literal "{} " in front of the interceptor's logging message.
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
