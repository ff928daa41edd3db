/*
 * Reads a managed object model XML document from an input stream with JDOM. It turns the document
 * into lists of managed object classes, structs, enums and derived data types, plus a
 * parent-to-child containment multimap. parse() builds the document, walks each interMim element
 * and then the first mim element. Each mim header replaces the current metadata object, and its
 * namespace is stamped onto the enums, classes and actions parsed after it. Relationships are
 * collected before classes so that each class can look up its parents and children in the shared
 * multimap. The getters expose the accumulated state, and clearData() resets most of it between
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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.input.sax.XMLReaders;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class Description: - Parser implementation that reads a managed object model XML document.
 * <p>
 */

public class ManagedObjectModelParser implements Parser {

    private static final Logger LOGGER = LoggerFactory.getLogger(ManagedObjectModelParser.class);

    private static final String EMPTY_STRING = "";

    /**
     * Namespace recorded when a mim or interMim element has no namespace attribute.
     */
    private static final String NS_UNDEF = "Undefined";

    private static final String ENUM_REF = "enumRef";

    private static final String PS_PAR_TYPES = "(int|long|float|string|boolean|enumRef|sequence|derivedDataTypeRef|structRef|moRef)";

    /**
     * Used with find(), so a type name matches anywhere inside an element name: "int32", "uint8"
     * and "uint64" match through "int", while "defaultValue" and "seqDefaultValue" match nothing.
     */
    private final Pattern pParTypes = Pattern.compile(PS_PAR_TYPES);

    /**
     * Metadata of the most recently parsed mim or interMim header; each header replaces it, so
     * after parse() it holds the mim element's header when one exists.
     */
    private ManagedInformationModelMetadata managedObjectModelMetadata = null;

    private final List<ManagedObjectData> managedObjectList = new ArrayList<>();

    private final List<StructInfo> structList = new ArrayList<>();

    private final List<EnumInfo> enumList = new ArrayList<>();

    private final List<DerivedDataTypeData> derivedDataTypeList = new ArrayList<>();

    /**
     * Containment pairs from every relationship element, keyed by parent class name;
     * ArrayListMultimap keeps repeated identical pairs as separate entries.
     */
    private final ListMultimap<String, String> parentChildMap = ArrayListMultimap.create();

    // Variables for multi-schema support
    private final Map<String, ManagedInformationModelMetadata> metaDataMap = new HashMap<>();

    /**
     * Stream consumed by parse(), which hands it to the SAX builder.
     */
    private final InputStream is;

    public ManagedObjectModelParser(final InputStream is) {
        this.is = is;
    }

    /**
     * Builds the JDOM document and then fills the collections from it; synchronized so two parse()
     * calls on one instance do not interleave their writes. Results are added to whatever earlier
     * calls stored unless clearData() runs first.
     */
    @SuppressWarnings("syncronized")
    @Override
    public synchronized void parse() {
        final Document doc = ManagedObjectModelParser.parseXmlData(this.is);
        this.parseRootElement(doc);
    }

    /**
     * Function responsible to parse the xml document passed in.
     *
     * @param xmlStream
     *            .
     * @return {@link Document}.
     * @throws {@link ManagedObjectModelParseException}
     *             .
     */
    private static Document parseXmlData(final InputStream xmlStream) {
        final SAXBuilder builder = new SAXBuilder();
        // The reader does not validate against the DTD, and entity lookups such as the document's
        // DTD reference go through DtdResolver.
        builder.setXMLReaderFactory(XMLReaders.NONVALIDATING);
        builder.setEntityResolver(new DtdResolver());
        Document doc = null;
        try {
            doc = builder.build(xmlStream);
        } catch (final JDOMException | IOException e) {
            // Malformed XML and stream read failures both surface as
            // ManagedObjectModelParseException with the original cause; it must be unchecked,
            // since neither this method nor parse() declares it.
            throw new ManagedObjectModelParseException("Failed to parse MOM .xml string", e);
        }

        return doc;
    }

    /**
     * Function to parse root Element.
     *
     * @param {@link Document}.
     */
    private void parseRootElement(final Document doc) {
        final Element e = doc.getRootElement();
        // interMim elements are handled before mim, so their containment pairs are already in
        // parentChildMap when the mim classes are parsed; each one also overwrites the current
        // metadata, which the mim header then replaces.
        final List<Element> interMimChildren = e.getChildren("interMim");

        for (final Element ele : interMimChildren) {
            if (ele != null) {
                this.parseMimInfo(ele);

                for (final Element eRelationship : ele.getChildren("relationship")) {
                    this.parseRelationshipElements(eRelationship);
                }

            }
        }
        // getChild returns only the first mim child; when there is none, parseMim does nothing and
        // the metadata stays at the last interMim header, or null.
        final Element eMim = e.getChild("mim");
        this.parseMim(eMim);
    }

    /**
     * Function to parse mim Element.
     *
     * @param {@link Element}.
     */
    private void parseMim(final Element element) {
        if (element != null) {
            // The header must be parsed first, because the enum, class and action parsing below
            // reads the namespace from managedObjectModelMetadata.
            this.parseMimInfo(element);

            for (final Element eStruct : element.getChildren("struct")) {
                this.parseStructElements(eStruct);
            }
            for (final Element eEnum : element.getChildren("enum")) {
                this.parseEnumElements(eEnum);
            }
            for (final Element eDerivedDataType : element.getChildren("derivedDataType")) {
                this.parseDerivedDatatypeElements(eDerivedDataType);
            }
            // Relationships must be read before the class loop, because parseMoElements computes
            // each class's parent and child names from parentChildMap at the moment it runs.
            for (final Element eRelationship : element.getChildren("relationship")) {
                this.parseRelationshipElements(eRelationship);
            }
            for (final Element eMo : element.getChildren("class")) {
                this.parseMoElements(eMo);
            }
        }
    }

    /**
     * Function to parse mimInfo Element.
     *
     * @param {@link Element}.
     */
    private void parseMimInfo(final Element eMim) {
        String nameSpace = eMim.getAttributeValue("namespace");

        if (nameSpace == null) {
            nameSpace = ManagedObjectModelParser.NS_UNDEF;
        }

        this.managedObjectModelMetadata = new ManagedInformationModelMetadata(nameSpace);

        this.managedObjectModelMetadata.setMimName(eMim.getAttributeValue("name"));
        this.managedObjectModelMetadata.setMimVersion(eMim.getAttributeValue("version"));
        this.managedObjectModelMetadata.setMimRelease(eMim.getAttributeValue("release"));

        // Keyed by namespace, so a later header with the same namespace replaces the earlier
        // entry; within this class metaDataMap is read only by toString().
        this.metaDataMap.put(this.managedObjectModelMetadata.getNameSpace(), this.managedObjectModelMetadata);
    }

    /**
     * Function to parse relationship element.
     *
     * @param {@link Element}.
     */
    private void parseRelationshipElements(final Element eRelationship) {
        for (final Element eContainment : eRelationship.getChildren("containment")) {
            // Each containment adds one parent-to-child pair, taken from the name attribute of
            // hasClass under parent and under child; if any of those elements is missing, getChild
            // returns null and the chain throws NullPointerException.
            this.parentChildMap.put(eContainment.getChild("parent").getChild("hasClass").getAttributeValue("name"),
                    eContainment.getChild("child").getChild("hasClass").getAttributeValue("name"));
        }
    }

    /**
     * Function to parse struct element.
     *
     * @param {@link Element}.
     */
    private void parseStructElements(final Element eStruct) {
        // parNames gets one entry per structMember, while parTypes and parDefVals get one entry
        // per matching child element; those two are appended together, so they stay index-aligned
        // with each other.
        final List<String> parNames = new ArrayList<>(eStruct.getChildren().size());
        final List<String> parTypes = new ArrayList<>();
        final List<String> parDefVals = new ArrayList<>();

        final String name = eStruct.getAttributeValue("name");

        for (final Element eStructMember : eStruct.getChildren("structMember")) {
            parNames.add(eStructMember.getAttributeValue("name"));

            for (final Element eParType : eStructMember.getChildren()) {
                final Matcher mParTypes = this.pParTypes.matcher(eParType.getName());
                // Because find() accepts partial matches, a member child named int32 counts as a
                // type element, and its default value is read as well.
                final boolean found = mParTypes.find();

                if (found) {
                    parDefVals.add(ManagedObjectModelParser.parseDefaultValue(eParType));
                    parTypes.add(this.parseStructParameterType(eParType));
                }
            }
        }
        final StructInfo structInfo = new StructInfo(name, parNames, parTypes, parDefVals);
        this.structList.add(structInfo);
    }

    /**
     * Function to parse the Struct datatype to a string represenation.
     *
     * @param eParType
     *            String content e.g. sequence.
     * @return String value.
     */
    private String parseStructParameterType(final Element eParType) {
        // Example results: <enumRef name="Color"/> gives "enumRef=Color", <int32/> gives "int32",
        // and <sequence><int32/></sequence> gives "sequence:int32".
        final String currentParType = eParType.getName();

        String parType = currentParType;

        if (currentParType.contentEquals(ManagedObjectModelParser.ENUM_REF)) {
            parType = currentParType + "=" + eParType.getAttributeValue("name");
        }
        if (currentParType.contentEquals("derivedDataTypeRef")) {
            parType = currentParType + "=" + eParType.getAttributeValue("name");
        }
        // Each matching child of the sequence overwrites parType, so the last one wins. Inside a
        // sequence only enumRef gets its name appended; a derivedDataTypeRef item yields just
        // "sequence:derivedDataTypeRef".
        if (currentParType.contentEquals("sequence")) {
            for (final Element eSeqParType : eParType.getChildren()) {
                final String seqParType = eSeqParType.getName();
                final Matcher mSeqParType = this.pParTypes.matcher(seqParType);
                final boolean foundSeqType = mSeqParType.find();

                if (foundSeqType) {
                    if (seqParType.contentEquals(ManagedObjectModelParser.ENUM_REF)) {
                        parType = "sequence:" + ManagedObjectModelParser.ENUM_REF + "="
                                + eSeqParType.getAttributeValue("name");
                    } else {
                        parType = "sequence:" + seqParType;
                    }
                }
            }
        }
        return parType;
    }

    /**
     * Function to get the default value of type using xml Element.
     *
     * @param eDataType
     * @return default value.
     */
    private static String parseDefaultValue(final Element eDataType) {
        // This empty value is returned when the element has neither a defaultValue nor a
        // seqDefaultValue child, and for structRef, moRef and unrecognised type names.
        String defaultValue = ManagedObjectModelParser.EMPTY_STRING;

        if ((eDataType.getChild("defaultValue") != null) || (eDataType.getChild("seqDefaultValue") != null)) {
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
            case "enumRef":
                // Scalar types take the text of defaultValue as it stands; for example,
                // <int32><defaultValue>5</defaultValue></int32> yields "5".
                defaultValue = eDataType.getChild("defaultValue").getText();
                break;
            case "sequence":
                defaultValue = ManagedObjectModelParser.parseSequenceDefaultValue(eDataType);
                break;
            case "structRef":
            case "moRef":
                // Struct and MO references get no default here and keep the empty string.
                break;
            case "derivedDataTypeRef":
                defaultValue = eDataType.getChild("defaultValue").getText();
                break;
            default:
                ManagedObjectModelParser.LOGGER.debug("Type '{}' did not match any of the supported data types",
                        aTypeName);
                break;
            }
        }
        return defaultValue;
    }

    /**
     * Function to get comma separated default values for type sequence:{@link Element}.
     *
     * @param dataType
     * @return comma separated default values.
     */
    private static String parseSequenceDefaultValue(final Element dataType) {
        String defaultValue = ManagedObjectModelParser.EMPTY_STRING;
        final StringBuilder sb = new StringBuilder();

        // The first child decides the item type. parseDefaultValue calls this only when a child
        // exists, so get(0) always has an element; if seqDefaultValue itself comes first, the
        // default branch returns "".
        final String subDataType = dataType.getChildren().get(0).getName();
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
        case "derivedDataTypeRef": {
            final Element seqDefValue = dataType.getChild("seqDefaultValue");
            if (seqDefValue != null) {
                final List<Element> defValues = seqDefValue.getChildren();
                for (final Element element : defValues) {
                    sb.append(element.getText()).append(',');
                }
                // Example: item texts 1 and 2 build "1,2,", and the regex strips only the final
                // comma, giving "1,2"; a seqDefaultValue with no children yields "".
                defaultValue = sb.toString().replaceAll(",$", ManagedObjectModelParser.EMPTY_STRING);
            }
            break;
        }
        default:
            ManagedObjectModelParser.LOGGER.debug("Type '{}' did not match any of the supported data types",
                    subDataType);
            break;

        }
        return defaultValue;
    }

    /**
     * Function to parse Mo elements.
     *
     * @param {@link Element}.
     */
    private void parseMoElements(final Element eClass) {
        // Each class element yields one ManagedObjectData, tagged with the current metadata's
        // namespace and appended to managedObjectList once its attributes, relations and actions
        // are filled in.
        final String moName = eClass.getAttributeValue("name");

        final Element eDescription = eClass.getChild("description");
        String description = ManagedObjectModelParser.EMPTY_STRING;

        if (eDescription != null) {
            description = eDescription.getText();
        }

        // systemCreated and the attribute flags below are presence markers: only the existence of
        // the child element matters, and its content is ignored.
        boolean systemCreated = false;

        final Element eSystemCreated = eClass.getChild("systemCreated");

        if (eSystemCreated != null) {
            systemCreated = true;
        }

        // Relies on managedObjectModelMetadata having been set by parseMimInfo; if it were null,
        // getNameSpace() would throw NullPointerException.
        final ManagedObjectData managedObject = new ManagedObjectData(moName, description, systemCreated,
                this.managedObjectModelMetadata.getNameSpace());

        // Parse a collection of attributeType nodes for each MO
        for (final Element eAttribute : eClass.getChildren("attribute")) {
            final AttributeData attribute = new AttributeData(eAttribute.getAttributeValue("name"));

            // Mandatory field
            final Element mandatory = eAttribute.getChild("mandatory");
            attribute.setMandatory(mandatory != null);

            // No notification field
            final Element noNotification = eAttribute.getChild("noNotification");
            attribute.setNoNotification(noNotification != null);

            // Naming attribute
            final Element key = eAttribute.getChild("key");
            attribute.setNaming(key != null);

            // Read only
            final Element readOnly = eAttribute.getChild("readOnly");
            attribute.setReadOnly(readOnly != null);

            // Restricted
            final Element restricted = eAttribute.getChild("restricted");
            attribute.setRestricted(restricted != null);

            // Data type
            final Element eDataType = eAttribute.getChild("dataType");
            // Produces strings such as "int32", "enumRef=Color" or "sequence:moRef=Foo", in the
            // format built by parseParameterType.
            final String dataType = ManagedObjectModelParser.parseParameterType(eDataType);
            attribute.setDataType(dataType);

            // Parse default value
            final Element eType = eDataType.getChildren().get(0);
            // The default is read from the first child of dataType, the same element
            // parseParameterType uses for the type name.
            attribute.setDefaultValue(ManagedObjectModelParser.parseDefaultValue(eType));

            // IsNillable
            final Element isNillable = eAttribute.getChild("isNillable");
            attribute.setNillable(isNillable != null);

            // Now add the attribute to the managed object
            managedObject.addAttribute(attribute);
        }

        final List<String> parentNames = new ArrayList<>();
        // Linear scans over all pairs: entries whose child is this class give its parents, and
        // entries whose parent is this class give its children. A pair repeated in the map appears
        // twice in the list, and pairs added after this class is parsed are never seen.
        for (final Map.Entry<String, String> entry : this.parentChildMap.entries()) {
            final String child = entry.getValue();
            if (child.equals(moName)) {
                final String parent = entry.getKey();
                parentNames.add(parent);
            }
        }
        managedObject.setParentNames(parentNames);

        final List<String> childNames = new ArrayList<>();
        for (final Map.Entry<String, String> entry : this.parentChildMap.entries()) {
            final String parent = entry.getKey();
            if (parent.equals(moName)) {
                final String child = entry.getValue();
                childNames.add(child);
            }
        }
        managedObject.setChildNames(childNames);

        // Parse Actions Element
        for (final Element eActionMo : eClass.getChildren("action")) {
            final String actionMoName = eActionMo.getAttributeValue("name");
            // Actions and their parameters carry the same namespace as the class they belong to.
            final ActionData action = new ActionData(actionMoName, this.managedObjectModelMetadata.getNameSpace());

            for (final Element eParameter : eActionMo.getChildren("parameter")) {
                final ActionParameterData actionParameter = new ActionParameterData(eParameter.getAttributeValue("name"),
                        this.managedObjectModelMetadata.getNameSpace());
                actionParameter.setType(ManagedObjectModelParser.parseParameterType(eParameter.getChild("dataType")));
                action.addActionParameter(actionParameter);
            }

            // The return type uses the same format as attribute types, for example
            // "structRef=Result".
            final String returnType = ManagedObjectModelParser.parseParameterType(eActionMo.getChild("returnType"));
            action.setReturnType(returnType);

            managedObject.addAction(action);
        }

        this.managedObjectList.add(managedObject);
    }

    /**
     * Function to parse enum elements.
     *
     * @param eEnum
     *            {@link Element}.
     */
    private void parseEnumElements(final Element eEnum) {
        final String enumName = eEnum.getAttributeValue("name");

        final List<Element> eEnumMemberList = eEnum.getChildren("enumMember");
        final int noOfMembers = eEnumMemberList.size();

        final Map<String, String> members = new HashMap<>(noOfMembers);
        final Map<String, String> reverseMembers = new HashMap<>(noOfMembers);

        for (final Element eEnumMember : eEnumMemberList) {
            final String memberName = eEnumMember.getAttributeValue("name");
            // Each enumMember must have a value child; otherwise getChild returns null and
            // getText() throws NullPointerException.
            final String memberValue = eEnumMember.getChild("value").getText();
            members.put(memberName, memberValue);
            // The reverse map supports value-to-name lookup. When two members share a value, the
            // later one wins there: A=1 followed by B=1 maps "1" to B, while both names stay in
            // members.
            reverseMembers.put(memberValue, memberName);
        }

        final EnumInfo enumInfo = new EnumInfo(this.managedObjectModelMetadata.getNameSpace(), enumName, members,
                reverseMembers);

        this.enumList.add(enumInfo);
    }

    /**
     * Function to parse xml Element and get parameter type.
     *
     * @param eDataType
     *            {@link Element}.
     * @return String.
     */
    private static String parseParameterType(final Element eDataType) {
        String attributeType;

        final List<Element> tmpList = eDataType.getChildren();
        // Only the first child of the dataType is considered; a dataType with no children makes
        // get(0) throw IndexOutOfBoundsException.
        final String topTypeName = tmpList.get(0).getName();
        attributeType = topTypeName;
        if (topTypeName.contentEquals("sequence")) {
            final List<Element> tmpSeqList = eDataType.getChild(topTypeName).getChildren();
            String subTypeName = tmpSeqList.get(0).getName();
            // The "Ref" substring test covers enumRef, structRef, moRef and derivedDataTypeRef;
            // <sequence><moRef name="Foo"/></sequence> gives "sequence:moRef=Foo".
            if (subTypeName.contains("Ref")) {
                subTypeName = subTypeName + "=" + eDataType.getChild(topTypeName).getChild(subTypeName).getAttributeValue("name");
            }

            attributeType = topTypeName + ":" + subTypeName;
        }
        // "sequence" never contains "Ref", so at most one of the two branches rewrites the type;
        // <structRef name="Bar"/> gives "structRef=Bar", and <int32/> stays "int32".
        if (topTypeName.contains("Ref")) {
            final String refName = eDataType.getChild(topTypeName).getAttributeValue("name");
            attributeType = topTypeName + "=" + refName;
        }
        return attributeType;
    }

    /**
     * Function to parse derived datatype element.
     *
     * @param eDerivedDataType
     *            .
     */
    private void parseDerivedDatatypeElements(final Element eDerivedDataType) {
        // getAttribute("name") is dereferenced directly, so a derivedDataType element without a
        // name attribute throws NullPointerException.
        final String name = eDerivedDataType.getAttribute("name").getValue();
        // The flag is true exactly when the type name contains "EcimEmpty".
        final DerivedDataTypeData derivedDataType = new DerivedDataTypeData(name, name.contains("EcimEmpty"));
        final List<Element> eBaseTypes = eDerivedDataType.getChild("baseType").getChildren();

        // Each child of baseType contributes only its element name, in document order; the
        // children's attributes and content are not read.
        for (final Element eBaseType : eBaseTypes) {
            final String type = eBaseType.getName();
            derivedDataType.addDataType(type);
        }
        this.derivedDataTypeList.add(derivedDataType);
    }

    /**
     * Get the list of managed Object.
     *
     * @return
     */
    @Override
    public List<ManagedObjectData> getManagedObjectList() {
        // This is a read-only view over the live list rather than a snapshot, so it reflects later
        // parse() or clearData() calls; the other list getters work the same way.
        return Collections.unmodifiableList(this.managedObjectList);
    }

    /**
     * Get the list of struct info.
     *
     * @return
     */
    @Override
    public List<StructInfo> getStructList() {
        return Collections.unmodifiableList(this.structList);
    }

    /**
     * Gets the list of enum info.
     *
     * @return
     */
    @Override
    public List<EnumInfo> getEnumList() {
        return Collections.unmodifiableList(this.enumList);
    }

    /**
     * Gets the list of derived data type list.
     *
     * @return
     */
    @Override
    public List<DerivedDataTypeData> getDerivedDataTypeList() {
        return Collections.unmodifiableList(this.derivedDataTypeList);
    }

    /**
     * Getter for parent-child relationships.
     *
     * @see Parser#getParentChildMap()
     */
    @Override
    public ListMultimap<String, String> getParentChildMap() {
        // Unlike the list getters, this returns the multimap itself, so changes made by callers
        // are seen by any later class parsing that reads it.
        return this.parentChildMap;
    }

    /**
     * Getter for ManagedInformationModelMetadata metadata.
     *
     * @see Parser#getManagedObjectModelMetadata()
     */

    @Override
    public ManagedInformationModelMetadata getManagedObjectModelMetadata() {
        // After parse() this holds the mim header's metadata, or the last interMim header's when
        // there is no mim element; it is null before parsing and after clearData().
        return this.managedObjectModelMetadata;
    }

    /**
     * Function to clear stored data in parser.
     *
     */
    public void clearData() {
        // metaDataMap is left as it is, so namespace entries from earlier parses remain and still
        // appear in toString().
        this.managedObjectList.clear();
        this.structList.clear();
        this.enumList.clear();
        this.derivedDataTypeList.clear();
        this.parentChildMap.clear();

        this.managedObjectModelMetadata = null;
    }

    @Override
    public String toString() {
        return "ManagedObjectModelParser{" + "managedObjectModelMetadata=" + this.managedObjectModelMetadata + ", managedObjectList=" + this.managedObjectList
                + ", structList=" + this.structList + ", enumList=" + this.enumList + ", derivedDataTypeList=" + this.derivedDataTypeList
                + ", parentChildMap=" + this.parentChildMap + ", metaDataMap=" + this.metaDataMap + '}';
    }

}
