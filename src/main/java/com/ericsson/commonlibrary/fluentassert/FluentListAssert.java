/*
 * Adds identification data and logging to AssertJ's navigable list assertion. Every
 * AssertAdditions method is forwarded to one AssertAdditionsImpl built around this instance and
 * the actual list. Package-private factories hand creation to InterceptorHelper. The no-argument
 * log methods read the assertion status from the interceptor held by that delegate and choose what
 * to log from it: with no status they log at the requested level, and otherwise they log a
 * warning, an error or nothing.
 */
package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

import java.util.List;

import org.assertj.core.api.FactoryBasedNavigableListAssert;
import org.assertj.core.api.ObjectAssert;
import org.assertj.core.api.ObjectAssertFactory;

/**
 * Class adding additions to FactoryBasedNavigableListAssert
 *
 * @param <T> the class type of the individual objects in the collection
 */
public class FluentListAssert<T> extends FactoryBasedNavigableListAssert<FluentListAssert<T>, List<? extends T>, T, ObjectAssert<T>> implements AssertAdditions<FluentListAssert<T>> {

    /**
     * Holds the identification data and the interceptor for this assert; it is assigned only in
     * the constructor, after super() has returned.
     */
    private AssertAdditions<FluentListAssert> assertAdditions;

    FluentListAssert(final List<T> actual) {
        // ObjectAssertFactory supplies the ObjectAssert<T> that AssertJ returns when navigating to
        // a single element of the list.
        super(actual, FluentListAssert.class, new ObjectAssertFactory<T>());
        assertAdditions = new AssertAdditionsImpl<FluentListAssert>(this, actual);
    }

    /**
     * The four factories differ only in which InterceptorHelper method builds the instance; the
     * argument is an untyped Object, so its type is not checked here.
     */
    static FluentListAssert get(final Object actual) {
        return InterceptorHelper.get(FluentListAssert.class, actual);
    }

    static FluentListAssert getSoft(final Object actual) {
        return InterceptorHelper.getSoft(FluentListAssert.class, actual);
    }

    static FluentListAssert getSkip(final Object actual) {
        return InterceptorHelper.getSkip(FluentListAssert.class, actual);
    }

    static FluentListAssert getSoftSkip(final Object actual) {
        return InterceptorHelper.getSoftSkip(FluentListAssert.class, actual);
    }

    /**
     * These overrides forward unchanged to the delegate and return whatever it returns.
     */
    @Override
    public FluentListAssert<T> withIdentificationData(final IdentificationData identificationData) {
        return this.assertAdditions.withIdentificationData(identificationData);
    }

    @Override
    public FluentListAssert<T> withIdentificationData(final IdentificationDataBuilder identificationDataBuilder) {
        return this.assertAdditions.withIdentificationData(identificationDataBuilder);
    }

    @Override
    public IdentificationData getIdentificationData() {
        return this.assertAdditions.getIdentificationData();
    }

    @Override
    public FluentListAssert<T> log(final String message) {
        return this.assertAdditions.log(message);
    }

    @Override
    public FluentListAssert<T> logInfo(final String message) {
        return this.assertAdditions.logInfo(message);
    }

    @Override
    public FluentListAssert<T> logDebug(final String message) {
        return this.assertAdditions.logDebug(message);
    }

    @Override
    public FluentListAssert<T> logTrace(final String message) {
        return this.assertAdditions.logTrace(message);
    }

    @Override
    public FluentListAssert<T> logError(final String message) {
        return this.assertAdditions.logError(message);
    }

    @Override
    public FluentListAssert<T> logWarn(final String message) {
        return this.assertAdditions.logWarn(message);
    }

    /**
     * Convenience method representing {@code logInfo()}
     *
     * @return this
     */
    public FluentListAssert<T> log() {
        return logInfo();
    }

    /**
     * Convenience method converting a passing assert to info level message
     *
     * @return this
     */
    public FluentListAssert<T> logInfo() {
        // Example: with a null status the interceptor's message goes out at info; with an
        // IdentifiableAssertionError it goes out at error, and this returns with no info line.
        if (logFailures()) {
            return this;
        }
        return logInfo(getLogMessage());
    }

    /**
     * Convenience method converting a passing assert to debug level message
     *
     * @return this
     */
    public FluentListAssert<T> logDebug() {
        if (logFailures()) {
            return this;
        }
        return logDebug(getLogMessage());
    }

    /**
     * Convenience method converting a passing assert to trace level message
     *
     * @return this
     */
    public FluentListAssert<T> logTrace() {
        if (logFailures()) {
            return this;
        }
        return logTrace(getLogMessage());
    }

    /**
     * Convenience method that triggers assert saving.
     *
     * @return this
     */
    public FluentListAssert<T> assertSaved() {
        // Saving goes through FluentAssertApi's static method and uses no state of this assert;
        // returning this keeps the chain going.
        FluentAssertApi.assertSaved();
        return this;
    }

    /**
     * Any non-null status makes this return true, so the caller skips its own level. This happens
     * even when the status is neither a skip exception nor an IdentifiableAssertionError, and then
     * nothing is logged at all.
     */
    private boolean logFailures() {
        if (getInterceptorAutomaticAssertLogging().getAssertionStatus() != null) {
            // The skip check runs first, so a status that passes both tests is logged as a
            // warning, not an error.
            if (isFailureSkipException()) {
                logWarn(getLogMessage());
            } else if (getInterceptorAutomaticAssertLogging().getAssertionStatus() instanceof IdentifiableAssertionError) {
                logError(getLogMessage());
            }
            return true;
        }
        return false;
    }

    private boolean isFailureSkipException() {
        return FrameworkAbstractionHelper.isSkipException(getInterceptorAutomaticAssertLogging().getAssertionStatus());
    }

    private String getLogMessage() {
        // All levels share this format: a "{} " prefix followed by the interceptor's logging
        // message.
        return "{} " + getInterceptorAutomaticAssertLogging().getAssertLoggingMessage();
    }

    @Override
    public void setInterceptorAutomaticAssertLogging(final InterceptorHelper.InterceptorAutomaticAssertLogging interceptor) {
        this.assertAdditions.setInterceptorAutomaticAssertLogging(interceptor);
    }

    /**
     * The no-argument log methods dereference this result directly, so it must be non-null by the
     * time they run.
     */
    @Override
    public InterceptorHelper.InterceptorAutomaticAssertLogging getInterceptorAutomaticAssertLogging() {
        return this.assertAdditions.getInterceptorAutomaticAssertLogging();
    }
}
