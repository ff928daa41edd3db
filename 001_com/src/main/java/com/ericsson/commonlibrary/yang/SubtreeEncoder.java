/*
 * Turns a Subtree's Containment tree into pretty-printed XML text using JDOM2. encode picks an
 * Operation from the concrete subtree class, and buildTree then walks the containment depth-first.
 * For each node, buildOneNode creates an element whose namespace comes from the YangModel, looked
 * up by the slash-joined path of the node's ancestor names. appendContainer then adds operation
 * and insert attributes, leaf value children and selection children. RPC subtrees take a separate
 * path that resolves every namespace through getRpcNamespace, using paths built up while
 * descending, and adds no attributes.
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
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of {@code Subtree} encoder.
 */
class SubtreeEncoder {
    private static final Logger LOGGER = LoggerFactory.getLogger(SubtreeEncoder.class);

    /**
     * Attribute name written both for the node-level and selection-level delete markers and for
     * per-leaf operation values.
     */
    private static final String OPERATION = "operation";

    /**
     * Source of namespaces, key lists and leaf-to-namespace maps, all queried by model path.
     */
    private final YangModel model;

    /**
     * Operation types for Subtree.
     */
    private enum Operation {
        CREATE,
        SET,
        GET,
        DELETE,
        ACTION
    }

    /**
     * Constructor.
     *
     * @param model YANG model
     */
    SubtreeEncoder(final YangModel model) {
        this.model = model;
    }

    /**
     * Encodes {@code Subtree} object into xml format using modelled tree.
     *
     * @param subtree generic {@code Subtree} object
     * @return xml format
     */
    String encode(final Subtree subtree) {
        // Returned unchanged when the subtree matches none of the listed classes, including a null
        // subtree, since instanceof is false for null.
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

    private String createXmlTree(final Containment containment,
                                 final Operation operation) {

        // A null parent leaves the root element unattached, so it becomes the document root that
        // is printed.
        return printElementTreeToXml(buildTree(containment, null, operation));
    }

    private Element buildTree(final Containment containment,
                              final Element parentElement,
                              final Operation operation) {

        // The node's own leaf and selection children are added before the recursion, so in the
        // output they precede the child containers.
        final Element element = buildOneNode(containment, parentElement, operation);
        for (final Containment child : containment.getChildren()) {
            buildTree(child, element, operation);
        }
        return element;
    }

    private Element buildOneNode(final Containment containment,
                                 final Element parentElement,
                                 final Operation operation) {

        final Element element;
        // Action nodes take their namespace from the model's action namespace for the same path
        // rather than the regular one.
        if (containment.isAction()) {
            element = new Element(containment.getName(), getActionNamespace(containment));
        } else {
            element = new Element(containment.getName(), getNamespace(containment));
        }
        appendContainer(containment, element, operation);
        appendContainerToParent(parentElement, element);

        return element;
    }

    private void appendContainer(final Containment containment,
                                 final Element element,
                                 final Operation operation) {

        // Must not be null here, because isDeleteSubtreeWoOperationAttr calls isEmpty on it
        // directly.
        final Map<String, OperationAttribute> operationAttribute = containment.getOperationAttribute();

        // Marks a leaf-level node for deletion, e.g. a list entry with key "name" and content
        // {name:[a]} under DELETE gets operation="delete".
        if (isDeleteSubtreeWoOperationAttr(operationAttribute, containment, operation)) {
            element.setAttribute(OPERATION, "delete");
        }
        // Insert attributes are written only for CREATE and SET; under GET, DELETE or ACTION they
        // are ignored.
        if (isValidInsert(containment.getInsertAttribute(), operation)) {
            addInsertAttribute(element, containment.getInsertAttribute());
        }

        // Action nodes under ACTION skip key reordering, per-leaf attributes and selection nodes;
        // every other case takes the regular content and selection path.
        if (operation.equals(Operation.ACTION) && containment.isAction()) {
            appendContentMatchNodesForAction(containment, element);
        } else {
            appendContentMatchNodes(containment, element, operation);
            appendSelectionNodes(containment, element, operation);
        }
    }

    private void appendContentMatchNodesForAction(final Containment containment,
                                                  final Element element) {

        for (final Map.Entry<String, List<String>> entry : containment.getContentMatchNodes().entrySet()) {
            for (final String value : entry.getValue()) {
                // Each value becomes its own child element, inheriting the action element's
                // namespace instead of a per-leaf one.
                final Element child = new Element(entry.getKey(), element.getNamespace());
                child.setText(value);
                element.addContent(child);
            }
        }
    }

    private static void appendContainerToParent(final Element parentElement, final Element element) {
        if (parentElement != null) {
            parentElement.addContent(element);
        }
    }

    private void appendContentMatchNodes(final Containment containment,
                                         final Element element,
                                         final Operation operation) {

        final Map<String,String> leaves = getLeaves(containment);
        // Reordered so list keys are written before the other leaves.
        final LinkedHashMap<String, List<String>> keyFirstMap = keyAsFirst(containment);

        for (final Map.Entry<String, List<String>> entry : keyFirstMap.entrySet()) {
            // Counts the values of one leaf so each one can carry its own insert attribute, e.g. a
            // leaf-list with values [a, b] is looked up at positions 0 and 1.
            int position = 0;
            for (final String value : entry.getValue()) {
                // The namespace is taken from the model's leaf map by leaf name.
                final Element child = new Element(entry.getKey(), leaves.get(entry.getKey()));

                child.setText(value);
                final Map<String, OperationAttribute> operationAttribute = containment.getOperationAttribute();
                if (isOperationAttributeOnContent(containment, entry.getKey())) {
                    // The attribute value is the type string of the OperationAttribute registered
                    // for this leaf name.
                    child.setAttribute(OPERATION, operationAttribute.get(entry.getKey()).getOperationType().getType());
                }

                final InsertAttribute insert = containment.getInsertAttribute(entry.getKey(), position);
                if (isValidInsert(insert, operation)) {
                    addInsertAttribute(child, containment.getInsertAttribute(entry.getKey(),position));
                }
                element.addContent(child);
                position++;
            }
        }
    }

    private void appendSelectionNodes(final Containment containment,
                                      final Element element,
                                      final Operation operation) {

        final Map<String, String> leaves = getLeaves(containment);
        for (final String selection : containment.getSelectionNodes()) {
            // Selection nodes are empty elements that only name a leaf.
            final Element elem = new Element(selection, leaves.get(selection));
            // Under DELETE, each selection leaf is marked for deletion only when the node has no
            // child containers.
            if (operation.equals(Operation.DELETE) && !hasChildren(containment)) {
                elem.setAttribute(OPERATION, "delete");
            }
            element.addContent(elem);
        }
    }

    private static void addInsertAttribute(final Element element, final InsertAttribute insertAttribute) {
        final Insert insert = insertAttribute.getInsert();
        // The value attribute below is added only when the InsertAttribute carries one.
        element.setAttribute("insert", insert.getTypeName());

        final Optional<String> value = insertAttribute.getValue();
        if (value.isPresent()) {
            element.setAttribute("value", value.get());
        }
    }

    /**
     * Makes two passes over the content map: first the key entries, then every remaining entry,
     * both in the source iteration order; e.g. {age, name} with key "name" becomes {name, age}.
     * The value lists themselves are put in as is, not copied.
     */
    private LinkedHashMap<String, List<String>> keyAsFirst (final Containment containment) {
        final LinkedHashMap<String, List<String>> orderedMap = new LinkedHashMap<>();
        final Map<String, List<String>> contentMatchNodes = containment.getContentMatchNodes();

        final Iterator<Map.Entry<String, List<String>>> it = contentMatchNodes.entrySet().iterator();
        while (it.hasNext()) {
            final Map.Entry<String, List<String>> entry = it.next();
            if (isKey(containment, entry.getKey())) {
                orderedMap.put(entry.getKey(), entry.getValue());
            }
        }
        contentMatchNodes.forEach((key, value) -> {
            if (!orderedMap.containsKey(key)) {
                orderedMap.put(key, value);
            }
        });

        return orderedMap;
    }

    private static boolean isOperationAttributeOnContent(final Containment containment, final String name) {
        final Map<String, OperationAttribute> operationAttribute = containment.getOperationAttribute();
        // A null or empty map means no leaf carries an operation attribute.
        if (operationAttribute != null && !operationAttribute.isEmpty()) {
            return operationAttribute.containsKey(name);
        } else {
            return false;
        }
    }

    private boolean isDeleteSubtreeWoOperationAttr(final Map<String,OperationAttribute> operationAttribute,
                                                   final Containment containment,
                                                   final Operation operation) {

        // All five conditions must hold: no operation attributes, DELETE, no child containers, no
        // selections, and a key-only or empty content set.
        return operationAttribute.isEmpty() &&
                operation.equals(Operation.DELETE) &&
                !hasChildren(containment) &&
                !hasSelections(containment) &&
                withOnlyKeysOrWithoutKey(containment);
    }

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
     * Compares counts only, not names: with keys [id], content {id} gives 1 == 1 and passes, {}
     * passes, and {id, x} gives 2 != 1 and fails.
     */
    private boolean withOnlyKeysOrWithoutKey(final Containment containment) {
        final int keys = model.getKeys(getModelPath(containment)).size();
        final int elements = containment.getContentMatchNodes().keySet().size();
        return elements ==  keys || elements == 0;
    }

    private boolean isKey(final Containment containment, final String name) {
        final List<String> keyList = model.getKeys(getModelPath(containment));
        return keyList.contains(name);
    }

    private Map<String, String>  getLeaves(final Containment containment) {
        return model.getLeaves(getModelPath(containment));
    }

    private String  getNamespace(final Containment containment) {
        return model.getNamespace(getModelPath(containment));
    }

    private String getActionNamespace(final Containment containment) {
        return model.getActionNamespace(getModelPath(containment));
    }

    private static String getModelPath(final Containment containment) {
        final StringBuilder sb = new StringBuilder();
        final List<Containment> parents = containment.getParents();
        // The parent list is reversed in place before joining; e.g. a returned list [b, a] for
        // node c yields "a/b/c".
        Collections.reverse(parents);
        parents.forEach(one -> sb.append(one.getName()).append('/'));
        sb.append(containment.getName());
        return sb.toString();
    }

    private static String printElementTreeToXml(final Element element) {

        // Pretty format indents the output; the full XML is also logged at debug level.
        final Format pretty = Format.getPrettyFormat();
        final XMLOutputter outp = new XMLOutputter(pretty);
        final String s = outp.outputString(element);
        LOGGER.debug(s);
        return s;

    }

    // RPC methods
    private String createRpcXmlTree(final Containment containment) {

        // The RPC path writes neither operation nor insert attributes.
        return printElementTreeToXml(buildRpcTree(containment));

    }

    private Element buildRpcTree(final Containment containment) {
        final String rpcName = containment.getName();
        // The root namespace is looked up by the RPC name alone, which is also the starting path
        // for every descendant.
        final Element rpc = new Element(rpcName, model.getRpcNamespace(rpcName));
        appendRpcContainment(rpcName, rpc, containment);
        return rpc;
    }

    /**
     * Writes leaves first, then each child under a path extended by '/'; e.g. rpc "r" with child
     * "input" holding leaf "x" looks up namespaces for "r", "r/input" and "r/input/x".
     */
    private void appendRpcContainment(final String path, final Element parent, final Containment containment) {
        appendRpcContentMatchNodes(path, parent, containment);

        for (final Containment input : containment.getChildren()) {
            final String subPath = path + '/' + input.getName();
            final Element e = new Element(input.getName(), model.getRpcNamespace(subPath));
            parent.addContent(e);

            appendRpcContainment(subPath, e, input);
        }
    }

    private void appendRpcContentMatchNodes(final String path, final Element parent, final Containment containment) {

        final Map<String, List<String>> map = containment.getContentMatchNodes();
        map.entrySet().forEach(one -> one.getValue().forEach(value -> {
                // One element per value, with a namespace looked up under this node's path plus
                // the leaf name.
                final Element e = new Element(one.getKey(), model.getRpcNamespace(path + "/" + one.getKey()));
                e.setText(value);
                parent.addContent(e);
        }));

    }


}
