/*
 * Gives AssertJ's boxed short assertion identification data and self-logging. One
 * AssertAdditionsImpl, built from this object and the Short value, handles every identification
 * and explicit-message logging call, and those calls return an assertion for chaining. Four
 * package-private factories obtain instances from InterceptorHelper. Before logging, the
 * no-argument log methods check the interceptor for a recorded assertion status, so the
 * interceptor must be set through setInterceptorAutomaticAssertLogging first.
 */
package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

import org.assertj.core.api.AbstractShortAssert;

public class FluentShortAssert extends AbstractShortAssert<FluentShortAssert> implements AssertAdditions<FluentShortAssert> {

    /**
     * Holds the one delegate that all the forwarding overrides use. It is set in the constructor.
     */
    private AssertAdditions<FluentShortAssert> assertAdditions;

    FluentShortAssert(final Short actual) {
        super(actual, FluentShortAssert.class);
        // Created after super has stored the Short. The delegate gets this instance and the same
        // value.
        assertAdditions = new AssertAdditionsImpl<>(this, actual);
    }

    /**
     * Plain, soft, skip and soft-skip creation all look alike. Each hands this class and the raw
     * value to the matching InterceptorHelper method.
     */
    static FluentShortAssert get(final Object actual) {
        return InterceptorHelper.get(FluentShortAssert.class, actual);
    }

    static FluentShortAssert getSoft(final Object actual) {
        return InterceptorHelper.getSoft(FluentShortAssert.class, actual);
    }

    static FluentShortAssert getSkip(final Object actual) {
        return InterceptorHelper.getSkip(FluentShortAssert.class, actual);
    }

    static FluentShortAssert getSoftSkip(final Object actual) {
        return InterceptorHelper.getSoftSkip(FluentShortAssert.class, actual);
    }

    @Override
    public FluentShortAssert withIdentificationData(final IdentificationData identificationData) {
        return assertAdditions.withIdentificationData(identificationData);
    }

    @Override
    public FluentShortAssert withIdentificationData(final IdentificationDataBuilder identificationDataBuilder) {
        return assertAdditions.withIdentificationData(identificationDataBuilder);
    }

    @Override
    public IdentificationData getIdentificationData() {
        return assertAdditions.getIdentificationData();
    }

    @Override
    public FluentShortAssert log(final String message) {
        return assertAdditions.log(message);
    }

    @Override
    public FluentShortAssert logInfo(final String message) {
        return assertAdditions.logInfo(message);
    }

    @Override
    public FluentShortAssert logDebug(final String message) {
        return assertAdditions.logDebug(message);
    }

    @Override
    public FluentShortAssert logTrace(final String message) {
        return assertAdditions.logTrace(message);
    }

    @Override
    public FluentShortAssert logError(final String message) {
        return assertAdditions.logError(message);
    }

    @Override
    public FluentShortAssert logWarn(final String message) {
        return assertAdditions.logWarn(message);
    }

    /**
     * Defers to the no-argument logInfo, which carries the failure check, rather than to the
     * message-taking log.
     */
    public FluentShortAssert log() {
        return logInfo();
    }

    public FluentShortAssert logInfo() {
        // With a recorded status, logFailures has already logged it as a warning or an error, so
        // no info line follows. Without one, the interceptor's message goes out at info.
        if (logFailures()) {
            return this;
        }

        return logInfo(getLogMessage());
    }

    public FluentShortAssert logDebug() {
        if (logFailures()) {
            return this;
        }
        return logDebug(getLogMessage());
    }

    public FluentShortAssert logTrace() {
        if (logFailures()) {
            return this;
        }
        return logTrace(getLogMessage());
    }

    /**
     * Runs FluentAssertApi.assertSaved and returns this to keep the fluent chain.
     */
    public FluentShortAssert assertSaved() {
        FluentAssertApi.assertSaved();
        return this;
    }

    /**
     * The order of the checks matters: a skip exception is tested before
     * IdentifiableAssertionError and so is logged as a warning. The return value depends only on
     * whether a status exists, so an unmatched status still returns true while writing nothing.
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
     * The result is "{} " plus the interceptor's message, used by every level.
     */
    private String getLogMessage() {
        return "{} " + getInterceptorAutomaticAssertLogging().getAssertLoggingMessage();
    }

    /**
     * Stores the interceptor that the no-argument log methods read, which must happen before they
     * are called.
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
