/*
 * Gives AssertJ's LocalDateTime assertion identification data and logging by delegating them to an
 * AssertAdditionsImpl created with this assert and the value under test. The package-private
 * static factories leave construction to InterceptorHelper. The interceptor stored in the delegate
 * holds an assertion status and a message. The no-argument log methods use that status to pick the
 * level, or to log a warning or error instead of the requested level, or to log nothing.
 */
package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

import java.time.LocalDateTime;

import org.assertj.core.api.AbstractLocalDateTimeAssert;

/**
 * Class adding additions to AbstractLocalDateTimeAssert
 */
public class FluentLocalDateTimeAssert extends AbstractLocalDateTimeAssert<FluentLocalDateTimeAssert> implements AssertAdditions<FluentLocalDateTimeAssert> {
    /**
     * Delegate for identification data, logging and interceptor state; set in the constructor and
     * read by every AssertAdditions method here.
     */
    private AssertAdditions<FluentLocalDateTimeAssert> assertAdditions;

    FluentLocalDateTimeAssert(final LocalDateTime actual) {
        super(actual, FluentLocalDateTimeAssert.class);
        // This assignment must follow super(). Any delegating method reached earlier would find
        // the field still null.
        assertAdditions = new AssertAdditionsImpl<FluentLocalDateTimeAssert>(this, actual);
    }

    /**
     * Each factory names this class and passes the raw Object to InterceptorHelper, so the
     * variants differ only in the helper method chosen.
     */
    static FluentLocalDateTimeAssert get(final Object actual) {
        return InterceptorHelper.get(FluentLocalDateTimeAssert.class, actual);
    }

    static FluentLocalDateTimeAssert getSoft(final Object actual) {
        return InterceptorHelper.getSoft(FluentLocalDateTimeAssert.class, actual);
    }

    static FluentLocalDateTimeAssert getSkip(final Object actual) {
        return InterceptorHelper.getSkip(FluentLocalDateTimeAssert.class, actual);
    }

    static FluentLocalDateTimeAssert getSoftSkip(final Object actual) {
        return InterceptorHelper.getSoftSkip(FluentLocalDateTimeAssert.class, actual);
    }

    /**
     * The message-taking log methods and the identification methods add nothing of their own; they
     * return what the delegate returns.
     */
    @Override
    public FluentLocalDateTimeAssert withIdentificationData(final IdentificationData identificationData) {
        return this.assertAdditions.withIdentificationData(identificationData);
    }

    @Override
    public FluentLocalDateTimeAssert withIdentificationData(final IdentificationDataBuilder identificationDataBuilder) {
        return this.assertAdditions.withIdentificationData(identificationDataBuilder);
    }

    @Override
    public IdentificationData getIdentificationData() {
        return this.assertAdditions.getIdentificationData();
    }

    @Override
    public FluentLocalDateTimeAssert log(final String message) {
        return this.assertAdditions.log(message);
    }

    @Override
    public FluentLocalDateTimeAssert logInfo(final String message) {
        return this.assertAdditions.logInfo(message);
    }

    @Override
    public FluentLocalDateTimeAssert logDebug(final String message) {
        return this.assertAdditions.logDebug(message);
    }

    @Override
    public FluentLocalDateTimeAssert logTrace(final String message) {
        return this.assertAdditions.logTrace(message);
    }

    @Override
    public FluentLocalDateTimeAssert logError(final String message) {
        return this.assertAdditions.logError(message);
    }

    @Override
    public FluentLocalDateTimeAssert logWarn(final String message) {
        return this.assertAdditions.logWarn(message);
    }

    /**
     * Convenience method representing {@code logInfo()}
     *
     * @return this
     */
    public FluentLocalDateTimeAssert log() {
        // An alias for logInfo(), so it behaves the same when a failure status is present.
        return logInfo();
    }

    /**
     * Convenience method converting a passing assert to info level message
     *
     * @return this
     */
    public FluentLocalDateTimeAssert logInfo() {
        // Example: a null status logs the interceptor message at info and returns that result; an
        // IdentifiableAssertionError status logs at error and returns this without an info line.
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
    public FluentLocalDateTimeAssert logDebug() {
        if (logFailures()) {
            return this;
        }
        // Debug is reached only when logFailures() found no status.
        return logDebug(getLogMessage());
    }

    /**
     * Convenience method converting a passing assert to trace level message
     *
     * @return this
     */
    public FluentLocalDateTimeAssert logTrace() {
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
    public FluentLocalDateTimeAssert assertSaved() {
        // Triggers saving through FluentAssertApi's static method; nothing on this instance is
        // read or changed.
        FluentAssertApi.assertSaved();
        return this;
    }

    /**
     * Any non-null status returns true and stops the caller's own logging. A status that is
     * neither a skip exception nor an IdentifiableAssertionError is therefore dropped without a
     * line.
     */
    private boolean logFailures() {
        if (getInterceptorAutomaticAssertLogging().getAssertionStatus() != null) {
            // Because the skip check comes first, a status that matches both checks is reported as
            // a warning.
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
        // A single format, a "{} " prefix plus the interceptor's message, serves every level.
        return "{} " + getInterceptorAutomaticAssertLogging().getAssertLoggingMessage();
    }

    @Override
    public void setInterceptorAutomaticAssertLogging(final InterceptorHelper.InterceptorAutomaticAssertLogging interceptor) {
        this.assertAdditions.setInterceptorAutomaticAssertLogging(interceptor);
    }

    /**
     * The no-argument log path calls methods on this result without checking it, so an interceptor
     * must be set before then.
     */
    @Override
    public InterceptorHelper.InterceptorAutomaticAssertLogging getInterceptorAutomaticAssertLogging() {
        return this.assertAdditions.getInterceptorAutomaticAssertLogging();
    }
}
