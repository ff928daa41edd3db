package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

import java.time.OffsetDateTime;

import org.assertj.core.api.AbstractOffsetDateTimeAssert;

/**
 * <p>Fluent OffsetDateTime Assertions with identification data and logging additions.</p>
 */
public class FluentOffsetDateTimeAssert extends AbstractOffsetDateTimeAssert<FluentOffsetDateTimeAssert> implements AssertAdditions<FluentOffsetDateTimeAssert> {

    /**
     * Identification data and interceptor state live here; the methods below forward to it.
     */
    private AssertAdditions<FluentOffsetDateTimeAssert> assertAdditions;

    /**
     * Package-private; instances come from the InterceptorHelper factories.
     */
    FluentOffsetDateTimeAssert(final OffsetDateTime actual) {
        super(actual, FluentOffsetDateTimeAssert.class);
        // Created after super() because it needs this instance and the date-time under test.
        this.assertAdditions = new AssertAdditionsImpl<>(this, actual);
    }
    // factory methods delegating to InterceptorHelper

    static FluentOffsetDateTimeAssert get(final Object actual) {
        // The factories differ only in the InterceptorHelper mode: normal, soft, skip or soft
        // skip.
        return InterceptorHelper.get(FluentOffsetDateTimeAssert.class, actual);
    }

    static FluentOffsetDateTimeAssert getSoft(final Object actual) {
        return InterceptorHelper.getSoft(FluentOffsetDateTimeAssert.class, actual);
    }

    static FluentOffsetDateTimeAssert getSkip(final Object actual) {
        return InterceptorHelper.getSkip(FluentOffsetDateTimeAssert.class, actual);
    }

    static FluentOffsetDateTimeAssert getSoftSkip(final Object actual) {
        return InterceptorHelper.getSoftSkip(FluentOffsetDateTimeAssert.class, actual);
    }

    @Override
    public FluentOffsetDateTimeAssert withIdentificationData(final IdentificationData identificationData) {
        return assertAdditions.withIdentificationData(identificationData);
    }

    @Override
    public FluentOffsetDateTimeAssert withIdentificationData(final IdentificationDataBuilder identificationDataBuilder) {
        return assertAdditions.withIdentificationData(identificationDataBuilder);
    }

    @Override
    public IdentificationData getIdentificationData() {
        return assertAdditions.getIdentificationData();
    }

    @Override
    public FluentOffsetDateTimeAssert log(final String message) {
        return assertAdditions.log(message);
    }

    @Override
    public FluentOffsetDateTimeAssert logInfo(final String message) {
        return assertAdditions.logInfo(message);
    }

    @Override
    public FluentOffsetDateTimeAssert logDebug(final String message) {
        return assertAdditions.logDebug(message);
    }

    @Override
    public FluentOffsetDateTimeAssert logTrace(final String message) {
        return assertAdditions.logTrace(message);
    }

    @Override
    public FluentOffsetDateTimeAssert logError(final String message) {
        return assertAdditions.logError(message);
    }

    @Override
    public FluentOffsetDateTimeAssert logWarn(final String message) {
        return assertAdditions.logWarn(message);
    }

    /**
     * <p>Logs every assert made for problem solving at INFO level.
     *
     * @return the assertion object
     */
    public FluentOffsetDateTimeAssert log() {
        return logInfo();
    }

    /**
     * <p>Logs every assert made for problem solving at INFO level.
     *
     * <p>If the assertion has already failed, the message is logged at WARN level for skip exceptions or ERROR level for assertion errors
     * instead.
     *
     * @return the assertion object
     */
    public FluentOffsetDateTimeAssert logInfo() {
        // An already failed assertion is logged at WARN or ERROR instead of INFO, and the method
        // returns.
        if (logFailures()) {
            return this;
        }

        return logInfo(getLogMessage());
    }

    /**
     * <p>Logs every assert made for problem solving at DEBUG level.
     *
     * <p>If the assertion has already failed, the message is logged at WARN level for skip exceptions or ERROR level for assertion errors
     * instead.
     *
     * @return the assertion object
     */
    public FluentOffsetDateTimeAssert logDebug() {
        if (logFailures()) {
            return this;
        }

        return logDebug(getLogMessage());
    }

    /**
     * <p>Logs every assert made for problem solving at TRACE level.
     *
     * <p>If the assertion has already failed, the message is logged at WARN level for skip exceptions or ERROR level for assertion errors
     * instead.
     *
     * @return the assertion object
     */
    public FluentOffsetDateTimeAssert logTrace() {
        if (logFailures()) {
            return this;
        }

        return logTrace(getLogMessage());
    }

    /**
     * See {@link FluentAssertApi#assertSaved()}.
     */
    public FluentOffsetDateTimeAssert assertSaved() {
        // Runs the static saved-assert check, then returns this so the chain continues.
        com.ericsson.commonlibrary.fluentassert.FluentAssertApi.assertSaved();
        return this;
    }

    /**
     * Any non-null status returns true and stops the caller's normal log, even if neither branch
     * logged anything.
     */
    private boolean logFailures() {
        if (getInterceptorAutomaticAssertLogging().getAssertionStatus() != null) {
            // Checked before the error type, so a skip exception always logs at WARN.
            if (isFailureSkipException()) {
                logWarn(this.getLogMessage());
            } else if (getInterceptorAutomaticAssertLogging().getAssertionStatus() instanceof IdentifiableAssertionError) {
                logError(this.getLogMessage());
            }
            return true;
        }

        return false;
    }

    private boolean isFailureSkipException() {
        return FrameworkAbstractionHelper.isSkipException(getInterceptorAutomaticAssertLogging().getAssertionStatus());
    }

    private String getLogMessage() {
        // The "{}" prefix is a placeholder filled in by the logging call.
        return "{} " + getInterceptorAutomaticAssertLogging().getAssertLoggingMessage();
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
