/*
 * Turns a Subtree's containment tree into pretty-printed XML text with JDOM2, looking up
 * namespaces, leaf names and key lists in the YangModel by a slash-separated path built from each
 * containment's parents. encode picks an Operation from the subtree's concrete class, then
 * buildTree walks the containment tree depth first: it makes one element per containment, adds
 * operation, insert and value attributes, leaf children and selection elements, and attaches the
 * element under the one made for its parent. RPC subtrees take a separate route that builds paths
 * as it descends and only writes leaf values and nested elements in RPC namespaces. The model is
 * the only shared state, and nothing is kept between calls.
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

import org.jdom2.Element;
import org.jdom2.Namespace;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SubtreeEncoder encodes a {@link Subtree} into an XML string.
 *
 * For every Subtree type there is a xml tree structure.
 */
class SubtreeEncoder {

    private static final Logger LOGGER = LoggerFactory.getLogger(SubtreeEncoder.class);

    /**
     * Attribute name used for both the explicit operation of a node and the delete marker added
     * for DELETE subtrees.
     */
    private static final String OPERATION = "operation";

    private final YangModel model;

    /**
     * Chosen from the subtree's class, it decides whether delete markers are added, whether insert
     * attributes are written, and whether action containments get the plain action encoding.
     */
    private enum Operation { CREATE, SET, GET, DELETE, ACTION  }

    SubtreeEncoder(final YangModel model) {
        this.model = model;
    }

    String encode(final Subtree subtree) {



        // Stays empty when the subtree matches none of the six known classes, including null,
        // since instanceof is false for null.
        String xml = "";
        if (subtree instanceof CreateSubtreeImpl){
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
        // The root is built with a null parent, so the element returned by buildTree is the top of
        // the document.
        return printElementTreeToXml(buildTree(containment, null, operation));
    }

    /**
     * The second argument is the element built for this containment's parent (null at the root);
     * each child is built with the new element as its parent, so the whole subtree is attached
     * before this returns.
     */
    private Element buildTree(final Containment containment, final Element parentsParentElement, final Operation operation) {
        Element element = buildOneNode(containment, parentsParentElement, operation);
        for (final Containment child : containment.getChildren()) {
            buildTree(child, element, operation);
        }
        return element;
    }

    private Element buildOneNode(final Containment containment, final Element parentElement, final Operation operation) {
        final Element element;
        // Action containments take their namespace from the model's action lookup, all others from
        // the ordinary namespace lookup, both keyed by the same model path.
        if (containment.isAction()) {
            element = new Element(containment.getName(), getActionNamespace(containment));
        } else {
            element = new Element(containment.getName(), getNamespace(containment));
        }
        appendContainer(containment, element, operation);
        appendContainerToParent(parentElement, element);
        return element;
    }

    /**
     * The delete marker is set before the explicit operation lookup, and setAttribute replaces an
     * attribute of the same name, so an operation given for this node's own name wins over the
     * marker.
     */
    private void appendContainer(final Containment containment,final Element element, final Operation operation) {
        final Map<String, OperationAttribute> operationAttribute = containment.getOperationAttribute();
        if (isDeleteSubtreeWoOperationAttr(operationAttribute, containment, operation)) {
            element.setAttribute(OPERATION, "delete");
        }
        if (operationAttribute.containsKey(containment.getName())) {
            element.setAttribute(OPERATION, operationAttribute.get(containment.getName()).getOperationType().getType());
        }
        if (isValidInsert(containment.getInsertAttribute(), operation)) {
            addInsertAttribute(element, containment.getInsertAttribute());
        }
        // An action node in an ACTION subtree gets its leaves as plain children in its own
        // namespace with no model lookup, and its selection nodes are not written.
        if (operation.equals(Operation.ACTION) && containment.isAction()) {
            appendContentMatchNodesForAction(containment, element);
        } else {
            appendContentMatchNodes(containment, element, operation);
            appendSelectionNodes(containment, element, operation);
        }
    }

    /**
     * Every value of every entry becomes its own child, so a leaf with two values gives two
     * sibling elements of the same name.
     */
    private void appendContentMatchNodesForAction(final Containment containment, final Element element) {
        for (final Entry<String, List<String>> entry : containment.getContentMatchNodes().entrySet()) {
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
     * Append leaf and leaf-list
     */
    private void appendContentMatchNodes(final Containment containment, final Element element, final Operation operation) {
        // Maps each leaf name under this containment to the namespace URI used for its element.
        final Map<String, String> leaves = getLeaves(containment);
        final LinkedHashMap<String, List<String>> keyFirstMap = keyAsFirst(containment);
        for (final Entry<String, List<String>> entry : keyFirstMap.entrySet()) {
            // Counts the values of one leaf or leaf-list and restarts at zero for each name, so
            // insert attributes are looked up per value; values a and b of one leaf-list are asked
            // for at positions 0 and 1.
            int position = 0;
            for (final String value : entry.getValue()) {
                final String attributeName = entry.getKey();
                final Element child = new Element(attributeName, leaves.get(attributeName));
                child.setText(value);
                final Map<String, OperationAttribute> operationAttribute = containment.getOperationAttribute();
                // An operation given for a leaf name is written on every value of that name.
                if (isOperationAttributeOnContent(containment, attributeName)) {
                    child.setAttribute(OPERATION, operationAttribute.get(attributeName).getOperationType().getType());
                }
                final InsertAttribute insert = containment.getInsertAttribute(attributeName, position);
                // Insert attributes are only written in CREATE and SET subtrees; in other
                // operations they are dropped.
                if (isValidInsert(insert, operation)) {
                    addInsertAttribute(child, containment.getInsertAttribute(attributeName, position));
                }
                // For identity values, the identity's model prefix is declared as a namespace on
                // the child so the prefixed text can be resolved; when the model returns an empty
                // namespace for the prefix, an error is logged and the child is written without
                // the declaration.
                if (isIdentityAttributeOnContent(containment, attributeName)) {
                    final IdentityAttribute identityAttribute = (IdentityAttribute) containment.getIdentityAttribute().get(attributeName);
                        final String namespace = model.getNamespaceFromPrefix(identityAttribute.getModelPrefix());
                        if(namespace.isEmpty()) {
                           LOGGER.error("namespace cannot be found for '{}' attribute prefix. ", identityAttribute.getModelPrefix());
                        } else {
                        final Namespace customNamespace = Namespace.getNamespace(identityAttribute.getModelPrefix(), namespace);
                        child.addNamespaceDeclaration(customNamespace);
                        }
                }
                element.addContent(child);
                position++;
            }
        }
    }

    private static boolean isIdentityAttributeOnContent(final Containment containment, final String name) {
        return containment.getIdentityAttribute().containsKey(name);
    }

    /**
     * Each selection node becomes an empty element whose namespace comes from the model's children
     * map for this containment.
     */
    private void appendSelectionNodes(final Containment containment, final Element element, final Operation operation) {
        final Map<String, String> map = getChildren(containment);
        for (final String selection : containment.getSelectionNodes()) {
            final Element elem = new Element(selection, map.get(selection));
            // In DELETE, selection elements are marked for deletion only when the containment has
            // no child containments.
            if (operation.equals(Operation.DELETE) && !hasChildren(containment)) {
                elem.setAttribute(OPERATION, "delete");
            }
            element.addContent(elem);
        }
    }

    private static void addInsertAttribute(final Element element, final InsertAttribute insertAttribute) {
        final Insert insert = insertAttribute.getInsert();
        // The value attribute is added only when the insert attribute carries a value; otherwise
        // only the insert type is written.
        element.setAttribute("insert", insert.getTypeName());
        final Optional<String> value = insertAttribute.getValue();
        if (value.isPresent()) {
            element.setAttribute("value", value.get());
        }
    }

    /**
     * Returns the content match nodes with the key leaves ordered first.
     */
    private LinkedHashMap<String, List<String>> keyAsFirst(final Containment containment) {
        // Two passes keep key leaves first, in their original order, followed by the rest in their
        // original order: content match nodes name, id, type with key id come out as id, name,
        // type.
        final LinkedHashMap<String, List<String>> orderedMap = new LinkedHashMap<>();
        final Map<String, List<String>> contentMatchNodes = containment.getContentMatchNodes();
        final Iterator<Entry<String, List<String>>> it = contentMatchNodes.entrySet().iterator();
        while (it.hasNext()) {
            final Entry<String, List<String>> entry = it.next();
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
        // A null or empty operation map means no leaf carries an explicit operation.
        if (operationAttribute == null || operationAttribute.isEmpty()) {
            return false;
        }
        return operationAttribute.containsKey(name);
    }

    private boolean isDeleteSubtreeWoOperationAttr(final Map<String, OperationAttribute> operationAttribute, final Containment containment,
                                                          final Operation operation) {
        // A node is marked for deletion by itself only in DELETE, with no explicit operations, no
        // child containments, no selections, and either no leaves or as many leaves as the model
        // has keys; a list entry with key id and leaves {id} is marked, while one with leaves {id,
        // name} is not.
        return operationAttribute.isEmpty() && operation.equals(Operation.DELETE) && !hasChildren(containment)
                && !hasSelections(containment) && withOnlyKeysOrWithoutKey(containment);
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

    private boolean withOnlyKeysOrWithoutKey(final Containment containment) {
        // Only the counts are compared, not the names, so any set of leaves whose size equals the
        // key count passes.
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

    private Map<String, String> getChildren(final Containment containment) {
        return model.getChildren(getModelPath(containment));
    }

    private String getNamespace(final Containment containment) {
        return model.getNamespace(getModelPath(containment));
    }

    private String getActionNamespace(final Containment containment) {
        return model.getActionNamespace(getModelPath(containment));
    }

    // Builds the slash-separated path from the root containment down to this one
    private static String getModelPath(final Containment containment) {
        // Collections.reverse acts on the list getParents returns, in place; with the nearest
        // parent listed first, parents [b, a] of containment c give the path a/b/c.
        final StringBuilder sb = new StringBuilder();
        final List<Containment> parents = containment.getParents();
        Collections.reverse(parents);
        parents.forEach(one -> {
            sb.append(one.getName()).append('/');
        });
        sb.append(containment.getName());
        return sb.toString();
    }

    /**
     * Uses JDOM's pretty format, logs the text at debug level and returns it unchanged.
     */
    private static String printElementTreeToXml(final Element element) {
        final Format pretty = Format.getPrettyFormat();
        final XMLOutputter outp = new XMLOutputter(pretty);
        final String s = outp.outputString(element);
        LOGGER.debug(s);
        return s;
    }




    // RPC
    private String createRpcXmlTree(final Containment containment) {
        return printElementTreeToXml(buildRpcTree(containment));
    }

    /**
     * The RPC name alone is the model path for the root namespace; deeper paths are built by
     * appending names while descending rather than from the containment parents.
     */
    private Element buildRpcTree(final Containment containment) {
        final String rpcName = containment.getName();
        final Element rpc = new Element(rpcName,
                model.getRpcNamespace(rpcName));
        appendRpcContainment(rpcName, rpc, containment);
        return rpc;
    }

    /**
     * Leaves are added before child containments, so within each element leaf values come before
     * nested elements.
     */
    private void appendRpcContainment(final String path, final Element parent, final Containment containment) {
        appendRpcContentMatchNodes(path, parent, containment);
        for (final Containment input : containment.getChildren()) {
            final String subPath = path + '/' + input.getName();
            Element e = new Element(input.getName(), model.getRpcNamespace(subPath));
            parent.addContent(e);
            appendRpcContainment(subPath, e, input);
        }
    }

    private void appendRpcContentMatchNodes(final String path, final Element parent, final Containment containment) {
        final Map<String, List<String>> map = containment.getContentMatchNodes();
        map.entrySet().forEach(
            one -> {
                for (final String value : one.getValue()) {
                    // Each leaf's namespace is looked up by its full path, so leaf l under child i
                    // of RPC r is resolved as r/i/l.
                    Element e = new Element(one.getKey(), model.getRpcNamespace(path + "/" + one.getKey()));
                    e.setText(value);
                    parent.addContent(e);
                }
            });
    }
}
