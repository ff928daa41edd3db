package com.ericsson.commonlibrary.netconf.operation;

import com.ericsson.commonlibrary.netconf.types.WithDefaultsType;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * Class containing utilities for RequestOperations
 *
 */
final class OperationUtil {

    private OperationUtil() { }

    /**
     * This method will add defaults mode operation to op selected and the selected defaults mode.
     *
     * @param withDefaultsType
     * type The mode selected when you perform an operation,
     * one of: report-all, report-all-tagged, trim or explicit.
     * @param node
     *  Op to insert withDefaults mode to.
     */
    static void addWithDefaults(final WithDefaultsType withDefaultsType, final Node node) {
        final Document document = node.getOwnerDocument();
        // The element has no prefix. The xmlns attribute below declares its namespace as the
        // default on the element itself when serialised.
        final Element withDefaultsElement = document.createElementNS("urn:ietf:params:xml:ns:yang:ietf-netconf-with-defaults", "with-defaults");
        withDefaultsElement.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns", "urn:ietf:params:xml:ns:yang:ietf-netconf-with-defaults");
        final Text textNode = document.createTextNode(withDefaultsType.getType());
        withDefaultsElement.appendChild(textNode);
        // Appended rather than inserted, so it lands after any children the node already has.
        node.appendChild(withDefaultsElement);

    }
}
