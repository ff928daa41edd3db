package com.ericsson.commonlibrary.utilities.function;

import java.util.Objects;
import java.util.function.Function;

@FunctionalInterface
public interface ThrowingFunction<T, R, E extends Exception> {

    R apply(T t) throws E;

    /**
     * Converter that allows throwing of checked exception<br/>
     * <p>
     * Any exception thrown by the wrapped function is rethrown unchanged, without being declared.
     *
     * @param throwingFun function that is being sneaked
     * @return Function<T, R> that doesn't allow declaring of checked exception
     */
    static <T, R> Function<T, R> sneaky(final ThrowingFunction<? super T, ? extends R, ?> throwingFun) {
        // The null check runs when the returned function is called, not when sneaky() wraps it.
        return t -> {
            try {
                return Objects.requireNonNull(throwingFun).apply(t);
            } catch (Exception ex) {
                return sneakyThrow(ex);
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static <E extends Exception, R> R sneakyThrow(Exception ex) throws E {
        // Because of generic erasure this cast is never checked, so the original checked exception
        // reaches the caller without being wrapped or declared.
        throw (E) ex;
    }

}
