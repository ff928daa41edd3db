package com.ericsson.commonlibrary.utilities;

import com.ericsson.commonlibrary.fluentassert.FluentAssertApi;
import com.ericsson.msran.helpers.HelperResult;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.testng.Assert;

/**
 * Template class to provide result to other classes
 * <p>Example use:</p>
 * <pre> {@code
 *     public List<Result<String>> exampleMethod(List<String> inputList){
 *       List<Result<String>> resultList = new ArrayList<>();
 *       for (String inputString : inputList) {
 *          // Do Something using inputString. An Exception occurred:
 *          resultList.add(Result.failure(inputString, someException.getMessage()));
 *       }
 *       return resultList;
 *     }
 *   }
 *
 *   // Optionally using the compileResults to create a result
 *   Result<String> aggregateResult = Result.compileResults(exampleMethod(someInputList));
 *   System.out.println(aggregateResult);  // This will print the complete list
 *
 *   // To get the list of failed Strings (without Result wrapper):
 *   List<String> failedStrings = exampleMethod(someInputList).stream()
 *      .filter(stringResult -> stringResult.isFailure())
 *      .map(stringResult -> stringResult.getValue())
 *      .collect(Collectors.toList());
 *  } </pre>
 *
 * @param <T>
 *            Value type to be transferred in the Result
 */
public final class Result<T> {

    /**
     * Declaration order sets the ordinal, so reordering these constants changes any comparison or
     * serialization that relies on ordinal values.
     */
    public enum Status {
        SKIPPED, SUCCESS, FAILURE
    }

    /**
     * A prepared success result with null value
     */
    public static final Result SUCCESS = success();

    /**
     * A prepared failure result with null value
     */
    public static final Result FAILURE = failure();

    /**
     * A prepared skipped result with null value
     */
    public static final Result SKIPPED = skipped();

    /**
     * All four fields are final and set only in the private constructor, so an instance never
     * changes after one of the factory methods builds it.
     */
    private final Status status;
    private final T value;
    private final Throwable throwable;
    private final String additionalInfo;

    /**
     * Every factory funnels through here. No argument is checked, so a null status is stored as is
     * and only fails later in the status.equals calls of the soft asserts.
     */
    private Result(final Status status, final T value, final Throwable throwable, final String additionalInfo) {
        this.value = value;
        this.status = status;
        this.throwable = throwable;
        this.additionalInfo = additionalInfo;
    }

    /**
     * Prepares the success state with null result
     *
     * @return Result object with SUCCESS state
     */
    public static Result<Void> success() {
        return new Result<Void>(Status.SUCCESS, null, null, null);
    }

    /**
     * Prepares the success state with result value
     *
     * @param value
     *            Any values to store as result
     * @param <T>
     *            Value type
     * @return returns a Result object with SUCCESS state
     */
    public static <T> Result<T> success(final T value) {
        return new Result<T>(Status.SUCCESS, value, null, null);
    }

    /**
     * Prepares the success state with result value
     * <p>
     * Example use: Result<String> testResult = Result.success(objectToCheck,
     * "Object is a string"):
     *
     * @param value
     *            Any values to store as result.
     * @param additionalInfo
     *            possible additional information in String format (may be used
     *            e.g. with error messages or simple log messages)
     * @param <T>
     *            Value type
     * @return returns a Result object with SUCCESS state and with the wrapped
     *         value and additional info.
     */
    public static <T> Result<T> success(final T value, final String additionalInfo) {
        return new Result<T>(Status.SUCCESS, value, null, additionalInfo);
    }

    /**
     * Prepares a skipped state with null result
     *
     * @return returns a Result object with SKIPPED state
     */
    public static Result<Void> skipped() {
        return new Result<Void>(Status.SKIPPED, null, null, null);
    }

    /**
     * Prepares a skipped state with result
     *
     * @param value
     *            any values to store as result
     * @param <T>
     *            Value type
     * @return returns a Result object with SKIPPED state
     */
    public static <T> Result<T> skipped(final T value) {
        return new Result<T>(Status.SKIPPED, value, null, null);
    }

    /**
     * Prepares a skipped state with null result but with Throwable
     *
     * @param throwable
     *            throwable to store
     * @return returns a Result object with SKIPPED state
     */
    public static Result<Void> skipped(final Throwable throwable) {
        return new Result<Void>(Status.SKIPPED, null, throwable, null);
    }

    /**
     * Prepares the skip state with result value and additional info
     * <p>
     * Example use:
     * Result<String> testResult = Result.skipped(requiredValue,
     * "Skipped because requiredValue is missing")
     *
     * @param value
     *            any values to store as result
     * @param additionalInfo
     *            possible additional information in String format (may be used e.g. with
     *            error messages or simple log messages)
     *
     * @return returns a Result object with skipped state and with the wrapped value
     */
    public static <T> Result<T> skipped(final T value, final String additionalInfo) {
        return new Result<T>(Status.SKIPPED, value, null, additionalInfo);
    }

    /**
     * Prepares the skip state with result value and Throwable
     *
     * @param value
     *            any values to store as result
     * @param throwable
     *            throwable to store
     * @return returns a Result object with skipped state
     */
    public static <T> Result<T> skipped(final T value, final Throwable throwable) {
        return new Result<T>(Status.SKIPPED, value, throwable, null);
    }

    /**
     * Prepares the skip state with Throwable and additional info
     * <p>
     * Example use:
     * Result<String> testResult = Result.skipped(myException, "Skipped because myException occurred")
     *
     * @param throwable
     *            throwable to store
     * @param additionalInfo
     *            possible additional information in String format (may be used e.g. with
     *            error messages or simple log messages).
     *
     * @return returns a Result object with SKIPPED state and with the wrapped Throwable.
     */
    public static Result<Void> skipped(final Throwable throwable, final String additionalInfo) {
        return new Result<Void>(Status.SKIPPED, null, throwable, additionalInfo);
    }

    /**
     * Prepares the skip state with result value, Throwable and additional info
     * <p>
     * Example use:
     * Result<String> testResult = Result.skipped(requiredValue, myException, "Skipped because requiredValue is missing and myException occurred")
     *
     * @param value
     *            any values to store as result
     * @param throwable
     *            throwable to store
     * @param additionalInfo
     *            possible additional information in String format (may be used e.g. with
     *            error messages or simple log messages).
     *
     * @return returns a Result object with SKIPPED state and with the wrapped value, Throwable
     *         and additional info.
     */
    public static <T> Result<T> skipped(final T value, final Throwable throwable, final String additionalInfo) {
        return new Result<T>(Status.SKIPPED, value, throwable, additionalInfo);
    }

    /**
     * Prepares a failure state with null result
     *
     * @return returns a Result object with failure state
     */
    public static Result<Void> failure() {
        return new Result<Void>(Status.FAILURE, null, null, null);
    }

    /**
     * Prepares a failure state with result
     *
     * @param value
     *            any values to store as result
     * @param <T>
     *            Value type
     * @return returns a Result object with failure state
     */
    public static <T> Result<T> failure(final T value) {
        return new Result<T>(Status.FAILURE, value, null, null);
    }

    /**
     * Prepares a failure state with null result but with Throwable
     *
     * @param throwable
     *            throwable to store
     * @return returns a Result object with failure state
     */
    public static Result<Void> failure(final Throwable throwable) {
        return new Result<Void>(Status.FAILURE, null, throwable, null);
    }

    /**
     * Prepares the failure state with result value and additional info
     * <p>
     * Example use:
     * Result<String> testResult = Result.failure(objectToCheck, "Object check failed")
     *
     * @param value
     *            any values to store as result
     * @param additionalInfo
     *            possible additional information in String format (may be used e.g. with
     *            error messages or simple log messages)
     *
     * @return returns a Result object with failure state and with the wrapped value
     */
    public static <T> Result<T> failure(final T value, final String additionalInfo) {
        return new Result<T>(Status.FAILURE, value, null, additionalInfo);
    }

    /**
     * Prepares the failure state with result value and Throwable
     *
     * @param value
     *            any values to store as result
     * @param throwable
     *            throwable to store
     * @return returns a Result object with failure state
     */
    public static <T> Result<T> failure(final T value, final Throwable throwable) {
        return new Result<T>(Status.FAILURE, value, throwable, null);
    }

    /**
     * Prepares the failure state with Throwable and additional info
     * <p>
     * Example use:
     * Result<String> testResult = Result.failure(myException, "Check failed because myException occurred")
     *
     * @param throwable
     *            throwable to store
     * @param additionalInfo
     *            possible additional information in String format (may be used e.g. with
     *            error messages or simple log messages)
     *
     * @return returns a Result object with failure state and with the wrapped Throwable.
     */
    public static Result<Void> failure(final Throwable throwable, final String additionalInfo) {
        return new Result<Void>(Status.FAILURE, null, throwable, additionalInfo);
    }


    /**
     * Prepares the failure state with result value, Throwable and additional info
     * <p>
     * Example use:
     * Result<String> testResult = Result.failure(requiredValue, myException, "Check failed because requiredValue is missing and myException occurred")
     *
     * @param value
     *            any values to store as result
     * @param throwable
     *            throwable to store
     * @param additionalInfo
     *            possible additional information in String format (may be used e.g. with
     *            error messages or simple log messages).
     *
     * @return returns a Result object with FAILURE state and with the wrapped value, Throwable
     *         and additional info.
     */
    public static <T> Result<T> failure(final T value, final Throwable throwable, final String additionalInfo) {
        return new Result<T>(Status.FAILURE, value, throwable, additionalInfo);
    }

    /**
     * Convert a HelperResult to a Result
     *
     * @param helperResult
     *            Result to convert
     * @return Result object
     */
    public static Result<String> convertFromHelperResult(final HelperResult helperResult) {
        // The message is read before the status checks so that every branch wraps the same text as
        // its value.
        final String message = helperResult.getMessage();
        // Success is tested before skipped, so a helper result reporting both maps to SUCCESS.
        // Anything neither successful nor skipped becomes FAILURE.
        if (helperResult.isSuccessful()) {
            return success(message);
        } else if (helperResult.isSkipped()) {
            return skipped(message);
        } else {
            return failure(message);
        }
    }

    /**
     * Convert a TypedHelperResult<T> to a Result<T>
     *
     * @param result
     *            Result to convert
     * @param <T>
     * @return converted Result
     */
    public static <T> Result<T> convertFromTypedHelperResult(final HelperResult.TypedHelperResult<T> result) {
        // Unlike the untyped conversion, the typed payload becomes the value and the helper
        // message moves into additionalInfo.
        final T data = result.getResult();
        final String message = result.getMessage();
        if (result.isSuccessful()) {
            return success(data, message);
        } else if (result.isSkipped()) {
            return skipped(data, message);
        } else {
            return failure(data, message);
        }
    }

    /**
     * Return true (false) if result is (not) successful.
     * <p>
     * Example use:
     * Result testResult = Result.success()
     * Result result = mySkipFailSuccessMethodReturningResult();
     * assertThat(result.isSuccess()).isEqualTo(testResult.isSuccess());
     * assertThat(result).isEqualTo(testResult);
     *
     * @return true (false) if result == SUCCESS.
     */
    public boolean isSuccess() {
        if (status == Status.SUCCESS) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Return true (false) if result is (not) failure.
     * <p>
     * Example use:
     * Result testResult = Result.failure()
     * Result result = mySkipFailSuccessMethodReturningResult();
     * assertThat(result.isFailure()).isEqualTo(testResult.isFailure());
     * assertThat(result).isEqualTo(testResult);
     *
     * @return true (false) if result == FAILURE.
     */
    public boolean isFailure() {
        if (status == Status.FAILURE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Return true (false) if result is (not) skipped.
     * <p>
     * Example use:
     * Result testResult = Result.skipped()
     * Result result = mySkipFailSuccessMethodReturningResult();
     * assertThat(result.isSkipped()).isEqualTo(testResult.isSkipped());
     * assertThat(result).isEqualTo(testResult);
     *
     * @return true (false) if result == SKIPPED.
     */
    public boolean isSkipped() {
        if (status == Status.SKIPPED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Return true (false) if result is successful or skipped.
     * <p>
     * Example use:
     * assertThat(myMethodReturningResult().isSuccessOrSkipped()).isTrue();
     *
     * @return true (false) if result == SUCCESS || SKIPPED.
     */
    public boolean isSuccessOrSkipped() {
        if (status == Status.SUCCESS || status == Status.SKIPPED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Return true (false) if result has (no) associated value
     * <p>
     * Example use:
     * assertThat(myMethodReturningResult().hasValue()).isTrue();
     *
     * @return true (false) if result object has (no) associated value.
     */
    public boolean hasValue() {
        // Only null counts as no value. An empty string or empty collection still returns true.
        if (value != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Return true (false) if result has (no) associated Throwable
     * <p>
     * Example use:
     * assertThat(myMethodReturningResult().hasThrowable()).isFalse();
     *
     * @return true (false) if result object has (no) associated Throwable.
     */
    public boolean hasThrowable() {
        if (throwable != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Return true (false) if result has (no) associated additional info
     * <p>
     * Example use:
     * assertThat(myMethodReturningResult().hasAdditionalInfo()).isTrue();
     *
     * @return true (false) if result object has (no) associated additional info.
     */
    public boolean hasAdditionalInfo() {
        // Unlike hasValue, this treats an empty string the same as null, so hasAdditionalInfo can
        // be false while getAdditionalInfo returns "".
        return StringUtils.isNotEmpty(additionalInfo);
    }

    /**
     * Returns the status of the result
     * <p>
     * Example use:
     * assertThat(myMethodReturningResult().getStatus()).isEqualTo(Result.Status.SKIPPED);
     *
     * @return one of the states (SKIPPED/SUCCESS/FAILURE)
     */
    public Status getStatus() {
        return status;
    }

    /**
     * Returns the value of the result
     * <p>
     * Example use:
     * Result testResult = Result.success("Helloworld");
     * Result result = myMethodReturningTestResult();
     * assertThat(result.getValue()).isEqualTo(testResult.getValue());
     *
     * @return the value of result
     */
    public T getValue() {
        return value;
    }

    /**
     * Returns the Throwable of the result
     * <p>
     * Example use:
     * Result result = Result.skipped(new Exception());
     * Result testResult = myMethodReturningTestResult();
     * assertThat(testResult.getThrowable()).isEqualTo(result.getThrowable());
     *
     * @return the Throwable of result
     */
    public Throwable getThrowable() {
        return throwable;
    }

    /**
     * Returns the additional info of the result
     * <p>
     * Example use:
     * Result result = Result.failure(new Object(), "Doesn't match");
     * Result testResult = myMethodReturningTestResult();
     * assertThat(testResult.getAdditionalInfo()).isEqualTo(result.getAdditionalInfo());
     *
     * @return the additional info of result
     */
    public String getAdditionalInfo() {
        return additionalInfo;
    }

    /**
     * Checks if state is FAILURE, if yes, will fail and display the value (or its class name if it is not a String)
     * and the AdditionalInfo, if present.
     */
    public void failIfFailure() {
        // The message is built from value and additionalInfo only. The throwable is never
        // included.
        failIfFailure(createErrorMessage());
    }

    /**
     * Checks if state is FAILURE, if yes, will fail with the assigned message
     *
     * @param errorMessage
     *            Assigned fail message to be displayed
     */
    public void failIfFailure(final String errorMessage) {
        // Hard assert: on FAILURE this throws an AssertionError and stops the calling test right
        // away.
        Assert.assertNotEquals(status, Status.FAILURE, errorMessage);
    }

    /**
     * Same as above, with soft-assert.
     */
    public void saveFailIfFailure() {
        saveFailIfFailure(createErrorMessage());
    }

    /**
     * Same as above, with soft-assert.
     *
     * @param errorMessage
     *            Assigned fail message to be displayed
     */
    public void saveFailIfFailure(final String errorMessage) {
        // Soft assert: the failure is recorded by FluentAssertApi instead of thrown, so execution
        // continues past this call.
        FluentAssertApi.saveAssertThat(status.equals(Status.FAILURE))
                .withFailMessage(errorMessage)
                .isFalse();
    }

    /**
     * Checks if state is SKIPPED, if yes, will fail and display the value (or its class name if it is not a String)
     * and the AdditionalInfo, if present.
     */
    public void failIfSkipped() {
        failIfSkipped(createErrorMessage());
    }

    /**
     * Checks if state is SKIPPED, if yes, will fail with the assigned message
     *
     * @param errorMessage
     *            Assigned fail message to be displayed
     */
    public void failIfSkipped(final String errorMessage) {
        Assert.assertNotEquals(status, Status.SKIPPED, errorMessage);
    }

    /**
     * Same as above, with soft-assert.
     */
    public void saveFailIfSkipped() {
        saveFailIfSkipped(createErrorMessage());
    }

    /**
     * Same as above, with soft-assert.
     *
     * @param errorMessage
     *            Assigned fail message to be displayed
     */
    public void saveFailIfSkipped(final String errorMessage) {
        FluentAssertApi.saveAssertThat(status.equals(Status.SKIPPED))
                .withFailMessage(errorMessage)
                .isFalse();
    }

    /**
     * Checks if state is SUCCESS, if yes, will fail and display the value (or its class name if it is not a String)
     * and the AdditionalInfo, if present.
     */
    public void failIfSuccess() {
        failIfSuccess(createErrorMessage());
    }

    /**
     * Checks if state is SUCCESS, if yes, will fail with the assigned message
     *
     * @param errorMessage
     *            Assigned fail message to be displayed
     */
    public void failIfSuccess(final String errorMessage) {
        Assert.assertNotEquals(status, Status.SUCCESS, errorMessage);
    }

    /**
     * Same as above, with soft-assert.
     */
    public void saveFailIfSuccess() {
        saveFailIfSuccess(createErrorMessage());
    }

    /**
     * Same as above, with soft-assert.
     *
     * @param errorMessage
     *            Assigned fail message to be displayed
     */
    public void saveFailIfSuccess(final String errorMessage) {
        FluentAssertApi.saveAssertThat(status.equals(Status.SUCCESS))
                .withFailMessage(errorMessage)
                .isFalse();
    }

    /**
     * Checks if state is not SUCCESS, if yes, will fail and display the value (or its class name if it is not a String)
     * and the AdditionalInfo, if present.
     */
    public void failIfNotSuccess() {
        failIfNotSuccess(createErrorMessage());
    }

    /**
     * Checks if state is not SUCCESS, if yes, will fail with the assigned message
     *
     * @param errorMessage
     *            Assigned fail message to be displayed
     */
    public void failIfNotSuccess(final String errorMessage) {
        // This is the only hard check that also rejects SKIPPED, because it demands SUCCESS
        // instead of excluding one status.
        Assert.assertEquals(status, Status.SUCCESS, errorMessage);
    }

    /**
     * Same as above, with soft-assert.
     */
    public void saveFailIfNotSuccess() {
        saveFailIfNotSuccess(createErrorMessage());
    }

    /**
     * Same as above, with soft-assert.
     *
     * @param errorMessage
     *            Assigned fail message to be displayed
     */
    public void saveFailIfNotSuccess(final String errorMessage) {
        FluentAssertApi.saveAssertThat(status.equals(Status.SUCCESS))
                .withFailMessage(errorMessage)
                .isTrue();
    }

    @Override
    public String toString() {
        // Reflection picks up every non-static field, so a new instance field shows up in the
        // output automatically. Null fields are left out, so a bare success() prints only its
        // status.
        final ReflectionToStringBuilder toStringBuilder = new ReflectionToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE);
        toStringBuilder.setExcludeNullValues(true);
        return toStringBuilder.toString();
    }

    /**
     * Compile a list of Result to a single Result, using compileResultListInternal method.
     *
     * @param resultList
     *            List of results to be compiled
     * @param <T>
     *            Value type
     * @return result object
     *
     * @deprecated Use the compileResults method instead.
     */
    @Deprecated
    public static <T> Result<T> compileResultList(final List<Result> resultList) {
        // An empty list yields SKIPPED with the string as value. The unchecked cast means T is not
        // really honoured in that case.
        if (resultList.isEmpty()) {
            return (Result<T>) skipped("resultList Empty");
        } else if (resultList.size() == 1) {
            // A single element is returned unchanged, without the line-per-result summary that
            // longer lists get.
            return resultList.get(0);
        }
        return compileResultListInternal(resultList);
    }

    /**
     * Compile a list of Result to a single result
     *
     * @param resultList
     *            Result list to compile
     * @return result object
     *
     * @deprecated
     * <p>
     * Summary of results list template, one line per result:
     * <br />[(STATUS), value, additionalInfo]
     */
    @Deprecated
    private static Result compileResultListInternal(final List<Result> resultList) {
        final StringBuilder sumResult = new StringBuilder();
        int numSuccessful = 0;
        int numFailed = 0;
        // This duplicates compileResultsInternal except that no additionalInfo is attached to the
        // aggregate.
        for (final Result<?> handlerResult : resultList) {
            final StringBuilder valueAndInfo = new StringBuilder();
            if (handlerResult.getValue() != null) {
                valueAndInfo.append(", ");
                valueAndInfo.append(handlerResult.getValue());
            }
            if (handlerResult.getAdditionalInfo() != null) {
                valueAndInfo.append(", ");
                valueAndInfo.append(handlerResult.getAdditionalInfo());
            }
            sumResult.append(System.getProperty("line.separator"));
            sumResult.append("<br />[(");
            sumResult.append(handlerResult.getStatus());
            sumResult.append(")");
            sumResult.append(valueAndInfo);
            sumResult.append("]");
            if (handlerResult.isFailure()) {
                numFailed++;
            } else if (handlerResult.isSuccess()) {
                numSuccessful++;
            }
        }
        // Precedence is any FAILURE, then any SUCCESS, then SKIPPED. For example, two SKIPPED plus
        // one SUCCESS compiles to SUCCESS.
        if (numFailed > 0) {
            return failure(sumResult.toString());
        } else if (numSuccessful > 0) {
            return success(sumResult.toString());
        }
        return skipped(sumResult.toString());
    }

    /**
     * Compile a list of success/skip/Failure Result to a single result.
     *
     * @param resultList
     *            List of results to be compiled
     * @param <T>
     *            Value type
     * @return A result object whose value is a string built like this, one line per result:
     *         <p>
     *         <br />[(SUCCESS), Success] <br />[(FAILURE), Failure1, info] <br />[(SKIPPED)]
     */
    public static <T> Result<String> compileResults(final List<Result<T>> resultList) {
        return compileResults(resultList, null);
    }

    /**
     * Same as above, but accepts an additional info string.
     * The additional info is only used if the resultList contains more than one result.
     *
     * @param resultList
     *            List of results to be compiled.
     * @param additionalInfo
     *            The additional info to be set on the aggregate Result.
     * @return result object whose value follows the template:
     *         <p>
     *         <br />[(SUCCESS), Success]
     *         <br />[(FAILURE), Failure1, info]
     *         <br />[(SKIPPED)]
     */
    public static <T> Result<String> compileResults(final List<Result<T>> resultList, final String additionalInfo) {
        // An empty list gives SKIPPED, and the caller's additionalInfo is dropped here.
        if (resultList.isEmpty()) {
            return skipped("resultList Empty");
        } else if (resultList.size() == 1) {
            final Result<T> result = resultList.get(0);
            // A single result keeps its status, throwable and its own additionalInfo, so the
            // caller's additionalInfo is ignored. A null value becomes "" rather than null, so
            // hasValue stays true.
            return new Result<String>(result.getStatus(), result.getValue() == null ? "" : result.getValue().toString(), result.getThrowable(), result.getAdditionalInfo());
        }
        return compileResultsInternal(resultList, additionalInfo);
    }

    /**
     * The throwables of the individual results are not carried into the aggregate. Only status,
     * value and additionalInfo appear in the summary text.
     */
    private static <T> Result<String> compileResultsInternal(final List<Result<T>> resultList, final String additionalInfo) {
        final StringBuilder sumResult = new StringBuilder();
        int numSuccessful = 0;
        int numFailed = 0;
        for (final Result<?> handlerResult : resultList) {
            final StringBuilder valueAndInfo = new StringBuilder();
            // A null value or null info adds nothing, so a bare SKIPPED line reads "[(SKIPPED)]".
            // Values are rendered with their toString.
            if (handlerResult.getValue() != null) {
                valueAndInfo.append(", ");
                valueAndInfo.append(handlerResult.getValue());
            }
            if (handlerResult.getAdditionalInfo() != null) {
                valueAndInfo.append(", ");
                valueAndInfo.append(handlerResult.getAdditionalInfo());
            }
            // Each line starts with the platform line separator, so the compiled value always
            // begins with a newline.
            sumResult.append(System.getProperty("line.separator"));
            sumResult.append("<br />[(");
            sumResult.append(handlerResult.getStatus());
            sumResult.append(")");
            sumResult.append(valueAndInfo);
            sumResult.append("]");
            // SKIPPED entries add a line but count toward neither counter.
            if (handlerResult.isFailure()) {
                numFailed++;
            } else if (handlerResult.isSuccess()) {
                numSuccessful++;
            }
        }
        // The same precedence applies here: one FAILURE among many successes makes the whole
        // aggregate a FAILURE carrying the given additionalInfo.
        if (numFailed > 0) {
            return failure(sumResult.toString(), additionalInfo);
        } else if (numSuccessful > 0) {
            return success(sumResult.toString(), additionalInfo);
        }
        return skipped(sumResult.toString(), additionalInfo);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (obj.getClass() != getClass()) {
            return false;
        }
        final Result<?> otherResult = (Result<?>) obj;
        final EqualsBuilder equalsBuilder = new EqualsBuilder()
                .append(this.status, otherResult.status)
                .append(this.value, otherResult.value)
                .append(this.additionalInfo, otherResult.additionalInfo);

        // Throwables are compared by class and message, not by identity, so two separately created
        // exceptions of the same type and message compare equal. Stack traces and causes are
        // ignored.
        if ((this.throwable != null && otherResult.throwable == null)
                || (this.throwable == null && otherResult.throwable != null)) {
            return false;
        } else if (this.throwable != null) {
            equalsBuilder.append(this.throwable.getClass(), otherResult.throwable.getClass());
            equalsBuilder.append(this.throwable.getMessage(), otherResult.throwable.getMessage());
        }

        return equalsBuilder.isEquals();
    }

    @Override
    public int hashCode() {
        final HashCodeBuilder hashCodeBuilder = new HashCodeBuilder()
                .append(value)
                .append(status)
                .append(additionalInfo);
        // This mirrors equals by hashing only the throwable's class and message, which keeps
        // hashCode consistent with equals.
        if (throwable != null) {
            hashCodeBuilder.append(throwable.getClass()).append(throwable.getMessage());
        }
        return hashCodeBuilder.toHashCode();
    }

    private String createErrorMessage() {
        final StringBuilder errorString = new StringBuilder();
        // A String value is printed in full, while any other non-null value shows only its class,
        // for example "Value: class java.lang.Integer".
        if (value instanceof String) {
            errorString.append("Value: ");
            errorString.append(value);
            errorString.append('\n');
        } else if (value != null) {
            errorString.append("Value: ");
            errorString.append(value.getClass());
            errorString.append('\n');
        }

        // An empty additionalInfo still adds an "AdditionalInfo: " line here, unlike
        // hasAdditionalInfo. If both fields are null the message is "".
        if (additionalInfo != null) {
            errorString.append("AdditionalInfo: ");
            errorString.append(additionalInfo);
            errorString.append('\n');
        }
        return errorString.toString();
    }
}
