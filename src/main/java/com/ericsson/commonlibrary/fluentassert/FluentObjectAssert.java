package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

import org.assertj.core.api.AbstractObjectAssert;

/**
 * <p>Fluent object Assertions with identification data and logging additions.</p>
 */
public class FluentObjectAssert<T> extends AbstractObjectAssert<FluentObjectAssert<T>, T>
        implements AssertAdditions<FluentObjectAssert<T>> {

    /**
     * Typed with FluentObjectAssert<T>, so the forwarded calls keep the generic type without a
     * cast.
     */
    private AssertAdditions<FluentObjectAssert<T>> assertAdditions;

    /**
     * Package-private; callers obtain instances from the factories.
     */
    FluentObjectAssert(final T actual) {
        super(actual, FluentObjectAssert.class);
        // Built after super() because it needs this instance and the value under test.
        this.assertAdditions = new AssertAdditionsImpl<>(this, actual);
    }

    // factory methods delegating to InterceptorHelper

    static <T> FluentObjectAssert<T> get(final Object actual) {
        // The generic parameter comes from the call site; the helper gets only the raw class, so T
        // is not checked.
        return InterceptorHelper.get(FluentObjectAssert.class, actual);
    }

    static <T> FluentObjectAssert<T> getSoft(final Object actual) {
        return InterceptorHelper.getSoft(FluentObjectAssert.class, actual);
    }

    static <T> FluentObjectAssert<T> getSkip(final Object actual) {
        return InterceptorHelper.getSkip(FluentObjectAssert.class, actual);
    }

    static <T> FluentObjectAssert<T> getSoftSkip(final Object actual) {
        return InterceptorHelper.getSoftSkip(FluentObjectAssert.class, actual);
    }

    @Override
    public FluentObjectAssert<T> withIdentificationData(final IdentificationData identificationData) {
        return assertAdditions.withIdentificationData(identificationData);
    }

    @Override
    public FluentObjectAssert<T> withIdentificationData(final IdentificationDataBuilder identificationDataBuilder) {
        return assertAdditions.withIdentificationData(identificationDataBuilder);
    }

    @Override
    public IdentificationData getIdentificationData() {
        return assertAdditions.getIdentificationData();
    }

    @Override
    public FluentObjectAssert<T> log(final String message) {
        return assertAdditions.log(message);
    }

    @Override
    public FluentObjectAssert<T> logInfo(final String message) {
        return assertAdditions.logInfo(message);
    }

    @Override
    public FluentObjectAssert<T> logDebug(final String message) {
        return assertAdditions.logDebug(message);
    }

    @Override
    public FluentObjectAssert<T> logTrace(final String message) {
        return assertAdditions.logTrace(message);
    }

    @Override
    public FluentObjectAssert<T> logError(final String message) {
        return assertAdditions.logError(message);
    }

    @Override
    public FluentObjectAssert<T> logWarn(final String message) {
        return assertAdditions.logWarn(message);
    }

    /**
     * <p>Logs every assert made for problem solving at INFO level.
     *
     * @return the assertion object
     */
    public FluentObjectAssert<T> log() {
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
    public FluentObjectAssert<T> logInfo() {
        // A recorded failure takes over: it is logged at WARN or ERROR in place of INFO, and the
        // method returns early.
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
    public FluentObjectAssert<T> logDebug() {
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
    public FluentObjectAssert<T> logTrace() {
        if (logFailures()) {
            return this;
        }

        return logTrace(getLogMessage());
    }

    /**
     * See {@link FluentAssertApi#assertSaved()}.
     */
    public FluentObjectAssert<T> assertSaved() {
        // Calls the static saved-assert check, then returns this so the chain can continue.
        com.ericsson.commonlibrary.fluentassert.FluentAssertApi.assertSaved();
        return this;
    }

    /**
     * Returns true whenever a status exists; an unmatched status type produces no log, but the
     * caller still skips the normal one.
     */
    private boolean logFailures() {
        if (getInterceptorAutomaticAssertLogging().getAssertionStatus() != null) {
            // Skip exceptions take priority over IdentifiableAssertionError.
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
        // "{}" is filled in later by the logging call.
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
