/*
 * Extends AssertJ's character-sequence assertion, with String as the actual type, to carry
 * identification data and log its own result. Identification and explicit-message logging are
 * forwarded to one AssertAdditionsImpl made from this object and the string, and each call returns
 * an assertion for chaining. Instances are created only through four package-private factories
 * that call InterceptorHelper. The no-argument log methods read the assertion status and message
 * from the delegate's interceptor, logging a recorded failure in place of the requested level.
 */
package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

import org.assertj.core.api.AbstractCharSequenceAssert;

public class FluentStringAssert extends AbstractCharSequenceAssert<FluentStringAssert, String> implements AssertAdditions<FluentStringAssert> {

    /**
     * The delegate that receives all identification and message-logging calls. It is assigned
     * once, in the constructor.
     */
    private AssertAdditions<FluentStringAssert> assertAdditions;

    FluentStringAssert(final String actual) {
        super(actual, FluentStringAssert.class);
        // Built after the AssertJ base has stored the string, so the delegate wraps this instance
        // and the same value.
        assertAdditions = new AssertAdditionsImpl<>(this, actual);
    }

    /**
     * The four factories are identical apart from the InterceptorHelper method used. Each passes
     * this class and the untyped value.
     */
    static FluentStringAssert get(final Object actual) {
        return InterceptorHelper.get(FluentStringAssert.class, actual);
    }

    static FluentStringAssert getSoft(final Object actual) {
        return InterceptorHelper.getSoft(FluentStringAssert.class, actual);
    }

    static FluentStringAssert getSkip(final Object actual) {
        return InterceptorHelper.getSkip(FluentStringAssert.class, actual);
    }

    static FluentStringAssert getSoftSkip(final Object actual) {
        return InterceptorHelper.getSoftSkip(FluentStringAssert.class, actual);
    }

    @Override
    public FluentStringAssert withIdentificationData(final IdentificationData identificationData) {
        return assertAdditions.withIdentificationData(identificationData);
    }

    @Override
    public FluentStringAssert withIdentificationData(final IdentificationDataBuilder identificationDataBuilder) {
        return assertAdditions.withIdentificationData(identificationDataBuilder);
    }

    @Override
    public IdentificationData getIdentificationData() {
        return assertAdditions.getIdentificationData();
    }

    @Override
    public FluentStringAssert log(final String message) {
        return assertAdditions.log(message);
    }

    @Override
    public FluentStringAssert logInfo(final String message) {
        return assertAdditions.logInfo(message);
    }

    @Override
    public FluentStringAssert logDebug(final String message) {
        return assertAdditions.logDebug(message);
    }

    @Override
    public FluentStringAssert logTrace(final String message) {
        return assertAdditions.logTrace(message);
    }

    @Override
    public FluentStringAssert logError(final String message) {
        return assertAdditions.logError(message);
    }

    @Override
    public FluentStringAssert logWarn(final String message) {
        return assertAdditions.logWarn(message);
    }

    /**
     * Calls the no-argument logInfo, so a recorded failure is logged in place of the info message.
     */
    public FluentStringAssert log() {
        return logInfo();
    }

    public FluentStringAssert logInfo() {
        // logFailures returns true once it has handled a recorded status. For example, a
        // skip-exception status produces a warn line, and this method then returns without an info
        // line.
        if (logFailures()) {
            return this;
        }
        return logInfo(getLogMessage());
    }

    public FluentStringAssert logDebug() {
        if (logFailures()) {
            return this;
        }
        return logDebug(getLogMessage());
    }

    public FluentStringAssert logTrace() {
        if (logFailures()) {
            return this;
        }
        return logTrace(getLogMessage());
    }

    /**
     * Delegates to FluentAssertApi.assertSaved and returns this for chaining.
     */
    public FluentStringAssert assertSaved() {
        FluentAssertApi.assertSaved();
        return this;
    }

    /**
     * Reports any recorded status. The skip-exception test comes first and wins over
     * IdentifiableAssertionError, and a status of another type is not logged, though true is still
     * returned so the caller's own line is suppressed.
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
     * Joins a fixed "{} " prefix with the interceptor's message, and the level methods receive the
     * joined string as is.
     */
    private String getLogMessage() {
        return "{} " + getInterceptorAutomaticAssertLogging().getAssertLoggingMessage();
    }

    /**
     * The no-argument log methods call methods on the interceptor stored here, so it must be set
     * before they run.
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
