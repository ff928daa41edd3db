package application;

import com.ericsson.commonlibrary.managedobjects.exception.InvalidLdnException;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class provides utilities related to Managed Object Distinguished Names (DNs)
 * </p>
 * <note>
 * The term DN is used loosely and in many cases the terminology LDN (Local Distinguished Name) is more correct, which
 * means that the DN is always relative to the current System.
 * </note>
 */
public final class DistinguishedNameUtils {

    private static final Logger LOGGER = LoggerFactory.getLogger(com.ericsson.commonlibrary.managedobjects.utils.DistinguishedNameUtils.class);

    /** Type-value pair regex. Sample ManagedElement=123 */
    private static final Pattern DISTINGUISHED_NAME_PATTERN = Pattern
            .compile("^([-\\w]+=[-\\.\\:\\w\\/]+,)*[-\\w]+(=[-\\.\\:\\w\\/]+)*$");

    /**
     * Empty constructor to avoid creating instance of this class.
     */
    private DistinguishedNameUtils() {
    }

    /**
     * Return true or false based on the validation of the given Managed Object DN with the
     * {@link DistinguishedNameUtils#DISTINGUISHED_NAME_PATTERN}
     *
     * @param managedObjectDn
     *            the DN to validate
     * @return true if valid else false
     */
    public static boolean isDnValid(final String managedObjectDn) {
        // A null argument throws NullPointerException from the matcher.
        final Matcher match = DISTINGUISHED_NAME_PATTERN.matcher(managedObjectDn);
        return match.matches();
    }

    /**
     * Generate an LDN using the given parent and child LDNs
     * <p>
     * e.g. "parentLdn,childRdn"
     * </p>
     *
     * @param parentManagedObjectLdn
     *            the LDN of the parent mo
     * @param childManagedObjectRdn
     *            the RDN of the child mo
     * @return the child mo LDN, a comma separated concatatenation of the given LDN + RDN
     */
    public static String generateLdn(final String parentManagedObjectLdn, final String childManagedObjectRdn) {

        // Both parts are validated so the joined result is made only from well-formed pieces; an
        // invalid one throws InvalidLdnException.
        validateDns(parentManagedObjectLdn, childManagedObjectRdn);

        return parentManagedObjectLdn + "," + childManagedObjectRdn;
    }

    /**
     * Generates the types regex from the given LDN regex
     *
     * <pre>
     * regex : Physical=1,EthernetPort=2
     * typeRegex : .*Physical,EthernetPort
     * </pre>
     *
     * @param ldnRegex
     *            the LDN regex
     * @return typeRegex
     *            the type regex pattern to match a MO type
     */
    public static String extractTypesRegex(final String ldnRegex) {
        // An empty or null pattern matches any type sequence.
        if (StringUtils.isEmpty(ldnRegex)) {
            return ".*";
        } else if (!StringUtils.contains(ldnRegex, "=")) {
            return ".*" + ldnRegex;
        }

        // Bracket classes like [0-9] become "." first so commas or equals signs inside them are
        // not taken as separators.
        final String removeSquareBracket = replaceBrackets(ldnRegex);
        // Strips each value up to the next comma, e.g. "Physical=1,EthernetPort=2" becomes
        // "Physical,EthernetPort=2".
        final String result = removeSquareBracket.replaceAll("=[^,]*,", ",");
        // Drops the final value, giving "Physical,EthernetPort".
        final String typeRegex = StringUtils.substringBefore(result, "=");
        // A pattern rooted at ManagedElement is kept anchored; otherwise ".*" lets it match at any
        // depth.
        if (StringUtils.startsWithAny(typeRegex, "ManagedElement", "^ManagedElement")) {
            return typeRegex;
        }
        return ".*" + typeRegex;
    }

    /**
     * Get all RDNs
     *
     * @param managedObjectLdn
     *            the managed object LDN
     * @return an array of RDNs that eventually comprise the LDN
     */
    public static String[] getRdns(final String managedObjectLdn) {
        // An empty string yields one empty element, so callers indexing the last element never see
        // an empty array.
        return managedObjectLdn.split("\\,");
    }

    /**
     * Return the last RDN
     * <p>
     * i.e. last token taken from the comma separated structure of the supplied LDN
     * </p>
     *
     * @param managedObjectLdn
     *            the managed object LDN
     * @return the managed objects last RDN
     */
    public static String getLastRdn(final String managedObjectLdn) {
        final String[] rdns = getRdns(managedObjectLdn);
        return rdns[rdns.length - 1];
    }

    /**
     * Extracts the parent LDN from "otherLdn" by selecting all RDNs except the last one.
     * <p>
     * This is the reverse function of {@link #generateLdn}.
     * </p>
     *
     * @param managedObjectLdn
     *            the managed object LDN
     * @return the managed objects parent LDN
     */
    public static String getParentLdn(final String managedObjectLdn) {
        final String[] rdns = getRdns(managedObjectLdn);
        // Collects leading RDNs until one fails the pattern; content after that point is ignored.
        String[] rdnsWithoutLastOne = new String[0];

        // Add every rdn up to the last one, unless the Managed Object DN
        // has non DN content in which case case return accumulated DN
        for (final String rdn : rdns) {
            if (DISTINGUISHED_NAME_PATTERN.matcher(rdn).matches()) {
                rdnsWithoutLastOne = ArrayUtils.add(rdnsWithoutLastOne, rdn);
            } else {
                // On the first non-matching RDN, returns all RDNs before it unchanged, without
                // dropping a last one.
                return StringUtils.join(rdnsWithoutLastOne, ",");
            }
        }

        // When every RDN matched, the last one is dropped. If the array is empty here, the index
        // is -1 and ArrayUtils.remove throws.
        rdnsWithoutLastOne = ArrayUtils.remove(rdnsWithoutLastOne, rdnsWithoutLastOne.length - 1);
        return StringUtils.join(rdnsWithoutLastOne, ",");
    }

    /**
     * Converts the LDN regex to the LDN regex that is to be used to match with the types.
     *
     * <pre>
     * regex : Physical,EthernetPort
     * ldnRegex : Physical=[^,]*,EthernetPort=[^,]*$
     * </pre>
     *
     * @param ldn
     *            the LDN regex
     * @return ldnRegex
     *            the LDN regex pattern to match a MO type
     */
    public static String convertTypesToLdnRegex(final String ldn) {
        // Example: "A,B" becomes "A=[^,]*,B=[^,]*$".
        return StringUtils.replace(ldn, ",", "=[^,]*,") + "=[^,]*$";
    }

    /**
     * Get the parent RDN of the supplied child LDN
     *
     * @param managedObjectLdn
     *            the managed object LDN
     * @return the parent RDN
     */
    public static String getParentRdn(final String managedObjectLdn) {
        final String[] rdns = getRdns(managedObjectLdn);
        String parentRdn = "";

        // A single-RDN name has no parent, so an empty string is returned.
        if (rdns.length >= 2) {
            parentRdn = rdns[rdns.length - 2];
        }
        return parentRdn;
    }

    /**
     * Get the type of the last relative distinguished name (RDN) in the given distinguished name.
     * <p>
     * This method validates the distinguished name and then calls {@link #getMoType(java.lang.String)}.
     * </p>
     *
     * @param distinguishedName
     *         the distinguished name from which to identify the last relative distinguished name and determine the
     *         type name from this.
     * @return the type name in the last relative distinguished name of the distinguished name.
     * @see #getMoType(java.lang.String)
     */
    public static String getMoName(final String distinguishedName) {
        validateDns(distinguishedName);

        return getMoType(distinguishedName);
    }

    /**
     * Get the type of the last relative distinguished name (RDN) in the given distinguished name.
     *
     * @param distinguishedName
     *         the distinguished name from which to identify the last relative distinguished name and determine the
     *         type name from this.
     * @return the type name in the last relative distinguished name of the distinguished name.
     */
    public static String getMoType(final String distinguishedName) {

        // Without a comma the whole name is one RDN; a name with no "=" returns itself as the
        // type.
        if (distinguishedName.contains(",")) {
            return StringUtils.substringBefore(DistinguishedNameUtils.getLastRdn(distinguishedName), "=");
        }
        return StringUtils.substringBefore(distinguishedName, "=");
    }

    /**
     * Get the types of the relative distinguished names (RDN) in the given distinguished name.
     * <p>
     * This method validates the distinguished name and then calls {@link #getMoTypes(java.lang.String)}.
     * </p>
     *
     * @param distinguishedName
     *         the distinguished name from which to identify the relative distinguished names and determine the
     *         type names from these.
     * @return the type names of all relative distinguished names of the distinguished name.
     * @see #getMoTypes(java.lang.String)
     */
    public static String[] getMoNames(final String distinguishedName) {
        validateDns(distinguishedName);
        return getMoTypes(distinguishedName);
    }

    /**
     * Get the types of the relative distinguished names (RDN) in the given distinguished name.
     *
     * @param distinguishedName
     *         the distinguished name from which to identify the relative distinguished names and determine the
     *         type names from these.
     * @return the type names of all relative distinguished names of the distinguished name.
     */
    public static String[] getMoTypes(final String distinguishedName) {
        // Each RDN keeps only its text before "="; an RDN without "=" is kept whole.
        final List<String> typeList = Arrays.asList(distinguishedName.split(","))
                                            .stream()
                                            .map(name -> StringUtils.substringBefore(name, "="))
                                            .collect(Collectors.toList());
        return typeList.toArray(new String[0]);
    }

    /**
     * Get the Managed Object Instance ID from the full DN.
     * <p>
     * This method assumes that all DNs are local, and so this value represents the local part of the DN.
     * </p>
     *
     * @param managedObjectDn
     *            the managed object DN
     * @return the managed object instance ID
     */
    public static String getMoInstanceId(final String managedObjectDn) {
        validateDns(managedObjectDn);
        if (managedObjectDn.contains(",")) {
            return StringUtils.substringAfter(getLastRdn(managedObjectDn), "=");
        }
        return StringUtils.substringAfter(managedObjectDn, "=");
    }

    /**
     * Get the Managed Object Instance ID from the full DN.
     * <p>
     * This method does not validate if given distinguished name is valid or not.
     * </p>
     *
     * @param managedObjectDn
     *            the managed object DN
     * @return the managed object instance ID
     */
    public static String getMoInstanceIdWoValidation(final String managedObjectDn) {
        if (managedObjectDn.contains(",")) {
            return StringUtils.substringAfter(getLastRdn(managedObjectDn), "=");
        }
        return StringUtils.substringAfter(managedObjectDn, "=");
    }

    /**
     * Removes the "ManagedElement" prefix from the LDN
     *
     * @param ldn
     *            the managed object LDN
     * @return ldn
     *            the managed object LDN which has "ManagedElement" prefix removed
     */
    public static String removeManagedElement(final String ldn) {
        // Only the first RDN is removed; a lone ManagedElement RDN with no comma gives an empty
        // string.
        if (StringUtils.startsWithAny(ldn, "ManagedElement", "^ManagedElement")) {
            return StringUtils.substringAfter(ldn, ",");
        }
        return ldn;
    }

    /**
     * Compares the LDN with the ldnRegex pattern. If the pattern is blank, true is returned.
     * <p>
     * The pattern is first matched against the LDN as it is. If that fails and the LDN starts with ManagedElement,
     * the ManagedElement part of the pattern is replaced with a regular expression; otherwise a ManagedElement regular
     * expression is put in front of the pattern. The result is then matched against the LDN.
     * </p>
     *
     * @param ldn
     *            the managed object LDN
     * @param ldnRegex
     *            the managed object LDN regex
     * @return true, if successful
     */
    public static boolean matchWithoutManagedElement(final String ldn, final String ldnRegex) {
        // A null, empty or whitespace-only pattern accepts every LDN.
        if (StringUtils.isAllBlank(ldnRegex)) {
            return true;
        }
        if (matchWithOriginalManagedElementId(ldn, ldnRegex)) {
            return true;
        }
        // Converts ManagedElement to regular expression and matches the pattern
        return matchWithUpdateManagedElementId(ldn, ldnRegex);
    }

    private static boolean matchWithUpdateManagedElementId(final String ldn, final String ldnRegex) {
        String finalLdnRegex;
        if (StringUtils.startsWithAny(ldn, "ManagedElement", "^ManagedElement")) {
            // Trailing "[^,]*" lets the pattern end partway into the last RDN value without
            // crossing into another RDN.
            finalLdnRegex = replaceManagedElementWithRegularExpression(ldnRegex) + "[^,]*";
        } else {
            // Prefixes any ManagedElement so a pattern written without one still matches a full
            // LDN.
            finalLdnRegex = "ManagedElement=.*" + ldnRegex + "[^,]*";
        }
        LOGGER.trace("Regular Expression used to match the ldn is {} ", finalLdnRegex);
        return ldn.matches(finalLdnRegex);
    }

    private static boolean matchWithOriginalManagedElementId(final String ldn, final String ldnRegex) {
        // The leading ".*" lets the pattern match any suffix of the LDN.
        return ldn.matches(".*" + ldnRegex + "[^,]*");
    }

    private static String replaceManagedElementWithRegularExpression(final String ldnRegex) {
        final String regWithoutManagedElement = removeManagedElement(ldnRegex);
        String finalLdnRegex;
        // A pattern that was only ManagedElement matches any non-empty ManagedElement id.
        if (StringUtils.isEmpty(regWithoutManagedElement)) {
            finalLdnRegex = "ManagedElement=[^,]+";
        } else {
            finalLdnRegex = "ManagedElement=.*,.*" + regWithoutManagedElement;
        }
        return finalLdnRegex;
    }

    private static void validateDns(final String... dns) {
        for (final String dn : dns) {
            if (!isDnValid(dn)) {
                throw invalidDnException(dn);
            }
        }
    }

    private static InvalidLdnException invalidDnException(final String dn) {
        return new InvalidLdnException(String.format("Invalid managed object DN: %s", dn));
    }

    private static String replaceBrackets(final String ldn) {
        // Replaces each bracketed class with a single "." wildcard.
        return ldn.replaceAll("\\[[^\\[]*\\]", ".");
    }

}
