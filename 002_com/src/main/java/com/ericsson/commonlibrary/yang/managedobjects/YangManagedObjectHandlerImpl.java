/*
 * Translates managed-object operations on comma-separated LDNs such as
 * "ManagedElement=1,Equipment=1" into NETCONF subtrees and sends them through the
 * NetconfYangHandler. Replies are parsed by ManagedObjectReplyImpl against the handler's model. An
 * LDN is split into RDNs, and each RDN becomes a containment named by its type. The id after "="
 * is added as a content match for edits, gets and actions, while gets of a ManagedElement RDN only
 * select its id. MO paths like "/ManagedElement/Equipment" become chains of containments that
 * select "id". Reads use get or getConfig, writes use set, configure or delete, and actions use
 * action. Two lazily filled fields are shared across calls: the device's real ManagedElement LDN,
 * used when edits name "ManagedElement=1", and the model handler.
 */
package com.ericsson.commonlibrary.yang.managedobjects;

import static com.ericsson.commonlibrary.managedobjects.utils.DistinguishedNameUtils.getLastRdn;
import static com.ericsson.commonlibrary.yang.SubtreeBuilders.createCreateSubtree;
import static com.ericsson.commonlibrary.yang.SubtreeBuilders.createDeleteSubtree;
import static com.ericsson.commonlibrary.yang.SubtreeBuilders.createGetSubtree;
import static com.ericsson.commonlibrary.yang.SubtreeBuilders.createSetSubtree;
import static java.util.Arrays.asList;
import static java.util.Arrays.stream;
import static java.util.regex.Pattern.compile;

import com.ericsson.commonlibrary.managedobjects.ActionResult;
import com.ericsson.commonlibrary.managedobjects.ActionResultComplex;
import com.ericsson.commonlibrary.managedobjects.ActionResultSimple;
import com.ericsson.commonlibrary.managedobjects.GetStrategy;
import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectModelHandler2;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectSequenceAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectStructAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueAttribute;
import com.ericsson.commonlibrary.utilities.Log;
import com.ericsson.commonlibrary.yang.ActionSubtree;
import com.ericsson.commonlibrary.yang.Containment;
import com.ericsson.commonlibrary.yang.CreateSubtree;
import com.ericsson.commonlibrary.yang.DeleteSubtree;
import com.ericsson.commonlibrary.yang.GetSubtree;
import com.ericsson.commonlibrary.yang.NetconfActionReply;
import com.ericsson.commonlibrary.yang.NetconfReply;
import com.ericsson.commonlibrary.yang.NetconfYangHandler;
import com.ericsson.commonlibrary.yang.SetSubtree;
import com.ericsson.commonlibrary.yang.Subtree;
import com.ericsson.commonlibrary.yang.SubtreeBuilder;
import com.ericsson.commonlibrary.yang.SubtreeBuilders;
import com.ericsson.commonlibrary.yang.YangManagedObjectHandler;
import com.ericsson.commonlibrary.yang.exceptions.NetconfYangException;
import com.ericsson.commonlibrary.yang.model.YangManagedObjectModelHandler;
import com.google.common.annotations.VisibleForTesting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default implementation of {@link YangManagedObjectHandler}.
 */
public class YangManagedObjectHandlerImpl implements YangManagedObjectHandler {
    private static final Logger LOGGER = LoggerFactory.getLogger(YangManagedObjectHandlerImpl.class);
    /**
     * Root MO type; when it is the first RDN of an LDN it is handled specially both in gets and in
     * edits.
     */
    private static final String MANAGED_ELEMENT = "ManagedElement";
    /**
     * Placeholder root RDN: edits replace it with the device's real ManagedElement LDN, and regex
     * filters widen it to any ManagedElement id.
     */
    private static final String MANAGED_ELEMENT_EQUAL_ONE = "ManagedElement=1";
    /**
     * Name of the containment under each MO that holds its attribute leaves; appending it to a get
     * returns attributes, and set and create requests put values inside it.
     */
    private static final String ATTRIBUTES = "attributes";
    private static final String ID = "id";
    /**
     * Containment in an action reply whose content nodes carry the action's output values.
     */
    private static final String ACTION_DATA = "action-data";
    private static final String MO_PATH_SEPARATOR = "/";
    private final NetconfYangHandler netconfYangHandler;

    /**
     * Device's actual ManagedElement LDN, looked up once by updateManagedElementLdn on the first
     * edit that names "ManagedElement=1", then reused for the life of this instance.
     */
    private String meLdn;

    /**
     * Created on first call to getManagedObjectModelHandler2 from the handler's model, then
     * reused.
     */
    private ManagedObjectModelHandler2 modelHandler2;

    /**
     * Constructor.
     *
     * @param netconfYangHandler
     *         The NetConf session handler.
     */
    public YangManagedObjectHandlerImpl(final NetconfYangHandler netconfYangHandler) {
        this.netconfYangHandler = netconfYangHandler;
    }

    @Override
    public ManagedObject getManagedObject(final ManagedObject managedObject) {
        // Stays null unless the reply holds a containment of the requested MO's type, so callers
        // get null for a missing MO rather than an exception.
        ManagedObject result = null;
        final String ldn = managedObject.getLocalDistinguishedName();
        final SubtreeBuilder<GetSubtree> getSubtreeBuilder = getSubtreeBuilder(ldn);
        // Appending ATTRIBUTES after the last RDN's containment asks for that MO's attribute
        // leaves in the same single get request.
        final GetSubtree getSubtree = getSubtreeBuilder.appendContainment(ATTRIBUTES).build();
        final NetconfReply netconfReply = netconfYangHandler.get(Arrays.asList(getSubtree));
        final String lastRdn = getLastRdn(managedObject.getLocalDistinguishedName());
        // The type of the last RDN, for example "FieldReplaceableUnit" from
        // "...,FieldReplaceableUnit=2", is the containment name to look for. Only the presence of
        // that type is tested here, not its id.
        final List<Containment> containments = netconfReply.getContainments(StringUtils.substringBefore(lastRdn, "="));
        if (!containments.isEmpty()) {
            final ManagedObjectReplyImpl managedObject3GppResponse = new ManagedObjectReplyImpl(netconfReply, netconfYangHandler.getModel());
            final List<ManagedObjectAttribute> attributes = managedObject3GppResponse.getAttributes(managedObject.getLocalDistinguishedName());
            result = new ManagedObject(managedObject.getLocalDistinguishedName());
            result.setAttributes(attributes);
        }
        return result;
    }

    @Override
    public List<ManagedObject> getManagedObjectTree() {
        // A bare ManagedElement containment with no selections asks for the whole tree under it in
        // one get request.
        final SubtreeBuilder<GetSubtree> subtreeBuilder = createGetSubtree();
        subtreeBuilder.appendContainment(YangManagedObjectHandlerImpl.MANAGED_ELEMENT);
        final NetconfReply netconfReply = netconfYangHandler.get(Collections.singletonList(subtreeBuilder.build()));
        return new ManagedObjectReplyImpl(netconfReply, netconfYangHandler.getModel()).getManagedObjects();
    }

    @Override
    public List<ManagedObject> getManagedObjectTree(final String rootLdn) {
        // Unlike getManagedObject, no ATTRIBUTES containment is added, so the reply holds whatever
        // the device returns for the subtree ending at the last RDN.
        final NetconfReply netconfReply = netconfYangHandler.get(Collections.singletonList(getSubtreeBuilder(rootLdn).build()));
        return new ManagedObjectReplyImpl(netconfReply, netconfYangHandler.getModel()).getManagedObjects();
    }

    @Override
    public Map<String, ManagedObjectAttribute> getAttributes(final String managedObjectLdn, final List<String> attributeNames) {
        final SubtreeBuilder<GetSubtree> getSubtreeBuilder = getSubtreeBuilder(managedObjectLdn);
        getSubtreeBuilder.appendContainment(ATTRIBUTES);
        // Each name becomes a selection inside the attributes containment, so only those leaves
        // are requested.
        for (final String attributeName : attributeNames) {
            getSubtreeBuilder.appendSelection(attributeName);
        }
        final NetconfReply netconfReply = netconfYangHandler.get(Collections.singletonList(getSubtreeBuilder.build()));
        final ManagedObjectReplyImpl managedObject = new ManagedObjectReplyImpl(netconfReply, netconfYangHandler.getModel());
        // Keys are attribute names. Collectors.toMap throws IllegalStateException if the parsed
        // reply holds two attributes with the same name.
        return managedObject.getAttributes(managedObjectLdn).stream()
                .collect(Collectors.toMap(ManagedObjectAttribute::getName, attribute -> attribute));
    }

    @Override
    public ManagedObject getManagedObject(final String managedObjectLdn) {
        return getManagedObject(new ManagedObject(managedObjectLdn));
    }

    @Override
    public void createManagedObject(final ManagedObject managedObject) {
        // Wraps the single MO so that single and batch creation share one code path.
        createManagedObject2(List.of(managedObject));
    }

    @Override
    public void createManagedObject2(final List<ManagedObject> managedObjects) {
        // Each MO, with its attributes and any nested children, becomes one create subtree, and
        // all of them go out in a single configure call.
        netconfYangHandler.configure(managedObjects.stream()
                .map(this::createSubtreeBuilder)
                .toList());
    }

    @Override
    public void deleteManagedObject(final String managedObjectLdn) {
        // The delete subtree goes through editSubtreeBuilder, so a leading "ManagedElement=1" is
        // replaced by the device's real ManagedElement LDN.
        netconfYangHandler.delete(deleteSubtreeBuilder(managedObjectLdn).build());
    }

    @Override
    public void deleteManagedObjectRecursively(final String ldn) {
        // Keeps only the type of each RDN and joins the types with "/" behind a leading "/". For
        // example "ManagedElement=1,Equipment=1,FieldReplaceableUnit=2" becomes
        // "/ManagedElement/Equipment/FieldReplaceableUnit".
        final String moPath = stream(ldn.split(",")).map(one -> one.split("=")[0].trim())
                .collect(Collectors.joining("/", "/", ""));
        // Keeps the LDN itself and its descendants. Testing against ldn plus "," stops
        // "Equipment=1" from also matching a sibling such as "Equipment=10".
        final List<String> mos = findManagedObjectLdnsUnderPath(moPath).stream()
                .filter(one -> one.equals(ldn) || one.startsWith(ldn + ",")).toList();
        // Walks the list backwards so that, when a parent is listed before its children, the
        // children are deleted first. Each delete is its own request, so a failure part way leaves
        // the earlier deletions in place.
        for (int i = mos.size() - 1; i >= 0; i--) {
            deleteManagedObject(mos.get(i));
        }
    }

    @Override
    public ManagedObjectAttribute getAttribute(final String managedObjectLdn, final String attributeName) {
        final SubtreeBuilder<GetSubtree> getSubtreeBuilder = getSubtreeBuilder(managedObjectLdn);
        getSubtreeBuilder.appendContainment(ATTRIBUTES).appendSelection(attributeName);
        final NetconfReply netconfReply = netconfYangHandler.get(Arrays.asList(getSubtreeBuilder.build()));
        final ManagedObjectReplyImpl managedObject = new ManagedObjectReplyImpl(netconfReply, netconfYangHandler.getModel());
        final List<ManagedObjectAttribute> attributes = managedObject.getAttributes(managedObjectLdn);
        return attributes.stream()
                .filter(attribute -> attribute.getName().equals(attributeName))
                .findFirst().orElse(null);
    }

    @Override
    public void setAttribute(final String managedObjectLdn, final ManagedObjectAttribute attribute) {
        // The attribute is appended straight after the attributes containment on the MO's own
        // builder, so there is no separate attributes subtree as in setAttributes.
        final SubtreeBuilder<SetSubtree> setSubtreeBuilder = setSubtreeBuilder(managedObjectLdn);
        setSubtreeBuilder.appendContainment(ATTRIBUTES);
        appendContentByAttributeType(attribute, setSubtreeBuilder);
        netconfYangHandler.set(Collections.singletonList(setSubtreeBuilder.build()));
    }

    @Override
    public void setAttributes(final String managedObjectLdn, final List<ManagedObjectAttribute> attributes) {
        final SubtreeBuilder<SetSubtree> setSubtreeBuilder = setSubtreeBuilder(managedObjectLdn);
        // Attributes are collected in their own subtree rooted at ATTRIBUTES, which is nested
        // under the MO's path once it is complete.
        final SubtreeBuilder<SetSubtree> attributesSubtreeBuilder = createSetSubtree().appendContainment(ATTRIBUTES);
        for (final ManagedObjectAttribute attribute : attributes) {
            appendContentByAttributeType(attribute, attributesSubtreeBuilder);
        }
        setSubtreeBuilder.appendContainment(attributesSubtreeBuilder.build());
        netconfYangHandler.set(Collections.singletonList(setSubtreeBuilder.build()));
    }

    @Override
    public void setAttributes(final List<ManagedObject> moList) throws NetconfYangException {
        // A null or empty list sends no request at all.
        if (CollectionUtils.isEmpty(moList)) {
            LOGGER.info("Did not set any attributes. MO list is empty.");
            return;
        }

        final List<Subtree> subtrees = new ArrayList<>(moList.size());

        for (final ManagedObject mo : moList) {
            final String managedObjectLdn = mo.getLocalDistinguishedName();
            final List<ManagedObjectAttribute> attributes = mo.getAttributes();

            // Each MO gets its own set subtree, with its LDN path and a nested attributes subtree,
            // following the same layout as the single-MO setAttributes.
            final SubtreeBuilder<SetSubtree> setSubtreeBuilder = setSubtreeBuilder(managedObjectLdn);
            final SubtreeBuilder<SetSubtree> attributesSubtreeBuilder = createSetSubtree().appendContainment(ATTRIBUTES);
            for (final ManagedObjectAttribute attribute : attributes) {
                appendContentByAttributeType(attribute, attributesSubtreeBuilder);
            }
            setSubtreeBuilder.appendContainment(attributesSubtreeBuilder.build());
            subtrees.add(setSubtreeBuilder.build());
        }

        // All MOs are sent together in one configure call instead of one set per MO.
        netconfYangHandler.configure(subtrees);
    }

    /**
     * Recursively turns an attribute into set content. A sequence has no wrapper, so its members
     * are appended to the same builder at the same level. A struct becomes a containment named
     * after the struct that holds its members. Any other attribute becomes "name=value" content,
     * and a null value becomes the text "null" through string concatenation.
     */
    private static void appendContentByAttributeType(final ManagedObjectAttribute attribute, final SubtreeBuilder<SetSubtree> attributesSubtreeBuilder) {
        if (attribute instanceof final ManagedObjectSequenceAttribute sequence) {
            for (final ManagedObjectAttribute moAttribute : sequence.getSequence()) {
                appendContentByAttributeType(moAttribute, attributesSubtreeBuilder);
            }
        } else if (attribute instanceof final ManagedObjectStructAttribute struct) {
            final SubtreeBuilder<SetSubtree> attributeStructSubtreeBuilder = createSetSubtree().appendContainment(attribute.getName());
            for (final ManagedObjectAttribute moAttribute : struct.getMembers()) {
                appendContentByAttributeType(moAttribute, attributeStructSubtreeBuilder);
            }
            attributesSubtreeBuilder.appendContainment(attributeStructSubtreeBuilder.build());
        } else {
            attributesSubtreeBuilder.appendContent(attribute.getName() + "=" + attribute.getValue());
        }
    }

    @Override
    public List<String> findManagedObjectChildrenByMoType(final String parentLdn, final String type) {
        final SubtreeBuilder<GetSubtree> getSubtreeBuilder = getSubtreeBuilder(parentLdn);
        // Adds a containment of the child type under the parent that selects only "id", so the
        // reply lists child LDNs without their attributes.
        getSubtreeBuilder.appendContainment(type).appendSelection("id");
        final NetconfReply netconfReply = netconfYangHandler.get(Arrays.asList(getSubtreeBuilder.build()));
        final ManagedObjectReplyImpl managedObject = new ManagedObjectReplyImpl(netconfReply, netconfYangHandler.getModel());
        return managedObject.getLdns(type);
    }

    @Override
    public boolean isConnected() {
        return netconfYangHandler.isConnected();
    }

    @Override
    public void disconnect() {
        netconfYangHandler.disconnect();
    }

    @Override
    public boolean isManagedObjectExisted(final String managedObjectLdn) {
        // Sends a get without ATTRIBUTES and checks the reply for a containment of the last RDN's
        // type whose first "id" value equals the RDN's value.
        boolean isManagedObjectExisted = false;

        try {
            final SubtreeBuilder<GetSubtree> getSubtreeBuilder = getSubtreeBuilder(managedObjectLdn);
            final NetconfReply netconfReply = netconfYangHandler.get(Arrays.asList(getSubtreeBuilder.build()));
            final String lastRdn = getLastRdn(managedObjectLdn);
            final List<Containment> containments = netconfReply.getContainments(StringUtils.substringBefore(lastRdn, "="));
            // For "ManagedElement=1,Equipment=1" the code looks among "Equipment" containments for
            // an id of "1".
            if (containments.stream().anyMatch(containment -> containment.getContentMatchNodes().get("id").get(0).equals(StringUtils.substringAfter(lastRdn, "=")))) {
                isManagedObjectExisted = true;
            }
        } catch (final NetconfYangException ne) {
            Log.debug("Failed to get managed object with LDN '{}'", managedObjectLdn, ne);
            isManagedObjectExisted = false;
        }

        return isManagedObjectExisted;
    }

    @Override
    public List<ManagedObject> findManagedObjects(final String moPath, final String ldnRegex) {
        final SubtreeBuilder<GetSubtree> subtreeBuilder = createGetSubtree();
        final String[] moTypes = getMoTypes(moPath);
        // Each type along the path becomes a containment selecting "id", so the reply carries the
        // ids needed to rebuild every LDN.
        for (final String moType : moTypes) {
            subtreeBuilder.appendContainment(moType).appendSelection("id");
        }
        // ATTRIBUTES is appended after the deepest type, so attributes come back for the MOs at
        // the end of the path.
        subtreeBuilder.appendContainment(ATTRIBUTES);
        final NetconfReply netconfReply = netconfYangHandler.get(Arrays.asList(subtreeBuilder.build()));
        final ManagedObjectReplyImpl managedObject = new ManagedObjectReplyImpl(netconfReply, netconfYangHandler.getModel());
        final List<ManagedObject> molist = managedObject.getManagedObjects();

        // A null or empty regex means no filtering.
        if (StringUtils.isEmpty(ldnRegex)) {
            return molist;
        }
        // Replacing "ManagedElement=1" with "ManagedElement=.*" lets callers write the placeholder
        // root. For example "ManagedElement=1,Equipment=1" becomes
        // "ManagedElement=.*,Equipment=1". Because find() is not anchored, that also matches
        // "ManagedElement=nodeA,Equipment=12".
        final Pattern pattern = compile(ldnRegex.replace(MANAGED_ELEMENT_EQUAL_ONE, "ManagedElement=.*"));
        return molist.stream().filter(one -> pattern.matcher(one.getLocalDistinguishedName()).find()).toList();

    }

    @Override
    public List<ManagedObject> findManagedObjectsByMoType(final List<String> moTypes) {
        final List<ManagedObject> managedObjectList = new ArrayList<>();
        for (final String moType : moTypes) {
            // The model supplies each type's path, and each type costs one get request. The
            // results are concatenated in the order of the types given.
            managedObjectList.addAll(findManagedObjects(netconfYangHandler.getModel().getPath(moType), ""));
        }
        return managedObjectList;
    }

    @Override
    public List<String> findManagedObjectLdns(final String moPath, final String ldnRegex) {
        final SubtreeBuilder<GetSubtree> subtreeBuilder = createGetSubtree();
        final String[] moTypes = getMoTypes(moPath);
        for (final String moType : moTypes) {
            subtreeBuilder.appendContainment(moType).appendSelection("id");
        }
        final NetconfReply netconfReply = netconfYangHandler.get(Arrays.asList(subtreeBuilder.build()));
        final ManagedObjectReplyImpl managedObject = new ManagedObjectReplyImpl(netconfReply, netconfYangHandler.getModel());
        // Only LDNs of the deepest type in the path are returned, even though every level selects
        // its id.
        final List<String> ldns = managedObject.getLdns(moTypes[moTypes.length - 1]);

        if (StringUtils.isEmpty(ldnRegex)) {
            return ldns;
        }
        final Pattern pattern = compile(ldnRegex.replace(MANAGED_ELEMENT_EQUAL_ONE, "ManagedElement=.*"));
        return ldns.stream().filter(one -> pattern.matcher(one).find()).toList();
    }

    @Override
    public List<String> findManagedObjectLdnsByMoType(final String moType) {
        // An empty regex returns every LDN of the type.
        return findManagedObjectLdns(netconfYangHandler.getModel().getPath(moType), "");
    }

    @Override
    public List<String> findManagedObjectLdnsUnderPath(final String parentMoPath) {
        // Builds a regex that needs every type on the path followed by "=". For example
        // "/ManagedElement/Equipment" gives "ManagedElement=.*,Equipment=.*".
        final String regex = stream(getMoTypes(parentMoPath)).collect(Collectors.joining("=.*,", "", "=.*"));
        final Pattern pattern = compile(regex);
        // Filters all LDNs in the getChildren reply, which can include descendants of the deepest
        // type, down to those that contain the full type chain.
        return getChildren(parentMoPath).getLdns().stream().filter(one -> pattern.matcher(one).find()).toList();
    }

    @Override
    public List<ManagedObject> findManagedObjectsUnderPath(final String parentMoPath) {
        return getChildren(parentMoPath).getManagedObjects();
    }

    @Override
    public List<ManagedObject> findManagedObjectsWithAttribute(final List<String> attributeNames) {
        // Asks the model for every path that defines any of the named attributes.
        List<String> paths = netconfYangHandler.getModel().getPaths(attributeNames);
        // Keeps paths whose parent segment ends with "attributes", cuts them at the last
        // "/attributes" and removes duplicates. For example
        // "/ManagedElement/Equipment/attributes/userLabel" becomes "/ManagedElement/Equipment".
        paths = paths.stream().filter(one -> one.substring(0, one.lastIndexOf('/')).endsWith("attributes"))
                .map(one -> one.substring(0, one.lastIndexOf("/attributes"))).distinct().collect(Collectors.toList());
        final List<GetSubtree> getSubtrees = new ArrayList<>();
        for (final String path : paths) {
            final SubtreeBuilder<GetSubtree> subtreeBuilder = createGetSubtree();
            final String[] moTypes = getMoTypes(path);
            // Every type on an MO path selects "id" so the LDNs can be rebuilt, and ATTRIBUTES is
            // then appended for the deepest MO.
            for (int i = 0; i < moTypes.length; i++) {
                subtreeBuilder.appendContainment(moTypes[i]).appendSelection("id");
            }
            subtreeBuilder.appendContainment(ATTRIBUTES);
            getSubtrees.add(subtreeBuilder.build());
        }
        // One get request carries the subtrees for all the MO paths found.
        final NetconfReply netconfReply = netconfYangHandler.get(getSubtrees);
        return new ManagedObjectReplyImpl(netconfReply, netconfYangHandler.getModel()).getManagedObjects();
    }

    /**
     * Ancestors select only "id", while the deepest type is left as a bare containment with no
     * selection, which asks for its full content.
     */
    private ManagedObjectReply getChildren(final String parentMoPath) {
        final SubtreeBuilder<GetSubtree> subtreeBuilder = createGetSubtree();
        final String[] moTypes = getMoTypes(parentMoPath);
        for (int i = 0; i < moTypes.length - 1; i++) {
            subtreeBuilder.appendContainment(moTypes[i]).appendSelection("id");
        }
        subtreeBuilder.appendContainment(moTypes[moTypes.length - 1]);
        final NetconfReply netconfReply = netconfYangHandler.get(Arrays.asList(subtreeBuilder.build()));
        return new ManagedObjectReplyImpl(netconfReply, netconfYangHandler.getModel());
    }

    private static String[] getMoTypes(final String moPath) {
        // Strips one leading "/" and splits on "/", so "/A/B" and "A/B" both yield ["A","B"]. An
        // empty string throws StringIndexOutOfBoundsException from charAt before the length check.
        final String[] paths = moPath.charAt(0) == '/' ? moPath.replaceFirst("/", "").split("/") : moPath.split("/");
        // Reached for input such as "//", where split drops the trailing empty strings and leaves
        // an empty array.
        if (paths.length < 1) {
            throw new IllegalArgumentException("illegal moPath " + moPath);
        }
        return paths;
    }

    /**
     * The set, create and delete builders differ only in their factory, and all of them share the
     * RDN handling in editSubtreeBuilder.
     */
    private SubtreeBuilder<SetSubtree> setSubtreeBuilder(final String ldn) {
        final SubtreeBuilder<SetSubtree> subtreeBuilder = createSetSubtree();
        editSubtreeBuilder(ldn, subtreeBuilder);
        return subtreeBuilder;
    }

    private SubtreeBuilder<CreateSubtree> createSubtreeBuilder(final String ldn) {
        final SubtreeBuilder<CreateSubtree> subtreeBuilder = createCreateSubtree();
        editSubtreeBuilder(ldn, subtreeBuilder);
        return subtreeBuilder;
    }

    private SubtreeBuilder<DeleteSubtree> deleteSubtreeBuilder(final String ldn) {
        final SubtreeBuilder<DeleteSubtree> subtreeBuilder = createDeleteSubtree();
        editSubtreeBuilder(ldn, subtreeBuilder);
        return subtreeBuilder;
    }

    /**
     * Turns each RDN into a containment of its type with "id=<value>" content. A leading
     * ManagedElement RDN is passed through updateManagedElementLdn first. For example, with a
     * cached "ManagedElement=nodeA", the LDN "ManagedElement=1,Equipment=1" yields ManagedElement
     * id=nodeA followed by Equipment id=1.
     */
    private void editSubtreeBuilder(final String ldn, final SubtreeBuilder<? extends Subtree> subtreeBuilder) {
        final String[] rdns = ldn.split(",");
        int index = 0;
        if (rdns[index].startsWith(MANAGED_ELEMENT)) {
            subtreeBuilder.appendContainment(StringUtils.substringBefore(rdns[0], "=").trim())
                    .appendContent(ID + "=" + StringUtils.substringAfter(updateManagedElementLdn(rdns[0]), "=").trim());
            index++;
        }

        for (; index < rdns.length; index++) {
            subtreeBuilder.appendContainment(StringUtils.substringBefore(rdns[index], "=").trim())
                    .appendContent(ID + "=" + StringUtils.substringAfter(rdns[index], "=").trim());
        }
    }

    /**
     * Differs from editSubtreeBuilder for a leading ManagedElement RDN: it only selects the id and
     * does not match it, so any ManagedElement is accepted without a lookup. Every later RDN is
     * matched by its id.
     */
    private static SubtreeBuilder<GetSubtree> getSubtreeBuilder(final String ldn) {
        final SubtreeBuilder<GetSubtree> subtreeBuilder = createGetSubtree();
        final String[] rdns = ldn.split(",");
        int index = 0;
        if (rdns[index].startsWith(MANAGED_ELEMENT)) {
            subtreeBuilder.appendContainment(StringUtils.substringBefore(rdns[0], "=").trim()).appendSelection(ID);
            index++;
        }

        for (; index < rdns.length; index++) {
            subtreeBuilder.appendContainment(StringUtils.substringBefore(rdns[index], "=").trim())
                    .appendContent(ID + "=" + StringUtils.substringAfter(rdns[index], "=").trim());
        }
        return subtreeBuilder;
    }

    /**
     * Any input other than "ManagedElement=1" or one starting with "ManagedElement=1," is returned
     * as is. Otherwise the first ManagedElement LDN reported by the device is used.
     */
    private String updateManagedElementLdn(final String userMeLdn) {
        if (!(userMeLdn.equals(MANAGED_ELEMENT_EQUAL_ONE) || userMeLdn.startsWith("ManagedElement=1,"))) {
            return userMeLdn;
        }

        // The lookup runs only while the cache is empty. If the device returns no ManagedElement,
        // the input is returned and nothing is cached, so the next call tries again.
        if (StringUtils.isEmpty(meLdn)) {
            final List<String> list = findManagedObjectLdns(MO_PATH_SEPARATOR + MANAGED_ELEMENT, "");
            if (list.isEmpty()) {
                return userMeLdn;
            }
            meLdn = list.get(0);
        }

        return meLdn;
    }

    @Override
    public ManagedObject getRootManagedObject() {
        ManagedObject result = null;
        // Selects the ManagedElement id and its attributes in a single request.
        final GetSubtree getSubTree = createGetSubtree()
                .addContainment(MANAGED_ELEMENT)
                .appendSelection(ID)
                .appendContainment(ATTRIBUTES).build();

        final NetconfReply netconfReply = netconfYangHandler.get(Arrays.asList(getSubTree));
        final ManagedObjectReplyImpl managedObject3GppResponse = new ManagedObjectReplyImpl(netconfReply, netconfYangHandler.getModel());
        final List<String> ldns = managedObject3GppResponse.getLdns(MANAGED_ELEMENT);
        // Uses the first ManagedElement in the reply. List.get throws IndexOutOfBoundsException
        // when the reply has none.
        final String rootLdn = ldns.get(0);
        final List<ManagedObjectAttribute> attributes = managedObject3GppResponse.getAttributes(rootLdn);
        result = new ManagedObject(rootLdn);
        result.setAttributes(attributes);
        return result;
    }

    @Override
    public List<String> findManagedObjectLdnsUnderPath(final String... types) {
        // Joins the types with "/" but no leading slash, for example
        // ("ManagedElement","Equipment") gives "ManagedElement/Equipment". getMoTypes accepts that
        // form.
        final String path = createPathWithTypes(types);
        return findManagedObjectLdnsUnderPath(path);
    }

    @Override
    public List<ManagedObject> findManagedObjectsUnderPath(final String... types) {
        final String path = createPathWithTypes(types);
        return findManagedObjectsUnderPath(path);
    }

    @Override
    public ActionResult performAction(final String ldn, final String action) {
        // The cast picks the struct-attribute overload, and null means the action takes no
        // parameters.
        return performAction(ldn, action, (ManagedObjectStructAttribute) null);
    }

    @Override
    public ActionResult performAction(final String ldn, final String action, final ManagedObjectStructAttribute attribute) {
        // Reads the first action-data containment of the output. A single content node gives a
        // simple result holding its first value. Several nodes give a complex result, a struct
        // named "output" with the first value of each key. With no output present the method
        // returns null.
        final NetconfActionReply reply = netconfYangHandler.action(actionSubTreeBuilder(ldn, action, attribute));
        // AtomicReference lets the lambda store a result, because a local variable captured by a
        // lambda can't be reassigned.
        final AtomicReference<ActionResult> result = new AtomicReference<>();
        reply.getActionOutput().ifPresent(out -> {
            final Map<String, List<String>> output = out.getContainments(ACTION_DATA).get(0).getContentMatchNodes();
            if (output.size() == 1) {
                result.set(new ActionResultSimple(output.entrySet().stream().findFirst().get().getValue().get(0)));
            } else {
                final ManagedObjectStructAttribute struct = new ManagedObjectStructAttribute("output");
                output.entrySet().stream().forEach(one -> struct.addMember(new ManagedObjectValueAttribute(one.getKey(), one.getValue().get(0))));
                result.set(new ActionResultComplex(struct));
            }
        });
        return result.get();
    }

    @Override
    public NetconfYangHandler getNetconfYangHandler() {
        return netconfYangHandler;
    }

    private static String createPathWithTypes(final String... types) {
        // An empty varargs array is rejected rather than producing an empty path.
        if (types.length == 0) {
            throw new IllegalArgumentException("varargs of mo types must contain at least one element!");
        }
        final ArrayList<String> typesList = new ArrayList<>(asList(types));
        return typesList.stream().collect(Collectors.joining("/"));
    }

    @VisibleForTesting
    static ActionSubtree actionSubTreeBuilder(final String ldn, final String action, final ManagedObjectStructAttribute attribute) {
        SubtreeBuilder<ActionSubtree> builder = SubtreeBuilders.createActionSubtree();
        final String[] dns = ldn.split(",");
        for (final String dn : dns) {
            final String[] dnTokens = dn.trim().split("=");
            builder = builder.appendContainment(dnTokens[0]).appendContent("id=" + dnTokens[1]);
        }
        builder.appendContainment(ATTRIBUTES);
        builder = builder.appendContainment(action, true);
        if (attribute != null) {
            // Only direct struct members are sent, and each value is turned into text through
            // string concatenation.
            for (final ManagedObjectAttribute attr : attribute.getMembers()) {
                builder.appendContent(attr.getName() + "=" + attr.getValue());
            }
        }

        return builder.build();
    }

    @Override
    public List<String> findManagedObjectLdnsByRegex(final String ldnRegex) {
        // The model maps the regex to candidate MO paths, only the keys are used, and the same
        // regex then filters the LDNs found on those paths.
        final Map<String, String> moPaths = getNetconfYangHandler().getModel().findMoPathsByLdnRegex(ldnRegex);
        return findManagedObjectLdns(moPaths.keySet().stream().toList(), ldnRegex);
    }

    @Override
    public ManagedObjectModelHandler2 getManagedObjectModelHandler2() {
        // The handler is built on first use from the NETCONF handler's model and kept in the field
        // for later calls.
        if (modelHandler2 == null) {
            modelHandler2 = new YangManagedObjectModelHandler(netconfYangHandler.getModel());
        }
        return modelHandler2;
    }

    /**
     * Sends one get request holding a subtree for every path, then collects LDNs of each path's
     * deepest type from the shared reply, filtered by the regex with the same ManagedElement
     * widening as above.
     */
    private List<String> findManagedObjectLdns(final List<String> moPaths, final String ldnRegex) {
        final List<GetSubtree> subtrees = new ArrayList<>();
        for (final String moPath : moPaths) {
            final SubtreeBuilder<GetSubtree> subtree = createGetSubtree();
            for (final String moType : getMoTypes(moPath)) {
                subtree.appendContainment(moType).appendSelection(ID);
            }
            subtrees.add(subtree.build());
        }
        final NetconfReply netconfReply = getNetconfYangHandler().get(subtrees);
        final ManagedObjectReplyImpl managedObject = new ManagedObjectReplyImpl(netconfReply, getNetconfYangHandler().getModel());
        final List<String> ldnList = new ArrayList<>();
        for (final String moPath : moPaths) {
            final String[] moTypes = getMoTypes(moPath);
            final List<String> ldns = managedObject.getLdns(moTypes[moTypes.length - 1]);
            if (StringUtils.isEmpty(ldnRegex)) {
                ldnList.addAll(ldns);
                continue;
            }
            final Pattern pattern = compile(ldnRegex.replace(MANAGED_ELEMENT_EQUAL_ONE, "ManagedElement=.*"));
            ldnList.addAll(ldns.stream().filter(one -> pattern.matcher(one).find()).toList());
        }
        return ldnList;
    }

    @Override
    public ManagedObject getManagedObject(final String ldn, final GetStrategy getStrategy) {
        // GET_CONFIG reads through getConfig. Every other strategy uses the plain get path.
        if (getStrategy == GetStrategy.GET_CONFIG) {
            return getConfigManagedObject(ldn);
        } else {
            return getManagedObject(ldn);
        }
    }

    @Override
    public List<ManagedObject> getManagedObject(final List<String> ldns, final GetStrategy getStrategy) {
        // MOs that are not found come back as null and are dropped, so the result can be shorter
        // than ldns and indexes need not line up.
        return ldns.stream()
                .map(ldn -> getManagedObject(ldn, getStrategy))
                .filter(Objects::nonNull)
                .toList();
    }

    /**
     * Value attributes become "name=value" content, and a struct becomes a single containment
     * whose members are turned into text. Attributes of any other type, such as sequences, add
     * nothing. Children are nested under the new MO so that the whole tree goes out in one create
     * subtree.
     */
    private Subtree createSubtreeBuilder(final ManagedObject managedObject) {
        final SubtreeBuilder<CreateSubtree> attributesSubtreeBuilder = createCreateSubtree().appendContainment(ATTRIBUTES);
        for (final ManagedObjectAttribute attribute : managedObject.getAttributes()) {
            if (attribute instanceof final ManagedObjectValueAttribute ignored) {
                attributesSubtreeBuilder.appendContent(attribute.getName() + "=" + attribute.getValue());
            } else if (attribute instanceof final ManagedObjectStructAttribute struct) {
                final SubtreeBuilder<CreateSubtree> structSubtreeBuilder = createCreateSubtree().appendContainment(struct.getName());
                for (final ManagedObjectAttribute memberAttribute : struct.getMembers()) {
                    structSubtreeBuilder.appendContent(memberAttribute.getName() + "=" + memberAttribute.getValue());
                }
                attributesSubtreeBuilder.appendContainment(structSubtreeBuilder.build());
            }
        }

        // Calls the String overload, so the MO's path gets the ManagedElement substitution from
        // editSubtreeBuilder.
        final SubtreeBuilder<CreateSubtree> createSubtreeBuilder = createSubtreeBuilder(managedObject.getLocalDistinguishedName());
        createSubtreeBuilder.appendContainment(attributesSubtreeBuilder.build());

        if (!managedObject.getMoChildren().isEmpty()) {
            for (final ManagedObject childMo : managedObject.getMoChildren()) {
                createChildManagedObject(childMo, createSubtreeBuilder);
            }
        }

        return createSubtreeBuilder.build();
    }

    /**
     * A child sits inside its parent's subtree, so only its last RDN becomes a containment. Every
     * attribute is written as flat "name=value" whatever its type. Grandchildren are then nested
     * under the child's builder recursively.
     */
    private void createChildManagedObject(final ManagedObject childMo, final SubtreeBuilder<CreateSubtree> parentCreateSubtreeBuilder) {
        final SubtreeBuilder<CreateSubtree> createSubtreeBuilder = createSubtreeBuilder(getLastRdn(childMo.getLocalDistinguishedName()));
        final SubtreeBuilder<CreateSubtree> attributesSubtreeBuilder = createCreateSubtree().appendContainment(ATTRIBUTES);
        for (final ManagedObjectAttribute attribute : childMo.getAttributes()) {
            attributesSubtreeBuilder.appendContent(attribute.getName() + "=" + attribute.getValue());
        }
        createSubtreeBuilder.appendContainment(attributesSubtreeBuilder.build());
        parentCreateSubtreeBuilder.appendContainment(createSubtreeBuilder.build());
        if (!childMo.getMoChildren().isEmpty()) {
            for (final ManagedObject mo : childMo.getMoChildren()) {
                createChildManagedObject(mo, createSubtreeBuilder);
            }
        }
    }

    /**
     * Same flow as getManagedObject but through getConfig. It returns null when the reply holds no
     * containment of the last RDN's type.
     */
    private ManagedObject getConfigManagedObject(final String ldn) {
        final GetSubtree getSubtree =  getSubtreeBuilder(ldn)
                .appendContainment(ATTRIBUTES).build();
        final NetconfReply netconfReply = netconfYangHandler.getConfig(getSubtree);
        final String lastRdn = getLastRdn(ldn);
        final List<Containment> containments = netconfReply.getContainments(StringUtils.substringBefore(lastRdn, "="));
        if (!containments.isEmpty()) {
            final ManagedObjectReplyImpl response = new ManagedObjectReplyImpl(netconfReply, netconfYangHandler.getModel());
            final ManagedObject result = new ManagedObject(ldn);
            result.setAttributes(response.getAttributes(ldn));
            return result;
        }
        return null;
    }
}
