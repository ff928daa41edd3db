/*
 * Parses a collection of YANG files once, at construction, into a single schema context and then
 * answers lookups against it by slash-separated node name: namespaces, prefixes, direct leaves,
 * lists, choices and children, list keys, builtin leaf types, declared default values and full
 * paths. Most lookups resolve a name through YangModelUtil and return an empty string, empty map
 * or false when nothing matches; getPath and getRpcNamespace throw NetconfYangException instead. A
 * one-entry cache (cachedName and cachedNode) holds the last resolved container. getNamespace,
 * getSchemaNodeInternal and getKeys(String[]) refresh it, and isList, isOrderedByUser and
 * isLeafList read it to resolve direct children without a full lookup. Parsing may first rewrite
 * matching input files on disk, so the constructor must complete before any query runs.
 */
package com.ericsson.commonlibrary.yang.model;

import com.ericsson.commonlibrary.managedobjects.utils.DistinguishedNameUtils;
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
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.opendaylight.yangtools.yang.common.QName;
import org.opendaylight.yangtools.yang.common.QNameModule;
import org.opendaylight.yangtools.yang.common.XMLNamespace;
import org.opendaylight.yangtools.yang.model.api.ActionNodeContainer;
import org.opendaylight.yangtools.yang.model.api.ChoiceSchemaNode;
import org.opendaylight.yangtools.yang.model.api.ContainerSchemaNode;
import org.opendaylight.yangtools.yang.model.api.DataNodeContainer;
import org.opendaylight.yangtools.yang.model.api.DataSchemaNode;
import org.opendaylight.yangtools.yang.model.api.LeafListSchemaNode;
import org.opendaylight.yangtools.yang.model.api.ListSchemaNode;
import org.opendaylight.yangtools.yang.model.api.RpcDefinition;
import org.opendaylight.yangtools.yang.model.api.SchemaContext;
import org.opendaylight.yangtools.yang.model.api.SchemaNode;
import org.opendaylight.yangtools.yang.model.api.TypeDefinition;
import org.opendaylight.yangtools.yang.model.api.TypedDataSchemaNode;
import org.opendaylight.yangtools.yang.model.api.meta.EffectiveStatement;
import org.opendaylight.yangtools.yang.model.api.stmt.DefaultStatementAwareDeclaredStatement;
import org.opendaylight.yangtools.yang.model.api.stmt.FeatureSet;
import org.opendaylight.yangtools.yang.model.api.stmt.IfFeatureEffectiveStatement;
import org.opendaylight.yangtools.yang.model.api.stmt.KeyEffectiveStatement;
import org.opendaylight.yangtools.yang.model.api.stmt.KeyStatement;
import org.opendaylight.yangtools.yang.model.api.stmt.LeafEffectiveStatement;
import org.opendaylight.yangtools.yang.model.api.stmt.LeafListEffectiveStatement;
import org.opendaylight.yangtools.yang.model.api.stmt.LeafStatement;
import org.opendaylight.yangtools.yang.model.api.stmt.ListEffectiveStatement;
import org.opendaylight.yangtools.yang.model.api.stmt.SchemaTreeAwareEffectiveStatement;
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
 * NETCONF data model implementation
 */
class YangModelImpl implements YangModel {

    private static final Logger LOGGER = LoggerFactory.getLogger(YangModelImpl.class);
    private static final String SLASH_STRING = "/";
    private static final char SLASH_CHAR = '/';
    /**
     * Assigned only by init during construction; every query reads the model from here.
     */
    private SchemaContext schemaContext;
    /**
     * Starts as "" so that no real lookup name equals it until a container has been cached.
     */
    private String cachedName = "";
    /**
     * Paired with cachedName; only DataNodeContainer nodes are stored, so resolving a leaf never
     * evicts the cached container.
     */
    private DataSchemaNode cachedNode = null;
    /**
     * The caller's collection itself is not kept; its elements are added to this list.
     */
    private final Collection<File> files = new ArrayList<>();

    public YangModelImpl(final Collection<File> files) {
        this.files.addAll(files);
        // Parses the files right away, so a bad model fails the constructor with
        // NetconfYangException instead of failing later queries.
        init();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getNamespace(final String name) {
        DataSchemaNode node = null;
        // A cache hit needs exact string equality; "/a/b" and "/a/b/" are different keys.
        if (StringUtils.equals(name, cachedName)) {
            node = cachedNode;
        } else {
            node = getSchemaNode(name);
        }
        // Also runs on a cache hit, where it rewrites the same pair; a resolved leaf leaves the
        // cached container untouched.
        cacheNodeIfDataContainer(name, node);
        // An unresolved name gives "" instead of throwing.
        return node == null ? "" : node.getQName().getNamespace().toString();
    }

    @Override
    public String getPrefix(final String name) {
        // Bypasses the cache and always does a full lookup.
        final DataSchemaNode dataSchemaNode = getSchemaNode(name);
        if (dataSchemaNode != null) {
            final QNameModule qNameModule = dataSchemaNode.getQName().getModule();
            // The QNameModule carries namespace and revision, so the prefix comes from the exact
            // module revision that defined the node.
            final Optional<org.opendaylight.yangtools.yang.model.api.Module> optional = schemaContext.findModule(qNameModule);
            if (optional.isPresent()) {
                return optional.get().getPrefix();
            }
        }
        // Reached both when the name does not resolve and when no module matches the node's
        // QNameModule.
        return "";
    }

    @Override
    public Map<String, Module> findModulesForNodes(final List<String> containerNames) {

        // Converting the list to a set for faster lookup
        final Set<String> containerNameSet = new HashSet<>(containerNames);
        // Entries follow discovery order: modules in getModules order, then depth-first within
        // each module.
        final Map<String, Module> nodeModuleMap = new LinkedHashMap<>(); // using LinkedHashMap to ensure order of "nodeModuleMap"

        for (final org.opendaylight.yangtools.yang.model.api.Module module : schemaContext.getModules()) {
            for (final DataSchemaNode schemaNode : module.getChildNodes()) {
                // Only top-level containers start a walk; containers reached only through lists or
                // choices are never visited.
                if (schemaNode instanceof final ContainerSchemaNode containerNode) {
                    findContainersRecursive(containerNode, containerNameSet, nodeModuleMap, module);
                }
            }
        }

        return nodeModuleMap;
    }

    private void findContainersRecursive(final ContainerSchemaNode containerNode, final Set<String> containerNameSet, final Map<String, Module> nodeModuleMap,
                                         final org.opendaylight.yangtools.yang.model.api.Module parentModule) {

        final QName qName = containerNode.getQName();
        final String containerName = qName.getLocalName();
        final String namespace = qName.getNamespace().toString();

        // Get the correct module and namespace for each node during iteration
        final org.opendaylight.yangtools.yang.model.api.Module currentModule = schemaContext.findModules(XMLNamespace.of(namespace)).stream().findFirst()
                .map(org.opendaylight.yangtools.yang.model.api.Module.class::cast)
                .orElse(parentModule);

        final String prefix = currentModule != null ? currentModule.getPrefix() : "";
        final String currentNamespace = currentModule != null ? currentModule.getNamespace().toString() : "";

        // For trace logging
        LOGGER.trace("Container name '{}' Namespace (current): '{}' Namespace (parent): '{}' Prefix (current): '{}'", containerName, currentNamespace, namespace, prefix);

        // Matching is by local name only, so containers with the same name in different modules
        // compete for one key.
        if (containerNameSet.contains(containerName)) {
            // computeIfAbsent keeps the first module found for a name; later matches with the same
            // local name are ignored.
            nodeModuleMap.computeIfAbsent(containerName, key -> new ModuleImpl(currentModule));
        }

        for (final DataSchemaNode childNode : containerNode.getChildNodes()) {
            // Recursion follows child containers only, and passes the resolved module down as the
            // next fallback.
            if (childNode instanceof final ContainerSchemaNode childContainer) {
                findContainersRecursive(childContainer, containerNameSet, nodeModuleMap, currentModule);
            }
        }
    }

    private void cacheNodeIfDataContainer(final String name, final DataSchemaNode node) {
        // A null or non-container node fails this test, so the previous cache entry survives.
        if (node instanceof DataNodeContainer) {
            cachedNode = node;
            cachedName = name;
        }
    }

    private static boolean isDirectChildOf(final String name, final String cachedName) {
        // The name must contain a slash, because lastIndexOf returning -1 would make substring
        // throw. Example: name "/a/b/c" gives parent "/a/b", which equals a cachedName of "/a/b".
        final String parent = name.substring(0, name.lastIndexOf(SLASH_CHAR));
        return cachedName.equals(parent);
    }

    /**
     * {@inheritDoc} The leaf attribute may have if-feature statement. Request message attributes can be filtered by YANG capability which can be
     * sent by DUT in hello message. Filter attributes which are feature-dependent, i.e. XML subtree filtering.
     *
     * @param name     container name to find its containing leaves
     * @param features features supported by device
     * @return leaf attributes
     */
    @Override
    public Map<String, String> getLeaves(final String name, final Set<Feature> features) {
        // Reads and refreshes the one-entry cache, so consecutive calls for the same container
        // skip the schema lookup.
        final DataSchemaNode node = getSchemaNodeInternal(name);
        final Map<String, String> attributes = new HashMap<>();
        // An unresolved name or a non-container node yields an empty map.
        if (node instanceof final DataNodeContainer dataNodeContainer) {
            for (final DataSchemaNode child : dataNodeContainer.getChildNodes()) {
                // Leaves and leaf-lists directly under a choice are handled separately below, with
                // the same feature filter.
                if (child instanceof LeafEffectiveStatement || child instanceof LeafListEffectiveStatement) {
                    // A null feature set switches filtering off, and every leaf and leaf-list is
                    // kept.
                    if (features != null && !containsFeatureIfRequired((EffectiveStatement) child, features)) {
                        continue;
                    }
                    // Keyed by local name in a HashMap, so a later child with the same local name
                    // in another namespace replaces the earlier entry.
                    attributes.put(child.getQName().getLocalName(), child.getQName().getNamespace().toString());
                } else if (child instanceof final ChoiceSchemaNode choiceSchemaNode) {
                    putChoiceLeaves(attributes, choiceSchemaNode, features);
                }
            }
        }
        return attributes;
    }

    @Override
    public Map<String, String> getLeaves(final String name) {
        // Passing null turns off if-feature filtering entirely.
        return getLeaves(name, null);
    }

    /*
     * True if the statement has no if-feature, or if its if-feature references one of the features supported by the DUT.
     */
    private static boolean containsFeatureIfRequired(final EffectiveStatement<?, ?> statement, final Set<Feature> features) {
        QName featureName;
        // Only the first if-feature substatement is examined.
        final Optional<IfFeatureEffectiveStatement> stmt = statement.findFirstEffectiveSubstatement(IfFeatureEffectiveStatement.class);
        for (final Feature feature : features) {
            // Without a revision the QName is built from namespace and name only, so it equals
            // only a referenced feature whose QName also has no revision.
            if (feature.getRevision().isEmpty()) {
                featureName = QName.create(feature.getNamespace(), feature.getName());
            } else {
                featureName = QName.create(feature.getNamespace(), feature.getRevision(), feature.getName());
            }
            // With no if-feature the first loop pass returns true at once. Otherwise a match on
            // any referenced feature is enough, whatever the if-feature expression combines.
            if (!stmt.isPresent() || (stmt.get().argument() != null && stmt.get().argument().getReferencedFeatures().contains(featureName))) {
                return true;
            }
        }
        // Reached when features is empty or nothing matched. Example: an empty set with an
        // if-feature present gives false, and without one gives true.
        return !stmt.isPresent();
    }

    private static List<DataSchemaNode> getChoiceDataNodes(final ChoiceSchemaNode node) {
        return YangModelUtil.getChoiceDataNodes(node);
    }

    private static void putChoiceLeaves(final Map<String, String> attributes, final ChoiceSchemaNode child, final Set<Feature> features) {
        // Only leaves and leaf-lists among the choice's data nodes are collected; other node kinds
        // are skipped.
        for (final DataSchemaNode sNode : getChoiceDataNodes(child)) {
            if (sNode instanceof LeafEffectiveStatement || sNode instanceof LeafListEffectiveStatement) {
                if (features != null && !containsFeatureIfRequired((EffectiveStatement) sNode, features)) {
                    continue;
                }
                attributes.put(sNode.getQName().getLocalName(), sNode.getQName().getNamespace().toString());
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isList(final String name) {
        DataSchemaNode node = null;

        // Fast path: when the name is a direct child of the cached container, only the last
        // segment is searched under that container. Example: cachedName "/a/b" and name "/a/b/c"
        // search for "c".
        if (YangModelImpl.isDirectChildOf(name, cachedName)) {
            node = searchNode((DataNodeContainer) cachedNode, name.substring(cachedName.length() + 1));
        }

        // A miss on the fast path, or no fast path at all, falls back to a full lookup from the
        // root.
        if (node == null) {
            node = getSchemaNode(name);
        }

        // Neither path refreshes the cache, because getSchemaNode bypasses
        // cacheNodeIfDataContainer.
        return node instanceof ListEffectiveStatement;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isOrderedByUser(final String name) {
        DataSchemaNode node = null;

        // Uses the same cached-parent fast path as isList.
        if (YangModelImpl.isDirectChildOf(name, cachedName)) {
            node = searchNode((DataNodeContainer) cachedNode, name.substring(cachedName.length() + 1));
        }

        if (node == null) {
            node = getSchemaNode(name);
        }
        boolean isUserOrdered = false;
        // Only lists and leaf-lists can be ordered-by user; any other node, or an unresolved name,
        // yields false.
        if (node instanceof final ListSchemaNode listSchemaNode) {
            isUserOrdered = listSchemaNode.isUserOrdered();
        } else if (node instanceof final LeafListSchemaNode leafListSchemaNode) {
            isUserOrdered = leafListSchemaNode.isUserOrdered();
        }
        return isUserOrdered;
    }

    /**
     * {@inheritDoc} Filter attributes by its {@code DataSchemaNode} type, check out whether it is a list entry.
     *
     * @param name container name to find its containing lists
     * @return list attributes
     */
    @Override
    public Map<String, String> getLists(final String name) {
        // Resolves through the cache, like getLeaves.
        final DataSchemaNode node = getSchemaNodeInternal(name);
        final Map<String, String> attributes = new HashMap<>();
        if (node instanceof final DataNodeContainer dataNodeContainer) {
            for (final DataSchemaNode child : dataNodeContainer.getChildNodes()) {
                // Only direct children are checked, so lists nested inside choice cases are not
                // reported here, unlike leaves in getLeaves.
                if (child instanceof ListEffectiveStatement) {
                    attributes.put(child.getQName().getLocalName(), child.getQName().getNamespace().toString());
                }
            }
        }
        return attributes;
    }

    /**
     * {@inheritDoc} A YANG-defined class may contain child leaf, leaf-list, list, container, choice, case. All of them should be included into
     * NETCONF request building.
     *
     * @param name container name to find its containing children
     * @return child attributes
     */
    @Override
    public Map<String, String> getChildren(final String name) {
        final DataSchemaNode node = getSchemaNodeInternal(name);
        final Map<String, String> children = new HashMap<>();
        if (node instanceof final DataNodeContainer dataNodeContainer) {
            for (final DataSchemaNode child : dataNodeContainer.getChildNodes()) {
                // A choice is replaced by its case data nodes, so the choice's own name never
                // appears as a key.
                if (child instanceof final ChoiceSchemaNode choiceSchemaNode) {
                    for (final DataSchemaNode sNode : getChoiceDataNodes(choiceSchemaNode)) {
                        children.put(sNode.getQName().getLocalName(), sNode.getQName().getNamespace().toString());
                    }
                } else {
                    // Every other child kind, container, list, leaf or leaf-list, is added under
                    // its local name.
                    children.put(child.getQName().getLocalName(), child.getQName().getNamespace().toString());
                }
            }
        }
        return children;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, Choice> getChoices(final String name) {
        final DataSchemaNode node = getSchemaNodeInternal(name);
        final Map<String, Choice> attributes = new HashMap<>();
        if (node instanceof final DataNodeContainer dataNodeContainer) {
            for (final DataSchemaNode child : dataNodeContainer.getChildNodes()) {
                if (child instanceof ChoiceSchemaNode) {
                    // Each direct choice is wrapped in its own ChoiceImpl, keyed by local name.
                    attributes.put(child.getQName().getLocalName(), new ChoiceImpl((ChoiceSchemaNode) child));
                }
            }
        }
        return attributes;
    }

    @Override
    public boolean isLeafList(final String name) {
        DataSchemaNode node = null;
        // Uses the same cached-parent fast path as isList.
        if (YangModelImpl.isDirectChildOf(name, cachedName)) {
            node = searchNode((DataNodeContainer) cachedNode, name.substring(cachedName.length() + 1));
        }

        if (node == null) {
            node = getSchemaNode(name);
        }

        return node instanceof LeafListEffectiveStatement;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getPath(final String name) {
        final List<String> paths = new ArrayList<>();
        for (final org.opendaylight.yangtools.yang.model.api.Module module : schemaContext.getModules()) {
            // searchByName appends only on success, so paths is still empty whenever the next
            // module is tried.
            final Optional<DataSchemaNode> node = searchByName(module, name, paths);
            if (node.isPresent()) {
                final StringBuilder sb = new StringBuilder();
                // Segments are collected from the found node outwards. Example: a match at root
                // "a", then "b", then "c" collects ["c","b","a"], which is reversed and joined as
                // "/a/b/c".
                Collections.reverse(paths);
                paths.forEach(one -> sb.append('/').append(one));
                return sb.toString();
            }
        }
        // Thrown only after every module has been searched without a match.
        throw new NetconfYangException(name + " not found in schema tree");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> getPaths(final List<String> names) {
        final List<List<DataSchemaNode>> paths = new ArrayList<>();
        // Reused as a root-to-node stack across all modules; searchByNames pops each node it
        // pushes, so the stack is empty between modules.
        final LinkedList<DataSchemaNode> list = new LinkedList<>();
        for (final org.opendaylight.yangtools.yang.model.api.Module module : schemaContext.getModules()) {
            // Collects every match, including nested ones and matches in several modules, in
            // depth-first pre-order.
            searchByNames(module, names, list, paths);
        }
        // Each match becomes a "/"-joined path of local names from the module root; no match gives
        // an empty list instead of an exception.
        return paths.stream().map(nodes -> {
            final StringBuilder sb = new StringBuilder();
            nodes.forEach(node -> sb.append('/').append(node.getQName().getLocalName()));
            return sb.toString();
        }).toList();
    }

    @Override
    public String getActionNamespace(final String path) {
        // Splits at the last slash. Example: "/a/b/reset" gives the parent "/a/b" and the action
        // "reset"; the path must contain a slash.
        final String parentPath = path.substring(0, path.lastIndexOf("/"));
        final String actionName = path.substring(path.lastIndexOf("/") + 1);
        final DataSchemaNode schemaNode = getSchemaNode(parentPath);
        // Parents that cannot hold actions, and unresolved parents, give "".
        if (schemaNode instanceof final ActionNodeContainer actionNodeContainer) {
            return actionNodeContainer.getActions()
                    .stream().filter(action -> action.getQName().getLocalName().equals(actionName))
                    .findFirst().map(action -> action.getQName().getNamespace().toString()).orElse("");
        } else {
            return "";
        }
    }

    @Override
    public String getRpcNamespace(final String path) {
        final String[] names = YangModelUtil.getContainmentTypes(path);
        // The first element is taken as the rpc name; getRpcNode throws if no rpc has that local
        // name.
        final String rpcName = names[0];
        final RpcDefinition rpc = getRpcNode(rpcName);
        // A path that names only the rpc returns the rpc's own namespace.
        if (names.length <= 1) {
            return rpc.getQName().getNamespace().toString();
        }
        // The remainder after "rpcName/" is searched under the rpc input. Example: names[0]
        // "reboot" with path "/reboot/opts/delay" searches for "opts/delay".
        final DataSchemaNode node = searchNode(rpc.getInput(), path.substring(path.indexOf(rpcName + "/") + rpcName.length() + 1));
        return (node != null) ? node.getQName().getNamespace().toString() : "";
    }

    @Override
    public String getNamespaceFromPrefix(final String prefix) {
        for (final org.opendaylight.yangtools.yang.model.api.Module module : schemaContext.getModules()) {
            // Prefixes are per-module declarations and can repeat; the first module in getModules
            // order wins.
            if (module.getPrefix().equals(prefix)) {
                return module.getNamespace().toString();
            }
        }
        return "";
    }

    private RpcDefinition getRpcNode(final String name) {
        for (final org.opendaylight.yangtools.yang.model.api.Module module : schemaContext.getModules()) {
            for (final RpcDefinition rpc : module.getRpcs()) {
                // Matches on local name across all modules and returns the first hit, so callers
                // never receive null.
                if (rpc.getQName().getLocalName().equals(name)) {
                    return rpc;
                }
            }
        }
        throw new NetconfYangException(String.format("no rpc node found for %s", name));
    }

    private DataSchemaNode getSchemaNode(final String name) {
        return YangModelUtil.getSchemaNode(schemaContext, name);
    }

    private DataSchemaNode getSchemaNode(final String[] types) {
        return YangModelUtil.getSchemaNode(schemaContext, types);
    }

    private static DataSchemaNode searchNode(final DataNodeContainer nodeContainer, final String name) {
        return YangModelUtil.searchNode(nodeContainer, name);
    }

    private static DataSchemaNode searchNode(final DataNodeContainer nodeContainer, final String[] types) {
        return YangModelUtil.searchNode(nodeContainer, types);
    }

    /**
     * The file rewrite has to run before parsing, because the parser reads the sources from disk.
     */
    private void init() {
        LOGGER.debug("Start parsing yang models ...");
        final LocalTime start = LocalTime.now();
        try {
            handleDefaultIpv6addressValue(files);
            schemaContext = createSchemaContext(files);
        } catch (final NetconfException e) {
            throw new NetconfYangException("Could not parse yang models", e);
        }
        final LocalTime end = LocalTime.now();
        LOGGER.debug("Parsed yang models in {} ", Duration.between(start, end));
    }

    /**
     * Rewrites the initial value "::" to "::/0" in the ericsson-termpointtognb-vcucp model files before parsing.
     */
    private static Collection<File> handleDefaultIpv6addressValue(final Collection<File> files) {
        for (final File file : files) {
            // Only files whose name contains this marker are read and rewritten; all others are
            // passed through untouched.
            if (file.getName().contains("ericsson-termpointtognb-vcucp")) {
                final Path path = Paths.get(file.getAbsolutePath());
                try (final Stream<String> lines = Files.lines(path)) {
                    // toList reads the whole file before Files.write truncates it and writes it
                    // back with the platform line separator.
                    final List<String> replaced = lines
                            .map(line -> line.replace("yexte:initial-value \"::\";", "yexte:initial-value \"::/0\";")).toList();
                    Files.write(path, replaced);
                } catch (final IOException e) {
                    // A failed rewrite is only logged, so parsing continues with the file
                    // unchanged.
                    LOGGER.debug("We could not change 'yexte:initial-value \"::\";' in file '{}'", file.getAbsolutePath(), e);
                }
            }
        }
        // The same collection is returned; init ignores this return value.
        return files;
    }

    private static SchemaContext createSchemaContext(final Collection<File> files) throws NetconfException {
        try {
            // Each file becomes a text source read from its path, and a null feature set keeps the
            // parser's default features.
            return parseSources(YangParserConfiguration.DEFAULT, null,
                    files.stream().map(file -> YangTextSchemaSource.forPath(file.toPath())).toList());
        } catch (YangParserException | IOException e) {
            // Syntax errors, unresolved imports and I/O failures all surface as one
            // NetconfException carrying the cause.
            throw new NetconfException("Unable to build schema context from ", e);
        }
    }

    private static SchemaContext parseSources(final YangParserConfiguration yangParserConfiguration, final Set<QName> supportedFeatures,
                                              final Collection<? extends SchemaSourceRepresentation> sources) throws YangParserException, IOException {
        final YangParserFactory factory = new DefaultYangParserFactory();
        final YangParser parser = factory.createParser(yangParserConfiguration);
        // Supported features are set only when a set is given; otherwise the parser's default is
        // left in place.
        if (supportedFeatures != null) {
            parser.setSupportedFeatures(FeatureSet.of(supportedFeatures));
        }
        parser.addSources(sources);
        // Builds one effective model from all added sources together, so cross-file imports are
        // resolved against one another.
        return parser.buildEffectiveModel();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> getKeys(final String name) {
        final DataSchemaNode schemaNode = getSchemaNodeInternal(name);
        // A null or non-list node yields an empty key list.
        return searchKeys(schemaNode);
    }

    private DataSchemaNode getSchemaNodeInternal(final String name) {
        final DataSchemaNode schemaNode;
        // An exact match returns the cached node, which may be the result of any earlier cached
        // lookup.
        if (StringUtils.equals(name, cachedName)) {
            schemaNode = cachedNode;
        } else {
            schemaNode = YangModelUtil.getSchemaNode(schemaContext, name);
            // Only container results are cached, so a leaf lookup leaves the current cache in
            // place.
            cacheNodeIfDataContainer(name, schemaNode);
        }
        return schemaNode;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> getKeys(final String[] types) {
        final StringBuilder nameBuilder = new StringBuilder();
        // Builds the cache key with a leading slash and a slash after every type. Example:
        // {"a","b"} gives "/a/b/".
        nameBuilder.append('/');
        for (final String type : types) {
            nameBuilder.append(type).append('/');
        }
        final String name = nameBuilder.toString();
        final DataSchemaNode schemaNode;

        // This key is compared with the same cache that string-name lookups use, so it hits only
        // on identical text.
        if (StringUtils.equals(name, cachedName)) {
            schemaNode = cachedNode;
        } else {
            schemaNode = getSchemaNode(types);
            // The trailing-slash key is what gets stored, and later fast-path checks in isList and
            // the others compare against it.
            cacheNodeIfDataContainer(name, schemaNode);
        }
        return searchKeys(schemaNode);
    }

    /**
     * Collects the key leaf names declared on a list node.
     */
    private static List<String> searchKeys(final DataSchemaNode schemaNode) {
        final List<String> keys = new ArrayList<>();
        // Anything other than a list, including null, returns an empty list.
        if (schemaNode instanceof final ListEffectiveStatement listEffectiveStatement) {
            final Collection<? extends EffectiveStatement<?, ?>> effectiveSubstatements = listEffectiveStatement.effectiveSubstatements();
            for (final EffectiveStatement<?, ?> effectiveStatement : effectiveSubstatements) {
                if (effectiveStatement instanceof final KeyEffectiveStatement keyEffectiveStatement) {
                    // Reads the declared key statement; a list without a declared form contributes
                    // no keys.
                    final KeyStatement keyStatement = keyEffectiveStatement.getDeclared();
                    if (keyStatement != null) {
                        final Collection<QName> arguments = keyStatement.argument();
                        // Keys keep their declared order. Example: a key statement naming "name"
                        // then "id" gives ["name","id"].
                        for (final QName argument : arguments) {
                            final String localName = argument.getLocalName();
                            keys.add(localName);
                        }
                    }
                }
            }
        }
        return keys;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, YangDataType> getBuiltinTypes(final String name) {
        final Map<String, YangDataType> builtinTypes = new HashMap<>();

        final DataSchemaNode schemaNode = getSchemaNodeInternal(name);
        // A leaf or leaf-list yields a single entry for itself.
        if (schemaNode instanceof TypedDataSchemaNode) {
            putBuiltinTypes(builtinTypes, schemaNode);
        } else if (schemaNode instanceof ContainerSchemaNode || schemaNode instanceof ListSchemaNode) {
            final Collection<? extends DataSchemaNode> childNodes = ((DataNodeContainer) schemaNode).getChildNodes();
            for (final DataSchemaNode childNode : childNodes) {
                if (childNode instanceof TypedDataSchemaNode) {
                    putBuiltinTypes(builtinTypes, childNode);
                } else if (childNode instanceof final ChoiceSchemaNode choiceSchemaNode) {
                    putChoiceBuiltinTypes(builtinTypes, choiceSchemaNode);
                }
            }
        }
        return builtinTypes;
    }

    private void putChoiceBuiltinTypes(final Map<String, YangDataType> builtinTypes, final ChoiceSchemaNode childNode) {
        // Only typed data nodes of the choice's cases are mapped; containers and lists inside
        // cases are skipped.
        for (final DataSchemaNode sNode : getChoiceDataNodes(childNode)) {
            if (sNode instanceof TypedDataSchemaNode) {
                putBuiltinTypes(builtinTypes, sNode);
            }
        }
    }

    private void putBuiltinTypes(final Map<String, YangDataType> builtinTypes, final DataSchemaNode childNode) {
        // The cast holds because every caller checks for TypedDataSchemaNode first.
        final TypeDefinition<?> leafSchemaNodeType = ((TypedDataSchemaNode) childNode).getType();
        final String leafName = childNode.getQName().getLocalName();
        final YangDataType type = mapTypeDefToYangDataType(leafSchemaNodeType);
        // Keyed by local name, so a later node with the same local name overwrites the earlier
        // entry.
        builtinTypes.put(leafName, type);
    }

    private YangDataType mapTypeDefToYangDataType(final TypeDefinition<?> leafSchemaNodeType) {
        final YangDataType yangDataType;
        if (leafSchemaNodeType instanceof StringTypeDefinition) {
            yangDataType = YangDataType.STRING;
        } else if (leafSchemaNodeType instanceof BooleanTypeDefinition) {
            yangDataType = YangDataType.BOOLEAN;
        } else if (leafSchemaNodeType instanceof DecimalTypeDefinition) {
            yangDataType = YangDataType.DECIMAL64;
        } else if (leafSchemaNodeType instanceof EnumTypeDefinition) {
            yangDataType = YangDataType.ENUMERATION;
        } else if (leafSchemaNodeType instanceof BitsTypeDefinition) {
            yangDataType = YangDataType.BITS;
        } else if (leafSchemaNodeType instanceof BinaryTypeDefinition) {
            yangDataType = YangDataType.BINARY;
        } else if (leafSchemaNodeType instanceof LeafrefTypeDefinition) {
            yangDataType = YangDataType.LEAFREF;
        } else if (leafSchemaNodeType instanceof IdentityrefTypeDefinition) {
            yangDataType = YangDataType.IDENTITYREF;
        } else if (leafSchemaNodeType instanceof EmptyTypeDefinition) {
            yangDataType = YangDataType.EMPTY;
        } else if (leafSchemaNodeType instanceof UnionTypeDefinition) {
            yangDataType = YangDataType.UNION;
        } else if (leafSchemaNodeType instanceof InstanceIdentifierTypeDefinition) {
            yangDataType = YangDataType.INSTANCE_IDENTIFIER;
        } else if (leafSchemaNodeType instanceof Int8TypeDefinition) {
            yangDataType = YangDataType.INTEGER_8;
        } else if (leafSchemaNodeType instanceof Uint8TypeDefinition) {
            yangDataType = YangDataType.U_INTEGER_8;
        } else if (leafSchemaNodeType instanceof Int16TypeDefinition) {
            yangDataType = YangDataType.INTEGER_16;
        } else if (leafSchemaNodeType instanceof Uint16TypeDefinition) {
            yangDataType = YangDataType.U_INTEGER_16;
        } else if (leafSchemaNodeType instanceof Int32TypeDefinition) {
            yangDataType = YangDataType.INTEGER_32;
        } else if (leafSchemaNodeType instanceof Uint32TypeDefinition) {
            yangDataType = YangDataType.U_INTEGER_32;
        } else if (leafSchemaNodeType instanceof Int64TypeDefinition) {
            yangDataType = YangDataType.INTEGER_64;
        } else if (leafSchemaNodeType instanceof Uint64TypeDefinition) {
            yangDataType = YangDataType.U_INTEGER_64;
        } else {
            // Any type definition not matched by the checks above falls through to
            // NOT_BUILTIN_TYPE.
            yangDataType = YangDataType.NOT_BUILTIN_TYPE;
        }
        return yangDataType;
    }

    @SuppressWarnings("TypeParameterUnusedInFormals")
    private static Optional<DataSchemaNode> searchByName(final DataNodeContainer parent, final String name, final List<String> paths) {
        for (final DataSchemaNode node : parent.getChildNodes()) {
            // Each child is compared before its subtree is searched, so a shallower match in an
            // earlier sibling wins over any deeper one.
            if (node.getQName().getLocalName().equals(name)) {
                paths.add(node.getQName().getLocalName());
                return Optional.of(node);
            } else if (node instanceof final DataNodeContainer dataNodeContainer) {
                final Optional<DataSchemaNode> result = searchByName(dataNodeContainer, name, paths);
                if (result.isPresent()) {
                    // Ancestors are appended while the recursion unwinds, which leaves paths
                    // ordered from the found node up to the top.
                    paths.add(node.getQName().getLocalName());
                    return result;
                }
            }
        }
        return Optional.empty();
    }

    private static void searchByNames(final DataNodeContainer parent, final List<String> names, final LinkedList<DataSchemaNode> list,
                                      final List<List<DataSchemaNode>> paths) {
        for (final DataSchemaNode node : parent.getChildNodes()) {
            list.add(node);
            if (names.contains(node.getQName().getLocalName())) {
                // Snapshot copy, because the stack keeps changing as the walk goes on.
                paths.add(new LinkedList<>(list));
            }
            // A matched node is still descended into, so matches nested below it are also
            // recorded.
            if (node instanceof final DataNodeContainer dataNodeContainer) {
                searchByNames(dataNodeContainer, names, list, paths);
            }
            // Pops this node so the stack again holds only the ancestors before the next sibling.
            list.removeLast();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<String, String> getDefaultValueMap(final String name) {
        final DataSchemaNode node = getSchemaNodeInternal(name);
        final Map<String, String> leafDefaultValues = new HashMap<>();
        // Only leaves, directly or inside choice cases, are examined; leaf-lists and nested
        // containers contribute nothing.
        if (node instanceof final DataNodeContainer dataNodeContainer) {
            for (final DataSchemaNode child : dataNodeContainer.getChildNodes()) {
                if (child instanceof final LeafEffectiveStatement leafEffectiveStatement) {
                    putDefaultValue(leafDefaultValues, leafEffectiveStatement);
                } else if (child instanceof final ChoiceSchemaNode choiceSchemaNode) {
                    putChoiceDefaultValues(leafDefaultValues, choiceSchemaNode);
                }
            }
        }
        return leafDefaultValues;
    }

    private static void putChoiceDefaultValues(final Map<String, String> leafDefaultValues, final ChoiceSchemaNode child) {
        // Only leaf data nodes of the choice's cases are examined, with the same handling as
        // direct leaves.
        for (final DataSchemaNode sNode : getChoiceDataNodes(child)) {
            if (sNode instanceof final LeafEffectiveStatement leafEffectiveStatement) {
                putDefaultValue(leafDefaultValues, leafEffectiveStatement);
            }
        }
    }

    private static void putDefaultValue(final Map<String, String> leafDefaultValues, final LeafEffectiveStatement child) {
        // Only a default written on the leaf's declared statement is found; a leaf without a
        // declared form or a default adds nothing.
        Optional.ofNullable((LeafStatement) child.getDeclared()).flatMap(DefaultStatementAwareDeclaredStatement::getDefault).ifPresent(defaultStmnt -> {
            final String leafName = child.argument().getLocalName();
            final String defaultValue = defaultStmnt.argument();
            LOGGER.debug("Found default value {} for leaf {}", defaultValue, leafName);
            // putIfAbsent keeps the first default found for a local name.
            leafDefaultValues.putIfAbsent(leafName, defaultValue);
        });
    }

    @Override
    public Map<String, String> findMoPathsByLdnRegex(final String ldnRegex) {

        // The LDN regex is turned into a regex over types, which is then matched against
        // comma-joined type paths.
        final String types = DistinguishedNameUtils.extractTypesRegex(ldnRegex);
        final Pattern pattern = Pattern.compile(types);
        final Map<String, String> map = new HashMap<>();

        // Only top-level lists are considered, and each is matched by its local name alone.
        schemaContext.getChildNodes().stream().filter(ListEffectiveStatement.class::isInstance).forEach(node -> {
            if (pattern.matcher(node.getQName().getLocalName()).matches()) {
                // Keys get a leading "/", for example "/A".
                map.put("/" + node.getQName().getLocalName(), node.getQName().getNamespace().toString());
            }

            if (node instanceof final SchemaTreeAwareEffectiveStatement<?, ?> schema) {
                searchByLdnRegex(schema, node.getQName().getLocalName(), pattern, map);
            }
        });
        return map;
    }

    private static void searchByLdnRegex(final SchemaTreeAwareEffectiveStatement<?, ?> schema, final String parentPath, final Pattern pattern,
                                         final Map<String, String> map) {
        // Only list children are followed, so a list reachable only through a container is never
        // reached.
        schema.schemaTreeNodes().stream().filter(ListEffectiveStatement.class::isInstance).forEach(node -> {
            if (node instanceof SchemaNode) {
                final SchemaNode schemaNode = (SchemaNode) node;
                // The path is built with slashes and converted to commas for matching. Example:
                // parentPath "A" and child "B" give "A/B", which is matched as "A,B" and stored as
                // "/A/B".
                final String path = parentPath + '/' + schemaNode.getQName().getLocalName();

                if (pattern.matcher(path.replace('/', ',')).matches()) {
                    map.put("/" + path, schemaNode.getQName().getNamespace().toString());
                }

                if (schemaNode instanceof final SchemaTreeAwareEffectiveStatement<?, ?> child) {
                    // Recursion goes as deep as lists nest.
                    searchByLdnRegex(child, path, pattern, map);
                }
            }
        });
    }

    /**
     * Package-private access to the parsed model, which stays fixed once the constructor has
     * finished.
     */
    SchemaContext getSchemaContext() {
        return schemaContext;
    }
}
