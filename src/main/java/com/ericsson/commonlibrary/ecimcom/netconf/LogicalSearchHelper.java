/*
 * Searches a managed-object tree for objects whose attributes satisfy a logical expression of
 * name-operator-value terms. findManagedObjectsWithMultiNameValue parses the terms into
 * RelationalOperation objects and walks every descendant of the given root. For each object it
 * evaluates each term against the attribute of the same name, substitutes true or false for each
 * term in the expression text, and evaluates that with EvalEx. It then keeps only results whose
 * LDN fully matches a regular expression. The relation list is shared across the whole walk, so it
 * must be reset between objects.
 */
package com.ericsson.commonlibrary.ecimcom.netconf;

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

    private static final Logger LOGGER = LoggerFactory.getLogger(LogicalSearchHelper.class);

    private LogicalSearchHelper() {

    }

    static List<ManagedObjectAttributeSearchResult> findManagedObjectsWithMultiNameValue(
            final NetconfManagedObject managedObjectTree, final String ldnRegexp, final String nameValueExpression) {
        final List<ManagedObjectAttributeSearchResult> resultList = new ArrayList<>();
        final List<RelationalOperation> relations = findAttributeNameValues(nameValueExpression);
        matchingExpressionWithAttributes(nameValueExpression, managedObjectTree, resultList, relations);
        final List<ManagedObjectAttributeSearchResult> ldns = matchLdns(ldnRegexp, resultList);
        for (final ManagedObjectAttributeSearchResult ldn : ldns) {
            LOGGER.info("Expression {} and {} evaluated to 'true' for ldn {} ", ldnRegexp, nameValueExpression,
                    ldn.getLdn());
        }
        return ldns;
    }

    static List<ManagedObjectAttributeSearchResult> matchLdns(final String ldnRegexp,
            final List<ManagedObjectAttributeSearchResult> result) {
        final List<ManagedObjectAttributeSearchResult> mos = new ArrayList<>();
        for (final ManagedObjectAttributeSearchResult managedObjectAttributeSearchResult : result) {
            // String.matches needs the whole LDN to match, so a pattern must also cover any
            // prefix, for example ".*Port=1" rather than "Port=1".
            if (managedObjectAttributeSearchResult.getLdn().matches(ldnRegexp)) {
                mos.add(managedObjectAttributeSearchResult);
            }
        }
        return mos;
    }

    static List<RelationalOperation> findAttributeNameValues(final String expression) {
        final int noOperators = operatorsInExpresion(expression);
        final List<RelationalOperation> relations = new ArrayList<>();
        // A term is a word name, then one or more '=' and '!' characters, then a value of
        // uppercase letters, digits, backslashes and underscores; a value written in lowercase
        // letters does not match.
        final String PATTERN = "(\\w+)([=!]+)([A-Z0-9\\\\_]+)";

        final Pattern pattern = Pattern.compile(PATTERN);
        final Matcher matcher = pattern.matcher(expression);

        while (matcher.find()) {
            final String name = matcher.group(1);
            // Names containing an underscore, or made only of uppercase letters, are skipped and
            // produce no relation; digits are not uppercase, so a name such as A1 is kept.
            if ((name.indexOf('_') <= -1) && (!isUpperCase(name))) {
                // Only the exact EQUAL symbol maps to EQUAL; any other run of '=' and '!'
                // characters becomes NOT_EQUAL.
                final RelationalOperator relationalOperator =
                        matcher.group(2).equals(RelationalOperator.EQUAL.getOperatorSymbol()) ? RelationalOperator.EQUAL
                                : RelationalOperator.NOT_EQUAL;
                final String value = matcher.group(3).trim();
                LOGGER.trace("creating relation with {}{}{}", name, relationalOperator, value);
                relations.add(new RelationalOperation(name, relationalOperator, value));
            }
        }
        // Every operator occurrence must yield exactly one relation. For example, two operators
        // where one term has an all-uppercase name give two occurrences but only one relation, so
        // the expression is rejected.
        if (noOperators != relations.size()) {
            throw new IllegalArgumentException("Logical expression '" + expression + "' did not match '" + PATTERN
                    + "'");
        }
        return relations;

    }

    private static int operatorsInExpresion(final String expression) {
        // Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one is the
        // number of occurrences of the symbol, even when it ends the text; the symbol is applied
        // as a regular expression.
        final int equals = expression.split(RelationalOperator.EQUAL.getOperatorSymbol(), -1).length - 1;
        final int notEquals = expression.split(RelationalOperator.NOT_EQUAL.getOperatorSymbol(), -1).length - 1;
        return equals + notEquals;
    }

    private static boolean isUpperCase(final String str) {
        final char[] charArray = str.toCharArray();

        for (int i = 0; i < charArray.length; i++) {

            if (!Character.isUpperCase(charArray[i])) {
                return false;
            }
        }
        return true;
    }

    static RelationalOperation matchRelationOnName(final String name, final List<RelationalOperation> relations) {
        for (final RelationalOperation relation : relations) {
            if (relation.getLeftOperand().equals(name)) {
                return relation;
            }
        }
        return null;
    }

    static String replaceOriginalExpression(final List<RelationalOperation> relations, final String expression) {
        String replaced = expression;
        for (final RelationalOperation relation : relations) {
            // The term text, rebuilt from operand, symbol and value, is used as a regular
            // expression, and every occurrence is replaced by true or false, turning the
            // expression into boolean text for EvalEx.
            replaced =
                    replaced.replaceAll(relation.getLeftOperand() + relation.getOperator().getOperatorSymbol()
                            + relation.getRightOperand(), Boolean.toString(relation.isResult()));

        }
        return replaced;
    }

    static boolean allRelationsEvaluated(final List<RelationalOperation> relations) {
        boolean evaluated = true;
        for (final RelationalOperation relation : relations) {
            // Stops at the first relation without a result; an empty list counts as fully
            // evaluated.
            if (!relation.hasResult()) {
                evaluated = false;
                break;
            }
        }
        return evaluated;
    }

    static void resetAllRelations(final List<RelationalOperation> relations) {
        for (final RelationalOperation relationalOperation : relations) {
            relationalOperation.reset();
        }
    }

    private static boolean evaluateAllRelations(final NetconfManagedObject child,
            final List<ManagedObjectAttribute> attributes, final List<RelationalOperation> relations) {
        // Only attributes whose names have a relation are evaluated, and they go into the caller's
        // list so the search result can carry them. The return is true only when every relation
        // got a result, so an object lacking any named attribute never matches.
        for (final ManagedObjectAttribute attribute : child.getAttributes()) {
            final RelationalOperation relation = matchRelationOnName(attribute.getName(), relations);
            if (relation != null) {
                relation.evaluateRelation(attribute);
                attributes.add(attribute);
                LOGGER.trace("Evaluated mo {} and attribute {} to {} ", child.getLocalDistinguishedName(),
                        attribute.getName(), relation.isResult());
            }

        }
        return allRelationsEvaluated(relations);

    }

    private static boolean evaluateExpression(final List<RelationalOperation> relations, final String expression) {
        final String newExpression = replaceOriginalExpression(relations, expression);
        final BigDecimal eval = (new Expression(newExpression)).eval();
        // Only a result whose text is exactly "1" counts as a match; "0" or any other rendering is
        // false.
        return "1".equals(eval.toString()) ? true : false;
    }

    /**
     * Visits all descendants depth first; relations are shared, so they are reset after each
     * object to keep results from passing to the next object.
     */
    static void matchingExpressionWithAttributes(final String expression, final NetconfManagedObject mo,
            final List<ManagedObjectAttributeSearchResult> resultList, final List<RelationalOperation> relations) {
        // The node passed in is not itself tested; only its children are, each one before its own
        // subtree.
        final List<NetconfManagedObject> children = mo.getChildren();
        for (final NetconfManagedObject child : children) {
            final List<ManagedObjectAttribute> matchedAttributes = new ArrayList<>();
            if (evaluateAllRelations(child, matchedAttributes, relations)) {
                LOGGER.trace("Ldn {} has all expressions evaluated", child.getLocalDistinguishedName());
                if (evaluateExpression(relations, expression)) {
                    LOGGER.trace("Expression {} evaluated to 'true' for ldn {} ", expression,
                            child.getLocalDistinguishedName());
                    resultList.add(new ManagedObjectAttributeSearchResult(child.getLocalDistinguishedName(),
                            matchedAttributes));
                }
            }
            // Reset after every child, also after a partial evaluation, so no result passes on.
            resetAllRelations(relations);
            matchingExpressionWithAttributes(expression, child, resultList, relations);
        }
    }
}
