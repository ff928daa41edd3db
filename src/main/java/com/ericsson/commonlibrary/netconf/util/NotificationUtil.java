package com.ericsson.commonlibrary.netconf.util;

import com.ericsson.commonlibrary.netconf.notifications.Namespace;
import com.ericsson.commonlibrary.netconf.notifications.NetconfEventEdit;
import com.ericsson.commonlibrary.netconf.notifications.ericsson.ConfigNode;
import com.ericsson.commonlibrary.netconf.notifications.ericsson.ConfigNodeImpl;
import com.ericsson.commonlibrary.netconf.notifications.ericsson.ManagedElementNode;
import com.ericsson.commonlibrary.netconf.notifications.ericsson.ManagedElementNodeImpl;
import com.ericsson.commonlibrary.netconf.notifications.ericsson.PushChangeUpdateEvent;
import com.ericsson.commonlibrary.netconf.notifications.ericsson.PushChangeUpdateEventChange;
import com.ericsson.commonlibrary.netconf.notifications.ericsson.SchemaNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Utility class for Notification related methods
 */
public final class  NotificationUtil {

    private static final String ATTRIBUTES = "attributes";

    private static final String LIST = "List";

    // Matches a path of two or more alphanumeric segments without selectors
    private static final String PATH_REGEX = "^/[A-Za-z0-9]+(/[A-Za-z0-9]+)+$"; //NOSONAR

    /**
     * Create the XPath expression - Removing namespace prefixes from the expression.
     *
     * @param netconfEventEdit The event edit object
     * @return The XPath expression
     */
    public static String createXpathExpression(
            final NetconfEventEdit netconfEventEdit) {
        final String expression = netconfEventEdit.getTarget();
        final List<Namespace> namespaces = netconfEventEdit.getNamespaces();
        return removeNamespaces(expression, namespaces);
    }

    /**
     * Extract the attribute name from the xpath expression.
     *
     * @param pushChangeUpdateEventChange The Netconf event change object
     * @return The attribute name of the xpath expression
     */
    public static String getAttributeNameFromTarget(final PushChangeUpdateEventChange pushChangeUpdateEventChange) {
        // Returns what follows the "]/" after the last ']'. Example:
        // "/a[id='1']/b[id='2']/userLabel" gives "userLabel", and a target ending in ']' gives "".
        // With no ']' at all, only the first character is dropped.
        final String expression = removeNamespaces(pushChangeUpdateEventChange.getTarget(),
                pushChangeUpdateEventChange.getNamespaces());
        if (expression.lastIndexOf(']') == expression.length() - 1) {
            return "";
        }
        return expression.substring(expression.lastIndexOf(']') + 2);
    }

    /**
     *
     * @param pushChangeUpdateEventChange The Netconf event change object
     * @return Attribute name(s) value pair
     */
    public static Map<String, String> getAttributes(final PushChangeUpdateEventChange pushChangeUpdateEventChange) {
        final String expression = removeNamespaces(pushChangeUpdateEventChange.getTarget(),
                pushChangeUpdateEventChange.getNamespaces());
        final Map<String, String> attributes = new HashMap<>();

        final String attrName = getAttrName(expression);

        if (!attrName.isEmpty()) {
            final List<String> values = pushChangeUpdateEventChange.getValues();
            // The values of a leaf-list go under the same key, joined by ','. An empty attribute
            // name gives an empty map.
            for (final String value : values) {
                attributes.merge(attrName, value, (first, next) -> first + "," + next);
            }
        }
        return attributes;
    }

    /**
     * Works on the part after the first "attributes". "/attributes/ipList" gives "ipList", because
     * it contains "List" and no '[' and so counts as a leaf-list. "/attributes/fooList[1]/bar"
     * gives "fooList.bar", "/attributes/fooList[1]" gives "", and "/attributes/userLabel" gives
     * "userLabel".
     */
    private static String getAttrName(final String expr2) {
        String expr = expr2;
        String attrName;
        if (hasAttributes(expr) && !expr.endsWith(ATTRIBUTES)) {
            expr = expr.split(ATTRIBUTES)[1]; //NOSONAR
            if (isLeafList(expr)) {
                return expr.substring(expr.indexOf('/') + 1);
            }
            if (isList(expr)) {
                expr = expr.substring(expr.indexOf('/') + 1);
                final String listName = expr.substring(0, expr.indexOf('['));
                if (hasElement(expr)) {
                    final String elementName = expr.substring(expr.lastIndexOf('/') + 1);
                    attrName = listName + "." + elementName;
                } else {
                    attrName = "";
                }

            } else {
                attrName = expr.substring(expr.indexOf('/') + 1);
            }
        } else {
            // Without an "attributes" part, only a trailing "prefix:name" left after namespace
            // removal gives a name, and the colon is kept: ".../x:leaf" gives ":leaf".
            if (expr.matches(".*:\\w+$")) {
                attrName = expr.substring(expr.lastIndexOf(':'));
            } else {
                attrName = "";
            }
        }
        return attrName;
    }

    /**
     *
     * @param schemaNodes List of SchemaNode objects
     * @return List of ConfigNode objects
     */
    public static List<ConfigNode> getConfigNodes(final Iterable<SchemaNode> schemaNodes) {
        final List<ConfigNode> nodes = new ArrayList<>();
        for (final SchemaNode schemaNode: schemaNodes) {
            if (schemaNode instanceof ConfigNode) {
                final ConfigNode configNode = (ConfigNode) schemaNode;
                nodes.add(configNode);
            }
        }
        return nodes;
    }

    /**
     *
     * @param pushChangeUpdateEventChange The Netconf event change object
     * @return Identity of schema object
     */
    public static String getIdentity(final PushChangeUpdateEventChange pushChangeUpdateEventChange) {
        final String expression = removeNamespaces(pushChangeUpdateEventChange.getTarget(),
                pushChangeUpdateEventChange.getNamespaces());
        // Takes everything before the last ']', so that bracket itself is cut. The example above
        // gives "/a[id='1']/b[id='2'". A target without ']' throws
        // StringIndexOutOfBoundsException.
        return expression.substring(0, expression.lastIndexOf(']'));
    }

    /**
     *
     * @param pushChangeUpdateEventChange The Netconf event change object
     * @return The Distinguished name for the attributes
     */
    public static String getLdn(final PushChangeUpdateEventChange pushChangeUpdateEventChange) {
        final String expression1 = removeNamespaces(pushChangeUpdateEventChange.getTarget(),
                pushChangeUpdateEventChange.getNamespaces());

        // Example: "/ManagedElement[id='1']/Foo[id='2']/attributes/userLabel" becomes
        // "/ManagedElement[id='1']/Foo[id='2']/", then "ManagedElement[id='1']/Foo[id='2']", then
        // the same with a comma, then "ManagedElement='1'],Foo='2']", and finally
        // "ManagedElement=1,Foo=2".
        String expression = expression1.split(ATTRIBUTES)[0]; //NOSONAR
        expression = removeForwardslashAtStartAndEnd(expression);
        expression = replaceForwardSlashWithComma(expression);
        expression = removeAllLeftBracketsAndKeys(expression);
        return removeAllRightBracketAndSingleQuote(expression);
    }

    /**
     *
     * @param schemaNodes List of SchemaNode objects
     * @return List of ManagedElementNode objects
     */
    public static List<ManagedElementNode> getManagedElementNodes(final Iterable<SchemaNode> schemaNodes) {
        final List<ManagedElementNode> nodes = new ArrayList<>();
        for (final SchemaNode schemaNode: schemaNodes) {
            if (schemaNode instanceof ManagedElementNode) {
                final ManagedElementNode managedElementNode = ((ManagedElementNode) schemaNode);
                nodes.add(managedElementNode);
            }
        }
        return nodes;
    }

    /**
     *
     * @param pushChangeUpdateEventChange The Netconf event change object
     * @return Managed Object distinguished name
     */
    public static String getManagedObject(final PushChangeUpdateEventChange pushChangeUpdateEventChange) {
        final String expression1 = removeNamespaces(pushChangeUpdateEventChange.getTarget(),
                pushChangeUpdateEventChange.getNamespaces());
        // With the getLdn example this yields "Foo", the last segment before "attributes" cut at
        // its '['. That segment must contain '[', otherwise substring throws
        // StringIndexOutOfBoundsException.
        String expression = expression1.split(ATTRIBUTES)[0]; //NOSONAR
        expression = removeForwardslashAtStartAndEnd(expression);
        expression = expression.substring(expression.lastIndexOf('/') + 1);
        return expression.substring(0, expression.indexOf('['));
    }

    /**
     *
     * @param pushChangeUpdateEventChange The Netconf event change object
     * @return Path of the schema object
     */
    public static String getPath(final PushChangeUpdateEventChange pushChangeUpdateEventChange) {
        final String removedNamespaces = removeNamespaces(pushChangeUpdateEventChange.getTarget(),
                pushChangeUpdateEventChange.getNamespaces());
        return removeAttributeSelector(removedNamespaces);
    }

    /**
     *
     * @param pushChangeUpdateEvent The Netconf event object
     * @return List of SchemaNode objects
     */
    public static List<SchemaNode> getSchemaNodes(final PushChangeUpdateEvent pushChangeUpdateEvent) {
        final List<SchemaNode> schemaNodes = new ArrayList<>();
        // Produces one node per change, in order. Managed-object changes become
        // ManagedElementNodeImpl and all others ConfigNodeImpl.
        for (final PushChangeUpdateEventChange change: pushChangeUpdateEvent.getChanges()) {
            final SchemaNode schemaNode;
            if (isMangedObject(change)) {
                schemaNode = new ManagedElementNodeImpl(change);
            } else {
                schemaNode = new ConfigNodeImpl(change);
            }
            schemaNodes.add(schemaNode);
        }
        return schemaNodes;
    }

    private static boolean hasAttributes(final String expr) {
        return expr.contains(ATTRIBUTES);
    }

    private static boolean hasElement(final String expr) {
        return expr.indexOf('/') != -1;
    }

    private static boolean isList(final String expr) {
        return expr.contains(LIST);
    }

    private static boolean isLeafList(final String expr1) {
        return isList(expr1) && expr1.indexOf('[') == -1;
    }

    /**
     * Does this change refer to a managed object
     * @param pushChangeUpdateEventChange The change
     * @return True if this change refers to a managed object
     */
    public static boolean isMangedObject(final PushChangeUpdateEventChange pushChangeUpdateEventChange) {
        // Because && binds tighter than ||, this reads as A || B || (B && endsWith("id")). The
        // result is true exactly when the raw target contains "attributes" or the selector-free
        // path consists of two or more plain segments. The "attributes" check uses the target
        // before prefixes are removed.
        return pushChangeUpdateEventChange.getTarget().contains(ATTRIBUTES) || getPath(pushChangeUpdateEventChange)
                .matches(PATH_REGEX) || getPath(pushChangeUpdateEventChange).matches(PATH_REGEX)
                && getPath(pushChangeUpdateEventChange).endsWith("id");
    }

    /**
     * Merge config nodes by merging node values of configuration objects with same identity.
     *
     * @param configNodes List of change objects
     * @return List of config objects with merged value pairs for configuration object with same identity.
     */
    public static List<ConfigNode> mergeConfigNodes(final Iterable<ConfigNode> configNodes) {
        // The first node with a given identity is kept in order of first appearance. Later nodes
        // with that identity pass their name-values to it through setNameValues instead of being
        // added.
        final List<ConfigNode> unique = new ArrayList<>();

        for (final ConfigNode node : configNodes) {
            if (!merged(node, unique)) {
                unique.add(node);
            }
        }

        return unique;
    }

    private static boolean merged(final ConfigNode current, final List<ConfigNode> unique) {
        for (final ConfigNode node : unique) {
            if (current.getIdentity().equals(node.getIdentity())) {
                (node).setNameValues(current.getNameValues());
                return true;
            }
        }
        return false;
    }

    private static boolean merged(final ManagedElementNode current, final List<ManagedElementNode> unique) {
        for (final ManagedElementNode node : unique) {
            if (current.getLdn().equals(node.getLdn())) {
                (node).setAttributes(current.getAttributes());
                return true;
            }
        }
        return false;
    }

    /**
     * Merge managed element nodes by merging attributes for nodes with same ldn.
     *
     * @param managedElementNodes The set of managed element nodes to be updated
     * @return The set of updated managed element nodes
     */
    public static List<ManagedElementNode> mergeManageElementNodes(final Iterable<ManagedElementNode> managedElementNodes) {
        // Follows the same scheme keyed on getLdn, passing attributes through setAttributes.
        final List<ManagedElementNode> unique = new ArrayList<>();

        for (final ManagedElementNode node : managedElementNodes) {
            if (!merged(node, unique)) {
                unique.add(node);
            }
        }

        return unique;
    }

    private static String removeAllLeftBracketsAndKeys(final String expression2) {
        String expression = expression2;
        // Removes '[' together with the key name after it, leaving "='1']" for the next step to
        // clean up.
        final Pattern matchLeftBracketKey = Pattern.compile("(\\[\\w+)");
        final Matcher matcher = matchLeftBracketKey.matcher(expression);
        final StringBuffer sb = new StringBuffer(expression.length());
        while (matcher.find()) {
            matcher.appendReplacement(sb, Matcher.quoteReplacement(""));
        }
        matcher.appendTail(sb);
        expression = sb.toString();
        return expression;
    }

    private static String removeAllRightBracketAndSingleQuote(final String expression2) {
        String expression = expression2;
        final Pattern rightBracket = Pattern.compile("]");
        Matcher matcher = rightBracket.matcher(expression);
        expression = matcher.replaceAll("");

        final Pattern singleQuote = Pattern.compile("'");
        matcher = singleQuote.matcher(expression);
        expression = matcher.replaceAll("");
        return expression;
    }

    /**
     * This will remove all characters between "[" and "]".
     *
     * @param xPathExpression The original XPath expression
     * @return The attribute selectors replaced with ""
     */
    public static String removeAttributeSelector(final String xPathExpression) {
        // Removes each "[...]" selector, so "/a[id='1']/b" becomes "/a/b". A value containing ']'
        // ends the selector at that inner ']'.
        return xPathExpression.replaceAll("\\[[^\\]]+\\]", "");
    }

    /**
     * The leading slash is removed only if the text also ends in '/', ']' or "/id". A trailing
     * "/id" is cut off as well, so "/a[id='1']/id" becomes "a[id='1']". Other text is returned
     * unchanged, and an empty string throws from charAt(0).
     */
    private static String removeForwardslashAtStartAndEnd(final String expression2) {
        String expression = expression2;
        if (expression.charAt(0) == '/') {
            if (expression.endsWith("/")) {
                expression = expression.substring(1, expression.length() - 1);
            } else if (expression.endsWith("]")) {
                expression = expression.substring(1);
            } else if (expression.endsWith("/id")) {
                expression = expression.substring(1, expression.length() - 3);
            }
        }
        return expression;
    }

    /**
     * Remove namespaces from an XPath expression. If the namespace is undefined
     * or not provided, the prefixes are preserved.
     *
     * @param expression2 The XPath expression
     * @param namespaces The Netconf namespaces
     * @return The expression without namespaces
     */
    public static String removeNamespaces(final String expression2,
                                          final Collection<Namespace> namespaces) {
        // Namespaces with an empty prefix are skipped. Each remaining prefix is matched as a regex
        // anywhere in the text. Prefix "me" turns "/me:ManagedElement[me:id='1']" into
        // "/ManagedElement[id='1']", and would also cut "me:" out of "some:".
        String expression = expression2;
        final List<Namespace> additionalNamespaces = namespaces.stream()
                .filter(namespace -> !namespace.getPrefix().isEmpty())
                .collect(Collectors.toList());
        for (final Namespace additionalNamespace  : additionalNamespaces) {
            expression = expression.replaceAll(additionalNamespace.getPrefix() + ":", "");
        }
        return expression;
    }

    private static String replaceForwardSlashWithComma(final String expression) {
        return expression.replace('/', ',');
    }
}
