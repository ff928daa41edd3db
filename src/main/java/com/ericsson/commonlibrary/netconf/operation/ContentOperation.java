package com.ericsson.commonlibrary.netconf.operation;

import org.apache.xmlbeans.XmlObject;
import org.w3c.dom.Node;

/**
 * An operation whose element is given whole as data: the first data becomes the operation, the
 * elements of later data are appended to it.
 */
abstract class ContentOperation implements RequestOperation {

    /**
     * An empty instance has no DOM child, so the first addData takes the copy branch.
     */
    private XmlObject content = XmlObject.Factory.newInstance();

    @Override
    public XmlObject addData(final XmlObject xmlObject) {
        final Node root = content.getDomNode().getFirstChild();
        if (root == null) {
            // Copied so that later appends do not change the caller's object.
            content = xmlObject.copy();
        } else {
            // importNode is needed because the node comes from another DOM document. Only its
            // first child is appended.
            final Node newNode = root.getOwnerDocument().importNode(xmlObject.getDomNode().getFirstChild(), true);
            root.appendChild(newNode);
        }
        return content;
    }

    @Override
    public XmlObject toXmlObject() {
        return content;
    }

    @Override
    public String toString() {
        return content.toString();
    }
}
