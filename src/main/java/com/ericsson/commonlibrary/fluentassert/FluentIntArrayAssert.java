package com.ericsson.commonlibrary.fluentassert;

import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationDataBuilder;

import org.assertj.core.api.AbstractIntArrayAssert;

/**
 * Assertion class that extends {@link AbstractIntArrayAssert<FluentIntArrayAssert>} 
 * from the assertj library. This class also adds on the the presence of the 
 * AssertAdditions API methods. 
 */
public class FluentIntArrayAssert extends AbstractIntArrayAssert<FluentIntArrayAssert> implements AssertAdditions<FluentIntArrayAssert>{

    private AssertAdditions<FluentIntArrayAssert> assertAdditions;
    
    /**
     * creates a new <code>{@link FluentIntArrayAssert}</code> to make assertions on actual int[].
     * @param actual the int[] we want to to make assertions on.
     */
    FluentIntArrayAssert(final int[] actual) {
        super(actual, FluentIntArrayAssert.class);
        // The helper is built only after super() returns, because it is handed this object and the
        // same array the assertion checks.
        assertAdditions = new AssertAdditionsImpl<>(this, actual);
    }

    /**
     * Uses the InterceptorHelper to apply automatic assertion calling logic for the purpose of interception.
     * @param actual the intArray we want to to make assertions on.
     * @return an intArray which represents the actual being passed into it. The returned intArray
     * 			may be a proxy of this intArray or a new object. The default case is for an
     * 			new intArray to be created .
     */
    static FluentIntArrayAssert get(final Object actual) {
        // The result may be a proxy rather than a plain instance, so callers should use the
        // returned object and not build one with the constructor.
        return InterceptorHelper.get(FluentIntArrayAssert.class, actual);
    }
    
    /**
     * Uses the InterceptorHelper to apply automatic assertion calling logic for the purpose of Soft Assertion interception. 
     * {@link #InterceptorHelper.get()}
     * @param actual the intArray we want to to make assertions on.
     * @return an assertAdditions which represents the actual being passed into it. The returned assertAddition
     * 			may be a proxy of this assertAdditions or a new object. The default case is for an
     * 			new intArray to be created .
     */
    static FluentIntArrayAssert getSoft(final Object actual) {
        return InterceptorHelper.getSoft(FluentIntArrayAssert.class, actual);
    }
    
    /**
     * Uses the InterceptorHelper to apply automatic assertion calling logic for the purpose of Failure Skip interception. 
     * {@link #InterceptorHelper.get()}
     * @param actual the intArray we want to to make assertions on.
     * @return an assertAdditions which represents the actual being passed into it. The returned assertAddition
     * 			may be a proxy of this assertAdditions or a new object. The default case is for an
     * 			new intArray to be created .
     */
    static FluentIntArrayAssert getSkip(final Object actual) {
        return InterceptorHelper.getSkip(FluentIntArrayAssert.class, actual);
    }

    /**
     * Uses the InterceptorHelper to apply automatic assertion calling logic for the purpose of Soft Assertion and Failure Skip interception. 
     * {@link #InterceptorHelper.get()}
     * @param actual the intArray we want to to make assertions on.
     * @return an assertAdditions which represents the actual being passed into it. The returned assertAddition
     * 			may be a proxy of this assertAdditions or a new object. The default case is for an
     * 			new intArray to be created .
     */
    static FluentIntArrayAssert getSoftSkip(final Object actual) {
        return InterceptorHelper.getSoftSkip(FluentIntArrayAssert.class, actual);
    }
    
    @Override
    public FluentIntArrayAssert withIdentificationData(final IdentificationData identificationData) {
        return assertAdditions.withIdentificationData(identificationData);
    }

    @Override
    public FluentIntArrayAssert withIdentificationData(final IdentificationDataBuilder identificationDataBuilder) {
        return assertAdditions.withIdentificationData(identificationDataBuilder);
    }

    @Override
    public IdentificationData getIdentificationData() {
        return assertAdditions.getIdentificationData();
    }

    @Override
    public FluentIntArrayAssert log(final String message) {
        return assertAdditions.log(message);
    }

    @Override
    public FluentIntArrayAssert logInfo(final String message) {
        return assertAdditions.logInfo(message);
    }

    @Override
    public FluentIntArrayAssert logDebug(final String message) {
        return assertAdditions.logDebug(message);
    }

    @Override
    public FluentIntArrayAssert logTrace(final String message) {
        return assertAdditions.logTrace(message);
    }

    @Override
    public FluentIntArrayAssert logError(final String message) {
        return assertAdditions.logError(message);
    }

    @Override
    public FluentIntArrayAssert logWarn(final String message) {
        return assertAdditions.logWarn(message);
    }

    public FluentIntArrayAssert log(){
        // The no-argument log() is the same as logInfo(), so it also logs failures at error or
        // warn level instead of info.
        return logInfo();
    }

    public FluentIntArrayAssert logInfo(){
        // When the interceptor already holds an assertion status, the failure is logged at warn or
        // error level and the info message is not written a second time.
        if(logFailures()){
            return this;
        }
        return logInfo(getLogMessage());
    }

    public FluentIntArrayAssert logDebug(){
        if(logFailures()){
            return this;
        }
        return logDebug(getLogMessage());
    }

    public FluentIntArrayAssert logTrace(){
        if(logFailures()){
            return this;
        }
        return logTrace(getLogMessage());
    }
    public FluentIntArrayAssert assertSaved() {
        // Returns this so the chain can go on after the saved assertions are checked.
        FluentAssertApi.assertSaved();
        return this;
    }
    /**
     * This method logs when assert is failed either error or warn and returns true. If assert passed
     * it returns false. 
     * @return true if the assertion failed, otherwise false.
     */
    private boolean logFailures() {
        // Any non-null status counts as a failure, and true is returned even when the status is
        // neither a skip nor an IdentifiableAssertionError, in which case nothing is logged.
        if (getInterceptorAutomaticAssertLogging().getAssertionStatus() != null) {
            // The skip check comes first, so a skip status is logged as a warning even when it is
            // also an IdentifiableAssertionError.
            if(isFailureSkipException()) {
                logWarn(getLogMessage());
            } else if (getInterceptorAutomaticAssertLogging().getAssertionStatus() instanceof IdentifiableAssertionError) {
                logError(getLogMessage());
            }
            return true;
        }
        return false;
    }

    /**
     * This method verifies if the exception type is for the frameworks skip or not.
     * @return true if it is a skip exception, otherwise returns false.
     */
    private boolean isFailureSkipException() {
        return FrameworkAbstractionHelper.isSkipException(getInterceptorAutomaticAssertLogging().getAssertionStatus());
    }

    /**
     * This method returns log message calling getInterceptorAutomaticAssertLogging()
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
