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
 * Utility class for operations on LDNs and RDNs.
 * <p>
 * LDN stands for Fully Qualified Distinguished Name. It is a way of identifying a Managed Object by DN comprising of comma
 * separated list of Relative Distinguished Names.
 * <p>
 * RDN stands for Relative Distinguished Name. It identifies a Managed Object within the context of its siblings (e.g. within set
 * of Managed Objects which have the same Parent Managed Object). It defines a name & instance pair.
 */
public final class DistinguishedNameUtils { // NOPMD Suppressed UncommentedEmptyConstructor, because class not instantiated

	private static final Logger LOGGER = LoggerFactory.getLogger(DistinguishedNameUtils.class);

	/**
	 * Each RDN but the last needs a type, "=" and a value of word characters or - . : /; the last
	 * may be a bare type, so "ManagedElement" alone matches. Spaces, empty values and a trailing
	 * comma all fail.
	 */
	private static final Pattern DISTINGUISHED_NAME_PATTERN = Pattern.compile("^([\\w]+=[-\\.\\:\\w\\/]+,)*[\\w]+(=[-\\.\\:\\w\\/]+)*$");

	private DistinguishedNameUtils() {

	}

	/**
	 * Returns true if managed object DN is valid.
	 * 
	 * @param managedObjectDn
	 *            Distinguished name of the managed object
	 * @return <code>true</code> if managed object DN is valid, else returns <code>false</code>
	 */
	public static boolean isDnValid(final String managedObjectDn) {
		// The whole string must match; a null dn throws from the matcher, not InvalidLdnException.
		return DISTINGUISHED_NAME_PATTERN.matcher(managedObjectDn).matches();
	}

	/**
	 * Concatenate and return LDN of child Managed Object.
	 * 
	 * @param parentManagedObjectLdn
	 *            parent Ldn of the child managed object
	 * @param childManagedObjectRdn
	 *            distinguished name of the child managed object
	 * 
	 * @return concatenated string of child LDN.
	 * 
	 */
	public static String generateLdn(final String parentManagedObjectLdn, final String childManagedObjectRdn) {
		// Both parts are checked first, so an invalid parent or child throws InvalidLdnException
		// before any concatenation.
		validateDns(parentManagedObjectLdn, childManagedObjectRdn);
		return parentManagedObjectLdn + "," + childManagedObjectRdn;
	}

	/**
	 * Concatenate and return LDN of child Managed Object.
	 * 
	 * @param parentManagedObjectLdn
	 *            parent Ldn of the child managed object
	 * @param rdnType
	 *            Type of RDN of child Managed Object
	 * @param rdnId
	 *            Instance ID of RDN of child Managed Object
	 * 
	 * @return concatenated string of child LDN.
	 * 
	 */
	public static String generateLdn(final String parentManagedObjectLdn, final String rdnType, final String rdnId) {
		return generateLdn(parentManagedObjectLdn, generateRdn(rdnType, rdnId));
	}

	/**
	 * Returns RDN of Managed Object.
	 * 
	 * @param type
	 *            Type of RDN of Managed Object
	 * @param id
	 *            Instance ID of RDN of Managed Object
	 * 
	 * @return managed object RDN
	 */
	public static String generateRdn(final String type, final String id) {
		// No validation here; the three-argument generateLdn validates the result through the
		// two-argument overload.
		return type + "=" + id;
	}

	/**
	 * Returns the types regex of Ldn.
	 * 
	 * @param ldnRegex
	 *            LDN regex of Managed Object
	 * 
	 * @return Types regex of Ldn
	 */
	public static String extractTypesRegex(final String ldnRegex) {
		// An empty or null regex matches any types path.
		if (StringUtils.isEmpty(ldnRegex)) {
			return ".*";
		} else if (!StringUtils.contains(ldnRegex, "=")) {
			// Without "=" the regex is taken as a types list already and only made floating at the
			// front.
			return ".*" + ldnRegex;
		}

		// Bracket classes are collapsed to "." first so a comma or "=" inside one cannot split the
		// type names, e.g. "A=[0-9,]+" becomes "A=.".
		final String removeSquareBracket = replaceBrackets(ldnRegex);
		// Drops each instance value that ends in a comma: "A=1,B=2" becomes "A,B=2"; the last
		// value is then cut at its "=".
		final String result = removeSquareBracket.replaceAll("=[^,]*,", ",");
		final String typeRegex = StringUtils.substringBefore(result, "=");
		// A regex rooted at ManagedElement is kept anchored at the start; any other one may match
		// below any prefix.
		if (StringUtils.startsWithAny(typeRegex, "ManagedElement", "^ManagedElement")) {
			return typeRegex;
		} else {
			return ".*" + typeRegex;
		}
	}

	/**
	 * Returns the list of RDNs of the Managed Object.
	 * 
	 * @param managedObjectLdn
	 *            Ldn of Managed Object.
	 * @return RDNs of Managed Object.
	 */
	public static String[] getRdns(final String managedObjectLdn) {
		// A comma inside an instance value would also split here; no escaping is handled.
		return managedObjectLdn.split("\\,");
	}

	/**
	 * Returns last RDN of Managed Object.
	 * 
	 * @param managedObjectLdn
	 *            Ldn of Managed Object.
	 * @return Last RDN of Managed Object.
	 */
	public static String getLastRdn(final String managedObjectLdn) {
		final String[] rdns = getRdns(managedObjectLdn);
		// split never returns an empty array for a non-empty string, but "" yields [""] so the
		// last RDN is "".
		return rdns[rdns.length - 1];
	}

	/**
	 * Returns parent LDN of Managed Object.
	 * 
	 * @param managedObjectLdn
	 *            Ldn of Managed Object
	 * @return parent LDN of Managed Object.
	 */
	public static String getParentLdn(final String managedObjectLdn) {
		final String[] rdns = getRdns(managedObjectLdn);
		String[] rdnsWithoutLastOne = new String[] {};
		for (final String rdn : rdns) {
			// Stops at the first part that is not a valid DN and returns everything before it, so
			// the last valid RDN is not dropped in that case.
			if (!DISTINGUISHED_NAME_PATTERN.matcher(rdn).matches()) {
				return StringUtils.join(rdnsWithoutLastOne, ",");
			}
			rdnsWithoutLastOne = ArrayUtils.add(rdnsWithoutLastOne, rdn);
		}
		// Only reached when every part is valid; removing index -1 on an empty array would throw,
		// which cannot happen since split yields at least one element.
		rdnsWithoutLastOne = ArrayUtils.remove(rdnsWithoutLastOne, rdnsWithoutLastOne.length - 1);
		return StringUtils.join(rdnsWithoutLastOne, ",");
	}

	/**
	 * Convert a comma separated list of Managed Object types into an LDN regex.
	 * 
	 * @param ldn
	 *            comma separated list of Managed Object types.
	 * @return LDN regex matching any instance of each of the types.
	 */
	public static String convertTypesToLdnRegex(final String ldn) {
		// "A,B" becomes "A=[^,]*,B=[^,]*$"; the start is not anchored.
		return StringUtils.replace(ldn, ",", "=[^,]*,") + "=[^,]*$";
	}

	/**
	 * Get Parent RDN of the Managed Object.
	 * 
	 * @param managedObjectLdn
	 *            Ldn of Managed Object
	 * @return parent RDN, or an empty string if there is none
	 */
	public static String getParentRdn(final String managedObjectLdn) {
		final String[] rdns = getRdns(managedObjectLdn);
		// A single-RDN LDN has no parent, giving "".
		if (rdns.length >= 2) {
			return rdns[rdns.length - 2];
		}
		return "";
	}

	/**
	 * Get the Managed Object name/type of Last RDN.
	 * <p>
	 * For CPP based nodes, the Fully Qualified Distinguished Name is close to matching with MO references. Notice that these are not
	 * absolute paths.
	 * 
	 * @param dn
	 *            complete DN of the object
	 * @return {@link String} name of the managed object. <br>
	 *         <p>
	 *         Examples:
	 * 
	 *         <pre>
	 *         DNs and names
	 *         
	 *         ManagedElement=1 -> ManagedElement.
	 *         ManagedElement=1,SystemFunctions=1 -> SystemFunctions
	 *         ManagedElement=1,SystemFunctions=1,SwM=1 -> SwM
	 *         ManagedElement=1,SystemFunctions=1,SwM=1,UpgradePackage=1 -> UpgradePackage
	 *         ManagedElement=1,SystemFunctions=1,SwM=1,UpgradePackage=2 -> UpgradePackage
	 *         </pre>
	 *         <p>
	 * 
	 * @throws InvalidLdnException
	 *             if dn is not valid.
	 */
	public static String getMoName(final String dn) {
		// Validates before extracting, unlike getMoType.
		validateDns(dn);
		return getMoType(dn);
	}

	/**
	 * Get the Managed Object Type of Last RDN.
	 * 
	 * @param dn
	 *            dn complete DN of the object
	 * @return {@link String} Type name of the Managed Object.<br>
	 */
	public static String getMoType(final String dn) {
		if (dn.contains(",")) {
			// For "A=1,B=2" this gives "B"; for a bare type with no "=" the whole RDN is returned.
			return StringUtils.substringBefore(getLastRdn(dn), "=");
		}
		return StringUtils.substringBefore(dn, "=");
	}

	/**
	 * Get the Managed Object hierarchy of MO names.
	 *
	 * @param dn
	 *            complete DN of the object
	 * @return names of all the managed objects in the DN, in order. <br>
	 *         <p>
	 *         Examples:
	 * 
	 *         <pre>
	 *         DNs and names
	 *         
	 *         ManagedElement=1 -> [ManagedElement]
	 *         ManagedElement=1,SystemFunctions=1 -> [ManagedElement, SystemFunctions]
	 *         ManagedElement=1,SystemFunctions=1,SwM=1 -> [ManagedElement, SystemFunctions, SwM]
	 *         </pre>
	 * 
	 * @throws InvalidLdnException
	 *             if dn is not valid.
	 */
	public static String[] getMoNames(final String dn) {
		validateDns(dn);
		return getMoTypes(dn);
	}

	/**
	 * Get the Managed Object Types of all RDNs.
	 * 
	 * @param dn
	 *            complete DN of the object
	 * @return Type names of all the Managed Objects in the DN, in order.<br>
	 */
	public static String[] getMoTypes(final String dn) {
		// No validation; an empty string gives [""].
		final List<String> typeList = Arrays.asList(dn.split(",")).stream().map(x -> StringUtils.substringBefore(x, "="))
				.collect(Collectors.toList());

		return typeList.toArray(new String[0]);
	}

	/**
	 * Get the instance Id of the Managed Object.
	 * 
	 * @param dn
	 *            dn complete DN of the object
	 * @return {@link String} instance of the Managed Object.<br>
	 * 
	 * @throws InvalidLdnException
	 *             if dn is not valid.
	 */
	public static String getMoInstanceId(final String dn) {
		// Throws InvalidLdnException before extraction; a last RDN with no "=" gives "".
		validateDns(dn);
		if (dn.contains(",")) {
			return StringUtils.substringAfter(getLastRdn(dn), "=");
		}
		return StringUtils.substringAfter(dn, "=");
	}

	/**
	 * Get the instance Id of the Managed Object without validating the DN.
	 * 
	 * @param dn
	 *            dn complete DN of the object
	 * @return {@link String} instance of the Managed Object.<br>
	 */
	public static String getMoInstanceIdWoValidation(final String dn) {
		if (dn.contains(",")) {
			return StringUtils.substringAfter(getLastRdn(dn), "=");
		}
		return StringUtils.substringAfter(dn, "=");
	}

	/**
	 * This method will remove the Managed Element part of the LDN.
	 * <p>
	 * example usage:
	 * <ol>
	 * <li > input LDN : "ManagedElement=MSRBS-1"</li>
	 * <li > output LDN : ""</li>
	 * </ol>
	 * <ol>
	 * <li > input LDN : "ManagedElement=LTE0576-RadioNode-1,SubNetwork=MSRBS"</li>
	 * <li > output LDN : "SubNetwork=MSRBS"</li>
	 * </ol>
	 * <ol>
	 * <li > input LDN : "SubNetwork=MSRBS"</li>
	 * <li > output LDN : "SubNetwork=MSRBS"</li>
	 * </ol>
	 * 
	 * @param ldn
	 *            LDN of any Managed Object
	 * @return the LDN without its leading Managed Element part if it starts with "^ManagedElement" or "ManagedElement", else the
	 *         input LDN unchanged.
	 */
	public static String removeManagedElement(final String ldn) {
		// Also strips a leading "^ManagedElement" so it works on regexes; a single RDN with no
		// comma yields "".
		if (StringUtils.startsWithAny(ldn, "ManagedElement", "^ManagedElement")) {
			return StringUtils.substringAfter(ldn, ",");
		}
		return ldn;
	}

	/**
	 * <p>
	 * This utility method is used to doing Regular Expression match between input and destination ldn. However, this method will
	 * ignore the Managed Element part of the input LDN and destination LDN.
	 * </p>
	 * <ol>
	 * <li>e.g. <strong>ldn</strong> : "ManagedElement=LTE0576-RadioNode-1,SubNetwork=MSRBS, <strong>ldnRegex</strong> :
	 * "SubNetwork=MSRBS"</li>
	 * <li>e.g. <strong>ldn</strong> : "SubNetwork=MSRBS,ManagedElement=LTE0576-RadioNode-1,MeContext=TestContext, <strong>ldnRegex</strong> : "MeContext=TestContext"</li>
	 * </ol>
	 * 
	 * 
	 * @param ldn
	 *            LDN of any Managed Object
	 * @param ldnRegex
	 *            Regex of any Managed Object
	 * @return true- matching LDN found, false- otherwise
	 */
	public static boolean matchWithoutManagedElement(final String ldn, final String ldnRegex) {
		// A null, empty or whitespace-only regex matches every LDN.
		if (StringUtils.isAllBlank(ldnRegex)) {
			return true;
		}

		// if likewise case (both LDN & regex either having managed element or not)
		// then it should be available to match the LDN without changing the LDN regex as it is
		if (matchWithOriginalManagedElementId(ldn, ldnRegex)) {
			return true;
		}

		// if different case then exact matching cannot work, here while preparing the ldn Regex,
		// it is required to add or remove the managed element part.
		return matchWithUpdateManagedElementId(ldn, ldnRegex);
	}

	/**
	 * Used only after the plain match failed, when exactly one of the LDN and the regex carries
	 * the ManagedElement prefix.
	 */
	private static boolean matchWithUpdateManagedElementId(final String ldn, final String ldnRegex) {
		String finalLdnRegex;

		// Scenario 1: the ldn starts with the managed element, so the managed element part of the regex
		// is replaced by one matching any managed element
		// e.g. regex= ManagedElement=AB,MOType=m1
		// FINAL ldn regex= ManagedElement=.*,.*MOType=m1[^,]*

		// Scenario 2: the ldn does not start with the managed element, so a managed element prefix is added to the regex
		// e.g. regex= MOType=.*m1.*
		// FINAL ldn regex= ManagedElement=.*MOType=.*m1.*[^,]*

		if (StringUtils.startsWithAny(ldn, "ManagedElement", "^ManagedElement")) {
			// Scenario 1
			finalLdnRegex = replaceManagedElementWithRegularExpression(ldnRegex) + "[^,]*";
		} else {
			// Scenario 2
			finalLdnRegex = "ManagedElement=.*" + ldnRegex + "[^,]*";
		}

		LOGGER.trace("Regular Expression used to match the ldn is {} ", finalLdnRegex);

		// String.matches needs the whole LDN to match, hence the leading ".*" and the
		// ManagedElement wildcard.
		return ldn.matches(finalLdnRegex);
	}

	private static boolean matchWithOriginalManagedElementId(final String ldn, final String ldnRegex) {
		// The regex may match anywhere before its end; the trailing "[^,]*" lets the last instance
		// value run on but not cross into another RDN.
		return ldn.matches(".*" + ldnRegex + "[^,]*");
	}

	private static String replaceManagedElementWithRegularExpression(final String ldnRegex) {
		final String regWithoutManagedElement = removeManagedElement(ldnRegex);
		String finalLdnRegex;
		if (StringUtils.isEmpty(regWithoutManagedElement)) {
			// A regex that was only a ManagedElement RDN must match a single ManagedElement RDN
			// with a non-empty value.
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
		// Each "[...]" with no nested "[" becomes ".", so the replaced class still matches one
		// character.
		return ldn.replaceAll("\\[[^\\[]*\\]", ".");
	}
}
