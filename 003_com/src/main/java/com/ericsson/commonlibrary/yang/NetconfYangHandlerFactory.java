/*
 * Builds a connected NetconfYangHandler from a configuration, using one factory method per
 * transport. Each method first checks that the configured transport matches the method, then opens
 * a NETCONF 1.1 session from the configuration's properties. It then loads a YangModel through
 * that session and the configured parent directory. Finally it wires the session, a model-aware
 * SubtreeEncoder, a SubtreeDecoder and the model into NetconfYangHandlerImpl.
 */
package com.ericsson.commonlibrary.yang;

import com.ericsson.commonlibrary.netconf.Netconf11;
import com.ericsson.commonlibrary.netconf.NetconfHandler;
import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.yang.exceptions.NetconfYangException;
import com.ericsson.commonlibrary.yang.model.NetconfYangModelFactory;
import com.ericsson.commonlibrary.yang.model.YangModel;
import com.ericsson.commonlibrary.yang.types.TransportType;

/**
 * NetconfYangHandler factory class
 */
public final class NetconfYangHandlerFactory {

    /**
     * Throwing here blocks instantiation even through reflection.
     */
    private NetconfYangHandlerFactory() {
        throw new IllegalStateException("Class should not be instantiated!");
    }

    /**
     * Create ENS server connection.
     *
     * @param configuration {@link NetconfYangHandlerConfiguration}
     * @return {@link NetconfYangHandler}
     */
    public static NetconfYangHandler createSshSessionNetconf11(NetconfYangHandlerConfiguration configuration) {
        // A mismatch fails before any connection is tried.
        if (!configuration.getTransportType().equals(TransportType.SSH)) {
            throw new NetconfYangException("Wrong transport protocol " + configuration.getTransportType() + " set for SSH Session");
        }
        Netconf11 netconf;
        try {
            netconf = NetconfHandler.openSshSessionNetconf11(configuration.getProperties());
        } catch (NetconfException ne) {
            throw new NetconfYangException("Could not connect with " +
                    configuration.getTransportType().name() + " to node " + configuration.getProperties().getHost(), ne);
        }
        // The model is created only after the session opens, because it is built through that
        // session.
        YangModel model = NetconfYangModelFactory.create(netconf, configuration.getParentDir());

        // The same model instance is given to both the encoder and the handler; the decoder takes
        // none.
        return new NetconfYangHandlerImpl(netconf, new SubtreeEncoder(model), new SubtreeDecoder(), model);
    }

    /**
     * Create ENS server connection.
     *
     * @param configuration {@link NetconfYangHandlerConfiguration}
     * @return {@link NetconfYangHandler}
     */

    public static NetconfYangHandler createTlsSessionNetconf11(NetconfYangHandlerConfiguration configuration) {
        // Rejects any transport other than TLS before connecting.
        if (!configuration.getTransportType().equals(TransportType.TLS)) {
            throw new NetconfYangException("Wrong transport protocol " + configuration.getTransportType() + " set for TLS Session");
        }
        Netconf11 netconf;
        try {
            netconf = NetconfHandler.openTlsSessionNetconf11(configuration.getProperties());
        } catch (NetconfException ne) {
            throw new NetconfYangException("Could not connect with " +
                    configuration.getTransportType().name() + " to node " + configuration.getProperties().getHost(), ne);
        }
        // Loaded through the open TLS session, just as in the SSH path.
        YangModel model = NetconfYangModelFactory.create(netconf, configuration.getParentDir());

        return new NetconfYangHandlerImpl(netconf, new SubtreeEncoder(model), new SubtreeDecoder(), model);
    }


}
