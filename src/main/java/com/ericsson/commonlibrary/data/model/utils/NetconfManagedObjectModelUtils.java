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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * The class provides utility methods which are intended for Netconf platform related logic.
 */
public class NetconfManagedObjectModelUtils {
    private final NetconfManagedObjectModel model;

    private static final String DN_SEPERATOR = ",";

    /**
     * Constructor.
     * 
     * @param model
     *            NetconfManagedObjectModel. Must not be null, this is not checked.
     */
    public NetconfManagedObjectModelUtils(final NetconfManagedObjectModel model) {

        this.model = model;
    }

    /**
     * Generates map of request MO paths requesting with specified list of attributes from the managed object model
     * using the mo types regular expression provided.
     * <p>
     * Finds any managed objects with the MO paths that match RegEx provided in moTypesRegex parameter.
     * Checks if attributes exist in each MO and if they do, add the MO path + attributes to the map to be returned.
     * <p>
     * {@code mandatoryAttributes} is the mandatory attribute list. So if some MO does not have one or more of
     * these mandatory attributes, then this MO is excluded from the return map.
     * <p>
     * {@code attributesTobeCheckedIfExist} is the attribute list which is not mandatory. And it will be included
     * in the return map if they are found in some MO. So if some MO does not have one or more of these attribute,
     * it is still included in the return map, just these attributes are not included in returned value.
     * 
     * @param mandatoryAttributes
     *            Mandatory attribute names.
     *            <p>
     *            MO exist in generated request map only all mandatory attributes exist
     * 
     * @param attributesTobeCheckedIfExist
     *            Attributes names. To be checked if exists and included in request, not mandatory
     *            <p>
     *            Request on MO will always with mandatoryAttributes, plus other attributes in this list exist in MO
     * @param moTypesRegex
     *            RegEx of moTypes.
     * @return map of MO path and matched attributes.
     */
    public Map<String, List<ManagedObjectAttribute>> generateFixedMoTypesStringMap(final String moTypesRegex,
            final List<ManagedObjectAttribute> mandatoryAttributes, final List<ManagedObjectAttribute> attributesTobeCheckedIfExist) {
        // Null attribute lists are treated as empty.
        final List<ManagedObjectAttribute> moMandatoryAttributes = mandatoryAttributes == null
                ? Collections.<ManagedObjectAttribute> emptyList() : mandatoryAttributes;
        final List<ManagedObjectAttribute> moAttributesTobeCheckedIfExist = attributesTobeCheckedIfExist == null
                ? Collections.<ManagedObjectAttribute> emptyList() : attributesTobeCheckedIfExist;
        final Pattern pattern = Pattern.compile(moTypesRegex);
        final Map<String, List<ManagedObjectAttribute>> requestMap = new HashMap<String, List<ManagedObjectAttribute>>();
        for (ManagedObjectData data : getAllDataExcludeNonManagedElementRootMo()) {
            // With no mandatory attributes, every MO passes this check.
            if (ifAttributesExist(data, moMandatoryAttributes.toArray(new ManagedObjectAttribute[0]))) {
                List<ManagedObjectAttribute> attrList = new ArrayList<ManagedObjectAttribute>(moMandatoryAttributes);
                for (final ManagedObjectAttribute attribute : moAttributesTobeCheckedIfExist) {
                    if (ifAttributesExist(data, attribute)) {
                        attrList.add(attribute);
                    }
                }
                final List<String> moPaths = getMoPath(data);
                // The pattern must match the whole path, not just a part of it. All paths of one
                // MO share the same attrList instance, and a later MO overwrites a path already in
                // the map.
                moPaths.stream().filter(x -> pattern.matcher(x).matches()).forEach(moPath -> requestMap.put(moPath, attrList));
            }
        }
        return requestMap;
    }

    /**
     * Generates request map on all MO paths specified by {@code ldnRegex};
     * each MO path will be associated with the attributes whose names match {@code attrRegex}.
     * 
     * @param ldnRegex
     *            LDN regular expression, mandatory. The MO types extracted from it are matched against each MO path.
     * 
     * @param attrRegex
     *            Attribute regular expression; only the part before "=" is used.
     *            If it is blank, only the naming attribute of each MO will be included.
     *            MOs without any matching attribute are left out.
     * 
     * @return map of MO path and matched attributes
     */
    public Map<String, List<ManagedObjectAttribute>> generateFixedMoPathRequestWithAttribute(final String ldnRegex,
            final String attrRegex) {
        final String moTypeRegex = DistinguishedNameUtils.extractTypesRegex(ldnRegex);
        final String attrNameRegex = getAttrNameRegex(attrRegex);
        final Pattern pattern = Pattern.compile(moTypeRegex);
        final Map<String, List<ManagedObjectAttribute>> requestMap = new HashMap<String, List<ManagedObjectAttribute>>();
        for (final ManagedObjectData data : getAllDataExcludeNonManagedElementRootMo()) {
            final List<ManagedObjectAttribute> attributes = matchedAttributes(data, attrNameRegex);
            if (!attributes.isEmpty()) {
                final List<String> moPathList = getMoPath(data);
                // Only paths fully matched by the type pattern are kept, and a later MO with the
                // same path replaces the earlier entry.
                moPathList.stream().filter(x -> pattern.matcher(x).matches()).forEach(moPath -> requestMap.put(moPath, attributes));
            }
        }
        return requestMap;
    }

    private static String getAttrNameRegex(final String attrRegex) {
        // "admin.*=1" gives "admin.*", and a string without "=" is used whole. Null or blank input
        // gives null.
        final String attrPart = StringUtils.substringBefore(attrRegex, "=");
        return StringUtils.isBlank(attrPart) ? null : attrPart;
    }

    private static List<ManagedObjectAttribute> matchedAttributes(final ManagedObjectData data, final String attrRegex) {
        if (StringUtils.isBlank(attrRegex)) {
            // A blank regex yields just the naming attribute, so no MO is left out in that case.
            final ManagedObjectAttribute idAttribute = new ManagedObjectValueAttribute(data.getNamingAttribute().getName(), "");
            return Arrays.asList(idAttribute);
        }
        // The regex must match the whole attribute name. Each result carries only the name, with
        // an empty value.
        return data.getAttributes().stream().filter(attribute -> attribute.getName().matches(attrRegex))
                .map(attribute -> new ManagedObjectValueAttribute(attribute.getName(), ""))
                .collect(Collectors.toList());
    }

    private List<ManagedObjectData> getAllDataExcludeNonManagedElementRootMo() {
        // Builds a fresh list from the whole model on every call.
        return model.getManagedObjectDataList().stream().filter(data -> !isNonManagedElementRootMo(data)).collect(Collectors.toList());
    }

    private static boolean isNonManagedElementRootMo(final ManagedObjectData data) {
        // Flags a top-level MO other than ManagedElement. ManagedElement is matched
        // case-insensitively and is kept.
        return CollectionUtils.isEmpty(data.getParents())
                && !"ManagedElement".equalsIgnoreCase(data.getMoName());
    }

    private static boolean ifAttributesExist(final ManagedObjectData data,
            final ManagedObjectAttribute... managedObjectAttributes) {
        for (final ManagedObjectAttribute attribute : managedObjectAttributes) {
            // Names are compared exactly and case-sensitively. The first missing attribute returns
            // false, and an empty argument list returns true.
            final List<AttributeData> allMatchedData = data.getAttributes().stream().filter(attr -> attribute.getName().equals(attr.getName()))
                    .collect(Collectors.toList());
            if (CollectionUtils.isEmpty(allMatchedData)) {
                return false;
            }
        }
        return true;
    }

    private static List<String> getMoPath(final ManagedObjectData mo) {
        // Builds one comma-separated path of MO type names for each parent chain, root first. For
        // example, C with parents A and B, both under ManagedElement, gives "ManagedElement,A,C"
        // and "ManagedElement,B,C".
        return addParentsToRdn(mo.getParents(), new ArrayList<String>(Arrays.asList(mo.getMoName())));
    }

    private static List<String> addParentsToRdn(final List<ManagedObjectData> parents, final List<String> currentRdns) {
        if (CollectionUtils.isEmpty(parents)) {
            return currentRdns;
        }
        final List<String> result = new ArrayList<String>(parents.size() * currentRdns.size());
        for (final ManagedObjectData parent : parents) {
            final List<String> parentRdns = currentRdns.stream()
                    .map(rdn -> generateNotNestedRdn(parent.getMoName(), rdn))
                    .collect(Collectors.toList());
            // Works on a copy so that parent.getParents() is not modified while it is being
            // iterated.
            final List<ManagedObjectData> parentsToBeAdded = new ArrayList<>(parent.getParents());
            for (final Iterator<ManagedObjectData> iterator = parent.getParents().iterator(); iterator.hasNext();) {
                final ManagedObjectData parentItem = iterator.next();
                // Dropping ancestors whose type is already in the path ends the recursion on
                // repeated types. It also keeps top-level MOs other than ManagedElement out of
                // every path.
                if (isNested(parentItem.getMoName(), currentRdns) || isNonManagedElementRootMo(parentItem)) {
                    parentsToBeAdded.remove(parentItem);
                }
            }
            result.addAll(addParentsToRdn(parentsToBeAdded, parentRdns));
        }
        return result;
    }

    private static String generateNotNestedRdn(final String parentName, final String currentRdn) {
        if (isNested(parentName, Arrays.asList(currentRdn))) {
            return currentRdn;
        } else {
            // For example, parent "B" and rdn "C" give "B,C".
            return StringUtils.join(new String[] { parentName, DN_SEPERATOR, currentRdn });
        }
    }

    /**
     * If parent mo type already in currentRdn, then it is nested
     */
    private static boolean isNested(final String parentName, final List<String> currentRdns) {
        for (final String currentRdn : currentRdns) {
            // Types are compared by exact, case-sensitive name. "B" is nested in "A,B,C" but not
            // in "A,Bx,C".
            final String[] moTypes = StringUtils.splitByWholeSeparator(currentRdn, DN_SEPERATOR);
            if (CollectionUtils.containsAny(Arrays.asList(moTypes), Arrays.asList(parentName))) {
                return true;
            }
        }
        return false;
    }
}
