/*
 * Builds a NETCONF edit-config request as an XmlBeans document that callers fill through setters
 * and addData, then read back with toString or toXmlObject. The setters write target,
 * default-operation, test-option and error-option on the edit-config element created at
 * construction. addData puts payload under a config element, creating it on the first call and
 * appending DOM nodes on later calls. setOperationAttribute and setInsertAttribute rewrite
 * attributes already present, so payload added after them is not prefixed.
 */
package com.ericsson.commonlibrary.netconf.operation;

import com.ericsson.commonlibrary.netconf.enums.DatastoreName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import x0.ietfParamsXmlNsNetconfBase1.ConfigInlineType;
import x0.ietfParamsXmlNsNetconfBase1.DefaultOperationType;
import x0.ietfParamsXmlNsNetconfBase1.EditConfigDocument;
import x0.ietfParamsXmlNsNetconfBase1.EditConfigType;
import x0.ietfParamsXmlNsNetconfBase1.ErrorOptionType;
import x0.ietfParamsXmlNsNetconfBase1.RpcOperationTargetType;
import x0.ietfParamsXmlNsNetconfBase1.TestOptionType;

/**
 * Enables making an edit-config operation to a server.
 */
public class EditConfigOperation implements RequestOperation {
    /**
     * Holds the whole request; toXmlObject and toString expose this same instance, so later edits
     * show up in anything already returned by toXmlObject.
     */
    private EditConfigDocument editConfigDocument;

    /**
     * Set up a default edit-config operation.
     */
    EditConfigOperation() {
        // Every setter reaches the edit-config element through getEditConfig, so it must exist
        // before any of them run.
        createEditConfigDocument();
    }

    private void createEditConfigDocument() {
        editConfigDocument = EditConfigDocument.Factory.newInstance();
        editConfigDocument.addNewEditConfig();
    }

    private EditConfigType getEditConfig() {
        return editConfigDocument.getEditConfig();
    }

    /**
     * Set target within the edit-config operation.
     *
     * @param type the datastore
     */
    public void setTarget(final DatastoreName type) {
        final RpcOperationTargetType targetType = getEditConfig().addNewTarget();
        // The datastore enum is converted by NetconfOperation into the XmlBeans value that fills
        // the target element.
        targetType.set(NetconfOperation.createDatastoreName(type));
    }

    /**
     * Set default-operation within the edit-config operation.
     *
     * @param type the type
     */
    public void setDefaultOperation(final DefaultOperationType.Enum type) {
        getEditConfig().setDefaultOperation(type);
    }

    /**
     * Set test-option within the edit-config operation.
     *
     * @param type the type
     */
    public void setTestOption(final TestOptionType.Enum type) {
        getEditConfig().setTestOption(type);
    }

    /**
     * Set error-option within the edit-config operation.
     *
     * @param type the type
     */
    public void setErrorOption(final ErrorOptionType.Enum type) {
        getEditConfig().setErrorOption(type);
    }

    /**
     * sets configuration xml Object.
     */
    private XmlObject addConfigData(final XmlObject xmlObject) {
        final ConfigInlineType configInlineType;
        // The first payload copies its content into a new config element; later payloads must be
        // merged into that existing element instead.
        if (getEditConfig().getConfig() == null) {
            //Add new Config section
            configInlineType = getEditConfig().addNewConfig();
            configInlineType.set(xmlObject);
        } else {
            //Config section exists, so just add Netconf Data to the Config
            configInlineType = getEditConfig().getConfig();
            // Only the first DOM child of the given object is imported, deep, into this document
            // so it can be appended; for a document object that child is its root element.
            final Node newNode = configInlineType.getDomNode().getOwnerDocument()
                    .importNode(xmlObject.getDomNode().getFirstChild(), true);
            configInlineType.getDomNode().appendChild(newNode);
        }
        return configInlineType;
    }

    /** 
     * Set the default operation attribute of operation.
     * This changes 'operation' attributes to 'xc:operation'.
     */
    public void setOperationAttribute() {
        // Declares xmlns:xc, bound to the edit-config element's namespace, on each config element,
        // then renames unprefixed operation attributes to xc:operation.
        addNsToConfigElem(new AttributeNamespace("http://www.w3.org/2000/xmlns/",
                "xmlns:xc", getDefaultNamespace()));
        setPrefixToOperationAttr();
    }

    /** 
     * Set the default insert attribute of yang:insert and yang:value.
     */
    public void setInsertAttribute() {
        // Declares xmlns:yang on each config element, then moves insert and value attributes into
        // the YANG namespace with the yang prefix.
        addNsToConfigElem(new AttributeNamespace("http://www.w3.org/2000/xmlns/",
                "xmlns:yang", "urn:ietf:params:xml:ns:yang:1"));
        setPrefixToInsertAndValueAttr();
    }

    private void addNsToConfigElem(final AttributeNamespace attrNamespace) {
        // get DOM Node
        final Node node = getEditConfig().getDomNode();

        // Starts from edit-config's children, so the edit-config element itself never receives the
        // declaration.
        visitRecursively(node, attrNamespace);
    }

    private static void visitRecursively(final Node node, final AttributeNamespace attrNamespace) {
        final NodeList list = node.getChildNodes();
        for (int i = 0; i < list.getLength(); ++i) {
            final Node childNode = list.item(i);
            addNsToConfig(childNode, attrNamespace);
            // Depth-first walk over every descendant, so nested elements are visited as well.
            visitRecursively(childNode, attrNamespace);
        }
    }

    private static void addNsToConfig(final Node node, final AttributeNamespace attributeNamespace) {
        if ((node.getNodeType() == Node.ELEMENT_NODE)) {
            // Matches by local name alone, so any element named config at any depth and in any
            // namespace gets the attribute.
            if ("config".equals(node.getLocalName())) {
                final Element elem = (Element) node;
                elem.setAttributeNS(attributeNamespace.getNamespaceURI(), attributeNamespace.getQualifiedName(),
                        attributeNamespace.getValue());
            }
        }
    }

    private String getDefaultNamespace() {
        // Stays empty when the cursor does not start at the document start.
        String nsUri = "";
        // read the namespace of the document element
        final XmlObject xmlObject = editConfigDocument;
        final XmlCursor cursor = xmlObject.newCursor();
        if (cursor.isStartdoc()) {
            // move to first element
            cursor.toFirstChild();
            final QName qName = cursor.getName();
            nsUri = qName.getNamespaceURI();
        }

        return nsUri;
    }

    private XmlObject setPrefixToInsertAndValueAttr() {
        // get attribute that is being searched
        final List<String> attributes = Arrays.asList("insert", "value");
        final XmlObject newXmlObject = editConfigDocument;

        final List<XmlCursor> found = new ArrayList<>();
        // attribute name belonging to each found cursor
        final List<String> foundNames = new ArrayList<>();
        XmlCursor cursor = null;
        for (final String attribute : attributes) {
            // get a XmlCursor on the document element
            cursor = newXmlObject.newCursor();

            // begin searching from the cursor position
            cursor.toFirstChild();
            searchAttribute(cursor, found, attribute);
            cursor.dispose();
            // Pads foundNames until it matches found, so index i names the attribute behind cursor
            // i; for two insert matches and one value match it becomes insert, insert, value.
            while (foundNames.size() < found.size()) {
                foundNames.add(attribute);
            }
        }
        int index = 0;
        // All insert cursors come before value cursors, so each value attribute can later be
        // placed after an already rewritten insert attribute.
        for (final XmlCursor xmlCursor : found) {
            updatePrefix(xmlCursor, new QName("urn:ietf:params:xml:ns:yang:1", foundNames.get(index), "yang"));
            index++;
        }

        return newXmlObject;
    }

    private XmlObject setPrefixToOperationAttr() {
        // get attribute that is being searched
        final String operationAttribute = "operation";
        final String nsUri = getDefaultNamespace();
        // get a XmlCursor on the document element
        final XmlObject newXmlObject = editConfigDocument;
        final XmlCursor cursor = newXmlObject.newCursor();
        // begin searching from the cursor position
        cursor.toFirstChild();

        final List<XmlCursor> found = new ArrayList<>();
        searchAttribute(cursor, found, operationAttribute);
        // Each match is rewritten to the xc prefix in the edit-config namespace read above.
        for (final XmlCursor xmlCursor : found) {
            updatePrefix(xmlCursor, new QName(nsUri, "operation", "xc"));
        }
        cursor.dispose();

        return newXmlObject;
    }

    private static void searchAttribute(
            final XmlCursor cursor, final List<XmlCursor> found, final String attrName) {
        // Scans every token from the edit-config element to the end of the document, collecting a
        // fresh cursor for each match.
        while (cursor.hasNextToken()) {
            cursor.toNextToken();

            if (cursor.isAttr()) {
                checkAttribute(cursor, found, attrName);
            }
        }
    }

    private static void checkAttribute(final XmlCursor cursor, final List<XmlCursor> found, final String attrName) {
        final String name = cursor.getName().getLocalPart();
        // Compares the local name only, so an already prefixed attribute also matches;
        // updatePrefix then finds no unqualified one to remove and leaves it unchanged.
        if (name.equals(attrName)) {
            final XmlObject attributeObject = cursor.getObject();
            final XmlCursor newCursor = attributeObject.newCursor();

            found.add(newCursor);

        }
    }

    private static void updatePrefix(final XmlCursor cursor, final QName qualifiedName) {

        // Reads the value before moving, because the attribute is removed and recreated with this
        // value.
        final String attrValue = cursor.getTextValue();
        // Steps back token by token until the document start; at a start element where removing
        // the unqualified attribute succeeds, the qualified attribute is inserted instead.
        while (!cursor.toPrevToken().equals(XmlCursor.TokenType.NONE)) {
            // Set at start element
            if (cursor.currentTokenType().isStart()) {
                // remove the unprefixed attribute
                if (cursor.removeAttribute(new QName(qualifiedName.getLocalPart()))) {
                    // Sets attribute order: insert goes after operation and value after insert,
                    // both matched by local name so prefixed ones count; other names go first.
                    switch (qualifiedName.getLocalPart()) {
                        case "insert":
                            setInsertAfter(cursor, qualifiedName, attrValue, "operation");
                            break;
                        case "value":
                            setInsertAfter(cursor, qualifiedName, attrValue, "insert");
                            break;
                        default:
                            setInsertAfter(cursor, qualifiedName, attrValue, "");
                            break;
                    }
                }
            }
        }
        cursor.dispose();
    }

    private static void setInsertAfter(final XmlCursor cursor, final QName qualifiedName, final String attrValue,
                                       final String attrAfter) {
        if (!attrAfter.isEmpty()) {
            // Moves forward until reaching the named attribute or an END token.
            while (!cursor.getName().getLocalPart().equals(attrAfter)
                    && !cursor.currentTokenType().equals(XmlCursor.TokenType.END)) {
                cursor.toNextToken();
            }
            // Steps past the named attribute so the new one is inserted right after it.
            cursor.toNextToken();
            cursor.insertAttributeWithValue(qualifiedName, attrValue);
        } else {
            // With no anchor the attribute goes right after the start token, ahead of the
            // element's other attributes.
            cursor.toNextToken();
            cursor.insertAttributeWithValue(qualifiedName, attrValue);
        }

    }

    @Override
    public XmlObject addData(final XmlObject xmlObject) {
        return addConfigData(xmlObject);
    }

    @Override
    public String toString() {
        return editConfigDocument.toString();
    }

    @Override
    public XmlObject toXmlObject() {
        return editConfigDocument;
    }

    /**
     * Arguments for Element.setAttributeNS: the xmlns namespace URI, a qualified name such as
     * xmlns:xc, and the namespace URI being bound.
     */
    private static class AttributeNamespace {
        private final String namespaceURI;
        private final String qualifiedName;
        private final String value;

        public AttributeNamespace(final String namespaceURI, final String qualifiedName, final String value) {
            this.namespaceURI = namespaceURI;
            this.qualifiedName = qualifiedName;
            this.value = value;
        }

        String getNamespaceURI() {
            return namespaceURI;
        }

        String getQualifiedName() {
            return qualifiedName;
        }

        String getValue() {
            return value;
        }
    }
}
