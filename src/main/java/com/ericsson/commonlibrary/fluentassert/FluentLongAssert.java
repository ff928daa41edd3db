package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

import org.assertj.core.api.AbstractLongAssert;

/**
 * <p>Fluent Long Assertions with identification data and logging additions.</p>
 */
public class FluentLongAssert extends AbstractLongAssert<FluentLongAssert> implements AssertAdditions<FluentLongAssert> {

    /**
     * Every identification and logging call is forwarded here, so this object holds that state,
     * not the AssertJ base.
     */
    private AssertAdditions<FluentLongAssert> assertAdditions;

    /**
     * Package-private, so callers go through the factories below, which pass the instance through
     * InterceptorHelper.
     */
    FluentLongAssert(final Long actual) {
        super(actual, FluentLongAssert.class);
        // Created after super() because it needs a reference to this assert and the same actual
        // value.
        this.assertAdditions = new AssertAdditionsImpl<>(this, actual);
    }

    // factory methods delegating to InterceptorHelper

    static FluentLongAssert get(final Object actual) {
        // The four factories differ only in the InterceptorHelper mode; each passes this class so
        // the helper builds the matching type.
        return InterceptorHelper.get(FluentLongAssert.class, actual);
    }

    static FluentLongAssert getSoft(final Object actual) {
        return InterceptorHelper.getSoft(FluentLongAssert.class, actual);
    }

    static FluentLongAssert getSkip(final Object actual) {
        return InterceptorHelper.getSkip(FluentLongAssert.class, actual);
    }

    static FluentLongAssert getSoftSkip(final Object actual) {
        return InterceptorHelper.getSoftSkip(FluentLongAssert.class, actual);
    }

    @Override
    public FluentLongAssert withIdentificationData(final IdentificationData identificationData) {
        return assertAdditions.withIdentificationData(identificationData);
    }

    @Override
    public FluentLongAssert withIdentificationData(final IdentificationDataBuilder identificationDataBuilder) {
        return assertAdditions.withIdentificationData(identificationDataBuilder);
    }

    @Override
    public IdentificationData getIdentificationData() {
        return assertAdditions.getIdentificationData();
    }

    @Override
    public FluentLongAssert log(final String message) {
        return assertAdditions.log(message);
    }

    @Override
    public FluentLongAssert logInfo(final String message) {
        return assertAdditions.logInfo(message);
    }

    @Override
    public FluentLongAssert logDebug(final String message) {
        return assertAdditions.logDebug(message);
    }

    @Override
    public FluentLongAssert logTrace(final String message) {
        return assertAdditions.logTrace(message);
    }

    @Override
    public FluentLongAssert logError(final String message) {
        return assertAdditions.logError(message);
    }

    @Override
    public FluentLongAssert logWarn(final String message) {
        return assertAdditions.logWarn(message);
    }

    /**
     * <p>Logs every assert made for problem solving at INFO level.
     *
     * @return the assertion object
     */
    public FluentLongAssert log() {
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
    public FluentLongAssert logInfo() {
        // A recorded failure takes over: it is logged at WARN or ERROR and the requested level is
        // skipped, so nothing is logged twice.
        if (logFailures()) {
            return this;
        }

        // The message starts with "{}", a placeholder the logging call fills in.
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
    public FluentLongAssert logDebug() {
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
    public FluentLongAssert logTrace() {
        if (logFailures()) {
            return this;
        }

        return logTrace(getLogMessage());
    }

    /**
     * See {@link FluentAssertApi#assertSaved()}.
     */
    public FluentLongAssert assertSaved() {
        // Runs the shared saved-assert check, then returns this so the chain can go on.
        com.ericsson.commonlibrary.fluentassert.FluentAssertApi.assertSaved();
        return this;
    }

    /**
     * Returns true whenever a status is recorded, even one that is neither a skip exception nor an
     * IdentifiableAssertionError; that case logs nothing, yet the caller still skips its normal
     * log.
     */
    private boolean logFailures() {
        if (getInterceptorAutomaticAssertLogging().getAssertionStatus() != null) {
            // Skip exceptions are tested first, so a status matching both checks is logged at
            // WARN.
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
        // The leading "{}" is a placeholder for the assertion message.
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
