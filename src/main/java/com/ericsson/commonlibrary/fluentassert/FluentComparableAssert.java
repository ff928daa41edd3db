package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

import org.assertj.core.api.AbstractComparableAssert;

/**
 * Assertion class for {@link Comparable}.
 *
 * @param <A> the type of the object under test.
 */
@SuppressWarnings("all")
public class FluentComparableAssert<A extends Comparable<? super A>> extends AbstractComparableAssert<FluentComparableAssert<A>, A> implements AssertAdditions<FluentComparableAssert> {

    /**
     * The type argument of AssertAdditions is raw here, so the delegated methods return raw
     * FluentComparableAssert and A is not carried through those calls.
     */
    private AssertAdditions<FluentComparableAssert> assertAdditions;

    /**
     * Instantiates a new fluent comparable assert.
     *
     * @param actual the actual
     */
    FluentComparableAssert(final A actual) {
        // The class literal serves as AssertJ's self type for the inherited assertions.
        super(actual, FluentComparableAssert.class);
        // The delegate is assigned only after super completes, so it is null during the AssertJ
        // constructor.
        this.assertAdditions = new AssertAdditionsImpl<>(this, actual);
    }

    /**
     * Gets the fluent assert.
     *
     * @param actual the actual value
     * @return the fluent assert
     */
    static FluentComparableAssert get(final Object actual) {
        // This returns a raw type built by InterceptorHelper; the constructor is package-private,
        // so these four factories are the way in.
        return InterceptorHelper.get(FluentComparableAssert.class, actual);
    }

    /**
     * Gets the soft fluent assert.
     *
     * @param actual the actual value
     * @return the soft fluent assert
     */
    static FluentComparableAssert getSoft(final Object actual) {
        return InterceptorHelper.getSoft(FluentComparableAssert.class, actual);
    }

    /**
     * Gets the skip fluent assert.
     *
     * @param actual the actual value
     * @return the skip fluent assert
     */
    static FluentComparableAssert getSkip(final Object actual) {
        return InterceptorHelper.getSkip(FluentComparableAssert.class, actual);
    }

    /**
     * Gets the soft skip fluent assert.
     *
     * @param actual the actual value
     * @return the soft skip fluent assert
     */
    static FluentComparableAssert getSoftSkip(final Object actual) {
        return InterceptorHelper.getSoftSkip(FluentComparableAssert.class, actual);
    }

    /**
     * The return type is the raw FluentComparableAssert, matching the raw AssertAdditions type
     * argument, so chaining from here loses A.
     */
    @Override
    public FluentComparableAssert withIdentificationData(final IdentificationData identificationData) {
        return assertAdditions.withIdentificationData(identificationData);
    }

    @Override
    public FluentComparableAssert withIdentificationData(final IdentificationDataBuilder identificationDataBuilder) {
        return assertAdditions.withIdentificationData(identificationDataBuilder);
    }

    @Override
    public IdentificationData getIdentificationData() {
        return assertAdditions.getIdentificationData();
    }

    @Override
    public FluentComparableAssert log(final String message) {
        return assertAdditions.log(message);
    }

    @Override
    public FluentComparableAssert logInfo(final String message) {
        return assertAdditions.logInfo(message);
    }

    @Override
    public FluentComparableAssert logDebug(final String message) {
        return assertAdditions.logDebug(message);
    }

    @Override
    public FluentComparableAssert logTrace(final String message) {
        return assertAdditions.logTrace(message);
    }

    @Override
    public FluentComparableAssert logError(final String message) {
        return assertAdditions.logError(message);
    }

    @Override
    public FluentComparableAssert logWarn(final String message) {
        return assertAdditions.logWarn(message);
    }

    /**
     * Same as {@link #logInfo()}
     *
     * @return the fluent assert
     */
    public FluentComparableAssert log() {
        return this.logInfo();
    }

    /**
     * Logs an INFO message for the last assertion, or its failure as WARN or ERROR instead.
     *
     * @return the fluent assert
     * @see #log(String)
     */
    public FluentComparableAssert logInfo() {
        // On a recorded failure the failure is logged and the INFO line is skipped.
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
    public FluentComparableAssert logDebug() {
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
    public FluentComparableAssert logTrace() {
        if (this.logFailures()) {
            return this;
        }

        return this.logTrace(this.getLogMessage());
    }

    /**
     * Calls the static FluentAssertApi.assertSaved() and returns this.
     */
    public FluentComparableAssert assertSaved() {
        FluentAssertApi.assertSaved();
        return this;
    }

    // Logs a recorded assertion failure, if any; returns true when there was one.
    private boolean logFailures() {
        // A non-null status means the last assertion failed. A status that is neither a skip
        // exception nor an IdentifiableAssertionError produces no log line, yet true is still
        // returned and the normal message is skipped.
        if (this.getInterceptorAutomaticAssertLogging().getAssertionStatus() != null) {
            // Because this check comes first, a status that is both kinds is logged as WARN rather
            // than ERROR.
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
        // Text X becomes "{} X". The interceptor has to be set beforehand, because its result is
        // used without a null check.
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
