/*
 * Turns NETCONF XML reply strings into NetconfManagedObject trees, schema identifier lists and
 * notifications. Each reply is parsed into a JDOM element by NetconfUtil. decodeNetconfContent
 * then walks it recursively: elements whose names start with a lower-case letter become attributes
 * of the enclosing MO, and all others become MOs built by decodeManagedObject, which can also
 * produce an action result. decodeAttribute picks unset, struct, empty-type or plain value
 * decoding for each attribute, and buffered attributes are merged into sequences once an MO's
 * children are done. An optional model from setManagedObjectModel, together with the isTyped,
 * enableNillable and modelType settings fixed at construction, steers naming-attribute lookup,
 * typed values, sequence detection and empty-type filling. Id and action children are removed from
 * the parsed elements during decoding.
 */
package com.ericsson.commonlibrary.ecimcom.netconf;

import com.ericsson.commonlibrary.data.model.ManagedObjectSequenceAttributeNbcProxy;
import com.ericsson.commonlibrary.data.model.NetconfManagedObjectModel;
import com.ericsson.commonlibrary.data.model.ecim.EcimManagedObjectModel;
import com.ericsson.commonlibrary.ecimcom.netconf.notification.Notification;
import com.ericsson.commonlibrary.ecimcom.netconf.notification.NotificationDecoder;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectEmptyAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectModelProxy;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectSequenceAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectStructAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueBooleanAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueEnumAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueFloatAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueIntegerAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueLongAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueMoRefAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueStringAttribute;
import com.ericsson.commonlibrary.managedobjects.exception.OperationFailedException;
import com.ericsson.commonlibrary.managedobjects.model.ManagedObjectModel;
import com.ericsson.commonlibrary.managedobjects.model.StructInfo;
import com.ericsson.commonlibrary.managedobjects.utils.DistinguishedNameUtils;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.ListUtils;
import org.apache.commons.lang3.StringUtils;
import org.jdom2.Attribute;
import org.jdom2.Element;
import org.jdom2.Namespace;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import se.elnolia.jcat.msrbs.library.netconf.impl.NetconfError;
import se.elnolia.jcat.msrbs.library.netconf.impl.NetconfErrorException;

/**
 * This class handles the low level decoding of netconf replies.
 */
class NetconfDecoder {

    private static final Logger logger = LoggerFactory.getLogger(NetconfDecoder.class);

    /**
     * Prefix of a model attribute type that marks a sequence. It is also the name given to the
     * sequence built from several action return values.
     */
    private static final String MOM_SEQ_ATTR = "sequence";

    /**
     * Name of the XML attribute that marks an element as a struct. Its value is the struct type
     * name used to fetch StructInfo from the model.
     */
    private static final String MOM_STRUCT_ATTR = "struct";

    /**
     * Model used for naming-attribute, type, empty-type, nillable and system-created lookups. It
     * stays null until setManagedObjectModel is called, and each lookup is skipped or falls back
     * while it is null.
     */
    private NetconfManagedObjectModel managedObjectModel;

    /**
     * Passed to NetconfHelper.constructIdTag when the naming attribute has to be built from the MO
     * type. The no-argument constructor keeps ECIM.
     */
    private ModelType modelType = ModelType.ECIM;

    /**
     * When true and a model is set, value attributes and struct members are decoded into typed
     * attribute classes instead of plain string attributes.
     */
    private boolean isTyped = false;

    /**
     * When true, unset non-struct attributes go through decodeNillable instead of decodeEmpty.
     */
    private boolean enableNillable = false;

    /** Default constructor */
    public NetconfDecoder() {
        // Do nothing
    }

    /**
     * @param modelType using to ECIM or CPP models
     */
    public NetconfDecoder(final ModelType modelType) {
        // Typing stays off and enableNillable keeps its default of false.
        this(false, modelType);
    }

    /**
     * @param isTyped indicate that the parameter should be sent typed
     * @param modelType using to ECIM or CPP models
     */
    public NetconfDecoder(final boolean isTyped, final ModelType modelType) {
        this.isTyped = isTyped;
        this.modelType = modelType;
    }

    /**
     * The only constructor that can turn on nillable decoding.
     */
    public NetconfDecoder(final boolean enableNillable, final boolean isTyped, final ModelType modelType) {
        this.enableNillable = enableNillable;
        this.isTyped = isTyped;
        this.modelType = modelType;
    }

    /** package private */
    NetconfManagedObject decodeReply(final String reply, final String managedObjectLdn) throws NetconfErrorException {

        // A null, empty or whitespace-only reply raises NetconfErrorException before any parsing
        // takes place.
        isReplyEmptyData(reply);

        Element eRoot = NetconfUtil.constructXmlElementsFromResponse(reply);
        // A blank placeholder root collects the top-level MOs as children, so decodeNetconfContent
        // always has a parent to attach them to.
        NetconfManagedObject rootMo = new NetconfManagedObject("", "", "");
        // Returns the first MO whose LDN matches managedObjectLdn. If none matches, it returns the
        // MO decoded from the parsed root. If the root's name starts with a lower-case letter, the
        // root is decoded as an attribute of the placeholder and null is returned.
        NetconfManagedObject result = decodeNetconfContent(eRoot, rootMo, managedObjectLdn);
        return result;
    }

    private static void isReplyEmptyData(final String reply) throws NetconfErrorException {

        // StringUtils.isBlank covers null as well as whitespace-only text, so a reply of only
        // spaces or newlines is treated the same as a missing one.
        if (StringUtils.isBlank(reply)) {

            // A blank reply is signalled only by this exception. A non-blank reply returns
            // normally with no result.
            throwNetconfErrorExceptionWhenEmptyData();
        }
    }

    private static void throwNetconfErrorExceptionWhenEmptyData() throws NetconfErrorException {
        // Builds a single error whose tag is data-missing. Callers can therefore tell a blank
        // reply apart from errors reported by the node.
        final NetconfError error = new NetconfError(
                "data-missing"
                , "application"
                , "error"
                , "Empty data element returned."
                , "This is no longer considered a Netconf Error, this is added for NBC reasons");

        // The exception takes a list of errors, so the single error is wrapped in a one-element
        // list.
        throw new NetconfErrorException(Arrays.asList(error));
    }

    /** package private */
    NetconfManagedObject decodeMoReply(final String reply) {
        // Unlike decodeReply, this path has no blank-reply check and no recursive walk.
        Element xmlResponse = NetconfUtil.constructXmlElementsFromResponse(reply);

        // Decodes the parsed element as one MO through decodeManagedObject. Nested MOs and
        // attributes are not decoded, apart from a single action child that has return values.
        return decodeManagedObject(xmlResponse);
    }

    /**
     * Package private
     * Returns the text of the root element of a schema reply.
     *
     * @param reply
     *            to decode
     * @return the schema text, or an empty string if there is none
     */
    String getSchema(final String reply) {
        String nodeName;
        // The parsed root is the element whose text is returned.
        Element currentElement = NetconfUtil.constructXmlElementsFromResponse(reply);

        // getText reads only the root's own text nodes, so text inside child elements is not part
        // of the result.
        if (StringUtils.isEmpty(currentElement.getText())) {
            nodeName = "";
        } else {
            nodeName = currentElement.getText();
        }

        return nodeName;
    }

    /**
     * Collects one identifier string per schema element found anywhere below the parsed root, in
     * document order.
     */
    List<String> getSchemaInstanceNames(final String reply) {
        List<String> identifiers = new ArrayList<>();
        Element currentElement = NetconfUtil.constructXmlElementsFromResponse(reply);
        // The list is filled in place by the recursive search and returned as the result.
        getSchemasRecursive(currentElement, identifiers);

        return identifiers;
    }

    /**
     * recursively loops over the element and subElement.
     *
     * @param currentElement
     *            entry element
     * @param identifiers
     *            list
     */
    void getSchemasRecursive(final Element currentElement, final List<String> identifiers) {

        // Depth-first search: a schema element is summarised and not descended into, and every
        // other child is searched recursively.
        List<Element> children = currentElement.getChildren();
        for (Element child : children) {
            if ("schema".equals(child.getName())) {
                StringBuilder schemaInfo = new StringBuilder();
                // Only element content is read. Text and other nodes between the identifier and
                // version elements are skipped.
                for (Object object : child.getContent()) {

                    if (object instanceof Element) {
                        Element element = (Element) object;
                        getSchemaInfo(schemaInfo, element);
                    }
                }

                // A schema with neither an identifier nor a version still adds an entry, which is
                // then an empty string.
                identifiers.add(schemaInfo.toString());
                // Schema elements nested inside a schema element are never collected, because the
                // recursion stops here.
                continue;
            }

            // Non-schema children of any depth are searched, so schema entries wrapped in further
            // elements are still found.
            getSchemasRecursive(child, identifiers);
        }
    }

    /**
     * Retrieve schema information
     *
     * @param schema
     *            list of identifier + version
     * @param element
     *            identifier element
     */
    private static void getSchemaInfo(final StringBuilder schema, final Element element) {
        if ("identifier".equals(element.getName())) {
            schema.append(element.getValue());
        } else if ("version".equals(element.getName()) && !StringUtils.isEmpty(element.getValue())) {
            // An empty version adds no '@' separator, so a schema with only an identifier yields
            // the bare identifier.
            schema.append('@').append(element.getValue());
        }
    }

    /**
     * Decodes the content of a managed object DOM reply, and
     * returns it as a special managed object on the
     * format NetconfManagedObject.
     * <p/>
     * Since this NBI will be confusing to the average
     * managed object user, a decorator or wrapper should
     * be used on this result.
     * <p/>
     * Hence the name "RootMo", since this will be the root
     * element, containing children.
     *
     * @param reply
     *            to decode
     * @return NetconfManagedObject
     */
    public NetconfManagedObject decodeRootMo(final String reply) {
        Element currentElement = NetconfUtil.constructXmlElementsFromResponse(reply);
        NetconfManagedObject result = null;
        // The root element's name is taken as the MO type for the LDN built below.
        String moName = currentElement.getName();

        // Resolves the name of the child that holds the MO id, using the model when one is set.
        String name = getNamingAttribute(currentElement);
        // These checks only log warnings and do not stop decoding.
        if (Strings.isNullOrEmpty(name)) {
            logger.warn(NetconfUtil.getNetconfMarker(), "name attribute (key) is null or empty");
        }

        Namespace namespace = currentElement.getNamespace();
        if (namespace == null || Strings.isNullOrEmpty(namespace.getURI())) {
            logger.warn(NetconfUtil.getNetconfMarker(), "namespace is null is null or empty");
        }

        // getChild returns null when no child has this name and namespace, so the id child must be
        // present for getValue to succeed.
        Element child = currentElement.getChild(name, namespace);
        String moId = child.getValue();

        try {
            // The LDN is type=id. For example, a root named ManagedElement with id 1 gives
            // ManagedElement=1. The reply is parsed again inside decodeReply, and the element
            // parsed here is only used to build this LDN.
            result = decodeReply(reply, String.format("%s=%s", moName, moId));
        } catch (NetconfErrorException e) {
            // The checked NetconfErrorException from a blank reply is rethrown as the unchecked
            // OperationFailedException.
            throw new OperationFailedException("Unable to get root MO", e);
        }
        return result;
    }

    /**
     * Decodes a notification reply.
     *
     * @param notificationMessage
     *            the message to decode.
     * @return the Notification.
     */
    public Notification decodeNotificationMessage(final String notificationMessage) {
        Element element = NetconfUtil.constructXmlElementsFromResponse(notificationMessage);
        // All notification decoding happens in NotificationDecoder. This class only parses the
        // XML.
        return NotificationDecoder.decodeNotificationMessage(element);
    }

    /**
     * Recursively decodes a single get request and answer.
     *
     * @param currentElement
     *            the constructed get request and answer to work with.
     * @param managedObjectLdn
     *            the ldn for the managed object
     * @param parentMo
     *            the current managed object parent.
     * @return the resulting NetconfManagedObject, or null.
     */
    private NetconfManagedObject decodeNetconfContent(final Element currentElement, final NetconfManagedObject parentMo,
            final String managedObjectLdn) {

        // A null element yields null, which callers treat as "no matching MO".
        if (currentElement == null) {
            return null;
        }

        // The first character decides the role. A lower-case name is an attribute of parentMo, and
        // anything else, such as an upper-case letter or a digit, is an MO.
        if (currentElement.getName().matches("^[a-z].*$")) {
            // Start with a lower case letter. E.g. it is not a moType
            // This is not a managedobject

            if (currentElement.getName().equals("attributes")) {
                // an "attributes" element wraps the actual attributes,
                // we handle this by exploding it in place...

                List<Element> children = currentElement.getChildren();
                // Children of an attributes wrapper become attributes of parentMo directly, so the
                // wrapper itself never appears as an attribute.
                for (Element child : children) {
                    ManagedObjectAttribute attribute = decodeAttribute(parentMo, child);
                    // decodeEmpty and decodeNillable return null when no model is set, and such
                    // attributes are dropped here.
                    if (attribute != null) {
                        // Attributes are buffered on the MO and only turned into its final list
                        // after all of its children have been decoded.
                        parentMo.addTmpDecodeAttribute(attribute);
                    }
                }
            } else {

                ManagedObjectAttribute attribute = decodeAttribute(parentMo, currentElement);
                if (attribute != null) {
                    parentMo.addTmpDecodeAttribute(attribute);
                }
            }
        } else {
            logger.trace(NetconfUtil.getNetconfMarker(),
                    "Decoding current element {} into NetconfManagedObjects. Expected ldn is {}",
                    currentElement.getName(), managedObjectLdn);
            NetconfManagedObject currentMo = null;

            // decodeManagedObject removes the id child and, for an action result, the action child
            // from currentElement, so the loop below does not decode them again.
            currentMo = decodeManagedObject(currentElement);

            // Links parent and child both ways, so LDNs can be built from the parent chain.
            if (parentMo != null) {
                parentMo.addChild(currentMo);
                currentMo.setParent(parentMo);
            }
            List<Element> children = currentElement.getChildren();

            NetconfManagedObject resultMo = null;
            // Every child is decoded in order. Attribute children return null and only add to
            // currentMo's buffer.
            for (Element currentChild : children) {
                resultMo = decodeNetconfContent(currentChild, currentMo, managedObjectLdn);
                // The first descendant MO whose LDN matches the expected one ends the walk and is
                // passed up at once. Later siblings stay undecoded, and currentMo's buffered
                // attributes are not finalised.
                if (resultMo != null
                        && matchesWithoutManagedElement(resultMo.getLocalDistinguishedName(), managedObjectLdn)) {
                    return resultMo;
                }
            }

            // Runs before the buffered attributes are merged into the final list.
            appendEmptyAttributesIfMissing(currentMo);

            // Buffered attributes that share a name are merged into sequences here. Single ones
            // may also be wrapped when the model types them as sequences.
            List<ManagedObjectAttribute> finishedAttributeList = convertToSequenceWhereApplicable(currentMo,
                    currentMo.getTmpDecodeAttributes());
            currentMo.setAttributes(finishedAttributeList);
            logger.trace(NetconfUtil.getNetconfMarker(), "decodeNetconfContent is done, currentMo is {}",
                    currentMo.getLocalDistinguishedName());

            // With no match below, the MO itself is returned, and decodeReply relies on this as
            // its fallback result.
            return currentMo;
        }
        // Attribute elements always yield null, and their effect is the buffered attribute on
        // parentMo.
        return null;
    }

    /**
     * Compares MO LDNs without ManagedElement parent.
     *
     * @param moLdn
     *            a MO LDN.
     * @param expectedLdn
     *            the expected LDN to compare MO LDN.
     * @return true if the LDNs are matching as expected without ManagedElement part.
     */
    private static boolean matchesWithoutManagedElement(final String moLdn, final String expectedLdn) {

        logger.trace("Ldn of current mo is {} , expected ldn is {}", moLdn, expectedLdn);

        // Both LDNs are normalised the same way before an exact, case-sensitive equals, so a
        // ManagedElement part present on only one side does not prevent a match.
        return DistinguishedNameUtils.removeManagedElement(moLdn).equals(
                DistinguishedNameUtils.removeManagedElement(expectedLdn));
    }

    /**
     * Appends all empty attributes in a Mo model if they are not received in reply.
     */
    private void appendEmptyAttributesIfMissing(final NetconfManagedObject netconfManagedObject) {
        // Without a model nothing is known about expected attributes. Action results are also left
        // unchanged.
        if (managedObjectModel == null || netconfManagedObject instanceof NetconfManagedObjectAction) {
            return;
        }

        List<String> attributeNames = new ArrayList<>();

        // Collects the names already on the MO, which at this point includes the id attribute
        // added by decodeManagedObject.
        for (ManagedObjectAttribute attribute : netconfManagedObject.getAttributes()) {
            attributeNames.add(attribute.getName());
        }

        // The model's list of attribute names for this MO's namespace and type.
        List<String> expectedAttributeNames = managedObjectModel.getAttributes(netconfManagedObject.getNamespace(),
                netconfManagedObject.getName());

        // ListUtils.subtract keeps every expected name that was not received. For example,
        // expected [a, b, c] and received [b] leaves [a, c].
        List<String> relativeComplement = ListUtils.subtract(expectedAttributeNames, attributeNames);

        for (String attributeName : relativeComplement) {

            // Only missing names whose model type is the empty type get an attribute. Other
            // missing attributes stay absent.
            if (managedObjectModel.isAttributeEmptyType(netconfManagedObject.getNamespace(),
                    netconfManagedObject.getName(), attributeName)) {

                // Created with false, whereas decodeEmptyAttribute uses true for an empty-type
                // element that is present in the reply.
                netconfManagedObject.addAttribute(new ManagedObjectEmptyAttribute(attributeName, false));
            }
        }
    }

    /**
     * @param attributes
     *            the list
     * @return a clean list with sequences
     */
    private List<ManagedObjectAttribute> convertToSequenceWhereApplicable(final NetconfManagedObject currentMo,
            final List<ManagedObjectAttribute> attributes) {
        // MO-level call: a single-valued attribute may still become a sequence when the model
        // types it as one.
        return convertToSequenceWhereApplicable(currentMo, attributes, false);
    }

    /**
     * @param attributes
     *            the list
     * @return a clean list with sequences
     */
    protected List<ManagedObjectAttribute> convertToSequenceWhereApplicable(
            final NetconfManagedObject currentMo,
            final List<ManagedObjectAttribute> attributes, final boolean isStructMember) {
        // The result holds one entry per distinct attribute name.
        List<ManagedObjectAttribute> result = new ArrayList<>();
        // LinkedHashMap keeps the order in which each name first appears, so the output order
        // follows the reply.
        Map<String, List<ManagedObjectAttribute>> attributeMap = new LinkedHashMap<>();
        // move to map

        for (ManagedObjectAttribute attribute : attributes) {
            String attributeName = attribute.getName();
            List<ManagedObjectAttribute> tmpList;

            // Groups the attributes by name, so repeated elements such as several port entries end
            // up in one list.
            tmpList = attributeMap.get(attributeName);
            if (tmpList == null) {
                tmpList = new ArrayList<>();
            } else {
                logger.trace(NetconfUtil.getNetconfMarker(), "Convert attribute named '{}' into a sequence attribute",
                        attribute.getName());
            }

            tmpList.add(attribute);
            attributeMap.put(attributeName, tmpList);

        }
        // Create sequences where necessary

        Set<Map.Entry<String, List<ManagedObjectAttribute>>> entrySet = attributeMap.entrySet();
        for (Map.Entry<String, List<ManagedObjectAttribute>> entry : entrySet) {
            List<ManagedObjectAttribute> tmpList = entry.getValue();
            // Two or more attributes with the same name always become one sequence in received
            // order. For example, three port elements give one port sequence with three members.
            if (tmpList.size() > 1) {
                // is sequence
                ManagedObjectSequenceAttribute sequence = convertAttributeListToSequence(entry.getKey(), tmpList);
                result.add(sequence);
            } else if (tmpList.size() == 1 && managedObjectModel != null) {

                // A lone attribute is wrapped only when a model exists, the call is not for struct
                // members, and the model type starts with sequence. For example, one port element
                // typed as a sequence gives a sequence holding that element.
                if (!isStructMember && isMomSequence(currentMo, entry.getKey())) {
                    ManagedObjectSequenceAttribute sequence = convertAttributeListToSequence(entry.getKey(), tmpList);
                    result.add(sequence);
                } else {
                    // Struct members and attributes not typed as sequences are kept as single
                    // attributes.
                    result.addAll(tmpList);
                }
            } else {

                // Without a model, a single attribute is kept as it is.
                result.addAll(tmpList);
            }
        }

        return result;
    }

    /**
     * True only if the model has a type for this MO's namespace, type and attribute name, and that
     * type starts with sequence. It is false without a model or when the type is null or empty.
     */
    boolean isMomSequence(final NetconfManagedObject currentMo, final String attributeName) {
        String moName = currentMo.getName();
        String nameSpace = currentMo.getNamespace();
        if (managedObjectModel != null) {

            // The MO's own namespace and type are used for the lookup, so this also holds for
            // struct members looked up under their MO.
            String type = managedObjectModel.getAttributeType(nameSpace, moName, attributeName);
            if (!Strings.isNullOrEmpty(type) && type.startsWith(MOM_SEQ_ATTR)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Decodes a single attribute
     *
     * @param currentElement
     *            an element that represents the attribute
     * @return the decoded attribute
     */
    private ManagedObjectAttribute decodeAttribute(final NetconfManagedObject parentMo, final Element currentElement) {
        // Decoding order is: an unset non-struct element first, then a struct (including an unset
        // struct), then a model empty type, and finally a plain value.
        boolean isUnset = isUnsetAttribute(currentElement);
        // Any element with child elements counts as a struct here, even without the struct XML
        // attribute.
        boolean isStructAttribute = isAttributeStruct(currentElement);
        boolean isEmptyAttribute = false;
        ManagedObjectAttribute result;

        // The empty-type check runs only when the element sits directly under an element named
        // like parentMo. For attributes unwrapped from an attributes element the parent is the
        // wrapper, so the check is skipped.
        if (currentElement.getParentElement().getName().equals(parentMo.getName())) {
            isEmptyAttribute = isEmptyAttribute(currentElement);
        }

        // An unset element that also looks like a struct goes to decodeStruct instead.
        if (isUnset && !isStructAttribute) {
            if (enableNillable) {
                // May return null without a model. decodeNetconfContent drops such results.
                result = decodeNillable(parentMo, currentElement);
            } else {
                // May return null without a model. decodeNetconfContent drops such results.
                result = decodeEmpty(parentMo, currentElement);
            }
        } else if (isStructAttribute) {
            result = decodeStruct(parentMo, currentElement);
        } else if (isEmptyAttribute) {
            // Yields an empty attribute flagged true, meaning it was present in the reply.
            result = decodeEmptyAttribute(currentElement);
        } else {
            // Anything else becomes a value attribute, typed when a model is set and isTyped is
            // true.
            result = decodeValueAttribute(parentMo, currentElement);
        }

        return result;
    }

    /**
     * @param currentElement
     *            an element that represents the attribute
     * @return if attribute is a struct.
     */
    private boolean isAttributeStruct(final Element currentElement) {

        // The struct XML attribute alone is enough, so an element with the struct marker and no
        // children still counts as a struct.
        Attribute structAttribute = currentElement.getAttribute(MOM_STRUCT_ATTR);
        if (structAttribute != null) {
            return true;
        }

        List<Element> children = currentElement.getChildren();

        // Any child element makes the element a struct.
        return !children.isEmpty();
    }

    /**
     * @param currentElement
     *            an element that represents the attribute
     * @return if attribute is an empty type as defined in the MOM
     */
    private boolean isEmptyAttribute(final Element currentElement) {
        boolean isEmptyAttribute = false;
        // Without a model, no attribute is considered empty.
        if (managedObjectModel != null) {
            // Get naming space, parent mo name and attribute name to get
            // empty attribute
            String namespace = currentElement.getNamespaceURI();
            // The XML parent's name is used as the MO type and the element's own namespace URI as
            // the namespace.
            String moName = currentElement.getParentElement().getName();
            String attributeName = currentElement.getName();
            isEmptyAttribute = managedObjectModel.isAttributeEmptyType(namespace, moName, attributeName);
        }

        return isEmptyAttribute;
    }

    /**
     * @param sequenceName
     *            name
     * @param attributes
     *            the list of attributes in the sequence
     * @return sequence attribute
     */
    private ManagedObjectSequenceAttribute convertAttributeListToSequence(final String sequenceName,
            final List<ManagedObjectAttribute> attributes) {
        // TODO shouldn't there be an attempt to load the MOM-model and check what kind
        // of members exist?

        ManagedObjectSequenceAttribute result = new ManagedObjectSequenceAttributeNbcProxy(sequenceName);

        // The member count decides the shape of the result.
        switch (attributes.size()) {
            case 0:
                // do nothing
                break;
            // No members leaves the sequence with no members set.
            case 1:
                // could be interpreted as a sequence with one member
                ManagedObjectAttribute managedObjectAttribute = attributes.get(0);
                // A single member is kept only if it is not a nil struct and its value is not
                // empty. Otherwise the sequence has no members, so a blank lone attribute gives an
                // empty sequence instead of one blank member.
                if (!isEmptyStruct(managedObjectAttribute) && !managedObjectAttribute.getValue().isEmpty()) {
                    result.setSequence(attributes);
                }
                break;
            default:
                // Two or more members are kept as given, even if some of them are blank.
                result.setSequence(attributes);
        }

        return result;
    }

    private boolean isEmptyStruct(final ManagedObjectAttribute managedObjectAttribute) {
        // Only struct attributes can be nil, so every other attribute kind reports false.
        if (managedObjectAttribute instanceof ManagedObjectStructAttribute) {
            ManagedObjectStructAttribute structAttribute = (ManagedObjectStructAttribute) managedObjectAttribute;
            // Delegates to the struct's own isNil flag.
            return structAttribute.isNil();
        }

        return false;
    }

    /**
     * Creates a NetconfManagedObject, or a NetconfManagedObjectAction when the
     * element holds a single action with return values.
     */
    private NetconfManagedObject decodeManagedObject(final Element currentElement) {
        NetconfManagedObject result = null;
        String moName = currentElement.getName();
        // Resolves the child that holds the MO id, using the model first and the reply as a
        // fallback.
        String moIdTag = getNamingAttribute(currentElement);
        Element idElement = currentElement.getChild(moIdTag, currentElement.getNamespace());
        String moId = null;

        EcimcomLogger.log(EcimcomLogger.Level.FINE_GRAINED_100, logger, "moIdTag: " + moIdTag + " element: "
                + currentElement.toString());
        Element moIdElement = currentElement.getChild(moIdTag, currentElement.getNamespace());
        // The id child must exist, and its full text becomes the MO id.
        moId = moIdElement.getValue();
        // The namespace URI stored here is what later model lookups for this MO use.
        result = new NetconfManagedObject(moName, moId, currentElement.getNamespace().getURI());
        // Removing the id child keeps the caller's child loop from decoding it again as an
        // attribute. The detached element is still read later through idElement.
        currentElement.removeChild(moIdTag, currentElement.getNamespace());

        // Null when no model is set, true or false otherwise.
        Boolean systemCreated = isMoSystemCreated(moName, currentElement.getNamespace().getURI());
        result.setSystemCreated(systemCreated);

        // Exactly one remaining child is checked for being an action with return values. With zero
        // or several children, the MO is a plain one.
        if (currentElement.getChildren().size() <= 1 && !currentElement.getChildren().isEmpty()) {

            // The single remaining child is the candidate action element.
            Element actionElement = (Element) currentElement.getChildren().get(0);
            if (actionElement == null) {
                result.addAttribute(new ManagedObjectValueAttribute(idElement.getName(), idElement.getValue()));
                return result;
            }
            // returnValue children must share the action element's namespace to be found.
            List<Element> returnValueElements = actionElement.getChildren("returnValue", actionElement.getNamespace());

            // A single child without returnValue children is an ordinary attribute or child MO.
            // The plain MO is returned and the child is left for the caller to decode.
            if (returnValueElements.isEmpty()) {
                result.addAttribute(new ManagedObjectValueAttribute(idElement.getName(), idElement.getValue()));
                return result;
            }
            // Replaced by an action result that has an empty namespace and no system-created flag,
            // unlike the plain MO built above.
            result = new NetconfManagedObjectAction(moName, moId, "");
            result.addAttribute(new ManagedObjectValueAttribute(idElement.getName(), idElement.getValue()));
            ((NetconfManagedObjectAction) result).setAction(actionElement.getName());
            // One return value becomes a struct when it has the struct marker or child elements,
            // and its text otherwise.
            if (returnValueElements.size() == 1) {
                if (isAttributeStruct(returnValueElements.get(0))) {
                    // The struct is named after the struct XML attribute's value, which is null
                    // when only child elements made it a struct.
                    ManagedObjectStructAttribute struct =
                            new ManagedObjectStructAttribute(returnValueElements.get(0).getAttributeValue(
                                    MOM_STRUCT_ATTR));
                    List<Element> memberElements = returnValueElements.get(0).getChildren();
                    // Counts how many times each member name occurs, so repeated members can be
                    // grouped.
                    Map<String, Integer> occurrences = retrieveElementOccurrances(memberElements);
                    ManagedObjectSequenceAttribute sequence = null;
                    int unprocessed = 0;
                    for (Element member : memberElements) {
                        // Members whose name occurs two or more times are gathered into one
                        // sequence. The count-down takes the following elements whatever their
                        // names, so repeated members must be adjacent. For example, a, b, b, c
                        // gives member a, a two-member sequence b, and member c.
                        if (unprocessed == 0 && occurrences.containsKey(member.getName())
                                && occurrences.get(member.getName()) >= 2) {
                            unprocessed = occurrences.get(member.getName());
                            sequence = new ManagedObjectSequenceAttribute(member.getName());
                            sequence.addAttribute(new ManagedObjectValueAttribute(member.getName(), member.getValue()));
                            unprocessed--;
                        } else if (unprocessed > 0) {
                            if (sequence != null) {
                                sequence.addAttribute(new ManagedObjectValueAttribute(member.getName(), member
                                        .getValue()));
                                unprocessed--;
                                if (unprocessed == 0) {
                                    // The sequence is added to the struct only once its last
                                    // expected member has been taken.
                                    struct.addMember(sequence);
                                }
                            }
                        } else if (occurrences.get(member.getName()) == 1) {
                            // A name that occurs once becomes a plain value member.
                            ManagedObjectAttribute attr =
                                    new ManagedObjectValueAttribute(member.getName(), member.getValue());
                            struct.addMember(attr);
                        }
                    }
                    ((NetconfManagedObjectAction) result).setManagedObjectAttribute(struct);
                } else {
                    ((NetconfManagedObjectAction) result).setReturnValue(returnValueElements.get(0).getValue());
                }
            }
            if (returnValueElements.size() > 1) {
                // Several return values become one sequence named sequence. Its members have empty
                // names and hold the text values.
                ManagedObjectSequenceAttribute sequence = new ManagedObjectSequenceAttribute(MOM_SEQ_ATTR);
                for (Element returnElement : returnValueElements) {
                    sequence.addAttribute(new ManagedObjectValueAttribute("", returnElement.getValue()));
                }
                ((NetconfManagedObjectAction) result).setManagedObjectAttribute(sequence);
            }
            // The action child is removed so the caller's child loop does not decode it again.
            currentElement.removeChild(actionElement.getName(), currentElement.getNamespace());

            // for the gc
            moIdElement = null;
            actionElement = null;
            return result;
        } else {
            // A plain MO gets its id as an ordinary value attribute.
            result.addAttribute(new ManagedObjectValueAttribute(idElement.getName(), idElement.getValue()));
        }
        return result;
    }

    private Map<String, Integer> retrieveElementOccurrances(final List<Element> memberElements) {
        // Maps each member name to its number of occurrences among the members.
        Map<String, Integer> occurrencesMap = new HashMap<>();
        for (Element element : memberElements) {
            // Each name is counted once, on its first appearance.
            if (!occurrencesMap.containsKey(element.getName())) {
                occurrencesMap.put(element.getName(), findAllWithSameAttributeName(element.getName(), memberElements));
            }
        }
        return occurrencesMap;
    }

    /**
     * Linear count of the elements with exactly this name. Together with
     * retrieveElementOccurrances this is quadratic in the member count.
     */
    private int findAllWithSameAttributeName(final String name, final List<Element> memberElements) {
        int occurrences = 0;
        for (Element element : memberElements) {
            if (name.equals(element.getName())) {
                occurrences++;
            }
        }
        return occurrences;
    }

    /**
     * Decodes a struct from the netconf reply.
     *
     * @param structElement
     *            the current element.
     * @param parentMo
     *            the parent managed object.
     * @return a struct as a ManagedObjectAttribute
     */
    private ManagedObjectStructAttribute decodeStruct(final NetconfManagedObject parentMo,
            final Element structElement) {
        EcimcomLogger.log(EcimcomLogger.Level.FINE_GRAINED_100, logger,
                "Decoding a struct element into a struct attribute");

        String name = structElement.getName();
        EcimcomLogger.log(EcimcomLogger.Level.VERBOSE_DECODE_120, logger, "The structure name is  " + name
                + " for parentMo" + parentMo);
        // The struct is named after its element, not after the struct XML attribute.
        ManagedObjectStructAttribute result = new ManagedObjectStructAttribute(name);

        List<Element> structMembers = structElement.getChildren();

        // Members are built from the model's StructInfo when typed, or from the child elements
        // otherwise.
        List<ManagedObjectAttribute> childList = decodeStructMembers(structElement, structMembers);

        // isStructMember is true, so a lone member is never wrapped through the MO's model types,
        // while repeated names still become sequences.
        List<ManagedObjectAttribute> attributesInStruct = convertToSequenceWhereApplicable(parentMo, childList, true);

        Map<String, ManagedObjectAttribute> attributeMap = new LinkedHashMap<>();
        // After the sequence step each name occurs once, so no entry overwrites another.
        // LinkedHashMap keeps the member order.
        for (ManagedObjectAttribute attribute : attributesInStruct) {
            attributeMap.put(attribute.getName(), attribute);
        }

        result.setParameters(attributeMap);
        logger.trace(NetconfUtil.getNetconfMarker(), "Decoding element into struct is done!");
        return result;
    }

    private ManagedObjectEmptyAttribute decodeEmptyAttribute(final Element currentElement) {
        // The true flag marks an empty-type attribute that is present in the reply.
        return new ManagedObjectEmptyAttribute(currentElement.getName(), true);
    }

    /**
     * Decodes a regular value attribute from the netconf reply.
     *
     * @param currentElement
     *            the current element.
     * @param parentMo
     *            the parent managed object.
     * @return a value attribute, typed if a model is set and typing is enabled
     */
    private ManagedObjectValueAttribute decodeValueAttribute(final NetconfManagedObject parentMo,
            final Element currentElement) {
        String name = currentElement.getName();
        // getValue concatenates the text of all descendants, so nested markup is flattened into
        // one string.
        String value = currentElement.getValue();
        logger.trace("Decoding regular attribute '{}' and value '{}'", name, value);

        // Values are typed only when a model is set and isTyped is true. Otherwise the result is a
        // plain string attribute.
        if (managedObjectModel != null && isTyped) {
            String namespace = parentMo.getNamespace();
            String moType = parentMo.getName();
            logger.trace("namespace: {} type: {}", namespace, moType);
            String modelAttrType = managedObjectModel.getAttributeType(namespace, moType, name);
            // Keeps the part of the model type before the first '='. For example, a type of
            // enumRef=X becomes enumRef.
            String type = getAttributeType(modelAttrType);
            // The namespace and MO type are passed on because enum values are looked up per MO.
            return typedDecoding(type, name, value, namespace, moType);
        }
        // An untyped attribute keeps the raw text, including an empty string.
        return new ManagedObjectValueAttribute(name, value);
    }

    /**
     * Decodes struct members by mapping with information taken from the
     * Managed Object Model.
     *
     * @param structElement
     *            the struct element
     * @param members
     *            the members to map
     * @return mapped structMember.
     */
    private List<ManagedObjectAttribute> decodeStructMembers(final Element structElement, final List<Element> members) {
        List<ManagedObjectAttribute> mova = new ArrayList<>();
        // The struct type name comes from the struct XML attribute. It is null when only child
        // elements marked the element as a struct.
        String structName = structElement.getAttributeValue(MOM_STRUCT_ATTR);
        logger.trace("struct name:  '{}'", structName);
        // When typed, the members come from the model's StructInfo rather than from the reply.
        if (managedObjectModel != null && isTyped) {
            StructInfo structInfo = managedObjectModel.getStructInfo(structName);
            List<String> structMemberNames = structInfo.getStructMemberNames();
            List<String> structMemberTypes = structInfo.getStructMemberTypes();

            String type;
            String name;
            String value;
            // Iterates the model's member list, so the result has one attribute per model member
            // in model order. Members missing from the reply get an empty string, and reply
            // members not in the model are dropped. The name and type lists are read as parallel
            // lists.
            for (int i = 0; i < structMemberTypes.size(); i++) {
                if (structMemberTypes.get(i).contains("derivedDataTypeRef=")) {
                    // A derivedDataTypeRef=X type is resolved through getDerivedTypeInfo using the
                    // text after the first '='.
                    type = managedObjectModel.getDerivedTypeInfo(structMemberTypes.get(i).split("=")[1]);
                } else {
                    type = structMemberTypes.get(i);
                }
                name = structMemberNames.get(i);
                value = getMemberValue(name, members);

                // Called without a namespace or MO type, so enum members are looked up with nulls
                // for both.
                ManagedObjectValueAttribute typedValue = typedDecoding(type, name, value);
                mova.add(typedValue);

            }
            return mova;
        } else {
            // Untyped: one plain attribute per child element, in reply order, with the value taken
            // from all descendant text.
            for (Element member : members) {
                String name = member.getName();
                String value = member.getValue();
                mova.add(new ManagedObjectValueAttribute(name, value));
            }
        }
        return mova;
    }

    private static String getMemberValue(final String memberName, final List<Element> members) {

        // The first element with a matching name wins, and any later duplicates are ignored.
        for (Element member : members) {
            if (member.getName().equals(memberName)) {
                // getText returns only the member's own text, not the text of nested elements.
                return member.getText();
            }
        }

        // A model member absent from the reply gets an empty string value.
        return "";
    }

    private static String getAttributeType(final String modelAttrType) {
        String[] split;
        String attributeType = null;
        // A type without '=' is returned whole. A type with '=' keeps only the text before the
        // first one.
        if (modelAttrType.contains("=")) {
            split = modelAttrType.split("=");
            attributeType = split[0];
        } else {
            attributeType = modelAttrType;
        }
        return attributeType;

    }

    private ManagedObjectValueAttribute typedDecoding(final String type, final String name, final String value) {

        // Struct members have no MO context, so enum lookups receive null for the namespace and MO
        // type.
        return typedDecoding(type, name, value, null, null);
    }

    /**
     * Maps a model type name to a typed attribute class by exact string match. Unknown type names
     * keep the value as a plain attribute.
     */
    private ManagedObjectValueAttribute typedDecoding(final String type, final String name, final String value,
            final String namespace, final String moType) {
        ManagedObjectValueAttribute valueAttribute = null;
        switch (type) {
            case "enumRef":

                // retrieve the enum value defined in the mom
                String numericValue = managedObjectModel.getEnumValueName(namespace, moType, name, value);
                valueAttribute = new ManagedObjectValueEnumAttribute(name, numericValue, value);
                break;
            case "boolean":
                // Boolean.parseBoolean gives true only for "true" in any case. Any other text,
                // including an empty string, gives false without an exception.
                valueAttribute = new ManagedObjectValueBooleanAttribute(name, Boolean.parseBoolean(value));
                break;

            case "uint8":
            case "int8":
            case "int16":
            case "int32":
            case "int64":
            case "uint16":
            case "uint32":
            case "unint64":
                // All integer kinds are parsed as long. A value within the int range gives an
                // integer attribute, and a larger value gives a long attribute.
                long parsedValue = Long.parseLong(value);
                // Long.parseLong throws NumberFormatException for blank or non-numeric text. For
                // example, 42 stays an integer attribute, while 4294967295 exceeds
                // Integer.MAX_VALUE (2147483647) and becomes a long attribute.
                if (parsedValue >= Integer.MIN_VALUE && parsedValue <= Integer.MAX_VALUE) {
                    valueAttribute = new ManagedObjectValueIntegerAttribute(name, (int) parsedValue);
                } else {
                    valueAttribute = new ManagedObjectValueLongAttribute(name, parsedValue);
                }
                break;

            case "long":
                // The long type always gives a long attribute, whatever the size of the value.
                valueAttribute = new ManagedObjectValueLongAttribute(name, Long.parseLong(value));
                break;
            case "string":
                valueAttribute = new ManagedObjectValueStringAttribute(name, value);
                break;
            case "float":
                // Float.parseFloat throws NumberFormatException for blank or non-numeric text.
                valueAttribute = new ManagedObjectValueFloatAttribute(name, Float.parseFloat(value));
                break;
            case "moRef":

                // The reference is kept as the raw text of the element.
                valueAttribute = new ManagedObjectValueMoRefAttribute(name, value);
                break;
            default:
                // Any other type string keeps the value as a plain, untyped attribute.
                valueAttribute = new ManagedObjectValueAttribute(name, value);
                break;
        }

        return valueAttribute;
    }

    /**
     * Sets the current ManagedObjectModel
     *
     * @param managedObjectModel
     *            to be set.
     */
    void setManagedObjectModel(final ManagedObjectModel managedObjectModel) {
        // A ManagedObjectModelProxy is unwrapped to its proxied model before the cast.
        if (managedObjectModel instanceof ManagedObjectModelProxy) {
            final ManagedObjectModelProxy proxy = (ManagedObjectModelProxy) managedObjectModel;
            // The proxied model must be an EcimManagedObjectModel, or the cast throws
            // ClassCastException.
            this.managedObjectModel = (EcimManagedObjectModel) proxy.getProxiedModel();
        } else {
            // Passing null clears the model, because the instanceof check fails and casting null
            // succeeds.
            this.managedObjectModel = (EcimManagedObjectModel) managedObjectModel;
        }

    }

    /**
     * Discovers if a Mo is a 'system created' mo.
     *
     * @param name
     *            the name of the mo to check
     * @param namespace
     *            the namespace of the mo
     * @return true if the MO is system created, null if no mom is set
     */
    private Boolean isMoSystemCreated(final String name, final String namespace) {
        // Tri-state result: null means no model was available, as opposed to a definite false.
        Boolean systemCreated = null;

        if (managedObjectModel != null) {
            systemCreated = managedObjectModel.isMoSystemCreated(name, namespace);
            logger.trace(NetconfUtil.getNetconfMarker(), "name {} and namespace {} checked system created '{}' ",
                    name, namespace, systemCreated);
        } else {
            logger.trace(NetconfUtil.getNetconfMarker(),
                    "No mom set. Could not check if mo is system created for {}", name);
        }

        return systemCreated;
    }

    /**
     * If a mom is defined, we can assume that the netconf reply will contain the naming attribute of the mo(naturally)
     * The name of the attribute will be taken from the mom. Otherwise the name of the attribute is taken from the
     * reply, falling back to moType+"Id".
     *
     * @param currentElement the mo element
     */
    private String getNamingAttribute(final Element currentElement) {
        String namingAttributeName = null;
        String tmpNamningAttribute = null;
        String moType = currentElement.getName();

        // With a model, its naming attribute is tried first and the reply is the fallback. Without
        // a model, only the reply is used.
        if (managedObjectModel != null) {
            String namespace = currentElement.getNamespaceURI();
            tmpNamningAttribute = managedObjectModel.getNamingAttribute(namespace, moType);
            // The model gives a naming attribute for this namespace and type, and it is used as
            // is.
            if (!Strings.isNullOrEmpty(tmpNamningAttribute)) {
                logger.trace(NetconfUtil.getNetconfMarker(), "Mom set: set naming attribute '{}' using mom",
                        tmpNamningAttribute);
                namingAttributeName = tmpNamningAttribute;
            } else {
                logger.debug(
                        NetconfUtil.getNetconfMarker(),
                        "Mom set: No naming attribute found in mom for mo type {} and namespace {}. We assume naming attribute has format <Mo Type>+Id ({}Id)",
                        moType, namespace, moType);
                logger.trace(NetconfUtil.getNetconfMarker(), "Set naming attribute using reply from node.");
                // Falls back to inspecting the reply's children when the model has no naming
                // attribute for this type.
                tmpNamningAttribute = getNamingAttributeFromReply(currentElement);
                if (!Strings.isNullOrEmpty(tmpNamningAttribute)) {
                    logger.trace(NetconfUtil.getNetconfMarker(), "Mom set. Naming attribute is set to {}",
                            tmpNamningAttribute);
                    namingAttributeName = tmpNamningAttribute;
                } else {
                    logger.warn(NetconfUtil.getNetconfMarker(), "Mom set. Could not get naming attribute for moType {}",
                            moType);
                }
            }
        } else {
            tmpNamningAttribute = getNamingAttributeFromReply(currentElement);
            if (!Strings.isNullOrEmpty(tmpNamningAttribute)) {
                namingAttributeName = tmpNamningAttribute;
            } else {
                logger.warn(NetconfUtil.getNetconfMarker(),
                        "No mom set. Could not get naming attribute for moType '{}'",
                        moType);
            }
        }
        EcimcomLogger.log(EcimcomLogger.Level.FINE_GRAINED_100, logger, "getNamingAttribute for moType " + moType
                + "  namingAttributeName " + namingAttributeName);
        // Null only when the reply has several Id-like children and none starts with the type's
        // lower-cased form.
        return namingAttributeName;
    }

    private String getNamingAttributeFromReply(final Element currentElement) {
        String namingAttribute = null;
        List<String> candidates = new ArrayList<>();
        // Only direct child elements are considered as candidates.
        List<Element> attributes = currentElement.getChildren();
        if (!attributes.isEmpty()) {
            for (int i = 0; i < attributes.size(); i++) {
                Element attribute = attributes.get(i);
                // Case-insensitive suffix check: any child whose name ends in id, Id or ID is a
                // candidate, for example fanId or sensorId.
                if (attribute.getName().toLowerCase().endsWith("id")) {
                    candidates.add(attribute.getName());
                }
            }
        }

        // With several candidates, the first in document order that starts with the MO type in
        // lower camel case wins. For example, type Fan picks fanId over sensorId.
        if (candidates.size() > 1) {
            StringBuilder sb = new StringBuilder(currentElement.getName());
            // Lower-cases only the first letter of the type name, leaving the rest unchanged.
            sb.replace(0, 1, sb.substring(0, 1).toLowerCase());
            String matcher = sb.toString();
            for (String candidate : candidates) {
                if (candidate.startsWith(matcher)) {
                    return candidate;
                }
            }
        } else if (candidates.size() == 1) {
            // A single candidate is taken without checking its prefix.
            namingAttribute = candidates.get(0);
        } else if (candidates.isEmpty()) {
            logger.warn("No naming attribute candidates for moType {}. Assuming format moType+Id",
                    currentElement.getName());
            logger.warn("Element is '{}'", currentElement);
            // With no candidates, the tag is built from the MO type by NetconfHelper according to
            // modelType.
            namingAttribute = NetconfHelper.constructIdTag(currentElement.getName(), modelType);
        }
        return namingAttribute;
    }

    /**
     * Discovers if current attribute is an unset attribute, i.e. the element
     * carries an "unset" attribute.
     *
     * @param currentElement
     *            the element that could be unset
     * @return true if this element is unset
     */
    private boolean isUnsetAttribute(final Element currentElement) {
        // Only the presence of the unset XML attribute matters. Its value is ignored, so
        // unset="false" still counts as unset.
        Attribute attr = currentElement.getAttribute("unset");

        return attr != null;
    }

    /**
     * Decodes an unset Element using the attribute type from the mom.
     *
     * @param parentMo
     *            The parent managed object
     * @param currentElement
     *            the element to decode
     * @return the resulting ManagedObjectAttribute, or null if no mom is set
     */
    private ManagedObjectAttribute decodeEmpty(final NetconfManagedObject parentMo, final Element currentElement) {
        ManagedObjectAttribute result = null;

        // Without a model the element's type cannot be found, and null is returned.
        if (managedObjectModel != null) {
            // look up the attribute type in the mom
            String moType = managedObjectModel.getAttributeType(currentElement.getNamespaceURI(), parentMo.getName(),
                    currentElement.getName());
            // A model type starting with structRef is decoded as a struct, which may have no
            // members.
            if (moType.startsWith("structRef")) {
                result = decodeStruct(parentMo, currentElement);
            } else {
                // Other types go through decodeValueAttribute, so typing rules and the element's
                // text still apply.
                result = decodeValueAttribute(parentMo, currentElement);
            }
        } else {
            // Returning null makes decodeNetconfContent drop the attribute.
            logger.debug("No managed object model available.Cannot determine type for unset value");
        }

        return result;
    }

    /**
     * Resolves NILLABLE type. NILLABLE is type where MOM-model explicitly declares the empty field as an acceptable null
     * value.
     */
    private ManagedObjectAttribute decodeNillable(final NetconfManagedObject parentMo, final Element currentElement) {
        ManagedObjectAttribute result = null;
        if (managedObjectModel != null) {
            String moType = managedObjectModel.getAttributeType(currentElement.getNamespaceURI(), parentMo.getName(),
                    currentElement.getName());
            // Whether the model accepts an empty value for this attribute decides the branches
            // below.
            boolean isNillableAttribute = managedObjectModel.isNillableAttribute(currentElement.getNamespaceURI(),
                    parentMo.getName(), currentElement.getName());
            // A nillable struct becomes an empty struct attribute, and a non-nillable one is
            // decoded normally from its children.
            if (moType.startsWith("structRef")) {
                result =
                        isNillableAttribute ? new ManagedObjectStructAttribute(currentElement.getName())
                                : decodeStruct(parentMo, currentElement);
            } else if (moType.contains("enumRef")) {
                // A nillable enum becomes an empty enum attribute. A non-nillable one becomes a
                // plain value attribute with the element's text.
                result =
                        isNillableAttribute ? new ManagedObjectValueEnumAttribute(currentElement.getName())
                                : new ManagedObjectValueAttribute(currentElement.getName(), currentElement.getValue());
            } else if (moType.contains("sequence")) {
                // A nillable sequence becomes an empty sequence. A non-nillable one becomes a
                // plain value attribute with the element's text.
                result =
                        isNillableAttribute ? new ManagedObjectSequenceAttribute(currentElement.getName())
                                : new ManagedObjectValueAttribute(currentElement.getName(), currentElement.getValue());
            } else {
                // Any other type gives a value attribute holding only the name, whether it is
                // nillable or not.
                result = new ManagedObjectValueAttribute(currentElement.getName());
            }
        } else {
            logger.debug("No managed object model available.Cannot determine type for unset value");
        }
        return result;
    }

}
