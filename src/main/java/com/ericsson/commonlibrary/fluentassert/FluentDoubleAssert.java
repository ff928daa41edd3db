/*
 * Extends AssertJ's Double assertion with identification data and logging, and forwards each
 * AssertAdditions method to one helper made from this instance and the actual value. The
 * no-argument log methods first ask logFailures whether the interceptor holds an assertion status.
 * If it does, a warn or error line describes the failure and the method returns early; if not, the
 * interceptor's message is logged at the requested level. Package-private factories build
 * instances through InterceptorHelper.
 */
package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

import org.assertj.core.api.AbstractDoubleAssert;

/**
 * Passing this class as AssertJ's self type lets inherited checks return it, so they chain into
 * the added methods.
 */
public class FluentDoubleAssert extends AbstractDoubleAssert<FluentDoubleAssert> implements AssertAdditions<FluentDoubleAssert> {

    private AssertAdditions<FluentDoubleAssert> assertAdditions;

    FluentDoubleAssert(final Double actual) {
        super(actual, FluentDoubleAssert.class);
        // This runs after super because it passes this; the helper and AssertJ share the same
        // boxed actual.
        this.assertAdditions = new AssertAdditionsImpl<FluentDoubleAssert>(this, actual);
    }

    /**
     * The factories differ only in the InterceptorHelper method they call, each with this class
     * and an untyped actual.
     */
    static FluentDoubleAssert get(final Object actual) {
        return InterceptorHelper.get(FluentDoubleAssert.class, actual);
    }

    static FluentDoubleAssert getSoft(final Object actual) {
        return InterceptorHelper.getSoft(FluentDoubleAssert.class, actual);
    }

    static FluentDoubleAssert getSkip(final Object actual) {
        return InterceptorHelper.getSkip(FluentDoubleAssert.class, actual);
    }

    static FluentDoubleAssert getSoftSkip(final Object actual) {
        return InterceptorHelper.getSoftSkip(FluentDoubleAssert.class, actual);
    }


    @Override
    public FluentDoubleAssert withIdentificationData(final IdentificationData identificationData) {
        return assertAdditions.withIdentificationData(identificationData);
    }

    @Override
    public FluentDoubleAssert withIdentificationData(final IdentificationDataBuilder identificationDataBuilder) {
        return assertAdditions.withIdentificationData(identificationDataBuilder);
    }

    @Override
    public IdentificationData getIdentificationData() {
        return assertAdditions.getIdentificationData();
    }

    @Override
    public FluentDoubleAssert log(final String message) {
        return assertAdditions.log(message);
    }

    @Override
    public FluentDoubleAssert logInfo(final String message) {
        return assertAdditions.logInfo(message);
    }

    @Override
    public FluentDoubleAssert logDebug(final String message) {
        return assertAdditions.logDebug(message);
    }

    @Override
    public FluentDoubleAssert logTrace(final String message) {
        return assertAdditions.logTrace(message);
    }

    @Override
    public FluentDoubleAssert logError(final String message) {
        return assertAdditions.logError(message);
    }

    @Override
    public FluentDoubleAssert logWarn(final String message) {
        return assertAdditions.logWarn(message);
    }

    /**
     * Plain log() is an alias for the info-level variant.
     */
    public FluentDoubleAssert log() {
        return logInfo();
    }

    public FluentDoubleAssert logInfo() {
        if (logFailures()) {
            return this;
        }

        return logInfo(getLogMessage());
    }

    public FluentDoubleAssert logDebug() {
        if (logFailures()) {
            return this;
        }

        return logDebug(getLogMessage());
    }

    public FluentDoubleAssert logTrace() {
        // On true the failure was already handled, so no trace line is added.
        if (logFailures()) {
            return this;
        }

        return logTrace(getLogMessage());
    }

    public FluentDoubleAssert assertSaved() {
        FluentAssertApi.assertSaved();
        return this;
    }

    private boolean logFailures() {
        // The interceptor is used without a null check, so it must be available before a
        // no-argument log method runs.
        if (getInterceptorAutomaticAssertLogging().getAssertionStatus() != null) {
            if (isFailureSkipException()) {
                // Example: a skip-exception status makes logTrace() write one warn line, and an
                // IdentifiableAssertionError makes it write an error line.
                logWarn(getLogMessage());
            } else if (getInterceptorAutomaticAssertLogging().getAssertionStatus() instanceof IdentifiableAssertionError) {
                logError(getLogMessage());
            }

            // Any non-null status gives true, even one matching neither branch, and then nothing
            // is logged.
            return true;
        }

        return false;

    }

    private boolean isFailureSkipException() {
        return FrameworkAbstractionHelper.isSkipException(getInterceptorAutomaticAssertLogging().getAssertionStatus());
    }

    private String getLogMessage() {
        // Prepends the literal "{} " to the interceptor's logging message.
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
