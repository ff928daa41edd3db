package com.ericsson.commonlibrary.managedobjects.utils;

import com.ericsson.commonlibrary.managedobjects.exception.InvalidLdnException;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Distinguished Name utility class.
 * <p>
 * Provides generation and parsing utilities for distinguished names.
 */
public final class DistinguishedNameUtils {

    private static final Logger LOGGER = LoggerFactory.getLogger(DistinguishedNameUtils.class);

    /**
     * Accepts zero or more "type=value," pairs followed by a final element that may omit "=value",
     * so a bare type such as "ManagedElement" also matches. Values may hold word characters plus
     * '-', '.', ':' and '/'.
     */
    private static final Pattern DISTINGUISHED_NAME_PATTERN = Pattern.compile("^([\\w]+=[-\\.\\:\\w\\/]+,)*[\\w]+(=[-\\.\\:\\w\\/]+)*$");

    /**
     * private constructor to avoid instantiation
     **/
    private DistinguishedNameUtils()  {   }

    /**
     * Checks if a distinguished name is valid.
     * @param managedObjectDn
     *            the distinguished name
     * @return true if the distinguished name is valid
     */
    public static boolean isDnValid(final String managedObjectDn) {
        // Null input throws NullPointerException from the matcher instead of returning false.
        return DISTINGUISHED_NAME_PATTERN.matcher(managedObjectDn).matches();
    }

    /**
     * Generates an LDN based a parent LDN and a child RDN.
     *
     * @param parentManagedObjectLdn
     *            the parent LDN.
     * @param childManagedObjectRdn
     *            the child RDN.
     * @return the LDN of the parent <tt>parentManagedObjectLdn</tt> concatenated with RDN of the child <tt>childManagedObjectRdn</tt>.
     */
    public static String generateLdn(final String parentManagedObjectLdn, final String childManagedObjectRdn) {
        // Both parts are checked before concatenation, so an invalid input throws
        // InvalidLdnException and nothing is built.
        validateDns(parentManagedObjectLdn, childManagedObjectRdn);
        // For example "ManagedElement=1" and "Equipment=1" give "ManagedElement=1,Equipment=1".
        return parentManagedObjectLdn + "," + childManagedObjectRdn;
    }

    public static String generateLdn(final String parentManagedObjectLdn, final String rdnType, final String rdnId) {
        // The RDN built from type and id must also pass validation inside generateLdn.
        return generateLdn(parentManagedObjectLdn, generateRdn(rdnType, rdnId));

    }

    /**
     * Generates an RDN based on the given MO type & ID.
     * 
     * @param type
     *            the MO type.
     * @param id
     *            the MO ID.
     * @return the RDN of the MO based on the given MO type & ID.
     */
    public static String generateRdn(final String type, final String id) {
        // Not validated here; an empty type or id still gives a string containing "=".
        return type + "=" + id;
    }

    /**
     * Extracts types from an LDN.
     *
     * @param ldnRegex
     *            the Logical Distinguished Name.
     * @return the extracted regular expression.
     */
    public static String extractTypesRegex(final String ldnRegex) {
        if (StringUtils.isEmpty(ldnRegex)) {
            // An empty or null pattern means match anything.
            return ".*";
        }
        String typeRegex = ldnRegex;
        if (StringUtils.contains(ldnRegex, "=")) {
            // Bracket classes are reduced to "." first so that a '=' or ',' inside brackets does
            // not break the split below.
            final String removeSquareBracket = replaceBrackets(ldnRegex);
            // Drops every value that is followed by a comma, e.g. "A=1,B=2,C=3" becomes "A,B,C=3";
            // the next step then cuts off "=3".
            final String result = removeSquareBracket.replaceAll("=[^,]*,", ",");
            typeRegex = StringUtils.substringBefore(result, "=");
        }
        // Patterns already anchored at ManagedElement or at a wildcard are returned unchanged; any
        // other pattern is given a leading wildcard so it can match at a deeper level.
        if (StringUtils.startsWithAny(typeRegex, "ManagedElement", "^ManagedElement", ".*", "^.*")) {
            return typeRegex;
        } else if (typeRegex.startsWith(",")) {
            return ".*" + typeRegex;
        } else {
            return ".*," + typeRegex;
        }
    }

    /**
     * Gets RDNs of a Logical Distinguished Name.
     *
     * @param managedObjectLdn
     *            the Logical Distinguished Name of the Managed Object.
     * @return the RDNs of the Logical Distinguished Name.
     */
    public static String[] getRdns(final String managedObjectLdn) {
        // Splits on every comma, so a value that contains a comma would be split too.
        return managedObjectLdn.split("\\,");
    }

    /**
     * Gets the last RDN of a Logical Distinguished Name.
     *
     * @param managedObjectLdn
     *            the Logical Distinguished Name of the Managed Object.
     * @return the last RDN of a Logical Distinguished Name.
     */
    public static String getLastRdn(final String managedObjectLdn) {
        final String[] rdns = getRdns(managedObjectLdn);

        // For input with no comma, the whole string is returned as its own last RDN.
        return rdns[rdns.length - 1];
    }

    /**
     * Gets the parent Logical Distinguished Name of a given Logical Distinguished Name.
     * <p>
     * For example, for <tt>a=b,c=d</tt>, <tt>a=b</tt> would be returned.
     *
     * @param managedObjectLdn
     *            the Logical Distinguished Name of the Managed Object.
     * @return the parent Logical Distinguished Name for a given Logical Distinguished Name.
     */
    public static String getParentLdn(final String managedObjectLdn) {
        final String[] rdns = getRdns(managedObjectLdn);

        String[] rdnsWithoutLastOne = new String[0];

        for (final String rdn : rdns) {
            // Stops at the first element that does not match the pattern, and the elements
            // collected so far are returned as the parent without dropping one.
            if (!DISTINGUISHED_NAME_PATTERN.matcher(rdn).matches()) {
                return StringUtils.join(rdnsWithoutLastOne, ",");
            }
            rdnsWithoutLastOne = ArrayUtils.add(rdnsWithoutLastOne, rdn);
        }

        // If every element matched, the last one is removed; for a single RDN this gives an empty
        // string. Empty input throws, because the collected array is empty.
        rdnsWithoutLastOne = ArrayUtils.remove(rdnsWithoutLastOne, rdnsWithoutLastOne.length - 1);
        return StringUtils.join(rdnsWithoutLastOne, ",");
    }

    /**
     * Convert an LDN with types only to a compiled LDN regular expression.
     *
     * @param ldn
     *            The Logical Distinguished Name to be converted to a compiled Logical Distinguished Name regular expression.
     * @return the compiled LDN regular expression.
     */
    public static String convertTypesToLdnRegex(final String ldn) {
        // For example "A,B" becomes "A=[^,]*,B=[^,]*$", so each type may hold any comma-free value
        // and the match must end at the string's end.
        return StringUtils.replace(ldn, ",", "=[^,]*,") + "=[^,]*$";
    }

    /**
     * Gets RDNs of a Logical Distinguished Name's parent
     *
     * @param managedObjectLdn
     *            the Logical Distinguished Name of the Managed Object.
     * @return the RDNs of the Logical Distinguished Name's parent.
     */
    public static String getParentRdn(final String managedObjectLdn) {
        final String[] rdns = getRdns(managedObjectLdn);

        if (rdns.length >= 2) {
            // For example "A=1,B=2,C=3" gives "B=2". A single RDN has no parent, so an empty
            // string is returned.
            return rdns[rdns.length - 2];
        } else {
            return "";
        }
    }

    /**
     * Gets the Managed Object type of the given Distinguished Name (DN) after validating it.
     * 
     * @param dn
     *            the Distinguished Name
     * @throws InvalidLdnException
     *             if the DN is invalid.
     * @return the Managed Object type of the given Distinguished Name (DN).
     */
    public static String getMoName(final String dn) {
        // Validating first means an invalid DN throws InvalidLdnException rather than giving a
        // partial type.
        validateDns(dn);
        return getMoType(dn);
    }

    /**
     * Gets the Managed Object type of the given Distinguished Name (DN).
     * 
     * @param dn
     *            the Distinguished Name
     * @return the Managed Object type of the given Distinguished Name (DN).
     */
    public static String getMoType(final String dn) {
        if (dn.contains(",")) {
            // Type is the text before the first '=' of the last RDN; an RDN without '=' is
            // returned whole.
            return StringUtils.substringBefore(DistinguishedNameUtils.getLastRdn(dn), "=");
        } else {
            return StringUtils.substringBefore(dn, "=");
        }
    }

    /**
     * Gets the Managed Object types of the given Distinguished Name (DN) after validating it.
     * 
     * @param dn
     *            the Distinguished Name
     * @throws InvalidLdnException
     *             if the DN is invalid.
     * @return the Managed Object types of the given Distinguished Name (DN).
     */
    public static String[] getMoNames(final String dn) {
        validateDns(dn);
        return getMoTypes(dn);
    }

    /**
     * Gets the Managed Object types of the given Distinguished Name (DN).
     * 
     * @param dn
     *            the Distinguished Name
     * @return the Managed Object types of the given Distinguished Name (DN).
     */
    public static String[] getMoTypes(final String dn) {
        // Returns the type of every RDN in order, e.g. "A=1,B=2" gives ["A","B"]; no validation is
        // done here.
        final List<String> typeList = Arrays.asList(dn.split(",")).stream().map(x -> StringUtils.substringBefore(x, "="))
                .collect(Collectors.toList());

        return typeList.toArray(new String[0]);
    }

    /**
     * Gets the Managed Object ID of the given Distinguished Name (DN).
     *
     * @param dn
     *            the Distinguished Name
     * @throws NullPointerException
     *             if DN is null.
     * @throws InvalidLdnException
     *             if the DN is invalid.
     * @return the Managed Object instance id of the given Distinguished Name (DN).
     */
    public static String getMoInstanceId(final String dn) {
        // An invalid DN throws InvalidLdnException before any value is taken.
        validateDns(dn);
        if (dn.contains(",")) {
            return StringUtils.substringAfter(getLastRdn(dn), "=");
        } else {
            // An RDN without '=' gives an empty ID.
            return StringUtils.substringAfter(dn, "=");
        }
    }

    /**
     * Gets the Managed Object ID of the given Distinguished Name (DN).
     *
     * @param dn
     *            the Distinguished Name
     * @throws NullPointerException
     *             if DN is null.
     * @return the Managed Object instance id of the given Distinguished Name (DN).
     */
    public static String getMoInstanceIdWoValidation(final String dn) {
        if (dn.contains(",")) {
            return StringUtils.substringAfter(getLastRdn(dn), "=");
        } else {
            return StringUtils.substringAfter(dn, "=");
        }
    }

    /**
     * Removes ManagedElement RDN from FDN.
     *
     * @param ldn
     *            FDN from which ManagedElement is to be removed.
     * @return FDN without ManagedElement.
     */
    public static String removeManagedElement(final String ldn) {
        if (StringUtils.startsWithAny(ldn, "ManagedElement", "^ManagedElement")) {
            // Drops only the first RDN; an input that is just "ManagedElement=1" with no comma
            // gives an empty string.
            return StringUtils.substringAfter(ldn, ",");
        } else {
            return ldn;
        }
    }

    /**
     * Whether an FDN matches with a given FDN regex, also trying the regex with a leading ManagedElement RDN.
     * 
     * @param ldn
     *            the Logical Distinguished Name of the Managed Object.
     * @param ldnRegex
     *            the REGEX for which the Logical Distinguished Name is to be matched.
     * @return true if Logical Distinguished Name matches with the REGEX, else false.
     */
    public static boolean matchWithoutManagedElement(final String ldn, final String ldnRegex) {

        // A blank or null pattern matches every LDN.
        if (StringUtils.isAllBlank(ldnRegex)) {
            return true;
        }

        // Tries the pattern as given first, and only builds ManagedElement-anchored variants when
        // that fails.
        if (matchWithOriginalManagedElementId(ldn, ldnRegex)) {
            return true;
        }

        return matchWithUpdateManagedElementId(ldn, ldnRegex);
    }

    private static boolean matchWithUpdateManagedElementId(final String ldn, final String ldnRegex) {
        String finalLdnRegex;
        if (StringUtils.startsWithAny(ldn, "ManagedElement", "^ManagedElement")) {
            finalLdnRegex = replaceManagedElementWithRegularExpression(ldnRegex) + "[^,]*";
        } else {
            // For an LDN not starting with ManagedElement, requires a ManagedElement RDN ahead of
            // the pattern.
            finalLdnRegex = "ManagedElement=.*" + ldnRegex + "[^,]*";
        }

        LOGGER.trace("Regular Expression used to match the ldn is {} ", finalLdnRegex);

        return ldn.matches(finalLdnRegex);
    }

    private static boolean matchWithOriginalManagedElementId(final String ldn, final String ldnRegex) {
        // String.matches must cover the whole LDN, so ".*" lets the pattern start anywhere and
        // "[^,]*" lets the final value run to the end without crossing a comma.
        return ldn.matches(".*" + ldnRegex + "[^,]*");
    }

    private static String replaceManagedElementWithRegularExpression(final String ldnRegex) {

        final String regWithoutManagedElement = removeManagedElement(ldnRegex);

        String finalLdnRegex;
        if (StringUtils.isEmpty(regWithoutManagedElement)) {
            // A pattern that was only the ManagedElement RDN must match a ManagedElement with a
            // non-empty id.
            finalLdnRegex = "ManagedElement=[^,]+";
        } else {
            // Allows any ManagedElement id and any levels between it and the rest of the pattern.
            finalLdnRegex = "ManagedElement=.*,.*" + regWithoutManagedElement;
        }

        return finalLdnRegex;
    }

    /**
     * Validates the given list of DNs, and throws {@link InvalidLdnException} for any invalid DNs.
     *
     * @param dns
     *            DNs to be validated
     */
    private static void validateDns(final String... dns) {
        for (final String dn : dns) {
            if (!isDnValid(dn)) {
                throw invalidDnException(dn);
            }
        }
    }

    /**
     * @param dn
     *            the Distinguished Name
     * @return {@link InvalidLdnException} with the message string
     */
    private static InvalidLdnException invalidDnException(final String dn) {
        return new InvalidLdnException(String.format("Invalid managed object DN: %s", dn));
    }

    /**
     * @param ldn
     *            the LDN regular expression
     * @return the LDN with each [...] bracket expression replaced by .
     */
    private static String replaceBrackets(final String ldn) {
        // Replaces each bracket class with "."; nested brackets are not handled.
        return ldn.replaceAll("\\[[^\\[]*\\]", ".");
    }

}
