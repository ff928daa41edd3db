/*
 * Builds NetconfYangHandler objects by opening a NETCONF 1.1 session to a node, or waiting for the
 * node to call home, over SSH or TLS, then wrapping that session in a handler. Most methods build
 * the YangModel from the open session through NetconfYangModelFactory, while two read local .yang
 * files instead. The model is built only after the session exists, and one model instance is given
 * to both the SubtreeEncoder and the handler. A NetconfException while connecting is rethrown as
 * NetconfYangException naming the transport and host.
 */
package com.ericsson.commonlibrary.yang;

import com.ericsson.commonlibrary.netconf.Netconf11;
import com.ericsson.commonlibrary.netconf.NetconfHandler;
import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.yang.exceptions.NetconfYangException;
import com.ericsson.commonlibrary.yang.model.NetconfYangModelFactory;
import com.ericsson.commonlibrary.yang.model.YangModel;
import com.ericsson.commonlibrary.yang.types.TransportType;
import com.ericsson.commonlibrary.yang.utils.FileUtils;

import java.io.File;
import java.util.List;

/**
 * This class is a factory class to create {@link NetconfYangHandler}
 *
 */
public final class NetconfYangHandlerFactory {

    /**
     * Passed as the suffix argument to FileUtils.readFileList by the two methods that build the
     * model from local files.
     */
    private static final String YANG_SUFFIX = ".yang";

    /**
     * Private constructor
     */
    private NetconfYangHandlerFactory() {
        // Every member is static, and throwing here also stops reflective construction from
        // producing an instance.
        throw new IllegalStateException("Class should not be instantiated!");
    }

    /**
     * Create Netconf Yang Handler over SSH Session with NETCONF 1.1
     *
     * @param configuration
     *         netconf configuration
     *
     * @return
     *         {@link NetconfYangHandler}
     */
    public static NetconfYangHandler createSshSessionNetconf11(final NetconfYangHandlerConfiguration configuration) {
        // The transport is checked before any connection attempt, so a TLS configuration fails
        // here at once instead of trying SSH; a null transport type throws NullPointerException
        // from this equals call.
        if (!configuration.getTransportType().equals(TransportType.SSH)) {
            throw new NetconfYangException("Wrong transport protocol " + configuration.getTransportType() + " set for SSH Session");
        }
        final Netconf11 netconf;
        try {
            // Only NetconfException is caught and wrapped, with the cause kept; any other
            // exception from the opener propagates unchanged.
            netconf = NetconfHandler.openSshSessionNetconf11(configuration.getProperties());
        } catch (final NetconfException ne) {
            // The message is built from the enum name and the configured host, for example "Could
            // not connect with SSH to node " followed by the host from the properties.
            throw new NetconfYangException("Could not connect with " + configuration.getTransportType().name() + " to node "
                                                   + configuration.getProperties().getHost(), ne);
        }

        // The session is passed to the model factory together with the configuration, so this line
        // runs only once connecting has succeeded.
        final YangModel model = NetconfYangModelFactory.create(netconf, configuration);

        // The same model goes to the encoder and to the handler, so requests are encoded against
        // the model the handler holds; each call gets a new SubtreeDecoder.
        return new NetconfYangHandlerImpl(netconf, new SubtreeEncoder(model), new SubtreeDecoder(), model, configuration);
    }

    /**
     * Create Netconf Yang Handler on a NETCONF 1.1 session that the caller has opened already
     *
     * @param configuration
     *         netconf configuration
     * @param netconf
     *         the open session
     *
     * @return
     *         {@link NetconfYangHandler}
     */
    public static NetconfYangHandler createNetconfYangHandler(final NetconfYangHandlerConfiguration configuration,
            final Netconf11 netconf) {
        // No transport check and no connection are made here: the caller owns opening the session,
        // and the handler is built on whatever Netconf11 is passed in.
        final YangModel model = NetconfYangModelFactory.create(netconf, configuration);
        return new NetconfYangHandlerImpl(netconf, new SubtreeEncoder(model), new SubtreeDecoder(), model, configuration);
    }

    /**
     * Create Netconf Yang Handler over TLS Session with NETCONF 1.1
     *
     * @param configuration
     *         {@link NetconfYangHandlerConfiguration}
     *
     * @return
     *         {@link NetconfYangHandler}
     */
    public static NetconfYangHandler createTlsSessionNetconf11(final NetconfYangHandlerConfiguration configuration) {
        // The same guard as the SSH method, except that it accepts only TLS.
        if (!configuration.getTransportType().equals(TransportType.TLS)) {
            throw new NetconfYangException("Wrong transport protocol " + configuration.getTransportType() + " set for TLS Session");
        }
        final Netconf11 netconf;
        try {
            netconf = NetconfHandler.openTlsSessionNetconf11(configuration.getProperties());
        } catch (final NetconfException ne) {
            throw new NetconfYangException("Could not connect with " + configuration.getTransportType().name() + " to node "
                                                   + configuration.getProperties().getHost(), ne);
        }

        final YangModel model = NetconfYangModelFactory.create(netconf, configuration);

        return new NetconfYangHandlerImpl(netconf, new SubtreeEncoder(model), new SubtreeDecoder(), model, configuration);
    }

    /**
     * Create Netconf Yang Handler over CallhomeTLS Session with NETCONF 1.1
     *
     * @param configuration
     *         {@link NetconfYangHandlerConfiguration}
     *
     * @return
     *         {@link NetconfYangHandler}
     */
    public static NetconfYangHandler createTlsSessionCallHomeNetconf11(final NetconfYangHandlerConfiguration configuration) {
        // Call-home TLS also requires TLS; only the opener differs from the outbound TLS method.
        if (!configuration.getTransportType().equals(TransportType.TLS)) {
            throw new NetconfYangException("Wrong transport protocol " + configuration.getTransportType() + " set for TLS Session");
        }
        final Netconf11 netconf;
        try {
            netconf = NetconfHandler.openCallHomeTlsSessionNetconf11(configuration.getProperties());
        } catch (final NetconfException ne) {
            throw new NetconfYangException("Could not connect with " + configuration.getTransportType().name() + " to node "
                                                   + configuration.getProperties().getHost(), ne);
        }

        final YangModel model = NetconfYangModelFactory.create(netconf, configuration);

        return new NetconfYangHandlerImpl(netconf, new SubtreeEncoder(model), new SubtreeDecoder(), model, configuration);
    }

    /**
     * Create Netconf Yang Handler over Callhome SSH Session with NETCONF 1.1
     *
     * @param configuration
     *         {@link NetconfYangHandlerConfiguration}
     *
     * @return
     *         {@link NetconfYangHandler}
     */
    public static NetconfYangHandler createSshSessionCallHomeNetconf11(final NetconfYangHandlerConfiguration configuration) {
        // Call-home SSH requires SSH; a TLS configuration is rejected before the call-home opener
        // is reached.
        if (!configuration.getTransportType().equals(TransportType.SSH)) {
            throw new NetconfYangException("Wrong transport protocol " + configuration.getTransportType() + " set for SSH Session");
        }
        final Netconf11 netconf;
        try {
            netconf = NetconfHandler.openCallHomeSshSessionNetconf11(configuration.getProperties());
        } catch (final NetconfException ne) {
            throw new NetconfYangException("Could not connect with " + configuration.getTransportType().name() + " to node "
                                                   + configuration.getProperties().getHost(), ne);
        }

        final YangModel model = NetconfYangModelFactory.create(netconf, configuration);

        return new NetconfYangHandlerImpl(netconf, new SubtreeEncoder(model), new SubtreeDecoder(), model, configuration);
    }
    /**
     * Create Netconf Yang Handler over SSH or TLS Session with NETCONF 1.1
     *
     * @param configuration
     *         {@link NetconfYangHandlerConfiguration}
     * @param yangModelPath
     *         the path of yang model files
     *
     * @return
     *         {@link NetconfYangHandler}
     */
    public static NetconfYangHandler createSessionNetconf11(final NetconfYangHandlerConfiguration configuration, final String yangModelPath) {
        final Netconf11 netconf;
        try {
            // The transport picks the opener instead of being checked: SSH opens SSH, and every
            // other value falls through to TLS, so this method never throws the wrong-transport
            // error.
            if (configuration.getTransportType().equals(TransportType.SSH)) {
                netconf = NetconfHandler.openSshSessionNetconf11(configuration.getProperties());
            } else {
                netconf = NetconfHandler.openTlsSessionNetconf11(configuration.getProperties());
            }
        } catch (final NetconfException ne) {
            throw new NetconfYangException("Could not connect with " + configuration.getTransportType().name() + " to node "
                                                   + configuration.getProperties().getHost(), ne);
        }

        // Create model from files
        final List<File> yangModelList = FileUtils.readFileList(yangModelPath, YANG_SUFFIX);
        // The file list is read only after the session is open, so a path with no .yang files
        // still makes a connection before this exception ends the call.
        if (yangModelList.isEmpty()) {
            throw new NetconfYangException("Get empty Yang model list from path " + yangModelPath);
        }

        // The model is built from the local files alone; the session is not passed to the model
        // factory here.
        final YangModel model = NetconfYangModelFactory.create(yangModelList);

        return new NetconfYangHandlerImpl(netconf, new SubtreeEncoder(model), new SubtreeDecoder(), model, configuration);
    }

    /**
     * Create Netconf Yang Hander over SSH or TLS CallHome Session using the local yang model.
     *
     * @param configuration configuration
     * @param yangModelPaths the path list of yang model files
     * @return {@link NetconfYangHandler}
     */
    public static NetconfYangHandler createSessionCallHomeNetconf11WithLocalYangModel(final NetconfYangHandlerConfiguration configuration, final List<String> yangModelPaths) {
        final Netconf11 netconf;
        try {
            // As in the outbound variant, SSH selects the call-home SSH opener and any other
            // transport selects call-home TLS.
            if (configuration.getTransportType().equals(TransportType.SSH)) {
                netconf = NetconfHandler.openCallHomeSshSessionNetconf11(configuration.getProperties());
            } else {
                netconf = NetconfHandler.openCallHomeTlsSessionNetconf11(configuration.getProperties());
            }
        } catch (final NetconfException ne) {
            throw new NetconfYangException("Could not connect with " + configuration.getTransportType().name() + " to node "
                                                   + configuration.getProperties().getHost(), ne);
        }

        // Create model from files
        final List<File> yangModelList = FileUtils.readFileList(yangModelPaths, YANG_SUFFIX);
        // Several paths are searched together, and the check fails only when none of them yields a
        // .yang file; the message prints the whole path list.
        if (yangModelList.isEmpty()) {
            throw new NetconfYangException("Get empty Yang model list from path " + yangModelPaths);
        }

        final YangModel model = NetconfYangModelFactory.create(yangModelList);

        return new NetconfYangHandlerImpl(netconf, new SubtreeEncoder(model), new SubtreeDecoder(), model, configuration);
    }

    /**
     * Create Netconf Yang Hander over SSH or TLS Session with NETCONF 1.1
     *
     * @param configuration {@link NetconfYangHandlerConfiguration}
     * @return {@link ExtendNetconfYangHandler}
     */
    public static ExtendNetconfYangHandler createExtendNetconfYangHandler(final NetconfYangHandlerConfiguration configuration) {
        final Netconf11 netconf;
        try {
            // Same dispatch as createSessionNetconf11: SSH opens SSH, any other transport opens
            // TLS.
            if (configuration.getTransportType().equals(TransportType.SSH)) {
                netconf = NetconfHandler.openSshSessionNetconf11(configuration.getProperties());
            } else {
                netconf = NetconfHandler.openTlsSessionNetconf11(configuration.getProperties());
            }
        } catch (final NetconfException ne) {
            throw new NetconfYangException("Could not connect with " + configuration.getTransportType().name() + " to node "
                                                   + configuration.getProperties().getHost(), ne);
        }

        final YangModel model = NetconfYangModelFactory.create(netconf, configuration);

        // The arguments and their order match the other factory methods; only the concrete class
        // differs, giving the caller the ExtendNetconfYangHandler type.
        return new ExtendNetconfYangHandlerImpl(netconf, new SubtreeEncoder(model), new SubtreeDecoder(), model, configuration);
    }

}
