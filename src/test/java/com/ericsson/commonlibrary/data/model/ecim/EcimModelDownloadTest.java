/*
 * Checks that downloading a model from a port where nothing listens ends in Awaitility's
 * ConditionTimeoutException. That means the downloader keeps polling until its wait runs out,
 * rather than failing on the first refused connection.
 */
package com.ericsson.commonlibrary.data.model.ecim;

import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ericsson.commonlibrary.managedobjects.model.Protocol;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.awaitility.core.ConditionTimeoutException;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EcimModelDownloadTest {

    @BeforeAll
    static void readProperties() {
        application.Properties.readProperties();
    }

    /** Nothing answers at the model URL: the downloader polls it for its minute, then gives up. */
    @Test
    void unreachableModelUrlTimesOut() throws Exception {
        final int port;
        // Binding port 0 lets the system choose a free loopback port. The socket is closed at
        // once, so when the download runs the port almost surely has no listener.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        // The arguments are host, user name, password, port, model path and protocol.
        assertThrows(ConditionTimeoutException.class, () -> new EcimManagedObjectModelDownloader()
                .downloadManagedObjectModel("127.0.0.1", "netconf", "netconf", port, "/models/", Protocol.HTTPS, null));
    }
}
