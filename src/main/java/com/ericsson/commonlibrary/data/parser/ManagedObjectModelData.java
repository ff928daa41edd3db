package com.ericsson.commonlibrary.data.parser;

import com.ericsson.commonlibrary.managedobjects.model.AttributeData;
import com.ericsson.commonlibrary.managedobjects.model.DerivedDataTypeData;
import com.ericsson.commonlibrary.managedobjects.model.EnumInfo;
import com.ericsson.commonlibrary.managedobjects.model.StructInfo;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class contains final list of ECIM/NetConf ManagedObjects. This class itself is used in ECIM and
 * NetConf to get the ManagedObject and its related info
 */
public class ManagedObjectModelData implements Serializable {

    private static final Logger LOGGER = LoggerFactory.getLogger(ManagedObjectModelData.class);

    private final Map<String, ManagedInformationModelMetadata> metaDataMap = new HashMap<>();
    private final List<ManagedObjectData> managedObjectList = new ArrayList<>();
    private final List<StructInfo> structList = new ArrayList<>();
    private final List<EnumInfo> enumList = new ArrayList<>();
    private final List<DerivedDataTypeData> derivedDataTypeList = new ArrayList<>();
    /**
     * This is a multimap, so one parent name can map to several child names, and duplicates are
     * kept.
     */
    private final ListMultimap<String, String> parentChildMap = ArrayListMultimap.create();

    /**
     * Adding references in this postprocessing step.
     */
    public void postProcessing() {
        LOGGER.trace("Running post processing....");

        LOGGER.trace("Adding references for parents and children.");

        // for each mo, add parent and children references.
        for (final ManagedObjectData managedObject : managedObjectList) {
            managedObject.setParents(getParents(managedObject));
            managedObject.setChildren(getChildren(managedObject));
        }

        LOGGER.trace("Add enum/struct/derivedDataType references");
        // for all enum/struct/derivedDataType attributes store a reference.
        for (final ManagedObjectData managedObject : managedObjectList) {
            for (final AttributeData attribute : managedObject.getAttributes()) {
                final String dataType = attribute.getDataType();
                // The reference is looked up with the namespace of the owning MO. Only enums use
                // that namespace; structs and derived types are matched by name alone.
                final Object reference = matchReference(dataType, managedObject.getNameSpace());
                if (reference != null) {
                    attribute.setReference(reference);
                }
            }
        }

        for (final ManagedObjectData managedObject : managedObjectList) {
            ManagedObjectLogger.log(ManagedObjectLogger.Level.FINE_GRAINED_100, LOGGER,
                    "Managed Object: " + managedObject);
        }
    }

    /**
     * Add enum struct or derived data type reference.
     *
     * @param datatype
     *        the datatype
     * @param namespace
     *        the namespace
     * @return the object
     */
    private Object matchReference(final String datatype, final String namespace) {
        Object o;
        // The data type is expected to look like "structRef=ns:Name". Only the first two parts of
        // the split are used. A null data type throws NullPointerException here.
        if (!datatype.isEmpty() && datatype.contains("=")) {
            final String[] parts = datatype.split("=");
            final String type = parts[0];
            final String name = parts[1];

            if (type.contains("enumRef")) {
                o = getEnumInfo(name, namespace);
            } else if (type.contains("structRef")) {
                o = getStructInfo(name);
            } else if (type.contains("derivedDataTypeRef")) {
                o = getDerivedDataType(name);
            } else {
                o = null;
            }
            return o;
        } else {
            return null;
        }
    }

    /**
     * Finds EnumInfo object.
     *
     * @param name
     *        EnumInfo name
     * @param namespace
     *        namespace in which enum is defined
     * @return EnumInfo object corresponding to supplied name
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
            LOGGER.trace(
                    "We found an enum '{}' with defined namespace '{}'. This attribute is belongs to mo namespace '{}'",
                    found.getName(), found.getNamespace(), namespace);
            return found;
        }
        LOGGER.debug("Could not find matching enum {} in enumList", name);
        return null;
    }

    /**
     * Finds StructInfo object.
     *
     * @param name
     *        StructInfo name
     * @return StructInfo object corresponding to supplied name
     */
    private StructInfo getStructInfo(final String name) {
        for (final StructInfo struct : structList) {
            // A namespace prefix is dropped before matching. For example "ns:Foo" matches a struct
            // named "Foo".
            final String structName = name.contains(":") ? StringUtils.substringAfter(name, ":") : name;
            if (struct.getName().equals(structName)) {
                return struct;
            }
        }
        LOGGER.debug("Could not find matching struct {} in structList", name);
        return null;
    }

    /**
     * Finds DerivedDatatype object.
     *
     * @param name
     *        DerivedDatatype name
     * @return DerivedDatatype object corresponding to supplied name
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
     * Gets the parents of the ManagedObject.
     *
     * @param child
     *        ManagedObject whose parent needs to be retrieved.
     * @return List<ManagedObject> list of parent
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
            // The child's own namespace is used to tell apart parents that share a name. Otherwise
            // the first MO with that name is taken.
            if (hasMultipleOccurrences(parentMoName)) {
                namespace = child.getNameSpace();
            }
            // A parent name with no matching MO is silently dropped.
            final ManagedObjectData data = getManagedObjectData(parentMoName, namespace);
            if (data != null) {
                parents.add(data);
            }
        }
        return parents;
    }

    /**
     * Gets the ManagedObjectData reference.
     *
     * @param name
     *        MO name
     * @param namespace
     *        namespace name
     * @return ManagedObjectData reference
     */
    private ManagedObjectData getManagedObjectData(final String name, final String namespace) {
        for (final ManagedObjectData managedObject : managedObjectList) {
            if (namespace != null) {
                if (managedObject.getMoName().equals(name)
                        && managedObject.getNameSpace().equals(namespace)) {
                    return managedObject;
                }
            } else {
                if (managedObject.getMoName().equals(name)) {
                    return managedObject;
                }
            }
        }
        return null;
    }

    /**
     * Checks whether more than one MO has the given name.
     *
     * @param name
     *        MO name
     * @return flag denoted multiple occurrence of mo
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
     * Gets the children of the ManagedObject.
     *
     * @param mangedObject
     *        ManagedObject whose children needs to be retrieved.
     * @return List<ManagedObject> list of children
     */
    private List<ManagedObjectData> getChildren(final ManagedObjectData mangedObject) {

        final List<ManagedObjectData> children = new ArrayList<>();
        // Children are matched by name alone, so a name shared across namespaces links every MO
        // that has it.
        for (final String moName : mangedObject.getChildNames()) {
            for (final ManagedObjectData managedObject : managedObjectList) {
                if (managedObject.getMoName().equals(moName)) {
                    children.add(managedObject);
                }
            }
        }
        return children;
    }

    /**
     * Gets the list of ManagedObject in immutable or unmodifiable list.
     *
     * @return List<ManagedObject> list of ManagedObject
     */
    public List<ManagedObjectData> getManagedObjectDataList() {
        return Collections.unmodifiableList(managedObjectList);
    }

    /**
     * Sets the managedObject list.
     *
     * @param managedObjectList
     *        managedObjectList
     */
    private void setManagedObjectList(final List<ManagedObjectData> managedObjectList) {
        if (LOGGER.isTraceEnabled()) {
            managedObjectList.forEach(mo -> LOGGER.trace(mo.toString()));
        }
        this.managedObjectList.addAll(managedObjectList);
    }

    /**
     * Gets the list of structs in immutable or unmodifiable list.
     *
     * @return List<StructInfo> list of StructInfo
     */
    public List<StructInfo> getStructList() {
        return Collections.unmodifiableList(structList);
    }

    /**
     * Sets the struct list.
     *
     * @param structList
     *        structInfoList the structInfoList to set
     */
    private void setStructList(final List<StructInfo> structList) {
        this.structList.addAll(structList);
    }

    /**
     * Gets the list of enums in immutable or unmodifiable list.
     *
     * @return List<EnumInfo> list of EnumInfo
     */
    public List<EnumInfo> getEnumList() {
        return Collections.unmodifiableList(enumList);
    }

    /**
     * Sets the enum list.
     *
     * @param enumList
     *        the enumList to set
     */
    private void setEnumList(final List<EnumInfo> enumList) {
        this.enumList.addAll(enumList);
    }

    /**
     * Gets the list of derivedDataTypes in immutable or unmodifiable list.
     *
     * @return List<DerivedDataTypeData> list of DerivedDataTypeData
     */
    public List<DerivedDataTypeData> getDerivedDataTypeList() {
        return Collections.unmodifiableList(derivedDataTypeList);
    }

    /**
     * Sets the derived data type list.
     *
     * @param derivedDataTypeList
     *        the derivedDataTypeList to set
     */
    private void setDerivedDataTypeList(final List<DerivedDataTypeData> derivedDataTypeList) {
        this.derivedDataTypeList.addAll(derivedDataTypeList);
    }

    /**
     * Gets MultiMap of parent child relationship.
     *
     * @return the parentChildMap
     */
    public ListMultimap<String, String> getParentChildMap() {
        // This map is returned directly, so callers can modify it. The metadata map below works
        // the same way.
        return parentChildMap;
    }

    /**
     * Sets the parent child map.
     *
     * @param parentChildMap
     *        the parentChildMap to set
     */
    protected void setParentChildMap(final ListMultimap<String, String> parentChildMap) {
        this.parentChildMap.putAll(parentChildMap);
    }

    /**
     * Gets Map of ManagedObjectModel MetaData.
     *
     * @return the metaDataMap
     */
    public Map<String, ManagedInformationModelMetadata> getMetadataMap() {
        return metaDataMap;
    }

    /**
     * Sets the metadata.
     *
     * @param managedObjectModelMetaDataMap
     *        managedObjectModelMetaDataMap
     */
    protected void setMetadata(final ManagedInformationModelMetadata managedObjectModelMetaDataMap) {
        // There is one entry per namespace, and metadata for the same namespace replaces the
        // earlier entry.
        this.metaDataMap.put(managedObjectModelMetaDataMap.getNameSpace(),
                managedObjectModelMetaDataMap);
    }

    /**
     * Transfers MOM data(Managed Objects, Enums, Structs, DerivedDatatypes)(parsed in Parser) from
     * Parser to Model.
     *
     * @param parser
     *        Parser parse mom data
     */
    public void transferDataFromParserToModel(final Parser parser) {

        // The lists are appended, not replaced, so transferring twice duplicates every entry.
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
