package com.ericsson.commonlibrary.yang.model;

import com.ericsson.commonlibrary.yang.types.YangDataType;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Queries a parsed YANG schema by path. Paths are fdns separated by commas, e.g.
 * "1,Equipment=1,Vlan=1".
 */
public interface YangModel {

    /**
     * Get the namespace of the {@code pathParameter}.
     *
     * @param pathParameter
     *            fdn separated by comma
     * @return the namespace
     */
    String getNamespace(String pathParameter);

    /**
     * Get the leafs of the {@code pathParameter}.
     *
     * @param pathParameter
     *            fdn separated by comma
     * @return a list of the leafs having their respective namespaces
     */
    Map<String, String> getLeaves(String pathParameter);

    /**
     * Get the leaves that are supported by the node given a list of supported features.
     * @param pathParameter the path
     * @param supportedFeatures list of supported features
     * @return a list of the leafs having their respective namespaces
     */
    Map<String, String> getLeaves(String pathParameter, Set<Feature> supportedFeatures);

    /**
     * Check if the fdn supplied is a list.
     *
     * @param pathParameter
     *            fdn separated by comma
     * @return if it is a list or not
     */
    boolean isList(String pathParameter);

    /**
     * Checks whether the given yang list entry is ordered by user or by system.
     *
     * @param pathParameter
     *             fdn separated by comma
     * @return true if the list entry is ordered by user
     */
    boolean isOrderedByUser(String pathParameter);

    /**
     * Get the lists of the {@code pathParameter}.
     *
     * @param pathParameter
     *            fdn separated by comma
     * @return a map of the lists with their namespaces
     */
    Map<String, String> getLists(String pathParameter);

    /**
     * Get the children of the {@code pathParameter}.
     *
     * @param pathParameter
     *            fdn separated by comma
     * @return a map of the children with their namespaces
     */
    Map<String, String> getChildren(String pathParameter);

    /**
     * Get the choices of the {@code pathParameter}.
     *
     * @param pathParameter
     *            fdn separated by comma
     * @return a map of the choices
     */
    Map<String, Choice> getChoices(String pathParameter);

    /**
     * Get all the builtin defaultValue types and their default values of the {@code pathParameter}.
     *
     * @param pathParameter
     *            fdn separated by comma
     * @return a map of all builtin defaultValue types
     */
    Map<String, String> getDefaultValueMap(String pathParameter);

    /**
     * Get all the keys of the {@code pathParameter}.
     *
     * @param pathParameter
     *            fdn separated by comma
     * @return a list of the keys
     */
    List<String> getKeys(String pathParameter);

    List<String> getKeys(String[] types);

    String getNamespaceFromPrefix(String prefix);

    /**
     * Get all the builtin types of the {@code pathParameter}.
     *
     * @param pathParameter
     *            fdn separated by comma
     * @return a map of all builtin types
     */
    Map<String, YangDataType> getBuiltinTypes(String pathParameter);

    /**
     * Get the leafList of the {@code pathParameter}.
     *
     * @param pathParameter
     *            the path with its namespace
     * @return if it is a leafList or not
     */
    boolean isLeafList(String pathParameter);

    /**
     * Gives the logical yang model path for a mo or attr path, by inspecting the schema.
     * I.e. inputting for example a Vlan mo path "1,Equipment=1,Vlan=1", this method will find
     * out the corresponding yang paths, which may be different.
     *
     * @param pathParameter the path parameter to get the schema
     * @return the path without the namespace
     */
    String getPath(String pathParameter);


    /**
     * Equivalent to {@link #getPath(String)} but for a list of paths.
     *
     * @param pathsParameter List of paths
     * @return List of paths without namespace
     */
    List<String> getPaths(List<String> pathsParameter);



    /**
     * Get the rpc namespace of the {@code pathParameter}.
     *
     * @param pathParameter
     *            fdn separated by comma
     * @return the rpc namespace name
     */
    String getRpcNamespace(String pathParameter);

    /**
     * Get the action namespace of the {@code pathParameter}.
     *
     * @param pathParameter
     *            fdn separated by comma
     * @return the action namespace name
     */
    String getActionNamespace(String pathParameter);

}
