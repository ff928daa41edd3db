/*
 * Turns an XML reply string into a Containment tree. The text is parsed with JDOM, with external
 * entities and external DTD loading switched off, and logged at trace level. The tree is then
 * walked from the root element. Elements with child elements become nested containments, empty
 * leaves without attributes become selection nodes, and leaves with text become content values
 * grouped by name. Null or empty input gives null instead of a tree.
 */
package com.ericsson.commonlibrary.yang;

import com.ericsson.commonlibrary.yang.exceptions.NetconfYangException;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class SubtreeDecoder {

    private static final Logger LOGGER = LoggerFactory.getLogger(SubtreeDecoder.class);

    /**
     * Convert XML string to containment
     *
     * @param xml
     * @return Containment
     * @throws NetconfYangException
     */
    public Containment decode(String xml) throws NetconfYangException {
        // Null and empty strings return null, so callers must handle a missing tree.
        if (StringUtils.isEmpty(xml)) {
            return null;
        }
        Element rootElement = fromXmlStringToElement(xml);
        return internalDecode(rootElement);
    }

    /**
     * Convert XML string to element
     *
     * @param xml
     * @return Element
     * @throws NetconfYangException
     */
    private static Element fromXmlStringToElement(String xml) throws NetconfYangException {
        SAXBuilder saxBuilder = new SAXBuilder();
        // do not resolve external entities or DTDs from the response
        saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        saxBuilder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        Element rootElement = null;
        try {
            // Parse failures are wrapped, with the full XML in the message.
            Document doc = saxBuilder.build(new StringReader(xml));
            rootElement = doc.getRootElement();

            //print xml data
            print(rootElement);
        } catch (JDOMException | IOException e) {
            throw new NetconfYangException("Failed decode response: " + xml, e);
        }
        return rootElement;
    }

    /**
     * Internal method decodes element to containment
     *
     * @param root
     * @return Containment
     */
    private Containment internalDecode(Element root) {
        // The root element's name becomes the root containment; the root's own text and attributes
        // are not kept.
        Containment rootContainment = new ContainmentImpl(root.getName());
        traverseChildren(root, rootContainment);
        return rootContainment;
    }

    /**
     * Traverse child elements of parent and build them into containment
     *
     * @param element
     * @param currentContainment
     */
    private void traverseChildren(Element element, Containment currentContainment) {
        List<Element> children = element.getChildren();

        for (Element child : children) {

            String name = child.getName();

            LOGGER.trace("child name : {}", name);
            // An element with child elements is treated as a container, and its own text is
            // ignored.
            if (!child.getChildren().isEmpty()) {
                Containment childContainment = new ContainmentImpl(name);
                childContainment.setParent(currentContainment);
                currentContainment.setChild(childContainment);
                traverseChildren(child, childContainment);
            } else {
                // A leaf becomes a selection node only when it has neither text nor attributes. A
                // leaf with attributes but no text matches neither branch and is dropped. Text is
                // not trimmed, so whitespace-only text counts as content.
                if (child.getText().isEmpty() && child.getAttributes().isEmpty()) {
                    currentContainment.setSelectionNode(name);
                } else if (!child.getText().isEmpty()) {
                    Map<String, List<String>> contentMatchNodes = currentContainment.getContentMatchNodes();
                    // Repeated leaves with the same name collect their texts in document order in
                    // one list; for example, two id leaves holding 1 and 2 give id -> [1, 2].
                    if (contentMatchNodes.containsKey(name)) {
                        List<String> values = contentMatchNodes.get(name);
                        values.add(child.getText());
                    } else {
                        Map<String, List<String>> map = new HashMap<>();
                        List<String> values = new ArrayList<>();
                        values.add(child.getText());
                        map.put(name, values);
                        currentContainment.setContentMatchNode(map);
                    }
                }
            }
        }
    }

    /**
     * Serializes the element to a string on every call, even when trace logging is off.
     */
    static void print(final Element element) {
        XMLOutputter outp = new XMLOutputter();
        String message = outp.outputString(element);
        LOGGER.trace("Response data: {}", message);
    }


}
