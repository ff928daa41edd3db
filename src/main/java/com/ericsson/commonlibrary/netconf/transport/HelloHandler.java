package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.exceptions.ParseException;

import java.util.List;

import org.apache.xmlbeans.XmlException;

import x0.ietfParamsXmlNsNetconfBase1.HelloDocument;

final class HelloHandler {

    private HelloHandler() {
    }

    /**
     * Create and add capabilities into &lt;hello&gt; message
     *
     * @param capabilities
     *            List Specify capabilities to be added to &lt;hello&gt; message
     * @return HelloDocument A NETCONF &lt;hello&gt; message
     */
    static HelloDocument createHello(List<String> capabilities) {
        // Capabilities are added in list order. An empty list gives an empty capabilities element,
        // and a null list throws NullPointerException.
        final HelloDocument helloDocument = HelloDocument.Factory.newInstance();
        final HelloDocument.Hello.Capabilities helloCapabilities = helloDocument.addNewHello().addNewCapabilities();

        for (final String capability : capabilities) {
            helloCapabilities.addCapability(capability);
        }
        return helloDocument;
    }

    /**
     * Parse a &lt;hello&gt; message
     *
     * @param helloMessage
     *            The &lt;hello&gt; message received from the remote NETCONF server
     * @return HelloDocument holding the capabilities sent by remote NETCONF server
     */
    static HelloDocument parseHello(String helloMessage) throws ParseException {
        HelloDocument helloDocument = null;
        try {
            helloDocument = HelloDocument.Factory.parse(helloMessage);
            return helloDocument;
        } catch (final XmlException e) {
            // The whole received hello text is put into the error message.
            throw new ParseException("Failed to parse the <hello> message: " + helloMessage, e);
        }
    }

}
