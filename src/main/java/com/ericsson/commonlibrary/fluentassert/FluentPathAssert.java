/*
 * Wraps an AssertJ path assertion so that it also carries identification data and can log its own
 * outcome. Every identification and message-logging call is forwarded to one AssertAdditionsImpl,
 * which is built around this object and the path under test. Each of those calls returns an
 * assertion so calls can be chained. Instances come from four package-private factories that pass
 * the class and the value to InterceptorHelper. The no-argument log methods read an assertion
 * status and a message from the interceptor held by the delegate, so that interceptor must be set
 * before they run.
 */
package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

import java.nio.file.Path;

import org.assertj.core.api.AbstractPathAssert;

public class FluentPathAssert extends AbstractPathAssert<FluentPathAssert> implements AssertAdditions<FluentPathAssert> {

    /**
     * The single delegate that every forwarding method below shares. It is assigned once, in the
     * constructor.
     */
    private AssertAdditions<FluentPathAssert> assertAdditions;

    FluentPathAssert(final Path actual) {
        super(actual, FluentPathAssert.class);
        // Runs after the AssertJ constructor has stored the path. The delegate gets this instance
        // and the same path, and the overrides return its results unchanged.
        assertAdditions = new AssertAdditionsImpl<>(this, actual);
    }

    /**
     * The four factories differ only in which InterceptorHelper method they call. Each passes this
     * class and the untyped value, and leaves any check of that value to the helper.
     */
    static FluentPathAssert get(final Object actual) {
        return InterceptorHelper.get(FluentPathAssert.class, actual);
    }

    static FluentPathAssert getSoft(final Object actual) {
        return InterceptorHelper.getSoft(FluentPathAssert.class, actual);
    }

    static FluentPathAssert getSkip(final Object actual) {
        return InterceptorHelper.getSkip(FluentPathAssert.class, actual);
    }

    static FluentPathAssert getSoftSkip(final Object actual) {
        return InterceptorHelper.getSoftSkip(FluentPathAssert.class, actual);
    }

    @Override
    public FluentPathAssert withIdentificationData(final IdentificationData identificationData) {
        return assertAdditions.withIdentificationData(identificationData);
    }

    @Override
    public FluentPathAssert withIdentificationData(final IdentificationDataBuilder identificationDataBuilder) {
        return assertAdditions.withIdentificationData(identificationDataBuilder);
    }

    @Override
    public IdentificationData getIdentificationData() {
        return assertAdditions.getIdentificationData();
    }

    @Override
    public FluentPathAssert log(final String message) {
        return assertAdditions.log(message);
    }

    @Override
    public FluentPathAssert logInfo(final String message) {
        return assertAdditions.logInfo(message);
    }

    @Override
    public FluentPathAssert logDebug(final String message) {
        return assertAdditions.logDebug(message);
    }

    @Override
    public FluentPathAssert logTrace(final String message) {
        return assertAdditions.logTrace(message);
    }

    @Override
    public FluentPathAssert logError(final String message) {
        return assertAdditions.logError(message);
    }

    @Override
    public FluentPathAssert logWarn(final String message) {
        return assertAdditions.logWarn(message);
    }

    /**
     * Goes to the no-argument logInfo, so the failure handling and the info level apply.
     * log(String), by contrast, forwards straight to the delegate.
     */
    public FluentPathAssert log() {
        return logInfo();
    }

    public FluentPathAssert logInfo() {
        // When a status has been recorded, logFailures has already written a warn or error line,
        // so the info line is skipped. For example, an IdentifiableAssertionError status yields
        // one error line and no info line.
        if (logFailures()) {
            return this;
        }

        return logInfo(getLogMessage());
    }

    public FluentPathAssert logDebug() {
        if (logFailures()) {
            return this;
        }
        return logDebug(getLogMessage());
    }

    public FluentPathAssert logTrace() {
        if (logFailures()) {
            return this;
        }
        return logTrace(getLogMessage());
    }

    /**
     * Calls FluentAssertApi.assertSaved and returns this, so the call can close a chain.
     */
    public FluentPathAssert assertSaved() {
        FluentAssertApi.assertSaved();
        return this;
    }

    /**
     * Returns true whenever the interceptor holds any status. The skip check runs first, so it
     * wins over IdentifiableAssertionError. A status of any other type writes nothing but still
     * suppresses the caller's normal line.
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
     * The leading "{} " stays in the text handed to the delegate's log methods, and the rest of
     * the text comes from the interceptor.
     */
    private String getLogMessage() {
        return "{} " + getInterceptorAutomaticAssertLogging().getAssertLoggingMessage();
    }

    /**
     * Stores the interceptor in the delegate. The no-argument log methods call methods on whatever
     * getInterceptorAutomaticAssertLogging returns, so it must be set before they are used.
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
