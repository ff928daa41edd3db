package com.ericsson.commonlibrary.yang.utils;

import com.ericsson.commonlibrary.yang.model.Module;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers that prefix XPath node names using a map from node name to Module.
 */
public final class XPathExpressionUtil {

    /**
     * Throws so that even a reflective call cannot create an instance.
     */
    private XPathExpressionUtil() {
        throw new IllegalStateException("Utility class");
    }


    /**
     * Processes an XPath expression by adding namespace prefixes to node names based on a provided namespace map.
     * Handles hierarchical paths (e.g., 'node1/node2/node3') and predicates (e.g., '[key=value]').
     *
     * @param expression The XPath expression.
     * @param namespaceMap A map where keys are node names and values are {@link Module} objects containing namespace and prefix info.
     * @return The XPath expression with namespace prefixes added to all nodes.
     */
    public static String addNamespace(String expression, Map<String, Module> namespaceMap) {
        // A null map returns the input unchanged; an empty map also leaves every name unprefixed.
        if (expression == null || expression.isEmpty() || namespaceMap == null) {
            return expression;
        }

        // Pattern to match XPath expressions with predicates
        Pattern pattern = Pattern.compile("(/?)([a-zA-Z0-9_-]+)([^\\]])?");
        // Group 1 is an optional leading slash, group 2 the name, group 3 one optional trailing
        // character that is not ']'. With "a/b", "a" is matched with "/" as group 3, and "b" is
        // matched next.
        Matcher matcher = pattern.matcher(expression);

        // StringBuffer is the type appendReplacement accepts on older Java versions.
        StringBuffer updatedExpression = new StringBuffer();

        while (matcher.find()) {
            String separator = matcher.group(1);
            String nodeName = matcher.group(2);
            // Group 3 holds a single character, such as '[' or '=', not a whole predicate.
            String predicate = matcher.group(3) != null ? matcher.group(3) : "";

            // Names without a map entry, whose Module has a null prefix, or that are predicate values are left bare.
            Module module = namespaceMap.get(nodeName);
            String namespacedNode = (module != null && module.getPrefix() != null
                    && !isPredicateValue(expression, matcher.start(2)))
                    ? module.getPrefix() + ":" + nodeName
                    : nodeName;

            // Handle predicates within the node
            if (!predicate.isEmpty()) {
                // On one character this only rewrites names followed by ']' or '=', so a lone '['
                // or '/' is returned unchanged.
                predicate = processPredicate(predicate, namespaceMap);
            }

            // The replacement text is quoted, so a '$' or '\' is copied literally.
            matcher.appendReplacement(updatedExpression,
                    Matcher.quoteReplacement(separator + namespacedNode + predicate));
        }
        // Copies whatever follows the last match, such as ']' characters and quotes, unchanged.
        matcher.appendTail(updatedExpression);

        return updatedExpression.toString();
    }

    // True if the token starting at the given index follows '=', skipping quotes and spaces
    private static boolean isPredicateValue(String expression, int start) {
        int i = start - 1;
        while (i >= 0 && (expression.charAt(i) == '\'' || expression.charAt(i) == '"'
                || expression.charAt(i) == ' ')) {
            i--;
        }
        return i >= 0 && expression.charAt(i) == '=';
    }

    // Helper method to handle namespace resolution within predicates
    private static String processPredicate(String predicate, Map<String, Module> namespaceMap) {
        // Handle key-value pairs in predicates
        Pattern predicatePattern = Pattern.compile("([a-zA-Z0-9_-]+)(?=[\\]=])");
        // A name is rewritten only if followed by ']' or '='; the lookahead does not consume that
        // character.
        Matcher predicateMatcher = predicatePattern.matcher(predicate);

        StringBuffer updatedPredicate = new StringBuffer();

        while (predicateMatcher.find()) {
            String nodeName = predicateMatcher.group(1);
            Module module = namespaceMap.get(nodeName);
            String namespacedNode = (module != null && module.getPrefix() != null)
                    ? module.getPrefix() + ":" + nodeName
                    : nodeName;

            // As above, the replacement text is quoted, so a '$' or '\' is copied literally.
            predicateMatcher.appendReplacement(updatedPredicate, Matcher.quoteReplacement(namespacedNode));
        }
        // Keeps the rest of the predicate text after the last rewritten name.
        predicateMatcher.appendTail(updatedPredicate);

        return updatedPredicate.toString();
    }


    /**
     * Extracts all node names from the given XPath expression.
     *
     * @param expression The XPath expression.
     * @return A list of node names in the expression.
     */
    public static List<String> getNodeNames(String expression) {
        // Returns a new mutable list, never null, for null or empty input.
        if (expression == null || expression.isEmpty()) {
            return new ArrayList<>();
        }

        List<String> nodeNames = new ArrayList<>();
        // Same pattern as addNamespace, so both methods split names the same way; predicate keys
        // and unquoted values are returned as names too, with duplicates kept in order.
        Pattern pattern = Pattern.compile("(/?)([a-zA-Z0-9_-]+)([^\\]])?");
        Matcher matcher = pattern.matcher(expression);

        while (matcher.find()) {
            String nodeName = matcher.group(2);
            nodeNames.add(nodeName);
        }

        return nodeNames;
    }

}
