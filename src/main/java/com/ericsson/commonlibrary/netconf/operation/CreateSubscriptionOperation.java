/*
 * Wraps a create-subscription document handed in by the caller and fills in its stream and filter.
 * toXmlObject returns that same document, so every change made here shows in the caller's
 * instance.
 */
package com.ericsson.commonlibrary.netconf.operation;

import org.apache.xmlbeans.XmlObject;

import x0.ietfParamsXmlNsNetconfBase1.FilterInlineType;
import x0.ietfParamsXmlNsNetconfBase1.FilterType;
import x0.ietfParamsXmlNsNetconfNotification1.CreateSubscriptionDocument;
import x0.ietfParamsXmlNsNetconfNotification1.CreateSubscriptionType;

/**
 * &lt;create-subscription&gt; (RFC 5277) of a stream, with an optional filter.
 */
public class CreateSubscriptionOperation implements Operation {

    private final CreateSubscriptionDocument document;

    public CreateSubscriptionOperation(final CreateSubscriptionDocument document) {
        this.document = document;
    }

    private CreateSubscriptionType getCreateSubscription() {
        return document.getCreateSubscription();
    }

    private FilterInlineType getFilter() {
        // Creates the filter on first use and reuses it after that, so setFilterData and
        // setFilterType work on one filter element whichever is called first.
        return getCreateSubscription().isSetFilter() ? getCreateSubscription().getFilter() : getCreateSubscription().addNewFilter();
    }

    public void setStream(final String stream) {
        getCreateSubscription().setStream(stream);
    }

    public void setFilterData(final XmlObject filterData) {
        getFilter().set(filterData);
    }

    public void setFilterType(final FilterType.Enum filterType) {
        getFilter().setType(filterType);
    }

    @Override
    public XmlObject toXmlObject() {
        return document;
    }
}
