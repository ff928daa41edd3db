/*
 * Opens a NETCONF session over SSH through the transport factory against a local server. It checks
 * the session id and the negotiated base 1.1 capability, sends one get of the monitoring sessions
 * list, and closes the session in finally. If opening fails with a ConnectException anywhere in
 * the cause chain, the test aborts and is reported as skipped; any other failure is rethrown.
 */
package com.ericsson.commonlibrary.netconf.transport;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.commonlibrary.netconf.enums.TransportType;
import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;
import com.ericsson.commonlibrary.netconf.rpc.RpcReply;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A NETCONF session over SSH (transport.Ssh) to the local server of stubs/netconf-server: hello, one
 * &lt;get&gt; in chunked framing (base 1.1), close. The SSH port is the system property
 * netconf.test.sshPort (default 840, the project's server).
 */
class SshSessionTest {

    @BeforeAll
    static void readProperties() {
        // As Main does: the log configuration reads the program properties.
        application.Properties.readProperties();
    }

    @Test
    void helloAndGet() throws Exception {
        // The client offers both base 1.0 and 1.1, so a server supporting 1.1 can pick it, which
        // the assertion below then requires.
        final NetconfProperties properties = new NetconfProperties().setHost("127.0.0.1")
                .setPort(Integer.getInteger("netconf.test.sshPort", 840)).setUsername("netconf").setPassword("netconf")
                .setClientCapabilities("urn:ietf:params:netconf:base:1.0", "urn:ietf:params:netconf:base:1.1");
        // netconfd ends its messages with "]]>]]>" and no line break.
        properties.setPrettyEnabled(false);
        properties.setSendTimeout(10_000);
        // The connect timeout of 5000 ms stops an unresponsive port from hanging the test.
        properties.setConnectTimeoutMillis(5_000);
        final AbstractTransport transport = NetconfTransport.newTransport(TransportType.SSH, properties);
        try {
            transport.openSession(false);
        } catch (final NetconfException e) {
            // The cause chain is walked because the socket error may be wrapped at any depth
            // inside the NetconfException.
            for (Throwable t = e; t != null; t = t.getCause()) {
                if (t instanceof java.net.ConnectException) {
                    Assumptions.abort("No NETCONF server on port " + properties.getPort() + " (stubs/netconf-server/start.sh)");
                }
            }
            throw e;
        }
        try {
            assertTrue(transport.getNetconfSessionId() > 0);
            assertTrue(transport.getActiveCapabilities().contains("urn:ietf:params:netconf:base:1.1"));
            // The subtree filter asks only for the server's session list. The reply must include
            // this session, matched by the id the server assigned during the hello.
            final RpcReply reply = transport.send("<rpc message-id=\"1\" xmlns=\"urn:ietf:params:xml:ns:netconf:base:1.0\"><get><filter type=\"subtree\">"
                    + "<netconf-state xmlns=\"urn:ietf:params:xml:ns:yang:ietf-netconf-monitoring\"><sessions/></netconf-state>"
                    + "</filter></get></rpc>");
            assertTrue(reply.hasData(), reply.toString());
            assertTrue(reply.getData().contains("<session-id>" + transport.getNetconfSessionId() + "</session-id>"), reply.getData());
        } finally {
            // Closing in finally ends the session even when one of the assertions above fails.
            transport.closeSession();
        }
    }
}
