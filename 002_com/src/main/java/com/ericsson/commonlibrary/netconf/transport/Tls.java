/*
 * Opens a NETCONF session over TLS by choosing between a trust-store-only setup and a mutual setup
 * with a key store, connecting the built CLI, and handing its input stream to the base transport's
 * start. The CLI lives in the inherited extendedCli field, which disconnectTransport also uses.
 * isConnected is overridden to probe the link by sending a get rpc, with the keep-alive task's
 * stop flag raised for the duration of the probe. openSessionImpl and isConnected are both
 * synchronized on the instance, so a probe cannot interleave with opening.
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
import com.ericsson.commonlibrary.netconf.types.TlsVersionType;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;
import com.ericsson.commonlibrary.remotecli.CliBuilder;
import com.ericsson.commonlibrary.remotecli.CliFactory;
import com.ericsson.commonlibrary.remotecli.ExtendedCli;
import com.ericsson.commonlibrary.remotecli.TlsProtocol;
import com.google.common.base.Strings;

import java.io.File;
import java.util.concurrent.BlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import x0.ietfParamsXmlNsNetconfBase1.FilterType;

public class Tls extends AbstractBaseTransport {

    private static Logger logger = LoggerFactory.getLogger(Tls.class);

    @Deprecated(since = "3.0.1032", forRemoval = true)
    Tls(final NetconfProperties properties, final BlockingQueue<String> sharedQueue) {
        super(properties, sharedQueue);
    }

    Tls(final NetconfProperties properties) {
        super(properties);
    }

    Tls(final NetconfProperties properties, final NetconfScheduledTaskExecutor netconfScheduledTaskExecutor) {
        super(properties, netconfScheduledTaskExecutor);
    }

    @Override
    synchronized boolean openSessionImpl() throws NetconfException {
        logger.info("Creating a TLS connection to {}:{}", getProperties().getHost(), getProperties().getTlsPort());

        // Unlike SSH this uses the generic builder, and both setup paths pick ImplTlsSocket2 as
        // the implementation.
        final CliBuilder builder = CliFactory.newBuilder();

        // The trust-store-only path is taken just when no key store path is set but a trust store
        // path is; every other combination goes to the mutual setup.
        if (onlyCA()) {
            createCliForOnlyCA(builder);
        } else {
            createCliMutual(builder);
        }

        // Set after either branch so the connect timeout applies to both setups.
        builder.setConnectTimeoutMillis(getProperties().getConnectTimeoutMillis());
        extendedCli = (ExtendedCli) builder.build();

        try {
            logger.debug("ExtendedCli.connect start using TLS");
            extendedCli.connect();
        } catch (final Exception e) {
            extendedCli.disconnect();
            throw new NetconfException("Could not connect to " + getProperties().getHost() + ":" + getProperties().getTlsPort() + " using TLS", e);
        }

        logger.info("Established a TLS connection to {}:{}", getProperties().getHost(), getProperties().getTlsPort());
        super.start(extendedCli.getInputStream());
        return true;
    }

    @Override
    public void disconnectTransport() {
        final long sessionId = getNetconfSessionId();
        extendedCli.disconnect();
        logger.debug("The TLS session,'{}', is successfully closed", sessionId);
    }

    /**
     * For example, an empty key store path with trust store "/certs/trust.jks" gives true, while
     * any non-empty key store path gives false.
     */
    private boolean onlyCA() {
        return Strings.isNullOrEmpty(getProperties().getKeyStorePath()) && !Strings.isNullOrEmpty(getProperties().getTrustStorePath());
    }

    /**
     * No private key and no TLS version are set here, unlike the
     * mutual setup.
     */
    private CliBuilder createCliForOnlyCA(final CliBuilder builder) {
        logger.info("Using certificate with TrustStore file without KeyStore");
        builder.setImplementation(ImplTlsSocket2.class)
                .setHost(getProperties().getHost())
                .setPort(getProperties().getTlsPort())
                .setTlsCertificateFile(new File(getProperties().getTrustStorePath()))
                .setTlsCertificatePassword(getProperties().getTrustStorePassword())
                .setSendTimeoutMillis(getProperties().getSendTimeout())
                .setExpectedRegexPrompt("]]>]]>");
        // Certificate validation is switched on only when the property asks for it; otherwise the
        // builder is left as it is.
        if (properties.isTlsCertificateValidation()) {
            builder.enableTlsCertificateValidation();
        }
        return builder;
    }

    /**
     * Takes the TLS protocol from the configured version, the private key from the key store file
     * and the certificate from the trust store file, each with its own password.
     */
    private CliBuilder createCliMutual(final CliBuilder builder) {
        builder.setImplementation(ImplTlsSocket2.class)
                .setHost(getProperties().getHost())
                .setTlsProtocol(mapTlsEnumsInRemoteCli(getProperties()
                        .getTlsVersion()))
                .setPort(getProperties().getTlsPort())
                .setTlsPrivateKeyFile(new File(getProperties().getKeyStorePath()))
                .setTlsPrivateKeyPassword(getProperties().getKeyStorePassword())
                .setTlsCertificateFile(new File(getProperties().getTrustStorePath()))
                .setTlsCertificatePassword(getProperties().getTrustStorePassword())
                .setSendTimeoutMillis(getProperties().getSendTimeout())
                .setExpectedRegexPrompt("]]>]]>");

        if (properties.isTlsCertificateValidation()) {
            builder.enableTlsCertificateValidation();
        }
        return builder;
    }

    /**
     * Maps a {@link TlsVersionType} to the matching {@link TlsProtocol}.
     * @param versionType {@link TlsVersionType} version type
     * @return {@link TlsProtocol}, {@link TlsProtocol#DEFAULT} if there is no match
     */
    private static TlsProtocol mapTlsEnumsInRemoteCli(final TlsVersionType versionType) {

        // For example, V1_3 yields TLS_V1_3, while any version other than V1_2 or V1_3 falls
        // through to DEFAULT.
        if (versionType.equals(TlsVersionType.V1_2)) {
            return TlsProtocol.TLS_V1_2;
        } else if (versionType.equals(TlsVersionType.V1_3)) {
            return TlsProtocol.TLS_V1_3;
        } else {
            return TlsProtocol.DEFAULT;
        }
    }

    @Override
    public synchronized boolean isConnected() {
        // Send a keep-alive rpc to probe the connection.
        try {
            // The stop flag is lowered again in the finally block, so it is reset whether the
            // probe succeeds or throws.
            keepAlive.setStopFlag();
            // Only write, read or parse failures are treated as a lost connection; any unchecked
            // exception propagates to the caller.
            sendWithoutAutoOpen(newKeepAliveMsg());
        } catch (final WriteException | ReadException | ParseException ignore) {
            //We directly return false here
            return false;
        } finally {
            keepAlive.unSetStopFlag();
        }
        // True as soon as the send completes without those exceptions; the content of any reply is
        // not examined here.
        return true;
    }

    /**
     * A fresh get rpc with a subtree filter type and no filter content is built for each probe,
     * passed through addNetconfPrompt, and followed by the platform line separator.
     */
    private static String newKeepAliveMsg() {
        final Rpc newRpc = NetconfRpc.newRpc();
        final GetOperation getOperation = (GetOperation) NetconfOperation.newOperation(OperationType.GET);
        getOperation.setFilterType(FilterType.SUBTREE);
        newRpc.addOperation(getOperation);
        return NetconfUtil.addNetconfPrompt(newRpc.toString()) + System.lineSeparator();
    }
}
