/*
 * Turns a Subtree request into a pretty-printed XML string by walking its Containment tree and
 * building one JDOM element per node. encode picks an Operation from the concrete subtree class,
 * then buildTree recurses depth-first: buildOneNode creates each element, fills in its leaves and
 * attributes, and attaches it to its parent, and the parentless root is printed. Element
 * namespaces, leaf namespaces and list keys come from the YangModel, looked up by a slash-joined
 * path of ancestor names. The operation decides whether delete markers and insert/value attributes
 * are written.
 */
package com.ericsson.commonlibrary.yang;

import com.ericsson.commonlibrary.yang.model.YangModel;
import com.ericsson.commonlibrary.yang.types.Insert;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Optional;

import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class SubtreeEncoder {

    /**
     * Used only to debug-log each printed XML document.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(SubtreeEncoder.class);
    /**
     * Attribute name shared by containment-level and selection-level delete markers and by
     * per-leaf operation attributes.
     */
    private static final String OPERATION = "operation";
    /**
     * Source of element and action namespaces, per-leaf namespaces and list key names, all queried
     * by model path.
     */
    private final YangModel model;

    /**
     * Only DELETE adds delete markers, only CREATE and SET allow insert attributes, and ACTION
     * switches action containments to own-namespace content; GET adds nothing extra.
     */
    private enum Operation {
        CREATE, SET, GET, DELETE, ACTION
    }

    /**
     * Constructor for SubtreeEncoder
     *
     * @param model
     */
    SubtreeEncoder(final YangModel model) {
        this.model = model;
    }

    /**
     * Builds the XML layout for sending the Subtree.
     *
     * @param subtree
     *            the Subtree object to encode
     * @return the XML layout for the subtree, or an empty string for an unknown subtree type
     */
    String encode(final Subtree subtree) {
        // Stays empty when the subtree is none of the five classes, including null, since
        // instanceof is false for null.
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
        }
        return xml;
    }

    private String createXmlTree(final Containment containment, final Operation operation) {
        // A null parent leaves the root unattached, so the returned root holds the whole tree.
        return printElementTreeToXml(this.buildTree(containment, null, operation));
    }

    /**
     * Each node's leaves and selection nodes are added before its child containments are built, so
     * inside an element the leaf elements come first and child containers follow.
     */
    private Element buildTree(final Containment containment, final Element parentElement, final Operation operation) {
        final Element element = buildOneNode(containment, parentElement, operation);
        for (final Containment child : containment.getChildren()) {
            buildTree(child, element, operation);
        }
        return element;
    }

    private Element buildOneNode(final Containment containment, final Element parentElement, final Operation operation) {
        final Element element;
        // Action containments take the model's action namespace instead of the ordinary one.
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
        // The containment itself is marked for deletion only when it has no explicit operation
        // attributes and nothing narrower to delete; see isDeleteSubtreeWoOperationAttr.
        if (isDeleteSubtreeWoOperationAttr(operationAttribute, containment, operation)) {
            element.setAttribute(OPERATION, "delete");
        }
        if (isValidInsert(containment.getInsertAttribute(), operation)) {
            addInsertAttribute(element, containment.getInsertAttribute());
        }

        // Under ACTION, containments that are not actions still take the normal leaf and selection
        // path.
        if (operation.equals(Operation.ACTION) && containment.isAction()) {
            // action nodes carry their content match nodes in the action's own namespace
            appendContentMatchNodesForAction(containment, element);
        } else {
            appendContentMatchNodes(containment, element, operation);
            appendSelectionNodes(containment, element, operation);
        }
    }

    /**
     * Each value of a multi-valued entry becomes its own element, e.g. key "x" with ["1","2"]
     * gives two x elements; keys are not reordered and every child uses the parent's namespace,
     * not the leaf namespace map.
     */
    private void appendContentMatchNodesForAction(final Containment containment, final Element element) {
        final Map<String, List<String>> contentMatchNode = containment.getContentMatchNodes();
        for (final Entry<String, List<String>> entry : contentMatchNode.entrySet()) {
            for (final String value : entry.getValue()) {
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

    /**
     * Key leaves are written first, as list entries are identified by their keys; each leaf's
     * namespace comes from the model's leaf map.
     */
    private void appendContentMatchNodes(final Containment containment, final Element element, final Operation operation) {
        final Map<String, String> leaves = getLeaves(containment);
        final LinkedHashMap<String, List<String>> keyFirstMap = keyAsFirst(containment);
        for (final Entry<String, List<String>> entry : keyFirstMap.entrySet()) {
            // Position counts values per leaf name, so a leaf-list "v" with values [a, b] asks for
            // insert attributes at positions 0 and 1.
            int position = 0;
            for (final String value : entry.getValue()) {
                final Element child = new Element(entry.getKey(), leaves.get(entry.getKey()));
                child.setText(value);
                final Map<String, OperationAttribute> operationAttribute = containment.getOperationAttribute();
                // When a leaf has an operation attribute, it is copied onto every value element of
                // that leaf.
                if (isOperationAttributeOnContent(containment, entry.getKey())) {
                    child.setAttribute(OPERATION, operationAttribute.get(entry.getKey()).getOperationType().getType());
                }
                final InsertAttribute insert = containment.getInsertAttribute(entry.getKey(), position);
                if (isValidInsert(insert, operation)) {
                    addInsertAttribute(child, containment.getInsertAttribute(entry.getKey(), position));
                }
                element.addContent(child);
                position++;
            }
        }
    }

    /**
     * Selection nodes are written as empty elements naming the leaves to return or act on.
     */
    private void appendSelectionNodes(final Containment containment, final Element element, final Operation operation) {
        final Map<String, String> leaves = getLeaves(containment);
        for (final String selection : containment.getSelectionNodes()) {
            final Element elem = new Element(selection, leaves.get(selection));
            // In DELETE, a containment without child containments puts a delete marker on each
            // selection node; the containment-level marker needs no selections, so the two never
            // apply to the same containment.
            if (operation.equals(Operation.DELETE) && !hasChildren(containment)) {
                elem.setAttribute(OPERATION, "delete");
            }
            element.addContent(elem);
        }
    }

    /**
     * The insert attribute carries the insert type name; the value attribute is added only when
     * the insert has one.
     */
    private static void addInsertAttribute(final Element element, final InsertAttribute insertAttribute) {
        final Insert insert = insertAttribute.getInsert();
        element.setAttribute("insert", insert.getTypeName());
        final Optional<String> value = insertAttribute.getValue();
        if (value.isPresent()) {
            element.setAttribute("value", value.get());
        }
    }

    /**
     * Moves key entries to the front in their original relative order, then appends the rest, e.g.
     * match nodes {name, id} with key id become {id, name}.
     */
    private LinkedHashMap<String, List<String>> keyAsFirst(final Containment containment) {
        final LinkedHashMap<String, List<String>> orderedMap = new LinkedHashMap<>();
        final Map<String, List<String>> contentMatchNodes = containment.getContentMatchNodes();
        final Iterator<Map.Entry<String, List<String>>> iter = contentMatchNodes.entrySet().iterator();
        while (iter.hasNext()) {
            final Map.Entry<String, List<String>> entry = iter.next();
            if (isKey(containment, entry.getKey())) {
                orderedMap.put(entry.getKey(), entry.getValue());
                iter.remove();
            }
        }
        orderedMap.putAll(contentMatchNodes);
        return orderedMap;
    }

    private static boolean isOperationAttributeOnContent(final Containment containment, final String name) {
        final Map<String, OperationAttribute> operationAttribute = containment.getOperationAttribute();
        // A null or empty map means no leaf carries its own operation.
        if (operationAttribute == null || operationAttribute.isEmpty()) {
            return false;
        }
        return operationAttribute.containsKey(name);
    }

    private boolean isDeleteSubtreeWoOperationAttr(final Map<String, OperationAttribute> operationAttribute, final Containment containment, final Operation operation) {
        // All must hold: no operation attributes, DELETE, no child containments, no selection
        // nodes, and either no match nodes or exactly as many as the model has keys; e.g. a list
        // entry with key id given only as id=1 gives 1 == 1 and is deleted whole.
        return operationAttribute.isEmpty()
                && operation.equals(Operation.DELETE)
                && !hasChildren(containment)
                && !hasSelections(containment)
                && withOnlyKeysOrWithoutKey(containment);
    }

    private boolean isValidInsert(final InsertAttribute insert, final Operation operation) {
        // A null insert means none was requested; inserts are ignored outside CREATE and SET.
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

    private boolean withOnlyKeysOrWithoutKey(final Containment containment) {
        // Only counts are compared, not names, and elements counts distinct leaf names rather than
        // values.
        final int keys = model.getKeys(getModelPath(containment)).size();
        final int elements = containment.getContentMatchNodes().keySet().size();
        return elements == keys || elements == 0;
    }

    private boolean isKey(final Containment containment, final String name) {
        final List<String> keyList = model.getKeys(getModelPath(containment));
        return keyList.contains(name);
    }

    private Map<String, String> getLeaves(final Containment containment) {
        return model.getLeaves(getModelPath(containment));
    }

    private String getNamespace(final Containment containment) {
        return model.getNamespace(getModelPath(containment));
    }

    private String getActionNamespace(final Containment containment) {
        return model.getActionNamespace(getModelPath(containment));
    }

    private static String getModelPath(final Containment containment) {
        // Parents are reversed before joining, so for getParents returning [b, a] and name c the
        // path is a/b/c.
        final StringBuilder sb = new StringBuilder();
        final List<Containment> parents = containment.getParents();
        Collections.reverse(parents);
        parents.forEach(one -> sb.append(one.getName()).append('/'));
        sb.append(containment.getName());
        return sb.toString();
    }

    private static String printElementTreeToXml(final Element element) {
        // Pretty format adds indentation and line breaks to the output.
        final Format pretty = Format.getPrettyFormat();
        final XMLOutputter outp = new XMLOutputter(pretty);
        final String s = outp.outputString(element);
        LOGGER.debug(s);
        return s;
    }
}
