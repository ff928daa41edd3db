/*
 * Reads a managed object model XML document from an input stream with JDOM and turns it into
 * in-memory lists of classes, structs, enums and derived data types, plus a parent-to-child
 * containment multimap and metadata per namespace. parse() builds the document and walks the root:
 * each interMim element adds metadata and containment pairs, then the single mim element adds
 * metadata, structs, enums, derived types, containment pairs and finally classes. Classes are read
 * last because they look up parents and children in the containment map and take their namespace
 * from the most recently parsed metadata. Results pile up across parse() calls until clearData()
 * runs.
 */
package com.ericsson.commonlibrary.data.parser;

import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectModelParseException;
import com.ericsson.commonlibrary.managedobjects.model.ActionData;
import com.ericsson.commonlibrary.managedobjects.model.ActionParameterData;
import com.ericsson.commonlibrary.managedobjects.model.AttributeData;
import com.ericsson.commonlibrary.managedobjects.model.DerivedDataTypeData;
import com.ericsson.commonlibrary.managedobjects.model.DtdResolver;
import com.ericsson.commonlibrary.managedobjects.model.EnumInfo;
import com.ericsson.commonlibrary.managedobjects.model.StructInfo;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *         This class handles the parsing of the MIM file and stores them in the ManangedObjectData
 *         object
 */
public class ManagedObjectModelParser implements Parser {

    private static final Logger LOGGER = LoggerFactory
            .getLogger(ManagedObjectModelParser.class);

    /**
     * Default for a missing class description and for any default value that is absent or of an
     * unsupported type.
     */
    private static final String EMPTY_STRING = "";
    /**
     * Namespace used when a mim or interMim element has no namespace attribute, so the metadata
     * map key and the namespace handed to enums and classes are never null.
     */
    private static final String NS_UNDEF = "Undefined";
    private static final String ENUM_REF = "enumRef";
    /**
     * Element names that count as parameter types inside struct members and sequences; matching
     * uses find(), so a name only has to contain one of these words, e.g. uint32 matches through
     * int.
     */
    private static final String PS_PAR_TYPES = "(int|long|float|string|boolean|enumRef|sequence|derivedDataTypeRef|structRef|moRef)";
    private final Pattern pParTypes = Pattern.compile(PS_PAR_TYPES);

    /**
     * Stream read by parse(); this class never closes it, and ParserThreadImpl closes it with
     * try-with-resources.
     */
    private final InputStream is;

    /**
     * Metadata of the mim or interMim element parsed most recently; enums and classes read their
     * namespace from it, so it must be set before they are parsed. Null until parse() runs and
     * again after clearData().
     */
    private ManagedInformationModelMetadata managedObjectModelMetadata = null;
    private final List<ManagedObjectData> managedObjectList = new ArrayList<>();
    private final List<StructInfo> structList = new ArrayList<>();
    private final List<EnumInfo> enumList = new ArrayList<>();
    private final List<DerivedDataTypeData> derivedDataTypeList = new ArrayList<>();
    /**
     * Containment pairs, parent class name to child class name, from every relationship element;
     * repeated pairs are kept in insertion order.
     */
    private final ListMultimap<String, String> parentChildMap = ArrayListMultimap.create();
    /**
     * Metadata keyed by namespace; a later element with the same namespace replaces the earlier
     * entry.
     */
    private final Map<String, ManagedInformationModelMetadata> metaDataMap = new HashMap<>();

    public ManagedObjectModelParser(final InputStream is) {
        this.is = is;
    }

    /**
     * Parses the XML file data and creates the required structures from in memory Document
     * Description
     */
    @Override
    public synchronized void parse() {
        // Synchronized so two threads sharing one parser do not interleave appends to the lists; a
        // second call adds to the earlier results rather than replacing them.
        final Document doc = parseXmlData(is);
        parseRootElement(doc);
    }

    /**
     * Parses the Xml Data from the input stream into the document object
     *
     * @return Document object
     */
    private static Document parseXmlData(final InputStream xmlStream) {
        // Validation is off and DTD references go through DtdResolver, so no DTD check runs while
        // building; any JDOM or I/O failure is rethrown as ManagedObjectModelParseException.
        final SAXBuilder builder = new SAXBuilder();
        builder.setValidation(false);
        builder.setEntityResolver(new DtdResolver());
        Document doc = null;

        try {
            doc = builder.build(xmlStream);
        } catch (JDOMException | IOException e) {
            throw new ManagedObjectModelParseException("Failed to parse MOM .xml string", e);
        }
        return doc;
    }

    /**
     * Parse the root element searching for interMim, mim elements
     *
     * @param doc Doc object containing XML elements
     */
    private void parseRootElement(final Document doc) {
        final Element e = doc.getRootElement();
        // From interMim elements only metadata and containment relationships are read; their
        // structs, enums and classes are not.
        final List<Element> interMimChildren = e.getChildren("interMim");
        for (final Element ele : interMimChildren) {
            if (ele != null) {
                parseMimInfo(ele);

                for (final Element eRelationship : (List<Element>) ele.getChildren("relationship")) {
                    parseRelationshipElements(eRelationship);
                }
            }
        }
        // The order below matters: parseMimInfo sets the namespace that enums and classes use, and
        // relationships load before classes so each class can find its parents and children.
        final Element eMim = e.getChild("mim"); // One mim only expected
        if (eMim != null) {
            parseMimInfo(eMim);
            for (final Element eStruct : (List<Element>) eMim.getChildren("struct")) {
                parseStructElements(eStruct);
            }
            for (final Element eEnum : (List<Element>) eMim.getChildren("enum")) {
                parseEnumElements(eEnum);
            }
            for (final Element eDerivedDataType : (List<Element>) eMim.getChildren("derivedDataType")) {
                parseDerivedDatatypeElements(eDerivedDataType);
            }
            for (final Element eRelationship : (List<Element>) eMim.getChildren("relationship")) {
                parseRelationshipElements(eRelationship);
            }
            for (final Element eMo : (List<Element>) eMim.getChildren("class")) {
                parseMoElements(eMo);
            }
        }
    }

    /**
     * Parses the Mim meta data information into the object
     */
    private void parseMimInfo(final Element eMim) {

        // Each call replaces managedObjectModelMetadata, so once the root is walked it holds the
        // mim element's metadata if there is one, otherwise the last interMim's.
        String nameSpace = eMim.getAttributeValue("namespace");
        if (nameSpace == null) {
            nameSpace = NS_UNDEF;
        }
        managedObjectModelMetadata = new ManagedInformationModelMetadata(nameSpace);
        managedObjectModelMetadata.setMimName(eMim.getAttributeValue("name"));
        managedObjectModelMetadata.setMimVersion(eMim.getAttributeValue("version"));
        managedObjectModelMetadata.setMimRelease(eMim.getAttributeValue("release"));

        metaDataMap.put(managedObjectModelMetadata.getNameSpace(), managedObjectModelMetadata);
    }


    /**
     * Parse relationship data
     */
    private void parseRelationshipElements(final Element eRelationship) {
        // Each containment adds one pair from the name attributes of parent/hasClass and
        // child/hasClass, e.g. parent Foo and child Bar store key Foo with value Bar; those nested
        // elements are expected to exist.
        for (final Element eContainment : (List<Element>) eRelationship.getChildren("containment")) {
            parentChildMap.put(eContainment.getChild("parent").getChild("hasClass").getAttributeValue("name"),
                    eContainment.getChild("child").getChild("hasClass").getAttributeValue("name"));
        }
    }

    /**
     * Parses the Struct elements and store in data model
     */
    private void parseStructElements(final Element eStruct) {

        // parNames gets one entry per structMember, while parTypes and parDefVals get one per
        // matching type child, so the three lists are index-aligned only when each member has
        // exactly one such child.
        final List<String> parNames = new ArrayList<>(eStruct.getChildren().size());
        final List<String> parTypes = new ArrayList<>();
        final List<String> parDefVals = new ArrayList<>();
        final String name = eStruct.getAttributeValue("name");

        for (final Element eStructMember : (List<Element>) eStruct.getChildren("structMember")) {
            parNames.add(eStructMember.getAttributeValue("name"));
            // We have to search through the children to find the correct type. Not always first
            // element
            for (final Element eParType : (List<Element>) eStructMember.getChildren()) {
                // A default value and a type are added together, keeping parDefVals and parTypes
                // the same length.
                final Matcher mParTypes = pParTypes.matcher(eParType.getName());
                final boolean found = mParTypes.find();
                if (found) {
                    parDefVals.add(parseDefaultValue(eParType));
                    parTypes.add(parseStructParameterType(eParType));
                }
            }
        }
        final StructInfo structInfo = new StructInfo(name, parNames, parTypes, parDefVals);
        structList.add(structInfo);
    }

    /**
     * Parse the Struct Parameter Type and return as a string this is for enums or sequence embedded
     * in structs
     */
    private String parseStructParameterType(final Element eParType) {
        // Plain types come back as the element name; enumRef and derivedDataTypeRef get =name
        // appended, e.g. an enumRef named Color gives enumRef=Color, while structRef and moRef
        // come back bare.
        final String currentParType = eParType.getName();
        String parType = currentParType;

        if (currentParType.contentEquals(ENUM_REF)) {
            parType = currentParType + "=" + eParType.getAttributeValue("name");
        }

        if (currentParType.contentEquals("derivedDataTypeRef")) {
            parType = currentParType + "=" + eParType.getAttributeValue("name");
        }

        // Each sequence child that matches the type pattern overwrites parType, so the last match
        // decides, e.g. a sequence holding enumRef Color gives sequence:enumRef=Color and one
        // holding int32 gives sequence:int32; with no matching child it stays sequence.
        if (currentParType.contentEquals("sequence")) {
            for (final Element eParType2 : (List<Element>) eParType.getChildren()) {
                final String parType2 = eParType2.getName();
                final Matcher mParType2 = pParTypes.matcher(parType2);
                final boolean foundSubType = mParType2.find();
                if (foundSubType) {
                    if (parType2.contentEquals(ENUM_REF)) {
                        parType = "sequence:" + ENUM_REF + "=" + eParType2.getAttributeValue("name");
                    } else {
                        parType = "sequence:" + parType2;
                    }
                }
            }
        }
        return parType;

    }

    private static String parseDefaultValue(final Element eDataType) {
        String defaultValue = EMPTY_STRING;
        // Returns empty unless a defaultValue or seqDefaultValue child exists. Scalar types and
        // derivedDataTypeRef read the defaultValue text, so for them that element must be the one
        // present. Sequences are joined by parseSequenceDefaultValue, structRef and moRef get no
        // default, and other names are logged at debug and return empty.
        if ((eDataType.getChild("defaultValue") != null)
                || (eDataType.getChild("seqDefaultValue") != null)) {
            final String aTypeName = eDataType.getName();
            switch (aTypeName) {
                case "boolean":
                case "uint8":
                case "int8":
                case "int16":
                case "int32":
                case "int64":
                case "uint16":
                case "uint32":
                case "uint64":
                case "long":
                case "string":
                case "float":
                case ENUM_REF:
                    defaultValue = eDataType.getChild("defaultValue").getText();
                    break;
                case "sequence":
                    defaultValue = parseSequenceDefaultValue(eDataType);
                    break;
                case "structRef": // intended fall through
                case "moRef":
                    break;
                case "derivedDataTypeRef":
                    defaultValue = eDataType.getChild("defaultValue").getText();
                    break;
                default:
                    LOGGER.debug("Type '{}' did not match any of the supported data types",
                            aTypeName);
                    break;
            }
        }
        return defaultValue;
    }

    private static String parseSequenceDefaultValue(final Element dataType) {
        String defaultValue = EMPTY_STRING;
        final StringBuilder sb = new StringBuilder();
        // The first child of the sequence element names its element type, so the sequence needs at
        // least one child.
        final String subDataType = ((Element) dataType.getChildren().get(0)).getName();
        switch (subDataType) {
            case "boolean":
            case "int8":
            case "uint8":
            case "int16":
            case "int32":
            case "int64":
            case "uint16":
            case "uint32":
            case "uint64":
            case "long":
            case "string":
            case "float":
            case "enumRef":
            case "derivedDataTypeRef":
                // Values of a supported subtype are joined with commas in document order, e.g.
                // children 1, 2 and 3 give 1,2,3; with no seqDefaultValue, or an empty one, the
                // result stays empty.
                final Element seqDefValue = dataType.getChild("seqDefaultValue");
                if (seqDefValue != null) {
                    final List<Element> defValues = seqDefValue.getChildren();
                    for (final Element element : defValues) {
                        sb.append(element.getText()).append(',');
                    }
                    // Every value appends a comma, so the regex strips the one trailing comma;
                    // nothing is stripped when no value was appended.
                    defaultValue = sb.toString().replaceAll(",$", "");
                    // Slightly strange line above that removes the , at the end just in case....
                }
                break;
            default:
                LOGGER.debug("Type '{}' did not match any of the supported data types", subDataType);
                break;
        }
        return defaultValue;
    }

    /**
     * Parse the MO elements of the XML file. Store them in the ManagedObjectData object.
     */
    private void parseMoElements(final Element eClass) {

        final String moName = eClass.getAttributeValue("name");
        final Element eDescription = eClass.getChild("description");
        String description = EMPTY_STRING;
        if (eDescription != null) {
            description = eDescription.getText();
        }
        boolean systemCreated = false;
        // systemCreated, like the attribute flags below, is true whenever the marker element is
        // present, whatever its content.
        final Element eSystemCreated = eClass.getChild("systemCreated");
        if (eSystemCreated != null) {
            systemCreated = true;
        }

        // Reads the namespace of managedObjectModelMetadata, so parseMimInfo must have run first.
        final ManagedObjectData managedObject = new ManagedObjectData(moName, description, systemCreated,
                managedObjectModelMetadata.getNameSpace());
        for (final Element eAttribute : (List<Element>) eClass.getChildren("attribute")) {

            // mandatory, noNotification, key (stored as naming), readOnly and restricted are
            // presence flags set from whether each child element exists.
            final AttributeData attribute = new AttributeData(eAttribute.getAttributeValue("name"));

            final Element mandatory = eAttribute.getChild("mandatory");
            attribute.setMandatory(mandatory != null);

            final Element noNotification = eAttribute.getChild("noNotification");
            attribute.setNoNotification(noNotification != null);

            final Element key = eAttribute.getChild("key");
            attribute.setNaming(key != null);

            final Element readOnly = eAttribute.getChild("readOnly");
            attribute.setReadOnly(readOnly != null);

            final Element restricted = eAttribute.getChild("restricted");
            attribute.setRestricted(restricted != null);

            // Get Data Type and set in attribute
            final Element eDataType = eAttribute.getChild("dataType");
            // The type string comes from parseParameterType, while the default value is read from
            // the first child of dataType, e.g. dataType/int32/defaultValue with text 5 gives type
            // int32 and default 5.
            final String dataType = parseParameterType(eDataType);
            attribute.setDataType(dataType);
            // Find element to parse data type
            final Element eType = (Element) eDataType.getChildren().get(0);
            attribute.setDefaultValue(parseDefaultValue(eType));
            managedObject.addAttribute(attribute);

        }

        // Parents and children come from scanning every containment pair for this class name, from
        // both interMim and mim relationships; a class in several pairs gets every match, repeats
        // included.
        final List<String> parentNames = new ArrayList<>();
        for (final Map.Entry<String, String> entry : parentChildMap.entries()) {
            final String child = entry.getValue();
            if (child.equals(moName)) {
                parentNames.add(entry.getKey());
            }
        }
        managedObject.setParentNames(parentNames);

        final List<String> childNames = new ArrayList<>();
        for (final Map.Entry<String, String> entry : parentChildMap.entries()) {
            final String parent = entry.getKey();
            if (parent.equals(moName)) {
                childNames.add(entry.getValue());
            }
        }
        managedObject.setChildNames(childNames);

        for (final Element eActionMo : (List<Element>) eClass.getChildren("action")) {
            final String actionMoName = eActionMo.getAttributeValue("name");

            final ActionData action = new ActionData(actionMoName);

            // Parameter types use the same string format as attribute types, e.g. moRef=Foo.
            for (final Element eParameter : (List<Element>) eActionMo.getChildren("parameter")) {
                final ActionParameterData actionParameter = new ActionParameterData(
                        eParameter.getAttributeValue("name"),
                        parseParameterType(eParameter.getChild("dataType")));
                action.addActionParameter(actionParameter);
            }

            // Each action is expected to have a returnType element, parsed the same way as
            // parameter types.
            final String returnType = parseParameterType(eActionMo.getChild("returnType"));
            action.setReturnType(returnType);
            managedObject.addAction(action);
        }
        managedObjectList.add(managedObject);
    }

    /**
     * Parse the Enum elements of the XML file. Store them in the Enum object
     */
    private void parseEnumElements(final Element eEnum) {
        final String enumName = eEnum.getAttributeValue("name");
        final List<Element> eEnumMemberList = eEnum.getChildren("enumMember");
        final int noOfMembers = eEnumMemberList.size();
        final Map<String, String> members = new HashMap<>(noOfMembers);
        final Map<String, String> reverseMembers = new HashMap<>(noOfMembers);
        // members maps name to value and reverseMembers maps value to name; a repeated name or
        // value keeps only the last pair in that map. Each enumMember needs a value child.
        for (final Element eEnumMember : eEnumMemberList) {
            final String memberName = eEnumMember.getAttributeValue("name");
            final String memberValue = eEnumMember.getChild("value").getText();
            members.put(memberName, memberValue);
            reverseMembers.put(memberValue, memberName);
        }
        // The enum takes the namespace of the most recently parsed metadata.
        final EnumInfo enumInfo = new EnumInfo(managedObjectModelMetadata.getNameSpace(), enumName,
                members, reverseMembers);
        enumList.add(enumInfo);
    }

    /**
     * Parse the parameter type
     */
    private static String parseParameterType(final Element eDataType) {
        // Only the first child of the type element counts. Examples: int32 gives int32; moRef
        // named Foo gives moRef=Foo; a sequence whose first child is structRef named Bar gives
        // sequence:structRef=Bar; a sequence of string gives sequence:string.
        String attributeType;
        final List<Element> tmpList = eDataType.getChildren();
        final String attributeType1 = tmpList.get(0).getName();
        attributeType = attributeType1;
        if (attributeType1.contentEquals("sequence")) {
            final List<Element> tmpList2 = eDataType.getChild(attributeType1).getChildren();
            String attributeType2 = tmpList2.get(0).getName();
            if (attributeType2.contains("Ref")) {
                attributeType2 = attributeType2 + "=" + eDataType.getChild(attributeType1)
                        .getChild(attributeType2)
                        .getAttributeValue("name");
            }
            attributeType = attributeType1 + ":" + attributeType2;
        }
        // Any name containing Ref gets =name from that element's name attribute; sequence does not
        // contain Ref, so the sequence result above is kept.
        if (attributeType1.contains("Ref")) {
            final String attributeType2 = eDataType.getChild(attributeType1).getAttributeValue("name");
            attributeType = attributeType1 + "=" + attributeType2;
        }
        return attributeType;
    }

    /**
     * Parse the derivedDatatypeElements elements of the XML file. Store them in the
     * DerivedDataTypeData object
     */
    private void parseDerivedDatatypeElements(final Element eDerivedDataType) {
        // getAttribute is dereferenced directly, so a name attribute is required; the second
        // constructor argument is true when the name contains EcimEmpty.
        final String name = eDerivedDataType.getAttribute("name").getValue();
        final DerivedDataTypeData derivedDataType = new DerivedDataTypeData(name,
                name.contains("EcimEmpty"));
        // A baseType element must be present; each of its children adds its element name as a data
        // type, in document order.
        final List<Element> eBaseTypes = eDerivedDataType.getChild("baseType").getChildren();
        for (final Element eBaseType : eBaseTypes) {
            final String type = eBaseType.getName();
            derivedDataType.addDataType(type);
        }
        derivedDataTypeList.add(derivedDataType);
    }

    /**
     * Getter for managed object list
     *
     * @return List of Managed Objects
     */
    @Override
    public List<ManagedObjectData> getManagedObjectList() {
        // The getters return new lists, so changing one does not change the parser's list, though
        // the elements are shared.
        return new ArrayList<>(managedObjectList);
    }

    /**
     * Getter for struct List
     *
     * @return List of structs
     */
    @Override
    public List<StructInfo> getStructList() {
        return new ArrayList<>(structList);
    }

    /**
     * Getter for enum list
     *
     * @return List of enum information
     */
    @Override
    public List<EnumInfo> getEnumList() {
        return new ArrayList<>(enumList);
    }

    /**
     * Getter for derived data type list information
     */
    @Override
    public List<DerivedDataTypeData> getDerivedDataTypeList() {
        return new ArrayList<>(derivedDataTypeList);
    }

    /**
     * Getter for Parent Child Map
     *
     * @return List of Parent Child
     */
    @Override
    public ListMultimap<String, String> getParentChildMap() {
        // Returns the multimap itself, so a caller's changes show up in the parser and in later
        // parent and child lookups.
        return parentChildMap;
    }

    /**
     * Getter for managed object meta data
     *
     * @return MIM Meta Data
     */
    @Override
    public ManagedInformationModelMetadata getManagedObjectModelMetadata() {
        // Null before parse() and after clearData(); otherwise the last metadata parsed.
        return managedObjectModelMetadata;
    }

    public void clearData() {
        // Resets the lists, containment map and current metadata so the next parse() starts from
        // empty results; metaDataMap keeps its entries.
        managedObjectList.clear();
        structList.clear();
        enumList.clear();
        derivedDataTypeList.clear();
        parentChildMap.clear();
        managedObjectModelMetadata = null;
    }


    @Override
    public String toString() {
        // Includes every stored list, so the string grows with the model; ParserThreadImpl logs it
        // at debug after a URL parse.
        return "ManagedObjectModelParser{" +
                "managedObjectModelMetadata=" + managedObjectModelMetadata +
                ", managedObjectList=" + managedObjectList +
                ", structList=" + structList +
                ", enumList=" + enumList +
                ", derivedDataTypeList=" + derivedDataTypeList +
                ", parentChildMap=" + parentChildMap +
                ", metaDataMap=" + metaDataMap +
                '}';
    }
}
