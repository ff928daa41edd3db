package com.ericsson.commonlibrary.data.parser;

import com.ericsson.commonlibrary.managedobjects.model.ActionData;
import com.ericsson.commonlibrary.managedobjects.model.ActionParameterData;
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
 * This class keeps state of the managed object model after parsing. Use the model to retrieve information about the parsed xml file(s).
 */
public class ManagedObjectModelData implements Serializable {

    private static final long serialVersionUID = -5772664247505564993L;

    private static final Logger LOGGER = LoggerFactory.getLogger(ManagedObjectModelData.class);

    private final Map<String, ManagedInformationModelMetadata> metaDataMap = new HashMap<>();
    private final List<ManagedObjectData> managedObjectList = new ArrayList<>();
    private final List<StructInfo> structList = new ArrayList<>();
    private final List<EnumInfo> enumList = new ArrayList<>();
    private final List<DerivedDataTypeData> derivedDataTypeList = new ArrayList<>();
    private final ListMultimap<String, String> parentChildMap = ArrayListMultimap.create();

    /**
     * An optional post processing step of the model.
     *
     */
    public void postProcessing() {
        LOGGER.trace("Running post processing....");
        LOGGER.trace("Adding references for parents and children.");

        for (final ManagedObjectData managedObject : managedObjectList) {
            // Parents and children are resolved only here, once all files are merged, because they
            // may refer to objects defined in another file.
            managedObject.setParents(getParents(managedObject));
            managedObject.setChildren(getChildren(managedObject));
        }
        // After all MOM files has been loaded, we traverse down the attribute list and resolve
        // references to structs.. enum..
        LOGGER.trace("Add enum/struct/derivedDataType references");
        for (final ManagedObjectData managedObject : managedObjectList) {
            for (final AttributeData attribute : managedObject.getAttributes()) {

                // Reference objects are attached only when a match is found; attributes that match
                // nothing keep whatever reference they already had.
                final Object reference = matchReference(attribute.getDataType(), managedObject.getNameSpace());
                if (reference != null) {
                    attribute.setReference(reference);
                }
            }
            for (final ActionData actionData : managedObject.getActions()) {
                for (final ActionParameterData param : actionData.getActionParameters()) {
                    final Object reference = matchReference(param.getType(), managedObject.getNameSpace());
                    if (reference != null) {
                        param.setReference(reference);
                    }
                }
            }
        }
        for (final ManagedObjectData managedObject : managedObjectList) {
            // Building the message string happens even when the level check then drops it.
            ManagedObjectLogger.log(ManagedObjectLogger.Level.FINE_GRAINED_100, LOGGER, "Managed Object: " + managedObject);
        }
    }

    /**
     * Expects "<type>=<name>", for example "enumRef=Foo". Only the text before the first '=' and
     * the text up to any second '=' are used. A null dataType throws.
     */
    private Object matchReference(final String dataType, final String namespace) {
        //<Type=DataType>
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

    private EnumInfo getEnumInfo(final String name, final String namespace) {
        // An enum with the same name in the given namespace is preferred. Otherwise an enum with the
        // same name from another namespace is used for the managed object's namespace.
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
            LOGGER.trace("We found an enum '{}' with defined namespace '{}'. This attribute is belongs to mo namespace '{}'", found.getName(),
                    found.getNamespace(), namespace);
            return found;
        }
        LOGGER.debug("Could not find matching enum {} in enumList", name);
        return null;
    }

    private StructInfo getStructInfo(final String name) {
        // Structs are matched by name only; a prefix before ':' in the reference is ignored.
        for (final StructInfo struct : structList) {
            // For example "ns:Foo" matches a struct named "Foo". No namespace check is made, so
            // the first struct with that name in the list wins.
            final String structName = name.contains(":") ? StringUtils.substringAfter(name, ":") : name;

            if (struct.getName().equals(structName)) {
                return struct;
            }
        }
        LOGGER.debug("Could not find matching struct {} in structList", name);
        return null;
    }

    private DerivedDataTypeData getDerivedDataType(final String name) {
        // Derived data types are matched by name only.
        for (final DerivedDataTypeData derivedDataType : derivedDataTypeList) {
            if (derivedDataType.getName().equals(name)) {
                return derivedDataType;
            }
        }
        LOGGER.debug("Could not find matching derived data type {} in derivedDataTypeList", name);
        return null;
    }

    private List<ManagedObjectData> getParents(final ManagedObjectData child) {
        final List<String> parentMoNames = child.getParentNames();
        final List<ManagedObjectData> parents = new ArrayList<>();
        if (parentMoNames.isEmpty()) {
            LOGGER.trace("Managed Object:  {} has no parent", child.getMoName());
            return parents;
        }
        for (final String parentMoName : parentMoNames) {
            String namespace = null;

            // The namespace filter is applied only when the parent name is ambiguous; a unique
            // name is matched in any namespace.
            if (hasMultipleOccurrences(parentMoName)) {
                namespace = child.getNameSpace();
            }
            final ManagedObjectData data = getManagedObjectData(parentMoName, namespace);
            // Parent names that match nothing are silently dropped.
            if (data != null) {
                parents.add(data);
            }
        }
        return parents;
    }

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

    private boolean hasMultipleOccurrences(final String name) {
        int count = 0;
        for (final ManagedObjectData element : managedObjectList) {
            if (element.getMoName().equals(name)) {
                count++;
            }
        }
        return count > 1;
    }

    private List<ManagedObjectData> getChildren(final ManagedObjectData mangedObject) {
        final List<ManagedObjectData> children = new ArrayList<>();

        // Children are matched by name across every namespace, so a name defined in two namespaces
        // adds both objects.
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
     * Get the complete {@link ManagedObjectData} list for the model, which can contain all ManagedObjects from all loaded files.
     * @return, the complete list of {@link ManagedObjectData} for the model.
     */
    public List<ManagedObjectData> getManagedObjectDataList() {
        // Read-only view of the live list; later merges are visible through it.
        return Collections.unmodifiableList(this.managedObjectList);
    }

    private void setManagedObjectList(final List<ManagedObjectData> managedObjectList) {
        if (LOGGER.isTraceEnabled()) {
            managedObjectList.forEach(mo -> LOGGER.trace(mo.toString()));
        }
        // Appends instead of replacing, so loading the same file twice duplicates its objects.
        this.managedObjectList.addAll(managedObjectList);
    }

    /**
     * Get the complete {@link StructInfo} list for the model, which can contain all Struct entries from all loaded files.
     * @return, the complete {@link StructInfo} list for the model.
     */
    public List<StructInfo> getStructList() {
        return Collections.unmodifiableList(this.structList);
    }

    private void setStructList(final List<StructInfo> structList) {
        this.structList.addAll(structList);
    }

    /**
     * Get the complete {@link EnumInfo} list for the model, which can contain all Enum entries from all loaded files.
     * @return, the complete {@link EnumInfo} list model.
     */
    public List<EnumInfo> getEnumList() {
        return Collections.unmodifiableList(this.enumList);
    }

    private void setEnumList(final List<EnumInfo> enumList) {
        this.enumList.addAll(enumList);
    }

    /**
     * Get the complete {@link DerivedDataTypeData} list for the model, which can contain all derivedDataType entries from all loaded files.
     * @return, the complete {@link DerivedDataTypeData} list model.
     */
    public List<DerivedDataTypeData> getDerivedDataTypeList() {
        return Collections.unmodifiableList(this.derivedDataTypeList);
    }

    private void setDerivedDataTypeList(final List<DerivedDataTypeData> derivedDataTypeList) {
        this.derivedDataTypeList.addAll(derivedDataTypeList);
    }

    /**
     * Returns a {@link ListMultimap} representing the complete Parent-Child structure of the model.
     * All children's parents are set as keys in the map with their corresponding children attached to the
     * keys as a list.
     * The relation is <code>ListMultimap&lt;Parents,List&lt;Children&gt;&gt;</code>
     * @return a {@link ListMultimap} structure
     */
    public ListMultimap<String, String> getParentChildMap() {
        // The live multimap is returned, so callers can change the model's parent-child structure.
        return this.parentChildMap;
    }

    protected void setParentChildMap(final ListMultimap<String, String> parentChildMap) {
        this.parentChildMap.putAll(parentChildMap);
    }

    /**
     * Get the metadata of the XML file(s) loaded in the model, keyed by namespace.
     * @return, the {@link ManagedInformationModelMetadata} entries of the XML file(s) loaded in the model.
     */
    public Map<String, ManagedInformationModelMetadata> getMetadataMap() {
        return this.metaDataMap;
    }

    protected void setMetadata(final ManagedInformationModelMetadata managedObjectModelMetaData) {
        // A second file with the same namespace replaces the earlier metadata entry.
        this.metaDataMap.put(managedObjectModelMetaData.getNameSpace(), managedObjectModelMetaData);
    }

    public void transferDataFromParserToModel(final Parser parser) {
        // Holding the lock keeps the six merges from interleaving with another transfer into this
        // object; postProcessing does not take the lock.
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
