/*
 * Turns a tree of Containment nodes into a pretty-printed XML string for YANG-modelled subtree
 * requests. It uses the YangModel to look up namespaces, keys, leaves and children by a
 * slash-joined path built from each node's ancestors. encode picks an Operation from the subtree's
 * concrete type, or takes a separate RPC path. The non-RPC path recurses depth-first: for each
 * node it creates the element, adds operation and insert attributes, then its content-match leaves
 * and selection nodes, and attaches it to its parent. Insert attributes are written only for
 * CREATE and SET, and an implicit operation="delete" is added only where a DELETE node has no
 * child containments.
 */
package com.ericsson.commonlibrary.yang;

import com.ericsson.commonlibrary.yang.model.YangModel;
import com.ericsson.commonlibrary.yang.types.Insert;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.jdom2.Element;
import org.jdom2.Namespace;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class SubtreeEncoder {

    private static final Logger LOGGER = LoggerFactory.getLogger(SubtreeEncoder.class);

    /**
     * Attribute name shared by every element that carries an edit operation, whether an implicit
     * delete or one copied from an OperationAttribute.
     */
    private static final String OPERATION = "operation";

    /**
     * Schema lookups; every lookup except the RPC ones is keyed by the path from getModelPath.
     */
    private final YangModel model;

    /**
     * Selects which attribute rules apply: insert only for CREATE and SET, implicit delete only
     * for DELETE, and action-style content only for ACTION on an action node.
     */
    private enum Operation {
        CREATE,
        SET,
        GET,
        DELETE,
        ACTION
    }

    SubtreeEncoder(final YangModel model) {
        this.model = model;
    }

    /**
     * Dispatches on the runtime class of the subtree; a subtree of none of the listed classes
     * yields the empty string rather than an error. RpcSubTreeImpl takes a separate builder that
     * resolves namespaces through RPC paths instead of the model path.
     */
    String encode(final Subtree subtree) {
        String xml = "";
        if (subtree instanceof CreateSubtreeImpl) {
            xml = createXmlTree(subtree.getContainment(), Operation.CREATE);
        } else if (subtree instanceof GetSubtreeImpl) {
            xml = createXmlTree(subtree.getContainment(), Operation.GET);
        } else if (subtree instanceof DeleteSubtreeImpl) {
            xml = createXmlTree(subtree.getContainment(), Operation.DELETE);
        } else if (subtree instanceof SetSubtreeImpl) {
            xml = createXmlTree(subtree.getContainment(), Operation.SET);
        } else if (subtree instanceof ActionSubtreeImpl) {
            xml = createXmlTree(subtree.getContainment(), Operation.ACTION);
        } else if (subtree instanceof RpcSubTreeImpl) {
            xml = createRpcXmlTree(subtree.getContainment());
        }
        return xml;
    }

    private String createXmlTree(final Containment containment, final Operation operation) {
        return printElementTreeToXml(buildTree(containment, null, operation));
    }

    /**
     * Depth-first: the node is built and attached to its parent before its children, so children
     * follow in getChildren order. Each call returns its own element, so the top call, whose
     * parent is null, returns the root.
     */
    private Element buildTree(final Containment containment, final Element parentElement, final Operation operation) {
        final Element element = buildOneNode(containment, parentElement, operation);
        for (Containment child : containment.getChildren()) {
            buildTree(child, element, operation);
        }
        return element;
    }

    /**
     * Action nodes take their namespace from the action lookup and all others from the regular
     * namespace lookup; attributes and content are added before the element is linked to its
     * parent.
     */
    private Element buildOneNode(final Containment containment, final Element parentElement, final Operation operation) {
        Element element;
        if (containment.isAction()) {
            element = new Element(containment.getName(), getActionNamespace(containment));
        } else {
            element = new Element(containment.getName(), getNamespace(containment));
        }

        appendContainer(containment, element, operation);
        appendContainerToParent(parentElement, element);
        return element;
    }

    private void appendContainer(final Containment containment, final Element element, final Operation operation) {
        final Map<String, OperationAttribute> operationAttribute = containment.getOperationAttribute();

        // The implicit delete needs an empty operation map, so it never coincides with the
        // explicit operation set just below.
        if (isDeleteSubtreeWoOperationAttr(operationAttribute, containment, operation)) {
            element.setAttribute(OPERATION, "delete");
        }

        // An operation keyed by the node's own name applies to this element; entries keyed by leaf
        // or selection names are applied when those children are written.
        if (operationAttribute.containsKey(containment.getName())) {
            element.setAttribute(OPERATION, operationAttribute.get(containment.getName()).getOperationType().getType());
        }

        if (isValidInsert(containment.getInsertAttribute(), operation)) {
            addInsertAttribute(element, containment.getInsertAttribute());
        }

        // Inside an action node, content-match entries become plain leaf elements in the action's
        // namespace, with no insert, operation or identity handling and no selection nodes.
        if (operation.equals(Operation.ACTION) && containment.isAction()) {
            appendContentMatchNodesForAction(containment, element);
        } else {
            appendContentMatchNodes(containment, element, operation);
            appendSelectionNodes(containment, element, operation);
        }
    }

    /**
     * Emits one child per value, so a key with values [a, b] yields two sibling elements with the
     * same name.
     */
    private void appendContentMatchNodesForAction(final Containment containment, final Element element) {
        for (Map.Entry<String, List<String>> entry : containment.getContentMatchNodes().entrySet()) {
            for (String value : entry.getValue()) {
                final Element child = new Element(entry.getKey(), element.getNamespace());
                child.setText(value);
                element.addContent(child);
            }
        }
    }

    /**
     * A null parent marks the root, which is returned to the caller instead of attached.
     */
    private static void appendContainerToParent(final Element parentElement, final Element element) {
        if (parentElement != null) {
            parentElement.addContent(element);
        }
    }

    /**
     * Writes leaf elements with keys first, each in the namespace from the model's leaf map for
     * this node's path. For each value it may add an operation attribute, an insert attribute for
     * that occurrence, and a namespace declaration for an identity value.
     */
    private void appendContentMatchNodes(final Containment containment, final Element element,
            final Operation operation) {
        final Map<String, String> leaves = getLeaves(containment);
        LinkedHashMap<String, List<String>> keyFirstMap = keyAsFirst(containment);

        for (Map.Entry<String, List<String>> entry : keyFirstMap.entrySet()) {
            // there could be multiple occurances of an element in a list
            // use a counter to determine the insert position
            int position = 0;
            for (String value : entry.getValue()) {
                String attributeName = entry.getKey();
                final Element child = new Element(attributeName, leaves.get(attributeName));
                child.setText(value);

                final Map<String, OperationAttribute> operationAttribute = containment.getOperationAttribute();
                if (isOperationAttributeOnContent(containment, attributeName)) {
                    child.setAttribute(OPERATION, operationAttribute.
                            get(attributeName).
                            getOperationType().getType());
                }

                // Insert attributes are looked up by name and occurrence index, e.g. the second
                // value of a leaf list uses position 1.
                final InsertAttribute insert = containment.getInsertAttribute(attributeName, position);
                if (isValidInsert(insert, operation)) {
                    addInsertAttribute(child, containment.getInsertAttribute(attributeName, position));
                }

                // Declares the identity's prefix on the leaf so a prefixed value can resolve; when
                // the model knows no namespace for the prefix, the leaf is written without the
                // declaration and an error is logged.
                if (isIdentityAttributeOnContent(containment, attributeName)) {
                    IdentityAttribute identityAttribute = containment.getIdentityAttribute().get(attributeName);
                    String namespace = model.getNamespaceFromPrefix(identityAttribute.getModelPrefix());

                    if (namespace.isEmpty()) {
                        LOGGER.error("namespace cannot be found for '{}' attribute prefix. ", identityAttribute.getModelPrefix());
                    } else {
                        Namespace customNamespace = Namespace
                                .getNamespace(identityAttribute.getModelPrefix(), namespace);
                        child.addNamespaceDeclaration(customNamespace);
                    }

                }

                element.addContent(child);
                position++;
            }
        }
    }

    private static boolean isIdentityAttributeOnContent(Containment containment, String name) {
        return containment.getIdentityAttribute().containsKey(name);
    }

    /**
     * Selection nodes are empty elements naming the children to return or act on; each gets its
     * namespace from the model's child map for this node.
     */
    private void appendSelectionNodes(final Containment containment, final Element element,
            final Operation operation) {
        final Map<String, String> map = getChildren(containment);
        for (String selection : containment.getSelectionNodes()) {
            Element elem = new Element(selection, map.get(selection));
            final Map<String, OperationAttribute> operationAttributes = containment.getOperationAttribute();
            // An explicit operation for the selection wins; otherwise, on a DELETE, the selection
            // is marked delete only when this node has no child containments.
            if (operationAttributes.containsKey(selection)) {
                elem.setAttribute(OPERATION, operationAttributes.get(selection).getOperationType().getType());
            } else if (operation.equals(Operation.DELETE) && !hasChildren(containment)) {
                // should be true only for the last coontainer in the path
                elem.setAttribute(OPERATION, "delete");
            }

            element.addContent(elem);
        }
    }

    /**
     * Writes insert with the type name from Insert, and adds value only when the Optional holds
     * one.
     */
    private static void addInsertAttribute(final Element element, final InsertAttribute insertAttribute) {
        Insert insert = insertAttribute.getInsert();
        element.setAttribute("insert", insert.getTypeName());

        final Optional<String> value = insertAttribute.getValue();
        if (value.isPresent()) {
            element.setAttribute("value", value.get());
        }
    }

    /**
     * Builds an ordered copy of the content-match map with key leaves first, each group keeping
     * the source map's iteration order; e.g. {name=[x], id=[1]} with key id becomes {id=[1],
     * name=[x]}. The second pass skips names already placed, so no entry appears twice.
     */
    private LinkedHashMap<String, List<String>> keyAsFirst(final Containment containment) {
        final LinkedHashMap<String, List<String>> orderedMap = new LinkedHashMap<>();
        final Map<String, List<String>> contentMatchNodes = containment.getContentMatchNodes();
        Iterator<Map.Entry<String, List<String>>> it = contentMatchNodes.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, List<String>> entry = it.next();
            // add key always into first place
            if (isKey(containment, entry.getKey())) {
                orderedMap.put(entry.getKey(), entry.getValue());
            }
        }
        contentMatchNodes.forEach(
                (key, value) -> {
                    if (!orderedMap.containsKey(key)) {
                        orderedMap.put(key, value);
                    }
                });
        return orderedMap;
    }

    /**
     * A null or empty map means no content leaf carries an operation.
     */
    private static boolean isOperationAttributeOnContent(Containment containment, String name) {
        final Map<String, OperationAttribute> operationAttribute = containment.getOperationAttribute();
        if (operationAttribute == null || operationAttribute.isEmpty()) {
            return false;
        }
        return operationAttribute.containsKey(name);
    }

    /**
     * True for a DELETE node with no explicit operations, no child containments, no selection
     * nodes, and content-match leaves that are either absent or as many as the list keys. With
     * model keys [id], {id} qualifies (1 == 1) but {id, name} does not (2 != 1).
     */
    private boolean isDeleteSubtreeWoOperationAttr(final Map<String, OperationAttribute> operationAttribute,
            final Containment containment, final Operation operation) {
        return operationAttribute.isEmpty()
                && operation.equals(Operation.DELETE)
                && !hasChildren(containment)
                // selection node and action should be on the last element with operation attribute
                && !hasSelections(containment)
                && withOnlyKeysOrWithoutKey(containment);
    }

    /**
     * Insert positioning applies only to CREATE and SET; a null insert means none was requested.
     */
    private boolean isValidInsert(final InsertAttribute insert, final Operation operation) {
         return insert != null && isCreateOrSet(operation);
    }

    private static boolean isCreateOrSet(final Operation operation) {
        return operation.equals(Operation.CREATE) || operation.equals(Operation.SET);
    }

    private static boolean hasChildren(final Containment containment) {
        return !containment.getChildren().isEmpty();
    }

    private static boolean hasSelections(final Containment containment) {
        return !containment.getSelectionNodes().isEmpty();
    }

    /**
     * Compares counts only, not names.
     */
    private boolean withOnlyKeysOrWithoutKey(final Containment containment) {
        final int keys = model.getKeys(getModelPath(containment)).size();
        final int elements = containment.getContentMatchNodes().keySet().size();
        return  elements == keys || elements == 0;
    }

    private boolean isKey(final Containment containment, final String name) {
        final List<String> keyList = model.getKeys(getModelPath(containment));
        return keyList.contains(name);
    }

    private Map<String, String> getLeaves(final Containment containment) {
        return model.getLeaves(getModelPath(containment));
    }

    private Map<String, String> getChildren(final Containment containment) {
        return model.getChildren(getModelPath(containment));
    }

    private String getNamespace(final Containment containment) {
        return model.getNamespace(getModelPath(containment));
    }

    private String getActionNamespace(final Containment containment) {
        return model.getActionNamespace(getModelPath(containment));
    }

    /**
     * Joins the ancestor names and the node's own name with '/'; reversing getParents flips their
     * order, so parents [B, A] for node C give "A/B/C".
     */
    private static String getModelPath(final Containment containment) {
        final StringBuilder sb = new StringBuilder();
        final List<Containment> parents = containment.getParents();
        Collections.reverse(parents);
        parents.forEach(one -> sb.append(one.getName()).append('/'));
        sb.append(containment.getName());
        return sb.toString();
    }

    /**
     * Pretty-prints the element and logs the XML at debug level before returning it.
     */
    private static String printElementTreeToXml(Element element) {
        Format pretty = Format.getPrettyFormat();
        XMLOutputter outp = new XMLOutputter(pretty);
        String s = outp.outputString(element);
        LOGGER.debug(s);
        return s;
    }

    private String createRpcXmlTree(final Containment containment) {
        return printElementTreeToXml(buildRpcTree(containment));
    }

    /**
     * RPC trees resolve every namespace through getRpcNamespace, using a path that starts at the
     * RPC name; e.g. rpc "reset" with child "input" and leaf "mode" looks up "reset",
     * "reset/input" and "reset/input/mode".
     */
    private Element buildRpcTree(final Containment containment) {
        final String rpcName = containment.getName();
        final Element rpc = new Element(rpcName, model.getRpcNamespace(rpcName));
        appendRpcContainment(rpcName, rpc, containment);
        return rpc;
    }

    /**
     * A node's leaves are written before its child containments, then recursion extends the path
     * by each child's name. No operation or insert attributes are added for RPCs.
     */
    private void appendRpcContainment(String path, final Element parent, final Containment containment) {
        appendRpcContentMatchNodes(path, parent, containment);
        for (Containment input : containment.getChildren()) {
            String subPath = path + '/' + input.getName();
            final Element e = new Element(input.getName(), model.getRpcNamespace(subPath));
            parent.addContent(e);
            appendRpcContainment(subPath, e, input);
        }
    }

    /**
     * One element per value, namespaced by the leaf's full RPC path; keys are not moved first
     * here, unlike keyAsFirst.
     */
    private void appendRpcContentMatchNodes(final String path, final Element parent, final Containment containment) {
        final Map<String, List<String>> map = containment.getContentMatchNodes();
        map.entrySet().forEach(
                one -> {
                    for (String value : one.getValue()) {
                        final Element e = new Element(one.getKey(),
                                model.getRpcNamespace(path + "/" + one.getKey()));
                        e.setText(value);
                        parent.addContent(e);
                    }
                });
    }

}
