/*
 * Builds managed-object model data from YANG 1.1 files. The YANG parser compiles the files into
 * one schema context, then every module is walked to fill lists of structs (from groupings), enums
 * and derived types (from typedefs), managed objects (lists holding an id child) with their
 * parent-child links, and per-module metadata from the first revision. parse must run before any
 * getter returns data: it reads the groupings of all modules first, then for each module fills
 * parentChildMap before creating MOs, because createMo copies parent and child names from that
 * map. Before parsing, one kind of model file is rewritten on disk.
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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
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
import org.opendaylight.yangtools.yang.model.api.meta.DeclaredStatement;
import org.opendaylight.yangtools.yang.model.api.meta.EffectiveStatement;
import org.opendaylight.yangtools.yang.model.api.stmt.DescriptionStatement;
import org.opendaylight.yangtools.yang.model.api.stmt.FeatureSet;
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
import org.opendaylight.yangtools.yang.model.api.type.EnumTypeDefinition.EnumPair;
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
 * Parser for getting data from Yang 1.1
 *
 */
public class YangManagedObjectModelParser implements Parser {

  private static final Logger LOGGER = LoggerFactory.getLogger(YangManagedObjectModelParser.class);

  /**
   * Null until parse runs; after it, holds the metadata of the last module parseMim handled, while
   * metaDataMap keeps one entry per namespace.
   */
  private ManagedInformationModelMetadata managedObjectModelMetadata = null;

  /**
   * Result lists filled by parse and exposed through read-only views by the getters below.
   */
  private final List<ManagedObjectData> managedObjectList = new ArrayList<>();
  private final List<StructInfo> structList = new ArrayList<>();
  private final List<EnumInfo> enumList = new ArrayList<>();
  private final List<DerivedDataTypeData> derivedDataTypeList = new ArrayList<>();
  /**
   * Maps a parent MO local name to a child MO local name. A ListMultimap would store the same pair
   * twice, so parseRelationship checks before adding. Names carry no namespace, so same-named MOs
   * from different modules share keys.
   */
  private final ListMultimap<String, String> parentChildMap = ArrayListMultimap.create();
  /**
   * Metadata per module namespace; a later module with the same namespace replaces the earlier
   * entry.
   */
  private final Map<String, ManagedInformationModelMetadata> metaDataMap = new HashMap<>();
  /**
   * Own copy of the constructor's collection, so later additions to the caller's collection do not
   * change what parse reads.
   */
  private final Collection<File> files = new ArrayList<>();

  /**
   * Child names with a fixed meaning inside an MO list: an id child is the key and marks the list
   * as an MO, and the attributes container holds its other attributes.
   */
  private static final String ATTRIBUTES = "attributes";
  private static final String ID = "id";

  /**
   * Constructor for @YangManagedObjectModelParser
   *
   * @param files MOM files
   */
  public YangManagedObjectModelParser(final Collection<File> files) {
    this.files.addAll(files);
  }

  @SuppressWarnings("all")
  private static SchemaContext createSchemaContext(final Collection<File> files) {

    // Runs first so the parser reads the edited file text. Its return value is the same collection
    // that was passed in, so it is not needed here.
    handleDefaultIpv6addressValue(files);

    try {
      // A null feature set makes parseSources skip setSupportedFeatures, leaving the parser's
      // default feature handling.
      return parseSources(YangParserConfiguration.DEFAULT, null,
          files.stream().map(file -> YangTextSchemaSource.forPath(file.toPath())).collect(Collectors.toList()));
    } catch (final Exception e) {
      // Any failure, whether a parse error, an IO error or a runtime exception, becomes a
      // ManagedObjectModelParseException whose message holds the cause's text; only the string is
      // passed on.
      throw new ManagedObjectModelParseException("Unable to build schema context from " + e);
    }
  }

  /**
   * Updates default ipv6address in the model files.
   */
  private static Collection<File> handleDefaultIpv6addressValue(final Collection<File> files) {

    for (final File file : files) {
      // Only files whose name contains this marker are touched; all others are left as they are.
      if (file.getName().contains("ericsson-termpointtognb-vcucp")) {
        final Path path = Paths.get(file.getAbsolutePath());
        try (Stream<String> lines = Files.lines(path);) {
          // collect finishes reading every line into a list before Files.write replaces the file's
          // content in place on disk. The replaceAll pattern has no regex metacharacters, so it
          // matches the text literally and an initial value of :: becomes ::/0.
          final List<String> replaced = lines
              .map(line -> line.replaceAll("yexte:initial-value \"::\";", "yexte:initial-value \"::/0\";"))
              .collect(Collectors.toList());
          Files.write(path, replaced);
        } catch (final IOException e) {
          // A read or write failure is only logged at debug level, and parsing goes on with the
          // file as it stands on disk.
          LOGGER.debug("We could not change 'yexte:initial-value \"::\";' in file '{}'", file.getAbsolutePath(), e);
        }
      }
    }
    return files;
  }

  /**
   * Builds a fresh parser on each call, adds all sources at once and links them into one effective
   * model, so imports between the given files resolve against each other.
   */
  private static SchemaContext parseSources(final YangParserConfiguration yangParserConfiguration,
      final Set<QName> supportedFeatures, final Collection<? extends SchemaSourceRepresentation> sources)
      throws YangParserException, IOException {
    final YangParserFactory factory = new DefaultYangParserFactory();
    final YangParser parser = factory.createParser(yangParserConfiguration);
    if (supportedFeatures != null) {
      parser.setSupportedFeatures(FeatureSet.of(supportedFeatures));
    }

    parser.addSources(sources);
    return parser.buildEffectiveModel();
  }

  /**
   * Reads the module's namespace and the description, version and release found in its first
   * revision, and records them as model metadata.
   */
  private void parseMim(final Module module) {
    final String namespace = module.getNamespace().toString();
    String mimName = "", version = "", release = "";
    // The cast to ModuleEffectiveStatement gives access to the module's effective substatements,
    // which include its revision statements.
    final Collection<? extends EffectiveStatement<?, ?>> effectiveSubstatements = ((ModuleEffectiveStatement) module)
        .effectiveSubstatements();

    // Collections2.filter returns a filtered view; the unchecked cast holds because the predicate
    // lets only RevisionEffectiveStatement instances through.
    @SuppressWarnings("unchecked")
    final Collection<RevisionEffectiveStatement> revisionStatements = (Collection<RevisionEffectiveStatement>) Collection.class
        .cast(Collections2.filter(effectiveSubstatements, RevisionEffectiveStatement.class::isInstance));

    // Only the first revision in declaration order is read, which is the current one when
    // revisions are listed newest first. Fields with no match stay "".
    for (final RevisionEffectiveStatement revisionEffectiveStatement : revisionStatements) {
      final RevisionStatement declared = revisionEffectiveStatement.getDeclared();

      final Collection<? extends DeclaredStatement<?>> declaredSubstatements = declared.declaredSubstatements();
      for (final DeclaredStatement<?> declaredStatement : declaredSubstatements) {
        // The revision's description becomes the MIM name; if several descriptions were present,
        // the last one would win.
        if (declaredStatement instanceof DescriptionStatement) {
          mimName = ((DescriptionStatement) declaredStatement).argument();
        }
        // Extension statements are matched by local name only, whatever their prefix. Example: a
        // revision holding version "3" and release "1" sets version to 3 and release to 1.
        if (declaredStatement instanceof UnrecognizedStatement) {
          final String name = ((UnrecognizedStatement) declaredStatement).statementDefinition().getStatementName()
              .getLocalName();
          final String argument = ((UnrecognizedStatement) declaredStatement).argument().toString();
          if ("version".equals(name)) {
            version = argument;
          }
          if ("release".equals(name)) {
            release = argument;
          }
        }
      }
      break;
    }

    // Each call replaces the field, so after parse it reflects only the last module, while
    // metaDataMap keeps them all.
    managedObjectModelMetadata = new ManagedInformationModelMetadata(namespace);
    managedObjectModelMetadata.setMimName(mimName);
    managedObjectModelMetadata.setMimVersion(version);
    managedObjectModelMetadata.setMimRelease(release);

    metaDataMap.put(namespace, managedObjectModelMetadata);

  }

  /**
   * Walks the MO lists directly under the container and records each one's direct MO children by
   * local name. For a module with list A holding list B, where both have an id child, it records A
   * to B; the recursive call on A then records B's own MO children, and so on down. MO lists
   * nested inside non-MO nodes are not reached.
   */
  private void parseRelationship(final DataNodeContainer container) {
    for (final DataSchemaNode node : container.getChildNodes()) {
      if (isMoNode(node)) {
        ((DataNodeContainer) node).getChildNodes().stream().filter(YangManagedObjectModelParser::isMoNode)
            .forEach(one -> {
              // The recursive call below runs once per MO child and can meet the same pairs again;
              // this check keeps each pair only once.
              if (!this.parentChildMap.containsEntry(node.getQName().getLocalName(), one.getQName().getLocalName())) {
                this.parentChildMap.put(node.getQName().getLocalName(), one.getQName().getLocalName());
              }
              parseRelationship((DataNodeContainer) node);
            });
      }
    }

  }

  /**
   * Scans every entry, so cost grows with the map size, and the order follows insertion into
   * parentChildMap. An unknown name gives an empty list.
   */
  private List<String> getParentNames(final String moName) {
    final List<String> parentNames = new ArrayList<>();
    for (final Entry<String, String> entry : this.parentChildMap.entries()) {
      final String child = entry.getValue();
      if (child.equals(moName)) {
        parentNames.add(entry.getKey());
      }
    }
    return parentNames;
  }

  /**
   * Same scan as getParentNames but matching keys, giving the MO's direct MO children in insertion
   * order.
   */
  private List<String> getChildNames(final String moName) {
    final List<String> childNames = new ArrayList<>();
    for (final Entry<String, String> entry : this.parentChildMap.entries()) {
      final String parent = entry.getKey();
      if (parent.equals(moName)) {
        childNames.add(entry.getValue());
      }
    }
    return childNames;
  }

  /**
   * Turns each of the module's typedefs into an EnumInfo when its base type is enumeration, or
   * otherwise into a DerivedDataTypeData that records the base type's name.
   */
  private void parseEnumsAndDerivedDataType(final Module module) {
    for (final TypeDefinition<?> typeDefinition : module.getTypeDefinitions()) {
      final String type = typeDefinition.getBaseType().getQName().getLocalName();
      if ("enumeration".equals(type)) {
        final EnumTypeDefinition enumTypeDefinition = (EnumTypeDefinition) typeDefinition;

        final List<EnumPair> values = enumTypeDefinition.getValues();

        // members maps name to value and reverseMembers maps value to name, both as strings.
        // Example: red = 0 and green = 1 give {red=0, green=1} and {0=red, 1=green}. If two
        // members shared a value, reverseMembers would keep the later one.
        final Map<String, String> members = new HashMap<>(values.size());
        final Map<String, String> reverseMembers = new HashMap<>(values.size());

        for (final EnumPair enumPair : values) {
          final String memberName = enumPair.getName();

          // The enum member's integer value is stored as its decimal string.
          final String memberValue = String.valueOf(enumPair.getValue());

          members.put(memberName, memberValue);
          reverseMembers.put(memberValue, memberName);
        }

        final EnumInfo enumInfo = new EnumInfo(module.getNamespace().toString(),
            typeDefinition.getQName().getLocalName(), members, reverseMembers);
        this.enumList.add(enumInfo);

      } else {

        // Example: a typedef percent over uint8 gives a DerivedDataTypeData named percent with
        // data type uint8.
        final DerivedDataTypeData derivedDataType = new DerivedDataTypeData(typeDefinition.getQName().getLocalName());
        derivedDataType.addDataType(type);
        this.derivedDataTypeList.add(derivedDataType);
      }
    }
  }

  /**
   * Only groupings declared at the module's top level are read here, each becoming one StructInfo.
   */
  private void parseGroups(final Module module) {

    final Collection<? extends GroupingDefinition> groupings = module.getGroupings();
    for (final GroupingDefinition group : groupings) {
      this.structList.add(parseStruct(group));
    }

  }

  /**
   * Builds a StructInfo from a grouping: the names, type strings and defaults of its typed
   * children, the full child collection and the grouping's actions.
   */
  private static StructInfo parseStruct(final GroupingDefinition group) {
    final Collection<? extends DataSchemaNode> children = group.getChildNodes();
    final List<String> parNames = new ArrayList<>(children.size());
    final List<String> parTypes = new ArrayList<>(children.size());
    final List<String> parDefValues = new ArrayList<>(children.size());
    for (final DataSchemaNode dataSchemaNode : children) {
      // Only typed leaves and leaf-lists add a name, a type and a default. Other children, such as
      // containers, are skipped, so the three lists line up by index.
      if (dataSchemaNode instanceof TypedDataSchemaNode) {
        parNames.add(dataSchemaNode.getQName().getLocalName());
        final TypeDefinition<?> typeDefinition = ((TypedDataSchemaNode) dataSchemaNode).getType();
        // parseStructParameterType is used here rather than parseParameterType, so struct members
        // keep their own type name, with a sequence: or enumRef= prefix where it applies.
        parTypes.add(parseStructParameterType(typeDefinition, dataSchemaNode));
        // getDefaultValue returns an Optional; an absent default is stored as "".
        parDefValues.add(typeDefinition.getDefaultValue().map(Object::toString).orElse(""));
      }
    }
    final List<ActionData> actionList = parseAction(group);
    return new StructInfo(group.getQName().getLocalName(), parNames, parTypes, parDefValues, children, actionList);
  }

  /**
   * Describes each action declared in the grouping: its input children become parameters and its
   * first output child sets the return type.
   */
  private static List<ActionData> parseAction(final GroupingDefinition group) {
    // The 5 is only an initial capacity; the list grows as needed.
    final List<ActionData> actionList = new ArrayList<>(5);
    for (final ActionDefinition actionDefinition : group.getActions()) {
      final ActionData action = new ActionData(actionDefinition.getQName().getLocalName());

      // An input child that is neither a leaf, leaf-list nor list, or a leaf without a type
      // statement, adds no parameter.
      for (final DataSchemaNode child : actionDefinition.getInput().getChildNodes()) {
        ActionParameterData actionParameter = null;

        if (child instanceof LeafEffectiveStatement) {
          final LeafEffectiveStatement leaf = (LeafEffectiveStatement) child;

          final Optional<TypeEffectiveStatement> typeStmt = leaf
              .findFirstEffectiveSubstatement(TypeEffectiveStatement.class);

          if (typeStmt.isPresent()) {
            final TypeDefinition<?> typeDefinition = typeStmt.get().getTypeDefinition();
            // A leaf's parameter type comes from parseParameterType; for example, a leaf of type
            // uint16 gives uint16.
            actionParameter = new ActionParameterData(leaf.argument().getLocalName(),
                parseParameterType(typeDefinition));
          }

        } else if (child instanceof LeafListEffectiveStatement) {
          final LeafListEffectiveStatement leafList = (LeafListEffectiveStatement) child;
          // Leaf-lists and lists are recorded only as sequence and struct; their element types and
          // members are not kept.
          actionParameter = new ActionParameterData(leafList.argument().getLocalName(), "sequence");

        } else if (child instanceof ListEffectiveStatement) {
          final ListEffectiveStatement list = (ListEffectiveStatement) child;
          actionParameter = new ActionParameterData(list.argument().getLocalName(), "struct");
        }

        if (actionParameter != null) {
          action.addActionParameter(actionParameter);
        }
      }

      // Only the first output child is read, and each call to iterator() starts a new iterator at
      // that same first node. With no output children, or a first child of another kind, the
      // return type is left unset.
      final Collection<? extends DataSchemaNode> outputNodes = actionDefinition.getOutput().getChildNodes();
      if (outputNodes.iterator().hasNext()) {
        final DataSchemaNode child = outputNodes.iterator().next();

        if (child instanceof LeafEffectiveStatement) {
          final LeafEffectiveStatement leaf = (LeafEffectiveStatement) child;

          final Optional<TypeEffectiveStatement> typeStmt = leaf
              .findFirstEffectiveSubstatement(TypeEffectiveStatement.class);

          if (typeStmt.isPresent()) {
            final TypeDefinition<?> type = typeStmt.get().getTypeDefinition();
            // Example: an output leaf of type boolean sets the return type to boolean.
            action.setReturnType(parseParameterType(type));
          }
        } else if (outputNodes.iterator().next() instanceof ListEffectiveStatement) {
          action.setReturnType("struct");
        } else if (outputNodes.iterator().next() instanceof LeafListEffectiveStatement) {
          action.setReturnType("sequence");
        }
      }

      actionList.add(action);

    }
    return actionList;
  }

  /**
   * Maps a YANG type to the type string stored in the model. Types matched by the instanceof
   * checks get fixed names, except string types, which keep their own local name; for a string
   * typedef that is the typedef's name. Any other type with a base type gives the base type's
   * name, or enumRef= plus its own name when the base is an enumeration.
   */
  private static String parseParameterType(final TypeDefinition<?> typeDefinition) {
    LOGGER.trace("type is {}", typeDefinition);

    String type;
    // Order matters: the fixed checks run before the base-type fallback, so a typedef over uint16
    // still yields uint16, because its definition is a Uint16TypeDefinition.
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
      // Example: a typedef color over enumeration gives enumRef=color, which matches the EnumInfo
      // name stored by parseEnumsAndDerivedDataType.
      if ("enumeration".equals(typeDefinition.getBaseType().getQName().getLocalName())) {
        type = "enumRef=" + typeDefinition.getQName().getLocalName();
      } else {
        type = typeDefinition.getBaseType().getQName().getLocalName();
      }
    } else {
      // Reached by types with no base type that none of the checks above match; the type's own
      // local name is returned.
      type = typeDefinition.getQName().getLocalName();
    }
    return type;
  }

  /**
   * Gives the type string for a struct member. Leaves keep their type's name, with enumRef= in
   * front when the base type is an enumeration, and leaf-lists add sequence: in front. Example: a
   * leaf-list of typedef state over enumeration gives sequence:enumRef=state, and a leaf-list of
   * uint32 gives sequence:uint32. Other typed nodes keep the plain name set on the first line.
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
    return this.managedObjectModelMetadata;
  }

  /**
   * Returns the multimap itself, so callers see and can change the same data that parse fills.
   */
  @Override
  public ListMultimap<String, String> getParentChildMap() {
    return this.parentChildMap;
  }

  /**
   * This getter and the three below return read-only views over the live lists, which stay empty
   * until parse runs.
   */
  @Override
  public List<DerivedDataTypeData> getDerivedDataTypeList() {
    return Collections.unmodifiableList(this.derivedDataTypeList);
  }

  @Override
  public List<EnumInfo> getEnumList() {
    return Collections.unmodifiableList(this.enumList);
  }

  @Override
  public List<StructInfo> getStructList() {
    return Collections.unmodifiableList(this.structList);
  }

  @Override
  public List<ManagedObjectData> getManagedObjectList() {
    return Collections.unmodifiableList(this.managedObjectList);
  }

  /**
   * Runs the whole pipeline; it must be called before the getters return data.
   */
  @Override
  public void parse() {
    // May rewrite matching files on disk before parsing, and throws
    // ManagedObjectModelParseException when the schema cannot be built.
    final SchemaContext result = createSchemaContext(files);

    // Groupings of every module are collected in a first pass, before any module's types,
    // relationships or MOs are read.
    for (final Module module : result.getModules()) {
      parseGroups(module);
    }

    for (final Module module : result.getModules()) {
      LOGGER.trace("module is {}", module.getName());

      parseEnumsAndDerivedDataType(module);
      // parseRelationship must run before parseMo, since createMo copies parent and child names
      // out of parentChildMap when it builds each MO. Names recorded while handling later modules
      // are not in those copies.
      parseRelationship(module);
      parseMo(module);
      parseMim(module);
    }

  }

  /**
   * Only MO lists directly under the module are passed to createMo, which descends into nested MOs
   * itself.
   */
  private void parseMo(final Module module) {
    for (final DataSchemaNode node : module.getChildNodes()) {

      if (!isMoNode(node)) {
        continue;
      }
      createMo(node);
    }
  }

  /**
   * Builds one ManagedObjectData from an MO list and adds it to managedObjectList. The id child
   * becomes the key attribute, each child of the attributes container becomes a plain attribute,
   * nested MO lists are built by recursion, and all other children are ignored.
   */
  private void createMo(final DataSchemaNode node) {
    // A missing description is stored as "", and the namespace comes from the node's own QName.
    final ManagedObjectData managedObject = new ManagedObjectData(node.getQName().getLocalName(),
        node.getDescription().orElse(""), isSystemCreated(node), node.getQName().getNamespace().toString());

    for (final DataSchemaNode child : ((DataNodeContainer) node).getChildNodes()) {

      if (child.getQName().getLocalName().equals(ID)) {
        addAttribute(managedObject, child, true);
      } else if (child.getQName().getLocalName().equals(ATTRIBUTES)) {
        ((DataNodeContainer) child).getChildNodes().stream()
            .forEach(one -> addAttribute(managedObject, one, false));
      } else {
        if (isMoNode(child)) {
          // Nested MOs are added to the list before their parent, since the parent is added only
          // after this loop. Example: a Cell list holding a Sector list adds Sector, then Cell.
          createMo(child);
        }
      }
    }

    managedObject.setParentNames(getParentNames(node.getQName().getLocalName()));
    managedObject.setChildNames(getChildNames(node.getQName().getLocalName()));
    managedObjectList.add(managedObject);

  }

  /**
   * Turns one schema node into an AttributeData, marks it as the naming key when isKey is true,
   * and adds it to the MO.
   */
  private static void addAttribute(final ManagedObjectData managedObject, final DataSchemaNode child, final boolean isKey) {
    final AttributeData attribute = new AttributeData(child.getQName().getLocalName(),
        child.getQName().getNamespace().toString());
    // Only nodes that support mandatory can be mandatory; all others are stored as not mandatory.
    attribute.setMandatory(child instanceof MandatoryAware && ((MandatoryAware) child).isMandatory());
    attribute.setNaming(isKey);
    // A node with no effective config value counts as config true and is stored as writable;
    // config false makes it read-only.
    attribute.setReadOnly(!child.effectiveConfig().orElse(Boolean.TRUE));
    // Every attribute made here is marked restricted.
    attribute.setRestricted(true);

    // Only leaves and leaf-lists get a data type and a default here; other nodes, such as a
    // container inside attributes, get neither.
    if (child instanceof LeafEffectiveStatement) {
      attribute.setDataType(parseParameterType(((TypedDataSchemaNode) child).getType()));
      // Stores the default value, or "" when absent, as in parseStruct.
      attribute.setDefaultValue(((TypedDataSchemaNode) child).getType().getDefaultValue().map(Object::toString).orElse(""));
    } else if (child instanceof LeafListEffectiveStatement) {
      // Leaf-list types are prefixed, so a leaf-list of string gives sequence:string, and no
      // default is kept.
      attribute.setDataType(
          "sequence:" + parseParameterType(((TypedDataSchemaNode) child).getType()));
      attribute.setDefaultValue("");
    }

    managedObject.addAttribute(attribute);
  }

  /**
   * To identify if a list node is an MO (for YANG 1.1)
   *
   * @return true if node is a list holding an id attribute
   */
  private static boolean isMoNode(final DataSchemaNode node) {
    // The node must be a list with a direct child whose local name is id; a container with an id
    // child does not count.
    return node instanceof ListEffectiveStatement && node instanceof DataNodeContainer && ((DataNodeContainer) node)
        .getChildNodes().stream().anyMatch(one -> one.getQName().getLocalName().equals(ID));
  }

  /**
   * True when the node's declared form has an extension statement whose local name is
   * is-system-created, whatever its prefix or argument. A node with no declared statement, or one
   * that is not an EffectiveStatement, gives false.
   */
  private static boolean isSystemCreated(DataSchemaNode node) {
    if (node instanceof EffectiveStatement) {

      final DeclaredStatement<?> declared = ((EffectiveStatement) node).getDeclared();

      if (declared != null) {
        final Collection<? extends DeclaredStatement<?>> subs = declared.declaredSubstatements();

        return subs.stream().filter(UnrecognizedStatement.class::isInstance)
            .anyMatch(declaredSubStatement -> "is-system-created"
                .equals(declaredSubStatement.statementDefinition().getStatementName().getLocalName()));
      }
    }

    return false;
  }

}
