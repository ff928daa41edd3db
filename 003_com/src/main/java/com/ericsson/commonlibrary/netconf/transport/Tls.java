/*
 * Opens a NETCONF session over TLS through a remote CLI socket implementation. If only a trust
 * store is configured, it sets up a connection with just the CA certificate. Otherwise it sets up
 * mutual authentication with both a key store and a trust store. As with SSH, the reading
 * decorator depends on the pretty setting. isConnected overrides the base check with a real round
 * trip: it sends a get RPC and treats write, read or parse errors as a lost connection.
 */
package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.enums.OperationType;
import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.exceptions.ParseException;
import com.ericsson.commonlibrary.netconf.exceptions.ReadException;
import com.ericsson.commonlibrary.netconf.exceptions.WriteException;
import com.ericsson.commonlibrary.netconf.operation.GetOperation;
import com.ericsson.commonlibrary.netconf.operation.NetconfOperation;
import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;
import com.ericsson.commonlibrary.netconf.rpc.NetconfRpc;
import com.ericsson.commonlibrary.netconf.rpc.Rpc;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;
import com.ericsson.commonlibrary.remotecli.CliBuilder;
import com.ericsson.commonlibrary.remotecli.CliFactory;
import com.ericsson.commonlibrary.remotecli.ExtendedCli;
import com.google.common.base.Strings;

import java.io.File;
import java.util.concurrent.BlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import x0.ietfParamsXmlNsNetconfBase1.FilterType;

/**
 * NetconfTransport specialized for TLS
 */
public class Tls extends AbstractBaseTransport {

    private static Logger logger = LoggerFactory.getLogger(Tls.class);

    /**
     * Package visible constructor.
     */
    Tls(NetconfProperties properties, BlockingQueue<String> sharedQueue) {
        super(properties, sharedQueue);
    }

    /**
     * Constructor using a scheduled task executor.
     */
    Tls(NetconfProperties properties, NetconfScheduledTaskExecutor netconfScheduledTaskExecutor) {
        super(properties, netconfScheduledTaskExecutor);
    }

    /**
     * Creates the connection to the Node.
     * <p>
     * TLS specific connection logic is implemented.
     * 
     * @throws NetconfException
     *             if any errors occur during connection to Node
     */
    @Override
    synchronized boolean openSessionImpl() throws NetconfException {
        // Uses the generic builder rather than the SSH one, since the socket implementation is set
        // later by the CA-only or mutual helper.
        CliBuilder builder = CliFactory.newBuilder();

        // Example: keyStorePath null or "" with trustStorePath set gives CA-only. A key store path
        // that is set gives mutual, whatever the trust store path is.
        if (onlyCA()) {
            createCliForOnlyCA(builder);
        } else {
            createCliMutual(builder);
        }

        // Unlike its newline counterpart, the no-newline TLS decorator also gets the properties.
        builder = getProperties().isPrettyEnabled()
                ? builder.addDecoratorInExecutionOrder(new TlsNewlineDecorator())
                : builder.addDecoratorInExecutionOrder(new TlsNoNewlineDecorator(getProperties()));

        extendedCli = (ExtendedCli) builder.build();

        // On any connect failure the CLI is disconnected first, then the cause is wrapped in a
        // NetconfException that names the host and TLS port.
        try {
            logger.debug("ExtendedCli.connect start using TLS");
            extendedCli.connect();
        } catch (Exception e) {
            extendedCli.disconnect();
            throw new NetconfException("Could not connect to " + getProperties().getHost() + ":"
                    + getProperties().getTlsPort() + "using TLS", e);
        }
        logger.info("Established a TLS connection towards {}:{}", getProperties().getHost(),
                getProperties().getTlsPort());
        return true;
    }

    /**
     * Disconnects session.
     */
    @Override
    public void disconnectTransport() {
        extendedCli.disconnect();
        logger.debug("The TLS session is successfully closed");
    }

    /**
     * Returns true only when no key store path is given and a trust store path is present.
     */
    private boolean onlyCA() {
        return Strings.isNullOrEmpty(getProperties().getKeyStorePath())
                && !Strings.isNullOrEmpty(getProperties().getTrustStorePath());
    }

    /**
     * Configures the builder it is given in place, and the returned object is that same builder.
     */
    private CliBuilder createCliForOnlyCA(CliBuilder builder) {
        logger.info("Using certificate with TrustStore file without KeyStore");

        // Only the trust store is loaded, as the certificate file with its password. No private
        // key is set, so the client presents no certificate.
        builder.setImplementation(ImplTlsSocket2.class).setHost(getProperties().getHost())
                .setPort(getProperties().getTlsPort())
                .setTlsCertificateFile(new File(getProperties().getTrustStorePath()))
                .setTlsCertificatePassword(getProperties().getTrustStorePassword())
                .setSendTimeoutMillis(getProperties().getSendTimeout())
                .setExpectedRegexPrompt("]]>]]>");

        return builder;
    }

    private CliBuilder createCliMutual(CliBuilder builder) {
        // Mutual mode sets the key store as the private key and the trust store as the
        // certificate, each with its own password.
        builder.setImplementation(ImplTlsSocket2.class).setHost(getProperties().getHost())
                .setPort(getProperties().getTlsPort())
                .setTlsPrivateKeyFile(new File(getProperties().getKeyStorePath()))
                .setTlsPrivateKeyPassword(getProperties().getKeyStorePassword())
                .setTlsCertificateFile(new File(getProperties().getTrustStorePath()))
                .setTlsCertificatePassword(getProperties().getTrustStorePassword())
                .setSendTimeoutMillis(getProperties().getSendTimeout())
                .setExpectedRegexPrompt("]]>]]>");

        return builder;
    }

    /**
     * Checks liveness by a full keep-alive round trip instead of a socket state check. Only write,
     * read and parse errors mean false; other exceptions propagate. Being synchronized, it shares
     * the instance lock with openSessionImpl, so a probe cannot interleave with a connect.
     */
    @Override
    public synchronized boolean isConnected() {
        try {
            sendKeepAliveMsg(newKeepAliveMsg());
        } catch (WriteException | ReadException | ParseException e) {
            return false;
        }
        return true;
    }

    /**
     * Generates a keep alive message towards node.
     * <p>
     * A simple RPC GetOperation is used as indication for Node connection.
     */
    private static String newKeepAliveMsg() {
        // Builds a get RPC with a subtree filter and then appends the NETCONF end-of-message
        // prompt. The inherited sendKeepAliveMsg can then write it as one complete framed message.
        Rpc newRpc = NetconfRpc.newRpc();
        GetOperation goKeepAlive = (GetOperation) NetconfOperation.newOperation(OperationType.GET);
        goKeepAlive.setFilterType(FilterType.SUBTREE);
        newRpc.addOperation(goKeepAlive);
        return NetconfUtil.addNetconfPrompt(newRpc.toString());
    }
}
