package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

import org.assertj.core.api.AbstractCharacterAssert;

/**
 * Assertion class for {@link Character}.
 */
@SuppressWarnings("all")
public class FluentCharacterAssert extends AbstractCharacterAssert<FluentCharacterAssert> implements AssertAdditions<FluentCharacterAssert> {

    /**
     * All AssertAdditions calls are delegated here, including the interceptor getter and setter.
     * It is assigned once, in the constructor.
     */
    private AssertAdditions<FluentCharacterAssert> assertAdditions;

    /**
     * Instantiates a new fluent character assert.
     *
     * @param actual the actual
     */
    FluentCharacterAssert(final Character actual) {
        // Passing the class as AssertJ's self type keeps inherited assertions returning
        // FluentCharacterAssert.
        super(actual, FluentCharacterAssert.class);
        // This is created after the superclass constructor, so it is null during that constructor.
        this.assertAdditions = new AssertAdditionsImpl<>(this, actual);
    }

    /**
     * Gets the fluent assert.
     *
     * @param actual the actual value
     * @return the fluent assert
     */
    static FluentCharacterAssert get(final Object actual) {
        // Callers cannot use the package-private constructor, so instances are obtained through
        // InterceptorHelper, here and in the three variants below.
        return InterceptorHelper.get(FluentCharacterAssert.class, actual);
    }

    /**
     * Gets the soft fluent assert.
     *
     * @param actual the actual value
     * @return the soft fluent assert
     */
    static FluentCharacterAssert getSoft(final Object actual) {
        return InterceptorHelper.getSoft(FluentCharacterAssert.class, actual);
    }

    /**
     * Gets the skip fluent assert.
     *
     * @param actual the actual value
     * @return the skip fluent assert
     */
    static FluentCharacterAssert getSkip(final Object actual) {
        return InterceptorHelper.getSkip(FluentCharacterAssert.class, actual);
    }

    /**
     * Gets the soft skip fluent assert.
     *
     * @param actual the actual value
     * @return the soft skip fluent assert
     */
    static FluentCharacterAssert getSoftSkip(final Object actual) {
        return InterceptorHelper.getSoftSkip(FluentCharacterAssert.class, actual);
    }

    @Override
    public FluentCharacterAssert withIdentificationData(final IdentificationData identificationData) {
        return assertAdditions.withIdentificationData(identificationData);
    }

    @Override
    public FluentCharacterAssert withIdentificationData(final IdentificationDataBuilder identificationDataBuilder) {
        return assertAdditions.withIdentificationData(identificationDataBuilder);
    }

    @Override
    public IdentificationData getIdentificationData() {
        return assertAdditions.getIdentificationData();
    }

    @Override
    public FluentCharacterAssert log(final String message) {
        return assertAdditions.log(message);
    }

    @Override
    public FluentCharacterAssert logInfo(final String message) {
        return assertAdditions.logInfo(message);
    }

    @Override
    public FluentCharacterAssert logDebug(final String message) {
        return assertAdditions.logDebug(message);
    }

    @Override
    public FluentCharacterAssert logTrace(final String message) {
        return assertAdditions.logTrace(message);
    }

    @Override
    public FluentCharacterAssert logError(final String message) {
        return assertAdditions.logError(message);
    }

    @Override
    public FluentCharacterAssert logWarn(final String message) {
        return assertAdditions.logWarn(message);
    }

    /**
     * Same as {@link #logInfo()}
     *
     * @return the fluent assert
     */
    public FluentCharacterAssert log() {
        return this.logInfo();
    }

    /**
     * Logs an INFO message for the last assertion, or its failure as WARN or ERROR instead.
     *
     * @return the fluent assert
     * @see #log(String)
     */
    public FluentCharacterAssert logInfo() {
        // A failure takes the place of the INFO message rather than being added to it.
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
    public FluentCharacterAssert logDebug() {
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
    public FluentCharacterAssert logTrace() {
        if (this.logFailures()) {
            return this;
        }

        return this.logTrace(this.getLogMessage());
    }

    /**
     * Calls FluentAssertApi.assertSaved() and returns this for chaining.
     */
    public FluentCharacterAssert assertSaved() {
        FluentAssertApi.assertSaved();
        return this;
    }

    // Logs a recorded assertion failure, if any; returns true when there was one.
    private boolean logFailures() {
        // A non-null status marks the last assertion as failed. Any status other than a skip
        // exception or an IdentifiableAssertionError is not logged, yet true is still returned and
        // the success message is suppressed.
        if (this.getInterceptorAutomaticAssertLogging().getAssertionStatus() != null) {
            // The skip check runs before the instanceof check, so it wins when both match.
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
        // The result is "{} " followed by the interceptor's message. The interceptor is
        // dereferenced with no null check, so it has to be set first.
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
