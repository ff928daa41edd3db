package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

import org.assertj.core.api.AbstractClassAssert;

/**
 * Assertion class for {@link Class}.
 */
@SuppressWarnings("all")
public class FluentClassAssert extends AbstractClassAssert<FluentClassAssert> implements AssertAdditions<FluentClassAssert> {

    /**
     * Holds the delegate for all AssertAdditions methods and the interceptor. It is set once, in
     * the constructor.
     */
    private AssertAdditions<FluentClassAssert> assertAdditions;

    /**
     * Instantiates a new fluent class assert.
     *
     * @param actual the actual
     */
    FluentClassAssert(final Class actual) {
        // Accepts a raw Class, so any Class<?> value is taken. The class literal is the AssertJ
        // self type used for chaining.
        super(actual, FluentClassAssert.class);
        // This is assigned after super returns, so it is null while the AssertJ constructor is
        // running.
        this.assertAdditions = new AssertAdditionsImpl<>(this, actual);
    }

    /**
     * Gets the fluent assert.
     *
     * @param actual the actual value
     * @return the fluent assert
     */
    static FluentClassAssert get(final Object actual) {
        // The constructor is package-private, so InterceptorHelper supplies the instances for this
        // factory and its soft, skip and soft-skip variants.
        return InterceptorHelper.get(FluentClassAssert.class, actual);
    }

    /**
     * Gets the soft fluent assert.
     *
     * @param actual the actual value
     * @return the soft fluent assert
     */
    static FluentClassAssert getSoft(final Object actual) {
        return InterceptorHelper.getSoft(FluentClassAssert.class, actual);
    }

    /**
     * Gets the skip fluent assert.
     *
     * @param actual the actual value
     * @return the skip fluent assert
     */
    static FluentClassAssert getSkip(final Object actual) {
        return InterceptorHelper.getSkip(FluentClassAssert.class, actual);
    }

    /**
     * Gets the soft skip fluent assert.
     *
     * @param actual the actual value
     * @return the soft skip fluent assert
     */
    static FluentClassAssert getSoftSkip(final Object actual) {
        return InterceptorHelper.getSoftSkip(FluentClassAssert.class, actual);
    }

    @Override
    public FluentClassAssert withIdentificationData(final IdentificationData identificationData) {
        return assertAdditions.withIdentificationData(identificationData);
    }

    @Override
    public FluentClassAssert withIdentificationData(final IdentificationDataBuilder identificationDataBuilder) {
        return assertAdditions.withIdentificationData(identificationDataBuilder);
    }

    @Override
    public IdentificationData getIdentificationData() {
        return assertAdditions.getIdentificationData();
    }

    @Override
    public FluentClassAssert log(final String message) {
        return assertAdditions.log(message);
    }

    @Override
    public FluentClassAssert logInfo(final String message) {
        return assertAdditions.logInfo(message);
    }

    @Override
    public FluentClassAssert logDebug(final String message) {
        return assertAdditions.logDebug(message);
    }

    @Override
    public FluentClassAssert logTrace(final String message) {
        return assertAdditions.logTrace(message);
    }

    @Override
    public FluentClassAssert logError(final String message) {
        return assertAdditions.logError(message);
    }

    @Override
    public FluentClassAssert logWarn(final String message) {
        return assertAdditions.logWarn(message);
    }

    /**
     * Same as {@link #logInfo()}
     *
     * @return the fluent assert
     */
    public FluentClassAssert log() {
        return this.logInfo();
    }

    /**
     * Logs an INFO message for the last assertion, or its failure as WARN or ERROR instead.
     *
     * @return the fluent assert
     * @see #log(String)
     */
    public FluentClassAssert logInfo() {
        // After a failure this returns as soon as the failure is logged, and the INFO message is
        // dropped.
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
    public FluentClassAssert logDebug() {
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
    public FluentClassAssert logTrace() {
        if (this.logFailures()) {
            return this;
        }

        return this.logTrace(this.getLogMessage());
    }

    /**
     * Invokes FluentAssertApi.assertSaved() and gives back this so further assertions can follow.
     */
    public FluentClassAssert assertSaved() {
        FluentAssertApi.assertSaved();
        return this;
    }

    // Logs a recorded assertion failure, if any; returns true when there was one.
    private boolean logFailures() {
        // A non-null status means a failure. Only skip exceptions (WARN) and an
        // IdentifiableAssertionError (ERROR) are logged; any other status is silent, but true is
        // returned all the same.
        if (this.getInterceptorAutomaticAssertLogging().getAssertionStatus() != null) {
            // This runs before the instanceof test, so a status matching both is logged as WARN.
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
        // Produces "{} " plus the interceptor's message, so X gives "{} X". This fails if no
        // interceptor has been set, since its result is not null-checked.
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
