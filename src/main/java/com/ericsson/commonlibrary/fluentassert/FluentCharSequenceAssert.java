package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

import org.assertj.core.api.AbstractCharSequenceAssert;

/**
 * Assertion class for {@link CharSequence}.
 */
@SuppressWarnings("all")
public class FluentCharSequenceAssert extends AbstractCharSequenceAssert<FluentCharSequenceAssert, CharSequence> implements AssertAdditions<FluentCharSequenceAssert> {

    /**
     * Every AssertAdditions method below delegates to this field. It is set once in the
     * constructor and also holds the interceptor passed to setInterceptorAutomaticAssertLogging.
     */
    private AssertAdditions<FluentCharSequenceAssert> assertAdditions;

    /**
     * Instantiates a new fluent char sequence assert.
     *
     * @param actual the actual
     */
    FluentCharSequenceAssert(final CharSequence actual) {
        // The class literal is AssertJ's self type, so inherited assertions return this class and
        // can be chained.
        super(actual, FluentCharSequenceAssert.class);
        // This is assigned only after super returns, so the field is still null while the AssertJ
        // constructor runs.
        this.assertAdditions = new AssertAdditionsImpl<>(this, actual);
    }

    /**
     * Gets the fluent assert.
     *
     * @param actual the actual value
     * @return the fluent assert
     */
    static FluentCharSequenceAssert get(final Object actual) {
        // The constructor is package-private, so instances come from InterceptorHelper. The soft,
        // skip and soft-skip factories below follow the same pattern.
        return InterceptorHelper.get(FluentCharSequenceAssert.class, actual);
    }

    /**
     * Gets the soft fluent assert.
     *
     * @param actual the actual value
     * @return the soft fluent assert
     */
    static FluentCharSequenceAssert getSoft(final Object actual) {
        return InterceptorHelper.getSoft(FluentCharSequenceAssert.class, actual);
    }

    /**
     * Gets the skip fluent assert.
     *
     * @param actual the actual value
     * @return the skip fluent assert
     */
    static FluentCharSequenceAssert getSkip(final Object actual) {
        return InterceptorHelper.getSkip(FluentCharSequenceAssert.class, actual);
    }

    /**
     * Gets the soft skip fluent assert.
     *
     * @param actual the actual value
     * @return the soft skip fluent assert
     */
    static FluentCharSequenceAssert getSoftSkip(final Object actual) {
        return InterceptorHelper.getSoftSkip(FluentCharSequenceAssert.class, actual);
    }

    @Override
    public FluentCharSequenceAssert withIdentificationData(final IdentificationData identificationData) {
        return assertAdditions.withIdentificationData(identificationData);
    }

    @Override
    public FluentCharSequenceAssert withIdentificationData(final IdentificationDataBuilder identificationDataBuilder) {
        return assertAdditions.withIdentificationData(identificationDataBuilder);
    }

    @Override
    public IdentificationData getIdentificationData() {
        return assertAdditions.getIdentificationData();
    }

    @Override
    public FluentCharSequenceAssert log(final String message) {
        return assertAdditions.log(message);
    }

    @Override
    public FluentCharSequenceAssert logInfo(final String message) {
        return assertAdditions.logInfo(message);
    }

    @Override
    public FluentCharSequenceAssert logDebug(final String message) {
        return assertAdditions.logDebug(message);
    }

    @Override
    public FluentCharSequenceAssert logTrace(final String message) {
        return assertAdditions.logTrace(message);
    }

    @Override
    public FluentCharSequenceAssert logError(final String message) {
        return assertAdditions.logError(message);
    }

    @Override
    public FluentCharSequenceAssert logWarn(final String message) {
        return assertAdditions.logWarn(message);
    }

    /**
     * Same as {@link #logInfo()}
     *
     * @return the fluent assert
     */
    public FluentCharSequenceAssert log() {
        return this.logInfo();
    }

    /**
     * Logs an INFO message for the last assertion, or its failure as WARN or ERROR instead.
     *
     * @return the fluent assert
     * @see #log(String)
     */
    public FluentCharSequenceAssert logInfo() {
        // On a recorded failure the INFO line is not written; the failure is logged instead and
        // this is returned.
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
    public FluentCharSequenceAssert logDebug() {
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
    public FluentCharSequenceAssert logTrace() {
        if (this.logFailures()) {
            return this;
        }

        return this.logTrace(this.getLogMessage());
    }

    /**
     * Runs the static FluentAssertApi.assertSaved() and returns this so the chain continues.
     */
    public FluentCharSequenceAssert assertSaved() {
        FluentAssertApi.assertSaved();
        return this;
    }

    // Logs a recorded assertion failure, if any; returns true when there was one.
    private boolean logFailures() {
        // A non-null status means the last assertion failed. A status that is neither a skip
        // exception nor an IdentifiableAssertionError logs nothing but still returns true, so no
        // success line is written either.
        if (this.getInterceptorAutomaticAssertLogging().getAssertionStatus() != null) {
            // This is checked first, so a status that is both a skip exception and an
            // IdentifiableAssertionError is logged as WARN.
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
        // Puts "{} " before the interceptor's text, so text X becomes "{} X". The interceptor must
        // already be set, because its result is used without a null check.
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
