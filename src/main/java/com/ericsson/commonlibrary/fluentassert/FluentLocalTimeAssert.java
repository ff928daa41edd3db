/*
 * Wraps AssertJ's LocalTime assertion and adds identification data and logging by forwarding them
 * to an AssertAdditionsImpl that knows this assert and the time under test. Creation runs through
 * InterceptorHelper via the package-private factories. The interceptor kept by the delegate
 * supplies an assertion status and a message. The no-argument log methods use these to log at the
 * requested level only when no status is set, and otherwise to warn, to report an error, or to
 * stay silent.
 */
package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

import java.time.LocalTime;

import org.assertj.core.api.AbstractLocalTimeAssert;

/**
 * Class adding additions to AbstractLocalTimeAssert
 */
public class FluentLocalTimeAssert extends AbstractLocalTimeAssert<FluentLocalTimeAssert> implements AssertAdditions<FluentLocalTimeAssert> {
    /**
     * Keeps identification data and the interceptor for this assert; all AssertAdditions calls
     * here are routed to it.
     */
    private AssertAdditions<FluentLocalTimeAssert> assertAdditions;

    FluentLocalTimeAssert(final LocalTime actual) {
        super(actual, FluentLocalTimeAssert.class);
        // Runs only after super() has finished. The delegating methods rely on this field, which
        // is null before this line.
        assertAdditions = new AssertAdditionsImpl<FluentLocalTimeAssert>(this, actual);
    }

    /**
     * The soft, skip and soft-skip variants below differ from this one only in the
     * InterceptorHelper method they call with the class literal and untyped value.
     */
    static FluentLocalTimeAssert get(final Object actual) {
        return InterceptorHelper.get(FluentLocalTimeAssert.class, actual);
    }

    static FluentLocalTimeAssert getSoft(final Object actual) {
        return InterceptorHelper.getSoft(FluentLocalTimeAssert.class, actual);
    }

    static FluentLocalTimeAssert getSkip(final Object actual) {
        return InterceptorHelper.getSkip(FluentLocalTimeAssert.class, actual);
    }

    static FluentLocalTimeAssert getSoftSkip(final Object actual) {
        return InterceptorHelper.getSoftSkip(FluentLocalTimeAssert.class, actual);
    }

    /**
     * Pure forwarding: the delegate decides the result, and it is returned unchanged.
     */
    @Override
    public FluentLocalTimeAssert withIdentificationData(final IdentificationData identificationData) {
        return this.assertAdditions.withIdentificationData(identificationData);
    }

    @Override
    public FluentLocalTimeAssert withIdentificationData(final IdentificationDataBuilder identificationDataBuilder) {
        return this.assertAdditions.withIdentificationData(identificationDataBuilder);
    }

    @Override
    public IdentificationData getIdentificationData() {
        return this.assertAdditions.getIdentificationData();
    }

    @Override
    public FluentLocalTimeAssert log(final String message) {
        return this.assertAdditions.log(message);
    }

    @Override
    public FluentLocalTimeAssert logInfo(final String message) {
        return this.assertAdditions.logInfo(message);
    }

    @Override
    public FluentLocalTimeAssert logDebug(final String message) {
        return this.assertAdditions.logDebug(message);
    }

    @Override
    public FluentLocalTimeAssert logTrace(final String message) {
        return this.assertAdditions.logTrace(message);
    }

    @Override
    public FluentLocalTimeAssert logError(final String message) {
        return this.assertAdditions.logError(message);
    }

    @Override
    public FluentLocalTimeAssert logWarn(final String message) {
        return this.assertAdditions.logWarn(message);
    }

    /**
     * Convenience method representing {@code logInfo()}
     *
     * @return this
     */
    public FluentLocalTimeAssert log() {
        // Routes through logInfo(), so failure statuses are handled there too.
        return logInfo();
    }

    /**
     * Convenience method converting a passing assert to info level message
     *
     * @return this
     */
    public FluentLocalTimeAssert logInfo() {
        // Example: with no status the message is logged at info; with a skip exception a warning
        // is logged, and this returns without the info line.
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
    public FluentLocalTimeAssert logDebug() {
        if (logFailures()) {
            return this;
        }
        // Debug logging happens only after logFailures() reported no status.
        return logDebug(getLogMessage());
    }

    /**
     * Convenience method converting a passing assert to trace level message
     *
     * @return this
     */
    public FluentLocalTimeAssert logTrace() {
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
    public FluentLocalTimeAssert assertSaved() {
        // Saving is global through FluentAssertApi and ignores this instance's state; this is
        // returned for chaining.
        FluentAssertApi.assertSaved();
        return this;
    }

    /**
     * Returns true for every non-null status, even one that is neither a skip exception nor an
     * IdentifiableAssertionError; in that case nothing is logged and the caller still returns
     * early.
     */
    private boolean logFailures() {
        if (getInterceptorAutomaticAssertLogging().getAssertionStatus() != null) {
            // The skip test precedes the error test, so overlap resolves to a warning.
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
        // Every level uses the same text: a "{} " prefix joined to the interceptor's logging
        // message.
        return "{} " + getInterceptorAutomaticAssertLogging().getAssertLoggingMessage();
    }

    @Override
    public void setInterceptorAutomaticAssertLogging(final InterceptorHelper.InterceptorAutomaticAssertLogging interceptor) {
        this.assertAdditions.setInterceptorAutomaticAssertLogging(interceptor);
    }

    /**
     * The no-argument log methods call into this result without a null check, so it must be set
     * before they run.
     */
    @Override
    public InterceptorHelper.InterceptorAutomaticAssertLogging getInterceptorAutomaticAssertLogging() {
        return this.assertAdditions.getInterceptorAutomaticAssertLogging();
    }
}
