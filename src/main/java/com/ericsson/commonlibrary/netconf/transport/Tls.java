/*
 * Opens a NETCONF session over TLS through the remote CLI library, probes it, and tears it down.
 * openSessionImpl picks either a trust-store-only client or a mutual TLS client from the
 * configured store paths. It sets the NETCONF end-of-message marker as the read prompt and
 * attaches a fresh ReadUntilPromptDecorator, whose executor disconnectTransport later shuts down.
 * isConnected sends a subtree get through the live connection and pauses the keep-alive task while
 * that message is in flight.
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
	/**
	 * Each openSessionImpl call creates a new one, and disconnectTransport shuts down the executor
	 * of the most recent one.
	 */
	private ReadUntilPromptDecorator readUntilPromptDecorator;

	Tls(final NetconfProperties properties, final BlockingQueue<String> sharedQueue) {
		super(properties, sharedQueue);
	}

	Tls(final NetconfProperties properties, final NetconfScheduledTaskExecutor netconfScheduledTaskExecutor) {
		super(properties, netconfScheduledTaskExecutor);
	}

	@Override
	synchronized boolean openSessionImpl() throws NetconfException {
		logger.info("Creating a TLS connection to {}:{}", getProperties().getHost(), getProperties().getTlsPort());

		CliBuilder builder = CliFactory.newBuilder();
		readUntilPromptDecorator = new ReadUntilPromptDecorator(getProperties(), false);

		// onlyCA is true only when no key store path is set and a trust store path is. For
		// example, a null keyStorePath with a trust store path takes the trust-only branch, while
		// any key store path, or no paths at all, takes the mutual branch.
		if (onlyCA()) { // do not create cli with moot certificate
			createCliForOnlyCA(builder);
		} else { // create cli with certificate file and key file for mutual TLS
			createCliMutual(builder);
		}
		builder.setConnectTimeoutMillis(getProperties().getConnectTimeoutMillis());
		// "]]>]]>" is the NETCONF end-of-message delimiter, so a read completes once a whole
		// message has arrived.
		builder.setExpectedRegexPrompt("]]>]]>");
		// build is called on the builder that addDecoratorInExecutionOrder returns, hence the
		// reassignment.
		builder = builder.addDecoratorInExecutionOrder(readUntilPromptDecorator);

		extendedCli = (ExtendedCli) builder.build();
		try {
			logger.debug("ExtendedCli.connect start using TLS");
			extendedCli.connect();
		} catch (final Exception e) {
			// On any connect failure the client is disconnected before the cause is wrapped in a
			// NetconfException naming host and TLS port.
			extendedCli.disconnect();
			throw new NetconfException("Could not connect to " + getProperties().getHost() + ":" + getProperties().getTlsPort()
					+ " using TLS", e);
		}
		logger.info("Established a TLS connection to {}:{}", getProperties().getHost(), getProperties().getTlsPort());

		return true;
	}

	@Override
	public synchronized void disconnectTransport() {
		// The session id is read before the connection is closed and is used only in the log line.
		final long sessionId = getNetconfSessionId();
		extendedCli.disconnect();
		// This shuts down the executor owned by the decorator from openSessionImpl, after the
		// client has been closed.
		readUntilPromptDecorator.shutdownExecutorGracefully();
		logger.debug("The TLS session,'{}', is successfully closed", sessionId);
	}

	/**
	 * Check if KeyStore credentials exist. Only TrustStore was used if KeyStore credentials does not exist.
	 * 
	 * @return true only if TrustStore certificates exist and KeyStore credentials does not exist,
	 * false otherwise
	 */
	private boolean onlyCA() {
		return (Strings.isNullOrEmpty(getProperties().getKeyStorePath()) && !Strings.isNullOrEmpty(getProperties()
				.getTrustStorePath()));
	}

	private CliBuilder createCliForOnlyCA(final CliBuilder builder) {
		logger.info("Using certificate with TrustStore file without KeyStore");
		// Trust-store-only client: the trust store supplies the certificate file and password,
		// with no private key, and no TLS protocol is set here.
		builder.setImplementation(ImplTlsSocket2.class)
				.setHost(getProperties().getHost())
				.setPort(getProperties().getTlsPort())
				.setTlsCertificateFile(new File(getProperties().getTrustStorePath()))
				.setTlsCertificatePassword(getProperties().getTrustStorePassword())
				.setSendTimeoutMillis(getProperties().getSendTimeout()).setExpectedRegexPrompt("]]>]]>");
		return builder;
	}

	private CliBuilder createCliMutual(final CliBuilder builder) {

		// Mutual TLS client: the key store supplies the client private key and its password, the
		// trust store supplies the certificate, and the protocol comes from
		// mapTlsEnumsInRemoteCli.
		builder.setImplementation(ImplTlsSocket2.class)
				.setHost(getProperties().getHost())
				.setTlsProtocol(mapTlsEnumsInRemoteCli(getProperties().getTlsVersion()))
				.setPort(getProperties().getTlsPort())
				.setTlsPrivateKeyFile(new File(getProperties().getKeyStorePath()))
				.setTlsPrivateKeyPassword(getProperties().getKeyStorePassword())
				.setTlsCertificateFile(new File(getProperties().getTrustStorePath()))
				.setTlsCertificatePassword(getProperties().getTrustStorePassword())
				.setSendTimeoutMillis(getProperties().getSendTimeout()).setExpectedRegexPrompt("]]>]]>");
		return builder;
	}

	/**
	 * V1_2 maps to TLS_V1_2 and V1_3 to TLS_V1_3, while DEFAULT and any other value fall through
	 * to TlsProtocol.DEFAULT. A null argument throws NullPointerException because equals is called
	 * on it.
	 */
	private static TlsProtocol mapTlsEnumsInRemoteCli(final TlsVersionType tlsVersion) {
		if (tlsVersion.equals(TlsVersionType.V1_2)) {
			return TlsProtocol.TLS_V1_2;
		} else if (tlsVersion.equals(TlsVersionType.V1_3)) {
			return TlsProtocol.TLS_V1_3;
		}
		return TlsProtocol.DEFAULT;
	}

	@Override
	public synchronized boolean isConnected() {
		try {
			// set the keep-alive stop flag while sending a keepalive message
			keepAlive.setStopFlag();
			sendWithoutAutoOpen(newKeepAliveMsg());
		} catch (final WriteException | ReadException | ParseException e) {
			// Only write, read and parse failures report false; any other runtime exception
			// propagates to the caller.
			return false;
		}finally{
			keepAlive.unSetStopFlag();
		}
		return true;
	}

	/**
	 * Builds an rpc holding one get operation marked with a subtree filter type, then passes its
	 * text through NetconfUtil.addNetconfPrompt before it is sent.
	 */
	private static String newKeepAliveMsg() {
		final Rpc newRpc = NetconfRpc.newRpc();
		final GetOperation getOperation = (GetOperation) NetconfOperation.newOperation(OperationType.GET);
		getOperation.setFilterType(FilterType.SUBTREE);
		newRpc.addOperation(getOperation);
		return NetconfUtil.addNetconfPrompt(newRpc.toString());
	}

}
