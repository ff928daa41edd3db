package com.ericsson.commonlibrary.data.parser;

import com.ericsson.commonlibrary.managedobjects.model.DerivedDataTypeData;
import com.ericsson.commonlibrary.managedobjects.model.EnumInfo;
import com.ericsson.commonlibrary.managedobjects.model.StructInfo;
import com.google.common.collect.ListMultimap;

import java.util.List;

/**
 * Reads a managed object model (ECIM model file, YANG modules) into the lists that
 * {@link ManagedObjectModelData#transferDataFromParserToModel(Parser)} takes over.
 */
public interface Parser {

    /**
     * Parses the model.
     */
    void parse();

    /**
     * In the YANG implementation these lists stay empty until parse() runs.
     */
    List<ManagedObjectData> getManagedObjectList();

    List<StructInfo> getStructList();

    List<EnumInfo> getEnumList();

    List<DerivedDataTypeData> getDerivedDataTypeList();

    /**
     * @return parent MO class name to child MO class names.
     */
    ListMultimap<String, String> getParentChildMap();

    /**
     * Null in the YANG implementation until parse() runs. After that it describes only the last
     * module read.
     */
    ManagedInformationModelMetadata getManagedObjectModelMetadata();
}
