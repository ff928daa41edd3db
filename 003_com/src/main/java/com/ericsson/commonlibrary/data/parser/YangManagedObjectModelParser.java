/*
 * Builds one YANG schema context from the given files with the yangtools parser, then walks every
 * module to fill instance lists of structs (from groupings, with their actions), enums and derived
 * types (from typedefs), managed objects with their attributes, a parent-to-child name multimap
 * and per-namespace model metadata. parse() drives the work: it builds the context once, reads the
 * groupings of all modules, then runs enums, relationships, managed objects and metadata module by
 * module in that order. A managed-object node is a YANG list with a child named "id". Calling
 * parse again appends to the lists rather than replacing them.
 */
package com.ericsson.commonlibrary.data.parser;

import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectModelParseException;
import com.ericsson.commonlibrary.managedobjects.model.ActionData;
import com.ericsson.commonlibrary.managedobjects.model.ActionParameterData;
import com.ericsson.commonlibrary.managedobjects.model.AttributeData;
import com.ericsson.commonlibrary.managedobjects.model.DerivedDataTypeData;
import com.ericsson.commonlibrary.managedobjects.model.EnumInfo;
import com.ericsson.commonlibrary.managedobjects.model.StructInfo;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Collections2;
import com.google.common.collect.ListMultimap;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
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
import org.opendaylight.yangtools.yang.model.api.DataNodeContainer;
import org.opendaylight.yangtools.yang.model.api.DataSchemaNode;
import org.opendaylight.yangtools.yang.model.api.GroupingDefinition;
import org.opendaylight.yangtools.yang.model.api.MandatoryAware;
import org.opendaylight.yangtools.yang.model.api.Module;
import org.opendaylight.yangtools.yang.model.api.SchemaContext;
import org.opendaylight.yangtools.yang.model.api.TypeDefinition;
import org.opendaylight.yangtools.yang.model.api.TypedDataSchemaNode;
import org.opendaylight.yangtools.yang.model.api.UnknownSchemaNode;
import org.opendaylight.yangtools.yang.model.api.meta.DeclaredStatement;
import org.opendaylight.yangtools.yang.model.api.meta.EffectiveStatement;
import org.opendaylight.yangtools.yang.model.api.stmt.DescriptionStatement;
import org.opendaylight.yangtools.yang.model.api.stmt.LeafEffectiveStatement;
import org.opendaylight.yangtools.yang.model.api.stmt.LeafListEffectiveStatement;
import org.opendaylight.yangtools.yang.model.api.stmt.ListEffectiveStatement;
import org.opendaylight.yangtools.yang.model.api.stmt.ModuleEffectiveStatement;
import org.opendaylight.yangtools.yang.model.api.stmt.RevisionEffectiveStatement;
import org.opendaylight.yangtools.yang.model.api.stmt.RevisionStatement;
import org.opendaylight.yangtools.yang.model.api.stmt.TypeEffectiveStatement;
import org.opendaylight.yangtools.yang.model.api.stmt.UnrecognizedStatement;
import org.opendaylight.yangtools.yang.model.api.type.BinaryTypeDefinition;
import org.opendaylight.yangtools.yang.model.api.type.BooleanTypeDefinition;
import org.opendaylight.yangtools.yang.model.api.type.EmptyTypeDefinition;
import org.opendaylight.yangtools.yang.model.api.type.EnumTypeDefinition;
import org.opendaylight.yangtools.yang.model.api.type.InstanceIdentifierTypeDefinition;
import org.opendaylight.yangtools.yang.model.api.type.Int16TypeDefinition;
import org.opendaylight.yangtools.yang.model.api.type.Int32TypeDefinition;
import org.opendaylight.yangtools.yang.model.api.type.Int64TypeDefinition;
import org.opendaylight.yangtools.yang.model.api.type.LeafrefTypeDefinition;
import org.opendaylight.yangtools.yang.model.api.type.StringTypeDefinition;
import org.opendaylight.yangtools.yang.model.api.type.Uint16TypeDefinition;
import org.opendaylight.yangtools.yang.model.api.type.Uint32TypeDefinition;
import org.opendaylight.yangtools.yang.model.api.type.Uint64TypeDefinition;
import org.opendaylight.yangtools.yang.model.api.type.Uint8TypeDefinition;
import org.opendaylight.yangtools.yang.model.parser.api.YangParser;
import org.opendaylight.yangtools.yang.model.parser.api.YangParserException;
import org.opendaylight.yangtools.yang.model.parser.api.YangParserFactory;
import org.opendaylight.yangtools.yang.model.repo.api.SchemaSourceRepresentation;
import org.opendaylight.yangtools.yang.model.repo.api.StatementParserMode;
import org.opendaylight.yangtools.yang.model.repo.api.YangTextSchemaSource;
import org.opendaylight.yangtools.yang.parser.impl.YangParserFactoryImpl;
import org.opendaylight.yangtools.yang.parser.rfc7950.stmt.AbstractEffectiveOperationContainerSchemaNode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**<p>This class is responsible for parsing the yang files and for extracting the yang modules. It scans the information from the yang files and it extract the information from modules.</p>
 */
public class YangManagedObjectModelParser implements Parser {

    private static final Logger LOGGER = LoggerFactory.getLogger(YangManagedObjectModelParser.class);
    /**
     * Set by parseMim to a fresh object for each module, so after parse it holds the metadata of
     * the last module handled; null until parse runs.
     */
    private ManagedInformationModelMetadata managedObjectModelMetadata = null;
    // Stores all mo data information
    private final List<ManagedObjectData> managedObjectList = new ArrayList<>();
    // Stores all struct data information
    private final List<StructInfo> structList = new ArrayList<>();
    // Stores all enum data information
    private final List<EnumInfo> enumList = new ArrayList<>();
    // Stores all derived dataType data information
    private final List<DerivedDataTypeData> derivedDataTypeList = new ArrayList<>();
    // parent mo name referring to child mo names
    private final ListMultimap<String, String> parentChildMap = ArrayListMultimap.create();
    /**
     * Keyed by module namespace string; a later module with the same namespace replaces the
     * earlier entry.
     */
    private final Map<String, ManagedInformationModelMetadata> metaDataMap = new HashMap<>();
    /**
     * Filled once by the constructor; the caller's collection is copied, so later changes to it do
     * not affect parsing.
     */
    private final Collection<File> files = new ArrayList<>();

    /**
     * Local name of the child container whose own children become non-key attributes in createMo.
     */
    private static final String ATTRIBUTES = "attributes";
    /**
     * Local name that both marks a list as a managed object in isMoNode and, in createMo, selects
     * the single key (naming) attribute.
     */
    private static final String ID = "id";

    /**
     * Only stores the files; nothing is read or parsed until parse() is called.
     */
    public YangManagedObjectModelParser(final Collection<File> files) {
        this.files.addAll(files);
    }

    /**
     * @param files Collection of files to build the model context
     * @return model context
     */
    private static SchemaContext createSchemaContext(Collection<File> files) {
        // Runs before any source is read and rewrites matching files on disk, so the parser sees
        // the changed text and the change stays in the files afterwards.
        handleDefaultIpv6addressValue(files);
        try {
            // Each File becomes a YangTextSchemaSource; passing null features makes parseSources
            // skip setSupportedFeatures, leaving the parser's own default.
            return parseSources(StatementParserMode.DEFAULT_MODE, null,
                    files.stream().map(YangTextSchemaSource::forFile).collect(Collectors.toList()));
        } catch (final Exception e) {
            // Checked and runtime failures alike end up here; the message joins the fixed text
            // with the exception's string form.
            throw new ManagedObjectModelParseException("Unable to build schema context from " + e);
        }
    }

    /**
     * Rewrites the "::" initial value to "::/0" in the matching mim files.
     * @param files mim files to parse
     * @return Same Collection<File> mim files
     */
    private static Collection<File> handleDefaultIpv6addressValue(final Collection<File> files) {
        // Only files whose name contains this fixed marker are rewritten; every other file passes
        // through unchanged.
        for (File file : files) {
            if (file.getName().contains("ericsson-termpointtognb-vcucp")) {
                Path path = Paths.get(file.getAbsolutePath());
                // Files.lines reads lazily, so collecting all lines into a list first is what lets
                // Files.write then overwrite the same path; try-with-resources closes the read
                // handle.
                try (Stream<String> lines = Files.lines(path)) {
                    // replaceAll takes a regex, but the colons, quotes and semicolon here carry no
                    // special meaning, so it acts literally: `yexte:initial-value "::";` becomes
                    // `yexte:initial-value "::/0";`, and other lines are unchanged.
                    List<String> replaced = lines
                            .map(line -> line.replaceAll("yexte:initial-value \"::\";", "yexte:initial-value \"::/0\";"))
                            .collect(Collectors.toList());
                    Files.write(path, replaced);
                } catch (IOException e) {
                    // A read or write failure is only logged at debug level and the loop moves on
                    // to the next file.
                    LOGGER.debug("We could not change 'yexte:initial-value \"::\";' in file '{}'", file.getAbsolutePath(), e);
                }
            }
        }
        // The same collection comes back; createSchemaContext ignores the return value and relies
        // on the side effect on disk.
        return files;
    }

    // this allows passing of the correct StatementParser mode to the parser
    private static SchemaContext parseSources(final StatementParserMode parserMode, final Set<QName> supportedFeatures,
            final Collection<? extends SchemaSourceRepresentation> sources) throws YangParserException, IOException {
        // A new factory and parser are made on every call; nothing is reused between calls.
        final YangParserFactory factory = new YangParserFactoryImpl();
        final YangParser parser = factory.createParser(parserMode);
        if (supportedFeatures != null) {
            parser.setSupportedFeatures(supportedFeatures);
        }
        // All sources go in before the build, so imports between the given files can be resolved
        // in one schema context.
        parser.addSources(sources);
        return parser.buildSchemaContext();
    }

    /**
     * Reads the module's namespace and, from its first revision statement, the description as
     * model name plus the "version" and "release" extension arguments, then stores them as this
     * module's metadata.
     */
    private void parseMim(Module module) {
        String namespace = module.getNamespace().toString();
        String mimName = "";
        String version = "";
        String release = "";
        // The cast assumes the Module object is also a ModuleEffectiveStatement; any other
        // implementation would fail here with a ClassCastException.
        final Collection<? extends EffectiveStatement<?, ?>> effectiveSubstatements = ((ModuleEffectiveStatement) module).effectiveSubstatements();
        // Collections2.filter gives a filtered view; the raw Collection cast is only there to get
        // the RevisionEffectiveStatement element type without a copy.
        Collection<RevisionEffectiveStatement> revisionStatements = Collection.class.cast(Collections2.filter(effectiveSubstatements, RevisionEffectiveStatement.class::isInstance));
        // Only the first revision the iteration yields is read, which is the current one when
        // revisions are listed newest first. A missing statement leaves the value as "".
        for (RevisionEffectiveStatement revisionEffectiveStatement : revisionStatements) {
            // get the revision and description statements
            final RevisionStatement declared = revisionEffectiveStatement.getDeclared();
            // Declared substatements are those written in the source text, which is where
            // extension statements such as version and release appear.
            Collection<? extends DeclaredStatement<?>> declaredSubstatements = declared.declaredSubstatements();
            for (DeclaredStatement<?> declaredStatement : declaredSubstatements) {
                if (declaredStatement instanceof DescriptionStatement) {
                    // If more than one description is met, the last one read wins.
                    mimName = ((DescriptionStatement) declaredStatement).getText();
                }
                if (declaredStatement instanceof UnrecognizedStatement) {
                    // Only the local name is compared, so the extension prefix does not matter;
                    // for example a statement `x:version "3";` sets version to "3".
                    String name = ((UnrecognizedStatement) declaredStatement).statementDefinition().getStatementName().getLocalName();
                    String argument = ((UnrecognizedStatement) declaredStatement).getArgument();
                    if ("version".equals(name)) {
                        version = argument;
                    }
                    if ("release".equals(name)) {
                        release = argument;
                    }
                }
            }
            // Stops after the first revision, so later revision statements never override the
            // values read above.
            break;
        }
        // A new metadata object per module, so the field always reflects the module handled last.
        managedObjectModelMetadata = new ManagedInformationModelMetadata(namespace);
        managedObjectModelMetadata.setMimName(mimName);
        managedObjectModelMetadata.setMimVersion(version);
        managedObjectModelMetadata.setMimRelease(release);
        metaDataMap.put(namespace, managedObjectModelMetadata);
    }

    /**
     * Records a parent-to-child pair of local names for each managed-object child of a
     * managed-object node, then descends to reach deeper levels. Because keys are local names
     * only, same-named nodes from different places or modules share one entry set.
     */
    private void parseRelationship(DataNodeContainer container) {
        for (DataSchemaNode node : container.getChildNodes()) {
            if (isMoNode(node)) {
                ((DataNodeContainer) node).getChildNodes().stream()
                        .filter(YangManagedObjectModelParser::isMoNode)
                        .forEach(one -> {
                            // ArrayListMultimap keeps duplicate pairs, and the recursion below
                            // revisits nodes, so this check is what keeps each pair recorded once.
                            if (!parentChildMap.containsEntry(node.getQName().getLocalName(), one.getQName().getLocalName())) {
                                parentChildMap.put(node.getQName().getLocalName(), one.getQName().getLocalName());
                            }
                            // The recursion runs on the parent once per managed-object child: a
                            // node with three such children is walked three times, and the check
                            // above keeps the result free of repeats.
                            parseRelationship((DataNodeContainer) node);
                        });
            }
        }
    }

    /**
     * Scans every entry and collects the keys whose value equals moName, in the multimap's entry
     * order; for example pairs (A,C) and (B,C) give [A, B] for C.
     */
    private List<String> getParentNames(String moName) {
        List<String> parentNames = new ArrayList<>();
        for (Map.Entry<String, String> entry : parentChildMap.entries()) {
            String child = entry.getValue();
            if (child.equals(moName)) {
                parentNames.add(entry.getKey());
            }
        }
        return parentNames;
    }

    /**
     * Same scan as getParentNames in the other direction, collecting values stored under moName;
     * an unknown name gives an empty list.
     */
    private List<String> getChildNames(String moName) {
        List<String> childNames = new ArrayList<>();
        for (Map.Entry<String, String> entry : parentChildMap.entries()) {
            String parent = entry.getKey();
            if (parent.equals(moName)) {
                childNames.add(entry.getValue());
            }
        }
        return childNames;
    }

    /**
     * Sorts each module-level typedef by the local name of its immediate base type: "enumeration"
     * becomes an EnumInfo, anything else a DerivedDataTypeData that records that base type name.
     */
    private void parseEnumsAndDerivedDataType(Module module) {
        for (TypeDefinition<?> typeDefinition : module.getTypeDefinitions()) {
            // Only the immediate base type is compared, so a typedef is treated as an enum only
            // when its base type's local name is exactly "enumeration".
            String type = typeDefinition.getBaseType().getQName().getLocalName();
            if ("enumeration".equals(type)) {
                // The cast relies on an enumeration base meaning the definition is an
                // EnumTypeDefinition.
                EnumTypeDefinition enumType = (EnumTypeDefinition) typeDefinition;
                List<EnumTypeDefinition.EnumPair> values = enumType.getValues();
                Map<String, String> members = new HashMap<>(values.size());
                Map<String, String> reverseMembers = new HashMap<>(values.size());
                for (EnumTypeDefinition.EnumPair enumPair : values) {
                    String memberName = enumPair.getName();
                    // The integer enum value is stored as text; for example `enum LOW { value 1;
                    // }` gives members {LOW=1} and reverseMembers {1=LOW}.
                    String memberValue = String.valueOf(enumPair.getValue());
                    members.put(memberName, memberValue);
                    // If two members share a value, the reverse map keeps the name read last.
                    reverseMembers.put(memberValue, memberName);
                }
                EnumInfo enumInfo = new EnumInfo(module.getNamespace().toString(), typeDefinition.getQName().getLocalName(), members, reverseMembers);
                enumList.add(enumInfo);
            } else {
                DerivedDataTypeData derivedDataType = new DerivedDataTypeData(typeDefinition.getQName().getLocalName());
                derivedDataType.addDataType(type);
                derivedDataTypeList.add(derivedDataType);
            }
        }
    }

    /**
     * Only groupings declared directly in the module are read; each becomes one StructInfo.
     */
    private void parseGroups(Module module) {
        Set<GroupingDefinition> groupings = module.getGroupings();
        for (GroupingDefinition group : groupings) {
            structList.add(parseStruct(group));
        }
    }

    private static StructInfo parseStruct(GroupingDefinition group) {
        // The full child set, typed or not, is passed on to StructInfo as well as the parallel
        // name, type and default lists.
        Collection<DataSchemaNode> children = group.getChildNodes();
        List<String> parNames = new ArrayList<>(children.size());
        List<String> parTypes = new ArrayList<>(children.size());
        List<String> parDefValues = new ArrayList<>(children.size());
        for (DataSchemaNode dataSchemaNode : children) {
            // Non-typed children, such as containers and lists, get no name, type or default, so
            // parNames, parTypes and parDefValues line up index for index.
            if (dataSchemaNode instanceof TypedDataSchemaNode) {
                parNames.add(dataSchemaNode.getQName().getLocalName());
                TypeDefinition<?> typeDefinition = ((TypedDataSchemaNode) dataSchemaNode).getType();
                // Type text comes from parseStructParameterType, so leaf-lists get a "sequence:"
                // prefix and enum typedefs an "enumRef=" form.
                parTypes.add(parseStructParameterType(typeDefinition, dataSchemaNode));
                // getDefaultValue returns an Optional; a missing default yields an empty string.
                parDefValues.add(typeDefinition.getDefaultValue().map(Object::toString).orElse(""));
            }
        }
        // Actions declared inside the grouping are attached to the struct.
        List<ActionData> actionList = parseAction(group);
        return new StructInfo(group.getQName().getLocalName(), parNames, parTypes, parDefValues, children, actionList);
    }

    @SuppressWarnings("unchecked")
    private static List<ActionData> parseAction(GroupingDefinition group) {
        // The initial capacity of 5 is only a sizing hint; the list grows for groupings with more
        // actions.
        List<ActionData> actionList = new ArrayList<>(5);
        for (ActionDefinition actionDefinition : group.getActions()) {
            ActionData action = new ActionData(actionDefinition.getQName().getLocalName());
            // Input is cast to the yangtools implementation class; its children become the action
            // parameters in source order.
            AbstractEffectiveOperationContainerSchemaNode<?> input = (AbstractEffectiveOperationContainerSchemaNode<?>) actionDefinition.getInput();
            // pdata is set afresh for each child. A leaf with no type statement, or a child of
            // some other kind, adds no parameter.
            for (DataSchemaNode child : input.getChildNodes()) {
                ActionParameterData pdata = null;
                if (child instanceof LeafEffectiveStatement) {
                    LeafEffectiveStatement leaf = (LeafEffectiveStatement) child;
                    Optional<TypeEffectiveStatement> typeStmt = leaf.findFirstEffectiveSubstatement(TypeEffectiveStatement.class);
                    if (typeStmt.isPresent()) {
                        TypeDefinition<?> typeDefinition = typeStmt.get().getTypeDefinition();
                        // The parameter type comes from the leaf's own type statement through
                        // parseParameterType.
                        pdata = new ActionParameterData(leaf.getIdentifier().getLocalName(), parseParameterType(typeDefinition));
                    }
                } else if (child instanceof LeafListEffectiveStatement) {
                    LeafListEffectiveStatement leafList = (LeafListEffectiveStatement) child;
                    // Leaf-lists are reported only as "sequence", without the element type.
                    pdata = new ActionParameterData(leafList.getIdentifier().getLocalName(), "sequence");
                } else if (child instanceof ListEffectiveStatement) {
                    ListEffectiveStatement list = (ListEffectiveStatement) child;
                    // A list parameter is reported only as "struct".
                    pdata = new ActionParameterData(list.getIdentifier().getLocalName(), "struct");
                }
                if (pdata != null) {
                    action.addActionParameter(pdata);
                }
            }
            // Only the first output child decides the return type; with no output children the
            // return type is never set.
            AbstractEffectiveOperationContainerSchemaNode<?> output = (AbstractEffectiveOperationContainerSchemaNode<?>) actionDefinition.getOutput();
            Set<DataSchemaNode> outputChildNodes = output.getChildNodes();
            if (outputChildNodes.iterator().hasNext()) {
                DataSchemaNode child = outputChildNodes.iterator().next();
                if (child instanceof LeafEffectiveStatement) {
                    LeafEffectiveStatement leaf = (LeafEffectiveStatement) child;
                    Optional<TypeEffectiveStatement> typeStmt = leaf.findFirstEffectiveSubstatement(TypeEffectiveStatement.class);
                    if (typeStmt.isPresent()) {
                        TypeDefinition<?> type = typeStmt.get().getTypeDefinition();
                        // A leaf output uses parseParameterType, so for example an int32 leaf
                        // gives the return type "int32".
                        action.setReturnType(parseParameterType(type));
                    }
                } else if (outputChildNodes.iterator().next() instanceof ListEffectiveStatement) {
                    action.setReturnType("struct");
                } else if (outputChildNodes.iterator().next() instanceof LeafListEffectiveStatement) {
                    action.setReturnType("sequence");
                }
            }
            // Every action is added, even one with no parameters and no return type.
            actionList.add(action);
        }
        return actionList;
    }

    /**
     * Maps a type to its text through an instanceof chain whose order decides the result. String
     * types return their own local name, so plain string gives "string" while a typedef over
     * string gives the typedef's name. The listed integer, boolean, empty, leafref, binary and
     * instance-identifier types return fixed names.
     */
    private static String parseParameterType(final TypeDefinition<?> typeDefinition) {
        LOGGER.trace("type is {}", typeDefinition);
        String type;

        if (typeDefinition instanceof StringTypeDefinition) {
            type = typeDefinition.getQName().getLocalName();
        } else if (typeDefinition instanceof InstanceIdentifierTypeDefinition) {
            type = "instance-identifier";
        } else if (typeDefinition instanceof BooleanTypeDefinition) {
            type = "boolean";
        } else if (typeDefinition instanceof Uint16TypeDefinition) {
            type = "uint16";
        } else if (typeDefinition instanceof EmptyTypeDefinition) {
            type = "empty";
        } else if (typeDefinition instanceof Uint64TypeDefinition) {
            type = "uint64";
        } else if (typeDefinition instanceof Int32TypeDefinition) {
            type = "int32";
        } else if (typeDefinition instanceof Uint8TypeDefinition) {
            type = "uint8";
        } else if (typeDefinition instanceof Uint32TypeDefinition) {
            type = "uint32";
        } else if (typeDefinition instanceof Int16TypeDefinition) {
            type = "int16";
        } else if (typeDefinition instanceof Int64TypeDefinition) {
            type = "int64";
        } else if (typeDefinition instanceof LeafrefTypeDefinition) {
            type = "leafref";
        } else if (typeDefinition instanceof BinaryTypeDefinition) {
            type = "binary";
        } else if (typeDefinition.getBaseType() != null) {
            if ("enumeration".equals(typeDefinition.getBaseType().getQName().getLocalName())) {
                type = "enumRef=" + typeDefinition.getQName().getLocalName();
            } else {
                type = typeDefinition.getBaseType().getQName().getLocalName();
            }
        } else {
            // A type with no base type and none of the checked kinds returns its own local name.
            type = typeDefinition.getQName().getLocalName();
        }
        return type;
    }

    /**
     * Starts from the type's own local name, which is what typed nodes other than leaves and
     * leaf-lists return. For a leaf whose base type is an enum the result is "enumRef=Name"; a
     * leaf-list of an enum typedef Color gives "sequence:enumRef=Color", and a leaf-list of uint8
     * gives "sequence:uint8".
     */
    private static String parseStructParameterType(final TypeDefinition<?> typeDefinition, final DataSchemaNode schema) {
        String parType = typeDefinition.getQName().getLocalName();
        if (schema instanceof LeafEffectiveStatement) {
            if (typeDefinition.getBaseType() instanceof EnumTypeDefinition) {
                parType = "enumRef=" + typeDefinition.getQName().getLocalName();
            } else {
                parType = typeDefinition.getQName().getLocalName();
            }
        } else if (schema instanceof LeafListEffectiveStatement) {
            if (typeDefinition.getBaseType() instanceof EnumTypeDefinition) {
                parType = "sequence:enumRef=" + typeDefinition.getQName().getLocalName();
            } else {
                parType = "sequence:" + typeDefinition.getQName().getLocalName();
            }
        }
        return parType;
    }

    @Override
    public ManagedInformationModelMetadata getManagedObjectModelMetadata() {
        // Returns the metadata of the last module handled by parse, or null before parse.
        return managedObjectModelMetadata;
    }

    @Override
    public ListMultimap<String, String> getParentChildMap() {
        // Returns the live multimap, so changes made by a caller also change what getParentNames
        // and getChildNames see later.
        return parentChildMap;
    }

    @Override
    public List<DerivedDataTypeData> getDerivedDataTypeList() {
        // This and the next getters return new lists, so callers cannot alter the stored lists,
        // though the elements themselves are shared.
        return new ArrayList<>(derivedDataTypeList);
    }

    @Override
    public List<EnumInfo> getEnumList() {
        return new ArrayList<>(enumList);
    }

    @Override
    public List<StructInfo> getStructList() {
        return new ArrayList<>(structList);
    }

    @Override
    public List<ManagedObjectData> getManagedObjectList() {
        return new ArrayList<>(managedObjectList);
    }

    @Override
    public void parse() {
        // The schema context is built once per call, including the on-disk rewrite in
        // createSchemaContext.
        final SchemaContext result = createSchemaContext(files);
        // Groupings of all modules are read in a first, separate pass before any per-module work.
        for (Module module : result.getModules()) {
            parseGroups(module);
        }

        for (Module module : result.getModules()) {
            LOGGER.trace("module is {}", module.getName());
            parseEnumsAndDerivedDataType(module);
            // Relationships must be recorded before parseMo, because createMo reads parentChildMap
            // for parent and child names; names from modules handled later are not yet present.
            parseRelationship(module);
            parseMo(module);
            parseMim(module);
        }
    }

    /**
     * Starts only from managed-object nodes at module top level; nested ones are reached through
     * createMo's recursion.
     */
    private void parseMo(Module module) {
        for (DataSchemaNode node : module.getChildNodes()) {
            if (!isMoNode(node)) {
                continue;
            }
            createMo(node);

        }
    }

    /**
     * Builds one managed object from the node's name, description (empty when absent),
     * system-created flag and namespace, then adds its key and attribute-container children as
     * attributes and recurses into nested managed objects.
     */
    private void createMo(final DataSchemaNode node) {
        ManagedObjectData managedObject = new ManagedObjectData(node.getQName().getLocalName(), node.getDescription().orElse(""),isSystemCreated(node),
                node.getQName().getNamespace().toString());
        for (DataSchemaNode child : ((DataNodeContainer) node).getChildNodes()) {
            if (child.getQName().getLocalName().equals(ID)) {
                // The child named "id" becomes the key (naming) attribute; children of the
                // "attributes" container become the other attributes, and that child is cast to a
                // container on the assumption that it is one.
                addAttribute(managedObject, child, true);
            } else if (child.getQName().getLocalName().equals(ATTRIBUTES)) {
                ((DataNodeContainer) child).getChildNodes().stream().forEach(one -> addAttribute(managedObject, one, false));
            } else if (isMoNode(child)) {
                // A nested object is added to managedObjectList before its parent, because the
                // parent is only added at the end of this method, so children come before parents
                // in the list.
                createMo(child);
            }
        }

        // Relationship names come from parentChildMap, which parseRelationship filled for this
        // module earlier in the same loop.
        managedObject.setParentNames(getParentNames(node.getQName().getLocalName()));
        managedObject.setChildNames(getChildNames(node.getQName().getLocalName()));
        managedObjectList.add(managedObject);
    }

    /**
     * Flags come straight from the node: mandatory only when it is MandatoryAware and says so,
     * read-only when it is not configuration (so a `config false` leaf gives readOnly true),
     * naming from isKey, and restricted always true.
     */
    private static void addAttribute(final ManagedObjectData managedObject, final DataSchemaNode child, final boolean isKey) {
        AttributeData attribute = new AttributeData(child.getQName().getLocalName(), child.getQName().getNamespace().toString());
        attribute.setMandatory((child instanceof MandatoryAware) && ((MandatoryAware) child).isMandatory());
        attribute.setNaming(isKey);
        attribute.setReadOnly(!child.isConfiguration());
        attribute.setRestricted(true);
        if (child instanceof LeafEffectiveStatement) {
            // The cast to TypedDataSchemaNode is safe here because a leaf is a typed node; for
            // example a boolean leaf gets the type "boolean".
            attribute.setDataType(parseParameterType(((TypedDataSchemaNode) child).getType()));
            // A leaf without a default yields "". Leaf-lists always get "". Nodes of any other
            // kind get neither a data type nor a default.
            attribute.setDefaultValue(((TypedDataSchemaNode) child).getType().getDefaultValue().map(Object::toString).orElse(""));
        } else if (child instanceof LeafListEffectiveStatement) {
            // A leaf-list's type is prefixed with "sequence:", so a leaf-list of string gives
            // "sequence:string".
            attribute.setDataType("sequence:" + parseParameterType(((TypedDataSchemaNode) child).getType()));
            attribute.setDefaultValue("");
        }
        managedObject.addAttribute(attribute);
    }

    /**
     * A node counts as a managed object only if it is a YANG list, a data container and has a
     * direct child named "id"; a container, or a list without such a child, does not.
     */
    private static boolean isMoNode(DataSchemaNode node) {
        return node instanceof ListEffectiveStatement && node instanceof DataNodeContainer
                && ((DataNodeContainer) node).getChildNodes().stream().anyMatch(one -> one.getQName().getLocalName().equals(ID));
    }

    /**
     * True when any extension statement on the node has the local name "is-system-created",
     * whatever its prefix or argument; false when there are none.
     */
    private static boolean isSystemCreated(DataSchemaNode node) {
        for (UnknownSchemaNode unknownSchemaNode : node.getUnknownSchemaNodes()) {
            if ("is-system-created".equals(unknownSchemaNode.getQName().getLocalName())) {
                return true;
            }
        }
        return false;
    }
}
