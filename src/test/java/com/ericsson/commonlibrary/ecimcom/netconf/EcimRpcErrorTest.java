package com.ericsson.commonlibrary.ecimcom.netconf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ericsson.commonlibrary.ecimcom.exception.NetconfProtocolException;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueAttribute;

import java.io.IOException;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The ECIM client built as the program builds it, against the local server of stubs/netconf-server
 * (port: system property netconf.test.sshPort, default 840): an edit the server rejects comes back as
 * an &lt;rpc-error&gt; and reaches the caller as a NetconfProtocolException listing the server's errors.
 */
class EcimRpcErrorTest {

    /**
     * Integer.getInteger returns 840 when the property is unset or not a number.
     */
    private static final int PORT = Integer.getInteger("netconf.test.sshPort", 840);

    @BeforeAll
    static void readProperties() {
        // As Main does: the log configuration reads the program properties.
        application.Properties.readProperties();
    }

    @Test
    void rejectedEditIsAProtocolExceptionWithTheServersErrors() {
        // The probe only checks that the port accepts a connection; with no server there the test
        // is skipped, not failed.
        try (Socket probe = new Socket("127.0.0.1", PORT)) {
            // server present
        } catch (final IOException e) {
            Assumptions.abort("No NETCONF server on port " + PORT + " (stubs/netconf-server/start.sh)");
        }
        final NetconfClientBuilder builder = NetconfFactory.newNetconfClientBuilder("127.0.0.1", "netconf", "netconf");
        builder.performPing(false).subsystem("netconf").port(PORT).setModelType(ModelType.ECIM).setPrettyPrint(false);
        builder.setOperationTimeout(30, TimeUnit.SECONDS);
        final NetconfClient client = builder.build();
        client.connect();
        try {
            client.setRootLdn("ManagedElement=1");
            // The error may come from setAttributes or from commit. Either one counts, since both
            // run inside the lambda.
            final NetconfProtocolException error = assertThrows(NetconfProtocolException.class, () -> {
                client.setAttributes("ManagedElement=1,SystemFunctions=1",
                        List.of(new ManagedObjectValueAttribute("noSuchAttribute", "x")));
                client.commit();
            });
            assertFalse(error.getErrors().isEmpty(), error.getMessage());
            // Without a model the MO elements carry no namespace, which the server does not know.
            assertEquals("unknown-element", error.getErrors().get(0).getErrorTag(), error.getMessage());
            assertEquals("error", error.getErrors().get(0).getErrorSeverity(), error.getMessage());
        } finally {
            // Disconnect runs even when an assertion fails, so the session on the server is
            // closed.
            client.disconnect();
        }
    }
}
