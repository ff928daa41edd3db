package com.ericsson.commonlibrary.managedobjects;

import com.ericsson.commonlibrary.managedobjects.utils.MoPathUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * Base handler contract. Most convenience methods are defaults built on a few abstract lookups.
 * Methods ending in 2 are expected to commit their own changes.
 */
public interface ManagedObjectHandler2 {

    ManagedObject getManagedObject(ManagedObject managedObject);

    ManagedObject getManagedObject(String managedObjectLdn);

    ManagedObject getRootManagedObject();

    void createManagedObject2(ManagedObject managedObject);

    void deleteManagedObject2(String managedObjectLdn);

    void deleteManagedObjectRecursively2(String managedObjectLdn);

    ManagedObjectAttribute getAttribute(String managedObjectLdn, String attributeName);

    default <T extends ManagedObjectAttribute> T getAttribute(
            final String managedObjectLdn, final String attributeName, final Class<T> attributeClass) {
        // Fetches the generic attribute and converts it to the requested subtype; the conversion
        // helper decides how mismatches are handled.
        return ManagedObjectAttributeConversionHelper.convert(getAttribute(managedObjectLdn, attributeName), attributeClass);
    }

    void setAttribute2(String managedObjectLdn, ManagedObjectAttribute attribute);

    void setAttributes2(String managedObjectLdn, List<ManagedObjectAttribute> attributes);

    void setAttributes2(List<ManagedObject> managedObjectList);

    List<String> findManagedObjectChildrenByMoType(final String parentLdn, final String moType);

    boolean isConnected();

    void disconnect();

    /**
     * Checks if a managed object exists.
     *
     * @param managedObjectLdn
     *            Object to check
     * @return boolean
     */
    boolean isManagedObjectExisted(final String managedObjectLdn);

    /**
     * Similar to the {@link #findManagedObjectLdns(String)} method, but takes an extra parameter "ldnRegex" and returns the models.
     * Allows for "limiting" search results returned with "moPath" TMO requested and/ or filtering attributes based on "ldnRegex".
     * E.g. findManagedObjects(ENode.MME, "Snb"); >> all MME under SNB only.
     * Depending on a number of Managed Objects under a selected model, this might take some time!
     *
     * @param moPath
     *            sub-tree MO model selection
     * @param ldnRegex
     *            additional filtering based on LDN
     * @return list of ManagedObject models
     */
    List<ManagedObject> findManagedObjects(String moPath, String ldnRegex);

    /**
     * Similar to {@link #findManagedObjects(String, String)} method, but returns only an array of LDNs.
     * If the "ldnRegex" parameter is empty, ",TMO" regex is used to filter.
     * E.g. findManagedObjectLdns("MeContext", "ENodeBFunction");
     *
     * @param moPath
     *            sub-tree MO model selection
     * @param ldnRegex
     *            additional filtering based on LDN
     * @return list of ManagedObject model LDNs as in {@code findManagedObjectLdns(String moPath)}
     */
    List<String> findManagedObjectLdns(String moPath, String ldnRegex);

    /**
     * Similar to {@link #findManagedObjectLdns(String, String)} method, but returns LDNs for all Models with specific moType.
     * The {@code getManagedObject(LDN)} can be than used to fetch each model.
     * E.g. findManagedObjectLdns("ENodeBFunction") >> ldns of all ENodeBFunction.
     *
     * @param moType
     *            of a wanted ManagedObject model
     * @return list of ManagedObject model LDNs with selected moType
     */
    List<String> findManagedObjectLdnsByMoType(String moType);

    /**
     * Same as {@code findManagedObjectLdns(String moPath, String ldnRegex)}, but ldnRegex is always ".*"
     *
     * @param moPath
     * @return
     */
    List<String> findManagedObjectLdnsUnderPath(String moPath);

    /**
     * Same as {@code findManagedObjectLdnsUnderPath(String)}, but an array of String is formed as MO_PATH.
     * Result contains LDN for this MO type as well.
     * @param types
     * @return
     */
    List<String> findManagedObjectLdnsUnderPath(String... types);

    /**
     *
     * This is the same as {@code findManagedObjects(String moPath, String ldnRegex)}, but only moPath is provided
     * and ldnRegex is always ".*"
     * @param moPath
     * @return
     */
    List<ManagedObject> findManagedObjectsUnderPath(String moPath);

    /**
     * Same as {@code findManagedObjectsUnderPath(String)}, but an array of String is formed as MO_PATH.
     * Result contains Models for this MO type as well.
     * @param types
     * @return List<ManagedObject>
     */
    List<ManagedObject> findManagedObjectsUnderPath(String... types);

    List<ManagedObject> findManagedObjectsWithAttribute(final List<String> attributeNames);

    /**
     * Deprecated in favour of performAction2, which commits after the action. ManagedObjectHandler
     * overrides this back to the abstract form, so the delegation below applies only to
     * implementers of this interface alone.
     */
    @Deprecated(since = "2025-04-04", forRemoval = true)
    default ActionResult performAction(final String managedObjectLdn, final String action) {
        return performAction2(managedObjectLdn, action);
    }

    /**
     * Same as the two-argument form: delegates to the committing variant.
     */
    @Deprecated(since = "2025-04-04", forRemoval = true)
    default ActionResult performAction(final String managedObjectLdn, final String action,
            final ManagedObjectStructAttribute attributeStruct) {
        return performAction2(managedObjectLdn, action, attributeStruct);
    }

    ActionResult performAction2(final String managedObjectLdn, final String action);

    ActionResult performAction2(final String managedObjectLdn, final String action,
            final ManagedObjectStructAttribute attributeStruct);

    /**
     * Performs an action with the given attributes collected as members of an unnamed
     * {@link ManagedObjectStructAttribute}.
     *
     * @param managedObjectLdn
     * @param action
     * @param attributes
     * @return ActionResult
     */
    default ActionResult performAction(final String managedObjectLdn, final String action,
            final List<ManagedObjectAttribute> attributes) {
        // Unnamed struct container. The attributes become its members in list order, and the
        // action receives them as its parameters.
        final ManagedObjectStructAttribute struct = new ManagedObjectStructAttribute("");
        attributes.stream().forEach(struct::addMember);
        return performAction2(managedObjectLdn, action, struct);
    }

    /**
     * Each entry is passed as an MO path with ".*", so the results for every type are
     * concatenated. An object matched by two entries appears twice.
     */
    default List<ManagedObject> findManagedObjectsByMoType(final List<String> moTypes) {
        final List<ManagedObject> managedObjectList = new ArrayList<>();
        for (final String moType : moTypes) {
            managedObjectList.addAll(findManagedObjects(moType, ".*"));
        }
        return managedObjectList;
    }

    /**
     * A value attribute with no value tells setAttribute2 to clear the attribute, and the change
     * is committed right away.
     */
    default void unsetAttribute(final String managedObjectLdn, final String attributeName) {
        // attribute without a value
        final ManagedObjectAttribute nillable = new ManagedObjectValueAttribute(attributeName);
        setAttribute2(managedObjectLdn, nillable);
    }

    List<String> findManagedObjectLdnsByRegex(String ldnRegex);

    ManagedObjectModelHandler2 getManagedObjectModelHandler2();

    default void createManagedObject2(final String ldn) {
        // Builds an attribute-less object from the LDN and creates it through the committing path.
        createManagedObject2(new ManagedObject(ldn));
    }

    default void deleteManagedObject2(final ManagedObject mo) {
        deleteManagedObject2(mo.getLocalDistinguishedName());
    }

    default void deleteManagedObjectRecursively2(final ManagedObject mo) {
        deleteManagedObjectRecursively2(mo.getLocalDistinguishedName());
    }

    default void setAttribute2(final List<String> ldns, final ManagedObjectAttribute attribute) {
        // Every LDN gets its own ManagedObject, all sharing the same attribute instance, and
        // everything goes out in one setAttributes2 batch.
        setAttributes2(ldns.stream().map(one -> {
            final ManagedObject mo = new ManagedObject(one);
            mo.addAttribute(attribute);
            return mo;
        }).toList());
    }

    default List<String> findManagedObjectLdns(final String moPath) {
        // The empty regex triggers the ending-type fallback in findManagedObjectLdns, so only
        // objects of the path's last type come back, not their children.
        return findManagedObjectLdns(moPath, "");
    }

    default List<String> findManagedObjectLdnsByMoType(final String moType, final String ldnRegex) {
        // Type lookup first, then an optional regex filter; an empty or null ldnRegex returns the
        // list as it is.
        final List<String> ldns = findManagedObjectLdnsByMoType(moType);
        return filterLdns(ldns, ldnRegex);
    }

    default List<String> findManagedObjectLdnsUnderPath(final String moPath, final String ldnRegex) {
        // Same pattern as the type lookup: an empty regex skips filtering.
        final List<String> ldns = findManagedObjectLdnsUnderPath(moPath);
        return filterLdns(ldns, ldnRegex);
    }

    default List<String> findManagedObjectChildren(final String parentLdn, final ScopeLevel level) {
        // Lists everything under the parent's MO path, then trims to this parent's subtree by LDN
        // prefix.
        List<String> ldns = findManagedObjectLdnsUnderPath(MoPathUtils.getMoPathFromLdn(parentLdn));
        // The prefix regex keeps the parent itself and its descendants. filterLdns uses find(),
        // so the pattern is anchored at the end, and a parent such as "A=1" does not match "A=10".
        // Regex characters inside parentLdn are not escaped.
        ldns = filterLdns(ldns, parentLdn + "(,.*)*$");
        // A level of zero or below means no depth limit, so the whole subtree is returned,
        // including the parent.
        if (level.convertToInt() <= 0) {
            return ldns;
        } else {
            // Depth is counted as the number of comma-separated RDNs. For example, parent
            // "A=1,B=1" (2 RDNs) with level 1 keeps LDNs of up to 3 RDNs. Commas inside an RDN
            // value would skew this count.
            return ldns.stream().filter(one -> one.split(",").length <= parentLdn.split(",").length + level.convertToInt()).toList();
        }
    }

    default List<String> findManagedObjectChildren(final String parentLdn, final ScopeLevel level,
            final String rdnRegex) {
        // The ".*" prefix plus matches() is a full-match test on the end of the LDN, so rdnRegex
        // has to match through to the final character.
        return findManagedObjectChildren(parentLdn, level)
                .stream().filter(one -> one.matches(".*" + rdnRegex))
                .toList();
    }

    default List<String> findLdnsByMoTypes(final String ldnTypes) {
        // ldnTypes is turned into an MO path and passed with an empty regex, so only LDNs of the
        // path's last type are returned.
        return findManagedObjectLdns(MoPathUtils.convertToMoPath(ldnTypes));
    }

    default List<String> findManagedObjectsWithAttribute(final String attributeName) {
        // Runs the full-tree attribute search and keeps only the LDNs.
        return findManagedObjectsWithAttribute(List.of(attributeName))
                .stream().map(ManagedObject::getLocalDistinguishedName)
                .toList();
    }

    /**
     * The default ignores getStrategy; implementations may override to honour it.
     */
    default ManagedObject getManagedObject(final String ldn, final GetStrategy getStrategy) {
        return getManagedObject(ldn);
    }

    default List<ManagedObject> getManagedObject(final List<String> ldns, final GetStrategy getStrategy) {
        // Fetches each LDN separately with the given strategy, in the order given.
        return ldns.stream().map(one -> getManagedObject(one, getStrategy)).toList();
    }

    List<ManagedObject> getManagedObjectTree();

    List<ManagedObject> getManagedObjectTree(String rootLdn);

    Map<String, ManagedObjectAttribute> getAttributes(String managedObjectLdn, List<String> attributeNames);

    void createManagedObject2(List<ManagedObject> managedObjects);

    void addConnectionListener(ManagedObjectConnectionListener connectionListener);

    void removeConnectionListener(ManagedObjectConnectionListener connectionListener);

    private static List<String> filterLdns(final List<String> ldns, final String ldnRegex) {
        // An empty or null regex means no filtering; the input list itself is returned.
        if (StringUtils.isEmpty(ldnRegex)) {
            return ldns;
        } else {
            // "ManagedElement=1" is widened to any ManagedElement name, so regexes written for the
            // first element also match others. The match uses find(), so the pattern may hit
            // anywhere in the LDN.
            final Pattern pattern = Pattern.compile(ldnRegex.replace("ManagedElement=1", "ManagedElement=.*"));
            return ldns.stream().filter(one -> pattern.matcher(one).find()).toList();
        }
    }
}
