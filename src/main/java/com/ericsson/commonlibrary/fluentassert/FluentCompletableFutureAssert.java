package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

import java.util.concurrent.CompletableFuture;

import org.assertj.core.api.AbstractCompletableFutureAssert;

/**
 * Assertion class for {@link CompletableFuture}.
 *
 * @param <T> the type of the object under test.
 */
@SuppressWarnings("all")
public class FluentCompletableFutureAssert<T> extends AbstractCompletableFutureAssert<FluentCompletableFutureAssert<T>, T> implements AssertAdditions<FluentCompletableFutureAssert<T>> {

    /**
     * Every AssertAdditions method, including the interceptor accessors, delegates to this field.
     * It is assigned once, in the constructor.
     */
    private AssertAdditions<FluentCompletableFutureAssert<T>> assertAdditions;

    /**
     * Instantiates a new fluent completable future assert.
     *
     * @param actual the actual
     */
    FluentCompletableFutureAssert(final CompletableFuture<T> actual) {
        // The class literal is AssertJ's self type, which lets inherited assertions return
        // FluentCompletableFutureAssert<T>.
        super(actual, FluentCompletableFutureAssert.class);
        // This is created after the superclass constructor returns, so it is null while that
        // constructor runs.
        this.assertAdditions = new AssertAdditionsImpl<>(this, actual);
    }

    /**
     * Gets the fluent assert.
     *
     * @param actual the actual value
     * @return the fluent assert
     */
    static <T> FluentCompletableFutureAssert<T> get(final Object actual) {
        // InterceptorHelper is given only the raw class, so T is whatever the caller infers and is
        // never checked against the future's actual result type. The same applies to the three
        // factories below.
        return InterceptorHelper.get(FluentCompletableFutureAssert.class, actual);
    }

    /**
     * Gets the soft fluent assert.
     *
     * @param actual the actual value
     * @return the soft fluent assert
     */
    static <T> FluentCompletableFutureAssert<T> getSoft(final Object actual) {
        return InterceptorHelper.getSoft(FluentCompletableFutureAssert.class, actual);
    }

    /**
     * Gets the skip fluent assert.
     *
     * @param actual the actual value
     * @return the skip fluent assert
     */
    static <T> FluentCompletableFutureAssert<T> getSkip(final Object actual) {
        return InterceptorHelper.getSkip(FluentCompletableFutureAssert.class, actual);
    }

    /**
     * Gets the soft skip fluent assert.
     *
     * @param actual the actual value
     * @return the soft skip fluent assert
     */
    static <T> FluentCompletableFutureAssert<T> getSoftSkip(final Object actual) {
        return InterceptorHelper.getSoftSkip(FluentCompletableFutureAssert.class, actual);
    }

    @Override
    public FluentCompletableFutureAssert<T> withIdentificationData(final IdentificationData identificationData) {
        return assertAdditions.withIdentificationData(identificationData);
    }

    @Override
    public FluentCompletableFutureAssert<T> withIdentificationData(final IdentificationDataBuilder identificationDataBuilder) {
        return assertAdditions.withIdentificationData(identificationDataBuilder);
    }

    @Override
    public IdentificationData getIdentificationData() {
        return assertAdditions.getIdentificationData();
    }

    @Override
    public FluentCompletableFutureAssert<T> log(final String message) {
        return assertAdditions.log(message);
    }

    @Override
    public FluentCompletableFutureAssert<T> logInfo(final String message) {
        return assertAdditions.logInfo(message);
    }

    @Override
    public FluentCompletableFutureAssert<T> logDebug(final String message) {
        return assertAdditions.logDebug(message);
    }

    @Override
    public FluentCompletableFutureAssert<T> logTrace(final String message) {
        return assertAdditions.logTrace(message);
    }

    @Override
    public FluentCompletableFutureAssert<T> logError(final String message) {
        return assertAdditions.logError(message);
    }

    @Override
    public FluentCompletableFutureAssert<T> logWarn(final String message) {
        return assertAdditions.logWarn(message);
    }

    /**
     * Same as {@link #logInfo()}
     *
     * @return the fluent assert
     */
    public FluentCompletableFutureAssert<T> log() {
        return this.logInfo();
    }

    /**
     * Logs an INFO message for the last assertion, or its failure as WARN or ERROR instead.
     *
     * @return the fluent assert
     * @see #log(String)
     */
    public FluentCompletableFutureAssert<T> logInfo() {
        // When a failure was recorded it is logged instead, and the INFO line is not written.
        if (this.logFailures()) {
            return this;
        }

        return this.logInfo(this.getLogMessage());
    }

    /**
     * Logs a DEBUG message for the last assertion, or its failure as WARN or ERROR instead.
     *
     * @return the fluent assert
     * @see #logDebug(String)
     */
    public FluentCompletableFutureAssert<T> logDebug() {
        if (this.logFailures()) {
            return this;
        }

        return this.logDebug(this.getLogMessage());
    }

    /**
     * Logs a TRACE message for the last assertion, or its failure as WARN or ERROR instead.
     *
     * @return the fluent assert
     * @see #logTrace(String)
     */
    public FluentCompletableFutureAssert<T> logTrace() {
        if (this.logFailures()) {
            return this;
        }

        return this.logTrace(this.getLogMessage());
    }

    /**
     * Runs FluentAssertApi.assertSaved() and returns this so the chain can continue.
     */
    public FluentCompletableFutureAssert<T> assertSaved() {
        FluentAssertApi.assertSaved();
        return this;
    }

    // Logs a recorded assertion failure, if any; returns true when there was one.
    private boolean logFailures() {
        // A non-null status means a failure. Skip exceptions are logged as WARN and an
        // IdentifiableAssertionError as ERROR; any other status is logged nowhere, but true still
        // suppresses the success message.
        if (this.getInterceptorAutomaticAssertLogging().getAssertionStatus() != null) {
            // This is checked before the instanceof test, so a status of both kinds is logged as
            // WARN.
            if (this.isFailureSkipException()) {
                this.logWarn(this.getLogMessage());
            } else if (this.getInterceptorAutomaticAssertLogging().getAssertionStatus() instanceof IdentifiableAssertionError) {
                this.logError(this.getLogMessage());
            }
            return true;
        }
        return false;
    }

    private boolean isFailureSkipException() {
        return FrameworkAbstractionHelper.isSkipException(this.getInterceptorAutomaticAssertLogging().getAssertionStatus());
    }

    private String getLogMessage() {
        // Builds "{} " followed by the interceptor's text, so X gives "{} X". The interceptor must
        // be set first, as the result of getInterceptorAutomaticAssertLogging() is not
        // null-checked.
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
