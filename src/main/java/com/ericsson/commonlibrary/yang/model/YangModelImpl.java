/*
 * Parses a set of YANG files into one schema context when constructed, then answers queries about
 * schema nodes addressed by slash-separated paths of local names, such as "/a/b". The answers
 * cover namespaces, child leaves, lists, choices, list keys, built-in types, default values, user
 * ordering, and full paths for bare names. Path lookups walk each module's children through
 * traverse, which descends into containers and lists and looks into choice cases without consuming
 * a path element. A one-entry cache holds the last looked-up data container and its path string,
 * and query methods read and overwrite it on each call. Before parsing, files whose name contains
 * a fixed module name are rewritten in place on disk.
 */
package com.ericsson.commonlibrary.yang.model;

import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.yang.exceptions.NetconfYangException;
import com.ericsson.commonlibrary.yang.types.YangDataType;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.opendaylight.yangtools.yang.common.QName;
import org.opendaylight.yangtools.yang.model.api.ActionDefinition;
import org.opendaylight.yangtools.yang.model.api.ActionNodeContainer;
import org.opendaylight.yangtools.yang.model.api.CaseSchemaNode;
import org.opendaylight.yangtools.yang.model.api.ChoiceSchemaNode;
import org.opendaylight.yangtools.yang.model.api.ContainerSchemaNode;
import org.opendaylight.yangtools.yang.model.api.DataNodeContainer;
import org.opendaylight.yangtools.yang.model.api.DataSchemaNode;
import org.opendaylight.yangtools.yang.model.api.LeafListSchemaNode;
import org.opendaylight.yangtools.yang.model.api.ListSchemaNode;
import org.opendaylight.yangtools.yang.model.api.RpcDefinition;
import org.opendaylight.yangtools.yang.model.api.SchemaContext;
import org.opendaylight.yangtools.yang.model.api.TypeDefinition;
import org.opendaylight.yangtools.yang.model.api.TypedDataSchemaNode;
import org.opendaylight.yangtools.yang.model.api.meta.EffectiveStatement;
import org.opendaylight.yangtools.yang.model.api.stmt.DefaultStatement;
import org.opendaylight.yangtools.yang.model.api.stmt.FeatureSet;
import org.opendaylight.yangtools.yang.model.api.stmt.IfFeatureEffectiveStatement;
import org.opendaylight.yangtools.yang.model.api.stmt.KeyEffectiveStatement;
import org.opendaylight.yangtools.yang.model.api.stmt.KeyStatement;
import org.opendaylight.yangtools.yang.model.api.stmt.LeafEffectiveStatement;
import org.opendaylight.yangtools.yang.model.api.stmt.LeafListEffectiveStatement;
import org.opendaylight.yangtools.yang.model.api.stmt.LeafStatement;
import org.opendaylight.yangtools.yang.model.api.stmt.ListEffectiveStatement;
import org.opendaylight.yangtools.yang.model.api.type.BinaryTypeDefinition;
import org.opendaylight.yangtools.yang.model.api.type.BitsTypeDefinition;
import org.opendaylight.yangtools.yang.model.api.type.BooleanTypeDefinition;
import org.opendaylight.yangtools.yang.model.api.type.DecimalTypeDefinition;
import org.opendaylight.yangtools.yang.model.api.type.EmptyTypeDefinition;
import org.opendaylight.yangtools.yang.model.api.type.EnumTypeDefinition;
import org.opendaylight.yangtools.yang.model.api.type.IdentityrefTypeDefinition;
import org.opendaylight.yangtools.yang.model.api.type.InstanceIdentifierTypeDefinition;
import org.opendaylight.yangtools.yang.model.api.type.Int16TypeDefinition;
import org.opendaylight.yangtools.yang.model.api.type.Int32TypeDefinition;
import org.opendaylight.yangtools.yang.model.api.type.Int64TypeDefinition;
import org.opendaylight.yangtools.yang.model.api.type.Int8TypeDefinition;
import org.opendaylight.yangtools.yang.model.api.type.LeafrefTypeDefinition;
import org.opendaylight.yangtools.yang.model.api.type.StringTypeDefinition;
import org.opendaylight.yangtools.yang.model.api.type.Uint16TypeDefinition;
import org.opendaylight.yangtools.yang.model.api.type.Uint32TypeDefinition;
import org.opendaylight.yangtools.yang.model.api.type.Uint64TypeDefinition;
import org.opendaylight.yangtools.yang.model.api.type.Uint8TypeDefinition;
import org.opendaylight.yangtools.yang.model.api.type.UnionTypeDefinition;
import org.opendaylight.yangtools.yang.model.repo.api.SchemaSourceRepresentation;
import org.opendaylight.yangtools.yang.model.repo.api.YangTextSchemaSource;
import org.opendaylight.yangtools.yang.parser.api.YangParser;
import org.opendaylight.yangtools.yang.parser.api.YangParserConfiguration;
import org.opendaylight.yangtools.yang.parser.api.YangParserException;
import org.opendaylight.yangtools.yang.parser.api.YangParserFactory;
import org.opendaylight.yangtools.yang.parser.impl.DefaultYangParserFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation for the YangModel interface.
 */
class YangModelImpl implements YangModel {

    /** Logger instance */
    private static final Logger LOGGER = LoggerFactory.getLogger(YangModelImpl.class);
    /** String literal slash */
    private static final String SLASH_STRING = "/";
    /** Character literal slash */
    private static final char SLASH_CHAR = '/';

    /** Effective schema context as defined by the yang model */
    private SchemaContext schemaContext;
    
    /** Cached name of the effective schema node */
    private String cachedName = StringUtils.EMPTY;
    
    /** Cached effective schema node */
    private DataSchemaNode cachedNode = null; 

    /** List of yang model files */
    private final Collection<File> files = new ArrayList<>();

    /**
     * Copies the caller's files into the instance's own list and then parses them in init, so a
     * construction that returns has a non-null schema context; a parse failure surfaces from here
     * as NetconfYangException.
     */
    public YangModelImpl(Collection<File> files) {
        this.files.addAll(files);
        init();
    }

    /**
     * On a cache hit the stored node is reused; otherwise the path is split and each module is
     * searched in iteration order, and the first module that resolves the whole path wins.
     * Example: "/a/b" becomes ["a","b"] and resolves to child b of top-level node a. The result
     * goes through cacheNodeIfDataContainer either way, so a container lookup primes the fast
     * paths used by isList, isOrderedByUser and isLeafList.
     */
    @Override
    public String getNamespace(String name) {

        DataSchemaNode node = null;
        // Check if this is the cached node
        if (!StringUtils.equals(name, cachedName)) {
            final String[] types = getContaimentTypes(name);
            for (final org.opendaylight.yangtools.yang.model.api.Module module : schemaContext.getModules()) {
                node = searchNode(module, types);
                if (node != null) {
                    break;
                }
            }
        } else {
        	// Use cached node
            node = cachedNode;
        }

        // If we should cache this node
        cacheNodeIfDataContainer(name, node);

        // An unresolved path yields the empty string rather than null or an exception.
        return node == null ? StringUtils.EMPTY : node.getQName().getNamespace().toString();
    }

    /**
     * Only nodes that hold children are cached, and null is never an instance, so leaves and
     * failed lookups keep the previous entry. This is what lets the callers cast cachedNode to
     * DataNodeContainer.
     */
    private void cacheNodeIfDataContainer(String name, DataSchemaNode node) {
        if (node instanceof DataNodeContainer) {
            cachedNode = node;
            cachedName = name;
        }
    }

    /**
     * Drops the last path segment and compares the remainder with the cached path, e.g. "/a/b/c"
     * gives "/a/b". The name must contain a slash, otherwise substring(0, -1) throws
     * StringIndexOutOfBoundsException. A top-level name like "/x" yields "", which equals the
     * initial empty cachedName, so callers also check cachedNode for null.
     */
    private static boolean isDirectChildOf(final String name, final String cachedName) {

        final String parent = name.substring(0, name.lastIndexOf(SLASH_CHAR));
        return cachedName.equals(parent);
    }

    /**
     * Maps local name to namespace for every leaf and leaf-list directly under the addressed
     * container, plus those directly inside its choice cases. A missing or non-container node
     * gives an empty map. Duplicate local names overwrite earlier entries.
     */
    @Override
    public Map<String, String> getLeaves(String name, final Set<Feature> features) {

        DataSchemaNode node = getSchemaNodeInternal(name);

        Map<String, String> attributes = new HashMap<>();

        if (node instanceof DataNodeContainer) {
            for (DataSchemaNode child : ((DataNodeContainer) node).getChildNodes()) {
                // Leafs and leaf-lists, plus those found in choice cases
            	if ((child instanceof LeafEffectiveStatement) || (child instanceof LeafListEffectiveStatement)) {

                    // A null feature set disables filtering; with a set, a child is kept only if
                    // containsFeatureIfRequired accepts it.
                    if (features != null && !containsFeatureIfRequired((EffectiveStatement) child, features)) {
                        continue;
                    }
                    attributes.put(child.getQName().getLocalName(), child.getQName().getNamespace().toString());
                } else if (child instanceof ChoiceSchemaNode) {
                	// Leaves inside choice cases get the same feature check as direct children.
                	putChoiceLeaves(attributes, (ChoiceSchemaNode) child, features);
                }
            }
        }

        return attributes;
    }

    @Override
    public Map<String, String> getLeaves(String name) {

        // Passes null as the feature set, so no leaf is filtered out by if-feature.
        return getLeaves(name, null);
    }

    /**
     * Accepts a statement that has no if-feature substatement. Otherwise it accepts only when one
     * of the given features is among the names referenced by the first if-feature expression.
     * Example: a leaf guarded by "if-feature foo" is kept when the set holds feature foo in the
     * same namespace. With an empty set the loop is skipped and only unguarded statements pass.
     */
    private static boolean containsFeatureIfRequired(final EffectiveStatement statement,
                                                     final Set<Feature> features) {

        final Optional<IfFeatureEffectiveStatement> stmt =
            statement.findFirstEffectiveSubstatement(IfFeatureEffectiveStatement.class);

        for (Feature feature : features) {
            QName featureName;
            // The revision goes into the QName only when the feature carries one, because QName
            // equality compares the revision as well as the namespace and name.
            if (feature.getRevision().isEmpty()) {
                featureName = QName.create(feature.getNamespace(), feature.getName());
            } else {
                featureName = QName.create(feature.getNamespace(), feature.getRevision(), feature.getName());
            }
            // Matching uses the set of all features the expression names, so any mention counts,
            // whatever operators combine them.
            if (!stmt.isPresent()
                || (stmt.get().argument() != null && stmt.get().argument().getReferencedFeatures().contains(featureName))) {
                return true;
            }
        }

        // Reached when no feature matched, including an empty set, so the result is true only for
        // a statement without if-feature.
        return !stmt.isPresent();
    }

    /**
     * Gets all the nodes under a choice sNode
     *
     * @param sNode
     *            {@link ChoiceSchemaNode} choice sNode
     * @return {@link DataSchemaNode} data nodes of all cases of the choice
     */
    private static List<DataSchemaNode> getChoiceDataNodes(ChoiceSchemaNode sNode) {

        // Flattens the direct children of every case in case order; a choice nested inside a case
        // comes back as a single choice node and is not expanded.
        List<DataSchemaNode> res = new ArrayList<>();
        for (CaseSchemaNode c : sNode.getCases()) {
            for (DataSchemaNode sNode1 : c.getChildNodes()) {

                res.add(sNode1);
            }
        }
        return res;
    }

    private static void putChoiceLeaves(Map<String, String> attributes, ChoiceSchemaNode child,
                                        final Set<Feature> features) {

        // Applies the same leaf and leaf-list test and the same optional feature filter as
        // getLeaves, one level into the cases.
        for (DataSchemaNode sNode : getChoiceDataNodes(child)) {
        	if ((sNode instanceof LeafEffectiveStatement) || (sNode instanceof LeafListEffectiveStatement)) {
                if (features != null && !containsFeatureIfRequired((EffectiveStatement) sNode, features)) {
                    continue;
                }
                attributes.put(sNode.getQName().getLocalName(), sNode.getQName().getNamespace().toString());
            }
        }
    }

    /**
     * Fast path: when the name is a direct child of the cached container, only its last segment is
     * searched inside that container. Example: with "/a/b" cached, "/a/b/c" searches "c" under b.
     * The cast holds because only containers are cached. On a miss the full module search runs,
     * and its result is not cached.
     */
    @Override
    public boolean isList(String name) {

        DataSchemaNode schemaNode = null;
        if (cachedNode != null && isDirectChildOf(name, cachedName)) {
            // search cached node for subnode with name
            schemaNode = searchNode((DataNodeContainer) cachedNode, name.substring(cachedName.length() + 1));
        }

        if (schemaNode == null) {
            schemaNode = getSchemaNode(name);
        }
        
        // A missing node is null and fails instanceof, so an unknown path reports false instead of
        // throwing.
        boolean isList = schemaNode instanceof ListEffectiveStatement;
        
        return isList ; 
    }
    
    /**
     * Uses the same cached-then-full lookup as isList; true only for a list or leaf-list declared
     * with ordered-by user, and false for every other or missing node.
     */
    @Override
	public boolean isOrderedByUser(String name) {
		
		DataSchemaNode schemaNode = null;
		if (cachedNode != null && isDirectChildOf(name, cachedName)) {
			// search cached node for subnode with name
			schemaNode = searchNode((DataNodeContainer) cachedNode, name.substring(cachedName.length() + 1));
		}

		if (schemaNode == null) {
			schemaNode = getSchemaNode(name);
		}

		boolean isOrderedByUser = false;
		if (schemaNode instanceof org.opendaylight.yangtools.yang.model.api.ListSchemaNode) {
			isOrderedByUser = ((org.opendaylight.yangtools.yang.model.api.ListSchemaNode) schemaNode).isUserOrdered();
		} else if (schemaNode instanceof org.opendaylight.yangtools.yang.model.api.LeafListSchemaNode) {
			isOrderedByUser = ((org.opendaylight.yangtools.yang.model.api.LeafListSchemaNode) schemaNode).isUserOrdered();
		}
		return isOrderedByUser;
	}

    /**
     * Reports only lists that are direct children of the addressed node; lists placed inside
     * choice cases are not visited here.
     */
    @Override
    public Map<String, String> getLists(String name) {

        DataSchemaNode node = getSchemaNodeInternal(name);

        Map<String, String> attributes = new HashMap<>();

        if (node instanceof DataNodeContainer) {
            for (DataSchemaNode child : ((DataNodeContainer) node).getChildNodes()) {
                if (child instanceof ListEffectiveStatement) {

                    attributes.put(child.getQName().getLocalName(), child.getQName().getNamespace().toString());
                }
            }
        }

        return attributes;
    }

    /**
     * Direct children are reported by local name, except that a choice is replaced by the children
     * of all its cases. The choice and case names themselves never appear. A missing or
     * non-container node gives an empty map.
     */
    @Override
    public Map<String, String> getChildren(String name) {

        DataSchemaNode node = getSchemaNodeInternal(name);

        Map<String, String> children = new HashMap<>();

        if (node instanceof DataNodeContainer) {
            for (DataSchemaNode child : ((DataNodeContainer) node).getChildNodes()) {
                if (child instanceof ChoiceSchemaNode) {
                    List<DataSchemaNode> choiceDataNodes = getChoiceDataNodes((ChoiceSchemaNode) child);
                    for (DataSchemaNode sNode : choiceDataNodes) {
                        children.put(sNode.getQName().getLocalName(), sNode.getQName().getNamespace().toString());
                    }
                } else {
                    children.put(child.getQName().getLocalName(), child.getQName().getNamespace().toString());
                }
            }
        }

        return children;
    }

    /**
     * Wraps each direct choice child of the addressed container in a ChoiceImpl keyed by the
     * choice's local name.
     */
    @Override
    public Map<String, Choice> getChoices(String name) {

        DataSchemaNode node = getSchemaNodeInternal(name);

        Map<String, Choice> attributes = new HashMap<>();

        if (node instanceof DataNodeContainer) {
            for (DataSchemaNode child : ((DataNodeContainer) node).getChildNodes()) {
                if (child instanceof ChoiceSchemaNode) {
                    attributes.put(child.getQName().getLocalName(), new ChoiceImpl((ChoiceSchemaNode) child));
                }
            }
        }

        return attributes;
    }

    /**
     * Same lookup order as isList; true only when the resolved node is a leaf-list.
     */
    @Override
	public boolean isLeafList(String name) {

		DataSchemaNode schemaNode = null;
		if (cachedNode != null && isDirectChildOf(name, cachedName)) {
			// search cached node for subnode with name
			schemaNode = searchNode((DataNodeContainer) cachedNode, name.substring(cachedName.length() + 1));
		}

		if (schemaNode == null) {
			schemaNode = getSchemaNode(name);
		}
		
		boolean isLeafList = schemaNode instanceof LeafListEffectiveStatement;
		
		return isLeafList;
	}

    /**
     * Depth-first search per module until one contains the name. searchByName only appends to
     * paths on success, so a module that fails leaves the list empty for the next one. Segments
     * are collected leaf-first and reversed: finding c under a/b gives ["c","b","a"], which
     * becomes "/a/b/c". If no module holds the name, NetconfYangException is thrown.
     */
    @Override
    public String getPath(final String name) {
        List<String> paths = new ArrayList<>();

        for (final org.opendaylight.yangtools.yang.model.api.Module module : schemaContext.getModules()) {
            Optional<DataSchemaNode> node = searchByName(module, name, paths);
            if (node.isPresent()) {
                StringBuilder sb = new StringBuilder();
                Collections.reverse(paths);
                paths.forEach(one -> sb.append(SLASH_CHAR).append(one));
                return sb.toString();
            }
        }

        throw new NetconfYangException(name + " not found in schema tree");
    }

    /**
     * Collects a full path for every node in every module whose local name is in names, in
     * pre-order, including nested matches. The result is empty if nothing matches.
     */
    @Override
    public List<String> getPaths(final List<String> names) {
        List<List<DataSchemaNode>> paths = new ArrayList<>();
        // Works as a stack of the nodes from the module root to the current node; searchByNames
        // pushes and pops it and copies it at each match.
        LinkedList<DataSchemaNode> list = new LinkedList<>();
        for (final org.opendaylight.yangtools.yang.model.api.Module module : schemaContext.getModules()) {
            searchByNames(module, names, list, paths);
        }
        return paths.stream()
                .map(nodes -> {
                    StringBuilder sb = new StringBuilder();
                    nodes.forEach(node -> sb.append(SLASH_CHAR).append(node.getQName().getLocalName()));
                    return sb.toString();
                })
                .collect(Collectors.toList());
    }

    /**
     * Splits at the last slash into a parent path and an action name, e.g. "/a/b/reset" gives
     * "/a/b" and "reset". If the parent resolves to a node that can hold actions, the first action
     * with that local name supplies the namespace; if no such action exists, Optional.get throws
     * NoSuchElementException. Otherwise the result is empty.
     */
    @Override
    public String getActionNamespace(final String path) {
        String parentPath = path.substring(0, path.lastIndexOf(SLASH_STRING));
        String actionName = path.substring(path.lastIndexOf(SLASH_STRING) + 1);
        DataSchemaNode schemaNode = getSchemaNode(parentPath);
        if (schemaNode != null && schemaNode instanceof ActionNodeContainer) {
            return ((ActionDefinition) ((ActionNodeContainer)schemaNode).getActions().stream().filter(action ->
                    action.getQName().getLocalName().equals(actionName)
            ).findFirst().get()).getQName().getNamespace().toString();
        }
        return StringUtils.EMPTY;
    }

    /**
     * The first segment names the RPC, and getRpcNode throws if it is unknown. A one-segment path
     * returns the RPC's own namespace. Longer paths are resolved inside the RPC's input. Example:
     * "/reboot/delay" takes the text after the first "reboot/", which is "delay".
     */
    @Override
    public String getRpcNamespace(String path) {
        String[] names = getContaimentTypes(path);
        final String rpcName = names[0];
        RpcDefinition rpc = getRpcNode(rpcName);
        if (names.length <= 1) {
            return rpc.getQName().getNamespace().toString();
        }
        DataSchemaNode node = searchNode(rpc.getInput(), path.substring(path.indexOf(rpcName + SLASH_STRING) + rpcName.length() + 1));
        if (node != null) {
            return node.getQName().getNamespace().toString();
        }
        return StringUtils.EMPTY;
    }

    /**
     * Returns the namespace of the first module, in iteration order, whose prefix equals the
     * argument, or the empty string when none does.
     */
    @Override
    public String getNamespaceFromPrefix(String prefix) {

        for (final org.opendaylight.yangtools.yang.model.api.Module module : schemaContext.getModules()) {
            if (module.getPrefix().equals(prefix)) {
                return module.getNamespace().toString();
            }
        }
        
        return StringUtils.EMPTY;
    }

    /**
     * Get RPC definition for name
     * 
     * @param name RPC name
     * @return RPC definition if found
     * @throws NetconfYangException if no RPC was found
     */
    private RpcDefinition getRpcNode(String name) {
        // The first RPC with a matching local name across modules wins; namespaces are not
        // compared.
        for (final org.opendaylight.yangtools.yang.model.api.Module module : schemaContext.getModules()) {
            for (final RpcDefinition rpc : module.getRpcs()) {
                if (rpc.getQName().getLocalName().equals(name)) {
                    return rpc;
                }
            }
        }
        throw new NetconfYangException(String.format("no rpc node found for %s", name));
    }

    /**
     * Util method to get a schema node using a slash separated path
     *
     * @param name
     *            path attribute to be searched by types
     * @return SchemaNode Schema node representing the named path; <code>null</code> otherwise
     */
    private DataSchemaNode getSchemaNode(final String name) {

        final String[] types = getContaimentTypes(name);
        return getSchemaNode(types);
    }

    /**
     * Util method to get a schema node using {@code String[] types} (array of types)
     *
     * @param types
     *            list which contains parent and child schema nodes orderly from left to right
     * @return SchemaNode Schema node representing the named path; <code>null</code> otherwise
     */
    private DataSchemaNode getSchemaNode(final String[] types) {

        // Modules are tried in iteration order and the first full match is returned; null means no
        // module resolved the path.
        for (final org.opendaylight.yangtools.yang.model.api.Module module : schemaContext.getModules()) {
            final DataSchemaNode node = searchNode(module, types);
            if (node != null) {
                return node;
            }
        }
        return null;
    }

    /**
     * Search for a DataSchemaNode by yang module element by it's name.
     *
     * @param nodeContainer
     *            container with DataSchemaNode node
     * @param name
     *            of the DataSchemaNode node to be searched for
     * @return the found DataSchemaNode; otherwise null
     */
    private static DataSchemaNode searchNode(DataNodeContainer nodeContainer, final String name) {

        // Splits the relative name the same way as absolute paths, so "c/d" and "/c/d" search
        // alike under the given container.
        return traverse(nodeContainer, getContaimentTypes(name), 0);
    }

    /**
     * Search for a DataSchemaNode by yang module element by it's types.
     *
     * @param nodeContainer
     *            container with DataSchemaNode node
     * @param types
     *            - individual names in a list of DataSchemaNode types
     * @return the found DataSchemaNode; otherwise null
     */
    private static DataSchemaNode searchNode(DataNodeContainer nodeContainer, final String[] types) {

        return traverse(nodeContainer, types, 0);
    }

    /**
     * Scans the children of one level and compares each local name with types[localIndex]. A match
     * consumes one element; once all are consumed, that node is the result. If elements remain and
     * the match is a container or list, the search continues inside it, and that result is
     * returned without trying further siblings. A non-matching choice is searched case by case at
     * the same index. Example: ["a","b"] with container a holding leaf b returns b.
     */
    private static DataSchemaNode traverse(DataNodeContainer nodeContainer, final String[] types, final int index) {

        DataSchemaNode nodeFound = null;
        int localIndex = index;

        Collection<? extends DataSchemaNode> childNodes = nodeContainer.getChildNodes();
        for (DataSchemaNode node : childNodes) {
            if (node.getQName().getLocalName().equals(types[localIndex])) {
                ++localIndex;
                if (localIndex == types.length) {
                    nodeFound = node;
                    break;
                } else if ((node instanceof ContainerSchemaNode) || (node instanceof ListSchemaNode)) {
                    return traverse((DataNodeContainer) node, types, localIndex);
                }
            } else if (node instanceof ChoiceSchemaNode) {
                // the cases of a choice are searched at this level without consuming a path element
                for (CaseSchemaNode c : ((ChoiceSchemaNode) node).getCases()) {
                    nodeFound = traverse(c, types, localIndex);
                    if (nodeFound != null) {
                        return nodeFound;
                    }
                }
            }
        }
        return nodeFound;
    }

    /**
     * Removes one leading slash, then splits on slashes. "/a/b" and "a/b" both give ["a","b"].
     * String.split drops trailing empty strings, so "/a/b/" gives the same result. An empty name
     * throws from charAt(0).
     */
    private static String[] getContaimentTypes(String name) {

        return (name.charAt(0) == SLASH_CHAR) ? name.replaceFirst(SLASH_STRING, StringUtils.EMPTY).split(SLASH_STRING)
            : name.split(SLASH_STRING);
    }

    /**
     * The file rewrite must come before parsing so the parser reads the edited text. Parse
     * failures become NetconfYangException; the elapsed parse time is logged at debug level.
     */
    private void init() {
        LOGGER.debug("Start parsing yang models ...");
        LocalTime start = LocalTime.now();
        try {
        	handleDefaultIpv6addressValue(files);
            schemaContext = createSchemaContext(files);
        } catch (NetconfException e) {
            throw new NetconfYangException("Could not parse yang models", e);
        }
        LocalTime end = LocalTime.now();
        LOGGER.debug("Parsed yang models in {} ", Duration.between(start, end));
    }
    
	/*  Rewrites the initial value "::" to "::/0" in the ericsson-termpointtognb-vcucp
	 *  yang files before they are parsed. */
    private static Collection<File> handleDefaultIpv6addressValue(Collection<File> files) {
		// Only files whose name contains the fixed module name are touched; the file on disk is
		// overwritten, not a copy.
		for(File file : files) {
			if (file.getName().contains("ericsson-termpointtognb-vcucp")) {
				Path path = Paths.get(file.getAbsolutePath());
				try (Stream<String> lines = Files.lines(path)) {
					// Each line is rewritten, so every occurrence of the exact statement text is
					// replaced; the stream is fully collected before Files.write truncates and
					// rewrites the file. An IOException is only logged at debug, and parsing goes
					// on with the file as it is.
					List<String> replaced = lines.map(line->line.replace("yexte:initial-value \"::\";", "yexte:initial-value \"::/0\";"))
							.collect(Collectors.toList());
					Files.write(path, replaced);
				} catch (IOException e) {
					LOGGER.debug("We could not change 'yexte:initial-value \"::\";' in file '{}'", file.getAbsolutePath(), e);
				}
			}
		}
		
		return files;
	}

    /**
     * Create schema context based on yang files
     *
     * @param files     yang files
     * @return SchemaContext yang schema context
     * @throws NetconfException
     */
    private static SchemaContext createSchemaContext(Collection<File> files) throws NetconfException {
        // Each file becomes a YANG text source by path. Null is passed as the feature set, so
        // parseSources never calls setSupportedFeatures for this model. Parser and I/O exceptions
        // are wrapped in NetconfException, which init turns into NetconfYangException.
        try {
            return parseSources(
                    YangParserConfiguration.DEFAULT,
                    null,
                    files.stream()
                            .map(file -> YangTextSchemaSource.forPath(file.toPath()))
                            .collect(Collectors.toList()));
        } catch (YangParserException | IOException e) {
            throw new NetconfException("Unable to build schema context from ", e);
        }
    }
    
	/**
	 *
	 * Parses sources as YANG modules and returns SchemaContext containing all
	 * required modules with namespaces and features according to
	 * supportedFeatures.
	 *
	 * @param yangParserConfiguration
	 *            yang parsing configuration
	 * @param supportedFeatures
	 *            Set of supported features
	 * @param sources
	 *            YANG sources
	 * @return SchemaContext containing all required modules
	 * @throws YangParserException
	 *             Exception if there was a parsing error
	 * @throws IOException
	 *             Exception if there was a I/O error
	 */
    private static SchemaContext parseSources (YangParserConfiguration yangParserConfiguration, Set<QName> supportedFeatures,
        Collection<? extends SchemaSourceRepresentation> sources) throws YangParserException, IOException {

        // Factory that creates a new parser instance
        final YangParserFactory factory = new DefaultYangParserFactory();
        // Parser process that can be used to build a schema context from yang files
        final YangParser parser = factory.createParser(yangParserConfiguration);
        // Add supported features
        if (supportedFeatures != null) {
            // Only a non-null set narrows features; with null the parser keeps its configured
            // default.
            parser.setSupportedFeatures(FeatureSet.of(supportedFeatures));
        }
        // Add sources to the yang parser
        parser.addSources(sources);

        // All sources are added before this call so that imports between the given files can
        // resolve in one effective model.
        return parser.buildEffectiveModel();
    }
    
    /**
     * Resolves through the cache and returns the list's key leaf names; any other or missing node
     * gives an empty list.
     */
    @Override
    public List<String> getKeys(final String name) {
        DataSchemaNode schemaNode = getSchemaNodeInternal(name);
        return searchKeys(schemaNode);
    }
    
    
    /**
     * Returns the cached node if the name matches, otherwise looks the node up and caches it.
     */
    private DataSchemaNode getSchemaNodeInternal(String name) {
        // On a cache hit the stored node is returned without any search. Because only containers
        // are cached, a path that resolves to a leaf is searched again on every call.
        DataSchemaNode schemaNode;
        if (StringUtils.equals(name, cachedName)) {
            schemaNode = cachedNode;            
        } else {
            schemaNode = getSchemaNode(name);
            cacheNodeIfDataContainer(name, schemaNode);
        }
        return schemaNode;
    }

    /**
     * Builds a cache key with a trailing slash, e.g. ["a","b"] gives "/a/b/". That differs from
     * the "/a/b" form used by the path-based methods, so the two forms never hit each other's
     * cache entry. isDirectChildOf also compares "/a/b" with "/a/b/" and so does not match.
     */
    @Override
    public List<String> getKeys(final String[] types) {
        StringBuilder nameBuilder = new StringBuilder();
        nameBuilder.append(SLASH_CHAR);
        for (String type: types){
            nameBuilder.append(type).append(SLASH_CHAR);
        }
        final String name = nameBuilder.toString();
        
        DataSchemaNode schemaNode;
        if (StringUtils.equals(name, cachedName)) {
            schemaNode = cachedNode;            
        } else {
            schemaNode = getSchemaNode(types);
            cacheNodeIfDataContainer(name, schemaNode);
        }
        return searchKeys(schemaNode);
    }

    /**
     * Searches for keys in the list schema node.
     * 
     * @param schemaNode
     *            - list schema node
     * @return list containing found keys
     */
    private static List<String> searchKeys(final DataSchemaNode schemaNode) {
        List<String> keys = new ArrayList<>();
        if (schemaNode instanceof ListEffectiveStatement) {
            ListEffectiveStatement listEffectiveStatement = (ListEffectiveStatement) schemaNode;
            Collection<? extends EffectiveStatement<?, ?>> effectiveSubstatements = listEffectiveStatement.effectiveSubstatements();
            for (EffectiveStatement<?, ?> effectiveStatement : effectiveSubstatements) {
                if (effectiveStatement instanceof KeyEffectiveStatement) {
                    KeyEffectiveStatement keyEffectiveStatement = (KeyEffectiveStatement) effectiveStatement;
                    // A key substatement without a declared form contributes no names.
                    KeyStatement keyStatement = keyEffectiveStatement.getDeclared();
                    if (keyStatement != null) {
                        Collection<QName> arguments = keyStatement.argument();
                        for (QName argument : arguments) {
                            String localName = argument.getLocalName();
                            keys.add(localName);
                        }
                    }
                }
            }
        }
        return keys;
    }

    /**
     * A typed node, such as a leaf or leaf-list, yields one entry for itself. A container or list
     * yields entries for its typed direct children and the typed children of its choice cases.
     * Anything else, including a missing node, gives an empty map.
     */
    @Override
    public Map<String, YangDataType> getBuiltinTypes(final String name) {
        Map<String, YangDataType> builtinTypes= new HashMap<>() ;
        DataSchemaNode schemaNode = getSchemaNodeInternal(name);

        if (schemaNode instanceof TypedDataSchemaNode) {
            putBuiltinTypes(builtinTypes, schemaNode);
        } else if ((schemaNode instanceof ContainerSchemaNode) || (schemaNode instanceof ListSchemaNode)) {
            Collection<? extends DataSchemaNode> childNodes = ((DataNodeContainer) schemaNode).getChildNodes();
            for (DataSchemaNode childNode : childNodes) {
                if (childNode instanceof TypedDataSchemaNode) {
                    putBuiltinTypes(builtinTypes, childNode);
                } else if (childNode instanceof ChoiceSchemaNode) {
                    putChoiceBuiltinTypes(builtinTypes, (ChoiceSchemaNode) childNode);
                } 
            }
        }
        return builtinTypes;
    }

    private void putChoiceBuiltinTypes(Map<String, YangDataType> builtinTypes, ChoiceSchemaNode childNode) {
        // Looks only one level into the cases; a choice nested inside a case is not typed and is
        // skipped.
        List<DataSchemaNode> choiceDataNodes = getChoiceDataNodes((ChoiceSchemaNode) childNode);
        for (DataSchemaNode sNode : choiceDataNodes) {
            if (sNode instanceof TypedDataSchemaNode) {
                putBuiltinTypes(builtinTypes, sNode);
            }
        }
    }

    /**
     * Callers pass only TypedDataSchemaNode instances, so the cast holds; a later entry with the
     * same local name overwrites an earlier one.
     */
    private void putBuiltinTypes(Map<String, YangDataType> builtinTypes, DataSchemaNode childNode) {
        TypeDefinition<?> leafSchemaNodeType = ((TypedDataSchemaNode) childNode).getType();
        String leafName = childNode.getQName().getLocalName();
        YangDataType type = mapTypeDefToYangDataType(leafSchemaNodeType);
        builtinTypes.put(leafName, type);
    }

	/**
	 * Tests the type definition against each built-in kind's interface in turn, and the first
	 * match decides. Anything implementing none of them maps to NOT_BUILTIN_TYPE.
	 */
	private YangDataType mapTypeDefToYangDataType(TypeDefinition<?> leafSchemaNodeType) {
		
		final YangDataType yangDataType;
		if(leafSchemaNodeType instanceof StringTypeDefinition) {
			yangDataType = YangDataType.STRING;
		} else if(leafSchemaNodeType instanceof BooleanTypeDefinition) {
			yangDataType = YangDataType.BOOLEAN;
		} else if(leafSchemaNodeType instanceof DecimalTypeDefinition) {
			yangDataType = YangDataType.DECIMAL64;
		} else if(leafSchemaNodeType instanceof EnumTypeDefinition) {
			yangDataType = YangDataType.ENUMERATION;
		} else if(leafSchemaNodeType instanceof BitsTypeDefinition) {
			yangDataType = YangDataType.BITS;
		} else if(leafSchemaNodeType instanceof BinaryTypeDefinition) {
			yangDataType = YangDataType.BINARY;
		} else if(leafSchemaNodeType instanceof LeafrefTypeDefinition) {
			yangDataType = YangDataType.LEAFREF;
		} else if(leafSchemaNodeType instanceof IdentityrefTypeDefinition) {
			yangDataType = YangDataType.IDENTITYREF;
		} else if(leafSchemaNodeType instanceof EmptyTypeDefinition) {
			yangDataType = YangDataType.EMPTY;
		} else if(leafSchemaNodeType instanceof UnionTypeDefinition) {
			yangDataType = YangDataType.UNION;
		} else if(leafSchemaNodeType instanceof InstanceIdentifierTypeDefinition) {
			yangDataType = YangDataType.INSTANCE_IDENTIFIER;
		} else if(leafSchemaNodeType instanceof Int8TypeDefinition) {
			yangDataType = YangDataType.INTEGER_8;
		} else if(leafSchemaNodeType instanceof Uint8TypeDefinition) {
			yangDataType = YangDataType.U_INTEGER_8;
		} else if(leafSchemaNodeType instanceof Int16TypeDefinition) {
			yangDataType = YangDataType.INTEGER_16;
		} else if(leafSchemaNodeType instanceof Uint16TypeDefinition) {
			yangDataType = YangDataType.U_INTEGER_16;
		} else if(leafSchemaNodeType instanceof Int32TypeDefinition) {
			yangDataType = YangDataType.INTEGER_32;
		} else if(leafSchemaNodeType instanceof Uint32TypeDefinition) {
			yangDataType = YangDataType.U_INTEGER_32;
		} else if(leafSchemaNodeType instanceof Int64TypeDefinition) {
			yangDataType = YangDataType.INTEGER_64;
		} else if(leafSchemaNodeType instanceof Uint64TypeDefinition) {
			yangDataType = YangDataType.U_INTEGER_64;
		} else {
			yangDataType = YangDataType.NOT_BUILTIN_TYPE;
		}
		
		return yangDataType;
	}
	
    /**
     * Pre-order depth-first search in which a node's own name is checked before its subtree, so
     * the shallowest, earliest match wins. Segment names are appended while the recursion unwinds,
     * which leaves paths ordered from the match up to the module root.
     */
    private static Optional<DataSchemaNode> searchByName(DataNodeContainer parent, String name, List<String> paths) {

        for (DataSchemaNode node : parent.getChildNodes()) {
            if (node.getQName().getLocalName().equals(name)) {
                paths.add(node.getQName().getLocalName());
                return Optional.of(node);
            }
            if (node instanceof DataNodeContainer) {
                Optional<DataSchemaNode> res = searchByName((DataNodeContainer) node, name, paths);
                if (res.isPresent()) {
                    paths.add(node.getQName().getLocalName());
                    return res;
                }
            }
        }
        return Optional.empty();
    }

    /**
     * Pushes each node onto the current stack, records a copy of the stack when the node's name is
     * wanted, and recurses into containers before popping. Matches keep being searched below, so
     * names ["x"] over a/x/x yield both "/a/x" and "/a/x/x".
     */
    private static void searchByNames(DataNodeContainer parent, List<String> names, LinkedList<DataSchemaNode> list,
                                      List<List<DataSchemaNode>> paths) {

        for (DataSchemaNode node : parent.getChildNodes()) {
            list.add(node);
            if (names.contains(node.getQName().getLocalName())) {
                paths.add(new LinkedList<>(list));
            }
            if (node instanceof DataNodeContainer) {
                searchByNames((DataNodeContainer) node, names, list, paths);
            }
            list.removeLast();
        }
    }

    /**
     * Maps leaf local names to their declared default text for direct leaves and leaves inside
     * choice cases; leaf-lists are left out. Because putIfAbsent is used, the first leaf seen with
     * a given name keeps its value.
     */
    @Override
    public Map<String, String> getDefaultValueMap(String name) {
        DataSchemaNode node = getSchemaNodeInternal(name);

        Map<String, String> leafDefaultValues = new HashMap<>();

        if (node instanceof DataNodeContainer) {
            for (DataSchemaNode child : ((DataNodeContainer) node).getChildNodes()) {
                if (child instanceof LeafEffectiveStatement) {
                    putDefaultValue(leafDefaultValues, (LeafEffectiveStatement) child);
                } else if (child instanceof ChoiceSchemaNode) {
                    putChoiceDefaultValues(leafDefaultValues, (ChoiceSchemaNode) child);
                }
            }
        }

        return leafDefaultValues;
    }

    private static void putChoiceDefaultValues(Map<String, String> leafDefaultValues, ChoiceSchemaNode child) {
        for (DataSchemaNode sNode : getChoiceDataNodes(child)) {
            if (sNode instanceof LeafEffectiveStatement) {
                putDefaultValue(leafDefaultValues, (LeafEffectiveStatement) sNode);
            }
        }
    }

    /**
     * Only a default statement written on the leaf itself is read, so a leaf without a declared
     * form or default adds nothing.
     */
    private static void putDefaultValue(Map<String, String> leafDefaultValues, LeafEffectiveStatement child) {
        LeafEffectiveStatement leafStmnt = child;
        LeafStatement declared = leafStmnt.getDeclared();
        if (declared != null) {
            Optional<DefaultStatement> defaultStmnt = declared.getDefault();
            if (defaultStmnt.isPresent()) {
                LOGGER.debug("Found default value {} for leaf {}", defaultStmnt.get().argument(), leafStmnt.argument().getLocalName());
                leafDefaultValues.putIfAbsent(leafStmnt.argument().getLocalName(), defaultStmnt.get().argument());
            }
        }
    }

    /**
     * Exposes the parsed context within the package; it is set once in init and never reassigned
     * afterwards.
     */
    SchemaContext getSchemaContext() {
        return schemaContext;
    }
}
