package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

import java.util.Map;

import org.assertj.core.api.AbstractMapAssert;

/**
 * <p>Fluent Map Assertions with identification data and logging additions.</p>
 */
public class FluentMapAssert<K, V> extends AbstractMapAssert<FluentMapAssert<K, V>, Map<K, V>, K, V> implements AssertAdditions<FluentMapAssert> {

    /**
     * Uses the raw FluentMapAssert type, so the calls below rely on the generic self type of the
     * returned assert.
     */
    private AssertAdditions<FluentMapAssert> assertAdditions;

    /**
     * Package-private; instances come from the factories so the interceptor can wrap them.
     */
    FluentMapAssert(final Map<K, V> actual) {
        super(actual, FluentMapAssert.class);
        // Created after super() because it needs this assert and the map under test.
        this.assertAdditions = new AssertAdditionsImpl<>(this, actual);
    }
    // factory methods delegating to InterceptorHelper

    static FluentMapAssert get(final Object actual) {
        // The factories return raw types, so callers get an unchecked FluentMapAssert.
        return InterceptorHelper.get(FluentMapAssert.class, actual);
    }

    static FluentMapAssert getSoft(final Object actual) {
        return InterceptorHelper.getSoft(FluentMapAssert.class, actual);
    }

    static FluentMapAssert getSkip(final Object actual) {
        return InterceptorHelper.getSkip(FluentMapAssert.class, actual);
    }

    static FluentMapAssert getSoftSkip(final Object actual) {
        return InterceptorHelper.getSoftSkip(FluentMapAssert.class, actual);
    }

    @Override
    public FluentMapAssert<K, V> withIdentificationData(final IdentificationData identificationData) {
        return assertAdditions.withIdentificationData(identificationData);
    }

    @Override
    public FluentMapAssert<K, V> withIdentificationData(final IdentificationDataBuilder identificationDataBuilder) {
        return assertAdditions.withIdentificationData(identificationDataBuilder);
    }

    @Override
    public IdentificationData getIdentificationData() {
        return assertAdditions.getIdentificationData();
    }

    @Override
    public FluentMapAssert<K, V> log(final String message) {
        return assertAdditions.log(message);
    }

    @Override
    public FluentMapAssert<K, V> logInfo(final String message) {
        return assertAdditions.logInfo(message);
    }

    @Override
    public FluentMapAssert<K, V> logDebug(final String message) {
        return assertAdditions.logDebug(message);
    }

    @Override
    public FluentMapAssert<K, V> logTrace(final String message) {
        return assertAdditions.logTrace(message);
    }

    @Override
    public FluentMapAssert<K, V> logError(final String message) {
        return assertAdditions.logError(message);
    }

    @Override
    public FluentMapAssert<K, V> logWarn(final String message) {
        return assertAdditions.logWarn(message);
    }

    /**
     * <p>Logs every assert made for problem solving at INFO level.
     *
     * @return the assertion object
     */
    public FluentMapAssert<K, V> log() {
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
    public FluentMapAssert<K, V> logInfo() {
        // When a failure is already recorded it is logged at WARN or ERROR in place of INFO, and
        // the method returns early.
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
    public FluentMapAssert<K, V> logDebug() {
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
    public FluentMapAssert<K, V> logTrace() {
        if (logFailures()) {
            return this;
        }

        return logTrace(getLogMessage());
    }

    /**
     * See {@link FluentAssertApi#assertSaved()}.
     */
    public FluentMapAssert<K, V> assertSaved() {
        // Invokes the static saved-assert check; this instance's state is not passed to it.
        com.ericsson.commonlibrary.fluentassert.FluentAssertApi.assertSaved();
        return this;
    }

    /**
     * Returns true for any recorded status; a status that is neither a skip exception nor an
     * IdentifiableAssertionError is swallowed without logging.
     */
    private boolean logFailures() {
        if (getInterceptorAutomaticAssertLogging().getAssertionStatus() != null) {
            // The skip check comes before the error check, so a status matching both is logged at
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
        // "{}" is a placeholder prefix that the logging call fills in.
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
