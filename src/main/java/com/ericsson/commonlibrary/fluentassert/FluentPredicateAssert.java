/*
 * Extends an AssertJ predicate assertion with identification data and self-logging. All
 * identification and message-logging calls go to one AssertAdditionsImpl that wraps this object
 * and the predicate under test. Objects are obtained through four package-private factories that
 * pass the class and the value to InterceptorHelper. The no-argument log methods first ask the
 * stored interceptor for a recorded assertion status: if one exists, they log it as a warning or
 * an error and skip their own level. Otherwise they log the interceptor's message at the requested
 * level.
 */
package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

import java.util.function.Predicate;

import org.assertj.core.api.AbstractPredicateAssert;

public class FluentPredicateAssert<T> extends AbstractPredicateAssert<FluentPredicateAssert<T>, T> implements AssertAdditions<FluentPredicateAssert<T>> {

    /**
     * Declared with the raw FluentPredicateAssert type, so results from the delegate reach the
     * generic overrides through unchecked conversion. The field is set once, in the constructor.
     */
    private AssertAdditions<FluentPredicateAssert> assertAdditions;

    FluentPredicateAssert(final Predicate<T> actual) {
        super(actual, FluentPredicateAssert.class);
        // Created only after super has stored the predicate. The delegate receives this instance
        // together with the same predicate.
        assertAdditions = new AssertAdditionsImpl<>(this, actual);
    }

    /**
     * The factories return the raw type and differ only in the InterceptorHelper variant they use:
     * plain, soft, skip or soft-skip.
     */
    static FluentPredicateAssert get(final Object actual) {
        return InterceptorHelper.get(FluentPredicateAssert.class, actual);
    }

    static FluentPredicateAssert getSoft(final Object actual) {
        return InterceptorHelper.getSoft(FluentPredicateAssert.class, actual);
    }

    static FluentPredicateAssert getSkip(final Object actual) {
        return InterceptorHelper.getSkip(FluentPredicateAssert.class, actual);
    }

    static FluentPredicateAssert getSoftSkip(final Object actual) {
        return InterceptorHelper.getSoftSkip(FluentPredicateAssert.class, actual);
    }

    @Override
    public FluentPredicateAssert<T> withIdentificationData(final IdentificationData identificationData) {
        return assertAdditions.withIdentificationData(identificationData);
    }

    @Override
    public FluentPredicateAssert<T> withIdentificationData(final IdentificationDataBuilder identificationDataBuilder) {
        return assertAdditions.withIdentificationData(identificationDataBuilder);
    }

    @Override
    public IdentificationData getIdentificationData() {
        return assertAdditions.getIdentificationData();
    }

    @Override
    public FluentPredicateAssert<T> log(final String message) {
        return assertAdditions.log(message);
    }

    @Override
    public FluentPredicateAssert<T> logInfo(final String message) {
        return assertAdditions.logInfo(message);
    }

    @Override
    public FluentPredicateAssert<T> logDebug(final String message) {
        return assertAdditions.logDebug(message);
    }

    @Override
    public FluentPredicateAssert<T> logTrace(final String message) {
        return assertAdditions.logTrace(message);
    }

    @Override
    public FluentPredicateAssert<T> logError(final String message) {
        return assertAdditions.logError(message);
    }

    @Override
    public FluentPredicateAssert<T> logWarn(final String message) {
        return assertAdditions.logWarn(message);
    }

    /**
     * Routes to the no-argument logInfo rather than to log(String), so any recorded failure is
     * reported instead of the info line.
     */
    public FluentPredicateAssert<T> log() {
        return logInfo();
    }

    public FluentPredicateAssert<T> logInfo() {
        // A true result means a status was present and was already handled. For example, a
        // skip-exception status produces a warn line, and this method returns without writing at
        // info.
        if (logFailures()) {
            return this;
        }

        return logInfo(getLogMessage());
    }

    public FluentPredicateAssert<T> logDebug() {
        if (logFailures()) {
            return this;
        }

        return logDebug(getLogMessage());
    }

    public FluentPredicateAssert<T> logTrace() {
        if (logFailures()) {
            return this;
        }

        return logTrace(getLogMessage());
    }

    /**
     * Delegates to FluentAssertApi.assertSaved and hands back this object for further chaining.
     */
    public FluentPredicateAssert<T> assertSaved() {
        FluentAssertApi.assertSaved();
        return this;
    }

    /**
     * Checks for a skip exception before checking for IdentifiableAssertionError, so a status
     * matching both is logged as a warning. Any non-null status returns true, even one of another
     * type that is never logged.
     */
    private boolean logFailures() {
        if (getInterceptorAutomaticAssertLogging().getAssertionStatus() != null) {
            if (isFailureSkipException()) {
                logWarn(getLogMessage());
            } else if (getInterceptorAutomaticAssertLogging().getAssertionStatus() instanceof IdentifiableAssertionError) {
                logError(getLogMessage());
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean isFailureSkipException() {
        return FrameworkAbstractionHelper.isSkipException(getInterceptorAutomaticAssertLogging().getAssertionStatus());
    }

    /**
     * Prefixes "{} " to the interceptor's message, and this combined string is what the level
     * methods receive.
     */
    private String getLogMessage() {
        return "{} " + getInterceptorAutomaticAssertLogging().getAssertLoggingMessage();
    }

    /**
     * The no-argument log methods dereference the interceptor kept here, so it has to be supplied
     * before they are called.
     */
    @Override
    public void setInterceptorAutomaticAssertLogging(final InterceptorHelper.InterceptorAutomaticAssertLogging interceptor) {
        assertAdditions.setInterceptorAutomaticAssertLogging(interceptor);
    }

    @Override
    public InterceptorHelper.InterceptorAutomaticAssertLogging getInterceptorAutomaticAssertLogging() {
        return assertAdditions.getInterceptorAutomaticAssertLogging();
    }

}
