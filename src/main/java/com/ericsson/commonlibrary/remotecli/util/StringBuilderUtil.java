package com.ericsson.commonlibrary.remotecli.util;

/**
 * Helpers on {@link StringBuilder}s of session output.
 */
public final class StringBuilderUtil {

    private StringBuilderUtil() {
    }

    /**
     * Escapes '"' as '\"' and ends each line with '\n" +' followed by a line break and a new '"', so
     * the text can be pasted into Java code as a string literal.
     */
    public static StringBuilder copyPastableJavaString(final StringBuilder sb) {
        // The 16 extra chars are only initial capacity; the builder grows with each escape.
        final StringBuilder result = new StringBuilder(sb.length() + 16);
        for (int i = 0; i < sb.length(); i++) {
            final char c = sb.charAt(i);
            if (c == '"') {
                result.append("\\\"");
            } else if (c == '\n') {
                // No opening or closing quote is added, so the caller must wrap the result in
                // quotes.
                result.append("\\n\" +\n\"");
            } else if (c == '\r') {
                result.append("\\r");
            } else {
                result.append(c);
            }
        }
        return result;
    }
}
