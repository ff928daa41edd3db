/*
 * Builds maps from MO path strings to the attributes to request for the MOs that have that path. A
 * path is a comma-joined chain of MO names running from an ancestor down to the MO. Both public
 * generators read the model's ManagedObjectData list and drop root MOs other than ManagedElement.
 * For each remaining MO they build every path by walking the parent links recursively, then keep
 * the paths that fully match a regex. The model is the only state, and it is read again on each
 * call.
 */
package com.ericsson.commonlibrary.data.model.utils;

import com.ericsson.commonlibrary.data.model.NetconfManagedObjectModel;
import com.ericsson.commonlibrary.data.parser.ManagedObjectData;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueAttribute;
import com.ericsson.commonlibrary.managedobjects.model.AttributeData;
import com.ericsson.commonlibrary.managedobjects.utils.DistinguishedNameUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class NetconfManagedObjectModelUtils {

    /**
     * Only read here; the parent lists that the path building removes entries from are copies
     * returned by getParents.
     */
    private final NetconfManagedObjectModel model;

    private static final String DN_SEPERATOR = ",";

    public NetconfManagedObjectModelUtils(final NetconfManagedObjectModel model) {
        this.model = model;
    }

    /**
     * Null attribute lists count as empty. An MO is kept only if it has every mandatory attribute,
     * matched by exact name, and each optional attribute it has is appended after the mandatory
     * ones. All matching paths of one MO share the same list instance. When two MOs yield the same
     * path, the MO processed later replaces the earlier entry.
     */
    public Map<String, List<ManagedObjectAttribute>> generateFixedMoTypesStringMap(final String moTypesRegex, final List<ManagedObjectAttribute> mandatoryAttributes, final List<ManagedObjectAttribute> attributesTobeCheckedIfExist) {
        final List<ManagedObjectAttribute> moMandatoryAttributes = mandatoryAttributes == null ? Collections.emptyList() : mandatoryAttributes;
        final List<ManagedObjectAttribute> moAttributesTobeCheckedIfExist = attributesTobeCheckedIfExist == null ? Collections.emptyList() : attributesTobeCheckedIfExist;

        final Pattern pattern = Pattern.compile(moTypesRegex);
        final Map<String, List<ManagedObjectAttribute>> requestMap = new HashMap<>();
        for (final ManagedObjectData data : getAllDataExcludeNonManagedElementRootMo()) {
            // With no mandatory attributes, the empty varargs array makes the check pass, so every
            // MO is considered.
            if (!ifAttributesExist(data, moMandatoryAttributes.toArray(new ManagedObjectAttribute[0]))) {
                continue;
            }
            // A fresh list per MO, so appending optional attributes never changes the caller's
            // mandatory list.
            final List<ManagedObjectAttribute> attrList = new ArrayList<>(moMandatoryAttributes);
            for (final ManagedObjectAttribute attribute : moAttributesTobeCheckedIfExist) {
                if (ifAttributesExist(data, attribute)) {
                    attrList.add(attribute);
                }
            }

            final List<String> moPaths = getMoPath(data);
            // matches() needs the whole path to match. For example, the regex
            // "ManagedElement,Equipment" accepts "ManagedElement,Equipment" but not
            // "ManagedElement,Equipment,Slot".
            moPaths.stream().filter(x -> pattern.matcher(x).matches())
                    .forEach(moPath -> requestMap.put(moPath, attrList));

        }
        return requestMap;
    }

    /**
     * The LDN regex is turned into a regex over MO types by DistinguishedNameUtils and applied to
     * the comma-joined MO paths. Only the part of attrRegex before "=" selects attributes by name.
     * MOs with no matching attribute are skipped, and later MOs replace earlier ones on the same
     * path.
     */
    public Map<String, List<ManagedObjectAttribute>> generateFixedMoPathRequestWithAttribute(final String ldnRegex, final String attrRegex) {

        final String moTypeRegex = DistinguishedNameUtils.extractTypesRegex(ldnRegex);
        final String attrNameRegex = getAttrNameRegex(attrRegex);
        final Pattern pattern = Pattern.compile(moTypeRegex);

        final Map<String, List<ManagedObjectAttribute>> requestMap = new HashMap<>();
        for (final ManagedObjectData data : getAllDataExcludeNonManagedElementRootMo()) {
            final List<ManagedObjectAttribute> attributes = matchedAttributes(data, attrNameRegex);

            if (attributes.isEmpty()) {
                continue; //no attribute found in current mo type
            }

            final List<String> moPathList = getMoPath(data);
            moPathList.stream().filter(x -> pattern.matcher(x).matches())
                    .forEach(moPath -> requestMap.put(moPath, attributes));

        }
        return requestMap;

    }

    /**
     * substringBefore returns the whole string when there is no "=". For example,
     * "adminState=LOCKED" gives "adminState", "=LOCKED" gives a blank result and so null, and a
     * null input also gives null.
     */
    private static String getAttrNameRegex(final String attrRegex) {
        final String attrPart = StringUtils.substringBefore(attrRegex, "=");
        return StringUtils.isBlank(attrPart) ? null : attrPart;
    }

    /**
     * A blank regex means only the naming attribute is requested. Otherwise each attribute whose
     * name fully matches the regex is copied as a ManagedObjectValueAttribute with an empty value,
     * since only the names are needed.
     */
    private static List<ManagedObjectAttribute> matchedAttributes(final ManagedObjectData data, final String attrRegex) {
        if (StringUtils.isBlank(attrRegex)) {
            final ManagedObjectAttribute idAttribute = new ManagedObjectValueAttribute(data.getNamingAttribute().getName(), StringUtils.EMPTY);
            return Arrays.asList(idAttribute);
        }

        return data.getAttributes().stream().filter(attribute -> attribute.getName().matches(attrRegex))
                .map(attribute -> new ManagedObjectValueAttribute(attribute.getName(), StringUtils.EMPTY)).collect(Collectors.toList());
    }

    private List<ManagedObjectData> getAllDataExcludeNonManagedElementRootMo() {
        return model.getManagedObjectDataList().stream().filter(data -> !isNonManagedElementRootMo(data)).collect(Collectors.toList());
    }

    /**
     * An MO with no parents counts as a non-ManagedElement root unless its name equals
     * "ManagedElement", ignoring case. For example, a parentless "managedelement" is kept, while a
     * parentless "Foo" is dropped.
     */
    private static boolean isNonManagedElementRootMo(final ManagedObjectData data) {

        return CollectionUtils.isEmpty(data.getParents()) && !"ManagedElement".equalsIgnoreCase(data.getMoName());
    }

    /**
     * Returns false as soon as one requested name has no attribute with exactly that name, and
     * true when no attributes are given.
     */
    private static boolean ifAttributesExist(final ManagedObjectData data, final ManagedObjectAttribute... managedObjectAttributes) {
        for (final ManagedObjectAttribute attribute : managedObjectAttributes) {
            final List<AttributeData> allMatchedData = data.getAttributes().stream().filter(attr -> attribute.getName().equals(attr.getName())).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(allMatchedData)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Starts from a mutable one-element list holding the MO's own name, which each ancestor level
     * then prefixes.
     */
    private static List<String> getMoPath(final ManagedObjectData mo) {
        return addParentsToRdn(mo.getParents(), new ArrayList<>(Arrays.asList(mo.getMoName())));
    }

    /**
     * Each parent prefixes every current path, then recursion continues into that parent's own
     * parents, so each route to the top yields its own path. Example: C with parents A and B, each
     * under ManagedElement, gives "ManagedElement,A,C" and "ManagedElement,B,C". With no parents,
     * the current paths are returned unchanged.
     */
    private static List<String> addParentsToRdn(final List<ManagedObjectData> parents, final List<String> currentRdns) {
        if (CollectionUtils.isEmpty(parents)) {
            return currentRdns;
        }

        // Only a capacity hint; the list still grows if the recursion yields more paths.
        final List<String> result = new ArrayList<>(parents.size() * currentRdns.size()); //optimization
        for (final ManagedObjectData parent : parents) {

            final List<String> parentRdns = currentRdns.stream().map(rdn -> generateNotNestedRdn(parent.getMoName(), rdn)).collect(Collectors.toList());

            final List<ManagedObjectData> parentsToBeAdded = parent.getParents();
            // Iterates over a copy, because removing from the list being iterated would throw
            // ConcurrentModificationException.
            for (final ManagedObjectData parentItem : new ArrayList<>(parentsToBeAdded)) {
                // Grandparents whose name already appears as a segment in a current path are
                // dropped, which stops the recursion on cyclic parent links. Parentless roots
                // other than ManagedElement are dropped too.
                if (isNested(parentItem.getMoName(), currentRdns) || isNonManagedElementRootMo(parentItem)) {
                    parentsToBeAdded.remove(parentItem);
                }
            }
            result.addAll(addParentsToRdn(parentsToBeAdded, parentRdns));
        }
        return result;
    }

    /**
     * Prefixes the parent only when its name is not already a segment. For example, "A" with "B,C"
     * gives "A,B,C", while "B" with "B,C" stays "B,C".
     */
    private static String generateNotNestedRdn(final String parentName, final String currentRdn) {
        if (isNested(parentName, Arrays.asList(currentRdn))) {
            return currentRdn;
        }
        return StringUtils.join(parentName, DN_SEPERATOR, currentRdn);
    }

    /**
     * Splits on the comma and compares whole segments, so "Cell" does not match "CellRelation,X".
     */
    private static boolean isNested(final String parentName, final List<String> currentRdns) {
        for (final String currentRdn : currentRdns) {
            final String[] moTypes = StringUtils.splitByWholeSeparator(currentRdn, DN_SEPERATOR);
            if (CollectionUtils.containsAny(Arrays.asList(moTypes), Arrays.asList(parentName))) {
                return true;
            }
        }
        return false;
    }
}
