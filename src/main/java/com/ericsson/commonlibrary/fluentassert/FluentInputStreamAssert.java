package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

import java.io.InputStream;

import org.assertj.core.api.AbstractInputStreamAssert;

/**
 * Assertion class that extends {@link AbstractInputStreamAssert} from the
 * assertj library. This class also adds on the the presence of the
 * assertAdditions API methods.
 */
public class FluentInputStreamAssert extends AbstractInputStreamAssert<FluentInputStreamAssert, InputStream> implements
        AssertAdditions<FluentInputStreamAssert> {

    private AssertAdditions<FluentInputStreamAssert> assertAdditions;

    /**
     * Creates a new <code>{@link FluentInputStreamAssert}</code> to make
     * assertions on actual InputStream.
     * 
     * @param actual
     *            the input stream to verify.
     */
    FluentInputStreamAssert(final InputStream actual) {
        super(actual, FluentInputStreamAssert.class);
        // The helper is built only after super() returns, because it is handed this object and the
        // same stream the assertion checks.
        assertAdditions = new AssertAdditionsImpl<>(this, actual);
    }

    /**
     * Uses the InterceptorHelper to apply automatic assertion calling logic for
     * the purpose of interception.
     * 
     * @param actual
     *            the inputStream we want to to make assertions on.
     * @return an inputStream which represents the actual being passed into it.
     *         The returned inputStream may be a proxy of this inputStream or a
     *         new object. The default case is for an new inputStream to be
     *         created .
     */
    static FluentInputStreamAssert get(final Object actual) {
        // The result may be a proxy rather than a plain instance, so callers should use the
        // returned object and not build one with the constructor.
        return InterceptorHelper.get(FluentInputStreamAssert.class, actual);
    }

    /**
     * Uses the InterceptorHelper to apply automatic assertion calling logic for
     * the purpose of Soft Assertion interception.
     * {@link #InterceptorHelper.get()}
     * 
     * @param actual
     *            the inputStream we want to to make assertions on.
     * @return an assertAdditions which represents the actual being passed into
     *         it. The returned assertAdditions may be a proxy of this
     *         assertAdditions or a new object. The default case is for an new
     *         inputStream to be created .
     */
    static FluentInputStreamAssert getSoft(final Object actual) {
        return InterceptorHelper.getSoft(FluentInputStreamAssert.class, actual);
    }

    /**
     * Uses the InterceptorHelper to apply automatic assertion calling logic for
     * the purpose of Failure Skip interception.
     * {@link #InterceptorHelper.get()}
     * 
     * @param actual
     *            the inputStream we want to to make assertions on.
     * @return an assertAdditions which represents the actual being passed into
     *         it. The returned assertAdditions may be a proxy of this
     *         assertAdditions or a new object. The default case is for an new
     *         inputStream to be created .
     */
    static FluentInputStreamAssert getSkip(final Object actual) {
        return InterceptorHelper.getSkip(FluentInputStreamAssert.class, actual);
    }

    /**
     * Uses the InterceptorHelper to apply automatic assertion calling logic for
     * the purpose of Soft Assertion and Failure Skip interception.
     * {@link #InterceptorHelper.get()}
     * 
     * @param actual
     *            the inputStream we want to to make assertions on.
     * @return an assertAdditions which represents the actual being passed into
     *         it. The returned assertAdditions may be a proxy of this
     *         assertAdditions or a new object. The default case is for an new
     *         inputStream to be created .
     */
    static FluentInputStreamAssert getSoftSkip(final Object actual) {
        return InterceptorHelper.getSoftSkip(FluentInputStreamAssert.class, actual);
    }

    @Override
    public FluentInputStreamAssert withIdentificationData(final IdentificationData identificationData) {
        return assertAdditions.withIdentificationData(identificationData);
    }

    @Override
    public FluentInputStreamAssert withIdentificationData(final IdentificationDataBuilder identificationDataBuilder) {
        return assertAdditions.withIdentificationData(identificationDataBuilder);
    }

    @Override
    public IdentificationData getIdentificationData() {
        return assertAdditions.getIdentificationData();
    }

    @Override
    public FluentInputStreamAssert log(final String message) {
        return assertAdditions.log(message);
    }

    @Override
    public FluentInputStreamAssert logInfo(final String message) {
        return assertAdditions.logInfo(message);
    }

    @Override
    public FluentInputStreamAssert logDebug(final String message) {
        return assertAdditions.logDebug(message);
    }

    @Override
    public FluentInputStreamAssert logTrace(final String message) {
        return assertAdditions.logTrace(message);
    }

    @Override
    public FluentInputStreamAssert logError(final String message) {
        return assertAdditions.logError(message);
    }

    @Override
    public FluentInputStreamAssert logWarn(final String message) {
        return assertAdditions.logWarn(message);
    }

    public FluentInputStreamAssert log() {
        // The no-argument log() is the same as logInfo(), so it also logs failures at error or
        // warn level instead of info.
        return logInfo();
    }

    public FluentInputStreamAssert logInfo() {
        // When the interceptor already holds an assertion status, the failure is logged at warn or
        // error level and the info message is not written a second time.
        if (logFailures()) {
            return this;
        }
        return logInfo(getLogMessage());
    }

    public FluentInputStreamAssert logDebug() {
        if (logFailures()) {
            return this;
        }
        return logDebug(getLogMessage());
    }

    public FluentInputStreamAssert logTrace() {
        if (logFailures()) {
            return this;
        }
        return logTrace(getLogMessage());
    }

    public FluentInputStreamAssert assertSaved() {
        // Returns this so the chain can go on after the saved assertions are checked.
        FluentAssertApi.assertSaved();
        return this;
    }

    /**
     * This method logs when assert is failed either error or warn and returns
     * true. If assert passed it returns false.
     * 
     * @return true if the assertion failed, otherwise false.
     */
    private boolean logFailures() {
        // Any non-null status counts as a failure, and true is returned even when the status is
        // neither a skip nor an IdentifiableAssertionError, in which case nothing is logged.
        if (getInterceptorAutomaticAssertLogging().getAssertionStatus() != null) {
            // The skip check comes first, so a skip status is logged as a warning even when it is
            // also an IdentifiableAssertionError.
            if (isFailureSkipException()) {
                logWarn(getLogMessage());
            } else if (getInterceptorAutomaticAssertLogging().getAssertionStatus() instanceof IdentifiableAssertionError) {
                logError(getLogMessage());
            }
            return true;
        }
        return false;
    }

    /**
     * This method verifies if the exception type is for the frameworks skip or
     * not.
     * 
     * @return true if it is a skip exception, otherwise returns false.
     */
    private boolean isFailureSkipException() {
        return FrameworkAbstractionHelper.isSkipException(getInterceptorAutomaticAssertLogging().getAssertionStatus());
    }

    /**
     * This method returns log message calling
     * getInterceptorAutomaticAssertLogging()
     * 
     * @return log message
     */
    private String getLogMessage() {
        // The leading "{}" is a placeholder that the logging call fills in, so it must stay at the
        // start of the message.
        return "{} " + getInterceptorAutomaticAssertLogging().getAssertLoggingMessage();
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
