/*
 * Turns an XML reply into the same Containment tree that the builders produce: the string is
 * parsed with JDOM, then the element tree is walked recursively from the root. The root element's
 * name becomes the root containment's name, nested elements become child containments, and leaf
 * elements become selection or content-match nodes of their parent.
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
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.XMLOutputter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class SubtreeDecoder {

    private static final Logger LOGGER = LoggerFactory.getLogger(SubtreeDecoder.class);

    /**
     * Decodes an XML response into a containment hierarchy.
     *
     * @param xml
     *            the XML to decode
     * @return the root containment, or null if the XML is null or empty
     * @throws NetconfYangException
     *             if the XML cannot be parsed
     */
    public Containment decode(final String xml) throws NetconfYangException {
        // Null or empty input returns null rather than an empty containment, so callers must check
        // for null.
        if (StringUtils.isEmpty(xml)) {
            return null;
        }
        final Element rootElement = fromXmlStringToElement(xml);
        return internalDecode(rootElement);
    }

    private static Element fromXmlStringToElement(final String xml) throws NetconfYangException {
        final SAXBuilder saxBuilder = new SAXBuilder();
        // Responses are untrusted; reject DOCTYPE declarations and entity expansion
        saxBuilder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        saxBuilder.setExpandEntities(false);
        Element rootElement = null;
        try {
            final Document doc = saxBuilder.build(new StringReader(xml));
            rootElement = doc.getRootElement();
            print(rootElement);
            return rootElement;
        } catch (JDOMException | IOException e) {
            // The whole reply text goes into the exception message to show what failed to parse.
            throw new NetconfYangException("Failed decode response: " + xml, e);
        }
    }

    private Containment internalDecode(final Element root) {
        final Containment rootContainment = new ContainmentImpl(root.getName());
        traverseChildren(root, rootContainment);
        return rootContainment;
    }

    /**
     * An element with children becomes a child containment, an empty leaf without attributes
     * becomes a selection, a leaf with text becomes a content value, and an empty leaf carrying
     * attributes is dropped. For <a><b>1</b><b>2</b><c/></a>, a gets content b=[1,2] and selection
     * c. Names are JDOM local names, text is taken untrimmed, and attribute values are never
     * recorded.
     */
    private void traverseChildren(final Element element, final Containment currentContainment) {
        final List<Element> children = element.getChildren();
        for (final Element child : children) {
            final String name = child.getName();
            LOGGER.trace("child name : {}", name);
            if (!child.getChildren().isEmpty()) {
                final Containment childContainment = new ContainmentImpl(name);
                childContainment.setParent(currentContainment);
                currentContainment.setChild(childContainment);
                traverseChildren(child, childContainment);
            } else if (child.getText().isEmpty() && child.getAttributes().isEmpty()) {
                currentContainment.setSelectionNode(name);
            } else if (!child.getText().isEmpty()) {
                // A repeated leaf name adds to the list already stored, keeping document order; a
                // new name gets a one-entry map passed to setContentMatchNode.
                final Map<String, List<String>> contentMatchNodes = currentContainment.getContentMatchNodes();
                if (contentMatchNodes.containsKey(name)) {
                    final List<String> values = contentMatchNodes.get(name);
                    values.add(child.getText());
                } else {
                    final Map<String, List<String>> map = new HashMap<String, List<String>>();
                    final List<String> values = new ArrayList<String>();
                    values.add(child.getText());
                    map.put(name, values);
                    currentContainment.setContentMatchNode(map);
                }
            }
        }
    }

    static void print(final Element element) {
        // The XML is serialized on every call, even when trace logging is off.
        final XMLOutputter outp = new XMLOutputter();
        final String message = outp.outputString(element);
        LOGGER.trace("Response data: {}", message);
    }
}
