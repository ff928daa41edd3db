package com.ericsson.commonlibrary.netconf.operation;

import com.ralneTra.ns.netconf.actions.x10.ActionDocument;
import com.ralneTra.ns.netconf.actions.x10.ActionType;

import org.apache.xmlbeans.XmlObject;
import org.w3c.dom.Node;

import x0.ietfParamsXmlNsNetconfBase1.DataInlineType;

/**
 * &lt;action&gt; in the tail-f actions namespace: the action path and its input go in &lt;data&gt;
 * ({@link #addData(XmlObject)}), or, for a YANG 1.1 action, right under &lt;action&gt;
 * ({@link #addActionNode(XmlObject)}); the caller then puts the action in the namespace it needs.
 */
public class ActionOperation implements RequestOperation {

    private final ActionDocument document = ActionDocument.Factory.newInstance();

    ActionOperation() {
        // The action element is created here, so getAction never returns null.
        document.addNewAction();
    }

    private ActionType getAction() {
        return document.getAction();
    }

    @Override
    public XmlObject addData(final XmlObject xmlObject) {
        final DataInlineType data;
        // The first data is set as the data content. Later data only appends the first DOM child
        // of the new object.
        if (getAction().getData() == null) {
            data = getAction().addNewData();
            data.set(xmlObject);
        } else {
            data = getAction().getData();
            append(data.getDomNode(), xmlObject);
        }
        return data;
    }

    public XmlObject addActionNode(final XmlObject xmlObject) {
        // Returns the action element, not the node just appended.
        append(getAction().getDomNode(), xmlObject);
        return getAction();
    }

    private static void append(final Node parent, final XmlObject xmlObject) {
        // importNode copies the subtree deep into this document, because a node from another DOM
        // document cannot be appended as it is.
        parent.appendChild(parent.getOwnerDocument().importNode(xmlObject.getDomNode().getFirstChild(), true));
    }

    @Override
    public XmlObject toXmlObject() {
        return document;
    }
}
