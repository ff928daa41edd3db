/*
 * Builds a NETCONF get-config request as an XMLBeans document. The constructor creates the
 * document with one empty get-config element, and setSource, setFilterType, setSelect and addData
 * then fill in its source and filter. toXmlObject returns the held document itself, so later calls
 * keep changing the same object. setSelect reads the existing filter, so a filter must first be
 * created through setFilterType or addData.
 */
package com.ericsson.commonlibrary.netconf.operation;

import com.ericsson.commonlibrary.netconf.enums.DatastoreName;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.values.XmlAnySimpleTypeImpl;
import org.w3c.dom.Node;

import x0.ietfParamsXmlNsNetconfBase1.FilterInlineType;
import x0.ietfParamsXmlNsNetconfBase1.FilterType;
import x0.ietfParamsXmlNsNetconfBase1.GetConfigDocument;
import x0.ietfParamsXmlNsNetconfBase1.GetConfigSourceType;
import x0.ietfParamsXmlNsNetconfBase1.GetConfigType;

/**
 * This represents xml document that is to be sent as get-config message
 *
 */
public class GetConfigOperation implements RequestOperation {

    private GetConfigDocument getConfigDocument;

    /**
     * Package-private, so instances are created through NetconfOperation.newOperation.
     */
    GetConfigOperation() {
        createGetConfigDocument();
    }

    private void createGetConfigDocument() {
        getConfigDocument = GetConfigDocument.Factory.newInstance();
        getConfigDocument.addNewGetConfig();
    }

    private GetConfigType getGetConfig() {
        return getConfigDocument.getGetConfig();
    }

    /**
     * The datastore document built by NetconfOperation is copied into the new source element
     * through set.
     */
    public void setSource(final DatastoreName type) {
        final XmlObject configDatastoreName = NetconfOperation.createDatastoreName(type);
        final GetConfigSourceType sourceType = getGetConfig().addNewSource();
        sourceType.set(configDatastoreName);
    }

    public void setFilterType(final FilterType.Enum type) {
        if (getGetConfig().getFilter() == null) {
            getGetConfig().addNewFilter().setType(type);
        } else {
            getGetConfig().getFilter().setType(type);
        }

    }

    public void setSelect(String select) {

        if (getGetConfig().getFilter().getSelect() == null) {

            getGetConfig().getFilter().addNewSelect().setStringValue(select);
        } else {
            // An existing select is replaced with a new simple-type value rather than edited in
            // place.
            final XmlAnySimpleTypeImpl xmlAnySimpleTypeImpl = new XmlAnySimpleTypeImpl();
            xmlAnySimpleTypeImpl.setStringValue(select);
            getGetConfig().getFilter().setSelect(xmlAnySimpleTypeImpl);
        }
    }

    @Override
    public XmlObject addData(final XmlObject xmlObject) {
        FilterInlineType type;
        // With no filter yet, the new filter's content is set from xmlObject. Otherwise the first
        // child of xmlObject's DOM node is imported and appended. For example, a first call with
        // an a document fills the filter with a, and a second call with b leaves a and b side by
        // side.
        if (getGetConfig().getFilter() == null) {
            type = getGetConfig().addNewFilter();
            type.set(xmlObject);
        } else {
            type = getGetConfig().getFilter();
            // importNode is needed because DOM does not allow a node from another document to be
            // appended directly.
            final Node newNode = type.getDomNode().getOwnerDocument().importNode(xmlObject.getDomNode().getFirstChild(), true);
            type.getDomNode().appendChild(newNode);
        }
        return type;
    }

    @Override
    public String toString() {
        return getConfigDocument.toString();
    }

    @Override
    public XmlObject toXmlObject() {
        return getConfigDocument;
    }
}
