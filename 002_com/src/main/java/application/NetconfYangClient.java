/*
 * Connects to a NETCONF server, reads its YANG model and maps managed objects to and from NETCONF
 * subtrees, behind the NetconfMoHandler interface. Each constructor fills a ClientData and builds
 * a handler configuration with timeouts, with-defaults capabilities, a per-host model directory,
 * optional TLS stores and hidden-module cache rules, then opens a session and takes the model.
 * Reads turn comma-separated LDNs such as a=1,b=2 into get subtrees of containments, key contents
 * and leaf selections chosen from the model, and decodeReply turns the reply containments back
 * into ManagedObjects with rebuilt LDNs. Edits are queued in the shared subtrees list until commit
 * sends them or abort drops them, and get-by-type requests wait in getRequestDatas until
 * commitGetManagedObjectsByTypes. Actions are built as JDOM element trees and sent as XML, and rpc
 * sends each top-level element of an XML file as its own RPC.
 */
package application;

import application.commands.ConnectOptions;

import com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy;
import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectSequenceAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectStructAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueStringAttribute;
import com.ericsson.commonlibrary.netconf.Netconf11;
import com.ericsson.commonlibrary.netconf.NetconfHandler;
import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.transport.AbstractTransport;
import com.ericsson.commonlibrary.netconf.transport.Ssh;
import com.ericsson.commonlibrary.netconf.types.EditOperationType;
import com.ericsson.commonlibrary.netconf.types.WithDefaultsType;
import com.ericsson.commonlibrary.yang.ActionOutput;
import com.ericsson.commonlibrary.yang.Containment;
import com.ericsson.commonlibrary.yang.CreateSubtree;
import com.ericsson.commonlibrary.yang.DeleteSubtree;
import com.ericsson.commonlibrary.yang.GetSubtree;
import com.ericsson.commonlibrary.yang.IdentityAttribute;
import com.ericsson.commonlibrary.yang.InsertAttribute;
import com.ericsson.commonlibrary.yang.NetconfActionReply;
import com.ericsson.commonlibrary.yang.NetconfFilterType;
import com.ericsson.commonlibrary.yang.NetconfReply;
import com.ericsson.commonlibrary.yang.NetconfRpcOutput;
import com.ericsson.commonlibrary.yang.NetconfRpcReply;
import com.ericsson.commonlibrary.yang.NetconfTlsConfiguration;
import com.ericsson.commonlibrary.yang.NetconfYangHandler;
import com.ericsson.commonlibrary.yang.NetconfYangHandlerConfiguration;
import com.ericsson.commonlibrary.yang.NetconfYangHandlerFactory;
import com.ericsson.commonlibrary.yang.NetconfYangHandlerRouterFactory;
import com.ericsson.commonlibrary.yang.OperationAttribute;
import com.ericsson.commonlibrary.yang.OperationParameters;
import com.ericsson.commonlibrary.yang.RpcSubtree;
import com.ericsson.commonlibrary.yang.SetSubtree;
import com.ericsson.commonlibrary.yang.Subtree;
import com.ericsson.commonlibrary.yang.SubtreeBuilder;
import com.ericsson.commonlibrary.yang.SubtreeBuilders;
import com.ericsson.commonlibrary.yang.cache.CacheType;
import com.ericsson.commonlibrary.yang.cache.ModelCache;
import com.ericsson.commonlibrary.yang.cache.ModelCacheFactory;
import com.ericsson.commonlibrary.yang.cache.RetentionPolicy;
import com.ericsson.commonlibrary.yang.cache.Rfc6022YangSchemaRule;
import com.ericsson.commonlibrary.yang.exceptions.NetconfYangException;
import com.ericsson.commonlibrary.yang.model.Case;
import com.ericsson.commonlibrary.yang.model.Choice;
import com.ericsson.commonlibrary.yang.model.YangModel;
import com.ericsson.commonlibrary.yang.model.YangModelFactory;
import com.ericsson.commonlibrary.yang.types.Insert;
import com.ericsson.commonlibrary.yang.types.TransportType;
import com.ericsson.commonlibrary.yang.types.YangDataType;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Strings;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

import javax.xml.XMLConstants;

import org.apache.commons.lang3.StringUtils;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import se.elnolia.jcat.msrbs.library.netconf.api.TlsConfiguration;
import se.elnolia.jcat.msrbs.library.netconf.impl.SecureTransportProtocol;

public class NetconfYangClient implements NetconfMoHandler {

    static Logger log = LoggerFactory.getLogger(NetconfYangClient.class);

    /**
     * Maps a model path to child node names that are turned into synthetic child MOs when the
     * reply holds them only as empty selection nodes. It is static and shared by every instance;
     * each constructor that calls buildExceptionList puts the same single entry again.
     */
    private static Map<String, Set<String>> exceptionList = new HashMap<>();

    @Override
    public void connect() {
    }

    /**
     * Pairs the slash-separated model path of a reply containment, such as /a/b, with the LDN
     * rebuilt for it, such as a=1,b=x, as getLdn produces them.
     */
    private static final class PathLdnPair {

        private final String ldn;
        private final String path;

        PathLdnPair(String path, String ldn) {
            this.path = path;
            this.ldn = ldn;
        }
    }

    NetconfYangHandler handler;
    /**
     * Full model paths such as /a/b/c read by parseStructFile; containments on these paths are
     * decoded as struct attributes of their parent instead of as separate MOs.
     */
    Set<String> structList = new HashSet<>();
    /**
     * Maps a parent path to the struct child names under it, for example /a/b to [c];
     * addMissingAttributes uses it to add empty entries for struct children missing from a reply.
     */
    Map<String, List<String>> rootStructList = new HashMap<>();
    ClientData clientData;
    YangModel model;
    ModelWrapper modelWrapper;
    List<SetSubtree> setSubtrees;
    List<CreateSubtree> createSubtrees;
    List<DeleteSubtree> deleteSubtrees;
    /**
     * Pending edit subtrees queued by setAttributes, createManagedObject, deleteManagedObject and
     * unsetAttribute. Null means nothing is queued; commit and abort set it back to null.
     */
    List<Subtree> subtrees;
    /**
     * Get requests queued by getManagedObjectsByMoTypeNoCommit; commitGetManagedObjectsByTypes
     * sends them in one get and then sets the list back to null.
     */
    List<RequestData> getRequestDatas;
    /**
     * Module names read from the hidden models file; when it is non-empty the SSH constructor uses
     * the router factory and the model cache gets an extra rule.
     */
    Set<String> hiddenModules = new HashSet<>();
    /**
     * When true, decoded MOs and structs are padded with empty-valued entries for every model
     * attribute that the reply did not carry.
     */
    boolean verbosity = false;
    /**
     * SSH authentication banners of the session; stays an empty list unless
     * createNetconfYangHandler ran over an Ssh transport.
     */
    private List<String> banners = Collections.emptyList();

    /**
     * Opens an SSH session with user and password. Throws IllegalStateException if no handler
     * results, so every instance built this way has a model and a model wrapper.
     */
    NetconfYangClient(String ip, int port, String user,
            String passwd, ConnectOptions opts) {

        buildExceptionList();

        clientData = new ClientData();
        clientData.setHost(ip);
        clientData.setPort(port);
        clientData.setUser(user);
        clientData.setPassword(passwd);
        clientData.setProtocol(SecureTransportProtocol.SSH);
        clientData.setModelPath(Properties.getModelPath());
        clientData.setHiddenModelsPath(opts.getHiddenModels());

        // buildNetconfConfiguration also fills hiddenModules from the hidden models file, so the
        // size check below has to come after this call.
        NetconfYangHandlerConfiguration configuration = buildNetconfConfiguration(clientData);
        if (hiddenModules.size() > 0) {
            // A non-empty hidden module set takes the router factory path, which gets the module
            // names; otherwise the session is opened directly and its banners are collected.
            handler = NetconfYangHandlerRouterFactory.createSshSessionNetconf11(configuration, hiddenModules);
        } else {
            handler = createNetconfYangHandler(configuration);
        }

        if (handler != null) {
            model = handler.getModel();
            modelWrapper = new YangModelImpl(model);
        } else {
            throw new IllegalStateException("Unable to connect to " + clientData.getHost() + ".");
        }
    }

    /**
     * Opens the SSH NETCONF 1.1 session before the handler exists, so its banners can be read from
     * the transport first. The handler is then built on that session, stored in the handler field
     * and also returned.
     */
    public NetconfYangHandler createNetconfYangHandler(
            final NetconfYangHandlerConfiguration configuration) {
        Netconf11 netconfWithSsh = getNetconfWithSsh(configuration);
        collectSshAuthenticationBanners(netconfWithSsh);
        handler = NetconfYangHandlerFactory.createNetconfYangHandler(configuration, netconfWithSsh);
        return handler;
    }

    /**
     * Wraps a connection failure in NetconfYangException whose message names the transport type
     * and the host, keeping the original NetconfException as the cause.
     */
    private Netconf11 getNetconfWithSsh(final NetconfYangHandlerConfiguration configuration) {
        try {
            final Netconf11 netconf = NetconfHandler.openSshSessionNetconf11(configuration.getProperties());
            return netconf;
        } catch (final NetconfException ne) {
            throw new NetconfYangException(
                    "Could not connect with " + configuration.getTransportType().name()
                            + " to node " + configuration.getProperties().getHost(),
                    ne);
        }
    }

    /**
     * Looks up the transport by session id; only an Ssh transport has banners, and for any other
     * transport the banners field is left as it was.
     */
    private void collectSshAuthenticationBanners(final Netconf11 netconf11) {
        final long sessionId = netconf11.getSessionId();
        final AbstractTransport abstractTransport = NetconfHandler.getAbstractTransport(sessionId);
        if (abstractTransport instanceof Ssh) {
            final Ssh ssh = (Ssh) abstractTransport;
            banners = ssh.getBanners();
        }
    }

    /**
     * Opens a TLS session with a key file and certificate. User and password are set to empty
     * strings and the given password is stored as the passphrase. The model and its wrapper are
     * set only when the factory returns a handler.
     */
    NetconfYangClient(String ip, int port, String keyfile, String cert,
            String passwd, String trustedCert, NetconfSingleHostClient.CertificateFormat format,
            ConnectOptions opts) {

        buildExceptionList();

        clientData = new ClientData();
        clientData.setHost(ip);
        clientData.setPort(port);
        clientData.setUser("");
        clientData.setPassword("");
        clientData.setPassphrase(passwd);
        clientData.setProtocol(SecureTransportProtocol.TLS);
        clientData.setKeyfile(keyfile);
        clientData.setPemFile(cert);
        clientData.setCertFormat(format);
        clientData.setTrustedCertPath(trustedCert);
        clientData.setModelPath(Properties.getModelPath());
        clientData.setHiddenModelsPath(opts.getHiddenModels());

        NetconfYangHandlerConfiguration configuration = buildNetconfConfiguration(clientData);

        handler = NetconfYangHandlerFactory.createTlsSessionNetconf11(configuration);

        if (handler != null) {
            model = handler.getModel();
            modelWrapper = new YangModelImpl(model);
        }
    }

    /**
     * Opens a TLS session from a PKCS12 keystore. The model is read by loadModel from the files in
     * the per-host model directory, not taken from the handler.
     */
    NetconfYangClient(String ip, int port, String passwd,
            String pkcs12, NetconfSingleHostClient.CertificateFormat format) {

        buildExceptionList();

        clientData = new ClientData();
        clientData.setHost(ip);
        clientData.setPort(port);
        clientData.setUser("");
        clientData.setPassword(passwd);
        clientData.setProtocol(SecureTransportProtocol.TLS);
        clientData.setKeystore(pkcs12);
        clientData.setCertFormat(format);
        clientData.setModelPath(Properties.getModelPath());


        NetconfYangHandlerConfiguration configuration = buildNetconfConfiguration(clientData);
        handler = NetconfYangHandlerFactory.createTlsSessionNetconf11(configuration);
        loadModel();
    }


    /**
     * Uses a ready ClientData and opens an SSH session through the factory; the model is then
     * loaded from the per-host model directory by loadModel.
     */
    NetconfYangClient(ClientData data) {

        buildExceptionList();

        clientData = data;
        NetconfYangHandlerConfiguration configuration = buildNetconfConfiguration(clientData);
        handler = NetconfYangHandlerFactory.createSshSessionNetconf11(configuration);
        loadModel();
    }

    /**
     * Takes an existing handler. No exception list, configuration or model wrapper is built here,
     * and model is assigned only when the handler already has one.
     */
    @VisibleForTesting
    NetconfYangClient(NetconfYangHandler handler, ClientData data) {
        this.handler = handler;
        clientData = data;
        if (handler.getModel() != null) {
            model = handler.getModel();
        }
    }

    /**
     * Builds the handler configuration from clientData: host, user, password, port, keep-alive,
     * the report-all with-defaults capabilities and the model parent directory. For TLS it adds
     * key and trust stores from TlsHelper, and it applies timeouts in milliseconds and attaches a
     * model cache when one is configured. As a side effect it creates the per-host model directory
     * and fills hiddenModules.
     */
    private NetconfYangHandlerConfiguration buildNetconfConfiguration(ClientData clientData) {
        NetconfYangHandlerConfiguration.Builder builder = new NetconfYangHandlerConfiguration.Builder(
                clientData.getHost(), clientData.getUser(), clientData.getPassword())
                        .setPort(clientData.getPort())
                        .setPrettyEnabled(false)
                        .setCapabilities(Arrays.asList(
                                "urn:ietf:params:xml:ns:yang:ietf-netconf-with-defaults",
                                "urn:ietf:params:netconf:capability:with-defaults:1.0?basic-mode=report-all"))
                        .setKeepAlive(true)
                        .setParentDir(Properties.getModelPath());
        final String relativePath = clientData.getHost().replace(':', '.') + '_' + clientData.getPort()
                + '_' + System.getProperty("user.name") + "_yang";
        // Creates the directory and any missing parents; the boolean result is ignored, so an
        // existing directory is not an error.
        new File(Properties.getModelPath() + File.separator + relativePath).mkdirs();
        // Only TLS needs the key and trust stores and the TLS port; the SSH settings come from the
        // builder's host, user and password.
        if (clientData.getProtocol().equals(SecureTransportProtocol.TLS)) {
            TlsConfiguration conf = TlsHelper.prepareTlsSettings(clientData);
            final NetconfTlsConfiguration netconfTlsConf = NetconfTlsConfiguration
                    .builder(conf.getKeyStorePath(), conf.getTrustStorePath(),
                            conf.getKeyStorePassword(),
                            conf.getTrustStorePassword())
                    .build();
            builder.setTransportType(TransportType.TLS);
            builder.setNetconfTlsConfiguration(netconfTlsConf);
            builder.setTlsPort(clientData.getPort());
        }
        // The configured timeouts are in seconds and the configuration takes milliseconds, so a
        // connect timeout of 30 becomes 30000.
        builder.setConnectTimeoutMillis(Properties.getConnectTimeout() * 1000);
        // Must run before createYangModelCache, because the cache adds its hidden modules rule
        // only when hiddenModules is already filled.
        setHiddenModules(clientData.getHiddenModelsPath());
        ModelCache cache = createYangModelCache(clientData.getModelPath() + File.separator + relativePath);
        if (cache != null) {
            builder.yangModelCache(cache);
        }
        final NetconfYangHandlerConfiguration config = builder.build();
        // Send timeout comes from the read timeout. With the retry count set to zero a failed
        // connect is not tried again, so the retry interval set below is not used for retries.
        config.getProperties().setSendTimeout(Properties.getReadTimeout() * 1000);
        config.getProperties().setConnectRetryCount(0);
        config.getProperties().setConnectRetryIntervalTime(Properties.getConnectTimeout() * 1000);
        return config;
    }

    /**
     * Returns null when no model cache setting exists, and the builder then keeps its own default.
     * Otherwise it creates the default cache for modelPath with a shared RFC 6022 schema rule,
     * plus a shared hidden modules rule when hiddenModules is non-empty.
     */
    private ModelCache createYangModelCache(final String modelPath) {
        if (!StringUtils.isEmpty(Properties.getModelCache())) {
            ModelCache cache = ModelCacheFactory.newDefaultCache(Properties.getModelCache(),
                    modelPath);
            cache.createRule(new Rfc6022YangSchemaRule(RetentionPolicy.REMOVE_PRIVATE, "standard"), CacheType.SHARED);
            if (hiddenModules.size() != 0) {
                cache.createRule(new HiddenModulesRule(RetentionPolicy.NONE, hiddenModules), CacheType.SHARED);
            }
            return cache;
        } else {
            return null;
        }
    }

    /**
     * Adds the trimmed module names listed one per line in hiddenModulesFile to hiddenModules. An
     * empty path skips reading, and the path must not be null. Names are gathered in a local set
     * and added only after reading ends, so a read error is logged and leaves hiddenModules
     * unchanged.
     */
    private void setHiddenModules(String hiddenModulesFile) {
        if (!hiddenModulesFile.isEmpty()) {
            try (BufferedReader reader = new BufferedReader(new FileReader(hiddenModulesFile))) {
                Set<String> modules = new HashSet<>();
                String line;
                // Reading stops at end of file or at the first blank line
                while ((line = reader.readLine()) != null && !(line = line.trim()).isEmpty()) {
                    modules.add(line);
                }

                hiddenModules.addAll(modules);
            } catch (FileNotFoundException e) {
                log.warn("Unable to read hidden modulesFile. The model may not be parsed correctly", e);
            } catch (IOException e) {
                log.warn("Unable to read hidden modulesFile. The model may not be parsed correctly", e);
            }
        }
    }

    /**
     * Puts the single exception entry: under /system/ldap/security, a tls node in the reply
     * becomes its own MO even when it is empty.
     */
    private void buildExceptionList() {
        Set<String> sec_tls = new HashSet<>();
        sec_tls.add("tls");
        exceptionList.put("/system/ldap/security", sec_tls);
    }

    /**
     * Each non-blank line is a comma-separated node path. The line a,b,c adds /a/b/c to structList
     * and maps /a/b to [c] in rootStructList; a line c with no comma maps / to [c], since
     * lastIndexOf gives -1. A repeated line is stored once in structList but adds its name to the
     * list again. Read errors are only logged.
     */
    @Override
    public void parseStructFile(File structFile) {
        try (BufferedReader reader = new BufferedReader(new FileReader(structFile))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (!line.isEmpty()) {
                    String formattedLine = line.replace(',', '/');
                    structList.add("/" + formattedLine);

                    int lastSlash = formattedLine.lastIndexOf("/");
                    String formattedRoot = "/" + formattedLine.substring(0, Math.max(lastSlash, 0));
                    String attribute = formattedLine.substring(lastSlash + 1);
                    rootStructList.computeIfAbsent(formattedRoot, key -> new ArrayList<String>());
                    rootStructList.get(formattedRoot).add(attribute);
                }
            }
        } catch (FileNotFoundException e) {
            log.warn("Failed to read struct file. Some structs may be interpreted as MOs.", e);
        } catch (IOException e) {
            log.warn("Failed to read struct file. Some structs may be interpreted as MOs.", e);
        }
    }

    /**
     * Returns the banners list itself; it is empty unless the session was opened through
     * createNetconfYangHandler over SSH.
     */
    @Override
    public List<String> getSshBanners() {
        return banners;
    }

    /**
     * Builds the model from every regular file directly inside the per-host model directory;
     * subdirectories are skipped by listFiles.
     */
    void loadModel() {
        try {

            // This rebuilds the cache directory name with the ':' replacement used in
            // buildNetconfConfiguration. The two formats must match for a cached model to be found.
            String dir = Properties.getModelPath() + "/" + clientData.getHost().replace(':', '.') + "_"
                    + clientData.getPort() + "_" + System.getProperty("user.name") + "_yang";

            Collection<File> files = listFiles(dir);

            model = YangModelFactory.getModel(files);

        } catch (IOException e) {
            // An I/O failure ends the client's construction, so no client is left without a model.
            throw new IllegalStateException("Unable to load the model of " + clientData.getHost() + ".", e);
        }
    }

    /**
     * Same as loadModel, but the directory is given relative to the configured model path instead
     * of being derived from host, port and user.
     */
    void loadModel(final String directory) {
        try {
            String dir = Properties.getModelPath() + "/" + directory;

            Collection<File> files = listFiles(dir);
            model = YangModelFactory.getModel(files);
        } catch (IOException e) {
            throw new IllegalStateException("Unable to load the model of " + clientData.getHost() + ".", e);
        }
    }

    /**
     * Lists only the top level of dir and keeps regular files. A directory that does not exist
     * makes Files.list throw IOException, which both loadModel methods turn into
     * IllegalStateException.
     */
    private static List<File> listFiles(String dir) throws IOException {
        List<File> files = Files.list(Paths.get(dir))
                .filter((path) -> {
                    return Files.isRegularFile(path);
                })
                .map(Path::toFile)
                .collect(Collectors.toList());
        return files;
    }

    /**
     * Reloads the model through the handler and builds a fresh wrapper, replacing any model that
     * loadModel read from disk.
     */
    @Override
    public void parseModel() {
        handler.load();
        model = handler.getModel();
        modelWrapper = new YangModelImpl(model);
    }

    /**
     * Returns the wrapper built by the last constructor or parseModel call; the constructors that
     * use loadModel do not set it.
     */
    @Override
    public ModelWrapper getModel() {
        return modelWrapper;
    }

    /**
     * Sends a close-session RPC before the handler disconnects, so the server ends the NETCONF
     * session itself instead of only losing the transport.
     */
    @Override
    public void disconnect() {
        RpcSubtree closeSession = (RpcSubtree) SubtreeBuilders.createRpcSubtree().addContainment("close-session")
                .build();
        handler.rpc(closeSession);
        handler.disconnect();
    }

    /**
     * Gets one MO by LDN. For a=1,b=2, fillSubtree returns /a/b, the leaf type is b and the parent
     * path is /a; for a single RDN the parent path is empty. With null params the handler's
     * default get is used. decodeReply sorts by LDN, and an LDN equal to ldn sorts before any
     * longer LDN that starts with it, so the requested MO comes first when present. Throws
     * MissingDataException when nothing decodes.
     */
    public ManagedObject getManagedObject(String ldn, OperationParameters params) {
        SubtreeBuilder<GetSubtree> getSubtree = SubtreeBuilders.createGetSubtree();
        String path = fillSubtree(ldn, getSubtree);
        String[] parts = path.split("/");
        int parentSplit = path.lastIndexOf("/");
        String parentPath = parentSplit > 0 ? path.substring(0, parentSplit) : "";
        NetconfReply netconfReply = null;
        if (params == null) {
            netconfReply = handler.get(Arrays.asList(getSubtree.build()));
        } else {
            netconfReply = handler.get(Arrays.asList(getSubtree.build()), params);
        }
        List<ManagedObject> mos = decodeReply(netconfReply, parts[parts.length - 1], ldn, null, parentPath);
        if (mos.isEmpty()) {
            throw new MissingDataException("Empty data returned.");
        }
        return mos.get(0);
    }

    /**
     * report-all asks the server to include default values as well, so attributes still at their
     * defaults show up in the MO.
     */
    @Override
    public ManagedObject getManagedObject(String ldn) {

        final OperationParameters.Builder builder = new OperationParameters.Builder();
        builder.setWithDefaultsType(WithDefaultsType.REPORT_ALL);
        builder.setFilterType(NetconfFilterType.SUBTREE);
        return getManagedObject(ldn, builder.build());
    }

    /**
     * explicit mode returns only values that were set explicitly; unsetAttribute uses this to find
     * the leaf-list values it has to delete.
     */
    @Override
    public ManagedObject getExplicitManagedObject(final String ldn) {

        final OperationParameters.Builder builder = new OperationParameters.Builder();
        builder.setWithDefaultsType(WithDefaultsType.EXPLICIT);
        builder.setFilterType(NetconfFilterType.SUBTREE);
        return getManagedObject(ldn, builder.build());
    }

    /**
     * Adds the LDN's containments and keys to the builder, then the selections for the last node,
     * and returns the model path such as /a/b.
     */
    String fillSubtree(String ldn, SubtreeBuilder<GetSubtree> getSubtree) {
        String path = buildSubtreeRoot(getSubtree, ldn);
        appendSelections(getSubtree, path);

        return path;
    }

    /**
     * Appends one containment per RDN with its key contents and returns the joined path. Each RDN
     * must have exactly one '=', so '=' and ',' inside values have to be escaped as @- and @.
     * first. Only the final path is checked for a namespace; an unknown final node throws
     * MissingDataException.
     */
    private String buildSubtreeRoot(SubtreeBuilder<GetSubtree> getSubtree, String ldn) {
        String[] rdnList = ldn.split(",");
        String path = "";
        for (int i = 0; i < rdnList.length; i++) {
            String[] parts = rdnList[i].split("=");
            if (parts.length != 2) {
                throw new MissingDataException("Invalid format: '" + ldn + "'.");
            }
            path += "/" + parts[0];
            List<String> keys = model.getKeys(path);

            getSubtree.appendContainment(parts[0]);

            appendKeys(getSubtree, path, parts, keys);

        }
        if (Strings.isNullOrEmpty(model.getNamespace(path))) {
            throw new MissingDataException("Unknown identifier: '" + path + "'.");
        }
        return path;
    }

    /**
     * Keys are sorted alphabetically and matched by position to the RDN value split on "@%". Keys
     * [name, id] become [id, name], so value 7@%x gives id=7 and name=x. A missing or empty slot
     * adds no content for that key, so 7 alone sets only id.
     */
    private void appendKeys(SubtreeBuilder<GetSubtree> getSubtreeSubtreeBuilder, String path, String[] parts, List<String> keys) {
        Collections.sort(keys);
        String content = restoreSpecialCharacters(parts[1]);
        String[] keyVal = content.split("@%");
        for (int i = 0; i < keys.size(); i++) {
            if (keyVal.length > i && keyVal[i].length() > 0) {
                getSubtreeSubtreeBuilder.appendContent(keys.get(i) + "=" + keyVal[i]);
            }
        }
    }

    private String restoreSpecialCharacters(String s) {
        String localString = s;
        localString = localString.replace("@-", "=");
        localString = localString.replace("@.", ",");
        localString = localString.replace("@_", " ");
        return localString;
    }

    /**
     * Selects every non-key leaf of the node in sorted order, adds the attributes container when
     * the model has one, and then adds struct children. When the leaf count equals the key count
     * it returns before adding struct children.
     */
    private void appendSelections(SubtreeBuilder<GetSubtree> getSubtree, String path) {
        List<String> keys = model.getKeys(path);
        List<String> leaves = new ArrayList<>(getLeaves(path).keySet());
        Collections.sort(leaves);
        for (String leaf : leaves) {
            if (!keys.contains((leaf))) {
                getSubtree.appendSelection(leaf);
            }
        }

        if (!Strings.isNullOrEmpty(model.getNamespace(path + "/attributes"))) {
            getSubtree.appendContainment("attributes");
        }

        if (keys.size() == leaves.size()) {
            return;
        }

        addStructListContent(getSubtree, path);
    }

    /**
     * Protected, so a subclass can change the leaf map used for selections and for padding missing
     * attributes.
     */
    protected Map<String, String> getLeaves(String path) {
        return model.getLeaves(path);
    }

    /**
     * Appends each child of path listed in structList. The first one goes through
     * appendContainment and each later one through addContainment; count tells the two cases
     * apart.
     */
    private void addStructListContent(SubtreeBuilder<GetSubtree> getSubtree, String path) {
        int count = 0;
        for (String child : model.getChildren(path).keySet()) {
            if (structList.contains(path + "/" + child)) {
                if (count != 0) {
                    getSubtree.addContainment(child);
                } else {
                    getSubtree.appendContainment(child);
                }
                count++;
            }
        }
    }

    /**
     * Prints OK for an ok reply; otherwise prints each output containment except action-data, with
     * the indent growing two spaces per printed name and never shrinking. Leaf-list nodes print
     * their name and then one indented line per value; other nodes print name=first value.
     */
    public void evaluateActionReply(final NetconfActionReply result) {
        if (result.hasOk()) {
            System.out.println("OK");
        } else if (result.getActionOutput().isPresent()) {
            String indent = "";
            final ActionOutput output = result.getActionOutput().get();
            for (final Containment c : output.getContainments()) {
                if (!c.getName().equals("action-data")) {
                    System.out.println(c.getName());
                    indent += "  ";
                }
                String path = c.getPath();
                for (Map.Entry<String, List<String>> entry : c.getContentMatchNodes().entrySet()) {
                    if (model.isLeafList(path + "/" + entry.getKey())) {
                        System.out.println(indent + entry.getKey());
                        for (String value : entry.getValue()) {
                            System.out.println(indent + "  " + value);
                        }
                    } else {
                        System.out.println(indent + entry.getKey() + "=" + entry.getValue().get(0));
                    }
                }
            }
        }
    }

    /**
     * Sends each top-level element of the XML file as its own RPC and returns the output text of
     * replies that hold neither ok nor an error. The file may contain several top-level elements,
     * since it is read between a synthetic root start and end tag. Parse failures become
     * RuntimeException naming the file.
     */
    public List<String> rpc(final File xml) {

        final List<InputStream> streams = readNetconfXml(xml);
        final InputStream is = new SequenceInputStream(Collections.enumeration(streams));

        SAXBuilder sax = new SAXBuilder();
        // Setting both properties to the empty string stops the parser from loading external DTDs
        // and schemas while reading the file.
        sax.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD, "");
        sax.setProperty(XMLConstants.ACCESS_EXTERNAL_SCHEMA, "");

        final Document doc;
        try {
            doc = sax.build(is);
        } catch (JDOMException e) {
            throw new RuntimeException("Unable to parse file '" + xml.getAbsolutePath() + "'.", e);
        } catch (IOException e) {
            throw new RuntimeException("Unable to parse file '" + xml.getAbsolutePath() + "'.", e);
        }

        final org.jdom2.Element elem = doc.getRootElement();
        final List<org.jdom2.Element> elements = elem.getChildren();
        final List<String> replies = new ArrayList<>();

        for (final org.jdom2.Element e : elements) {
            final SubtreeBuilder<RpcSubtree> rpcSubtree = SubtreeBuilders.createRpcSubtree();

            RpcSubtree subtree = createRpcSubtree(rpcSubtree, e);
            final NetconfRpcReply rpc = handler.rpc(subtree);

            // An ok or error reply adds nothing; only a reply with output data is returned, which
            // assumes such a reply always has output present.
            if (!rpc.hasOk() && !rpc.hasError()) {
                replies.add(rpc.getOutput().get().toString());
            }

        }
        return replies;
    }

    /**
     * Puts the file between <root> and </root> streams. The three streams have to stay in this
     * order for the concatenation to be one well-formed document.
     */
    private static List<InputStream> readNetconfXml(final File xml) {
        List<InputStream> streams = null;
        try {
            streams = Arrays.asList(
                    new ByteArrayInputStream("<root>".getBytes()),
                    new FileInputStream(xml),
                    new ByteArrayInputStream("</root>".getBytes()));
        } catch (FileNotFoundException e) {
            throw new RuntimeException("File '" + xml.getAbsolutePath() + "' was not found.", e);
        }
        return streams;
    }

    /**
     * Uses the element's own name as the RPC containment and passes each child to
     * configureRpcSubtree, then builds the subtree.
     */
    private RpcSubtree createRpcSubtree(SubtreeBuilder<RpcSubtree> rpcSubtree, org.jdom2.Element element) {
        rpcSubtree.appendContainment(element.getName());
        Iterator<org.jdom2.Element> elem = element.getChildren().iterator();
        while (elem.hasNext()) {
            configureRpcSubtree(rpcSubtree, elem.next());
        }
        return rpcSubtree.build();
    }

    /**
     * Maps XML onto builder calls: an element with children becomes a containment followed by its
     * children, an empty leaf becomes a selection and a leaf with text becomes name=text content.
     * The text is used untrimmed, so a leaf holding only whitespace becomes content.
     */
    private void configureRpcSubtree(SubtreeBuilder<RpcSubtree> rpcSubtree, org.jdom2.Element element) {
        Iterator<org.jdom2.Element> elements = element.getChildren().iterator();

        if (elements.hasNext()) {
            // The parent containment is appended once and holds all of its children.
            rpcSubtree.appendContainment(element.getName());
            while (elements.hasNext()) {
                configureRpcSubtree(rpcSubtree, elements.next());
            }
        } else {
            if (element.getText().isEmpty()) {
                rpcSubtree.appendSelection(element.getName());
            } else {
                rpcSubtree.appendContent(element.getName() + "=" + element.getText());
            }
        }
    }

    /**
     * Turns reply containments into MOs. With a leaf type only containments of that name are used,
     * otherwise all of them. Struct, attributes and wrapper nodes are skipped, as are containments
     * whose LDN shows an rpc-error. Only LDNs starting with rootLdn are kept; an empty rootLdn
     * keeps all. MOs are keyed by LDN in a TreeMap, so the result is sorted and a repeated LDN
     * keeps its last MO.
     */
    List<ManagedObject> decodeReply(NetconfReply netconfReply, String leafMoc, String rootLdn, List<String> attributes, String parentPath) {
        boolean emptyContainer = false;
        List<ManagedObject> mos = new ArrayList<>();
        Map<String, ManagedObject> moMap = new TreeMap<>();
        List<Containment> containments;
        if (Strings.isNullOrEmpty(leafMoc)) {
            containments = netconfReply.getContainments();
        } else {
            containments = netconfReply.getContainments(leafMoc);
            // Exception case: for parent path /system/ldap/security and leaf type tls, parentMoc
            // is security. If there are no tls containments, or fewer than security ones, the
            // security containments are added and emptyContainer is set so their empty tls
            // children can be turned into MOs.
            if (exceptionList.containsKey(parentPath)) {
                String parentMoc = parentPath.substring(parentPath.lastIndexOf("/") + 1);
                List<Containment> parentContainments = netconfReply.getContainments(parentMoc);
                if (containments.isEmpty() || containments.size() < parentContainments.size()) {
                    containments.addAll(parentContainments);
                    emptyContainer = true;
                }
            }
        }
        for (Containment c : containments) {
            // Struct nodes, attributes containers and everything inside them are decoded as
            // attributes of the owning MO, and xml-fragment is the reply wrapper, so none of them
            // becomes an MO.
            if (structList.contains(c.getPath())
                    || "attributes".equals(c.getName())
                    || parentIsAttributes(c)
                    || "xml-fragment".equals(c.getName())) {
                continue;
            }
            PathLdnPair pathLdn = getPathLdnPair(c);
            // For a=1,rpc-error=1 the text before ,rpc-error, here a=1, is logged and printed, and
            // no MO is made for it.
            if (pathLdn.ldn.contains("rpc-error")) {
                int idx = pathLdn.ldn.indexOf(",rpc-error");
                String faultyLdn = pathLdn.ldn.substring(0, idx);
                log.info("RPC Reply contains errors for LDN " + faultyLdn);
                System.out.println("WARN: RPC Reply contains errors for LDN " + faultyLdn);
                continue;
            }
            // In the exception case a parent containment only contributes its synthetic children;
            // no MO is made for the parent itself.
            if (emptyContainer && exceptionList.containsKey(pathLdn.path)) {
                addEmptyContainers(moMap, c, pathLdn);
                continue;
            }
            // Empty exception children are also added for MOs matched normally, then the MO gets
            // its decoded attributes and an id when the reply had none.
            if (pathLdn.ldn.startsWith(rootLdn)) {
                addEmptyContainers(moMap, c, pathLdn);
                ManagedObject mo = newManagedObject(pathLdn.ldn);
                addAttributes(mo, c, pathLdn.path, attributes);
                addIdAttributeIfMissing(mo, pathLdn.path);
                moMap.put(pathLdn.ldn, mo);
            }
        }
        mos.addAll(moMap.values());
        return mos;
    }

    /**
     * Protected hook; every MO in decodeReply is created here, so a subclass can supply its own
     * ManagedObject type.
     */
    protected ManagedObject newManagedObject(String ldn) {
        final ManagedObject mo = new ManagedObject(ldn);
        return mo;
    }

    /**
     * For a containment on an exception path, each selection node whose name is listed for that
     * path becomes a synthetic child MO.
     */
    private void addEmptyContainers(Map<String, ManagedObject> moMap, Containment c, PathLdnPair pathLdn) {
        if (exceptionList.containsKey(pathLdn.path)) {
            Set<String> exceptions = exceptionList.get(pathLdn.path);
            for (String node : c.getSelectionNodes()) {
                if (exceptions.contains(node)) {
                    createMoFromSelectionNode(node, moMap, pathLdn);
                }
            }
        }
    }

    /**
     * For parent a=1,b=2 and node tls the MO LDN is a=1,b=2,tls=1. Its id comes from the keys of
     * the parent's path, so a keyless parent gives id 1.
     */
    private void createMoFromSelectionNode(String leafMoc, Map<String, ManagedObject> moMap, PathLdnPair pathLdn) {
        String leafMocName = "," + leafMoc + "=1";
        ManagedObject mo = newManagedObject(pathLdn.ldn + leafMocName);
        addIdAttributeIfMissing(mo, pathLdn.path);
        moMap.put(pathLdn.ldn + leafMocName, mo);
    }

    /**
     * Collects c and its ancestors up to, not including, the xml-fragment wrapper, child first;
     * getLdn walks the list from the far end so the LDN starts at the top.
     */
    private PathLdnPair getPathLdnPair(Containment c) {
        List<Containment> generations = new ArrayList<>();
        generations.add(c);
        Containment parent = c.getParent();
        while (parent != null && !"xml-fragment".equals(parent.getName())) {
            generations.add(parent);
            parent = parent.getParent();
        }
        return getLdn(generations);
    }

    /**
     * Builds id from the MO's key values in model order: the first value, then @% and each later
     * value, with missing values left empty. Keys [x, y] with x set to "a b" and y missing give
     * a@_b@%. A keyless node gets id 1, and an existing id is kept.
     */
    private void addIdAttributeIfMissing(ManagedObject mo, String path) {
        if (mo.getAttribute("id") == null) {
            List<String> keys = model.getKeys(path);
            if (keys.isEmpty()) {
                mo.addAttribute(new ManagedObjectValueAttribute("id", "1"));
            } else {
                String id = "";
                if (mo.getAttribute(keys.get(0)) != null) {
                    id = replaceSpecialCharacters(mo.getAttribute(keys.get(0)).getValue());
                }
                for (int i = 1; i < keys.size(); i++) {
                    if (mo.getAttribute(keys.get(i)) != null) {
                        id += "@%" + replaceSpecialCharacters(mo.getAttribute(keys.get(i)).getValue());
                    } else {
                        id += "@%";
                    }
                }
                mo.addAttribute(new ManagedObjectValueAttribute("id", id));
            }
        }
    }

    /**
     * Checks c and its ancestors for a containment named attributes. The loop stops at the
     * containment whose parent is null, so that topmost containment is never tested.
     */
    private boolean parentIsAttributes(Containment c) {
        for (Containment tmp = c; tmp.getParent() != null; tmp = tmp.getParent()) {
            if (tmp.getName().equals("attributes")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds path and LDN from the top ancestor down; generations must not be empty, since the
     * do-while reads at least one entry. Keyless nodes get value 1, and keyed nodes join their
     * sorted key values with @%. For a keyless a with child b whose key name is "x y", the result
     * is path /a/b and LDN a=1,b=x@_y.
     */
    private PathLdnPair getLdn(List<Containment> generations) {
        int nGen = generations.size();
        StringBuilder ldnBuilder = new StringBuilder();
        String path = "";
        List<String> types = new ArrayList<>();
        do {
            nGen--;

            Containment c = generations.get(nGen);
            path += "/" + c.getName();
            types.add(c.getName());

            Map<String, List<String>> contentMatchNodes = c.getContentMatchNodes();
            // Keys are looked up by the list of node names walked so far, not by the path string,
            // and sorted so the order matches appendKeys when the LDN is parsed again.
            List<String> keys = model.getKeys(types.toArray(new String[0]));

            Collections.sort(keys);

            ldnBuilder.append(c.getName()).append("=");
            if (keys.isEmpty()) {
                ldnBuilder.append(1);
            } else {
                if (contentMatchNodes.get(keys.get(0)) != null) {
                    String modifiedString = replaceSpecialCharacters(contentMatchNodes.get(keys.get(0)).get(0));
                    ldnBuilder.append(modifiedString);
                }
                for (int i = 1; i < keys.size(); i++) {
                    if (contentMatchNodes.get(keys.get(i)) != null) {
                        String modifiedString = replaceSpecialCharacters(contentMatchNodes.get(keys.get(i)).get(0));
                        ldnBuilder.append("@%").append(modifiedString);
                    } else {
                        ldnBuilder.append("@%");
                    }
                }
            }
            if (nGen > 0) {
                ldnBuilder.append(",");
            }

        } while (nGen > 0);

        return new PathLdnPair(path, ldnBuilder.toString());
    }

    private String replaceSpecialCharacters(String s) {
        StringBuilder builder = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == '=') {
                builder.append("@-");
            } else if (s.charAt(i) == ',') {
                builder.append("@.");
            } else if (s.charAt(i) == ' ') {
                builder.append("@_");
            } else {
                builder.append(s.charAt(i));
            }
        }

        return builder.toString();
    }

    /**
     * Fills an MO from a containment: direct leaves, leaves and structs under an attributes child,
     * and children that are listed structs, all collected in a name-sorted TreeMap where a later
     * entry with the same name replaces an earlier one. Missing attributes are padded when
     * verbosity is on or when a list of attributes was asked for.
     */
    private void addAttributes(ManagedObject mo, Containment c, String path, List<String> attributes) {
        Map<String, ManagedObjectAttribute> sortedEntries = new TreeMap<>();
        Map<String, YangDataType> types = model.getBuiltinTypes(path);

        for (Map.Entry<String, List<String>> node : c.getContentMatchNodes().entrySet()) {
            addSimpleType(path, sortedEntries, node, types);
        }

        // The attributes flag starts from the model and is also set when the reply holds an
        // attributes child, so padding reads from the container actually used.
        boolean hasAttributes = !Strings.isNullOrEmpty(model.getNamespace((path + "/attributes")));

        for (Containment child : c.getChildren()) {
            if (child.getName().equals("attributes")) {
                hasAttributes = true;
                Map<String, YangDataType> childTypes = model.getBuiltinTypes(path + "/attributes");
                for (Map.Entry<String, List<String>> node : child.getContentMatchNodes().entrySet()) {
                    addSimpleType(path + "/attributes", sortedEntries, node, childTypes);
                }

                for (Containment grandChild : child.getChildren()) {
                    addAbstractTypes(sortedEntries, grandChild, path + "/attributes/" + grandChild.getName());
                }
            } else {
                if (structList.contains(child.getPath())) {
                    addAbstractTypes(sortedEntries, child, path + "/" + child.getName());
                }
            }
        }

        if (verbosity || (attributes != null && attributes.size() > 0)) {
            String localPath = hasAttributes ? path + "/attributes" : path;
            addMissingAttributes(localPath, attributes, sortedEntries);
        }
        for (ManagedObjectAttribute attr : sortedEntries.values()) {
            mo.addAttribute(attr);
        }
    }

    /**
     * With a null list the wanted names are all leaves at path, plus non-choice children when path
     * is an attributes container, or else the listed struct children for path. A given list is
     * used as it stands. Each wanted name not already present is added with an empty value.
     */
    private void addMissingAttributes(String path, List<String> attributes, Map<String, ManagedObjectAttribute> sortedEntries) {
        List<String> internalAttributes;

        if (attributes == null) {
            internalAttributes = new ArrayList<>();

            internalAttributes.addAll(getLeaves(path).keySet());

            Map<String, Choice> choices = model.getChoices(path);

            if (path.endsWith("attributes")) {
                Map<String, String> data = model.getChildren(path);
                for (String dat : data.keySet()) {
                    if (!choices.containsKey(dat)) {
                        internalAttributes.add(dat);
                    }
                }
            } else if (rootStructList.get(path) != null) {
                for (String structListAttribute : rootStructList.get(path)) {
                    internalAttributes.add(structListAttribute);
                }
            }
        } else {
            internalAttributes = new ArrayList<>(attributes);
        }

        for (String attr : internalAttributes) {
            if (!sortedEntries.containsKey(attr)) {
                String value = "";
                sortedEntries.put(attr, new ManagedObjectValueAttribute(attr, value));
            }
        }
    }

    /**
     * Flattens the children of every case of every choice into one map; a name found in several
     * cases is kept once, with the value seen last.
     */
    private Map<String, String> getCases(final Map<String, Choice> choices) {
        final Map<String, String> cases = new HashMap<>();
        for (final Choice c : choices.values()) {
            for (final Case ca : c.getCases()) {
                cases.putAll(ca.getChildren());
            }
        }
        return cases;
    }

    /**
     * A leaf-list becomes a sequence of values, and any other leaf keeps only its first value.
     * String and binary leaves use ManagedObjectValueStringAttribute, and all other or unknown
     * types use ManagedObjectValueAttribute.
     */
    private void addSimpleType(String path, Map<String, ManagedObjectAttribute> sortedEntries, Map.Entry<String, List<String>> node, Map<String, YangDataType> types) {
        if (model.isLeafList(path + "/" + node.getKey())) {
            ManagedObjectSequenceAttribute attr = new ManagedObjectSequenceAttribute(node.getKey());
            for (String s : node.getValue()) {
                if (types.get(node.getKey()) != null && (types.get(node.getKey()).equals(YangDataType.STRING)
                        || types.get(node.getKey()).equals(YangDataType.BINARY))) {
                    attr.addAttribute(new ManagedObjectValueStringAttribute(node.getKey(), s));
                } else {
                    attr.addAttribute(new ManagedObjectValueAttribute(node.getKey(), s));
                }
            }
            sortedEntries.put(node.getKey(), attr);
        } else {
            if (types.get(node.getKey()) != null && (types.get(node.getKey()).equals(YangDataType.STRING)
                    || types.get(node.getKey()).equals(YangDataType.BINARY))) {
                sortedEntries.put(node.getKey(), new ManagedObjectValueStringAttribute(node.getKey(), node.getValue()
                        .get(0)));
            } else {
                sortedEntries.put(node.getKey(), new ManagedObjectValueAttribute(node.getKey(), node.getValue().get(0)));

            }
        }
    }

    /**
     * Decodes a struct containment. A list node adds a new struct to one sequence of that name, so
     * repeated entries accumulate; any other node puts a struct that replaces an earlier one of
     * the same name. Leaves and nested containments become members in name order, and padding
     * applies only when verbosity is on.
     */
    private void addAbstractTypes(Map<String, ManagedObjectAttribute> sortedEntries, Containment grandChild,
            String path) {
        boolean isList = false;

        if (model.isList(path)) {
            isList = true;

            if (!sortedEntries.containsKey(grandChild.getName())) {
                sortedEntries.put(grandChild.getName(), new ManagedObjectSequenceAttribute(grandChild.getName()));
            }
        }
        ManagedObjectStructAttribute struct = new ManagedObjectStructAttribute(grandChild.getName());
        if (isList) {
            ((ManagedObjectSequenceAttribute) sortedEntries.get(grandChild.getName())).addAttribute(struct);
        } else {
            sortedEntries.put(grandChild.getName(), struct);
        }

        Map<String, ManagedObjectAttribute> sortedData = new TreeMap<>();
        Map<String, YangDataType> types = model.getBuiltinTypes(path);

        for (Map.Entry<String, List<String>> node : grandChild.getContentMatchNodes().entrySet()) {
            addSimpleType(path, sortedData, node, types);
        }

        for (Containment ggc : grandChild.getChildren()) {
            addAbstractTypes(sortedData, ggc, path + "/" + ggc.getName());
        }

        if (verbosity) {
            addMissingAttributes(path, null, sortedData);
        }

        for (ManagedObjectAttribute attr : sortedData.values()) {
            struct.addMember(attr);
        }

    }

    /**
     * Reads every MO of the last type in moTypes below rootLdn; moTypes must not be empty. The
     * attributes list is copied because buildSubtreeByMoType removes key names from it. Throws
     * MissingDataException when nothing decodes.
     */
    @Override
    public List<ManagedObject> getManagedObjectsByMoType(String rootLdn, List<String> moTypes, List<String> attributes) {
        List<String> localAttributes = attributes == null ? null : new ArrayList<>(attributes);
        SubtreeBuilder<GetSubtree> getSubtree = SubtreeBuilders.createGetSubtree();
        buildSubtreeByMoType(rootLdn, moTypes, localAttributes, getSubtree);
        String parentPath = getParentPath(rootLdn, moTypes);
        OperationParameters.Builder builder = new OperationParameters.Builder();
        builder.setWithDefaultsType(WithDefaultsType.REPORT_ALL);
        builder.setFilterType(NetconfFilterType.SUBTREE);
        NetconfReply netconfReply = handler.get(Arrays.asList(getSubtree.build()), builder.build());
        List<ManagedObject> mos = decodeReply(netconfReply, moTypes.get(moTypes.size() - 1), rootLdn, localAttributes, parentPath);
        if (mos.isEmpty()) {
            throw new MissingDataException("Empty data returned.");
        }
        return mos;
    }

    /**
     * Builds the same subtree as getManagedObjectsByMoType but only queues it with its decode
     * data; nothing is sent until commitGetManagedObjectsByTypes.
     */
    public void getManagedObjectsByMoTypeNoCommit(String rootLdn, List<String> moTypes, List<String> attributes) {
        if (getRequestDatas == null) {
            getRequestDatas = new ArrayList<>(5);
        }
        List<String> localAttributes = attributes == null ? null : new ArrayList<>(attributes);
        SubtreeBuilder<GetSubtree> getSubtree = SubtreeBuilders.createGetSubtree();
        buildSubtreeByMoType(rootLdn, moTypes, localAttributes, getSubtree);
        RequestData data = new RequestData.RequestDataBuilder(getSubtree.build())
                .setRootLdn(rootLdn)
                .setMoTypes(moTypes)
                .setAttributes(localAttributes)
                .setLeafMoc(moTypes.get(moTypes.size() - 1))
                .build();
        getRequestDatas.add(data);
    }

    private static String getParentPath(String rootLdn, List<String> moTypes) {
        String[] parentTypes = DistinguishedNameUtils.getMoTypes(rootLdn);
        String parentPath = "";
        for (String type : parentTypes) {
            parentPath += "/" + type;
        }
        for (int i = 0; i < moTypes.size(); i++) {
            String type = moTypes.get(i);
            parentPath += "/" + type;
        }
        // Drops the last segment so the result is the parent of the leaf MO type. For rootLdn
        // "a=1,b=2" and moTypes [c, d] the path "/a/b/c/d" becomes "/a/b/c"; with a single segment
        // such as "/a" the result is the empty string.
        parentPath = parentPath.lastIndexOf("/") > 0 ? parentPath.substring(0, parentPath.lastIndexOf("/")) : "";
        return parentPath;
    }

    /**
     * An empty parentLdn starts the path at the model root. Each type adds a containment and
     * selects its keys, and keys of the last type are removed from the requested attributes since
     * they are already selected. The final path must have a namespace, or MissingDataException is
     * thrown.
     */
    void buildSubtreeByMoType(String parentLdn, List<String> moTypes, List<String> localAttributes, SubtreeBuilder<GetSubtree> getSubtree) {
        String path = "";
        if (!parentLdn.isEmpty()) {
            path = buildSubtreeRoot(getSubtree, parentLdn);
        }

        for (int i = 0; i < moTypes.size(); i++) {
            String moType = moTypes.get(i);

            getSubtree.appendContainment(moType);

            path += "/" + moType;

            for (String key : model.getKeys(path)) {
                getSubtree.appendSelection(key);
                if (i == moTypes.size() - 1 && localAttributes != null) {
                    localAttributes.remove(key);
                }
            }
        }

        if (Strings.isNullOrEmpty(model.getNamespace(path))) {
            throw new MissingDataException("Unknown identifier '" + path + "'");
        }
        boolean isMo = !Strings.isNullOrEmpty(model.getNamespace(path + "/attributes"));
        // With no attribute list, a node with an attributes container asks for the whole
        // container, and any other node selects its non-key leaves and struct children.
        if (localAttributes == null && isMo) {
            getSubtree.appendContainment("attributes");
        } else if (localAttributes == null) {
            Map<String, String> leaves = getLeaves(path);
            for (String key : model.getKeys(path)) {
                leaves.remove(key);
            }
            for (String leaf : leaves.keySet()) {
                getSubtree.appendSelection(leaf);
            }
            // Leaves whose names match keys were removed above, so this returns only when nothing
            // is selected, and the whole node is returned anyway.
            if (model.getKeys(path).isEmpty() && leaves.isEmpty()) {
                return;
            }

            addStructListContent(getSubtree, path);
        } else {
            // With an attribute list only names valid at the node are selected, and the attributes
            // container is added only when at least one of them remains.
            if (isMo) {
                List<String> selections = getSelections(localAttributes, getSubtree, path + "/attributes");
                if (!selections.isEmpty()) {
                    getSubtree.appendContainment("attributes");
                    for (String selection : selections) {
                        getSubtree.appendSelection(selection);
                    }
                }
            } else {
                List<String> selections = getSelections(localAttributes, getSubtree, path);
                for (String selection : selections) {
                    getSubtree.appendSelection(selection);
                }
            }
        }
    }

    /**
     * Keeps requested names in their given order when the model knows them as a leaf, a case
     * child, or, under an attributes container, a list or child; elsewhere a requested listed
     * struct child also counts. Unknown names are dropped, and keys are skipped because the caller
     * has already selected them.
     */
    private List<String> getSelections(List<String> attributes, SubtreeBuilder<GetSubtree> getSubtree, String thisPath) {
        List<String> selections = new ArrayList<>();
        List<String> keys = model.getKeys(thisPath);
        Map<String, String> leaves = getLeaves(thisPath);
        Map<String, Choice> choices = model.getChoices(thisPath);
        Map<String, String> cases = getCases(choices);
        Map<String, String> lists = new HashMap<>();
        Map<String, String> data = new HashMap<>();
        if (thisPath.endsWith("attributes")) {
            lists = model.getLists(thisPath);
            data = model.getChildren(thisPath);
        } else if (!structList.isEmpty()) {
            Map<String, String> tmpData = model.getChildren(thisPath);
            for (String child : tmpData.keySet()) {
                if (structList.contains(thisPath + "/" + child)
                        && attributes.contains(child)) {
                    data.put(child, "1");
                }
            }
        }
        for (String attr : attributes) {
            if (!leaves.containsKey(attr)
                    && !lists.containsKey(attr)
                    && !data.containsKey(attr)
                    && !cases.containsKey(attr)) {
                continue;
            }
            if (keys.contains(attr)) {
                continue;
            }
            selections.add(attr);
        }
        return selections;
    }

    @Override
    public ManagedObject getRootManagedObject() {
        // The root MO is always read with the fixed LDN ManagedElement=1.
        return getManagedObject("ManagedElement=1");
    }

    /**
     * With a null or empty rootLdn the get uses an empty filter string; otherwise the subtree
     * holds only the LDN's containments and keys. All containments are decoded with no leaf type,
     * and every LDN under rootLdn is kept. Throws MissingDataException when nothing decodes.
     */
    @Override
    public List<ManagedObject> getManagedObjectTree(String rootLdn) {
        NetconfReply reply = null;
        if (Strings.isNullOrEmpty(rootLdn)) {
            OperationParameters.Builder builder = new OperationParameters.Builder();
            builder.setWithDefaultsType(WithDefaultsType.REPORT_ALL);
            builder.setFilterType(NetconfFilterType.SUBTREE);
            reply = handler.get("", builder.build());
        } else {
            SubtreeBuilder<GetSubtree> getSubtree = SubtreeBuilders.createGetSubtree();
            buildSubtreeRoot(getSubtree, rootLdn);
            OperationParameters.Builder builder = new OperationParameters.Builder();
            builder.setWithDefaultsType(WithDefaultsType.REPORT_ALL);
            builder.setFilterType(NetconfFilterType.SUBTREE);
            reply = handler.get(Arrays.asList(getSubtree.build()), builder.build());
        }
        List<ManagedObject> mos = decodeReply(reply, null, Strings.nullToEmpty(rootLdn), null, null);
        if (mos.isEmpty()) {
            throw new MissingDataException("Empty data returned.");
        }
        return mos;
    }

    @Override
    public void commit() {
        try {
            // Sends all queued edit subtrees in one configure call. The finally block clears the
            // queue even when configure throws, so a failed batch is dropped rather than sent
            // again.
            if (subtrees != null) {
                handler.configure(subtrees);
            }
        } finally {
            subtrees = null;
        }
    }

    /**
     * Sends every queued get subtree in one get, then decodes the single reply once per queued
     * request with that request's leaf type, root and attributes. An MO matched by two requests
     * appears twice. The queue is cleared even on failure. Returns an empty list when nothing was
     * queued and throws when requests were queued but none decoded.
     */
    public List<ManagedObject> commitGetManagedObjectsByTypes() {
        try {
            if (getRequestDatas != null) {
                List<GetSubtree> getSubtrees = new ArrayList<>(getRequestDatas.size());
                for (RequestData getRequestData : getRequestDatas) {
                    getSubtrees.add(getRequestData.getGetSubtree());
                }
                OperationParameters.Builder builder = new OperationParameters.Builder();
                builder.setWithDefaultsType(WithDefaultsType.REPORT_ALL);
                builder.setFilterType(NetconfFilterType.SUBTREE);
                NetconfReply netconfReply = handler.get(getSubtrees, builder.build());
                List<ManagedObject> mos = new ArrayList<>();
                for (RequestData data : getRequestDatas) {
                    List<ManagedObject> tmpMos = decodeReply(netconfReply,
                            data.getLeafMoc(), data.getRootLdn(), data.getAttributes(),
                            data.getParentPath());
                    mos.addAll(tmpMos);
                }
                if (mos.isEmpty()) {
                    throw new MissingDataException("Empty data returned.");
                }
                return mos;
            }
        } finally {
            getRequestDatas = null;
        }
        return new ArrayList<>();
    }

    @Override
    public void abort() {
        // Drops only the queued edits; queued get requests stay until
        // commitGetManagedObjectsByTypes.
        log.info("Abort configuration.");
        subtrees = null;
    }

    /**
     * Returns false when the handler call throws NullPointerException, which includes a null
     * handler.
     */
    @Override
    public boolean isConnected() {
        boolean isConnected = false;
        try {
            isConnected = handler.isConnected();
        } catch (NullPointerException e) {

        }
        return isConnected;
    }

    /**
     * Queues edits for an MO. Each sequence attribute is first queued as an unset, so its old
     * entries are deleted before the new ones merge in. Plain attributes share one merge subtree
     * and each struct gets its own. An empty list still queues a merge of the bare MO.
     * unsetAttribute may read from the server right away.
     */
    @Override
    public void setAttributes(String managedObjectLdn, List<ManagedObjectAttribute> attributes) {
        if (subtrees == null) {
            subtrees = new ArrayList<>(5);
        }

        for (ManagedObjectAttribute attribute : attributes) {
            if (attribute instanceof ManagedObjectSequenceAttribute) {
                unsetAttribute(managedObjectLdn, attribute.getName());
            }
        }

        List<ManagedObjectAttribute> structs = new ArrayList<>();
        List<ManagedObjectAttribute> linears = new ArrayList<>(attributes.size());
        // Structs and sequences of structs each get their own subtree
        for (ManagedObjectAttribute attr : attributes) {

            if (attr instanceof ManagedObjectStructAttribute) {
                structs.add(attr);
            } else if (attr instanceof ManagedObjectSequenceAttribute) {
                // The element type is taken from the first element; an empty sequence is linear.
                if (!((ManagedObjectSequenceAttribute) attr).getSequence().isEmpty()
                        && ((ManagedObjectSequenceAttribute) attr).getSequence().get(0) instanceof ManagedObjectStructAttribute) {
                    structs.add(attr);
                } else {
                    linears.add(attr);
                }
            } else {
                linears.add(attr);
            }
        }

        if (linears.size() > 0 || attributes.isEmpty()) {
            buildSetSubtree(managedObjectLdn, linears);
        }

        for (ManagedObjectAttribute struct : structs) {
            buildSetSubtree(managedObjectLdn, Arrays.asList(struct));
        }
    }

    /**
     * Marks the MO containment with a merge operation and adds the attributes under it or under
     * its attributes container, then queues the subtree.
     */
    private void buildSetSubtree(String managedObjectLdn, List<ManagedObjectAttribute> attributes) {
        SubtreeBuilder<SetSubtree> subtreeBuilder = SubtreeBuilders.createSetSubtree();
        String path = createSubtreeRoot(subtreeBuilder, managedObjectLdn, EditOperationType.MERGE);
        applyAttributes(subtreeBuilder, path, attributes, EditOperationType.MERGE);
        subtrees.add(subtreeBuilder.build());
    }

    /**
     * Queues one create subtree. The root carries no operation attribute, and attributes go under
     * the attributes container when the model has one. A sequence of structs adds each entry in
     * order with its index, so in a user-ordered list the first is inserted first and the rest
     * last. A sequence must not be empty, since its first element is read.
     */
    @Override
    public void createManagedObject(String managedObjectLdn, List<ManagedObjectAttribute> attributes) {
        if (subtrees == null) {
            subtrees = new ArrayList<>(1);
        }
        SubtreeBuilder<CreateSubtree> subtreeBuilder = SubtreeBuilders.createCreateSubtree();
        String path = createSubtreeRoot(subtreeBuilder, managedObjectLdn, null);

        if (!Strings.isNullOrEmpty(model.getNamespace(path + "/attributes"))) {
            subtreeBuilder.appendContainment("attributes");
            path += "/attributes";
        }
        for (ManagedObjectAttribute attr : attributes) {
            if (attr instanceof ManagedObjectStructAttribute) {
                addStructAttribute(subtreeBuilder, path, attr, false, 0);
            } else if (attr instanceof ManagedObjectSequenceAttribute) {
                if (((ManagedObjectSequenceAttribute) attr).getSequence().get(0) instanceof ManagedObjectStructAttribute) {
                    int count = 0;
                    for (final ManagedObjectAttribute structAttribute : ((ManagedObjectSequenceAttribute) attr).getSequence()) {
                        boolean isUserOrdered = model.isOrderedByUser(path + '/' + attr.getName());
                        addStructAttribute(subtreeBuilder, path, structAttribute, isUserOrdered, count++);
                    }
                } else {
                    addAttributes(subtreeBuilder, path, Arrays.asList(attr), false, EditOperationType.MERGE);
                }
            } else {
                addAttributes(subtreeBuilder, path, Arrays.asList(attr), false, EditOperationType.MERGE);
            }
        }
        subtrees.add(subtreeBuilder.build());
    }

    /**
     * Builds the struct in a separate create builder and then appends it as one containment, so
     * its members stay grouped under it.
     */
    private void addStructAttribute(SubtreeBuilder<CreateSubtree> subtreeBuilder, String path, ManagedObjectAttribute attr, boolean isUserOrdered, int count) {
        SubtreeBuilder<CreateSubtree> structBuilder = SubtreeBuilders.createCreateSubtree();
        addAttributes(structBuilder, path, Arrays.asList(attr), isUserOrdered, EditOperationType.MERGE, count);
        subtreeBuilder.appendContainment(structBuilder.build());
    }

    /**
     * Appends one containment per RDN with its key contents and returns the path. Every level must
     * exist in the model, or CommandNotFoundException is thrown with the LDN. Only the last RDN
     * gets the operation attribute, and only when type is not null. Each RDN must contain '='.
     */
    private String createSubtreeRoot(SubtreeBuilder subtreeBuilder, String ldn, EditOperationType type) {
        String[] rdns = ldn.split(",");
        String path = "";
        int count = 0;
        for (String rdn : rdns) {
            String[] parts = rdn.split("=");
            path += "/" + parts[0];

            if (Strings.isNullOrEmpty(model.getNamespace(path))) {
                throw new CommandNotFoundException(ldn);
            }

            if (count == rdns.length - 1 && type != null) {
                subtreeBuilder.appendContainment(new OperationAttribute.Builder(type).build(), parts[0]);
            } else {
                subtreeBuilder.appendContainment(parts[0]);
            }

            appendKeys(subtreeBuilder, path, parts[1]);
            count++;
        }
        return path;
    }

    /**
     * Same key matching as the get-subtree appendKeys: keys sorted alphabetically and paired by
     * position with the value split on @%, skipping empty slots.
     */
    private void appendKeys(SubtreeBuilder<SetSubtree> subtreeBuilder, String path, String name) {
        List<String> keys = model.getKeys(path);
        Collections.sort(keys);
        String modifiedName = restoreSpecialCharacters(name);
        if (!keys.isEmpty()) {
            String[] keyvals = modifiedName.split("@%");
            for (int i = 0; i < keys.size(); i++) {
                if (keyvals.length > i && keyvals[i].length() > 0) {
                    subtreeBuilder.appendContent(keys.get(i) + "=" + keyvals[i]);
                }
            }
        }
    }

    /**
     * Moves into the attributes container when the model has one at path, so the attributes land
     * where the model places them.
     */
    private void applyAttributes(SubtreeBuilder subtreeBuilder, String path, List<ManagedObjectAttribute> attributes,
            EditOperationType type) {
        String attributesPath = path + "/attributes";

        String localPath = path;
        if (!Strings.isNullOrEmpty(model.getNamespace(attributesPath))) {
            subtreeBuilder.appendContainment("attributes");
            localPath = attributesPath;
        }
        addAttributes(subtreeBuilder, localPath, attributes, false, type);
    }

    /**
     * Adds each name as an empty selection node; unsetAttribute uses it to name the node being
     * removed in its delete subtree.
     */
    private void applySelections(SubtreeBuilder subtreeBuilder, List<String> attributes) {
        for (String attr : attributes) {
            subtreeBuilder.appendSelection(attr);
        }
    }

    /**
     * Encodes attributes recursively. A struct opens another containment of the same name when the
     * innermost one already has that name, and appends one otherwise; its members follow. A
     * sequence recurses with the model's user-ordered flag for that name. A leaf becomes content
     * whose form depends on ordering, operation type, identity type or presence container. count
     * is the index of the first entry, so only entry 0 of a user-ordered list is inserted first
     * and later ones last.
     */
    private void addAttributes(SubtreeBuilder subtreeBuilder, String path, List<ManagedObjectAttribute> attributes, boolean isUserOrdered, EditOperationType type, int count) {
        int internalCount = count;
        for (ManagedObjectAttribute attribute : attributes) {
            if (attribute instanceof ManagedObjectStructAttribute) {
                if (subtreeBuilder.getContainment() == null || !getInnerChild(subtreeBuilder.getContainment()).equals(attribute.getName())) {
                    subtreeBuilder.appendContainment(attribute.getName());
                } else {
                    subtreeBuilder.addContainment(attribute.getName());
                }

                // Insert positions are skipped for delete, because removing an entry needs no
                // position.
                if (internalCount == 0 && isUserOrdered && !EditOperationType.DELETE.equals(type)) {
                    subtreeBuilder.setInsertAttribute(new InsertAttribute.Builder(Insert.FIRST).build());
                } else if (isUserOrdered && !EditOperationType.DELETE.equals(type)) {
                    subtreeBuilder.setInsertAttribute(new InsertAttribute.Builder(Insert.LAST).build());
                }

                addAttributes(subtreeBuilder, path + "/" + attribute.getName(), ((ManagedObjectStructAttribute) attribute)
                        .getMembers(), false, type);

                internalCount++;
            } else if (attribute instanceof ManagedObjectSequenceAttribute) {
                boolean userOrdered = model.isOrderedByUser(path + "/" + attribute.getName());
                addAttributes(subtreeBuilder, path, ((ManagedObjectSequenceAttribute) attribute).getSequence(),
                        userOrdered, type);
            } else {
                if (internalCount == 0 && isUserOrdered && !EditOperationType.DELETE.equals(type)) {
                    subtreeBuilder.appendContent(new OperationAttribute.Builder(type).build(), new InsertAttribute.Builder(Insert.FIRST).build(),
                            attribute.getName() + "=" + attribute.getValue());
                } else if (isUserOrdered && !EditOperationType.DELETE.equals(type)) {
                    subtreeBuilder.appendContent(new OperationAttribute.Builder(type).build(), new InsertAttribute.Builder(Insert.LAST).build(),
                            attribute.getName() + "=" + attribute.getValue());
                } else if (type != EditOperationType.MERGE) {
                    subtreeBuilder.appendContent(new OperationAttribute.Builder(type).build(), attribute.getName() + "="
                            + attribute.getValue());
                } else {
                    Map<String, YangDataType> dataTypes = model.getBuiltinTypes(path);
                    if (YangDataType.IDENTITYREF.equals(dataTypes.get(attribute.getName()))) {
                        // An identityref value with one prefix, such as p:v, gets an identity
                        // attribute for prefix p; any other value is sent as plain content.
                        String[] parts = attribute.getValue().split(":");
                        if (parts.length == 2) {
                            subtreeBuilder.appendContent(new IdentityAttribute.Builder(parts[0]).build(), attribute.getName() + "="
                                    + attribute.getValue());
                        } else {
                            subtreeBuilder.appendContent(attribute.getName() + "=" + attribute.getValue());
                        }
                    } else {
                        // A presence container is encoded as an empty selection when its value is
                        // true; any other value adds nothing.
                        if (isPresence(path, attribute.getName())) {
                            if (attribute.getValue().equals("true")) {
                                subtreeBuilder.appendSelection(attribute.getName());
                            }
                        } else {
                            subtreeBuilder.appendContent(attribute.getName() + "=" + attribute.getValue());
                        }
                    }
                }
                internalCount++;
            }
        }
    }

    private void addAttributes(SubtreeBuilder subtreeBuilder, String path, List<ManagedObjectAttribute> attributes, boolean isUserOrdered, EditOperationType type) {
        addAttributes(subtreeBuilder, path, attributes, isUserOrdered, type, 0);
    }

    /**
     * A name counts as a presence container when it is a child in the model, not a leaf, and has
     * no children of its own.
     */
    private boolean isPresence(String path, String name) {
        return model.getChildren(path).containsKey(name)
                && !model.getLeaves(path).containsKey(name)
                && model.getChildren(path + "/" + name).isEmpty();
    }

    /**
     * Queues a delete subtree with the MO's containments and keys. No operation attribute is set,
     * since createSubtreeRoot receives null.
     */
    @Override
    public void deleteManagedObject(ManagedObject managedObject) {
        if (subtrees == null) {
            subtrees = new ArrayList<>(1);
        }
        SubtreeBuilder<DeleteSubtree> subtreeBuilder = SubtreeBuilders.createDeleteSubtree();
        createSubtreeRoot(subtreeBuilder, managedObject.getLocalDistinguishedName(), null);
        subtrees.add(subtreeBuilder.build());
    }

    /**
     * Queues removal of one attribute. A leaf-list reads the explicit MO now and deletes each
     * stored value, or queues nothing when it has none. Under an attributes container the MO is
     * read now: struct entries are deleted by their keys, a missing list attribute queues nothing,
     * and anything else becomes a selection. Outside an attributes container the attribute is a
     * selection.
     */
    @Override
    public void unsetAttribute(String ldn, String attribute) {
        if (subtrees == null) {
            subtrees = new ArrayList<>(1);
        }
        SubtreeBuilder<DeleteSubtree> subtreeBuilder = SubtreeBuilders.createDeleteSubtree();
        String path = createSubtreeRoot(subtreeBuilder, ldn, null);

        String attributesPath = path;
        if (!Strings.isNullOrEmpty(model.getNamespace(path + "/attributes"))) {
            attributesPath += "/attributes";
        }

        if (model.isLeafList(attributesPath + "/" + attribute)) {
            final ManagedObject mo = getExplicitManagedObject(ldn);
            if (mo.getAttribute(attribute) == null) {
                return;
            }
            applyAttributes(subtreeBuilder, path, Arrays.asList(mo.getAttribute(attribute)), EditOperationType.DELETE);
        } else if (attributesPath.endsWith("/attributes")) {
            subtreeBuilder.appendContainment("attributes");
            ManagedObject mo = getManagedObject(ldn);
            ManagedObjectAttribute attr = mo.getAttribute(attribute);
            if (attr == null && model.isList(attributesPath + "/" + attribute)) {
                return;
            }
            if (attr instanceof ManagedObjectSequenceAttribute) {
                // The sequence must not be empty, because its first element decides between
                // deleting struct entries and selecting the attribute.
                if (((ManagedObjectSequenceAttribute) attr).getSequence().get(0) instanceof ManagedObjectStructAttribute) {
                    for (ManagedObjectAttribute attr1 : ((ManagedObjectSequenceAttribute) attr).getSequence()) {
                        addListInfo(subtreeBuilder, attributesPath, (ManagedObjectStructAttribute) attr1);
                    }
                } else {
                    applySelections(subtreeBuilder, Arrays.asList(attribute));
                }
            } else if (attr instanceof ManagedObjectStructAttribute) {
                addListInfo(subtreeBuilder, attributesPath, (ManagedObjectStructAttribute) attr);
            } else {
                applySelections(subtreeBuilder, Arrays.asList(attribute));
            }
        } else {
            applySelections(subtreeBuilder, Arrays.asList(attribute));
        }

        subtrees.add(subtreeBuilder.build());
    }

    /**
     * Opens a containment for the list entry, adding a sibling when the innermost one already has
     * that name, and adds each key as content. Every key of the entry must be a member of the
     * struct.
     */
    private void addListInfo(SubtreeBuilder<DeleteSubtree> subtreeBuilder, String path,
            ManagedObjectStructAttribute attribute) {
        List<String> keys = model.getKeys(path + "/" + attribute.getName());
        if (getInnerChild(subtreeBuilder.getContainment()).equals(attribute.getName())) {
            subtreeBuilder.addContainment(attribute.getName());
        } else {
            subtreeBuilder.appendContainment(attribute.getName());
        }

        for (String key : keys) {
            ManagedObjectAttribute attr = attribute.getMember(key);
            subtreeBuilder.appendContent(attr.getName() + "=" + attr.getValue());
        }
    }

    /**
     * Follows the first child at each level down to the innermost containment and returns its
     * name; with no children it returns cont's own name.
     */
    private String getInnerChild(final Containment cont) {
        String innerChild = cont.getName();
        Containment c = cont;
        while (!c.getChildren().isEmpty()) {
            c = c.getChildren().get(0);
            innerChild = c.getName();
        }

        return innerChild;
    }

    @Override
    public ActionReplyWrapper performAction(String managedObjectLdn, String action) {
        Element element = createSubtreeDOMRoot(managedObjectLdn);
        appendActionsAndParameters(element, action, null);

        // createSubtreeDOMRoot returns the innermost element, so the loop climbs to the outermost
        // RDN element, which is the one serialized.
        Element root = element;
        while (root.getParent() != null) {
            root = (Element) root.getParent();
        }
        NetconfActionReply reply = handler.action2(printElementTreeToXml(root));
        return new ActionReplyWrapper(reply);
    }

    /**
     * Performs an action on the specified managed object.
     * Action parameters are transformed to XML tree.
     *
     * @param managedObjectLdn
     *        ManagedObject LDN
     * @param action
     *        The action to be performed with the specified ManagedObject
     * @param parameters
     *        Action parameters encoded as a struct.
     *        Top level struct has members which represent elements of an action (<action> element), and each of
     *        those elements has members that represent child elements.
     *        AttributeSequences constitute their own set of children, each corresponding to a same tagged
     *        subelement.
     *        Recursively, AttributeStructs constitute their own set of children.
     *        After the XML tree of elements was created, attribute values are treated as the elements contents.
     *        For example: if a struct, with the name set to action, contains a single 'param1' member
     *        which contains value 'test', it will be translated to the following XML tree:<br>
     *        {@code
     * <action ns="action namespace">
     *  <param1>test</param1>
     *  </action>
     *  }.<br>
     *  Elements names and namespaces corresponds to those found in the model.
     * @return ActionReplyWrapper
     *         a wrapper around NetconfActionReply
     */

    @Override
    public ActionReplyWrapper performAction(String managedObjectLdn, String action, ManagedObjectStructAttribute parameters) {
        Element element = createSubtreeDOMRoot(managedObjectLdn);
        appendActionsAndParameters(element, action, parameters);
        Element root = element;
        while (root.getParent() != null) {
            root = (Element) root.getParent();
        }
        NetconfActionReply reply = handler.action2(printElementTreeToXml(root));
        return new ActionReplyWrapper(reply);
    }

    /**
     * Builds nested elements, one per RDN, each in its model namespace and with key child
     * elements, and returns the innermost one. An unknown level throws CommandNotFoundException.
     */
    private Element createSubtreeDOMRoot(String ldn) {
        String[] rdns = ldn.split(",");
        String path = "";
        Element parent = null;
        Element child = null;
        for (String rdn : rdns) {
            String[] parts = rdn.split("=");
            path += "/" + parts[0];
            if (Strings.isNullOrEmpty(model.getNamespace(path))) {
                throw new CommandNotFoundException(ldn);
            }

            if (parent == null) {
                child = createElement(parts[0], path);
                parent = child;
            } else {
                child = createElement(parts[0], path);
                parent.addContent(child);
                parent = child;
            }

            appendDOMKeys(child, path, parts[1]);
        }
        return child;
    }

    private Element createElement(String part, String path) {
        final String namespace = model.getNamespace(path);
        return new Element(part, namespace);
    }

    /**
     * Same key matching as appendKeys, but each value becomes a child element whose namespace
     * comes from the key's own model path.
     */
    private void appendDOMKeys(Element element, String path, String name) {
        List<String> keys = model.getKeys(path);
        Collections.sort(keys);
        String modifiedName = restoreSpecialCharacters(name);
        if (!keys.isEmpty()) {
            String[] keyvals = modifiedName.split("@%");
            for (int i = 0; i < keys.size(); i++) {
                if (keyvals.length > i && keyvals[i].length() > 0) {
                    Element e = new Element(keys.get(i), model.getNamespace(path + "/" + keys.get(i)));
                    e.setText(keyvals[i]);
                    element.addContent(e);
                }
            }
        }
    }

    /**
     * Rebuilds the model path by walking up the parents; element b under a gives /a/b.
     */
    private String getPathFromElement(Element element) {
        String path = "/" + element.getName();
        Element current = element;
        while (current.getParent() != null) {
            current = (Element) current.getParent();
            path = "/" + current.getName() + path;
        }
        return path;
    }

    /**
     * Looks up the action namespace on the MO path first. If it is empty or not found, the lookup
     * moves under attributes and an attributes element in the action's namespace is inserted. If
     * neither lookup succeeds, ns stays empty and the action element goes directly under the MO
     * element. Parameters then become child elements of the action.
     */
    private void appendActionsAndParameters(Element element, String action, ManagedObjectStructAttribute parameters) {
        String path = getPathFromElement(element);
        String ns = "";
        Element tmpElement = element;
        try {
            ns = model.getActionNamespace(path + "/" + action);
            if (ns.isEmpty()) {
                ns = model.getActionNamespace(path + "/attributes/" + action);
                Element attributes = new Element("attributes", ns);
                element.addContent(attributes);
                tmpElement = attributes;
            }
        } catch (NoSuchElementException e) {
            try {
                ns = model.getActionNamespace(path + "/attributes/" + action);
                Element attributes = new Element("attributes", ns);
                element.addContent(attributes);
                tmpElement = attributes;
            } catch (NoSuchElementException e1) {
            }
        }
        final Element e = new Element(action, ns);
        tmpElement.addContent(e);

        if (parameters != null) {
            for (ManagedObjectAttribute attribute : parameters.getMembers()) {
                appendElement(ns, e, attribute);
            }
        }
    }

    /**
     * A struct adds an element named after each member under e and processes that member with it
     * as parent. A sequence sends each entry to the same parent e. A value adds an element of its
     * own name under e, empty when the value is null or empty, so a value param1=test gives
     * <param1>test</param1>.
     */
    private static void appendElement(final String ns, final Element e, final ManagedObjectAttribute attribute) {
        if (attribute instanceof ManagedObjectStructAttribute) {
            for (ManagedObjectAttribute attr : ((ManagedObjectStructAttribute) attribute).getMembers()) {
                Element subelem = new Element(attr.getName(), ns);
                e.addContent(subelem);
                appendElement(ns, subelem, attr);
            }
        } else if (attribute instanceof ManagedObjectSequenceAttribute) {
            for (ManagedObjectAttribute attr : ((ManagedObjectSequenceAttribute) attribute).getSequence()) {
                appendElement(ns, e, attr);
            }
        } else {
            if (Strings.isNullOrEmpty(attribute.getValue())) {
                e.addContent(new Element(attribute.getName(), ns));
            } else {
                Element e1 = new Element(attribute.getName(), ns);
                e1.setText(attribute.getValue());
                e.addContent(e1);
            }
        }
    }

    /**
     * Serializes the tree in pretty format, logs it at debug level and returns the XML string sent
     * to the handler.
     */
    private static String printElementTreeToXml(Element element){

        Format pretty = Format.getPrettyFormat();
        XMLOutputter outp = new XMLOutputter(pretty);
        String s = outp.outputString(element);
        log.debug(s);
        return s;
    }

    @Override
    public ClientData getClientData() {
        return clientData;
    }

    @Override
    public void setGetStrategy(GetStrategy getStrategy) {
        if (GetStrategy.GET_CONFIG.equals(getStrategy)) {
        }
    }

    /**
     * Takes effect on later decodes only; MOs already decoded keep their padding or lack of it.
     */
    @Override
    public void setVerbosity(boolean verbosity) {
        this.verbosity = verbosity;
    }
}
