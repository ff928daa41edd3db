package com.ericsson.commonlibrary.managedobjects;

import com.ericsson.commonlibrary.managedobjects.exception.InvalidLdnException;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Provide useful operations on MO names.
 * 
 *
 */
public class DistinguishedNameHelper {
    /**
     * The first RDN type allows only word characters, while later types also allow '-'. Values may
     * hold spaces and the listed punctuation but never a comma or '='.
     */
    private static final Pattern DISTINGUISHED_NAME_PATTERN = Pattern
            .compile("^(\\w+=[-%_&!?\\w\\/\\.\\:\\u0020]+)(,[\\w-]+=[-%_&!?\\w\\/\\.\\:\\u0020]+)*$");

    private DistinguishedNameHelper() {
    }

    /**
     * Checks if distinguished name is valid
     *
     * @param managedObjectDn distinguished name
     * @return validation result
     */
    public static boolean isDnValid(final String managedObjectDn) {
        return DISTINGUISHED_NAME_PATTERN.matcher(managedObjectDn).matches();
    }

    /**
     * Append child managed object {@link ManagedObject#getLocalDistinguishedName()} to parent managed object
     * {@link ManagedObject#getLocalDistinguishedName()}.
     *
     * @param parentManagedObjectLdn parent managed object ldn
     * @param childManagedObjectRdn child managed object rdn
     * @return child {@link ManagedObject} ldn
     */
    public static String appendRdn(final String parentManagedObjectLdn, final String childManagedObjectRdn) {
        if (!isDnValid(parentManagedObjectLdn)) {
            throw new InvalidLdnException("Invalid managed object LDN: " + parentManagedObjectLdn);
        }

        if (!isDnValid(childManagedObjectRdn)) {
            throw new InvalidLdnException("Invalid managed object RDN: " + childManagedObjectRdn);
        }

        // Both parts are checked first, so a child made of several RDNs such as "B=2,C=3" is also
        // accepted.
        return parentManagedObjectLdn + "," + childManagedObjectRdn;
    }

    /**
     * Get the list of rdns that are in the specified ldn
     * 
     * @param managedObjectLdn the ldn to split
     * @return list of rdns
     */
    public static List<String> getRdns(final String managedObjectLdn) {
        // Does no validation; a string without commas gives a single-element list.
        return Arrays.asList(managedObjectLdn.split("\\,"));
    }

    /**
     * Extracts the LAST rdn from the specificed local distinguished name
     * 
     * @param managedObjectLdn - The local distinguished name from which to get the last rdn
     * @return The last rdn from the specified local distinguished name
     */
    public static String getLastRdn(final String managedObjectLdn) {
        // Never empty, since split always returns at least one element.
        final List<String> rdns = getRdns(managedObjectLdn);
        return rdns.get(rdns.size() - 1);
    }

    /**
     * Gets the MO LDN for a MO child's RDN
     * 
     * @param managedObjectLdn - The LDN that contains the MO child RDN
     * @return - The LDN of the parent
     */
    public static String getParentLdn(final String managedObjectLdn) {
        // Keeps RDNs up to the first one whose prefix, ending at it, does not match the pattern. If all match, the
        // last is dropped, e.g. "A=1,B=2,C=3" gives "A=1,B=2", and a single RDN gives "".
        final List<String> rdns = getRdns(managedObjectLdn);
        String[] rdnsWithoutLastOne = new String[] {};

        for (final String rdn : rdns) {
            if (DISTINGUISHED_NAME_PATTERN.matcher(StringUtils.join(ArrayUtils.add(rdnsWithoutLastOne, rdn), ",")).matches()) {
                rdnsWithoutLastOne = ArrayUtils.add(rdnsWithoutLastOne, rdn);
            } else {
                return StringUtils.join(rdnsWithoutLastOne, ",");
            }
        }

        rdnsWithoutLastOne = ArrayUtils.remove(rdnsWithoutLastOne, rdnsWithoutLastOne.length - 1); // remove the last
                                                                                                   // added last rdn
        return StringUtils.join(rdnsWithoutLastOne, ",");
    }

    /**
     * Gets the MO RDN for a MO child's RDN
     * 
     * @param managedObjectLdn - The LDN that contains the MO child RDN
     * @return - The RDN of the parent, or an empty string if there is none
     */
    public static String getParentRdn(final String managedObjectLdn) {
        final List<String> rdns = getRdns(managedObjectLdn);

        // A single-RDN input has no parent, so it returns an empty string.
        if (rdns.size() >= 2) {
            return rdns.get(rdns.size() - 2);
        } else {
            return "";
        }
    }

    /**
     * Returns the part before '=' in the last RDN, e.g. "A=1,B=2" gives "B"; throws
     * InvalidLdnException on an invalid DN.
     */
    public static String getMoType(final String dn) {
        if (!isDnValid(dn)) {
            throw new InvalidLdnException("Invalid managed object DN: " + dn);
        }

        if (dn.contains(",")) {
            return StringUtils.substringBefore(getLastRdn(dn), "=");
        } else {
            return StringUtils.substringBefore(dn, "=");
        }
    }

    /**
     * Returns the part after '=' in the last RDN, e.g. "A=1,B=2" gives "2".
     */
    public static String getMoInstanceId(final String dn) {
        if (!isDnValid(dn)) {
            throw new InvalidLdnException("Invalid managed object DN: " + dn);
        }

        if (dn.contains(",")) {
            return StringUtils.substringAfter(getLastRdn(dn), "=");
        } else {
            return StringUtils.substringAfter(dn, "=");
        }
    }
}
