/*
 * Extends AssertJ's LocalDate assertion with identification data and logging, delegating that work
 * to an AssertAdditionsImpl that wraps this assert and the date under test. Instances come from
 * InterceptorHelper through the package-private factories. The no-argument log methods turn the
 * interceptor's current assertion status into a log line: no status means the requested level, a
 * skip exception means warn, an IdentifiableAssertionError means error, and any other status means
 * nothing.
 */
package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

import java.time.LocalDate;

import org.assertj.core.api.AbstractLocalDateAssert;

/**
 * Class adding additions to AbstractLocalDateAssert
 */
public class FluentLocalDateAssert extends AbstractLocalDateAssert<FluentLocalDateAssert> implements AssertAdditions<FluentLocalDateAssert> {
    /**
     * Every AssertAdditions call on this class is answered by this delegate, which keeps the
     * identification data and the interceptor.
     */
    private AssertAdditions<FluentLocalDateAssert> assertAdditions;

    FluentLocalDateAssert(final LocalDate actual) {
        super(actual, FluentLocalDateAssert.class);
        // Built after super(), which Java requires to come first. Until this line runs, the
        // delegating methods would see a null field.
        assertAdditions = new AssertAdditionsImpl<FluentLocalDateAssert>(this, actual);
    }

    /**
     * Plain, soft, skip and soft-skip creation differ only in the InterceptorHelper method called;
     * each passes this class literal and the untyped actual value.
     */
    static FluentLocalDateAssert get(final Object actual) {
        return InterceptorHelper.get(FluentLocalDateAssert.class, actual);
    }

    static FluentLocalDateAssert getSoft(final Object actual) {
        return InterceptorHelper.getSoft(FluentLocalDateAssert.class, actual);
    }

    static FluentLocalDateAssert getSkip(final Object actual) {
        return InterceptorHelper.getSkip(FluentLocalDateAssert.class, actual);
    }

    static FluentLocalDateAssert getSoftSkip(final Object actual) {
        return InterceptorHelper.getSoftSkip(FluentLocalDateAssert.class, actual);
    }


    /**
     * Identification data and every message-taking log method pass straight through to the
     * delegate.
     */
    @Override
    public FluentLocalDateAssert withIdentificationData(final IdentificationData identificationData) {
        return this.assertAdditions.withIdentificationData(identificationData);
    }

    @Override
    public FluentLocalDateAssert withIdentificationData(final IdentificationDataBuilder identificationDataBuilder) {
        return this.assertAdditions.withIdentificationData(identificationDataBuilder);
    }

    @Override
    public IdentificationData getIdentificationData() {
        return this.assertAdditions.getIdentificationData();
    }

    @Override
    public FluentLocalDateAssert log(final String message) {
        return this.assertAdditions.log(message);
    }

    @Override
    public FluentLocalDateAssert logInfo(final String message) {
        return this.assertAdditions.logInfo(message);
    }

    @Override
    public FluentLocalDateAssert logDebug(final String message) {
        return this.assertAdditions.logDebug(message);
    }

    @Override
    public FluentLocalDateAssert logTrace(final String message) {
        return this.assertAdditions.logTrace(message);
    }

    @Override
    public FluentLocalDateAssert logError(final String message) {
        return this.assertAdditions.logError(message);
    }

    @Override
    public FluentLocalDateAssert logWarn(final String message) {
        return this.assertAdditions.logWarn(message);
    }

    /**
     * Convenience method representing {@code logInfo()}
     *
     * @return this
     */
    public FluentLocalDateAssert log() {
        // Takes the same path as logInfo(), including the early return when a status is present.
        return logInfo();
    }

    /**
     * Convenience method converting a passing assert to info level message
     *
     * @return this
     */
    public FluentLocalDateAssert logInfo() {
        // When logFailures() has already logged a failure, or found a status it does not log, the
        // info line is skipped and this is returned.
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
    public FluentLocalDateAssert logDebug() {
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
    public FluentLocalDateAssert logTrace() {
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
    public FluentLocalDateAssert assertSaved() {
        // The static FluentAssertApi call does the saving. This assert only returns itself so
        // chaining continues.
        FluentAssertApi.assertSaved();
        return this;
    }

    /**
     * Returns false only when the status is null. Example: a skip exception yields one warn line
     * and true; any other non-null throwable that is not an IdentifiableAssertionError yields true
     * and no line.
     */
    private boolean logFailures() {
        if (getInterceptorAutomaticAssertLogging().getAssertionStatus() != null) {
            // Testing for a skip exception before IdentifiableAssertionError gives the warning
            // precedence when both match.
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
        // The same "{} " prefix and interceptor message are used at every level, so only the level
        // differs between outcomes.
        return "{} " + getInterceptorAutomaticAssertLogging().getAssertLoggingMessage();
    }

    @Override
    public void setInterceptorAutomaticAssertLogging(final InterceptorHelper.InterceptorAutomaticAssertLogging interceptor) {
        this.assertAdditions.setInterceptorAutomaticAssertLogging(interceptor);
    }

    /**
     * Read repeatedly by logFailures() and getLogMessage(), which call methods on it without a
     * null check.
     */
    @Override
    public InterceptorHelper.InterceptorAutomaticAssertLogging getInterceptorAutomaticAssertLogging() {
        return this.assertAdditions.getInterceptorAutomaticAssertLogging();
    }
}
