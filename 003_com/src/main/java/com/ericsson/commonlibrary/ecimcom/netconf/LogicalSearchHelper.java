package com.ericsson.commonlibrary.ecimcom.netconf;

import static com.ericsson.commonlibrary.ecimcom.netconf.RelationalOperation.RelationalOperator.EQUAL;
import static com.ericsson.commonlibrary.ecimcom.netconf.RelationalOperation.RelationalOperator.NOT_EQUAL;

import com.ericsson.commonlibrary.ecimcom.netconf.RelationalOperation.RelationalOperator;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttributeSearchResult;
import com.udojava.evalex.Expression;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class LogicalSearchHelper {

    private LogicalSearchHelper() {
    }

    private static final Logger LOGGER = LoggerFactory.getLogger(LogicalSearchHelper.class);

    /**
     * @param managedObjectTree
     *     The managed object tree to search through.
     * @param ldnRegexp
     *     Expression to match on LocalDistinguisedName.
     * @param nameValueExpression
     *     Expression to match on Attributes
     * @return all managed objects that matched the values and the expression.
     */
    static List<ManagedObjectAttributeSearchResult> findManagedObjectsWithMultiNameValue(final NetconfManagedObject managedObjectTree,
        final String ldnRegexp, final String nameValueExpression) {

        final List<ManagedObjectAttributeSearchResult> resultList = new ArrayList<ManagedObjectAttributeSearchResult>();
        final List<RelationalOperation> relations = findAttributeNameValues(nameValueExpression);

        // Collects every matching descendant first, then filters the collected LDNs with the
        // regexp.
        matchingExpressionWithAttributes(nameValueExpression, managedObjectTree, resultList, relations);
        final List<ManagedObjectAttributeSearchResult> ldns = matchLdns(ldnRegexp, resultList);

        for (final ManagedObjectAttributeSearchResult ldn : ldns) {
            LOGGER.info("Expression {} and {} evaluated to 'true' for ldn {} ", ldnRegexp, nameValueExpression, ldn.getLdn());
        }
        return ldns;
    }

    /**
     * Find the ManagedObjects matching the expression for LDN. ie: SubNetwork1.*,SubNetwork1,MeContext=.*LTE01ERBS00003
     *
     * @param ldnRegexp
     *     to match on
     * @param result
     *     the list to search through
     * @return List of ManagedObject that matched the expression for LDN
     */
    static List<ManagedObjectAttributeSearchResult> matchLdns(final String ldnRegexp, final List<ManagedObjectAttributeSearchResult> result) {

        final List<ManagedObjectAttributeSearchResult> mos = new ArrayList<ManagedObjectAttributeSearchResult>();
        for (final ManagedObjectAttributeSearchResult managedObjectAttributeSearchResult : result) {
            // String.matches needs the whole LDN to match, so a pattern without leading or
            // trailing .* does not match a substring.
            if (managedObjectAttributeSearchResult.getLdn().matches(ldnRegexp)) {
                mos.add(managedObjectAttributeSearchResult);
            }
        }
        return mos;
    }

    /**
     * Values may only be upper-case letters, digits, backslash or underscore; a lower-case value
     * such as "on" is not captured, which makes the operator count check below fail.
     */
    private static final String PATTERN = "(\\w+)([=!]+)([A-Z0-9\\\\_]+)";

    /**
     * Match expression for attributes: name=value, name=value etc
     *
     * @param expression
     *
     * @return the found attributes in the expression
     */
    static List<RelationalOperation> findAttributeNameValues(final String expression) {
        // Counted on the raw text so that relations the pattern fails to capture can be detected
        // afterwards.
        final int noOperators = operatorsInExpresion(expression);
        final List<RelationalOperation> relations = new ArrayList<RelationalOperation>();

        final Pattern pattern = Pattern.compile(PATTERN);
        final Matcher matcher = pattern.matcher(expression);

        while (matcher.find()) {
            final String name = matcher.group(1);

            // Matches whose name contains '_' or is all upper case are skipped, which also makes
            // the counts differ and leads to the exception.
            if (name.indexOf('_') > -1 || isUpperCase(name)) {
                continue;
            }

            // Any run of '=' and '!' that is not exactly the EQUAL symbol becomes NOT_EQUAL.
            final RelationalOperator relationalOperator = matcher.group(2).equals(EQUAL.getOperatorSymbol()) ? EQUAL : NOT_EQUAL;
            final String value = matcher.group(3).trim();
            LOGGER.trace("creating relation with {}{}{}", name, relationalOperator, value);
            relations.add(new RelationalOperation(name, relationalOperator, value));
        }

        // Example: "a=1&&b=x" has two operators but yields one relation (x is lower case), so it
        // is rejected.
        if (noOperators != relations.size()) {
            throw new IllegalArgumentException(
                "Logical expression '" + expression + "' did not match '" + PATTERN + "'");
        }
        return relations;
    }

    private static int operatorsInExpresion(final String expression) {
        // The -1 limit keeps trailing empty pieces, so an operator at the end of the text is still
        // counted.
        final int equals = expression.split(EQUAL.getOperatorSymbol(), -1).length - 1;
        // If the NOT_EQUAL symbol contains the EQUAL symbol, a "!=" is counted by both splits.
        final int notEquals = expression.split(NOT_EQUAL.getOperatorSymbol(), -1).length - 1;
        return equals + notEquals;
    }

    /**
     * Checks whether every character of the string is upper case.
     *
     * @param str
     *
     * @return true if all characters are upper case
     */
    private static boolean isUpperCase(final String str) {
        final char[] charArray = str.toCharArray();
        // An empty string has no lower-case character, so it counts as upper case here.
        for (int i = 0; i < charArray.length; i++) {
            if (!Character.isUpperCase(charArray[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * @param name
     *     the name to match on, must match exactly
     * @param relations
     *     the relations to search through
     * @return the Relational operation if found
     */
    static RelationalOperation matchRelationOnName(final String name, final List<RelationalOperation> relations) {
        for (final RelationalOperation relation : relations) {
            // The first relation with the name wins; a second condition on the same attribute name
            // is never evaluated on its own.
            if (relation.getLeftOperand().equals(name)) {
                return relation;
            }
        }
        return null;
    }

    /**
     * eg. replace vid>2 = true
     *
     * @param relations
     * @param expression
     * @return an expression
     */
    static String replaceOriginalExpression(final List<RelationalOperation> relations, final String expression) {
        String replaced = expression;
        for (final RelationalOperation relation : relations) {
            // replaceAll treats the text as a regexp, so characters such as '\' in the value are
            // interpreted, not matched literally.
            replaced = replaced.replaceAll(
                relation.getLeftOperand() + relation.getOperator().getOperatorSymbol() + relation.getRightOperand(),
                Boolean.toString(relation.isResult()));
        }
        return replaced;

    }

    /**
     * @param relations
     *     to iterate over.
     * @return true if every relation has a result
     */
    static boolean allRelationsEvaluated(final List<RelationalOperation> relations) {
        // An empty list counts as fully evaluated.
        boolean evaluated = true;
        for (final RelationalOperation relation : relations) {
            if (!relation.hasResult()) {
                evaluated = false;
                break;
            }
        }
        return evaluated;
    }

    /**
     * Reset the result for all relations.
     *
     * @param relations
     */
    static void resetAllRelations(final List<RelationalOperation> relations) {
        for (final RelationalOperation relationalOperation : relations) {
            relationalOperation.reset();
        }
    }

    /**
     * @param child
     * @param attributes
     * @param relations
     * @return true if every relation has been evaluated
     */
    private static boolean evaluateAllRelations(final NetconfManagedObject child, final List<ManagedObjectAttribute> attributes,
        final List<RelationalOperation> relations) {

        // Iterate over all attributes and evaluate all relations with corresponding attribute names
        for (final ManagedObjectAttribute attribute : child.getAttributes()) {
            // Relations keep their results across attributes, so an object without one of the
            // named attributes fails allRelationsEvaluated.
            final RelationalOperation relation = matchRelationOnName(attribute.getName(), relations);

            if (relation != null) {
                relation.evaluateRelation(attribute);
                attributes.add(attribute);
                LOGGER.trace("Evaluated mo {} and attribute {} to {} ", child.getLocalDistinguishedName(), attribute.getName(), relation.isResult());
            }
        }
        return allRelationsEvaluated(relations);
    }

    /**
     * Take the original expression ie: vid>2&&yy=3 -- replace with results of relationships
     *
     * @param relations
     * @param expression
     * @return true/false if the expression is both true and not false
     */
    private static boolean evaluateExpression(final List<RelationalOperation> relations, final String expression) {
        final String newExpression = replaceOriginalExpression(relations, expression);
        // EvalEx returns 1 for true and 0 for false, so only the exact text "1" means a match.
        final BigDecimal eval = new Expression(newExpression).eval();

        return "1".equals(eval.toString());
    }

    /**
     * @param expression
     *     expression of logical operators
     * @param mo
     *     the managed object whose children are searched
     * @param resultList
     *     list to add to MO:s that matches
     * @param relations
     *     the found relations in the expression
     */
    static void matchingExpressionWithAttributes(final String expression, final NetconfManagedObject mo,
        final List<ManagedObjectAttributeSearchResult> resultList, final List<RelationalOperation> relations) {

        final List<NetconfManagedObject> children = mo.getChildren();
        for (final NetconfManagedObject child : children) {

            final List<ManagedObjectAttribute> matchedAttributes = new ArrayList<ManagedObjectAttribute>();
            if (evaluateAllRelations(child, matchedAttributes, relations)) {
                LOGGER.trace("Ldn {} has all expressions evaluated", child.getLocalDistinguishedName());

                if (evaluateExpression(relations, expression)) {
                    LOGGER.trace("Expression {} evaluated to 'true' for ldn {} ", expression, child.getLocalDistinguishedName());
                    resultList.add(new ManagedObjectAttributeSearchResult(child.getLocalDistinguishedName(), matchedAttributes));
                }
            }
            // Reset after every child, also after a partial evaluation, so no result carries over.
            resetAllRelations(relations);
            // Recurses depth first through all descendants; the root object itself is never
            // tested.
            matchingExpressionWithAttributes(expression, child, resultList, relations);
        }
    }
}
