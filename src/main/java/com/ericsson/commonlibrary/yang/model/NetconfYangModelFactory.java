package com.ericsson.commonlibrary.yang.model;

import com.ericsson.commonlibrary.netconf.Netconf11;
import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.yang.NetconfYangHandlerConfiguration;
import com.ericsson.commonlibrary.yang.cache.NetconfSchemaHelper;
import com.ericsson.commonlibrary.yang.exceptions.NetconfYangException;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class NetconfYangModelFactory {

    private static final Logger LOGGER = LoggerFactory.getLogger(NetconfYangModelFactory.class);

    /**
     * Throws so that even reflective instantiation fails; only the static create methods are meant
     * to be used.
     */
    private NetconfYangModelFactory() {
        throw new IllegalStateException("Class should not be instantiated!");
    }

    /**
     * @deprecated the path to yang model files should be set by
     *             {@link NetconfYangHandlerConfiguration#getParentDir()} instead.
     *             Use {@link NetconfYangModelFactory#create(Netconf11, NetconfYangHandlerConfiguration)} instead.
     * @param netconf
     *            The netconf to query
     * @param path
     *            The path to download the yang files to
     * @return a new YangModel
     */
    @Deprecated
    public static YangModel create(final Netconf11 netconf, final String path) {
        // Downloads into the given path instead of the configured parent directory and never goes
        // through the shared per-host cache.
        final YangModelFiles yangModelFiles = new YangModelFiles(netconf);

        final Map<String, File> createYangFiles = yangModelFiles.createYangFiles(path);
        final Collection<File> files = createYangFiles.values();

        return new YangModelImpl(files);
    }

    /**
     * For supported configurations, see {@link NetconfYangHandlerConfiguration}.
     * @param netconf netconf handler via which schemas are downloaded
     * @param configuration configuration
     * @return a new YangModel
     */
    public static YangModel create(final Netconf11 netconf, final NetconfYangHandlerConfiguration configuration) {
        // Goes through the shared downloader, so when schema caching is enabled the files for the
        // host are reused across calls.
        final Map<String, File> createYangFiles = YangModelDownloader.getInstance().download(netconf, configuration);
        final Collection<File> files = createYangFiles.values();

        return new YangModelImpl(files);
    }


    /**
     * For supported configurations, see {@link NetconfYangHandlerConfiguration}.
     * Some yang modules are "hidden" on certain nodes, and using this method, these yang modules can be included in the yang model.
     * @param netconf netconf handler via which schemas are downloaded
     * @param configuration configuration
     * @param hiddenModulesRouter6000Workaround names of the hidden modules to download in addition
     * @return a new YangModel
     */
    @Deprecated
    public static YangModel create(final Netconf11 netconf,
            final NetconfYangHandlerConfiguration configuration, Set<String> hiddenModulesRouter6000Workaround) {
        // The downloaded map is changed in place by putAll, so a hidden module whose file key
        // matches a downloaded one replaces that entry.
        final Map<String, File> createYangFiles = YangModelDownloader.getInstance().download(netconf, configuration);
        final Map<String, File> hiddenModulesfiles = downloadHiddenModules(netconf, configuration, hiddenModulesRouter6000Workaround);
        createYangFiles.putAll(hiddenModulesfiles);
        final Collection<File> files = createYangFiles.values();
        return new YangModelImpl(files);
    }


    /**
     * Fetches each named module directly, keyed as "<name>.yang", and writes the files into the
     * same per-host model path as the regular download.
     */
    private static Map<String, File> downloadHiddenModules(final Netconf11 netconf,
            final NetconfYangHandlerConfiguration configuration, Set<String> hiddenModulesRouter6000Workaround) {
        NetconfSchemaHelper helper = new NetconfSchemaHelper(netconf);
        Map<String, String> modules = new HashMap<>(hiddenModulesRouter6000Workaround.size());
        for (String module : hiddenModulesRouter6000Workaround) {
            try {
                // The empty second argument is passed for every module.
                modules.put(module + ".yang", helper.getSchemaInternal(module, ""));
            } catch (NetconfException e) {
                // An error whose message contains "invalid-value" is read as the module not
                // existing on the node and is only logged; any other NETCONF error aborts the
                // whole model creation.
                if (e.getMessage().contains("invalid-value")) {
                    LOGGER.info("Yang module '{}' is not found on node.", module, e);
                } else {
                    throw new NetconfYangException("Could not create yang model files" , e);
                }
            }
        }
        // The path is built from the configured parent dir plus host and port, so different nodes
        // get separate directories.
        String modelPath = YangModelFiles.getModelPath(configuration.getParentDir(),
                netconf.getNetconfProperties().getHost(), netconf.getNetconfProperties().getPort());
        return YangModelFiles.createFilesAndAddModelContent(modules, modelPath);
    }

    /**
     * @param files files to use
     * @return a new YangModel
     */
    public static YangModel create(final File... files) {
        // Wraps the array without copying it; the model is built only from the files given.
        return new YangModelImpl(Arrays.asList(files));
    }

    /**
     * @param files files to use
     * @return a new YangModel
     */
    public static YangModel create(final List<File> files) {
        return new YangModelImpl(files);
    }
}
