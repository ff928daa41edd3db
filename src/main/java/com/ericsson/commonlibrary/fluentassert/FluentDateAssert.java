/*
 * Extends AssertJ's Date assertion with identification data and logging, and forwards every
 * AssertAdditions method to one helper built from this instance and the actual Date. The
 * no-argument log methods call logFailures first. If the interceptor holds an assertion status, a
 * failure line is logged at warn or error level and the method returns early; otherwise the
 * interceptor's message is logged at the requested level. Package-private factories create
 * instances through InterceptorHelper.
 */
package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

import java.util.Date;

import org.assertj.core.api.AbstractDateAssert;

/**
 * Passing this class as the self type lets inherited AssertJ checks return it, so the added
 * methods stay in the same chain.
 */
public class FluentDateAssert extends AbstractDateAssert<FluentDateAssert> implements AssertAdditions<FluentDateAssert> {

    private AssertAdditions<FluentDateAssert> assertAdditions;

    FluentDateAssert(final Date actual) {
        super(actual, FluentDateAssert.class);
        // This has to run after super because it passes this; the helper gets the same actual
        // value as AssertJ.
        this.assertAdditions = new AssertAdditionsImpl<FluentDateAssert>(this, actual);
    }

    /**
     * The four factories differ only in which InterceptorHelper method they call, and each passes
     * the class and an untyped actual.
     */
    static FluentDateAssert get(final Object actual) {
        return InterceptorHelper.get(FluentDateAssert.class, actual);
    }

    static FluentDateAssert getSoft(final Object actual) {
        return InterceptorHelper.getSoft(FluentDateAssert.class, actual);
    }

    static FluentDateAssert getSkip(final Object actual) {
        return InterceptorHelper.getSkip(FluentDateAssert.class, actual);
    }

    static FluentDateAssert getSoftSkip(final Object actual) {
        return InterceptorHelper.getSoftSkip(FluentDateAssert.class, actual);
    }


    @Override
    public FluentDateAssert withIdentificationData(final IdentificationData identificationData) {
        return assertAdditions.withIdentificationData(identificationData);
    }

    @Override
    public FluentDateAssert withIdentificationData(final IdentificationDataBuilder identificationDataBuilder) {
        return assertAdditions.withIdentificationData(identificationDataBuilder);
    }

    @Override
    public IdentificationData getIdentificationData() {
        return assertAdditions.getIdentificationData();
    }

    @Override
    public FluentDateAssert log(final String message) {
        return assertAdditions.log(message);
    }

    @Override
    public FluentDateAssert logInfo(final String message) {
        return assertAdditions.logInfo(message);
    }

    @Override
    public FluentDateAssert logDebug(final String message) {
        return assertAdditions.logDebug(message);
    }

    @Override
    public FluentDateAssert logTrace(final String message) {
        return assertAdditions.logTrace(message);
    }

    @Override
    public FluentDateAssert logError(final String message) {
        return assertAdditions.logError(message);
    }

    @Override
    public FluentDateAssert logWarn(final String message) {
        return assertAdditions.logWarn(message);
    }

    public FluentDateAssert log() {
        return logInfo();
    }

    public FluentDateAssert logInfo() {
        // A true result means any failure line is already written, so the info line is skipped.
        if (logFailures()) {
            return this;
        }

        return logInfo(getLogMessage());
    }

    public FluentDateAssert logDebug() {
        if (logFailures()) {
            return this;
        }

        return logDebug(getLogMessage());
    }

    public FluentDateAssert logTrace() {
        if (logFailures()) {
            return this;
        }

        return logTrace(getLogMessage());
    }

    public FluentDateAssert assertSaved() {
        FluentAssertApi.assertSaved();
        return this;
    }

    private boolean logFailures() {
        // The interceptor is dereferenced without a null check, so one must be available before a
        // no-argument log method runs.
        if (getInterceptorAutomaticAssertLogging().getAssertionStatus() != null) {
            // Example: a skip-type status turns logInfo() into one warn line, and an
            // IdentifiableAssertionError turns it into an error line.
            if (isFailureSkipException()) {
                logWarn(getLogMessage());
            } else if (getInterceptorAutomaticAssertLogging().getAssertionStatus() instanceof IdentifiableAssertionError) {
                logError(getLogMessage());
            }

            // Any non-null status returns true, even one that matches neither branch, and then
            // nothing at all is logged.
            return true;
        }

        return false;

    }

    private boolean isFailureSkipException() {
        return FrameworkAbstractionHelper.isSkipException(getInterceptorAutomaticAssertLogging().getAssertionStatus());
    }

    /**
     * Prefixes the literal "{} " to the interceptor's logging message.
     */
    private String getLogMessage() {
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
