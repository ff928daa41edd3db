/*
 * Holds a verdict (`Successful`, `Failed` or `Skipped`) and a message text built up from joined
 * fragments, as the common return of helper methods. The static factories start a result from
 * varargs messages, the append methods grow the message, and `compileResultList` folds several
 * results into one summary. The `failIf*` methods turn the verdict into a `FluentAssertApi`
 * assertion through `assertThat`, and the `saveFailIf*` methods do the same checks through
 * `saveAssertThat`. Nested subclasses add a payload next to the verdict.
 */
package com.ericsson.msran.helpers;

import com.ericsson.commonlibrary.fluentassert.FluentAssertApi;
import com.ericsson.msran.helpers.util.VerdictType;
import com.google.common.base.Strings;

import java.util.List;

/**
 * A class to standardise return from all helper classes
 *
 */
public class HelperResult {

    private static final String COMMA = ",";
    private static final String EMPTY_STRING = "";
    private static final String SPACE = " ";
    private static final String NEW_LINE = System.getProperty("line.separator");
    /**
     * This prefix is used between pieces whenever `appendMessage` gets a null prefix, so appended
     * messages read "a, b".
     */
    private static final String DEFAULT_PREFIX = COMMA + SPACE;
    private static final String DEFAULT_SUFFIX = EMPTY_STRING;

    private String message = "";

    /**
     * A result made with the no-argument constructor counts as `Failed` until a setter changes the
     * verdict.
     */
    private VerdictType verdict = VerdictType.Failed;

    public HelperResult(){

    }

    @Deprecated
    public HelperResult(final boolean successful) {
        this.setSuccessful(successful);
    }

    public static HelperResult createSuccessfulResult(final String... messages) {
        return new HelperResult(VerdictType.Successful, messages);
    }

    public static HelperResult createFailedResult(final String... messages) {
        return new HelperResult(VerdictType.Failed, messages);
    }

    public static HelperResult createSkippedResult(final String... messages) {
        return new HelperResult(VerdictType.Skipped, messages);
    }

    /**
     * Each message goes through `appendMessage`, so the first becomes the text as is and the later
     * ones are joined with ", ". For example `createFailedResult("a","b")` gives "a, b", and with
     * no messages the text stays "".
     */
    private HelperResult(final VerdictType verdict, final String... messages) {
        this.verdict = verdict;
        for (final String message : messages) {
            this.appendMessage(message);
        }
    }

    @Deprecated
    public HelperResult(final boolean successful, final String message) {
        // Here the message is stored directly rather than appended, so no separator is ever added.
        this.verdict = successful ? VerdictType.Successful : VerdictType.Failed;
        this.message = message;
    }

    /**
     * @return the isSuccessful
     */
    public boolean isSuccessful() {
        if (verdict == VerdictType.Successful) {
            return true;
        }
        return false;
    }

    public boolean isFailed() {
        if (verdict == VerdictType.Failed) {
            return true;
        }
        return false;
    }

    public boolean isSkipped() {
        if (verdict == VerdictType.Skipped) {
            return true;
        }
        return false;
    }

    public VerdictType getVerdict() {
        return verdict;
    }

    public void setSuccessful() {
        this.verdict = VerdictType.Successful;
    }

    public void setFailed() {
        this.verdict = VerdictType.Failed;
    }

    public void setSkipped() {
        this.verdict = VerdictType.Skipped;
    }

    public void setSuccessful(final boolean successful) {
        this.verdict = successful ? VerdictType.Successful : VerdictType.Failed;
    }

    /**
     * @return the message
     */
    public String getMessage() {
        return this.message;
    }

    /**
     * @param message
     *            the message to set
     */
    public void setMessage(final String message) {
        this.message = message;
    }

    public void appendMessage(final String additionalMessage) {
        this.appendMessage(additionalMessage, null, null);
    }

    public void appendMessageOnNewLine(final String additionalMessage) {
        this.appendMessage(additionalMessage, NEW_LINE, EMPTY_STRING);
    }

    /**
     * A null prefix or suffix falls back to ", " or "". When the current message is null or empty,
     * the new text replaces it with no prefix or suffix, so `appendMessageOnNewLine` on an empty
     * result adds no line break. For example, message "a" with `appendMessage("b","[","]")`
     * becomes "a[b]".
     */
    public void appendMessage(final String additionalMessage, final String prefix, final String suffix) {
        final String newPrefix = prefix == null ? DEFAULT_PREFIX : prefix;
        final String newSuffix = suffix == null ? DEFAULT_SUFFIX : suffix;
        message = Strings.isNullOrEmpty(message) ? additionalMessage : message.concat(newPrefix + additionalMessage + newSuffix);
    }

    /**
     * The new text is set first and the old message is then appended after ", ", so message "x"
     * with `prefixMessage("p")` gives "p, x". If the old message was empty, the result is "p, ".
     */
    public void prefixMessage(final String prefixMessage) {
        final String originalMessage = message;
        this.setMessage(prefixMessage);
        this.appendMessage(originalMessage);
    }

    @Override
    public String toString() {
        // The output has the form {Failed,"text"}, with the verdict rendered by the enum's
        // `toString`.
        return new StringBuilder("{").append(verdict).append(",\"").append(message).append("\"}").toString();
    }

    /**
     * An empty list yields a `Skipped` result with the message "resultList Empty". A one-element
     * list returns that same instance, not a new summary, so its message gets no added formatting.
     */
    public static HelperResult compileResultList(final java.util.List<HelperResult> resultList) {
        if (resultList.isEmpty()) {
            return HelperResult.createSkippedResult("resultList Empty");
        }
        if (resultList.size() == 1) {
            return resultList.get(0);
        }
        return compileResults(resultList);
    }

    private static HelperResult compileResults(final java.util.List<HelperResult> resultList) {
        // The summary starts as `Successful` with an empty message. Each entry appends a line
        // separator plus "<br />[(verdict), message]", so the compiled text begins with a line
        // separator.
        final HelperResult sumResult = HelperResult.createSuccessfulResult();
        int numSuccessful = 0;
        int numFailed = 0;

        for (final HelperResult handlerResult : resultList) {

            sumResult.setMessage(sumResult.getMessage()
                    + System.getProperty("line.separator") + "<br />[(" + handlerResult.getVerdict() + "), "
                    + handlerResult.getMessage() + "]");

            if (handlerResult.getVerdict() == VerdictType.Failed) {
                numFailed++;
            } else if (handlerResult.getVerdict() == VerdictType.Successful) {
                numSuccessful++;
            }
        }

        // Any `Failed` entry makes the whole summary fail. Otherwise any `Successful` entry makes
        // it succeed, and if every entry was skipped the summary is `Skipped`. For example
        // [Successful, Skipped] gives `Successful`.
        final VerdictType verdict;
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

    public void failIfNotSuccessful() {
        failIfNot(VerdictType.Successful);
    }

    /**
     * Both `Successful` and `Skipped` pass here, while `Failed` trips the assertion with the
     * message as its fail text.
     */
    public void failIfNotSuccessfulOrSkipped() {
        FluentAssertApi.assertThat(verdict)
                .withFailMessage(message)
                .isIn(VerdictType.Successful, VerdictType.Skipped)
                .log();
    }

    /**
     * The verdict is compared through `compareTo` against `passCriteria`, and the message serves
     * both as the fail text and as the log text.
     */
    public void failIfNot(final VerdictType passCriteria) {
        FluentAssertApi.assertThat(verdict)
                .withFailMessage(message)
                .isEqualByComparingTo(passCriteria)
                .log(message);
    }

    public void failIf(final VerdictType failCriteria) {
        FluentAssertApi.assertThat(verdict)
                .withFailMessage(message)
                .isNotEqualByComparingTo(failCriteria)
                .log(message);
    }

    /**
     * These mirror the methods above, with the same criteria, but go through `saveAssertThat`
     * instead of `assertThat`.
     */
    public void saveFailIfNotSuccessful() {
        saveFailIfNot(VerdictType.Successful);
    }

    public void saveFailIfNotSuccessfulOrSkipped() {
        FluentAssertApi.saveAssertThat(verdict)
                .withFailMessage(message)
                .isIn(VerdictType.Successful, VerdictType.Skipped)
                .log();
    }

    public void saveFailIfNot(final VerdictType passCriteria) {
        FluentAssertApi.saveAssertThat(verdict)
                .withFailMessage(message)
                .isEqualByComparingTo(passCriteria)
                .log(message);
    }

    public void saveFailIf(final VerdictType failCriteria) {
        FluentAssertApi.saveAssertThat(verdict)
                .withFailMessage(message)
                .isNotEqualByComparingTo(failCriteria)
                .log(message);
    }


    /**
     * The boolean constructor used here can only set `Successful` or `Failed`, so this type never
     * starts out `Skipped`, and its message starts empty.
     */
    public static class StringHelperResult extends HelperResult {

        private String result = "";

        public StringHelperResult(final boolean successful, final String result) {
            super(successful);
            this.setResult(result);
        }

        public String getResult() {
            return this.result;
        }

        public void setResult(final String value) {
            this.result = value;
        }
    }

    public static class TypedHelperResult<T> extends HelperResult {
        private T result;

        /**
         * With the constructors private, instances come only from the two factories: a success
         * carries data and an empty message, and a failure carries the message with a null result.
         */
        private TypedHelperResult(final boolean successful, final T result) {
            super(successful);
            this.result = result;
        }

        private TypedHelperResult(final String errorMessage) {
            super(false, errorMessage);
        }

        public T getResult() {
            return this.result;
        }

        public void setResult(final T result) {
            this.result = result;
        }

        public static <T> TypedHelperResult<T> createFailedResult(final String message) {
            return new TypedHelperResult<T>(message);
        }

        public static <T> TypedHelperResult<T> createSuccessfulResult(final T data) {
            return new TypedHelperResult<T>(true, data);
        }
    }

    /**
     * Only the message and verdict count here, so a subclass's payload plays no part in equality.
     * The `getClass` check in `equals` still keeps a base result from ever equalling a subclass
     * instance.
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
        if (getClass() != obj.getClass()) {
            return false;
        }
        HelperResult other = (HelperResult) obj;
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
