/*
 * Answers questions about a parsed managed-object model (MO types, their namespaces and parent
 * chains, attributes, actions, enums, structs and derived types) by scanning the
 * ManagedObjectModelData given at construction, and hands every validation call to a
 * NetconfManagedObjectValidator. Most MO-keyed lookups go through matchManagedObjectData, which
 * matches on type alone for the NETCONF base namespace or an empty namespace and on type plus
 * namespace otherwise, taking the first hit. Path-aware lookups (getNameSpaceFromLdn and the
 * ManagedObject overloads) tell same-named MO types apart by walking each candidate's parents
 * against the types taken from the path. A failed lookup either throws one of the model lookup
 * exceptions or returns null, false or an empty string, depending on the method. Apart from
 * getAttributes2 adding struct-member children to attributes, the model data is only read.
 */
package com.ericsson.commonlibrary.data.model;

import com.ericsson.commonlibrary.data.parser.ManagedInformationModelMetadata;
import com.ericsson.commonlibrary.data.parser.ManagedObjectData;
import com.ericsson.commonlibrary.data.parser.ManagedObjectModelData;
import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAction;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectStructAttribute;
import com.ericsson.commonlibrary.managedobjects.StackTraceHelper;
import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectModelLookupException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchAttributeException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchDerivedTypeException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchEnumMemberException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchManagedObjectException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchStructMemberException;
import com.ericsson.commonlibrary.managedobjects.model.ActionData;
import com.ericsson.commonlibrary.managedobjects.model.ActionInfo;
import com.ericsson.commonlibrary.managedobjects.model.ActionParameterData;
import com.ericsson.commonlibrary.managedobjects.model.AttributeData;
import com.ericsson.commonlibrary.managedobjects.model.DerivedDataTypeData;
import com.ericsson.commonlibrary.managedobjects.model.EnumInfo;
import com.ericsson.commonlibrary.managedobjects.model.ManagedObjectModel;
import com.ericsson.commonlibrary.managedobjects.model.StructInfo;
import com.ericsson.commonlibrary.managedobjects.utils.DistinguishedNameUtils;
import com.ericsson.commonlibrary.managedobjects.utils.MoPathUtils;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Every lookup is a linear scan of momData, so cost grows with the number of MO entries; nothing
 * is cached between calls.
 */
public class NetconfManagedObjectModelImpl implements NetconfManagedObjectModel {

    private static final long serialVersionUID = -1806599592688964289L;
    private static final Logger LOGGER = LoggerFactory.getLogger(NetconfManagedObjectModelImpl.class);
    /**
     * Receives every validate call and setManagedObjectModel; this class does no checking of its
     * own.
     */
    NetconfManagedObjectValidator validator;
    /**
     * Source of every lookup below; the same MO type name may appear in several entries, for
     * example in different namespaces or under different parents.
     */
    protected final ManagedObjectModelData momData;
    /**
     * Returned by the getManagedObjectNamespace overloads when no MO entry matches, instead of
     * null or an exception.
     */
    static final String EMPTY_STRING = "";

    /**
     * Message for the operations that now throw UnsupportedOperationException on every call.
     */
    static final String OPER_NOT_SUPPORTED_MSG = "Operation is no long supported since it can provide faulty result.";

    public NetconfManagedObjectModelImpl(final ManagedObjectModelData momData, final NetconfManagedObjectValidator validator) {
        this.momData = momData;
        this.validator = validator;
    }

    @Override
    public List<ManagedObjectData> getManagedObjectDataList() {
        // Read-only view, so callers cannot add or remove entries in the shared model list;
        // attempts throw UnsupportedOperationException.
        return Collections.unmodifiableList(momData.getManagedObjectDataList());
    }

    @Override
    @Deprecated
    public ActionInfo getActionInfo(final String parentMO, final String action) {
        // Throws on every call, whatever the arguments.
        throw new UnsupportedOperationException(OPER_NOT_SUPPORTED_MSG);
    }

    @Override
    public List<String> getAllStructNames() {
        // Sized to the struct count; names come out in struct-list order and duplicates are kept.
        final List<String> structNameList = new ArrayList<>(this.momData.getStructList().size());
        for (final StructInfo struct : this.momData.getStructList()) {
            structNameList.add(struct.getName());
        }
        return structNameList;
    }

    @Override
    @Deprecated
    public List<String> getAttributes(final String moName) {
        throw new UnsupportedOperationException(OPER_NOT_SUPPORTED_MSG);
    }

    @Override
    @Deprecated
    public String getAttributeType(final String moName, final String attributeName) {
        throw new UnsupportedOperationException(OPER_NOT_SUPPORTED_MSG);
    }

    @Override
    public String getDerivedTypeInfo(final String typeName) {
        // Exact, case-sensitive name match; the first derived type with that name wins.
        for (final DerivedDataTypeData derivedTypeData : this.momData.getDerivedDataTypeList()) {
            if (derivedTypeData.getName().equals(typeName)) {
                // Only the first entry of the derived type's data-type list is returned, cast to
                // String.
                return (String) derivedTypeData.getDataTypes().get(0);
            }
        }
        // Reached when no derived type has the name, including when the list is empty.
        throw new NoSuchDerivedTypeException("Derived type '" + typeName + "' NOT found");
    }

    @Override
    public EnumInfo getEnumInfo(final String enumName) {
        // Matches on name only, so when an enum name exists in several namespaces the first one
        // listed is returned; the two-argument overload narrows by namespace.
        for (final EnumInfo enumInfo : this.momData.getEnumList()) {
            if (enumInfo.getName().equals(enumName))
                return enumInfo;
        }
        throw new NoSuchEnumMemberException("Enum " + enumName + " NOT found");
    }

    @Override
    public EnumInfo getEnumInfo(final String enumName, final String namespace) {
        for (final EnumInfo enumInfo : this.momData.getEnumList()) {
            // Both name and namespace must be equal; the first enum meeting both wins.
            if (enumInfo.getName().equals(enumName) && enumInfo.getNamespace().equals(namespace))
                return enumInfo;
        }
        throw new NoSuchEnumMemberException("Enum " + namespace + " " + enumName + " NOT found");
    }

    @Override
    public String getMimName() {
        // Concatenates each metadata key followed by its MIM name, with no separator, in the map's
        // iteration order; entries "k1"→"m1" and "k2"→"m2" give "k1m1k2m2", and an empty map gives
        // an empty string.
        final StringBuilder sb = new StringBuilder();
        for (final Map.Entry<String, ManagedInformationModelMetadata> entry : this.momData.getMetadataMap().entrySet()) {
            final String key = entry.getKey();
            sb.append(key);
            sb.append(entry.getValue().getMimName());
        }
        return sb.toString();
    }

    @Override
    public String getMimRelease() {
        // Same key-then-value concatenation as getMimName, using the MIM release.
        final StringBuilder sb = new StringBuilder();
        for (final Map.Entry<String, ManagedInformationModelMetadata> entry : this.momData.getMetadataMap().entrySet()) {
            final String key = entry.getKey();
            sb.append(key);
            sb.append(entry.getValue().getMimRelease());
        }
        return sb.toString();
    }

    @Override
    public String getMimVersion() {
        // Same key-then-value concatenation as getMimName, using the MIM version.
        final StringBuilder sb = new StringBuilder();
        for (final Map.Entry<String, ManagedInformationModelMetadata> entry : this.momData.getMetadataMap().entrySet()) {
            final String key = entry.getKey();
            sb.append(key);
            sb.append(entry.getValue().getMimVersion());
        }
        return sb.toString();
    }

    @Override
    public String getManagedObjectNamespace(final String managedObjectType) {
        // Stays empty when no MO entry has the type name.
        String namespace = EMPTY_STRING;
        for (final ManagedObjectData managedObjectData : this.momData.getManagedObjectDataList()) {
            // The first entry with the name decides, even if later same-named entries carry other
            // namespaces.
            if (managedObjectData.getMoName().equals(managedObjectType)) {
                namespace = managedObjectData.getNameSpace();
                break;
            }
        }
        return namespace;
    }

    @Override
    public List<String> getParentManagedObjects(final String managedObjectType) {
        // Gathers parents from every entry sharing the type name, so one parent name can appear
        // more than once; an unknown type gives an empty list.
        final List<String> moList = new ArrayList<>();
        for (final ManagedObjectData managedObjectData : this.momData.getManagedObjectDataList()) {
            if (managedObjectData.getMoName().equals(managedObjectType)) {
                final List<ManagedObjectData> parents = managedObjectData.getParents();
                for (final ManagedObjectData parent : parents) {
                    moList.add(parent.getMoName());
                }
            }
        }
        return moList;
    }

    @Override
    public StructInfo getStructInfo(final String structName) {
        // First struct with the exact name; a missing one throws rather than returning null.
        for (final StructInfo structInfo : this.momData.getStructList()) {
            if (structInfo.getName().equals(structName))
                return structInfo;
        }
        throw new NoSuchStructMemberException("Struct '" + structName + "' NOT found");
    }

    @Override
    public ManagedObjectAction getActionManagedObject(final String parentManagedObject, final String actionName) {
        // Stays null until a same-named MO that owns the action is found; null after the loop
        // means not found.
        ManagedObjectAction result = null;
        for (final ManagedObjectData managedObjectData : this.momData.getManagedObjectDataList()) {
            // If several MO types share the name, the first one scanned that has the action wins.
            if (!managedObjectData.getMoName().equals(parentManagedObject)) {
                continue;
            }
            result = findManagedObjectAction(actionName, managedObjectData);
            if (result != null) {
                break;
            }
        }

        // Thrown both when no MO has the name and when none of them defines the action.
        if (result == null) {
            throw new ManagedObjectModelLookupException(
                    "Could not find action " + actionName + " in ManagedObject: " + parentManagedObject);
        }
        return result;
    }

    /**
     * Returns the first action of this one MO with the given name, or null so the caller can try
     * the next same-named MO.
     */
    private ManagedObjectAction findManagedObjectAction(final String actionName,
            final ManagedObjectData managedObjectData) {
        for (final ActionData action : managedObjectData.getActions()) {
            if (action.getName().equals(actionName)) {
                return generateManagedObjectAction(action);
            }
        }
        return null;
    }

    /**
     * Builds an action description that holds only a parameter-name to type map.
     */
    private static ManagedObjectAction generateManagedObjectAction(final ActionData action) {
        // A repeated parameter name keeps the type of its last occurrence, since put overwrites.
        final Map<String, String> typeMap = new HashMap<>(3);
        for (final ActionParameterData actionParameterData : action.getActionParameters()) {
            typeMap.put(actionParameterData.getName(), actionParameterData.getType());
        }
        final ManagedObjectAction result = new ManagedObjectAction();
        result.setParameterMap(typeMap);
        return result;
    }

    @Override
    public boolean hasDefaultValue(final String mo, final String attributeName) {

        // Matches on MO type only, taking the first entry; the namespace plays no part here.
        final ManagedObjectData managedobject = matchesMoTypeOnly(mo);
        if (managedobject != null) {
            // An empty default value counts as no default; an unknown MO or attribute gives false.
            return managedobject.getAttributes().stream()
                    .filter(attr -> attr.getName().equals(attributeName))
                    .anyMatch(attr -> !attr.getDefaultValue().isEmpty());
        }

        return false;
    }

    @Override
    public String getDefaultValue(final String moType, final String attributeName) {
        // Same type-only match as hasDefaultValue, so a default held only by a later same-named MO
        // is not seen.
        final ManagedObjectData managedobject = matchesMoTypeOnly(moType);
        if (managedobject != null) {
            final Predicate<AttributeData> hasMatchingAttributeName = attr -> attr.getName().equals(attributeName);
            final Optional<AttributeData> attributeData = managedobject.getAttributes().stream().filter(hasMatchingAttributeName).findFirst();
            if (attributeData.isPresent()) {
                // Returned as stored, so this can be an empty string even where hasDefaultValue
                // reports false.
                return attributeData.get().getDefaultValue();
            }
        }
        // Null covers both an unknown MO and an unknown attribute.
        return null;
    }

    @Override
    @Deprecated
    public String getNamingAttribute(final String mo) {
        throw new UnsupportedOperationException(OPER_NOT_SUPPORTED_MSG);
    }

    @Override
    public String getEnumValueName(final String moType, final String value, final String textValue) {
        // Not marked deprecated, yet it throws on every call just like the deprecated methods.
        throw new UnsupportedOperationException(OPER_NOT_SUPPORTED_MSG);
    }

    @Override
    public String getNameSpaceFromLdn(final List<String> moTypes) {

        // A null or empty path leaves no MO type to look for.
        if ((moTypes == null) || moTypes.isEmpty()) {
            throw new IllegalArgumentException("mo types list cannot be null or empty.");
        }

        // Working copy, because removeLastChild and matchingParentPath remove elements; the
        // caller's list is left untouched.
        final List<String> sought = new ArrayList<>(moTypes);

        final List<ManagedObjectData> candidates = new ArrayList<>();
        // The list runs root first with the MO's own type last, so candidates are the entries
        // named like that last element.
        for (final ManagedObjectData managedObject : this.momData.getManagedObjectDataList()) {
            if (managedObject.getMoName().equals(sought.get(sought.size() - 1))) {
                candidates.add(managedObject);
            }
        }

        String ns = null;

        // With ["ManagedElement","Equipment","FieldReplaceableUnit"], candidates are the
        // FieldReplaceableUnit entries and the parent path checked is [ManagedElement, Equipment].
        ns = removeLastChild(sought, candidates);

        // Null (no candidate or no matching parent path) and an empty namespace both end in the
        // exception.
        if (Strings.isNullOrEmpty(ns)) {
            final StringBuilder sb = new StringBuilder();
            for (final String element : moTypes) {
                // Each type is followed by a comma, so the message ends with one, e.g.
                // "ManagedElement,Equipment,".
                sb.append(element).append(',');
            }

            throw new NoSuchNamespaceException("Namespace not found for path " + sb.toString());
        }

        return ns;
    }

    /**
     * Drops the MO's own type from sought, then picks a namespace: a single candidate wins without
     * any parent check, several are tried in order against the remaining path, and zero gives
     * null. Mutates sought, which must not be empty.
     */
    String removeLastChild(final List<String> sought, final List<ManagedObjectData> candidates) {
        String ns = null;
        sought.remove(sought.size() - 1);

        // Snapshot of the parent path, used to rebuild sought between candidates.
        final List<String> original = new ArrayList<>(sought);

        // A lone candidate is accepted even if its parents differ from the path.
        if (candidates.size() == 1) {
            ns = candidates.get(0).getNameSpace();
        } else if (candidates.size() > 1) {
            for (final ManagedObjectData managedObjectData : candidates) {
                if (matchingParentPath(managedObjectData, sought)) {
                    ns = managedObjectData.getNameSpace();
                    break;
                }

                // matchingParentPath removes each type it matches even when a higher level then
                // fails, so sought is restored before the next candidate is tried.
                sought.clear();
                sought.addAll(original);
            }
        }

        return ns;
    }

    @Override
    public String getNamingAttribute(final String namespace, final String mo) {
        // Stays empty when the MO is unknown or defines no naming attribute.
        String namingAttribute = "";
        final ManagedObjectData mod = matchManagedObjectData(namespace, mo);
        if (mod != null) {
            final AttributeData attr = mod.getNamingAttribute();
            if (attr != null) {
                namingAttribute = attr.getName();
            }
        }
        return namingAttribute;
    }

    @Override
    public List<String> getAttributes(final String namespace, final String managedObjectName) {
        final List<String> attributeNames = new ArrayList<>();
        final ManagedObjectData mod = matchManagedObjectData(namespace, managedObjectName);
        if (mod != null) {
            for (final AttributeData attribute : mod.getAttributes()) {
                attributeNames.add(attribute.getName());
            }
        }

        // An unknown MO and an MO with no attributes at all both end in this exception.
        if (attributeNames.isEmpty()) {
            throw new NoSuchManagedObjectException("The MO " + managedObjectName
                    + " was not found when trying to list all attributes for " + managedObjectName);
        }
        return attributeNames;
    }

    @Override
    public List<String> getConfigurationAttributes(final String namespace, final String managedObjectName) {
        final List<String> attributeNames = new ArrayList<>();
        boolean moExists = false;
        // The namespace rules of matchManagedObjectData apply, so an empty or base namespace
        // matches on type alone.
        final ManagedObjectData mod = matchManagedObjectData(namespace, managedObjectName);
        if (mod != null) {
            for (final AttributeData attribute : mod.getConfigurationAttributes()) {
                attributeNames.add(attribute.getName());
            }
            moExists = true;
        }

        // A known MO with no configuration attributes is logged and given an empty list; only an
        // unknown MO throws.
        if (attributeNames.isEmpty() && moExists) {
            LOGGER.info(NetconfUtil.getNetconfMarker(),
                    "'{}' does not have any configurable attributes.It may be considered state data.", managedObjectName);
        } else if (attributeNames.isEmpty()) {
            throw new NoSuchManagedObjectException("'" + managedObjectName
                    + "' was not found when trying to list all attributes for " + managedObjectName);
        }
        return attributeNames;
    }

    @Override
    public List<String> getCreateAttributes(final String namespace, final String managedObjectName) {
        final List<String> attributeNames = new ArrayList<>();
        final ManagedObjectData mod = matchManagedObjectData(namespace, managedObjectName);
        if (mod != null) {
            // The create attributes are the MO's non-read-only attributes.
            for (final AttributeData attribute : mod.getNonReadOnlyAttributes()) {
                attributeNames.add(attribute.getName());
            }
        }

        // An unknown MO and one whose attributes are all read-only both throw here.
        if (attributeNames.isEmpty()) {
            throw new NoSuchManagedObjectException(
                    "'" + managedObjectName + "' was not found when trying to list its all attributes.");
        }
        return attributeNames;
    }

    @Override
    public boolean haveAllAttributesNotification(final String namespace, final String name) {
        final ManagedObjectData managedObject = matchManagedObjectData(namespace, name);
        if (managedObject != null) {
            for (final AttributeData attribute : managedObject.getAttributes()) {
                // Attributes whose names end in "Id" are exempt; any other attribute without
                // notification gives false at once.
                if (attribute.hasNoNotification() && !attribute.getName().endsWith("Id")) {
                    return false;
                }
            }
        }
        // An unknown MO or one with no attributes yields true, as no attribute fails the check.
        return true;
    }

    @Override
    public String getEnumValueName(final String namespace, final String moType, final String attributeName,
            final String nameValue) {
        // Throws for an unknown MO or attribute before the enum check is reached.
        final String type = getAttributeType(namespace, moType, attributeName);

        // Any non-enum type gives null rather than an exception.
        if (!type.startsWith("enumRef")) {
            return null;
        }

        // "enumRef=AdmState" splits into ["enumRef","AdmState"]; a bare "enumRef" gives one part
        // and "enumRef=a=b" gives three, and both throw.
        final String[] parsedType = type.split("=");
        if (parsedType.length != 2) {
            throw new IllegalArgumentException(
                    "Could not parse the enumRef type: " + type + ". Type should be on the form 'enumRef=EnumName'");
        }

        // The enum must live in the same namespace as the MO; a missing enum throws here, since
        // this call sits outside the try.
        final EnumInfo enumInfo = getEnumInfo(parsedType[1], namespace);

        try {
            // The enum value is turned into its string form; only an unknown member name is turned
            // into null.
            return String.valueOf(enumInfo.getEnumValue(nameValue));
        } catch (final NoSuchEnumMemberException e) {
            LOGGER.debug(NetconfUtil.getNetconfMarker(),
                    "The nameValue for attribute {} was not found, {}, {}, {}}", attributeName, enumInfo, moType,
                    namespace, e);
            return null;
        }

    }

    @Override
    public String getAttributeType(final String namespace, final String managedObjectName, final String attributeName) {
        return getAttributeData(namespace, managedObjectName, attributeName).getDataType();
    }

    @Override
    public boolean isAttributeEmptyType(final String namespace, final String managedObjectName,
            final String attributeName) {
        // The reference is the type object the attribute points at, such as a derived data type or
        // a struct.
        final Object reference = getAttributeData(namespace, managedObjectName, attributeName).getReference();
        boolean isEmptyAttributeType = false;
        // True only when the reference is a derived data type flagged as the empty type; any other
        // or null reference gives false.
        isEmptyAttributeType = reference instanceof DerivedDataTypeData derivedDataTypeData
                && derivedDataTypeData.isEmptyType();

        return isEmptyAttributeType;
    }

    /**
     * Shared lookup for the attribute-level queries: resolves the MO through
     * matchManagedObjectData, then finds the attribute by exact name. It tells an unknown
     * attribute (NoSuchAttributeException) apart from an unknown MO
     * (NoSuchManagedObjectException).
     */
    private AttributeData getAttributeData(final String namespace, final String managedObjectName,
            final String attributeName) {
        final ManagedObjectData mod = matchManagedObjectData(namespace, managedObjectName);
        if (mod != null) {
            for (final AttributeData attribute : mod.getAttributes()) {
                if (attribute.getName().equals(attributeName)) {
                    return attribute;
                }
            }
            throw new NoSuchAttributeException("Attribute: '" + attributeName + "' was not found for MO: '"
                    + managedObjectName + "' when trying to get attribute type.");
        }

        throw new NoSuchManagedObjectException("MO " + managedObjectName
                + " was not found when trying to list all attribute types for attribute " + attributeName);
    }

    @Override
    public boolean isMoSystemCreated(final String name, final String namespace) {
        // Null stands for "MO not found" so that case can be told apart from false.
        Boolean systemCreated = null;
        final ManagedObjectData mod = matchManagedObjectData(namespace, name);
        if (mod != null) {
            systemCreated = mod.isSystemCreated();
        }

        if (systemCreated == null) {
            throw new NoSuchManagedObjectException(
                    "The MO '" + name + "' was not found when trying to check system-created");
        }

        // Unboxed on return; the null case has already thrown.
        return systemCreated;
    }

    @Override
    public String getAttributeType(final String namespace, final ManagedObject managedObject,
            final String attributeName) {

        // The parent's MO types are taken from the LDN with the MO's own level removed.
        final String managedObjectParent = DistinguishedNameUtils
                .getParentLdn(managedObject.getLocalDistinguishedName());
        final String[] moTypes = DistinguishedNameUtils.getMoNames(managedObjectParent);

        final List<String> moTypeList = new ArrayList<>(Arrays.asList(moTypes));
        // Reversed so that, for an LDN written root first, the nearest parent comes first.
        Collections.reverse(moTypeList);
        for (final ManagedObjectData managedObjectData : this.momData.getManagedObjectDataList()) {
            // Unlike matchManagedObjectData, the namespace must be equal here; the base or empty
            // namespace gets no special treatment.
            if (managedObjectData.getNameSpace().equals(namespace) && managedObjectData.getMoName()
                    .equals(DistinguishedNameUtils.getMoName(managedObject.getLocalDistinguishedName()))
                    && matchParents(managedObjectData, moTypeList)) {
                for (final AttributeData attribute : managedObjectData.getAttributes()) {
                    if (attribute.getName().equals(attributeName)) {
                        return attribute.getDataType();
                    }
                }
                // The first entry matching namespace, type and parents decides; a missing
                // attribute throws without trying any later entry.
                throw new NoSuchAttributeException("Attribute: '" + attributeName + "' was not found for MO: '"
                        + managedObjectData.getMoName() + "' when trying to get attribute type.");
            }
        }

        throw new NoSuchManagedObjectException("The MO " + managedObject.getLocalDistinguishedName()
                + " was not found when trying to list all attribute types for attribute " + attributeName);
    }

    /**
     * sought lists ancestor types root first; its last element must name a direct parent of
     * managedObject. That element is removed and the check moves up into that parent, succeeding
     * once sought is used up even if more ancestors exist above. Elements removed before a failure
     * stay removed.
     */
    private static boolean matchingParentPath(final ManagedObjectData managedObject, final List<String> sought) {
        final List<String> parentNames = managedObject.getParentNames();
        // A one-element input to getNameSpaceFromLdn leaves no parent path to check once the MO
        // type itself was removed, so the first of several candidates matches.
        if (sought.isEmpty()) {
            return true;
        }
        final String moName = sought.get(sought.size() - 1);

        // The type must be in the parent-name list and also among the parent objects; either
        // failing gives false.
        if (parentNames.contains(moName)) {
            sought.remove(sought.size() - 1);
            if (sought.isEmpty()) {
                return true;
            }
            final List<ManagedObjectData> parents = managedObject.getParents();
            ManagedObjectData parent = null;
            for (final ManagedObjectData parentItem : parents) {
                if (parentItem.getMoName().equals(moName)) {
                    parent = parentItem;
                    break;
                }
            }
            if (parent == null) {
                return false;
            }
            return matchingParentPath(parent, sought);
        }
        return false;

    }

    @Override
    public String getManagedObjectNamespace(final ManagedObject moDefinition) {
        // Reversed parent types, nearest parent first when the LDN is written root first.
        final List<String> moParentsTypeList = getMoParentsLdnList(moDefinition);
        LOGGER.trace(NetconfUtil.getNetconfMarker(), "mo parent list '{}' for mo '{}'", moParentsTypeList,
                moDefinition.getLocalDistinguishedName());

        String namespace = EMPTY_STRING;
        // The parent match always starts at the first element of the reversed list.
        final int index = 0;
        for (final ManagedObjectData managedObjectData : this.momData.getManagedObjectDataList()) {
            // The first entry with the MO's type whose ancestry matches supplies the namespace; no
            // match leaves the empty string.
            if (managedObjectData.getMoName().equals(DistinguishedNameUtils.getMoType(moDefinition.getLocalDistinguishedName()))
                    && matchParentLdn(managedObjectData, moParentsTypeList, index)) {
                namespace = managedObjectData.getNameSpace();
                break;
            }
        }

        return namespace;
    }

    /**
     * Tries the types in list order; the first one naming a direct parent has its first occurrence
     * removed, and the check recurses into that parent with the rest. For FieldReplaceableUnit
     * under Equipment under ManagedElement, [Equipment, ManagedElement] matches Equipment, then
     * ManagedElement, then reaches a parentless MO with an empty list and returns true.
     */
    static boolean matchParents(final ManagedObjectData managedObjectData, final List<String> moTypeList) {
        if (CollectionUtils.isEmpty(managedObjectData.getParents()) && CollectionUtils.isEmpty(moTypeList)) {
            return true;
        }
        for (final String moType : moTypeList) {
            final List<ManagedObjectData> parents = managedObjectData.getParents();
            // Types remain but this MO has no parents, so the path cannot fit.
            if (CollectionUtils.isEmpty(parents)) {
                return false;
            }
            for (final ManagedObjectData parent : parents) {
                if (moType.equals(parent.getMoName())) {
                    final List<String> remaining = new ArrayList<>();
                    remaining.addAll(moTypeList);
                    remaining.remove(moType);
                    return matchParents(parent, remaining);
                }
            }
        }
        // Reached when no listed type names a direct parent; true only for an empty list, whatever
        // parents the MO has.
        return moTypeList.isEmpty();
    }

    /**
     * Parent types of the MO's LDN, reversed from the order getMoTypes gives.
     */
    static List<String> getMoParentsLdnList(final ManagedObject mo) {
        final String[] moParentTypes = DistinguishedNameUtils
                .getMoTypes(DistinguishedNameUtils.getParentLdn(mo.getLocalDistinguishedName()));
        final List<String> moParentsTypeList = new ArrayList<>(Arrays.asList(moParentTypes));
        java.util.Collections.reverse(moParentsTypeList);
        return moParentsTypeList;
    }

    /**
     * Walks moTypes from index upward through the parent chain, accepting any parent of the
     * expected type whose ancestry also fits. A parentless ManagedElement ends in true even if
     * types remain, and matching the last type ends in true without looking higher. A parentless
     * MO of any other type gives false.
     */
    static boolean matchParentLdn(final ManagedObjectData mod, final List<String> moTypes, final int index) {
        if (mod.getParents().isEmpty() && "ManagedElement".equals(mod.getMoName())) {
            return true;
        }
        // Any parent with the expected type whose own ancestry matches the rest of the path is accepted
        for (final ManagedObjectData parent : mod.getParents()) {
            // moTypes.get(index) needs index inside the list whenever mod has parents.
            if (parent.getMoName().equals(moTypes.get(index))
                    && ((index == (moTypes.size() - 1)) || matchParentLdn(parent, moTypes, index + 1))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public List<String> getReadOnlyAttributes(final String namespace, final String managedObjectName) {
        final List<String> attributeNames = new ArrayList<>();
        boolean moExists = false;
        // The namespace rules of matchManagedObjectData apply to which MO is found.
        final ManagedObjectData managedObject = matchManagedObjectData(namespace, managedObjectName);
        if (managedObject != null) {
            for (final AttributeData attribute : managedObject.getReadOnlyAttributes()) {
                attributeNames.add(attribute.getName());
            }
            moExists = true;
        }

        // A known MO with no read-only attributes is logged and gets an empty list; only an
        // unknown MO throws.
        if (attributeNames.isEmpty() && moExists) {
            LOGGER.info(NetconfUtil.getNetconfMarker(), "The MO '{}' does not have any read-only attributes.",
                    managedObjectName);
        } else if (attributeNames.isEmpty()) {
            throw new NoSuchManagedObjectException("The MO '" + managedObjectName
                    + "' was not found when trying to list all read-only attributes for " + managedObjectName);
        }

        return attributeNames;
    }

    @Override
    public List<String> getNonReadOnlyAttributes(final String namespace, final String managedObjectName) {
        final List<String> attributeNames = new ArrayList<>();
        boolean moExists = false;
        // The namespace rules of matchManagedObjectData apply to which MO is found.
        final ManagedObjectData managedObject = matchManagedObjectData(namespace, managedObjectName);
        if (managedObject != null) {
            for (final AttributeData attribute : managedObject.getNonReadOnlyAttributes()) {
                attributeNames.add(attribute.getName());
            }
            moExists = true;
        }

        // A known MO whose attributes are all read-only gets an empty list; only an unknown MO
        // throws.
        if (attributeNames.isEmpty() && moExists) {
            LOGGER.info(NetconfUtil.getNetconfMarker(), "The MO '{}' does not have any non read-only attributes.",
                    managedObjectName);
        } else if (attributeNames.isEmpty()) {
            throw new NoSuchManagedObjectException("The MO '" + managedObjectName
                    + "' was not found when trying to list all non read-only attributes for " + managedObjectName);
        }

        return attributeNames;
    }

    @Override
    public String getAttributeNamespace(final String managedObjectName, final String managedObjectNamespace,
            final String attribute) {
        // The MO name comes before the namespace here, the reverse of getAttributeData's order.
        return getAttributeData(managedObjectNamespace, managedObjectName, attribute).getNamespace();
    }

    @Override
    public boolean isActionNameValid(final String parentMoName, final String actionMoName) {
        // Only the first MO with this type name is checked, so an action defined only on a later
        // same-named MO gives false.
        final ManagedObjectData managedObject = matchesMoTypeOnly(parentMoName);
        if (managedObject != null) {
            for (final ActionData action : managedObject.getActions()) {
                if (action.getName().equals(actionMoName)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isManagedObjectNameValid(final String moName) {
        // True if any entry has the type name, in any namespace.
        for (final ManagedObjectData managedObjectData : this.momData.getManagedObjectDataList()) {
            if (managedObjectData.getMoName().equals(moName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * namespace must not be null, since isEmpty is called on it once the base-namespace comparison
     * fails. Returns null when nothing matches.
     */
    protected ManagedObjectData matchManagedObjectData(final String namespace, final String managedObjectName) {
        ManagedObjectData mod = null;
        // The NETCONF base namespace or an empty namespace matches on the MO type alone
        if ("urn:ietf:params:xml:ns:netconf:base:1.0".equals(namespace) || namespace.isEmpty()) {
            LOGGER.debug(NetconfUtil.getNetconfMarker(),
                    "Namespace used,urn:ietf:params:xml:ns:netconf:base:1.0, for mo type {}", managedObjectName);
            mod = matchesMoTypeOnly(managedObjectName);
        } else {
            mod = matchesMoTypeAndNamespace(namespace, managedObjectName);
        }

        return mod;
    }

    private ManagedObjectData matchesMoTypeOnly(final String moType) {
        // First entry with the type name in list order.
        final Optional<ManagedObjectData> managedobject = this.momData.getManagedObjectDataList().stream()
                .filter(mo -> mo.getMoName().equals(moType)).findFirst();

        return managedobject.orElse(null);
    }

    private ManagedObjectData matchesMoTypeAndNamespace(final String namespace, final String moType) {
        ManagedObjectData mod = null;
        final List<ManagedObjectData> datas = this.momData.getManagedObjectDataList().stream()
                .filter(mo -> mo.getMoName().equals(moType)).collect(Collectors.toList());

        // No entry of this type at all: logged, and null returned.
        if (CollectionUtils.isEmpty(datas)) {
            LOGGER.info("No managed object data found for moType {}", moType);
            return mod;
        }

        // StringUtils.equals also counts two nulls as equal; the first same-typed entry with that
        // namespace wins.
        final Optional<ManagedObjectData> matchedData = datas.stream()
                .filter(mo -> StringUtils.equals(namespace, mo.getNameSpace())).findFirst();

        if (matchedData.isPresent()) {
            mod = matchedData.get();
        } else {
            // A type match with no namespace match dumps the current stack and logs every
            // candidate before null is returned.
            StackTraceHelper.printStackTrace(Thread.currentThread().getStackTrace());
            LOGGER.info("Mo data {} matches type {}, but namespace does not match {}", datas, moType, namespace);
        }
        return mod;
    }

    @Override
    public void validateAttribute(final String namespace, final String managedObjectLdn,
            final ManagedObjectAttribute attribute, final boolean isSetAttribute) {
        // This and the other validate methods below pass their arguments unchanged to the
        // validator.
        this.validator.validateAttribute(namespace, managedObjectLdn, attribute, isSetAttribute);
    }

    @Override
    public void setManagedObjectModel(final ManagedObjectModel model) {
        // Sets the model on the validator; momData, which every lookup here uses, is unaffected.
        this.validator.setManagedObjectModel(model);
    }

    @Override
    public void validateManagedObject(final String namespace, final ManagedObject managedObject) {
        this.validator.validateManagedObject(namespace, managedObject);
    }

    @Override
    public void validateAttributes(final String namespace, final String managedObjectLdn,
            final List<ManagedObjectAttribute> attributes) {
        this.validator.validateAttributes(namespace, managedObjectLdn, attributes);
    }

    @Override
    public void validateManagedObject(final String managedObjectLdn) {
        this.validator.validateManagedObject(managedObjectLdn);
    }

    @Override
    public void validateManagedObject(final ManagedObject managedObject) {
        this.validator.validateManagedObject(managedObject);
    }

    @Override
    public void validateAttribute(final String managedObjectLdn, final ManagedObjectAttribute attribute,
            final boolean isSetAttribute) {
        this.validator.validateAttribute(managedObjectLdn, attribute, isSetAttribute);
    }

    @Override
    public void validateAttributes(final String managedObjectLdn, final List<ManagedObjectAttribute> attributes) {
        this.validator.validateAttributes(managedObjectLdn, attributes);
    }

    @Override
    public void validateAction(final String managedObjectLdn, final String action,
            final ManagedObjectStructAttribute parameters) {
        this.validator.validateAction(managedObjectLdn, action, parameters);
    }

    @Override
    public boolean isNillableAttribute(final String namespace, final String managedObjectName,
            final String attributeName) {
        // Throws for an unknown MO or attribute instead of returning false.
        return getAttributeData(namespace, managedObjectName, attributeName).isNillable();
    }

    @Override
    public List<AttributeData> getAttributes2(final String moPath) {
        // The MO type comes from the path; resolution follows matchManagedObjectData, so an empty
        // or base namespace matches on type alone.
        final ManagedObjectData mod = matchManagedObjectData(getNamespace2(moPath), MoPathUtils.getMoType(moPath));
        if (mod != null) {
            final List<AttributeData> list = mod.getAttributes();

            list.forEach(one -> {
                final Object reference = one.getReference();
                // Only struct-typed attributes get children, one per struct member name.
                if (reference instanceof StructInfo struct) {
                    for (final String member : struct.getStructMemberNames()) {
                        // The same AttributeData objects come back on every call; addChild keeps a
                        // member only once, so repeated calls on one MO do not grow the child lists.
                        final AttributeData oneMember = new AttributeData(member, mod.getNameSpace());
                        // Each child carries the MO's namespace, not the struct's.
                        one.addChild(oneMember);
                    }
                }
            });
            // The list handed back is the one from mod.getAttributes(), with the children added to
            // its attribute objects.
            return list;
        }

        throw new NoSuchManagedObjectException("The MO " + moPath + " was not found");
    }

    @Override
    public List<ActionData> getActions(final String moPath) {

        final ManagedObjectData mod = matchManagedObjectData(getNamespace2(moPath), MoPathUtils.getMoType(moPath));
        if (mod != null) {
            // Returned as the MO data gives it, with no copy made here.
            return mod.getActions();
        }

        // Thrown when no MO matches the path's type and namespace.
        throw new NoSuchManagedObjectException("The MO " + moPath + " was not found");
    }

}
