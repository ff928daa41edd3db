/*
 * Read-only query interface over a loaded YANG schema set: most methods take one string argument
 * named model and answer a question about it as a string, a map, a list or a flag, while getPaths
 * converts a whole list in one call.
 */
package com.ericsson.commonlibrary.yang.model;

import com.ericsson.commonlibrary.yang.types.YangDataType;

import java.util.List;
import java.util.Map;

public interface YangModel {

    String getNamespace(String model);

    Map<String, String> getLeaves(String model);

    boolean isList(String model);

    boolean isOrderedByUser(String model);

    Map<String, String> getLists(String model);

    Map<String, String> getChildren(String model);

    Map<String, Choice> getChoices(String model);

    Map<String, String> getDefaultValueMap(String model);

    List<String> getKeys(String model);

    Map<String, YangDataType> getBuiltinTypes(String model);

    boolean isLeafList(String model);

    String getPath(String model);

    List<String> getPaths(List<String> paths);

    String getActionNamespace(String model);

}
