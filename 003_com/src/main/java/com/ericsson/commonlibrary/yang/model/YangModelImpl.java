/*
 * Answers name- and path-based questions about a set of YANG model files by parsing them once, at
 * construction, into a single yangtools SchemaContext that every query then walks. Slash-separated
 * names are resolved by getSchemaNode, which tries each module in turn and follows the segments
 * down through containers and lists, passing through choice cases without needing their names.
 * Most queries take the node found that way and report facts about its direct children as maps
 * keyed by local name, with the members of choice cases flattened into the parent. getPath and
 * getPaths instead search for a bare local name anywhere in the tree. Before parsing, model files
 * whose name holds a fixed marker are rewritten on disk so that an initial value of "::" reads
 * "::/0".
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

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
import org.opendaylight.yangtools.yang.model.api.Module;
import org.opendaylight.yangtools.yang.model.api.SchemaContext;
import org.opendaylight.yangtools.yang.model.api.TypeDefinition;
import org.opendaylight.yangtools.yang.model.api.TypedDataSchemaNode;
import org.opendaylight.yangtools.yang.model.api.meta.EffectiveStatement;
import org.opendaylight.yangtools.yang.model.api.stmt.DefaultStatement;
import org.opendaylight.yangtools.yang.model.api.stmt.KeyEffectiveStatement;
import org.opendaylight.yangtools.yang.model.api.stmt.KeyStatement;
import org.opendaylight.yangtools.yang.model.api.stmt.LeafEffectiveStatement;
import org.opendaylight.yangtools.yang.model.api.stmt.LeafListEffectiveStatement;
import org.opendaylight.yangtools.yang.model.api.stmt.LeafStatement;
import org.opendaylight.yangtools.yang.model.api.stmt.ListEffectiveStatement;
import org.opendaylight.yangtools.yang.model.api.stmt.SchemaNodeIdentifier;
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
import org.opendaylight.yangtools.yang.model.parser.api.YangParser;
import org.opendaylight.yangtools.yang.model.parser.api.YangParserException;
import org.opendaylight.yangtools.yang.model.parser.api.YangParserFactory;
import org.opendaylight.yangtools.yang.model.repo.api.SchemaSourceRepresentation;
import org.opendaylight.yangtools.yang.model.repo.api.StatementParserMode;
import org.opendaylight.yangtools.yang.model.repo.api.YangTextSchemaSource;
import org.opendaylight.yangtools.yang.parser.impl.YangParserFactoryImpl;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class YangModelImpl implements YangModel {

    private static final Logger LOGGER = LoggerFactory.getLogger(YangModelImpl.class);
    private static final String SLASH_STRING = "/";
    private static final char SLASH_CHAR = '/';
    /**
     * Assigned once by init during construction; every query method reads it and relies on it
     * being set.
     */
    private SchemaContext schemaContext;
    /**
     * Holds the constructor's own list of the files, so a caller changing its collection later
     * does not change which files were parsed.
     */
    private final Collection<File> files = new ArrayList<>();

    public YangModelImpl(final Collection<File> files) {
        this.files.addAll(files);
        // All parsing happens here, eagerly. A model object that exists therefore always has a
        // built schema context, and a parse failure surfaces from the constructor.
        init();
    }

    @Override
    public String getNamespace(final String name) {
        // Modules are tried in the order the schema context returns them, and the first module
        // whose tree resolves the name supplies the namespace. An unresolved name yields an empty
        // string, not an exception.
        for (final Module module : schemaContext.getModules()) {
            final DataSchemaNode node = searchNode(module, name);
            if (node != null) {
                return node.getQName().getNamespace().toString();
            }
        }
        return "";
    }

    @Override
    public Map<String, String> getLeaves(final String name) {
        // A null result, or a node that is not a container-like node, makes the method return an
        // empty map.
        DataSchemaNode node = getSchemaNode(name);
        final Map<String, String> attributes = new HashMap<>();
        if (node instanceof DataNodeContainer) {
            for (final DataSchemaNode child : ((DataNodeContainer) node).getChildNodes()) {
                // Leaves and leaf-lists both count. Each maps local name to namespace, so a later
                // child with the same local name replaces the earlier entry in the HashMap.
                if (child instanceof LeafEffectiveStatement || child instanceof LeafListEffectiveStatement) { //LeafSchemaNode
                    attributes.put(child.getQName().getLocalName(), child.getQName().getNamespace().toString());
                } else if (child instanceof ChoiceSchemaNode) {
                    // Leaves inside the choice's cases are reported as if they were direct
                    // children, because choices and cases do not appear as elements in instance
                    // data.
                    putChoiceLeaves(attributes, (ChoiceSchemaNode) child);

                }
            }
        }
        return attributes;
    }

    /**
     * Flattens every case of the choice into one list of its direct children. A choice nested
     * inside a case is added as a single ChoiceSchemaNode and is not expanded, so callers
     * filtering on leaves skip its contents.
     */
    private static List<DataSchemaNode> getChoiceDataNodes(final ChoiceSchemaNode node) {
        final List<DataSchemaNode> res = new ArrayList<>();
        for (final CaseSchemaNode c : node.getCases().values()) {
            for (final DataSchemaNode sNode : c.getChildNodes()) {
                res.add(sNode);
            }
        }
        return res;
    }

    private static void putChoiceLeaves(final Map<String, String> attributes, final ChoiceSchemaNode child) {
        for (final DataSchemaNode sNode : getChoiceDataNodes(child)) {
            if (sNode instanceof LeafEffectiveStatement || sNode instanceof LeafListEffectiveStatement) {
                attributes.put(sNode.getQName().getLocalName(), sNode.getQName().getNamespace().toString());
            }

        }

    }

    @Override
    public boolean isList(final String name) {
        // A null node (name not found) simply yields false.
        return getSchemaNode(name) instanceof ListEffectiveStatement;
    }

    @Override
    public boolean isOrderedByUser(final String name) {
        // Only lists and leaf-lists carry an ordered-by flag; any other node, or an unresolved
        // name, reports false.
        final DataSchemaNode node = getSchemaNode(name);
        boolean isUserOrdered = false;
        if (node instanceof ListSchemaNode) {
            isUserOrdered = ((ListSchemaNode) node).isUserOrdered();
        } else if (node instanceof LeafListSchemaNode) {
            isUserOrdered = ((LeafListSchemaNode) node).isUserOrdered();
        }

        return isUserOrdered;
    }

    @Override
    public Map<String, String> getLists(final String name) {
        DataSchemaNode node = getSchemaNode(name);
        final Map<String, String> attributes = new HashMap<>();
        if (node instanceof DataNodeContainer) {
            for (final DataSchemaNode child : ((DataNodeContainer) node).getChildNodes()) {
                // Only direct list children are reported. Lists inside a choice case are not
                // included, unlike in getLeaves and getChildren.
                if (child instanceof ListEffectiveStatement) {
                    attributes.put(child.getQName().getLocalName(), child.getQName().getNamespace().toString());
                }
            }
        }
        return attributes;
    }

    @Override
    public Map<String, String> getChildren(final String name) {
        DataSchemaNode node = getSchemaNode(name);
        final Map<String, String> children = new HashMap<>();
        if (node instanceof DataNodeContainer) {
            for (final DataSchemaNode child : ((DataNodeContainer) node).getChildNodes()) {
                // Each choice is replaced by the direct children of all its cases. Any other child
                // (container, list, leaf or leaf-list) is added under its own local name.
                if (child instanceof ChoiceSchemaNode) {
                    for (final DataSchemaNode sNode : getChoiceDataNodes((ChoiceSchemaNode) child)) {
                        children.put(sNode.getQName().getLocalName(), sNode.getQName().getNamespace().toString());
                    }
                } else {
                    children.put(child.getQName().getLocalName(), child.getQName().getNamespace().toString());
                }
            }
        }
        return children;
    }

    @Override
    public Map<String, Choice> getChoices(final String name) {
        DataSchemaNode node = getSchemaNode(name);
        final Map<String, Choice> attributes = new HashMap<>();
        if (node instanceof DataNodeContainer) {
            for (final DataSchemaNode child : ((DataNodeContainer) node).getChildNodes()) {
                if (child instanceof ChoiceSchemaNode) {
                    // Keyed by the choice's local name, so a caller can look up a choice by the
                    // name used in the schema rather than by any case name.
                    attributes.put(child.getQName().getLocalName(), new ChoiceImpl((ChoiceSchemaNode) child));
                }
            }
        }
        return attributes;
    }

    @Override
    public boolean isLeafList(final String name) {
        return getSchemaNode(name) instanceof LeafListEffectiveStatement;
    }

    @Override
    public String getPath(final String name) {
        for (final Module module : schemaContext.getModules()) {
            // Searches each module depth-first by bare local name, without a path. The first match
            // in the first module that has one wins, so an ambiguous name resolves to whichever
            // occurrence is visited first.
            Optional<DataSchemaNode> node = searchByName(module, name);
            if (node.isPresent()) {
                StringBuilder sb = new StringBuilder();
                // Builds an absolute path from the local names on the schema path; for example, a
                // node b under container a gives "/a/b".
                node.get().getPath().getPathFromRoot()
                        .forEach(one -> sb.append(SLASH_CHAR).append(one.getLocalName()));
                return sb.toString();
            }
        }
        // Unlike the other lookups, an unknown name throws here rather than returning an empty
        // value.
        throw new NetconfYangException(name + " not found in schema tree");
    }

    @Override
    public List<String> getPaths(final List<String> names) {
        final List<DataSchemaNode> list = new ArrayList<>();
        for (Module module : schemaContext.getModules()) {
            // Every node in every module whose local name is in the list is collected, so one name
            // that occurs in several places produces several paths. An empty list of names
            // produces an empty result.
            searchByNames(module, names, list);
        }
        return list.stream()
                .map(one -> {
                    StringBuilder sb = new StringBuilder();
                    // Each match is turned into a path the same way as in getPath, for example
                    // "/a/b".
                    one.getPath().getPathFromRoot()
                            .forEach(p -> sb.append(SLASH_CHAR).append(p.getLocalName()));
                    return sb.toString();
                })
                .collect(Collectors.toList());
    }

    @Override
    public String getActionNamespace(final String path) {
        // The path must contain a slash. For "/a/b/reset", the parent is "/a/b" and the action
        // name is "reset"; the parent is then resolved like any other name.
        final String parentPath = path.substring(0, path.lastIndexOf(SLASH_STRING));
        final String actionName = path.substring(path.lastIndexOf(SLASH_STRING) + 1);
        final DataSchemaNode schemaNode = getSchemaNode(parentPath);
        if (schemaNode != null && schemaNode instanceof ActionNodeContainer) {
            // The first action on the parent with a matching local name supplies the namespace. If
            // the parent has actions but none matches, Optional.get throws NoSuchElementException.
            return ((ActionDefinition) ((ActionNodeContainer) schemaNode).getActions().stream()
                    .filter(action -> action.getQName().getLocalName().equals(actionName)).findFirst().get()).getQName().getNamespace().toString();
        }
        // An unresolved parent, or a parent that cannot hold actions, gives an empty string.
        return "";
    }

    /**
     * Shared entry point of most queries: tries modules in order and returns the first node that
     * resolves the full path, or null when no module does.
     */
    private DataSchemaNode getSchemaNode(final String name) {
        for (final Module module : schemaContext.getModules()) {
            final DataSchemaNode node = searchNode(module, name);
            if (node != null) {
                return node;
            }
        }
        return null;
    }

    private static DataSchemaNode searchNode(final DataNodeContainer nodeContainer, final String name) {
        // Splits the name into segments and starts matching at the first one, with the module
        // itself as the container.
        return traverse(nodeContainer, getContaimentTypes(name), 0);
    }

    /**
     * Matches types[index] against each child's local name. A match advances the index, returns
     * the child when all segments are used, or recurses into a container or list for the next
     * segment. A non-matching choice is transparent: each of its cases is searched with the same
     * index. For example, "a/b" becomes ["a","b"]: child a matches (index 1), the search recurses
     * into a, child b matches (index 2 equals the length) and b is returned.
     */
    private static DataSchemaNode traverse(final DataNodeContainer nodeContainer, final String[] types, int index) {
        int localIndex = index;
        for (final DataSchemaNode node : nodeContainer.getChildNodes()) {
            if (node.getQName().getLocalName().equals(types[localIndex])) {
                localIndex++;
                if (localIndex == types.length) {
                    return node;
                }
                if (node instanceof ContainerSchemaNode || node instanceof ListSchemaNode) {
                    // Returns whatever the deeper search finds, including null, so siblings after
                    // the first matching container or list are not tried.
                    return traverse((DataNodeContainer) node, types, localIndex);
                }

            } else {
                if (node instanceof ChoiceSchemaNode) {
                    for (final CaseSchemaNode c : ((ChoiceSchemaNode) node).getCases().values()) {
                        // The first case that resolves the remaining segments wins; cases that
                        // fail let the search continue with the next case and then the next
                        // sibling.
                        final DataSchemaNode tmp = traverse(c, types, localIndex);
                        if (tmp != null) {
                            return tmp;
                        }
                    }
                }
            }
        }
        return null;
    }

    private static String[] getContaimentTypes(final String name) {
        // A leading slash is dropped before splitting, so "/a/b" and "a/b" both give ["a","b"].
        // The name must be non-empty, because charAt(0) is read first.
        return name.charAt(0) == SLASH_CHAR ? name.replaceFirst(SLASH_STRING, "").split(SLASH_STRING) : name.split(SLASH_STRING);
    }

    private void init() {
        LOGGER.debug("Start parsing yang models ...");
        // Wall-clock start and end times are only used for the debug timing log.
        final LocalTime start = LocalTime.now();
        try {
            // Runs before parsing, so the parser reads the already rewritten file contents.
            handleDefaultIpv6addressValue(files);
            // If parsing fails the exception is logged and rethrown unchecked, so no model is
            // created without a schema context.
            schemaContext = createSchemaContext(files);
        } catch (final NetconfException e) {
            LOGGER.warn("Could not parse yang models", e);
            throw new IllegalStateException("Could not parse yang models", e);
        }
        final LocalTime end = LocalTime.now();
        LOGGER.debug("Parsed yang models in {} ", Duration.between(start, end));
    }

    // Rewrites the initial value "::" to "::/0" in matching model files, in place.
    private static Collection<File> handleDefaultIpv6addressValue(final Collection<File> files) {
        // Only files whose name contains the fixed marker are touched; all other files are left as
        // they are.
        for (final File file : files) {
            if (file.getName().contains("ericsson-termpointtognb-vcucp")) {
                final Path path = Paths.get(file.getAbsolutePath());
                // Reads the whole file into memory, replaces every occurrence of the statement on
                // each line, and writes the lines back as UTF-8 with a line separator after each.
                // The regex pattern and replacement contain no special characters, so they match
                // and insert literally.
                try (Stream<String> lines = Files.lines(path)) {
                    final List<String> replaced = lines.map(line -> line.replaceAll("yexte:initial-value \"::\";", "yexte:initial-value \"::/0\";"))
                            .collect(Collectors.toList());
                    Files.write(path, replaced);
                } catch (final IOException e) {
                    // A read or write failure is only logged, and that file is then parsed with
                    // whatever content it has.
                    LOGGER.debug("We could not change 'yexte:initial-value \"::\";' in file '{}'", file.getAbsolutePath(), e);
                }
            }
        }
        // Returns the same collection it was given; the files are changed on disk, not in the
        // collection.
        return files;

    }

    private static SchemaContext createSchemaContext(final Collection<File> files) throws NetconfException {
        try {
            // Each file becomes a text schema source, and all sources are parsed together in the
            // default statement mode, so imports between the given files can be resolved. Passing
            // null features leaves feature handling to the parser's default.
            return parseSources(StatementParserMode.DEFAULT_MODE, null, files.stream().map(YangTextSchemaSource::forFile).collect(Collectors.toList()));
        } catch (YangParserException | IOException e) {
            // Parser and I/O failures are both wrapped in one checked NetconfException, which init
            // turns into an unchecked exception.
            throw new NetconfException("Unable to build schema context from ", e);
        }
    }

    private static SchemaContext parseSources(final StatementParserMode parserMode, final Set<QName> supportedFeatures,
                                              final Collection<? extends SchemaSourceRepresentation> sources) throws YangParserException, IOException {
        // A new factory and parser are created for each call; nothing parser-related is kept after
        // the schema context is built.
        YangParserFactory factory = new YangParserFactoryImpl();
        YangParser parser = factory.createParser(parserMode);
        // Feature filtering is only set when a set is given; a null set skips the call.
        if (supportedFeatures != null) {
            parser.setSupportedFeatures(supportedFeatures);
        }
        // All sources must be added before buildSchemaContext, which links them into one context
        // and throws YangParserException if they do not resolve.
        parser.addSources(sources);
        return parser.buildSchemaContext();
    }

    @Override
    public List<String> getKeys(final String name) {
        DataSchemaNode schemaNode = getSchemaNode(name);
        List<String> keys = new ArrayList<>();
        // Anything other than a list, including an unresolved name, gives an empty list.
        if (schemaNode instanceof ListEffectiveStatement) {
            ListEffectiveStatement listEffectiveStatement = (ListEffectiveStatement) schemaNode;
            Collection<? extends EffectiveStatement<?, ?>> effectiveSubstatements = listEffectiveStatement.effectiveSubstatements();
            for (EffectiveStatement<?, ?> effectiveStatement : effectiveSubstatements) {
                if (effectiveStatement instanceof KeyEffectiveStatement) {
                    KeyEffectiveStatement keyEffectiveStatement = (KeyEffectiveStatement) effectiveStatement;
                    // Keys are taken from the declared key statement. When getDeclared returns
                    // null, no keys are added for that statement.
                    KeyStatement keyStatement = keyEffectiveStatement.getDeclared();
                    if (keyStatement != null) {
                        // The key argument is cast through a raw Collection to schema node
                        // identifiers; each identifier's last component gives the key leaf's local
                        // name, so a key naming two leaves adds their two local names.
                        Collection<SchemaNodeIdentifier> arguments = (Collection) keyStatement.argument();
                        for (SchemaNodeIdentifier argument : arguments) {
                            String localName = argument.getLastComponent().getLocalName();
                            keys.add(localName);
                        }
                    }
                }

            }

        }
        return keys;
    }

    @Override
    public Map<String, YangDataType> getBuiltinTypes(final String name) {
        Map<String, YangDataType> builtinTypes = new HashMap<>();
        DataSchemaNode schemaNode = getSchemaNode(name);
        // A typed node itself (a leaf or leaf-list) gives a single entry for its own name. A
        // container or list gives entries for its typed direct children and for typed nodes inside
        // its choice cases. Anything else, or an unresolved name, gives an empty map.
        if (schemaNode instanceof TypedDataSchemaNode) {
            putBuiltinTypes(builtinTypes, schemaNode);

        } else if (schemaNode instanceof ContainerSchemaNode || schemaNode instanceof ListSchemaNode) {
            Collection<DataSchemaNode> childNodes = ((DataNodeContainer) schemaNode).getChildNodes();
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

    private void putChoiceBuiltinTypes(final Map<String, YangDataType> builtinTypes, final ChoiceSchemaNode childNode) {
        // Only nodes directly inside the cases are considered; a choice nested in a case is not a
        // typed node and is skipped.
        for (final DataSchemaNode sNode : getChoiceDataNodes(childNode)) {
            if (sNode instanceof TypedDataSchemaNode) {
                putBuiltinTypes(builtinTypes, sNode);
            }
        }
    }

    private void putBuiltinTypes(final Map<String, YangDataType> builtinTypes, final DataSchemaNode childNode) {
        // The caller guarantees the node is a TypedDataSchemaNode, so the cast is checked before
        // this method is reached.
        final TypeDefinition<?> leafSchemaNodeType = ((TypedDataSchemaNode) childNode).getType();
        final String leafName = childNode.getQName().getLocalName();
        final YangDataType type = mapTypeDefToYangDataType(leafSchemaNodeType);
        // Keyed by local name; a later node with the same local name overwrites the earlier one.
        builtinTypes.put(leafName, type);
    }

    /**
     * Maps the type definition's interface to the matching YangDataType by instanceof tests, one
     * per built-in type.
     */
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
            // Any type definition not matched above falls back to NOT_BUILTIN_TYPE instead of
            // failing.
            yangDataType = YangDataType.NOT_BUILTIN_TYPE;
        }
        return yangDataType;
    }

    /**
     * Depth-first, pre-order: a child is checked before its own descendants and before later
     * siblings, and the search descends into every child that is a DataNodeContainer.
     */
    private static Optional<DataSchemaNode> searchByName(final DataNodeContainer parent, final String name) {
        for (final DataSchemaNode node : parent.getChildNodes()) {
            if (node.getQName().getLocalName().equals(name)) {
                return Optional.of(node);
            }
            if (node instanceof DataNodeContainer) {
                final Optional<DataSchemaNode> result = searchByName((DataNodeContainer) node, name);
                if (result.isPresent()) {
                    return result;
                }
            }
        }
        return Optional.empty();
    }

    /**
     * Visits the whole subtree and appends every match to the shared list in visiting order; a
     * match that is itself a container is still descended into, so nested matches are also added.
     */
    private static void searchByNames(final DataNodeContainer parent, final List<String> names, final List<DataSchemaNode> list) {
        for (final DataSchemaNode node : parent.getChildNodes()) {
            if (names.contains(node.getQName().getLocalName())) {
                list.add(node);
            }
            if (node instanceof DataNodeContainer) {
                searchByNames((DataNodeContainer) node, names, list);
            }
        }
    }

    @Override
    public Map<String, String> getDefaultValueMap(final String name) {
        final DataSchemaNode node = getSchemaNode(name);
        final Map<String, String> leafDefaultValues = new HashMap<>();
        if (node instanceof DataNodeContainer) {
            for (final DataSchemaNode child : ((DataNodeContainer) node).getChildNodes()) {
                // Only leaves are checked for defaults; leaf-lists are not.
                if (child instanceof LeafEffectiveStatement) {
                    putDefaultValue(leafDefaultValues, (LeafEffectiveStatement) child);
                } else if (child instanceof ChoiceSchemaNode) {
                    // Leaves directly inside choice cases also contribute defaults, in line with
                    // getLeaves.
                    putChoiceDefaultValues(leafDefaultValues, (ChoiceSchemaNode) child);
                }
            }
        }
        return leafDefaultValues;
    }

    private static void putChoiceDefaultValues(final Map<String, String> leafDefaultValues, final ChoiceSchemaNode child) {
        // Leaves inside nested choices are not reached, because getChoiceDataNodes does not expand
        // them.
        for (final DataSchemaNode sNode : getChoiceDataNodes(child)) {
            if (sNode instanceof LeafEffectiveStatement) {
                putDefaultValue(leafDefaultValues, (LeafEffectiveStatement) sNode);
            }
        }
    }

    private static void putDefaultValue(final Map<String, String> leafDefaultValues, final LeafEffectiveStatement child) {
        final LeafEffectiveStatement leafStmnt = child;
        // The default is read from the declared leaf statement; a leaf whose getDeclared returns
        // null contributes nothing.
        final LeafStatement declared = leafStmnt.getDeclared();
        if (declared != null) {
            final Optional<DefaultStatement> defaultStmnt = declared.getDefault();
            if (defaultStmnt.isPresent()) {
                LOGGER.debug("Found default value {} for leaf {}", defaultStmnt.get().getValue(), leafStmnt.getIdentifier().getLocalName());
                // putIfAbsent keeps the first default seen for a local name, so a leaf visited
                // earlier in child order wins over a later leaf with the same local name.
                leafDefaultValues.putIfAbsent(leafStmnt.getIdentifier().getLocalName(), defaultStmnt.get().getValue());
            }
        }
    }
}
