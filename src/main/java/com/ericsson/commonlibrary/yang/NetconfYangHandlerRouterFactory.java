package com.ericsson.commonlibrary.yang;

import com.ericsson.commonlibrary.netconf.Netconf11;
import com.ericsson.commonlibrary.netconf.NetconfHandler;
import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.yang.exceptions.NetconfYangException;
import com.ericsson.commonlibrary.yang.model.NetconfYangModelFactory;
import com.ericsson.commonlibrary.yang.model.YangModel;
import com.ericsson.commonlibrary.yang.types.TransportType;

import java.util.Set;

/**
 * Factory that instantiates and returns
 * {@link NetconfYangHandlerImpl} with a NETCONF Router Connection using SSH
 * or TLS Session.
 * 
 */
public final class NetconfYangHandlerRouterFactory {

    /**
     * This class only holds static factory methods; throwing here also blocks construction through
     * reflection.
     */
    private NetconfYangHandlerRouterFactory() {
        throw new IllegalStateException("Class should not be instantiated!");
    }

    /**
     * Create a new {@link NetconfYangHandlerImpl} instance with a
     * {@link Netconf11} NETCONF Router Connection using SSH. The
     * {@link Netconf11} NETCONF Router Connection is created and
     * {@link YangModel} is fetched from the Router. <br>
     * 
     * @param configuration
     *             the handler configuration, its transport type must be SSH
     * @param hiddenModulesRouter6000Workaround
     *             modules passed on to the model creation
     * @return a new {@link NetconfYangHandlerImpl}
     * @throws NetconfYangException
     *             employed when having failed to connect to the node or when
     *             the subsequent schema fetching operation failed
     */
    @Deprecated
    public static NetconfYangHandler createSshSessionNetconf11(NetconfYangHandlerConfiguration configuration,
            final Set<String> hiddenModulesRouter6000Workaround) {
        // The transport type is checked before any connection is opened, so a configuration that
        // does not say SSH never starts a session.
        if (!configuration.getTransportType().equals(TransportType.SSH)) {
            throw new NetconfYangException("Wrong transport protocol " + configuration.getTransportType()
                    + " set for SSH Session");
        }
        Netconf11 netconf;
        try {
            // A NetconfException from opening the session is rethrown as NetconfYangException
            // naming the transport and host, with the original kept as the cause.
            netconf = NetconfHandler.openSshSessionNetconf11(configuration.getProperties());
        } catch (final NetconfException ne) {
            throw new NetconfYangException("Could not connect with " + configuration.getTransportType().name()
                    + " to node " + configuration.getProperties().getHost(), ne);
        }
        // The model is fetched over the session just opened, so this only runs after the connect
        // succeeded. The same netconf instance then goes to both the model factory and the
        // handler.
        final YangModel model = NetconfYangModelFactory.create(netconf, configuration, hiddenModulesRouter6000Workaround);
        // The encoder is bound to this model; the decoder takes no model.
        return new NetconfYangHandlerImpl(netconf, new SubtreeEncoder(model), new SubtreeDecoder(), model,
                configuration);
    }

    /**
     * Create a new {@link NetconfYangHandlerImpl} instance with a
     * {@link Netconf11} NETCONF Router Connection using TLS. The
     * {@link Netconf11} NETCONF Router Connection is created and
     * {@link YangModel} is fetched from the Router. <br>
     * 
     * @param configuration
     *             the handler configuration, its transport type must be TLS
     * @param hiddenModulesRouter6000Workaround
     *             modules passed on to the model creation
     * @return a new {@link NetconfYangHandlerImpl}
     * @throws NetconfYangException
     *             employed when having failed to connect to the node or when
     *             the subsequent schema fetching operation failed
     */
    @Deprecated
    public static NetconfYangHandler createTlsSessionNetconf11(NetconfYangHandlerConfiguration configuration,
            final Set<String> hiddenModulesRouter6000Workaround) {
        // This is the same guard as in the SSH variant, here requiring TLS before any session is
        // opened.
        if (!configuration.getTransportType().equals(TransportType.TLS)) {
            throw new NetconfYangException("Wrong transport protocol " + configuration.getTransportType()
                    + " set for TLS Session");
        }
        Netconf11 netconf; 
        try {
            netconf = NetconfHandler.openTlsSessionNetconf11(configuration.getProperties());
        } catch (final NetconfException ne) {
            throw new NetconfYangException("Could not connect with " + configuration.getTransportType().name()
                    + " to node " + configuration.getProperties().getHost(), ne);
        }
        // As in the SSH variant, the model is fetched only after the TLS session opened without
        // error.
        final YangModel model = NetconfYangModelFactory.create(netconf, configuration, hiddenModulesRouter6000Workaround);
        return new NetconfYangHandlerImpl(netconf, new SubtreeEncoder(model), new SubtreeDecoder(), model,
                configuration);
    }

}
