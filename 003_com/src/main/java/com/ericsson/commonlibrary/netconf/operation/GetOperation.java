package com.ericsson.commonlibrary.netconf.operation;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.values.XmlAnySimpleTypeImpl;
import org.w3c.dom.Node;

import x0.ietfParamsXmlNsNetconfBase1.FilterInlineType;
import x0.ietfParamsXmlNsNetconfBase1.FilterType;
import x0.ietfParamsXmlNsNetconfBase1.GetDocument;
import x0.ietfParamsXmlNsNetconfBase1.GetType;

/**
 * This represents xml document that is to be sent as get message
 * 
 * Operations of type Get can be used to retrieve the configuration data as well as the non-configuration data in a single call
 * 
 */
public class GetOperation implements RequestOperation {

    private GetDocument getDocument;

    GetOperation() {
        createGetDocument();
    }

    private void createGetDocument() {
        getDocument = GetDocument.Factory.newInstance();
        getDocument.addNewGet();
    }

    private GetType getGet() {
        return getDocument.getGet();
    }

    /**
     * Sets the type on the existing filter, or adds a new filter if there is none.
     */
    public void setFilterType(final FilterType.Enum type) {
        (getGet().getFilter() != null ? getGet().getFilter() : getGet().addNewFilter()).setType(type);
    }

    @Override
    public XmlObject addData(final XmlObject xmlObject) {
        return addConfigData(xmlObject);
    }

    /**
     * Needs a filter to exist already. Otherwise getFilter() is null and this throws
     * NullPointerException.
     */
    public void setSelect(String select) {

        if (getGet().getFilter().getSelect() == null) {
            getGet().getFilter().addNewSelect().setStringValue(select);
        } else {

            XmlAnySimpleTypeImpl xmlAnySimpleTypeImpl = new XmlAnySimpleTypeImpl();
            xmlAnySimpleTypeImpl.setStringValue(select);
            getGet().getFilter().setSelect(xmlAnySimpleTypeImpl);
        }

    }

    /**
     * The first call sets the filter content. Later calls import the first child node into the
     * filter's document and append it, keeping what was there before.
     */
    private XmlObject addConfigData(final XmlObject configData) {
        FilterInlineType type;
        if (getGet().getFilter() == null) {
            type = getGet().addNewFilter();
            type.set(configData);
        } else {
            type = getGet().getFilter();
            final Node newNode = type.getDomNode().getOwnerDocument().importNode(configData.getDomNode().getFirstChild(), true);
            type.getDomNode().appendChild(newNode);
        }
        return type;

    }

    @Override
    public String toString() {
        return getDocument.toString();
    }

    @Override
    public XmlObject toXmlObject() {
        return getDocument;
    }
}
