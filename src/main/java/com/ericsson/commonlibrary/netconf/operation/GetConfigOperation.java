package com.ericsson.commonlibrary.netconf.operation;

import com.ericsson.commonlibrary.netconf.enums.DatastoreName;
import com.ericsson.commonlibrary.netconf.types.WithDefaultsType;

import java.util.HashMap;
import java.util.Map;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.values.XmlAnySimpleTypeImpl;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import x0.ietfParamsXmlNsNetconfBase1.FilterInlineType;
import x0.ietfParamsXmlNsNetconfBase1.FilterType;
import x0.ietfParamsXmlNsNetconfBase1.GetConfigDocument;
import x0.ietfParamsXmlNsNetconfBase1.GetConfigSourceType;
import x0.ietfParamsXmlNsNetconfBase1.GetConfigType;

/**
 *  This class is used for generating Get-config X-script.
 *
 */
public class GetConfigOperation implements RequestOperation, WithDefaultsOperation {

    /**
     * Maps namespace URI to prefix. Entries accumulate across setNsPrefix calls, and setSelect
     * declares each pair on the filter element.
     */
    private Map<String, String> nsPrefixMap = new HashMap<>();

    private GetConfigDocument getConfigDocument;

    /**
     * Default constructor, creates GetConfig document
     *
     */
    GetConfigOperation() {
        // The document starts with an empty get-config element, so getGetConfig never returns
        // null.
        createGetConfigDocument();
    }

    private void createGetConfigDocument() {
        getConfigDocument = GetConfigDocument.Factory.newInstance();
        getConfigDocument.addNewGetConfig();
    }

    private GetConfigType getGetConfig() {
        return getConfigDocument.getGetConfig();
    }

    /***
     * Sets source type for data. Like running or candidate.
     *
     * @param type
     *            DatastoreName type.
     *
     */
    public void setSource(final DatastoreName type) {
        final XmlObject configDatastoreName = NetconfOperation.createDatastoreName(type);
        final GetConfigSourceType sourceType = getGetConfig().addNewSource();
        sourceType.set(configDatastoreName);
    }

    /***
     * Sets filter type for data. Subtree or xpath
     *
     * @param type
     *            FilterType
     *
     */
    public void setFilterType(final FilterType.Enum type) {
        // Reuses an existing filter, so the type, select and data added later all share one filter
        // element.
        if (getGetConfig().getFilter() == null) {
            getGetConfig().addNewFilter().setType(type);
        } else {
            getGetConfig().getFilter().setType(type);
        }
    }

    /**
     * Set map for namespaces used for xpath selects.
     *
     * @param nsPrefixMap
     *          Map containing pairs of namespace and prefix, i.e:
     *          ns_prefix_map.put("urn:rdns:com:ericsson:oammodel:ericsson-jboss", "jb");
     *          ns_prefix_map.put("urn:rdns:com:ericsson:oammodel:ericsson-system", "sys");
     */
    public void setNsPrefix(final Map<String, String> nsPrefixMap) {
        // Merges into the map, and a repeated namespace takes the newer prefix. setSelect reads
        // the map when called, so prefixes must be set before it.
        this.nsPrefixMap.putAll(nsPrefixMap);
    }

    /***
     * XPATH select to data
     *
     * @param select
     *            XPATH select
     *
     */
    public void setSelect(final String select) {
        // Precondition: a filter must already exist, from setFilterType or addData. Otherwise
        // getFilter() returns null and this throws NullPointerException.
        if (nsPrefixMap.isEmpty()) {
            if (getGetConfig().getFilter().getSelect() == null) {
                getGetConfig().getFilter().addNewSelect().setStringValue(select);
            } else {
                final XmlAnySimpleTypeImpl xmlAnySimpleTypeImpl = new XmlAnySimpleTypeImpl();
                xmlAnySimpleTypeImpl.setStringValue(select);
                getGetConfig().getFilter().setSelect(xmlAnySimpleTypeImpl);
            }
        } else {
            // Each pair is declared on the filter element so that prefixed names in the select
            // resolve. For example, "urn:rdns:com:ericsson:oammodel:ericsson-jboss" -> "jb" gives
            // xmlns:jb="urn:rdns:com:ericsson:oammodel:ericsson-jboss".
            final Node node = getGetConfig().getFilter().getDomNode();
            if ((node.getNodeType() == Node.ELEMENT_NODE) && "filter".equals(node.getLocalName())) {
                final Element elem = (Element) node;
                for (final Map.Entry<String, String> entry : nsPrefixMap.entrySet()) {
                    elem.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:" + entry.getValue(), entry.getKey());
                }
            }

            getGetConfig().getFilter().addNewSelect().setStringValue(select);
        }
    }

    /**
     * Add config type data, same format as virtual netconf server expects as
     * config for attributes.
     *
     * @param xmlObject
     *            to insert to document
     * @return XmlObject new filter
     *
     */
    @Override
    public XmlObject addData(final XmlObject xmlObject) {
        // Must keep type as XmlObject as target might be XPATH select, not
        // subtree filter
        final FilterInlineType type;
        // The first data call fills a new filter with a copy of xmlObject. Later calls append to
        // the filter instead.
        if (getGetConfig().getFilter() == null) {
            type = getGetConfig().addNewFilter();
            type.set(xmlObject);
        } else {
            type = getGetConfig().getFilter();
            // importNode copies the node into this document, because appending a node owned by
            // another document throws a DOMException. Only the first child of xmlObject's DOM node
            // is taken.
            final Node newNode = type.getDomNode().getOwnerDocument()
                    .importNode(xmlObject.getDomNode().getFirstChild(), true);
            type.getDomNode().appendChild(newNode);
        }

        return type;
    }

    /**
     * Returns XML as string without whitespaces.
     *
     * @return String Returns XML as string.
     *
     */
    @Override
    public String toString() {
        return getConfigDocument.toString();
    }

    /**
     * Returns Get config document.
     *
     * @return Returns Get config document.
     *
     */
    @Override
    public XmlObject toXmlObject() {
        return this.getConfigDocument;
    }

    @Override
    public void setWithDefaults(final WithDefaultsType withDefaultsType) {
        // with-defaults is appended as the last child of get-config, so it follows any source or
        // filter already added.
        final Node getConfigNode = getGetConfig().getDomNode();
        OperationUtil.addWithDefaults(withDefaultsType, getConfigNode);
    }
}
