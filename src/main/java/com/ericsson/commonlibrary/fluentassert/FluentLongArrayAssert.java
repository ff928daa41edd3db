/*
 * Extends AssertJ's long-array assertion with identification data and logging, handing both to an
 * AssertAdditionsImpl constructed with this assert and the array under test. The package-private
 * factories let InterceptorHelper do the construction. The interceptor stored by the delegate
 * exposes an assertion status and a message. The no-argument log methods log that message at the
 * requested level when the status is null; a skip exception becomes a warning, an
 * IdentifiableAssertionError an error, and any other status logs nothing.
 */
package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

import org.assertj.core.api.AbstractLongArrayAssert;

/**
 * Class adding additions to AbstractLongArrayAssert
 */
public class FluentLongArrayAssert extends AbstractLongArrayAssert<FluentLongArrayAssert> implements AssertAdditions<FluentLongArrayAssert> {
    /**
     * Single delegate behind every AssertAdditions method; it keeps the identification data and
     * the interceptor.
     */
    private AssertAdditions<FluentLongArrayAssert> assertAdditions;

    FluentLongArrayAssert(final long[] actual) {
        super(actual, FluentLongArrayAssert.class);
        // Assigned once super() returns; methods that delegate would see null before this line.
        assertAdditions = new AssertAdditionsImpl<FluentLongArrayAssert>(this, actual);
    }

    /**
     * The four factories share one shape and differ only in which InterceptorHelper method builds
     * the instance from the class literal and untyped actual value.
     */
    static FluentLongArrayAssert get(final Object actual) {
        return InterceptorHelper.get(FluentLongArrayAssert.class, actual);
    }

    static FluentLongArrayAssert getSoft(final Object actual) {
        return InterceptorHelper.getSoft(FluentLongArrayAssert.class, actual);
    }

    static FluentLongArrayAssert getSkip(final Object actual) {
        return InterceptorHelper.getSkip(FluentLongArrayAssert.class, actual);
    }

    static FluentLongArrayAssert getSoftSkip(final Object actual) {
        return InterceptorHelper.getSoftSkip(FluentLongArrayAssert.class, actual);
    }

    /**
     * The delegate supplies the result of each forwarding method, returned as is.
     */
    @Override
    public FluentLongArrayAssert withIdentificationData(final IdentificationData identificationData) {
        return this.assertAdditions.withIdentificationData(identificationData);
    }

    @Override
    public FluentLongArrayAssert withIdentificationData(final IdentificationDataBuilder identificationDataBuilder) {
        return this.assertAdditions.withIdentificationData(identificationDataBuilder);
    }

    @Override
    public IdentificationData getIdentificationData() {
        return this.assertAdditions.getIdentificationData();
    }

    @Override
    public FluentLongArrayAssert log(final String message) {
        return this.assertAdditions.log(message);
    }

    @Override
    public FluentLongArrayAssert logInfo(final String message) {
        return this.assertAdditions.logInfo(message);
    }

    @Override
    public FluentLongArrayAssert logDebug(final String message) {
        return this.assertAdditions.logDebug(message);
    }

    @Override
    public FluentLongArrayAssert logTrace(final String message) {
        return this.assertAdditions.logTrace(message);
    }

    @Override
    public FluentLongArrayAssert logError(final String message) {
        return this.assertAdditions.logError(message);
    }

    @Override
    public FluentLongArrayAssert logWarn(final String message) {
        return this.assertAdditions.logWarn(message);
    }

    /**
     * Convenience method representing {@code logInfo()}
     *
     * @return this
     */
    public FluentLongArrayAssert log() {
        // Same as logInfo(), including its early return on a failure status.
        return logInfo();
    }

    /**
     * Convenience method converting a passing assert to info level message
     *
     * @return this
     */
    public FluentLongArrayAssert logInfo() {
        // Example: with a null status the message is logged at info; with an
        // IdentifiableAssertionError status it is logged at error, and this returns with no info
        // line.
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
    public FluentLongArrayAssert logDebug() {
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
    public FluentLongArrayAssert logTrace() {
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
    public FluentLongArrayAssert assertSaved() {
        // The save happens in FluentAssertApi's static method and does not depend on this assert.
        FluentAssertApi.assertSaved();
        return this;
    }

    /**
     * Only a null status returns false. Any other status returns true, whether it was logged as
     * warn or error or not logged because it matched neither test.
     */
    private boolean logFailures() {
        if (getInterceptorAutomaticAssertLogging().getAssertionStatus() != null) {
            // Checked ahead of IdentifiableAssertionError, so a status matching both is logged as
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
        // All outcomes share this text; only the log level varies.
        return "{} " + getInterceptorAutomaticAssertLogging().getAssertLoggingMessage();
    }

    @Override
    public void setInterceptorAutomaticAssertLogging(final InterceptorHelper.InterceptorAutomaticAssertLogging interceptor) {
        this.assertAdditions.setInterceptorAutomaticAssertLogging(interceptor);
    }

    /**
     * logFailures() and getLogMessage() dereference this result directly, so it must be non-null
     * once they are used.
     */
    @Override
    public InterceptorHelper.InterceptorAutomaticAssertLogging getInterceptorAutomaticAssertLogging() {
        return this.assertAdditions.getInterceptorAutomaticAssertLogging();
    }
}
