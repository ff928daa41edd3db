package com.ericsson.commonlibrary.utilities;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Class with operations performed used to validate arguments if they are null or check if are not empty.
 */
public final class ValidationUtilities {

    private static final String IS_EMPTY = " is empty.";
    private static final String ARGUMENT = "Argument ";

    ValidationUtilities() {

    }

    /**
     * In case provided {valueToCheck} is not null returns provided {@valueToCheck}. Otherwise returns provided {@defaultValue}.
     * @param valueToCheck value to check if null, if not then it is returned
     * @param defaultValue value which is returned if {@valueToCheck} is null
     * @param <T> type of default value
     * @param <V> type which extends from type of default value
     * @return value according to restrictions presented above.
     */
    public <T, V extends T> T getDefaultIfNull(final V valueToCheck, final T defaultValue) {
        // Only null triggers the default; empty strings and collections are returned as they are.
        if (valueToCheck == null) {
            return defaultValue;
        }
        return valueToCheck;
    }

    /**
     * Throws {@link NullArgumentException} if provided parameter is null.
     * @param parameterName name of variable for exception message
     * @param parameter parameter to check
     * @throws NullArgumentException when parameter is null
     */
    public void throwIfNull(final String parameterName, final Object parameter) throws NullArgumentException {
        if (parameter == null) {
            // A null parameterName becomes the text "NULL" in the message instead of failing.
            throw new NullArgumentException(Utilities.string().safelyToString(parameterName));
        }
    }

    /**
     * Checks if given arguments are not null.
     * @param argValues argument values.
     * @throws IllegalArgumentException if any of the arguments are null.
     */
    public void checkNotNull(final Object... argValues) {
        // A null array (not a single null element) fails here with NullPointerException, not
        // IllegalArgumentException.
        final List<Object> argList = Arrays.asList(argValues);
        final List<Object> nullList = new ArrayList<Object>();
        final StringBuilder sb = new StringBuilder();
        // Positions are 1-based, and every null is reported, e.g. (x, null, null) gives "Argument
        // 2 is null. Argument 3 is null. ".
        int count = 1;
        for (final Object argValue : argList) {
            if (argValue == null) {
                sb.append(ARGUMENT).append(Integer.toString(count)).append(" is null.").append(" ");
                nullList.add(argValue);
            }
            count++;
        }
        // nullList only counts nulls; the exception is thrown after the whole list is scanned.
        if (!nullList.isEmpty()) {
            throw new IllegalArgumentException(sb.toString());
        }
    }

    /**
     * Checks if given argument is not null.
     * @param argValue argument value.
     * @throws NullPointerException if the argument is null.
     */
    public void checkNotNull(final Object argValue) {
        // This throws NullPointerException, unlike the varargs overload, which throws
        // IllegalArgumentException.
        Preconditions.checkNotNull(argValue);
    }

    /**
     * Checks if given argument is not null.
     * @param argValue argument value.
     * @param argName argument name.
     * @throws NullPointerException if the argument is null.
     */
    public void checkNotNull(final Object argValue, final String argName) {
        Preconditions.checkNotNull(argValue, argName);
    }

    /**
     * Checks the argument against the given expression.
     * @param expression - to be checked
     * @param errorMessage - given in case of error
     */
    public void checkArgument(final boolean expression, final String errorMessage) {
        Preconditions.checkArgument(expression, errorMessage);
    }

    /**
     * Checks the argument against the given expression.
     * @param expression - to be checked
     */
    public void checkArgument(final boolean expression) {
        Preconditions.checkArgument(expression);
    }

    /**
     * Checks not-null + not-empty condition on givven arguemnts.
     * @param argValue values to be tested
     */
    public void checkNotNullOrEmpty(final String argValue) {
        Preconditions.checkArgument(!Strings.isNullOrEmpty(argValue), "Argument is null or empty");
    }

    /**
     * Checks not-null + not-empty condition on givven arguemnts.
     * @param argValue values to be tested
     * @param argName name of the argumnet to print in message
     */
    public void checkNotNullOrEmpty(final String argValue, final String argName) {
        // The argument name is concatenated eagerly, even when the check passes.
        Preconditions.checkArgument(!Strings.isNullOrEmpty(argValue), "Argument '" + argName + "' is null or empty");
    }

    /**
     * Check not null and not empty.
     * @param argValue argument to be checked
     * @param argName name of the argument to print in execption
     */
    public void checkNotNullOrEmpty(final Iterable<?> argValue, final String argName) {
        Preconditions.checkNotNull(argValue, argName);
        // Only the first element is checked; the iterator is consumed once, so single-use
        // iterables are used up by this check.
        Preconditions.checkArgument(argValue.iterator().hasNext(), ARGUMENT + argName + IS_EMPTY);
    }

    /**
     * Check not null and not empty.
     * @param argValue argument to be checked
     * @param argName name of the argument to print in execption
     */
    public void checkNotNullOrEmpty(final Object[] argValue, final String argName) {
        Preconditions.checkNotNull(argValue, argName);
        // A null array throws NullPointerException with argName as the message; an empty array
        // throws IllegalArgumentException.
        Preconditions.checkArgument(argValue.length > 0, ARGUMENT + argName + IS_EMPTY);
    }

    /**
     * Checks that the array is not null, empty, and does not contain any null or empty element.
     * @param argValues string argument values
     * @param argName string name of array
     */
    public void checkNotNullOrEmptyStrings(final String[] argValues, final String argName) {
        Preconditions.checkNotNull(argValues, argName);
        Preconditions.checkArgument(argValues.length > 0, ARGUMENT + argName + IS_EMPTY);
        for (final String stringValue : argValues) {
            // Stops at the first null or empty element; the message does not say which one.
            checkArgument(!Strings.isNullOrEmpty(stringValue), "One or several " + argName + "'s is an empty string.");
        }
    }
}
