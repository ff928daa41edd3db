/*
 * Unchecked exception for failed internal checks; throwIfNull passes non-null values through and
 * throws it on null.
 */
package tech.braveno.triemap;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

final class VerifyException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    VerifyException(final @NonNull String message) {
        super(message);
    }

    /**
     * Usable inline within an expression.
     */
    static <T> @NonNull T throwIfNull(final @Nullable T obj) {
        if (obj == null) {
            throw new VerifyException("Unexpected null reference");
        }
        return obj;
    }
}
