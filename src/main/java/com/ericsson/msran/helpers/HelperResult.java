package com.ericsson.msran.helpers;

import com.ericsson.commonlibrary.fluentassert.FluentAssertApi;
import com.ericsson.commonlibrary.utilities.Result;
import com.ericsson.msran.helpers.util.VerdictType;
import com.google.common.base.Strings;

import java.util.List;

/**
 * Result class for handling verdict and logging of result when using Helper.
 *
 */
public class HelperResult {
    /**
     * The default separator used by appendMessage is ", " and the default suffix is empty.
     */
    private static final String COMMA = ",";
    private static final String EMPTY_STRING = "";
    private static final String SPACE = " ";
    private static final String NEW_LINE = System.getProperty("line.separator");
    private static final String DEFAULT_PREFIX = COMMA + SPACE;
    private static final String DEFAULT_SUFFIX = EMPTY_STRING;
    /* Verdict of this result */
    private VerdictType verdict = VerdictType.Failed;
    /* Describe the result in text */
    private String message = EMPTY_STRING;

    /**
     * HelperResult Constructor.
     */
    public HelperResult() {
    }

    /**
     * Create a result with verdict set to input value. Message by default is empty.
     * 
     * @param successful
     *            Verdict set to Successful if true and Failed if false
     * @deprecated Use {@link #createSuccessfulResult(String ...)},
     *             {@link #createFailedResult(String ...)},
     *             or {@link #createSkippedResult(String ...)} instead
     */
    @Deprecated
    public HelperResult(final boolean successful) {
        setSuccessful(successful);
    }

    /**
     * Create a result with verdict set to Success. Append message in input array sequentially to message by default separated by comma.
     * 
     * @param messages
     *            Describe the result in text
     * 
     * @return HelperResult object
     */
    public static HelperResult createSuccessfulResult(final String... messages) {
        return new HelperResult(VerdictType.Successful, messages);
    }

    /**
     * Create a result with verdict set to Failed. Append message in input array sequentially to message by default separated by comma.
     * 
     * @param messages
     *            Describe the result in text
     * 
     * @return HelperResult object
     */
    public static HelperResult createFailedResult(final String... messages) {
        return new HelperResult(VerdictType.Failed, messages);
    }

    /**
     * Create a result with verdict set to Skipped. Append message in input array sequentially to message by default separated by comma.
     * 
     * @param messages
     *            Describe the result in text
     * 
     * @return HelperResult object
     */
    public static HelperResult createSkippedResult(final String... messages) {
        return new HelperResult(VerdictType.Skipped, messages);
    }

    /**
     * Convert result to HelperResult.
     * 
     * @param result
     *            result to convert
     * 
     * @return HelperResult object
     */
    public static HelperResult convertFromResult(final Result<String> result) {
        final String message = result.getValue();
        // Success is checked before skipped, so a result reporting both is treated as successful.
        if (result.isSuccess()) {
            return createSuccessfulResult(message);
        }
        if (result.isSkipped()) {
            return createSkippedResult(message);
        }
        return createFailedResult(message);
    }

    /**
     * Each message is appended in order, so ("a","b") gives "a, b". Calling with no messages
     * leaves the message as "".
     */
    private HelperResult(final VerdictType verdict, final String... messages) {
        this.verdict = verdict;
        for (final String message : messages) {
            appendMessage(message);
        }
    }

    /**
     * Create a result with verdict set to input value. Message of this result is also set to input {@code message}.
     * 
     * @param successful
     *            Verdict set to Successful if true and Failed if false
     * @param message
     *            Description of this result
     * @deprecated Use {@link #createSuccessfulResult(String ...)},
     *             {@link #createFailedResult(String ...)},
     *             or {@link #createSkippedResult(String ...)} instead
     */
    @Deprecated
    public HelperResult(final boolean successful, final String message) {
        verdict = (successful ? VerdictType.Successful : VerdictType.Failed);
        this.message = message;
    }

    /**
     * Check if result is successful.
     * 
     * @return true if result is successful
     */
    public boolean isSuccessful() {
        if (verdict == VerdictType.Successful) {
            return true;
        }
        return false;
    }

    /**
     * Check if result is failed.
     * 
     * @return true if result is failed
     */
    public boolean isFailed() {
        if (verdict == VerdictType.Failed) {
            return true;
        }
        return false;
    }

    /**
     * Check if result is skipped.
     * 
     * @return true if result is skipped
     */
    public boolean isSkipped() {
        if (verdict == VerdictType.Skipped) {
            return true;
        }
        return false;
    }

    /**
     * Get verdict.
     * 
     * @return verdict type
     */
    public VerdictType getVerdict() {
        return verdict;
    }

    /**
     * Set verdict to successful.
     */
    public void setSuccessful() {
        verdict = VerdictType.Successful;
    }

    /**
     * Set verdict to failed.
     */
    public void setFailed() {
        verdict = VerdictType.Failed;
    }

    /**
     * Set verdict to skipped.
     */
    public void setSkipped() {
        verdict = VerdictType.Skipped;
    }

    /**
     * Set verdict based on boolean value.<br>
     * true = successful.<br>
     * false = failed.
     * 
     * @param successful
     *            <br>
     *            {@code true = successful}<br>
     *            {@code false = failed}
     */
    public void setSuccessful(final boolean successful) {
        verdict = (successful ? VerdictType.Successful : VerdictType.Failed);
    }

    /**
     * Get message.
     * 
     * @return message string
     */
    public String getMessage() {
        return message;
    }

    /**
     * Set message.
     * 
     * @param message
     */
    public void setMessage(final String message) {
        this.message = message;
    }

    /**
     * Append a message to the existing message string. The two messages will be separated by a comma and a space.
     * 
     * @param additionalMessage
     *            message to append
     */
    public void appendMessage(final String additionalMessage) {
        appendMessage(additionalMessage, null, null);
    }

    /**
     * Append a message to the existing message string.<br>
     * Messages will be separated by line separators.
     * 
     * @param additionalMessage
     *            message to append
     */
    public void appendMessageOnNewLine(final String additionalMessage) {
        appendMessage(additionalMessage, NEW_LINE, EMPTY_STRING);
    }

    /**
     * Append a message to the existing message string. The messages will be separated by the supplied prefix and suffix.
     * 
     * @param additionalMessage
     *            message to append
     * @param prefix
     *            i.e. ","
     * @param suffix
     *            i.e. ".\n"
     */
    public void appendMessage(final String additionalMessage, final String prefix, final String suffix) {
        // A null prefix or suffix falls back to ", " and "". An explicit empty string is kept as
        // empty.
        final String newPrefix = (prefix == null ? DEFAULT_PREFIX : prefix);
        final String newSuffix = (suffix == null ? DEFAULT_SUFFIX : suffix);
        // When the current message is null or empty, the addition replaces it with no prefix or
        // suffix. Example: "" then "a" then "b" gives "a, b".
        message = (Strings.isNullOrEmpty(message) ? additionalMessage : message.concat((newPrefix + additionalMessage) + newSuffix));
    }

    /**
     * Prefixes a message, by default separated with comma, to the existing message string.
     * 
     * @param prefixMessage
     *            message to prefix
     */
    public void prefixMessage(final String prefixMessage) {
        // The prefix becomes the new start and the old message is appended after ", ". If the old
        // message was empty, the result is just the prefix.
        String originalMessage;
        originalMessage = message;
        setMessage(prefixMessage);
        appendMessage(originalMessage);
    }

    /**
     * String representation of {@code HelperResult}.<br>
     * Format:<br>
     * "{" Verdict Type "," Message "}"
     * 
     * @return string format of the {@code HelperResult} object
     */
    @Override
    public String toString() {
        return new StringBuilder("{").append(verdict).append(",\"").append(message).append("\"}").toString();
    }

    /**
     * Combine a list of HelperResults into one. <br>
     * Verdict will be set to failed if any of the results in the list are failed.<br>
     * Otherwise it will be set to successful if at least one is successful.<br>
     * If all are skipped, the verdict will be set to skipped.<br>
     * All the messages from the list of HelperResults will be appended to message in the final result.
     * 
     * @param resultList
     *            result list
     * @return combined result
     */
    public static HelperResult compileResultList(final List<HelperResult> resultList) {
        // An empty list gives Skipped, not Failed. A single element is returned as the same
        // instance, not a copy, and its message is not reformatted.
        if (resultList.isEmpty()) {
            return createSkippedResult("resultList Empty");
        } else if (resultList.size() == 1) {
            return resultList.get(0);
        }
        return compileResults(resultList);
    }

    private static HelperResult compileResults(final List<HelperResult> resultList) {
        // This starts as Successful with an empty message, and the verdict is overwritten after
        // counting.
        final HelperResult sumResult = createSuccessfulResult();
        int numSuccessful = 0;
        int numFailed = 0;
        for (final HelperResult handlerResult : resultList) {
            // Every entry adds a line separator plus an HTML break and its verdict, so the
            // combined message always starts with a separator.
            sumResult.setMessage(sumResult.getMessage() + System.getProperty("line.separator") + "<br />[(" + handlerResult.getVerdict() + "), "
                    + handlerResult.getMessage() + "]");
            if (handlerResult.getVerdict() == VerdictType.Failed) {
                ++numFailed;
            } else if (handlerResult.getVerdict() == VerdictType.Successful) {
                ++numSuccessful;
            }
        }
        VerdictType verdict;
        // Any failure wins over everything else. A success wins over skips only. All skips give
        // Skipped.
        if (numFailed > 0) {
            verdict = VerdictType.Failed;
        } else if (numSuccessful > 0) {
            verdict = VerdictType.Successful;
        } else {
            verdict = VerdictType.Skipped;
        }
        sumResult.setVerdict(verdict);
        return sumResult;
    }

    private void setVerdict(final VerdictType verdict) {
        this.verdict = verdict;
    }

    /**
     * Calls fluent assertion, with message set as fail message, against verdict of result with verdict type <b>Successful<b>
     */
    public void failIfNotSuccessful() {
        failIfNot(VerdictType.Successful);
    }

    /**
     * Calls fluent assertion, with message set as fail message, against verdict of result with verdict type one of <b>Successful</b> or <b>Skipped</b>
     */
    public void failIfNotSuccessfulOrSkipped() {
        // This assertion throws, while the saveAssertThat variants below record the failure and
        // let the code continue.
        FluentAssertApi.assertThat(verdict).withFailMessage(message).isIn(VerdictType.Successful, VerdictType.Skipped).log();
    }

    /**
     * Calls fluent assertion, with message set as fail message, against verdict of result with provided verdict type as argument
     */
    public void failIfNot(final VerdictType passCriteria) {
        FluentAssertApi.assertThat(verdict).withFailMessage(message).isEqualByComparingTo(passCriteria).log(message);
    }

    /**
     * Calls fluent assertion, with message set as fail message, against verdict of result which is not equal to provided verdict type as argument
     */
    public void failIf(final VerdictType failCriteria) {
        FluentAssertApi.assertThat(verdict).withFailMessage(message).isNotEqualByComparingTo(failCriteria).log(message);
    }

    /**
     * Calls save fluent assertion, with message set as fail message, against verdict of result with verdict type <b>Successful<b>
     */
    public void saveFailIfNotSuccessful() {
        saveFailIfNot(VerdictType.Successful);
    }

    /**
     * Calls save fluent assertion, with message set as fail message, against verdict of result with verdict type one of <b>Successful</b> or
     * <b>Skipped</b>
     */
    public void saveFailIfNotSuccessfulOrSkipped() {
        FluentAssertApi.saveAssertThat(verdict).withFailMessage(message).isIn(VerdictType.Successful, VerdictType.Skipped).log();
    }

    /**
     * Calls save fluent assertion, with message set as fail message, against verdict of result with provided verdict type as argument
     */
    public void saveFailIfNot(final VerdictType passCriteria) {
        FluentAssertApi.saveAssertThat(verdict).withFailMessage(message).isEqualByComparingTo(passCriteria).log(message);
    }

    /**
     * Calls save fluent assertion, with message set as fail message, against verdict of result which is not equal to provided verdict type as argument
     */
    public void saveFailIf(final VerdictType failCriteria) {
        FluentAssertApi.saveAssertThat(verdict).withFailMessage(message).isNotEqualByComparingTo(failCriteria).log(message);
    }

    /**
     * HelperResult with String result.
     */
    public static class StringHelperResult extends HelperResult {
        private String result = EMPTY_STRING;

        /**
         * StringHelperResult Constructor.
         * 
         * @param successful
         *            result from operation
         * @param result
         *            result
         */
        public StringHelperResult(final boolean successful, final String result) {
            // This uses the deprecated boolean constructor, so the verdict is only ever Successful
            // or Failed here, never Skipped.
            super(successful);
            setResult(result);
        }

        /**
         * Get result.
         * 
         * @return result string
         */
        public String getResult() {
            return result;
        }

        /**
         * Set result.
         * 
         * @param value
         */
        public void setResult(final String value) {
            result = value;
        }
    }

    /**
     * HelperResult with typed result.
     * 
     * @param <T>
     *            type of result
     */
    public static class TypedHelperResult<T> extends HelperResult {
        private T result;

        private TypedHelperResult(final boolean successful, final T result) {
            super(successful);
            this.result = result;
        }

        private TypedHelperResult(final String errorMessage) {
            super(false, errorMessage);
        }

        /**
         * Get result.
         * 
         * @return result of operation
         */
        public T getResult() {
            return result;
        }

        /**
         * Set result.
         * 
         * @param result
         */
        public void setResult(final T result) {
            this.result = result;
        }

        /**
         * Creates a TypedHelperResult with failed verdict.
         * 
         * @param message
         * @return
         */
        public static <T> TypedHelperResult<T> createFailedResult(String message) {
            return new TypedHelperResult<T>(message);
        }

        /**
         * Creates a TypedHelperResult with successful verdict.
         * 
         * @param data
         * @return
         */
        public static <T> TypedHelperResult<T> createSuccessfulResult(final T data) {
            return new TypedHelperResult<T>(true, data);
        }

        /**
         * Converts Result<T> to TypedHelperResult<T>
         * 
         * @param result
         * @return
         */
        public static <T> TypedHelperResult<T> convertFromTypedResult(final Result<T> result) {
            // On failure the failed result carries getAdditionalInfo, not getValue. On success the
            // message stays empty.
            final String message = result.getAdditionalInfo();
            if (result.isSuccess()) {
                return createSuccessfulResult(result.getValue());
            }
            // A skipped Result becomes a Failed TypedHelperResult, because the typed variant has
            // no skipped factory.
            if (result.isSkipped()) {
                return createFailedResult(message);
            }
            return createFailedResult(message);
        }
    }

    /**
     * Hashing covers message and verdict only, matching equals. The result field of the subclasses
     * is not included.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((message == null) ? 0 : message.hashCode());
        result = prime * result + ((verdict == null) ? 0 : verdict.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Because getClass is compared, a base HelperResult never equals a subclass instance with
        // the same fields.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final HelperResult other = (HelperResult) obj;
        if (message == null) {
            if (other.message != null) {
                return false;
            }
        } else if (!message.equals(other.message)) {
            return false;
        }
        if (verdict != other.verdict) {
            return false;
        }
        return true;
    }

}
