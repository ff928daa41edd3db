package com.ericsson.commonlibrary.yang.utils;

import com.ericsson.commonlibrary.netconf.util.NetconfUtil;

import java.util.List;

/**
 * Static helpers for classifying and splitting subtree filter expressions.
 */
public final class SubtreeExpressionUtil {

    /**
     * Throws so that even a reflective call cannot create an instance.
     */
    private SubtreeExpressionUtil() {
        throw new IllegalStateException("Utility class");
    }

    /**
     *
     * @param expression
     * 		The subtree expression provided
     * @return true if the given subtree expression is none
     */
    public static boolean isExpressionNone(String expression) {
        // Case-insensitive, so "NONE" and "None" also match; null yields false instead of
        // throwing.
        return "none".equalsIgnoreCase(expression);
    }

    /**
     *
     * @param expression
     * 		The subtree expression provided
     * @return true if the given subtree expression is empty
     */
    public static boolean isExpressionEmpty(String expression) {
        // Only the exact empty string counts; null and whitespace-only strings yield false.
        return "".equals(expression);
    }

    /**
     *
     * @param expression
     * 		The subtree expression provided
     * @return single-item list if the given expression is a valid-xml and otherwise list of chunked-xml
     */
    public static List<String> splitOrValidateExpression(String expression) {
        // Valid XML is passed through unchanged as one item; anything else is split into chunks
        // that each parse on their own.
        if (!NetconfUtil.isValidXml(expression)) {
            return NetconfUtil.splitToValidXml(expression);
        } else {
            // List.of gives an immutable list, so callers cannot add to the result.
            return List.of(expression);
        }
    }

}
