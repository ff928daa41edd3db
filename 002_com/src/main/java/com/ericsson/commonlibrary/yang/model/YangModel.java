package com.ericsson.commonlibrary.yang.model;

import com.ericsson.commonlibrary.yang.types.YangDataType;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * YANG model handler for netconf protocol
 *
 */
public interface YangModel {


    /**
     * Finds the corresponding YANG namespace from a given moKey
     * 
     * {@code
     * getNamespace("ERBS")
     * }
     * returns
     * {@code
     * "um-ERBS-top"
     * }
     * 
     * {@code
     * getNamespace("ERBS.MeContext.managedElement.ENodeBFunction.pBCFQos.qciProfilePredefinedPerCellUlDl")
     * }
     * returns
     * {@code
     * "um-ERBS-top"
     * }
     * 
     * @param moKey
     *            the managed object key in prefix usage form.
     * @return UM or the yang file name
     */
    String getNamespace(String moKey);

    /**
     * prefix of the module of moKey
     * 
     * @param moKey
     *            the managed object key in prefix usage form.
     * @return prefix
     */
    String getPrefix(String moKey);

    /**
     * list of modules by node names
     * 
     * @param moNames
     *            list of node names
     * @return map of key=node name, value={@link Module}
     */
    Map<String, Module> findModulesForNodes(List<String> moNames);

    /**
     * Finds the list of leaf attributes under a given mo key and a mo to be exluded.
     * 
     * Only <container> and <list> type of nodes will be candidates for leames node list attributes. For example,
     * if a moKey is "ERBS.Node", then <attributes> and all <list> nodes will be concatenated within "ERBS.Node".
     * 
     * if a moKey is "ERBS.Node.geran" then only the <attributes> node will be concatenated.
     * 
     * @param moKey
     *            the managed object key in prefix usage form.
     *            Example:
     *            {@code
     *            getLeaves("ERBS")
     *            }
     *            do the readjustment internally to
     *            {@code
     *            getLeaves("um-ERBS-top.ERBS")
     *            }
     *            Path can be composed of module prefix which is prefix to the node.
     * @return A map consists of a set of leaves on the given moKey, This includes <attributes> and all <list> child nodes.
     *         key="sleeping"
     *         value="um-ERBS-top.ERBS.Node.geran.sleeping"
     * 
     *         value "" (empty)".
     *         {@code
     *         getLeaves("ERBS.Node.geran")
     *         }
     *         con also do internal adjustment to
     *         {@code
     *         getLeaves("um-ERBS-top.ERBS.Node.geran")
     *         }
     */
    Map<String, String> getLeaves(String moKey);

    /**
     * Finds the list of leaf attributes under a given mo key and a mo to be exluded.
     * The feature of attributes needs meet requirement of the given {@link Feature} set.
     * 
     * Only <container> and <list> type of nodes will be candidates for leames node list attributes. For example,
     * if a moKey is "ERBS.Node", then <attributes> and all <list> nodes will be concatenated within "ERBS.Node".
     * 
     * if a moKey is "ERBS.Node.geran" then only the <attributes> node will be concatenated.
     * 
     * @param moKey
     *            the managed object key in prefix usage form.
     *            Example:
     *            {@code
     *            getLeaves("ERBS")
     *            }
     *            do the readjustment internally to
     *            {@code
     *            getLeaves("um-ERBS-top.ERBS")
     *            }
     *            Path can be composed of module prefix which is prefix to the node.
     * @param exported
     *            the set of {@link Feature}
     *            to find out supported or not
     * @return A map consists of a set of leaves on the given moKey, This includes <attributes> and all <list> child nodes.
     *         key="sleeping"
     *         value="um-ERBS-top.ERBS.Node.geran.sleeping"
     * 
     *         value "" (empty)".
     *         {@code
     *         getLeaves("ERBS.Node.geran")
     *         }
     *         con also do internal adjustment to
     *         {@code
     *         getLeaves("um-ERBS-top.ERBS.Node.geran")
     *         }
     */
    Map<String, String> getLeaves(String moKey, Set<Feature> exported);

    /**
     * check list node or not
     * 
     * @param moKey
     *            key which targeting list node
     * @return true if is list. otherwise, return false
     */
    boolean isList(String moKey);

    /**
     * Check whether is ordered by user or not
     * 
     * @param moKey
     *            key to check order by user
     * @return true ordered by user
     */
    boolean isOrderedByUser(String moKey);

    /**
     * Finds the list of <list> nodes under the given mo key.
     * 
     * @param moKey
     *            a a key to MO business name use as a query to node in um file.
     * @return a list of <list> node's name
     *         key="RatPeriodicities"
     *         value="um-ERBS-top.ERBS.Node.geran.RatPeriodicities"
     */
    Map<String, String> getLists(String moKey);

    /**
     * Finds the children of the given mo key
     * 
     * @param moKey
     *            the target node to be looking for.
     * @return map of list of children under given mo key.
     *         key="RatPeriodicities"
     *         value="um-ERBS-top.ERBS.Node.geran.RatPeriodicities"
     */
    Map<String, String> getChildren(String moKey);

    /**
     * Get choices of the given moKey
     * 
     * @param moKey
     *            key to get choices
     * @return map key=moKey, value=Choice
     */
    Map<String, Choice> getChoices(String moKey);

    /**
     * get a list of attributes which have default value at the given moPath. It also excludes its children, We do not support multiple children but only <choice> and
     * <case>
     *
     * @param moKey
     * @return Map of attributes and the default values.
     * 
     *         key="syncStatus"<br>
     *         value="UNSYNCHRONIZED"
     */
    Map<String, String> getDefaultValueMap(String moKey);


    /**
     * Looking for keys of <b>fullParentPath</b>:
     * 
     * eg:
     * {@code
     * getKeys("geran")
     * }
     * 
     * @param fullParentPath
     *            path of the children
     * @return key values within given path(if path is to an instance)
     */
    List<String> getKeys(String fullParentPath);

    /**
     * Looking for keys of <b>parentPath</b>:
     * 
     * eg:
     * {@code
     * getKeys("geran")
     * }
     * 
     * @param parentPath
     *            list of names to build parentPath
     * @return key values within given path
     */
    List<String> getKeys(String parentPath[]);

    /**
     * 
     * Gets the builtin (primitive) types of attributes at the given MO path, filtered by notImplemented.
     *
     * @param moKey
     *            the given MO path
     * @return map of list of attributes' and its builtin types. The attribute names are in the full path form
     * 
     *         eg:
     *         key="um-ERBS-top.ERBS.Node.geran.int32_var_1"
     *         value="int32"
     * 
     * 
     */
    Map<String, YangDataType> getBuiltinTypes(String moKey);

    /**
     * check <leaf-list> node or not
     * 
     * @param moKey
     *            key which targeting leaf-list node
     * @return true if <leaf-list>. otherwise, return false
     */
    boolean isLeafList(String moKey);

    /**
     * Transform Key To Path.
     *
     * @param moKey
     *            the key
     * @return moPath of the given key. eg.
     *         {@code
     *         moPath (moKey e.g 'ERBS.Node....')
     *         and returns
     *         um-TEST-top.ERBS.Node....
     *         }
     */
    String getPath(String moKey);

    /**
     * get the list of module prefix from a given module list.
     * 
     * @param moKey
     *            list where each moKey, the full path, starting with module prefix.
     * @return paths by putting namespace name to the module prefix
     */
    List<String> getPaths(List<String> moKey);

    /**
     * namespace for action node
     * 
     * @param actionNode
     *            key to the action node
     * @return namespace of the given key (mo)
     * 
     */
    String getActionNamespace(String actionNode);

    /**
     * namespace for given rpc
     * 
     * @param rpcNode
     *            key to the rpc
     * @return namespace of the given key (mo)
     */
    String getRpcNamespace(String rpcNode);

    /**
     * @param prefix
     *            of the module
     * @return namespace of the module
     */
    String getNamespaceFromPrefix(String prefix);

    /**
     * Find a best match set of Mo paths for the input regular expression. i.e.
     * 
     * ERBS-node-model.ERBS.MeContext..eNBId as the seed
     * 
     * will return map
     * 
     * key="ERBS"
     * value="um-ERBS-top.ERBS" and
     * 
     * key="MeContext"
     * value="um-ERBS-top.ERBS.MeContex"
     * 
     * @param ldnRegex
     * @return map of path, for path= leaf, value=leaf name.
     */
    Map<String, String> findMoPathsByLdnRegex(String ldnRegex);
}
