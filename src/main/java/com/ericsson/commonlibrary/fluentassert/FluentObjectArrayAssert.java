package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

import org.assertj.core.api.AbstractObjectArrayAssert;

/**
 * <p>Fluent Object[] Assertions with identification data and logging additions.</p>
 */
public class FluentObjectArrayAssert<T> extends AbstractObjectArrayAssert<FluentObjectArrayAssert<T>, T>
        implements AssertAdditions<FluentObjectArrayAssert> {

    /**
     * Holds identification data and the interceptor; every additions method forwards here.
     */
    private AssertAdditions<FluentObjectArrayAssert> assertAdditions;

    /**
     * Package-private; creation goes through the factories or newObjectArrayAssert.
     */
    FluentObjectArrayAssert(final T[] actual) {
        super(actual, FluentObjectArrayAssert.class);
        // Created after super() because it needs this instance and the array under test.
        this.assertAdditions = new AssertAdditionsImpl<>(this, actual);
    }

    // factory methods delegating to InterceptorHelper

    static FluentObjectArrayAssert get(final Object actual) {
        // Each factory passes the class literal so InterceptorHelper builds the matching type in
        // the chosen mode.
        return InterceptorHelper.get(FluentObjectArrayAssert.class, actual);
    }

    static FluentObjectArrayAssert getSoft(final Object actual) {
        return InterceptorHelper.getSoft(FluentObjectArrayAssert.class, actual);
    }

    static FluentObjectArrayAssert getSkip(final Object actual) {
        return InterceptorHelper.getSkip(FluentObjectArrayAssert.class, actual);
    }

    static FluentObjectArrayAssert getSoftSkip(final Object actual) {
        return InterceptorHelper.getSoftSkip(FluentObjectArrayAssert.class, actual);
    }

    @Override
    public FluentObjectArrayAssert<T> withIdentificationData(final IdentificationData identificationData) {
        return assertAdditions.withIdentificationData(identificationData);
    }

    @Override
    public FluentObjectArrayAssert<T> withIdentificationData(final IdentificationDataBuilder identificationDataBuilder) {
        return assertAdditions.withIdentificationData(identificationDataBuilder);
    }

    @Override
    public IdentificationData getIdentificationData() {
        return assertAdditions.getIdentificationData();
    }

    @Override
    public FluentObjectArrayAssert<T> log(final String message) {
        return assertAdditions.log(message);
    }

    @Override
    public FluentObjectArrayAssert<T> logInfo(final String message) {
        return assertAdditions.logInfo(message);
    }

    @Override
    public FluentObjectArrayAssert<T> logDebug(final String message) {
        return assertAdditions.logDebug(message);
    }

    @Override
    public FluentObjectArrayAssert<T> logTrace(final String message) {
        return assertAdditions.logTrace(message);
    }

    @Override
    public FluentObjectArrayAssert<T> logError(final String message) {
        return assertAdditions.logError(message);
    }

    @Override
    public FluentObjectArrayAssert<T> logWarn(final String message) {
        return assertAdditions.logWarn(message);
    }

    /**
     * <p>Logs every assert made for problem solving at INFO level.
     *
     * @return the assertion object
     */
    public FluentObjectArrayAssert<T> log() {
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
    public FluentObjectArrayAssert<T> logInfo() {
        // An already failed assertion is logged once at WARN or ERROR instead of INFO, then the
        // method returns.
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
    public FluentObjectArrayAssert<T> logDebug() {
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
    public FluentObjectArrayAssert<T> logTrace() {
        if (logFailures()) {
            return this;
        }

        return logTrace(getLogMessage());
    }

    /**
     * See {@link FluentAssertApi#assertSaved()}.
     */
    public FluentObjectArrayAssert<T> assertSaved() {
        com.ericsson.commonlibrary.fluentassert.FluentAssertApi.assertSaved();
        return this;
    }

    /**
     * Any non-null status makes the caller return early, even when neither branch logs anything.
     */
    private boolean logFailures() {
        if (getInterceptorAutomaticAssertLogging().getAssertionStatus() != null) {
            // The skip test runs first, so skip exceptions always log at WARN.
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
        // Prefixes "{}" as a placeholder for the logging call.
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

    /**
     * AssertJ calls this to make derived array asserts, such as after extracting values.
     */
    @Override
    protected FluentObjectArrayAssert<T> newObjectArrayAssert(final T[] actual) {
        // Built directly with the constructor, not through InterceptorHelper, so the new assert
        // starts without the interceptor or identification data of this one.
        return new FluentObjectArrayAssert<>(actual);
    }
}
