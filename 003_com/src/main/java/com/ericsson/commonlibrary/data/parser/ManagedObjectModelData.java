/*
 * Holds a parsed model: MO definitions, the struct, enum and derived data type definitions, the
 * parent/child name multimap and the metadata per namespace. transferDataFromParserToModel appends
 * a Parser's results to these collections. postProcessing must run after that, because it resolves
 * only what has already been transferred. It links the MOs to their parent and child objects by
 * name. It also replaces attribute type strings such as "enumRef=Name" with the matching
 * definition object. The list getters return copies, while the multimap and the metadata map are
 * returned live.
 */
package com.ericsson.commonlibrary.data.parser;

import com.ericsson.commonlibrary.managedobjects.model.AttributeData;
import com.ericsson.commonlibrary.managedobjects.model.DerivedDataTypeData;
import com.ericsson.commonlibrary.managedobjects.model.EnumInfo;
import com.ericsson.commonlibrary.managedobjects.model.StructInfo;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Contains all Managed Objects and related data for the managed nodes. The
 * data is taken over from a {@link Parser}.
 */
public class ManagedObjectModelData implements Serializable {

    private static final Logger LOGGER = LoggerFactory.getLogger(ManagedObjectModelData.class);

    /**
     * Keyed by namespace, so a later metadata object for the same namespace replaces the earlier
     * one.
     */
    private final Map<String, ManagedInformationModelMetadata> metaDataMap = new HashMap<>();

    private final List<ManagedObjectData> managedObjectList = new ArrayList<>();

    private final List<StructInfo> structList = new ArrayList<>();
    private final List<EnumInfo> enumList = new ArrayList<>();
    private final List<DerivedDataTypeData> derivedDataTypeList = new ArrayList<>();
    private final ListMultimap<String, String> parentChildMap = ArrayListMultimap.create();

    /**
     * Link parents and children of the managed objects, match all data type
     * references for attributes and add corresponding references into the
     * attribute data.
     */
    public void postProcessing() {

        LOGGER.trace("Running post processing....");
        LOGGER.trace("Adding references for parents and children.");
        // Links are appended on each run, so running postProcessing a second time duplicates every
        // parent and child.
        for (final ManagedObjectData managedObject : managedObjectList) {
            managedObject.setParents(getParents(managedObject));
            managedObject.setChildren(getChildren(managedObject));
        }

        LOGGER.trace("Add enum/struct/derivedDataType references");
        for (final ManagedObjectData managedObject : managedObjectList) {
            // getAttributes copies only the list, so setReference updates the attribute stored in
            // the MO.
            for (final AttributeData attribute : managedObject.getAttributes()) {
                final String dataType = attribute.getDataType();
                final Object reference = matchReference(dataType, managedObject.getNameSpace());
                // An unresolved type leaves the attribute's reference unchanged.
                if (reference != null) {
                    attribute.setReference(reference);
                }
            }
        }

        for (final ManagedObjectData managedObject : managedObjectList) {
            ManagedObjectLogger.log(ManagedObjectLogger.Level.FINE_GRAINED_100, LOGGER, "Managed Object: " + managedObject);
        }
    }

    /**
     * Only types containing "=" are resolved. The text before "=" selects the kind by substring,
     * in the order enumRef, structRef, derivedDataTypeRef, and the text after it is the name. For
     * example, "enumRef=State" looks up the enum "State" in the MO's namespace. Text after a
     * second "=" is ignored, and an empty type gives null.
     */
    private Object matchReference(final String dataType, final String namespace) {
        if (!dataType.isEmpty() && dataType.contains("=")) {
            final String[] parts = dataType.split("=");
            final String type = parts[0];
            final String name = parts[1];

            if (type.contains("enumRef")) {
                return getEnumInfo(name, namespace);
            } else if (type.contains("structRef")) {
                return getStructInfo(name);
            } else if (type.contains("derivedDataTypeRef")) {
                return getDerivedDataType(name);
            }
        }
        return null;
    }

    /**
     * An enum matching both name and namespace is returned at once. Otherwise the same-name enums
     * are collected by namespace, and one is returned only when exactly one namespace has it. For
     * example, "State" in namespaces "a" and "b", looked up from namespace "c", gives null.
     */
    private EnumInfo getEnumInfo(final String name, final String namespace) {
        final Map<String, EnumInfo> enumMap = new HashMap<>();
        for (final EnumInfo anEnum : enumList) {
            if (anEnum.getName().equals(name) && anEnum.getNamespace().equals(namespace)) {
                return anEnum;
            } else if (anEnum.getName().equals(name)) {
                enumMap.put(anEnum.getNamespace(), anEnum);
            }
        }
        if (enumMap.size() == 1) {
            final EnumInfo found = enumMap.values().iterator().next();
            LOGGER.debug("We found an enum '{}' with defined namespace '{}'. This attribute is belongs to mo namespace '{}'", found
                    .getName(), found.getNamespace(), namespace);
            return found;
        }
        LOGGER.debug("Could not find matching enum {} in enumList", name);
        return null;
    }

    /**
     * A prefix up to ":" is stripped and the namespace is ignored. For example, "ns:Address" finds
     * the first struct named "Address".
     */
    private StructInfo getStructInfo(final String name) {
        for (final StructInfo struct : structList) {
            final String structName = name.contains(":") ? StringUtils.substringAfter(name, ":") : name;
            if (struct.getName().equals(structName)) {
                return struct;
            }
        }
        LOGGER.debug("Could not find matching struct {} in structList", name);
        return null;
    }

    /**
     * Needs an exact name match and ignores namespaces, returning the first hit.
     */
    private DerivedDataTypeData getDerivedDataType(final String name) {
        for (final DerivedDataTypeData derivedDataType : derivedDataTypeList) {
            if (derivedDataType.getName().equals(name)) {
                return derivedDataType;
            }
        }
        LOGGER.debug("Could not find matching derived data type {} in derivedDataTypeList", name);
        return null;
    }

    /**
     * A parent name is looked up within the child's namespace only if more than one MO has that
     * name. Names with no match are skipped silently.
     */
    private List<ManagedObjectData> getParents(final ManagedObjectData child) {
        final List<String> parentMoNames = child.getParentNames();
        final List<ManagedObjectData> parents = new ArrayList<>();
        if (parentMoNames.isEmpty()) {
            LOGGER.trace("Managed Object:  {} has no parent", child.getMoName());
            return parents;
        }

        for (final String parentMoName : parentMoNames) {
            String namespace = null;
            // An ambiguous parent name is resolved within the child's namespace
            if (hasMultipleOccurrences(parentMoName)) {
                namespace = child.getNameSpace();
            }
            final ManagedObjectData data = getManagedObjectData(parentMoName, namespace);
            if (data != null) {
                parents.add(data);
            }
        }
        return parents;
    }

    /**
     * With a null namespace, the first MO with the name wins. Otherwise the name and the namespace
     * must both match exactly.
     */
    private ManagedObjectData getManagedObjectData(final String name, final String namespace) {
        for (final ManagedObjectData managedObject : managedObjectList) {
            if (namespace != null) {
                if (managedObject.getMoName().equals(name) && managedObject.getNameSpace().equals(namespace)) {
                    return managedObject;
                }
            } else if (managedObject.getMoName().equals(name)) {
                return managedObject;
            }
        }
        return null;
    }

    /**
     * Counts every MO with the name across all namespaces.
     */
    private boolean hasMultipleOccurrences(final String name) {
        int count = 0;
        for (final ManagedObjectData element : managedObjectList) {
            if (element.getMoName().equals(name)) {
                count++;
            }
        }
        return count > 1;
    }

    /**
     * Namespaces are ignored, so a child name defined in two namespaces adds both MOs.
     */
    private List<ManagedObjectData> getChildren(final ManagedObjectData mangedObject) {
        final List<ManagedObjectData> children = new ArrayList<>();
        for (final String moName : mangedObject.getChildNames()) {
            for (final ManagedObjectData managedObject : managedObjectList) {
                if (managedObject.getMoName().equals(moName)) {
                    children.add(managedObject);
                }
            }
        }
        return children;
    }

    public List<ManagedObjectData> getManagedObjectDataList() {
        return new ArrayList<>(managedObjectList);
    }

    /**
     * Appends and logs each MO at trace level, so repeated transfers accumulate.
     */
    private void setManagedObjectList(final List<ManagedObjectData> managedObjectList) {
        managedObjectList.forEach(mo -> LOGGER.trace(mo.toString()));
        this.managedObjectList.addAll(managedObjectList);
    }

    public List<StructInfo> getStructList() {
        return new ArrayList<>(structList);
    }

    private void setStructList(final List<StructInfo> structList) {
        this.structList.addAll(structList);
    }

    public List<EnumInfo> getEnumList() {
        return new ArrayList<>(enumList);
    }

    private void setEnumList(final List<EnumInfo> enumList) {
        this.enumList.addAll(enumList);
    }

    public List<DerivedDataTypeData> getDerivedDataTypeList() {
        return new ArrayList<>(derivedDataTypeList);
    }

    private void setDerivedDataTypeList(final List<DerivedDataTypeData> derivedDataTypeList) {
        this.derivedDataTypeList.addAll(derivedDataTypeList);
    }

    /**
     * Returned live, so a caller's changes alter the model's multimap.
     */
    public ListMultimap<String, String> getParentChildMap() {
        return parentChildMap;
    }

    protected void setParentChildMap(final ListMultimap<String, String> parentChildMap) {
        this.parentChildMap.putAll(parentChildMap);
    }

    public Map<String, ManagedInformationModelMetadata> getMetadataMap() {
        return metaDataMap;
    }

    /**
     * The metadata's own namespace is the key, and it replaces any entry with the same namespace.
     */
    protected void setMetadata(final ManagedInformationModelMetadata managedObjectModelMetaData) {
        metaDataMap.put(managedObjectModelMetaData.getNameSpace(), managedObjectModelMetaData);
    }

    /**
     * Transfer Managed Objects, Structs, Enums, Derived Data Types, the
     * parent/child map and the metadata parsed via a given parser into this
     * model.
     */
    public void transferDataFromParserToModel(final Parser parser) {
        // Locking on this keeps two concurrent transfers from interleaving. Each setter appends,
        // so data from several parsers accumulates.
        synchronized (this) {
            setManagedObjectList(parser.getManagedObjectList());
            setStructList(parser.getStructList());
            setEnumList(parser.getEnumList());
            setDerivedDataTypeList(parser.getDerivedDataTypeList());
            setParentChildMap(parser.getParentChildMap());
            setMetadata(parser.getManagedObjectModelMetadata());

        }
    }
}
