/*
 * Builds NETCONF XML fragments with JDOM to read, set, create and delete managed objects and to
 * invoke their actions. Most entry points turn an LDN into a ManagedObject, wrap attributes or
 * action data in an EncodeInfo, and call one of two encode methods. Those methods expand the LDN
 * into a root-first chain of nested type elements, each holding its naming-attribute element, and
 * then let applyFilterToElement decorate the deepest element according to MoPathFilterType. The
 * list-based encode merges several chains into one tree. Namespaces and naming attributes come
 * from managedObjectModel when it is set, and modelType and allowEmptyAttrValues decide how
 * attributes are wrapped and how empty values are written.
 */
package com.ericsson.commonlibrary.ecimcom.netconf;

import com.ericsson.commonlibrary.data.model.NetconfManagedObjectModel;
import com.ericsson.commonlibrary.data.model.NoSuchNamespaceException;
import com.ericsson.commonlibrary.data.model.ecim.EcimManagedObjectModel;
import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectEmptyAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectModelProxy;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectSequenceAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectStructAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueEnumAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueMoRefAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueToggleAttribute;
import com.ericsson.commonlibrary.managedobjects.exception.InvalidLdnException;
import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectModelLookupException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchAttributeException;
import com.ericsson.commonlibrary.managedobjects.model.ManagedObjectModel;
import com.ericsson.commonlibrary.managedobjects.utils.DistinguishedNameUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.jdom2.Content;
import org.jdom2.Element;
import org.jdom2.Namespace;
import org.jdom2.Text;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Encoder implementation for Netconf protocol.
 * <p>
 * Externally a single threaded environment is assumed, i.e. a
 * {@link NetconfEncoder} instance should not be shared across several user
 * threads.
 */
class NetconfEncoder {

    private static final Logger logger = LoggerFactory.getLogger(NetconfEncoder.class);
    /**
     * Name of the container element that YANG encoding puts around attribute and action elements;
     * the container always takes the namespace of the MO element it is added to.
     */
    private static final String ATTRIBUTES = "attributes";

    /**
     * Source of namespaces, naming attributes and attribute types. Some paths check it for null
     * and fall back to NetconfHelper.constructIdTag naming. convertToNetconfModel casts it to
     * EcimManagedObjectModel, so a model that is set must be one, either directly or behind a
     * ManagedObjectModelProxy.
     */
    private ManagedObjectModel managedObjectModel;

    /**
     * Chooses which branch of applyFilterToElement decorates the target MO element once the
     * element chain is built.
     */
    private enum MoPathFilterType {
        GetAttribute, SetAttribute, CreateMo, DeleteMo, MoAction, GetManagedObject
    }

    /**
     * When false, a non-nil attribute whose value is empty, other than a toggle attribute, is
     * written as an element marked operation="delete" instead of an empty value; see
     * createManagedObjectAttributeElement.
     */
    private boolean allowEmptyAttrValues = false;
    /**
     * ECIM puts attribute and action elements directly under the MO element. YANG wraps them in an
     * ATTRIBUTES container, resolves a namespace for each attribute and omits the struct XML
     * attribute.
     */
    private ModelType modelType = ModelType.ECIM;

    /**
     * Keeps the field defaults: empty attribute values are disallowed and the model type is ECIM.
     */
    NetconfEncoder() {
        // To be instantiated internally only
    }

    /**
     * Sets parameter rm.netconf.allowEmptyAttrValues and the model type.
     *
     * @param allowEmptyAttrValues
     *            True if empty attribute values are allowed
     * @param modelType
     *            the model type to encode for
     */
    NetconfEncoder(boolean allowEmptyAttrValues, ModelType modelType) {
        this.allowEmptyAttrValues = allowEmptyAttrValues;
        this.modelType = modelType;
    }

    /**
     * Set the {@link ManagedObjectModel} for this encoder.
     *
     * @param managedObjectModel managed object model
     */
    void setManagedObjectModel(ManagedObjectModel managedObjectModel) {
        // encodeGetManagedObjectChildrenByMoType and child MO encoding look namespaces up in the
        // model without a null check, so the model must be set before those calls.
        this.managedObjectModel = managedObjectModel;
    }

    /**
     * Creates a manager command for requesting value of given Attribute of a
     * Managed Object.
     *
     * @param managedObjectLdn LDN of the mo.
     * @param attributeName    name of the attribute to be get
     * @return a String containing the command
     */
    String encodeGetAttribute(String managedObjectLdn, String attributeName) {
        // The attribute carries only a name. applyGetAttributeFilter adds one element for it under
        // the target MO, unless the name is "id" in any letter case, in which case it is skipped.
        EncodeInfo encodeInfo = new EncodeAttributeInfo(new ManagedObjectValueAttribute(attributeName));
        return encode(NetconfHelper.getManagedObjectFromLdn(managedObjectLdn), MoPathFilterType.GetAttribute,
                encodeInfo);
    }

    /**
     * Creates a manager command for requesting value of attributes of a Managed
     * Object.
     *
     * @param managedObjectLdn        LDN of the MO.
     * @param attributeNames a list of attribute names
     * @return a String containing the command
     */
    String encodeGetAttributes(String managedObjectLdn, List<String> attributeNames) throws InvalidLdnException {
        // Each name becomes a value attribute with no value. The multi-attribute info makes the
        // get filter skip any name that already appears as a child element of the MO element, such
        // as the naming element.
        List<ManagedObjectAttribute> attributes = new ArrayList<>();
        for (String attribute : attributeNames) {
            attributes.add(new ManagedObjectValueAttribute(attribute));
        }
        EncodeInfo encodeInfo = new EncodeMultiAttributeInfo(attributes);
        return encode(NetconfHelper.getManagedObjectFromLdn(managedObjectLdn), MoPathFilterType.GetAttribute,
                encodeInfo);
    }

    /**
     * Creates a manager command for requesting value of attributes of Managed
     * Objects.
     *
     * @param attributeMap map of MO LDNs to the names of the attributes to get
     * @return a String containing the command
     */
    String encodeGetAttributes(Map<String, List<String>> attributeMap) throws InvalidLdnException {
        // encodeInfos is keyed by the same LDN strings as attributeMap. The list encode matches
        // those keys against each built MO's local distinguished name to find its leaf element,
        // and the MO order in the merged tree follows attributeMap's iteration order.
        Map<String, EncodeInfo> encodeInfos = new HashMap<>();
        List<ManagedObject> mos = new ArrayList<>();
        for (Map.Entry<String, List<String>> entries : attributeMap.entrySet()) {
            List<ManagedObjectAttribute> attributes = new ArrayList<>();
            for (String attribute : entries.getValue()) {
                attributes.add(new ManagedObjectValueAttribute(attribute));
            }
            mos.add(NetconfHelper.getManagedObjectFromLdn(entries.getKey()));
            encodeInfos.put(entries.getKey(), new EncodeMultiAttributeInfo(attributes));
        }
        return encode(mos, MoPathFilterType.GetAttribute, encodeInfos);
    }

    /**
     * Creates a manager command for setting a new value of a Managed Object
     * attribute.
     *
     * @param moPath    LDN path of the mo (i.e. ManagedElement=1,ExchangeTable=etName)
     * @param attribute containing name and value of an attribute
     * @return a String containing the command
     */
    String encodeSetAttribute(String moPath, ManagedObjectAttribute attribute) {
        // SetAttribute marks the target MO element with operation="merge" and appends the
        // attribute element. It appends a delete-marked element instead when the value is nil, or
        // empty while empty values are disallowed.
        return encode(NetconfHelper.getManagedObjectFromLdn(moPath), MoPathFilterType.SetAttribute,
                new EncodeAttributeInfo(attribute));
    }

    /**
     * Creates a manager command for setting a new value for the Managed Object
     * attributes.
     *
     * @param moPath     LDN path of the mo
     * @param attributes a list of {@link ManagedObjectAttribute}
     * @return a String containing the command
     */
    String encodeSetAttributes(String moPath, List<ManagedObjectAttribute> attributes) {
        MoPathFilterType filterType = MoPathFilterType.SetAttribute;
        // Uses the same merge path as encodeSetAttribute, appending the attribute elements in list
        // order.
        return encode(NetconfHelper.getManagedObjectFromLdn(moPath), filterType, new EncodeMultiAttributeInfo(attributes));
    }

    /**
     * Creates a manager command to create a new Managed Object.
     *
     * @param moPath the Mo path
     * @return a command String to create a new Mo
     */
    String encodeCreateMo(String moPath) {
        // Delegates to the ManagedObject overload, whose create filter writes whatever attributes
        // the converted MO holds.
        return encodeCreateMo(NetconfHelper.getManagedObjectFromLdn(moPath));
    }

    /**
     * Creates a manager command to create a new Managed Object at a given
     * Netconf Tree.
     *
     * @param managedObject the Managed Object to create
     * @return a command String to create a new Mo
     */
    String encodeCreateMo(ManagedObject managedObject) {
        // The MO's own attributes are the payload. The create filter sets operation="create" on
        // the target element, drops attributes whose names already appear as its child elements,
        // and then appends its child MOs recursively.
        return encode(managedObject, MoPathFilterType.CreateMo, new EncodeMultiAttributeInfo(managedObject.getAttributes()));
    }

    /**
     * Creates a manager command for requesting value of a Managed Object.
     *
     * @return a String containing the command
     */
    String encodeGetMom() {
        // Requests the tree under the fixed root LDN "ManagedElement=1".
        return encodeGetMo("ManagedElement=1");
    }

    /**
     * Creates a manager command for requesting value of a Managed Object.
     *
     * @param managedObjectLdn the Managed Object LDN
     * @return a String containing the command
     */
    String encodeGetMo(String managedObjectLdn) {
        // A null EncodeInfo is acceptable because the GetManagedObject filter leaves the target
        // element unchanged, so the output is just the element chain with its naming values.
        return encode(NetconfHelper.getManagedObjectFromLdn(managedObjectLdn), MoPathFilterType.GetManagedObject, null);
    }

    /**
     * Creates a manager command for requesting value of a Managed Object.
     *
     * @param managedObjectLdns a list of managed object LDNs
     * @return a String containing the command
     */
    String encodeGetMos(List<String> managedObjectLdns) {
        // Null encodeInfos makes the list encode skip its filter loop; ancestors shared by the
        // LDNs are merged into one tree.
        List<ManagedObject> mos = new ArrayList<>();
        for (String moLdn : managedObjectLdns) {
            mos.add(NetconfHelper.getManagedObjectFromLdn(moLdn));
        }
        return encode(mos, MoPathFilterType.GetManagedObject, null);
    }

    /**
     * Creates a manager command to delete a Managed Object.
     *
     * @param moPath the Mo path
     * @return a String containing the command
     */
    String encodeDeleteMo(String moPath) {
        // The DeleteMo filter adds operation="delete" only to the deepest element; its ancestors
        // stay unmarked.
        return encode(NetconfHelper.getManagedObjectFromLdn(moPath), MoPathFilterType.DeleteMo, null);
    }

    /**
     * Creates a manager command to retrieve the LDNs of objects of a given MO
     * type.
     *
     * @param types           Mo path including only moTypes without any instances.
     * @param includeChildren Request the full content of the last MO type instead of only its id.
     */
    String encodeGetLdnsByTypes(String types, boolean includeChildren) {
        // Type names are split on commas only. For example, "A,B" yields an element A holding an
        // empty id-tag element plus B, and B holds its own id-tag element only when
        // includeChildren is false. No namespaces or id values are set.
        String[] moTypes = types.split(",");

        // first create the last element in the chain (most distant child)
        Element bottomElement = new Element(moTypes[moTypes.length - 1]);
        // With includeChildren the bottom element stays empty; every ancestor still gets its
        // id-tag element.
        if (!includeChildren) {
            Element idElement = new Element(NetconfHelper.constructIdTag(moTypes[moTypes.length - 1], modelType));
            bottomElement.addContent(idElement);
        }

        // then traverse in reverse order and create a chain of parent child
        // relations
        Element parentElement = bottomElement;
        // With a single type, the bottom element is also the root that gets serialized.
        if (moTypes.length > 1) {
            Element childElement = bottomElement;
            // Walks from the second-to-last type back to the first, wrapping the chain built so
            // far. For "A,B,C" this builds B around C, then A around B.
            for (int i = moTypes.length - 2; i >= 0; i--) {
                parentElement = new Element(moTypes[i]);
                parentElement.addContent(new Element(NetconfHelper.constructIdTag(moTypes[i], modelType)));
                parentElement.addContent(childElement);
                childElement = parentElement;
            }
        }

        // Uses the default XMLOutputter format, not the pretty format of the single-MO encode.
        XMLOutputter xmlOutputter = new XMLOutputter();
        String result = xmlOutputter.outputString(parentElement);
        return result;
    }

    /**
     * Null attributes means the child element carries only its id-tag element.
     */
    String encodeGetManagedObjectChildrenByMoType(String parentLdn, String moType) {
        return encodeGetManagedObjectChildrenByMoType(parentLdn, Arrays.asList(moType), null);
    }

    /**
     * Example: parentLdn "ManagedElement=1,Equipment=1" with moTypes [Unit] gives the Unit chain
     * from buildChildElement. It is wrapped first by Equipment, with an id element holding "1",
     * then by ManagedElement, also with "1". An empty parentLdn returns the child chain on its
     * own.
     */
    String encodeGetManagedObjectChildrenByMoType(String parentLdn, List<String> moTypes, List<String> attributes) {
        Element childElement = buildChildElement(parentLdn, moTypes, attributes);

        Element parentElement = null;
        if (parentLdn.isEmpty()) {
            parentElement = childElement;
        } else {
            String[] ldnParts = parentLdn.split(",");

            // Iterates RDNs from last to first so each new element wraps the previous one.
            // parentLdn is shortened in step, so each ancestor's namespace is looked up with the
            // LDN that ends at that ancestor.
            for (int i = ldnParts.length - 1; i >= 0; i--) {
                // Each RDN must contain '='; otherwise index 1 throws
                // ArrayIndexOutOfBoundsException.
                String parentType = ldnParts[i].split("=")[0];
                String parentInstance = ldnParts[i].split("=")[1];
                parentElement = new Element(parentType);
                Element parentIdElement = new Element(NetconfHelper.constructIdTag(parentType, modelType));

                // Both the ancestor and its id element take the namespace resolved for the current
                // parentLdn; getNamespace throws ManagedObjectModelLookupException when none is
                // found.
                setNamespaceForAllElements(getNamespace(parentLdn), parentElement, parentIdElement);

                parentIdElement.addContent(parentInstance);
                parentElement.addContent(parentIdElement);
                parentElement.addContent(childElement);

                childElement = parentElement;
                parentLdn = getNewLdn(parentLdn);
            }
        }

        XMLOutputter xmlOutputter = new XMLOutputter();
        String result = xmlOutputter.outputString(parentElement);
        return result;
    }

    /**
     * Builds the moTypes chain below the parent. The last type gets a namespace looked up from
     * parentLdn plus all moTypes, its id-tag element and any requested attribute elements. Each
     * earlier type wraps it, takes a namespace looked up from the shortened type list, and gets no
     * id element.
     */
    private Element buildChildElement(String parentLdn, List<String> moTypes, List<String> attributes) {
        List<String> tmpTypes = new ArrayList<>(moTypes);
        int last = tmpTypes.size() - 1;
        Element childElement = new Element(tmpTypes.get(last));
        childElement.setNamespace(Namespace.getNamespace(getNamespace(parentLdn, tmpTypes)));

        Element idElement = new Element(NetconfHelper.constructIdTag(tmpTypes.get(last), modelType));
        idElement.setNamespace(childElement.getNamespace());

        childElement.addContent(idElement);
        appendAllAttributes(childElement, attributes);
        // After this removal, tmpTypes holds one type fewer than moTypes, so in every loop pass
        // its size is child + 1.
        tmpTypes.remove(last);

        // Worked example with moTypes [A,B,C]: tmpTypes starts as [A,B]. Pass child 1 builds B
        // with the namespace for [A,B] and removes index 1. Pass child 0 builds A for [A] and
        // removes index 0. Because child is an int, remove(int) is chosen, and it always drops the
        // last entry.
        for (int child = moTypes.size() - 2; child >= 0; child--) {
            Element parentElement = new Element(tmpTypes.get(tmpTypes.size() - 1));
            parentElement.setNamespace(Namespace.getNamespace(getNamespace(parentLdn, tmpTypes)));
            tmpTypes.remove(child);

            parentElement.addContent(childElement);
            childElement = parentElement;
        }
        return childElement;
    }

    /**
     * Gives every element the same namespace URI, replacing whatever namespace it had.
     */
    private void setNamespaceForAllElements(String namespace, Element... elements) {
        for (Element element : elements) {
            element.setNamespace(Namespace.getNamespace(namespace));
        }
    }

    /**
     * Null means no attributes were requested. Each name becomes a value attribute with an empty
     * string value and goes through the GetAttribute multi-attribute path, so under YANG the
     * elements land in an ATTRIBUTES container.
     */
    private void appendAllAttributes(Element childElement, List<String> attributes) {
        if (attributes != null) {
            List<ManagedObjectAttribute> attributeList = new ArrayList<>(attributes.size());
            for (String attr : attributes) {
                attributeList.add(new ManagedObjectValueAttribute(attr, ""));
            }
            EncodeInfo info = new EncodeMultiAttributeInfo(attributeList);
            applyGetAttributeFilter(childElement, info);

        }
    }

    /*
     * ------------------------------------------------------------------------
     * Netconf Utilities
     * ------------------------------------------------------------------------
     * -
     */
    private String getNamespace(String managedObjectLdn) {
        // A null type list selects the lookup of the MO's own namespace.
        return getNamespace(managedObjectLdn, null);
    }

    /**
     * Supports two lookups. With moTypes null, the model resolves the namespace of the MO built
     * from the LDN; otherwise it resolves one from the LDN's types followed by moTypes. Either
     * way, a null or empty result ends in ManagedObjectModelLookupException, so callers never
     * receive an empty namespace.
     */
    private String getNamespace(String managedObjectLdn, List<String> moTypes) {
        ManagedObject managedObjectFromLdn = NetconfHelper.getManagedObjectFromLdn(managedObjectLdn);

        String namespace = "";
        if (moTypes == null) {
            namespace = convertToNetconfModel(managedObjectModel).getManagedObjectNamespace(managedObjectFromLdn);
        } else {
            try {
                namespace = convertToNetconfModel(managedObjectModel).getNameSpaceFromLdn(getMoTypes(moTypes, managedObjectFromLdn));
            } catch (NoSuchNamespaceException e) {
                // NoSuchNamespaceException is logged and swallowed, leaving namespace empty so the
                // check below throws the lookup exception instead.
                logger.info("Namespace not found for moTypes '{}' and ldn '{}'", moTypes, managedObjectFromLdn, e);
            }

        }
        if (StringUtils.isEmpty(namespace)) {
            // The message names the MO type taken from the LDN, or the requested type list when
            // one was given.
            String name = moTypes == null ? DistinguishedNameUtils.getMoType(managedObjectLdn) : moTypes.toString();

            throw new ManagedObjectModelLookupException("No namespace found for MO '" + name + "'");
        }
        return namespace;
    }

    /**
     * Concatenates the types read from the parent MO's LDN with the requested types; for example,
     * [ManagedElement, Equipment] plus [Unit] gives [ManagedElement, Equipment, Unit]. The
     * capacity of 10 is only an initial size.
     */
    private static List<String> getMoTypes(List<String> moType, ManagedObject parentMo) {
        List<String> moTypeList = new ArrayList<>(10);

        String[] moTypes = DistinguishedNameUtils.getMoTypes(parentMo.getLocalDistinguishedName());
        moTypeList.addAll(Arrays.asList(moTypes));

        moTypeList.addAll(moType);

        logger.trace("mo  list '{}' for mo '{}'", moTypeList, parentMo.getLocalDistinguishedName());

        return moTypeList;
    }

    /**
     * Creates a manager command to perform a moAction.
     *
     * @param moPath     the Mo path
     * @param action     Name of the action.
     * @param parameters list of parameters for the action
     * @return a String containing the command
     */
    String encodeMoAction(String moPath, String action, ManagedObjectStructAttribute parameters) {
        // The MoAction filter builds an element named after the action, fills it from the struct's
        // members, and places it under the target MO element.
        return encode(NetconfHelper.getManagedObjectFromLdn(moPath), MoPathFilterType.MoAction, new EncodeActionInfo(action, parameters));
    }

    /**
     * Works like the map-based encodeGetAttributes but takes ready-made attributes. mos and
     * encodeInfos are both built from request and share its LDN keys, which the list encode uses
     * to find each MO's leaf element.
     */
    String encodeGetAttributeRequest(Map<String, List<ManagedObjectAttribute>> request) {
        List<ManagedObject> mos = request.keySet().stream().map(NetconfHelper::getManagedObjectFromLdn).collect(Collectors.toList());
        Map<String, EncodeInfo> encodeInfos = new HashMap<>(request.size());
        for (Map.Entry<String, List<ManagedObjectAttribute>> entry : request.entrySet()) {
            EncodeInfo codeInfo = new EncodeMultiAttributeInfo(request.get(entry.getKey()));
            encodeInfos.put(entry.getKey(), codeInfo);
        }
        return encode(mos, MoPathFilterType.GetAttribute, encodeInfos);
    }

    /**
     * For setting parameter rm.netconf.allowEmptyAttrValues.
     *
     * @param allow
     *            True if empty attribute values are allowed
     */
    void setAllowEmptyAttrValues(boolean allow) {
        // Affects only later encode calls, because createManagedObjectAttributeElement reads the
        // field each time it runs.
        allowEmptyAttrValues = allow;
    }

    /**
     * Single-MO encode: each chain element is nested in the previous one, elementRoot keeps the
     * outermost element, and currentElement ends on the target MO element, the only element the
     * filter touches.
     */
    private String encode(ManagedObject managedObject, MoPathFilterType filterType, EncodeInfo encodeInfo) {
        logger.trace("Encoding managed object {}", managedObject);
        Element currentElement = null;
        Element elementRoot = null;
        for (NetconfManagedObject netconfMo : constructNetconfMoList(managedObject)) {
            Element elementMo = createElementFromNetconfManagedObject(netconfMo);

            if (currentElement != null) {
                currentElement.addContent(elementMo);
            }
            currentElement = elementMo;
            if (elementRoot == null) {
                elementRoot = currentElement;
            }
        }
        // Guards against an empty chain, where nothing could be nested or filtered.
        if (currentElement == null) {
            throw new IllegalArgumentException("Could not encode managed object " + managedObject.getLocalDistinguishedName());
        }
        applyFilterToElement(managedObject, currentElement, filterType, encodeInfo);
        XMLOutputter xmlOutputter = new XMLOutputter();
        // Pretty format indents the output. Only this encode path uses it; the list encode and the
        // other builders use the default format.
        Format fmt = Format.getPrettyFormat();
        fmt.setOmitDeclaration(true);
        xmlOutputter.setFormat(fmt);
        String result = xmlOutputter.outputString(elementRoot);
        logger.trace("encoding done.");
        return result;
    }

    /**
     * Encodes several managed objects into one merged element tree.
     */
    private String encode(List<ManagedObject> managedObjects, MoPathFilterType filterType, Map<String, EncodeInfo> encodeInfos) {
        logger.trace("Encoding...");
        Element currentElement = null;
        Element elementRoot = null;
        Map<String, Element> moLeafs = new HashMap<>();
        for (ManagedObject managedObject : managedObjects) {
            for (NetconfManagedObject netconfMo : constructNetconfMoList(managedObject)) {
                Element elementMo = createElementFromNetconfManagedObject(netconfMo);
                // For the first element of the first MO, currentElement is null, so that element
                // becomes the root. After that, addElement returns the matching or newly added
                // element, and the next chain element is merged below it.
                if (currentElement != null) {
                    currentElement = addElement(currentElement, elementMo);
                }
                if (elementRoot == null) {
                    currentElement = elementMo;
                    elementRoot = currentElement;
                }
            }
            // A repeated LDN overwrites its earlier leaf entry. Resetting to elementRoot makes the
            // next MO's chain merge from the top again.
            moLeafs.put(managedObject.getLocalDistinguishedName(), currentElement);
            currentElement = elementRoot;
        }

        // Null means no filter, as for GetManagedObject. Keys that match no MO's LDN are skipped;
        // a matched key's target element comes from moLeafs.
        if (encodeInfos != null) {
            for (Map.Entry<String, EncodeInfo> info : encodeInfos.entrySet()) {
                ManagedObject mo = getManagedObject(managedObjects, info.getKey());
                if (mo != null) {
                    applyFilterToElement(mo, moLeafs.get(info.getKey()), filterType, info.getValue());
                }
            }
        }
        XMLOutputter xmlOutputter = new XMLOutputter();
        String result = xmlOutputter.outputString(elementRoot);
        logger.trace("encoding done.");
        return result;
    }

    /**
     * Exact, case-sensitive LDN match; returns the first MO found, or null.
     */
    private static ManagedObject getManagedObject(List<ManagedObject> managedobjects, String ldn) {
        for (ManagedObject managedObject : managedobjects) {
            if (managedObject.getLocalDistinguishedName().equals(ldn)) {
                return managedObject;
            }
        }
        return null;
    }

    /**
     * Merges newElement into root's subtree. findElement looks for an element with the same
     * qualified name anywhere under root; if none exists, newElement is appended to root and
     * returned. Otherwise each content item of newElement is compared with the found element's
     * content through hasContent. For a freshly built chain element, that content is its naming
     * element.
     */
    private Element addElement(Element root, Element newElement) {
        Element base = findElement(root, newElement);
        if (base == null) {
            root.addContent(newElement);
            base = newElement;
        } else {
            for (Object o : newElement.getContent()) {
                int idx = hasContent(base, o);
                // A matching naming element: recurse into it to compare the instance text, then
                // step back up to the MO element so the caller continues below it.
                if ((idx != -1) && (o instanceof Element)) {
                    base = addElement((Element) base.getContent(idx), (Element) o);
                    base = base.getParentElement();
                } else if (o instanceof Element) {
                    base.addContent((Element) o);
                } else if (idx != -1) {
                    // Same instance text: this MO already exists in the tree, so nothing is added.
                    continue;
                } else {
                    // Different instance text. Example: the tree holds Equipment=1 and Equipment=2
                    // arrives. base is the existing naming element, so its grandparent receives
                    // the whole new Equipment element as a sibling of Equipment=1. base then moves
                    // to the new naming element, whose parent the caller returns.
                    base.getParentElement().getParentElement().addContent(((Text) o).getParentElement().getParentElement());
                    base = ((Text) o).getParentElement();
                }
            }
        }
        return base;
    }

    /**
     * Depth-first pre-order search that compares qualified names only. It can return root itself
     * or a descendant at any depth, and it does not compare instance values.
     */
    private Element findElement(Element root, Element child) {  // NOSONAR
        if (root.getQualifiedName().equals(child.getQualifiedName())) {
            return root;
        }
        for (Object o : root.getContent()) {
            if (o instanceof Element) {
                Element e = findElement((Element) o, child);
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    /**
     * Matching rules: two Elements match by qualified name, Text content matches by text value,
     * and other content matches by identity or equals. A return of -1 means no item matched.
     */
    private int hasContent(Element elem, Object content) {
        int counter = 0;
        for (Object elemContent : elem.getContent()) {
            if ((content instanceof Element) && (elemContent instanceof Element)) {
                if (((Element) content).getQualifiedName().equals(((Element) elemContent).getQualifiedName())) {
                    return counter;
                }
            } else if (!(content instanceof Text) && !(elemContent instanceof Text)) {
                if ((elemContent == content) || elemContent.equals(content)) {
                    return counter;
                }
            } else {
                Text c = (Text) content;
                Text ec = (Text) elemContent;
                if (c.getText().equals(ec.getText())) {
                    return counter;
                }
            }
        }
        return -1;
    }

    /**
     * Unwraps a ManagedObjectModelProxy to its proxied model and casts the result to
     * EcimManagedObjectModel; a model of another class fails with ClassCastException.
     */
    private NetconfManagedObjectModel convertToNetconfModel(ManagedObjectModel model) {
        if (model instanceof ManagedObjectModelProxy) {
            return (EcimManagedObjectModel) ((ManagedObjectModelProxy) model).getProxiedModel();
        } else {
            return (EcimManagedObjectModel) model;
        }
    }

    /**
     * Produces an element named after the MO type that holds one naming-attribute element, whose
     * text is the instance id; both elements get the MO's namespace.
     */
    private Element createElementFromNetconfManagedObject(NetconfManagedObject managedObject) {
        String moName = managedObject.getName();
        String moInstance = managedObject.getInstance();
        String namespace = managedObject.getNamespace();

        Element elementMo = new Element(moName);
        // mo namespaces are set explicitly instead of relying on jdom's
        // automatic namespace handling
        elementMo.setNamespace(Namespace.getNamespace(namespace));

        String namingAttributeName = null;
        // the mom model may not be set
        if (managedObjectModel != null) {
            // The model maps the namespace and type to the naming attribute; a blank answer falls
            // back to constructIdTag.
            namingAttributeName = convertToNetconfModel(managedObjectModel).getNamingAttribute(namespace, moName);

            if (StringUtils.isBlank(namingAttributeName)) {
                logger.debug(
                        "No naming attribute found in mom for mo type {} and namespace {}. We assume naming attribute has format <Mo Type>+Id",
                        moName, namespace);
                namingAttributeName = NetconfHelper.constructIdTag(moName, modelType);
            }
        } else {
            namingAttributeName = NetconfHelper.constructIdTag(moName, modelType);
            logger.trace("No mom we assume naming attribute has format <Mo Type>+Id ({})", namingAttributeName);
        }

        Element elementMoId = new Element(namingAttributeName);
        elementMoId.setNamespace(Namespace.getNamespace(namespace));
        elementMoId.addContent(moInstance);
        elementMo.addContent(elementMoId);

        return elementMo;
    }

    /**
     * Each filter changes the target element in place; the return value is that same element.
     */
    private Element applyFilterToElement(ManagedObject managedObject, Element currentElement, MoPathFilterType filterType, EncodeInfo encodeInfo) {
        logger.trace("Applying filter to element {} ...", currentElement.getName());
        switch (filterType) {
            case GetAttribute:
                applyGetAttributeFilter(currentElement, encodeInfo);
                break;
            case SetAttribute:
                applySetAttributeFilter(managedObject, currentElement, encodeInfo);
                break;
            case CreateMo:
                applyCreateMoFilter(managedObject, currentElement, encodeInfo);
                break;
            case DeleteMo:
                logger.trace("... delete mo filter");
                // Only the target element is marked; its ancestors carry no operation.
                currentElement.setAttribute("operation", "delete");
                break;
            case MoAction:
                applyMoActionFilter(currentElement, encodeInfo);
                break;
            case GetManagedObject:
                logger.trace("... get mo filter");
                break;
            default:
                break;
        }
        return currentElement;
    }

    /**
     * Sets operation="create", then keeps only attributes whose names do not already appear as
     * child elements, such as the naming element. The child list does not change inside the loop,
     * so an attribute repeated within the list is kept each time. Any other EncodeInfo type leaves
     * only the operation attribute.
     */
    private void applyCreateMoFilter(ManagedObject managedObject, Element currentElement, EncodeInfo encodeInfo) {
        logger.trace("... create mo filter");
        List<ManagedObjectAttribute> attributes = new ArrayList<>();
        currentElement.setAttribute("operation", "create");
        if (encodeInfo instanceof EncodeMultiAttributeInfo) {
            for (ManagedObjectAttribute attribute : ((EncodeMultiAttributeInfo) encodeInfo).getAttributeList()) {
                List<Element> elements = getElementsFromContents(currentElement.getContent());
                if (!attributeAlreadyAdded(attribute, elements)) {
                    attributes.add(attribute);
                }
            }
            addAttributesToElement(managedObject, currentElement, attributes, encodeInfo);
        }
    }

    /**
     * The action element takes the MO element's namespace, and each parameter is encoded by kind.
     * Sequences become repeated elements, enums are written by name value, structs become a
     * wrapper holding member elements, and anything else becomes a plain value element.
     */
    private void applyMoActionFilter(Element currentElement, EncodeInfo encodeInfo) {
        logger.trace("... mo action filter");
        if (encodeInfo != null && encodeInfo instanceof EncodeActionInfo) {
            EncodeActionInfo actionInfo = (EncodeActionInfo) encodeInfo;
            Element actionElement = new Element(actionInfo.getName());
            actionElement.setNamespace(currentElement.getNamespace());

            ManagedObjectStructAttribute actionStruct = actionInfo.getActionInfo();
            if (actionStruct != null) {
                List<ManagedObjectAttribute> parameters = actionStruct.getMembers();
                for (ManagedObjectAttribute parameter : parameters) {
                    if (parameter instanceof ManagedObjectSequenceAttribute) {
                        List<Element> sequenceElements = encodeSequence((ManagedObjectSequenceAttribute) parameter, currentElement);
                        actionElement.addContent(sequenceElements);
                    } else if (parameter instanceof ManagedObjectValueEnumAttribute) {
                        Element enumAttrElement = encodeEnum((ManagedObjectValueEnumAttribute) parameter, currentElement);
                        actionElement.addContent(enumAttrElement);
                    } else if (parameter instanceof ManagedObjectStructAttribute) {
                        Element struct = new Element(parameter.getName(), currentElement.getNamespace());
                        List<Element> structElements = encodeStructAttribute( (ManagedObjectStructAttribute) parameter, currentElement);
                        struct.addContent(structElements);
                        actionElement.addContent(struct);
                    } else {
                        Element plainAttrElement = encodePlainAttribute(parameter, currentElement);
                        actionElement.addContent(plainAttrElement);
                    }
                }
            }
            // Under YANG the action element goes inside an ATTRIBUTES container; under ECIM it is
            // a direct child of the MO element.
            if (modelType == ModelType.YANG) {
                setYangNamespace(currentElement, actionElement);
            } else {
                currentElement.addContent(actionElement);
            }
        } else {
            // A null or non-action EncodeInfo leaves the MO element unchanged apart from this log
            // entry.
            logger.warn("Expected encodeInfo to be EncodeActionInfo but was '{}', ignoring", encodeInfo);
        }
    }

    /**
     * Creates a fresh ATTRIBUTES container in currentElement's namespace, moves the given element
     * into it and appends the container. Each call adds a separate container, and the given
     * element keeps its own namespace.
     */
    private static void setYangNamespace(Element currentElement, Element actionElement) {
        Element container = new Element(ATTRIBUTES);
        container.setNamespace(currentElement.getNamespace());
        container.addContent(actionElement);
        currentElement.addContent(container);
    }

    /**
     * Enums are written by their name value, not by getValue.
     */
    private static Element encodeEnum(ManagedObjectValueEnumAttribute parameter, Element currentElement) {
        Element parameterElement = new Element(parameter.getName());
        parameterElement.addContent(parameter.getNameValue());
        parameterElement.setNamespace(currentElement.getNamespace());
        return parameterElement;
    }

    /**
     * Each struct member yields one element, named after the sequence, that holds the struct's
     * fields. Each value member yields an element named after that member in the sequence
     * element's namespace, and the sequence wrapper for it is not kept. Members of other kinds
     * produce nothing.
     */
    private List<Element> encodeSequence(ManagedObjectSequenceAttribute parameter, Element currentElement) {
        List<Element> elements = new ArrayList<>();
        for (ManagedObjectAttribute member : parameter.getSequence()) {
            Element sequenceElement = new Element(parameter.getName());
            sequenceElement.setNamespace(currentElement.getNamespace());
            if (member instanceof ManagedObjectStructAttribute) {
                List<Element> structElements = encodeStructAttribute((ManagedObjectStructAttribute) member, currentElement);
                sequenceElement.addContent(structElements);
                elements.add(sequenceElement);
            } else if (member instanceof ManagedObjectValueAttribute) {
                Element plainAttrElement = encodePlainAttribute(member, sequenceElement);
                elements.add(plainAttrElement);
            }
        }
        return elements;
    }

    /**
     * Writes getValue as text; the namespace is copied from the given element rather than looked
     * up in the model.
     */
    private Element encodePlainAttribute(ManagedObjectAttribute parameter, Element currentElement) {
        Element parameterElement = new Element(parameter.getName());
        parameterElement.addContent(parameter.getValue());
        parameterElement.setNamespace(currentElement.getNamespace());
        return parameterElement;
    }

    /**
     * Each member goes through encodePlainAttribute, so every member is written as a single value
     * element regardless of its own kind.
     */
    private List<Element> encodeStructAttribute(ManagedObjectStructAttribute parameter, Element currentElement) {
        List<Element> elements = new ArrayList<>();
        for (ManagedObjectAttribute member : parameter.getMembers()) {
            elements.add(encodePlainAttribute(member, currentElement));
        }
        return elements;
    }

    /**
     * A single attribute becomes an element named after it, empty when nil, in the model's
     * attribute namespace or else the MO's. Under YANG it sits in its own ATTRIBUTES container,
     * and an attribute named "id" in any case is skipped. Multi-attribute info branches by model
     * type. A null or any other info throws NoSuchAttributeException.
     */
    private void applyGetAttributeFilter(Element currentElement, EncodeInfo encodeInfo) {
        logger.trace("... get mo attribute filter");
        if (encodeInfo != null && encodeInfo instanceof EncodeAttributeInfo) {
            ManagedObjectAttribute attribute = ((EncodeAttributeInfo) encodeInfo).getAttribute();
            if (!attribute.getName().equalsIgnoreCase("id")) {
                Element elementAttribute = new Element(attribute.getName());
                if (!attribute.isNil()) {
                    elementAttribute.addContent(attribute.getValue());
                }

                String attributeNamespace = "";
                // the mom model may not be set
                if (managedObjectModel != null) {
                    attributeNamespace = convertToNetconfModel(managedObjectModel).getAttributeNamespace(currentElement.getName(),
                            currentElement.getNamespace().getURI(), attribute.getName());
                }
                elementAttribute.setNamespace(StringUtils.isEmpty(attributeNamespace) ? currentElement.getNamespace() : Namespace.getNamespace(attributeNamespace));
                if (modelType == ModelType.YANG) {
                    setYangNamespace(currentElement, elementAttribute);
                } else {
                    currentElement.addContent(elementAttribute);
                }
            }
        } else if (encodeInfo != null && encodeInfo instanceof EncodeMultiAttributeInfo) {
            List<ManagedObjectAttribute> attributeList = ((EncodeMultiAttributeInfo) encodeInfo).getAttributeList();
            if (modelType == ModelType.YANG) {
                encodeMultiAttributeForYang(currentElement, attributeList);
            } else {
                encodeMultiAttrForEcim(currentElement, attributeList);
            }
        } else {
            throw new NoSuchAttributeException("Please specified an attribute name for getting attribute!");
        }
    }

    /**
     * The child list is re-read for every attribute, so an attribute added in an earlier pass
     * blocks a later one with the same name, as an existing naming element does. All new elements
     * take the MO element's namespace.
     */
    private void encodeMultiAttrForEcim(Element currentElement, List<ManagedObjectAttribute> attributeList) {
        for (ManagedObjectAttribute attribute : attributeList) {
            List<Element> elements = getElementsFromContents(currentElement.getContent());
            if (!attributeAlreadyAdded(attribute, elements)) {
                Element elementAttribute = new Element(attribute.getName());
                if (!attribute.isNil()) {
                    elementAttribute.addContent(attribute.getValue());
                }
                elementAttribute.setNamespace(currentElement.getNamespace());
                currentElement.addContent(elementAttribute);
            }
        }
    }

    /**
     * One ATTRIBUTES container receives all new elements and is appended at the end, even when
     * empty. Names are checked only against currentElement's existing children, not against the
     * container, so names repeated within attributeList are each added. Each namespace comes from
     * the model when one is set, otherwise from the MO element.
     */
    private void encodeMultiAttributeForYang(Element currentElement, List<ManagedObjectAttribute> attributeList) {
        Element container = new Element(ATTRIBUTES);
        container.setNamespace(currentElement.getNamespace());
        for (ManagedObjectAttribute attribute : attributeList) {
            List<Element> elements = getElementsFromContents(currentElement.getContent());
            if (!attributeAlreadyAdded(attribute, elements)) {
                Element elementAttribute = new Element(attribute.getName());
                if (!attribute.isNil()) {
                    elementAttribute.addContent(attribute.getValue());
                }

                String attributeNamespace = "";
                // the mom model may not be set
                if (managedObjectModel != null) {
                    attributeNamespace = convertToNetconfModel(managedObjectModel).getAttributeNamespace(currentElement.getName(),
                            currentElement.getNamespace().getURI(), attribute.getName());
                }
                elementAttribute.setNamespace(StringUtils.isEmpty(attributeNamespace) ? currentElement.getNamespace() : Namespace.getNamespace(attributeNamespace));

                container.addContent(elementAttribute);
            }
        }
        currentElement.addContent(container);
    }

    /**
     * Compares element names with the attribute name exactly, case-sensitive.
     */
    private boolean attributeAlreadyAdded(ManagedObjectAttribute attribute, List<Element> elements) {
        for (Element element : elements) {
            if (element.getName().equals(attribute.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps only the Element items of the content list, in their order; text and other content are
     * dropped.
     */
    List<Element> getElementsFromContents(List<Content> contents) {
        List<Element> elements = new ArrayList<>();
        for (Content content : contents) {
            if (content.getCType().equals(Content.CType.Element)) {
                elements.add((Element) content);
            }
        }
        return elements;
    }

    /**
     * Sets operation="merge". A multi info supplies its list as is, a single info is wrapped in a
     * one-item list, and any other info leaves the list empty, so only child MOs, if any, are
     * appended.
     */
    private void applySetAttributeFilter(ManagedObject managedObject, Element currentElement, EncodeInfo encodeInfo) {
        logger.trace("... set mo attribute filter");
        List<ManagedObjectAttribute> attributes = new ArrayList<>();
        currentElement.setAttribute("operation", "merge");
        if (encodeInfo instanceof EncodeMultiAttributeInfo) {
            attributes = ((EncodeMultiAttributeInfo) encodeInfo).getAttributeList();
        } else if (encodeInfo instanceof EncodeAttributeInfo) {
            attributes.add(((EncodeAttributeInfo) encodeInfo).getAttribute());
        }
        addAttributesToElement(managedObject, currentElement, attributes, encodeInfo);
    }

    /*
     * ------------------------------------------------------------------------
     * Mo Translation Utilities
     * ------------------------------------------------------------------------
     * -
     */

    private List<NetconfManagedObject> constructNetconfMoTree(ManagedObject managedObject) {
        String ldn = managedObject.getLocalDistinguishedName();
        logger.trace("Constructing NetconfManagedObject tree from LDN {}", ldn);
        // A null LDN is rejected with InvalidLdnException before any chain is built.
        if (ldn == null) {
            throw new InvalidLdnException("MO LDN path must not be null");
        }
        String myLdn = managedObject.getLocalDistinguishedName();
        return createListOfNetconfManagedObjects(myLdn);
    }

    /**
     * Walks the LDN from its last RDN back to the first. Each pass records type, instance and,
     * when a model is set, namespace from the current LDN, then shortens it with getNewLdn. For
     * example, "ManagedElement=1,Equipment=1" is processed in full, then as "ManagedElement=1".
     * The do-while makes at least one entry, and the final reverse puts the root first.
     */
    private List<NetconfManagedObject> createListOfNetconfManagedObjects(String ldn) {
        List<NetconfManagedObject> netconfMoList = new ArrayList<>();
        NetconfManagedObject netconfMo;
        String myLdn = ldn;
        do {
            String moName = DistinguishedNameUtils.getMoType(myLdn);

            String namespace = null;
            if (managedObjectModel != null) {
                namespace = getNamespace(myLdn);
            }

            String moInstance = DistinguishedNameUtils.getMoInstanceIdWoValidation(myLdn);
            netconfMo = new NetconfManagedObject(moName, moInstance, namespace);
            netconfMoList.add(netconfMo);
            myLdn = getNewLdn(myLdn);
        } while (!myLdn.isEmpty());
        Collections.reverse(netconfMoList);
        return netconfMoList;
    }

    /**
     * Removes the last RDN and the comma before it. For example, if getLastRdn returns
     * "Equipment=1" for "ManagedElement=1,Equipment=1", it sits at index 17 and substring(0, 16)
     * gives "ManagedElement=1". lastIndexOf finds the final occurrence, so an earlier RDN with the
     * same text is not chosen.
     */
    private static String getNewLdn(String ldn) {
        String lastRdn = DistinguishedNameUtils.getLastRdn(ldn);
        int index = ldn.lastIndexOf(lastRdn);
        // Index 0 means the LDN is a single RDN, so the empty result ends the walk in
        // createListOfNetconfManagedObjects.
        if (index == 0) {
            return "";
        }

        return ldn.substring(0, index - 1);
    }

    /**
     * Copies the MO's attributes onto the last chain entry when that entry's type name occurs
     * within the LDN's last comma-separated segment, which is a substring test. Otherwise only a
     * warning is logged.
     */
    private List<NetconfManagedObject> constructNetconfMoList(ManagedObject managedObject) {
        List<NetconfManagedObject> netconfMoList = constructNetconfMoTree(managedObject);
        if (!managedObject.getAttributes().isEmpty()) {
            logger.trace("Attaching attributes to constructed NetconfManagedObject tree");
            String[] moNames = managedObject.getLocalDistinguishedName().split(",");
            String targetMoName = moNames[moNames.length - 1];
            NetconfManagedObject tmpMo = netconfMoList.get(netconfMoList.size() - 1);
            if (targetMoName.contains(tmpMo.getName())) {
                List<ManagedObjectAttribute> attributes = managedObject.getAttributes();
                tmpMo.setAttributes(attributes);
                logger.trace(String.format("Attached '%d' attributes to MO '%s'", attributes.size(), tmpMo.getName()));
            } else {
                logger.warn("Could not find the MO to att the attributes to! ({}", targetMoName);
            }
        }
        return netconfMoList;
    }

    /**
     * Appends the attribute elements, then the MO's child MOs. Under YANG the attributes go into
     * one ATTRIBUTES container, added even when empty, and child MO elements follow it directly
     * under currentElement.
     */
    private Element addAttributesToElement(ManagedObject managedObject, Element currentElement, List<ManagedObjectAttribute> attributes, EncodeInfo encodeInfo) {
        logger.trace("Attaching attributes");
        if (modelType == ModelType.YANG) {
            Element container = new Element(ATTRIBUTES);
            container.setNamespace(currentElement.getNamespace());
            for (ManagedObjectAttribute attribute : attributes) {
                List<Element> attributeElementList = createManagedObjectAttributeElement(managedObject, currentElement, attribute, encodeInfo);
                container.addContent(attributeElementList);
                for (Element attributeElement : attributeElementList) {
                    logger.trace("Attached {} to {}.", attributeElement.getName(), container.getName());
                }
            }
            currentElement.addContent(container);
            addChildMosToElement(managedObject, currentElement);
        } else {
            for (ManagedObjectAttribute attribute : attributes) {
                List<Element> attributeElementList = createManagedObjectAttributeElement(managedObject, currentElement, attribute, encodeInfo);
                currentElement.addContent(attributeElementList);
                for (Element attributeElement : attributeElementList) {
                    logger.trace("Attached {} to {}.", attributeElement.getName(), currentElement.getName());
                }
            }
            addChildMosToElement(managedObject, currentElement);
        }
        logger.trace("attributes attached.");
        return currentElement;
    }

    /**
     * Each child MO becomes an element built from the type and instance of its last RDN, with its
     * namespace looked up from the child's full LDN, which throws if the model has none. Its
     * attributes, minus those named exactly "id", are attached through addAttributesToElement,
     * which recurses into the child's own children.
     */
    private void addChildMosToElement(ManagedObject managedObject, Element currentElement) {
        if (!managedObject.getMoChildren().isEmpty()) {
            logger.trace("Attaching child MOs");
            for (ManagedObject child : managedObject.getMoChildren()) {
                String lastRdn = DistinguishedNameUtils.getLastRdn(child.getLocalDistinguishedName());
                String moInstance = DistinguishedNameUtils.getMoInstanceIdWoValidation(lastRdn);
                NetconfManagedObject mo = new NetconfManagedObject(DistinguishedNameUtils.getMoType(lastRdn), moInstance, "");
                String namespace = getNamespace(child.getLocalDistinguishedName());
                mo.setNamespace(namespace);
                Element childElement = createElementFromNetconfManagedObject(mo);
                List<ManagedObjectAttribute> attributesWithoutId = child.getAttributes().stream().filter(attribute -> !attribute.getName().equals("id"))
                        .collect(Collectors.toList());
                Element element = addAttributesToElement(child, childElement, attributesWithoutId, new EncodeMultiAttributeInfo(attributesWithoutId));
                currentElement.addContent(element);
            }
        }
    }

    /**
     * Returns the elements for one attribute. This is normally one element, but a sequence returns
     * one element per member, flattened and without a wrapper. A nil attribute, or an empty
     * non-toggle value while empty values are disallowed, becomes one element marked
     * operation="delete".
     */
    private List<Element> createManagedObjectAttributeElement(ManagedObject managedObject, Element currentElement, ManagedObjectAttribute attribute, EncodeInfo encodeInfo) {
        logger.trace(String.format("Converts attribute named '%s' element", attribute.getName()));
        List<Element> attributeList = new ArrayList<>();
        Element tempElement = new Element(attribute.getName());
        if (modelType == ModelType.YANG) {
            // Under YANG the namespace comes from the attribute, the model or the MO element. A
            // MoRef attribute also declares each of its prefixed namespaces, converted from
            // org.jdom Namespace to JDOM2 Namespace.
            setAttributesNamespace(currentElement, attribute, tempElement);
            if (attribute instanceof ManagedObjectValueMoRefAttribute) {
                List<org.jdom.Namespace> namespaces = ((ManagedObjectValueMoRefAttribute) attribute).getNamespaces();
                for (org.jdom.Namespace ns : namespaces) {
                    tempElement.addNamespaceDeclaration(Namespace.getNamespace(ns.getPrefix(), ns.getURI()));
                }
            }
        } else {
            tempElement.setNamespace(currentElement.getNamespace());
        }
        // Toggle attributes pass even with an empty value. getValue is called here only when the
        // attribute is not nil and empty values are disallowed.
        if (!attribute.isNil() && (allowEmptyAttrValues || !(attribute.getValue().isEmpty()) ||
                                   attribute instanceof ManagedObjectValueToggleAttribute)) {
            if (attribute instanceof ManagedObjectValueEnumAttribute) {
                tempElement.addContent(((ManagedObjectValueEnumAttribute) attribute).getNameValue());
                attributeList.add(tempElement);
            } else if (attribute instanceof ManagedObjectEmptyAttribute) {
                tempElement.addContent(""); // Adding empty string for no tag case
                attributeList.add(tempElement);
            } else if (attribute instanceof ManagedObjectValueAttribute) {
                tempElement.addContent(attribute.getValue());
                attributeList.add(tempElement);
            } else if (attribute instanceof ManagedObjectStructAttribute) {
                // The struct type starts from a NetconfManagedObjectStructAttribute's own type.
                // The model's value replaces it when the model's attribute type contains
                // "structRef=": for example, "structRef=PortInfo" splits into "" and "PortInfo",
                // giving PortInfo.
                String structType = "";
                if (attribute instanceof NetconfManagedObjectStructAttribute) {
                    structType = ((NetconfManagedObjectStructAttribute) attribute).getStructType();
                }
                // the mom model may not be set
                if (managedObjectModel != null) {
                    String attributeType;
                    attributeType = convertToNetconfModel(managedObjectModel).getAttributeType(currentElement.getNamespaceURI(), managedObject, attribute.getName());
                    String[] splitAttributeType = attributeType.split("structRef=");

                    if (splitAttributeType.length > 1) {
                        structType = splitAttributeType[1];
                    }
                }

                // Only ECIM output carries the struct XML attribute, and only when a type was
                // found.
                if (modelType != ModelType.YANG && !structType.isEmpty()) {
                    tempElement.setAttribute("struct", structType);
                }

                Map<String, ManagedObjectAttribute> attributeMap = ((ManagedObjectStructAttribute) attribute).getParameters();
                Set<Map.Entry<String, ManagedObjectAttribute>> entrySet = attributeMap.entrySet();
                // Members recurse with the MO element as currentElement, so their namespace
                // lookups use the MO rather than the struct element. Each member can itself be nil
                // and become a delete element.
                for (Map.Entry<String, ManagedObjectAttribute> entry : entrySet) {
                    ManagedObjectAttribute tmpAttribute = entry.getValue();
                    List<Element> tmpAttributeElement = createManagedObjectAttributeElement(managedObject, currentElement, tmpAttribute, encodeInfo);
                    tempElement.addContent(tmpAttributeElement);
                }

                attributeList.add(tempElement);
            } else if (attribute instanceof ManagedObjectSequenceAttribute) {
                // Sequence members are returned as siblings in order; no element named after the
                // sequence is produced.
                List<ManagedObjectAttribute> sequence = ((ManagedObjectSequenceAttribute) attribute).getSequence();
                for (ManagedObjectAttribute child : sequence) {
                    List<Element> childElementAttribute = createManagedObjectAttributeElement(managedObject, currentElement, child, encodeInfo);
                    attributeList.addAll(childElementAttribute);
                }
            }
        } else { // nil or empty attribute
            // The hint is logged only when empty values are disallowed; nil attributes take this
            // branch either way.
            if (!allowEmptyAttrValues) {
                logger.info(
                        "Parameter rm.netconf.allowEmptyAttrValues=false. Try to set it true if error message like the following example appears: <error-message xml:lang=\"en\">Multiplicity violation, attribute name: attrFileData,anInt32Attr MOC: SimpleStructMv</error-message>");
            }
            // The element keeps its namespace but gets no content.
            tempElement.setAttribute("operation", "delete");
            attributeList.add(tempElement);
        }
        return attributeList;
    }

    /**
     * Priority: the namespace carried by the attribute, then the model's attribute namespace for
     * the MO element's name and URI, then the MO element's namespace. NoSuchAttributeException
     * from the model is logged and swallowed, so members of structs or sequences that the lookup
     * does not know fall back to the MO namespace.
     */
    private void setAttributesNamespace(Element currentElement, ManagedObjectAttribute attribute, Element tempElement) {
        if (attribute.getNamespace() != null) {
            tempElement.setNamespace(Namespace.getNamespace(attribute.getNamespace()));
        } else {
            String attributeNamespace = "";
            if (managedObjectModel != null) {
                try {
                    attributeNamespace = convertToNetconfModel(managedObjectModel).getAttributeNamespace(currentElement.getName(), currentElement.getNamespace().getURI(),
                            attribute.getName());
                } catch (NoSuchAttributeException nsae) {
                    logger.debug("this attribute '{}' is not found, probably due to it's member attribute of complex type, e.g. struct/sequence", attribute.getName());
                }

            }
            tempElement.setNamespace(StringUtils.isEmpty(attributeNamespace) ? currentElement.getNamespace() : Namespace.getNamespace(attributeNamespace));
        }

    }
}
