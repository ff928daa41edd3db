/*
 * Builds RPC replies from XML text and wraps them in NetconfActionReplyImpl with a SubtreeDecoder,
 * checking that a data reply yields decoded output leaves and that an rpc-error reply yields none.
 * The same error reply is then passed to NetconfYangHandlerImpl.decodeError, which must throw a
 * NetconfException whose message carries both the error tag and the error message.
 */
package com.ericsson.commonlibrary.yang;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import application.Properties;

import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.rpc.NetconfRpc;
import com.ericsson.commonlibrary.netconf.rpc.RpcReply;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NetconfActionReplyImplTest {

    /**
     * Opening rpc-reply tag in the base namespace with message-id 1; each test appends its own
     * body and the closing tag.
     */
    private static final String HEAD = "<rpc-reply xmlns=\"urn:ietf:params:xml:ns:netconf:base:1.0\" message-id=\"1\">";

    @BeforeAll
    static void readProperties() {
        Properties.readProperties();
    }

    @Test
    void decodesTheOutputLeavesOfAnActionReply() throws Exception {
        RpcReply reply = NetconfRpc.newRpcReply(HEAD + "<data xmlns=\"urn:cli-test:or-aggregator\">module x {}</data></rpc-reply>");
        NetconfActionReply actionReply = new NetconfActionReplyImpl(reply, new SubtreeDecoder());
        // The reply carries a data element and no ok element.
        assertFalse(actionReply.hasOk());
        // The output leaf is looked up by its local name and keeps its text exactly as sent.
        assertEquals("module x {}", actionReply.getActionOutput().get().getValue("data"));
    }

    @Test
    void anErrorReplyHasNoOutputAndIsRaisedWithItsErrors() throws Exception {
        RpcReply reply = NetconfRpc.newRpcReply(HEAD + "<rpc-error><error-type>application</error-type>"
                + "<error-tag>unknown-element</error-tag><error-severity>error</error-severity>"
                + "<error-message>definition not found</error-message></rpc-error></rpc-reply>");
        // An rpc-error reply gives an empty Optional rather than throwing.
        assertTrue(new NetconfActionReplyImpl(reply, new SubtreeDecoder()).getActionOutput().isEmpty());
        NetconfException e = assertThrows(NetconfException.class, () -> NetconfYangHandlerImpl.decodeError(reply));
        assertTrue(e.getMessage().contains("error-tag: unknown-element") && e.getMessage().contains("definition not found"),
                e.getMessage());
    }
}
