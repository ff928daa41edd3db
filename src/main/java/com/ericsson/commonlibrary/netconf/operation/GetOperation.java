package com.ericsson.commonlibrary.netconf.operation;

import com.ericsson.commonlibrary.netconf.types.WithDefaultsType;

import java.util.HashMap;
import java.util.Map;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.values.XmlAnySimpleTypeImpl;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import x0.ietfParamsXmlNsNetconfBase1.FilterInlineType;
import x0.ietfParamsXmlNsNetconfBase1.FilterType;
import x0.ietfParamsXmlNsNetconfBase1.GetDocument;
import x0.ietfParamsXmlNsNetconfBase1.GetType;

/**
 *  This class is used for generating Get X-script.
 *
 */
public class GetOperation implements RequestOperation, WithDefaultsOperation {

    /**
     * Created once in the constructor and never replaced. toXmlObject returns this same instance,
     * so setters called later also change a document the caller already holds.
     */
    private GetDocument getDocument;

    private Map<String, String> nsPrefixMap = new HashMap<>();

    /**
     * Default constructor, creates Get document.
     *
     */
    GetOperation() {
        // Adding the get element here lets getGet assume it exists for the whole life of the
        // object.
        createGetDocument();
    }

    private void createGetDocument() {
        getDocument = GetDocument.Factory.newInstance();
        getDocument.addNewGet();
    }

    private GetType getGet() {
        return getDocument.getGet();
    }

    /***
     * Sets filter type for data. Subtree or xpath
     *
     * @param type
     *            FilterType
     *
     */
    public void setFilterType(final FilterType.Enum type) {
        // Reuses the filter if one exists, so repeated calls change the type of one filter instead
        // of adding another.
        final FilterInlineType filter = getGet().getFilter() == null ? getGet().addNewFilter() : getGet().getFilter();
        filter.setType(type);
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
        return addConfigData(xmlObject);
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
        // Entries are merged into the existing map. A namespace already present takes the new
        // prefix, and a null map throws NullPointerException.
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
        // A filter must exist first, from setFilterType or addData, because getFilter returns null
        // when there is none.
        if (nsPrefixMap.isEmpty()) {
            if (getGet().getFilter().getSelect() == null) {
                getGet().getFilter().addNewSelect().setStringValue(select);
            } else {
                // A select already present is replaced with the new value.
                final XmlAnySimpleTypeImpl xmlAnySimpleTypeImpl = new XmlAnySimpleTypeImpl();
                xmlAnySimpleTypeImpl.setStringValue(select);
                getGet().getFilter().setSelect(xmlAnySimpleTypeImpl);
            }
        } else {
            final Node node = getGet().getFilter().getDomNode();
            // Prefixes are declared only when the DOM node is the filter element itself. The
            // select is added either way.
            if ((node.getNodeType() == Node.ELEMENT_NODE) && "filter".equals(node.getLocalName())) {
                final Element elem = (Element) node;
                for (final Map.Entry<String, String> entry : nsPrefixMap.entrySet()) {
                    // Each entry becomes a declaration on the filter, so the prefix can be used in
                    // the XPath. For example, key "urn:a" with value "a" gives xmlns:a="urn:a".
                    elem.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:" + entry.getValue(), entry.getKey());
                }
            }

            getGet().getFilter().addNewSelect().setStringValue(select);
        }
    }

    /**
     * Internal method to add data. Might be incorrect due to existing data.
     *
     * @param configData
     *            XmlObject to add as filter subtree
     * @return XmlObject new filter
     *
     */
    private XmlObject addConfigData(final XmlObject configData) {
        // Must keep type as XmlObject as target might be XPATH select, not
        // subtree filter
        final FilterInlineType type;
        // The first call copies configData into a new filter with set. Later calls append to the
        // existing filter.
        if (getGet().getFilter() == null) {
            type = getGet().addNewFilter();
            type.set(configData);
        } else {
            type = getGet().getFilter();
            // Only the first child of configData's DOM node is taken, deep-copied into the
            // filter's owner document. importNode is needed because DOM will not append a node
            // that belongs to another document.
            final Node newNode = type.getDomNode().getOwnerDocument()
                    .importNode(configData.getDomNode().getFirstChild(), true);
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
        return getDocument.toString();
    }

    /**
     * Returns Get document.
     *
     * @return Returns Get document.
     *
     */
    @Override
    public XmlObject toXmlObject() {
        return this.getDocument;
    }

    @Override
    public void setWithDefaults(final WithDefaultsType withDefaultsType) {
        // The with-defaults parameter goes under the get element, not under the filter.
        final Node getNode = getGet().getDomNode();
        OperationUtil.addWithDefaults(withDefaultsType, getNode);
    }
}
