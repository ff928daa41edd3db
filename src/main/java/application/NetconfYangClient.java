/*
 * Maps comma-separated LDNs such as "A=1,B=x" onto a NETCONF/YANG server. It walks the YANG model
 * one path segment at a time to turn each LDN into subtree get filters, edit fragments or action
 * XML, and turns replies back into sorted ManagedObject lists with LDNs rebuilt from key values.
 * Every constructor except the test one builds a handler configuration, covering SSH or TLS
 * transport, a per-host model directory, an optional model cache and hidden-module rules, and
 * connects at once; all later lookups need the resulting model. Set, create, delete and unset only
 * add SubtreeFragment trees to fragments, reusing any pending fragment that shares an LDN prefix,
 * until commit sends them in one configure call or abort drops them. Queued gets work the same way
 * through getManagedObjectsByMoTypeNoCommit and commitGetManagedObjectsByTypes.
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
import java.util.Optional;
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

/**
 * Client to communicate with NETCONF interface. This class handles creation and invoking YANG handlers.
 */
public class NetconfYangClient implements NetconfMoHandler {

    /**
     * Shared by all instances; printElementTreeToXml also logs each action request here at debug
     * level.
     */
    static Logger log = LoggerFactory.getLogger(NetconfYangClient.class);

    /**
     * Result of getLdn for one reply containment: the slash-separated model path, e.g. "/A/B", and
     * the LDN rebuilt from key values, e.g. "A=1,B=x".
     */
    private static final class PathLdnPair {
        private final String ldn;
        private final String path;

        PathLdnPair(String path, String ldn) {
            this.path = path;
            this.ldn = ldn;
        }
    }

    /**
     * Static, so shared by every instance. Maps a model path to child names that a subtree filter
     * does not return as containments but that arrive as selection nodes; decodeReply creates an
     * MO named "<child>=1" for each. Each constructor refills it, and put overwrites the same
     * entry.
     */
    private static Map<String, Set<String>> exceptionList = new HashMap<>();

    NetconfYangHandler handler;
    /**
     * Full paths such as "/A/B/c" read by parseStructFile; containments at these paths are decoded
     * as struct attributes of their parent MO instead of as MOs.
     */
    Set<String> structList = new HashSet<>();
    /**
     * Parent path to struct attribute names from the same file, e.g. line "A,B,c" maps "/A/B" to
     * [c]; addMissingAttributes uses it to list unset structs.
     */
    Map<String, List<String>> rootStructList = new HashMap<>();

    ClientData clientData;
    /**
     * Set by the connecting constructors, by loadModel and by parseModel; every path, key and
     * namespace lookup goes through it.
     */
    YangModel model;
    /**
     * What getModel returns; the ClientData, PKCS12 and test constructors leave it null until
     * parseModel runs.
     */
    ModelWrapper modelWrapper;

    /**
     * Pending edits: commit builds every root fragment into a subtree, sends the list, then
     * replaces both lists with new empty ones, as abort does.
     */
    List<Subtree> subtrees = new ArrayList<Subtree>();
    List<SubtreeFragment> fragments = new ArrayList<>();
    /**
     * Null until the first queued get; commitGetManagedObjectsByTypes resets it to null whatever
     * the outcome.
     */
    List<RequestData> getRequestDatas;
    /**
     * Filled by setHiddenModules while the configuration is built, which is before the SSH
     * constructor checks it and before the model cache rule is created.
     */
    Set<String> hiddenModules = new HashSet<>();

    /**
     * When true, decoded MOs also list model attributes absent from the reply, with empty values.
     */
    boolean verbosity = false;

    /**
     * Stays empty unless createNetconfYangHandler finds an Ssh transport for the session.
     */
    private List<String> banners = Collections.emptyList();

    /**
     * Creates new client with required connection information.
     * @param ip IP address to connect to
     * @param port port that will be used to connect
     * @param user user credentials
     * @param passwd password credentials
     */

    NetconfYangClient(String ip, int port, String user, String passwd, ConnectOptions opts) {
        buildExceptionList();
        clientData = new ClientData();
        clientData.setHost(ip);
        clientData.setPort(port);
        clientData.setUser(user);
        clientData.setPassword(passwd);
        // SSH keeps buildNetconfConfiguration off its TLS branch.
        clientData.setProtocol(SecureTransportProtocol.SSH);
        clientData.setModelPath(Properties.getModelPath());
        clientData.setHiddenModelsPath(opts.getHiddenModels());

        // Building the configuration also reads the hidden-modules file, so hiddenModules is only
        // meaningful after this call.
        NetconfYangHandlerConfiguration configuration = buildNetconfConfiguration(clientData);
        // With hidden modules the router factory takes the set; otherwise the session is opened
        // here, so the SSH banners can be read before the handler wraps it.
        if (hiddenModules.size() > 0) {
            handler = NetconfYangHandlerRouterFactory.createSshSessionNetconf11(configuration,
                    hiddenModules);
        } else {
            handler = createNetconfYangHandler(configuration);
        }
        // A null handler is turned into an immediate IllegalStateException instead of failing on
        // first use.
        if (handler != null) {
            model = handler.getModel();
            modelWrapper = new YangModelImpl(model);
        } else {
            throw new IllegalStateException("Unable to connect to " + clientData.getHost() + ".");
        }
    }

    /**
     * Opens the SSH NETCONF 1.1 session, reads its banners, then hands the open session to the
     * factory. The handler is stored in the field as well as returned.
     */
    public NetconfYangHandler createNetconfYangHandler(NetconfYangHandlerConfiguration configuration) {
        Netconf11 netconfWithSsh = getNetconfWithSsh(configuration);
        // Latch onto this long enough to read all authentication banners
        collectSshAuthenticationBanners(netconfWithSsh);
        handler = NetconfYangHandlerFactory.createNetconfYangHandler(configuration, netconfWithSsh);
        return handler;
    }

    /**
     * Any NetconfException from opening the session is rethrown as NetconfYangException naming the
     * transport type and host.
     */
    private Netconf11 getNetconfWithSsh(NetconfYangHandlerConfiguration configuration) {
        Netconf11 netconf;
        try {
            netconf = NetconfHandler.openSshSessionNetconf11(configuration.getProperties());
        } catch (NetconfException ne) {
            throw new NetconfYangException("Could not connect with " + configuration.getTransportType().name() + " to node " + configuration.getProperties().getHost(), ne);
        }
        return netconf;
    }

    /**
     * The transport is looked up by session id; banners are copied only when it is an Ssh
     * instance, otherwise the field keeps its previous value.
     */
    private void collectSshAuthenticationBanners(Netconf11 netconf11) {
        long sessionId = netconf11.getSessionId();
        AbstractTransport abstractTransport = NetconfHandler.getAbstractTransport(sessionId);
        if (abstractTransport instanceof Ssh) {
            Ssh ssh = (Ssh) abstractTransport;
            banners = ssh.getBanners();
        }
    }

    /**
     * Creates new client with required connection information.
     * @param ip IP address to connect to
     * @param port port that will be used to connect
     * @param keyfile certificate key file
     * @param cert certificate pem file
     * @param passwd passphrase for decrypting key file
     * @param trustedCert file containing trusted certificates
     * @param format certificate format
     */

    NetconfYangClient(String ip, int port,
                      String keyfile, String cert, String passwd, String trustedCert,
                      NetconfSingleHostClient.CertificateFormat format, ConnectOptions opts) {
        buildExceptionList();
        clientData = new ClientData();
        clientData.setHost(ip);
        clientData.setPort(port);
        // User and password are empty because TLS authentication comes from the key, certificate
        // and trusted certificates that TlsHelper turns into key and trust stores in
        // buildNetconfConfiguration.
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
        // On this path the hidden modules read during configuration reach only the model cache
        // rule, not a router factory.
        handler = NetconfYangHandlerFactory.createTlsSessionNetconf11(configuration);
        if (handler != null) {
            model = handler.getModel();
            modelWrapper = new YangModelImpl(model);
        }
    }

    /**
     * Creates new client with required connection information.
     * @param ip IP address to connect to
     * @param port port that will be used to connect
     * @param passwd passphrase for decrypting keystore file
     * @param pkcs12 keystore file
     * @param format certificate format
     */

    NetconfYangClient(String ip, int port,
                      String passwd, String pkcs12,
                      NetconfSingleHostClient.CertificateFormat format) {
        buildExceptionList();
        clientData = new ClientData();
        clientData.setHost(ip);
        clientData.setPort(port);
        clientData.setUser("");
        // The keystore password travels in the password field of ClientData.
        clientData.setPassword(passwd);
        clientData.setProtocol(SecureTransportProtocol.TLS);
        clientData.setKeystore(pkcs12);
        clientData.setCertFormat(format);
        clientData.setModelPath(Properties.getModelPath());

        NetconfYangHandlerConfiguration configuration = buildNetconfConfiguration(clientData);
        handler = NetconfYangHandlerFactory.createTlsSessionNetconf11(configuration);
        // The model is parsed from the files in the per-host directory rather than taken from the
        // handler.
        loadModel();
    }

    /**
     * Creates new client with required connection information.
     * @param data data required to connect to the server
     */

    NetconfYangClient(final ClientData data) {
        // Uses the given ClientData as is; the handler is always an SSH session here, and the
        // model comes from the per-host directory through loadModel.
        buildExceptionList();
        clientData = data;
        NetconfYangHandlerConfiguration configuration = buildNetconfConfiguration(clientData);
        handler = NetconfYangHandlerFactory.createSshSessionNetconf11(configuration);
        loadModel();
    }

    /**
     * Creates new client with required connection information.
     * @param handler Netconf yang handler
     * @param data data required to connect to the server
     */

    @VisibleForTesting
    NetconfYangClient(final NetconfYangHandler handler, final ClientData data) {
        // Skips configuration and buildExceptionList, so it uses the given handler and whatever
        // exceptionList already holds; model is set only when the handler already has one.
        this.handler = handler;
        clientData = data;
        if (handler.getModel() != null) {
            model = handler.getModel();
        }
    }

    /**
     * The capabilities advertise with-defaults report-all support, which the REPORT_ALL gets below
     * depend on. Pretty printing is off and keep-alive is on.
     */
    private NetconfYangHandlerConfiguration buildNetconfConfiguration(final ClientData clientData) {
        NetconfYangHandlerConfiguration.Builder builder = new NetconfYangHandlerConfiguration.Builder(
                clientData.getHost(), clientData.getUser(), clientData.getPassword())
                .setPort(clientData.getPort())
                .setPrettyEnabled(false)
                .setCapabilities(Arrays.asList("urn:ietf:params:xml:ns:yang:ietf-netconf-with-defaults",
                        "urn:ietf:params:netconf:capability:with-defaults:1.0?basic-mode=report-all"))
                .setKeepAlive(true)
                .setParentDir(Properties.getModelPath());
        // Per-host directory name built from host with colons replaced by dots, port and OS user,
        // e.g. host "fe80::1", port 830, user "ops" gives "fe80..1_830_ops_yang". loadModel must
        // build the same name.
        String relativePath = clientData.getHost().replace(':', '.')
                + "_" + clientData.getPort() + "_" + System.getProperty("user.name") + "_yang";
        // Makes sure the directory exists before the cache or loadModel use it; the mkdirs result
        // is not checked.
        new File(Properties.getModelPath() + File.separator + relativePath).mkdirs();
        // Only TLS needs key and trust stores and the TLS port; SSH uses the user and password
        // given to the builder.
        if (clientData.getProtocol().equals(SecureTransportProtocol.TLS)) {
            TlsConfiguration conf = TlsHelper.prepareTlsSettings(clientData);
            NetconfTlsConfiguration config = NetconfTlsConfiguration.builder(
                    conf.getKeyStorePath(),
                    conf.getTrustStorePath(),
                    conf.getKeyStorePassword(),
                    conf.getTrustStorePassword()).build();
            builder.setTransportType(TransportType.TLS);
            builder.setNetconfTlsConfiguration(config);
            builder.setTlsPort(clientData.getPort());
        }
        // Properties timeouts are in seconds, e.g. 30 becomes 30000 ms.
        builder.setConnectTimeoutMillis(Properties.getConnectTimeout() * 1000);

        // This fills hiddenModules, so it must stay before createYangModelCache, which reads the
        // set.
        setHiddenModules(clientData.getHiddenModelsPath());

        ModelCache cache = createYangModelCache(clientData.getModelPath() + File.separator + relativePath);
        if (cache != null) {
            builder.yangModelCache(cache);
        }
        NetconfYangHandlerConfiguration config = builder.build();
        // Adjusted after build: send timeout from the read timeout, one connect retry spaced by
        // the connect timeout.
        config.getProperties().setSendTimeout(Properties.getReadTimeout() * 1000);
        config.getProperties().setConnectRetryCount(1);
        config.getProperties().setConnectRetryIntervalTime(Properties.getConnectTimeout() * 1000);
        return config;
    }

    /**
     * Returns null when no cache location is configured, and the builder keeps its default.
     * Otherwise a shared RFC 6022 schema rule with REMOVE_PRIVATE retention for "standard" is
     * always added, plus a shared HiddenModulesRule when hidden modules were read.
     */
    private ModelCache createYangModelCache(final String modelPath) {
        if (!StringUtils.isEmpty(Properties.getModelCache())) {
            ModelCache cache = ModelCacheFactory.newDefaultCache(Properties.getModelCache(), modelPath);
            cache.createRule(new Rfc6022YangSchemaRule(RetentionPolicy.REMOVE_PRIVATE, "standard"), CacheType.SHARED);

            if (hiddenModules.size() != 0) {
                cache.createRule(new HiddenModulesRule(RetentionPolicy.NONE, hiddenModules), CacheType.SHARED);
            }

            return cache;
        }
        return null;
    }

    /**
     * Reads one module name per line, trimmed, and stops at the first blank line, so names after
     * it are ignored. An empty path skips reading. Names are added only after the whole read
     * succeeds, so an IOException only logs a warning and leaves hiddenModules unchanged.
     */
    private void setHiddenModules(String hiddenModulesFile) {
        if (!hiddenModulesFile.isEmpty()) {
            try (BufferedReader reader = new BufferedReader(new FileReader(hiddenModulesFile))) {
                Set<String> modules = new HashSet<>();
                String line;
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
     * List of exceptions that cannot be fetched by subtree-filtering, this list contains
     * "path" that requires to be specified and "ldn" containment that should be created
     * if selection node is presented in received xml file (i.e. if "tls" is presented
     * in xml file, "tls=1" should be created)
     */
    private void buildExceptionList() {
        // Example entry: under "/system/ldap/security", a selection node "tls" in a reply makes
        // decodeReply create "...,tls=1".
        Set<String> sec_tls = new HashSet<>();
        sec_tls.add("tls");
        exceptionList.put("/system/ldap/security", sec_tls);
    }

    @Override
    public void parseStructFile(File structFile) {
        // Each non-blank line is a comma-separated path. "A,B,c" adds "/A/B/c" to structList and
        // "c" under "/A/B" in rootStructList. A line without a comma, e.g. "c", has lastSlash -1,
        // so the root is "/" and the attribute is "c". Repeated lines add the name to the list
        // again. Read errors are only logged.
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
                    rootStructList.computeIfAbsent(formattedRoot, key -> new ArrayList<>());
                    rootStructList.get(formattedRoot).add(attribute);
                }
            }
        } catch (FileNotFoundException e) {
            log.warn("Failed to read struct file. Some structs may be interpreted as MOs.", e);
        } catch (IOException e) {
            log.warn("Failed to read struct file. Some structs may be interpreted as MOs.", e);
        }     
    }

    @Override
    public List<String> getSshBanners() {
        return banners;
    }

    /**
     * Does nothing; the connection is established when the client is created.
     */
    @Override
    public void connect() {
    }

    /*
     * Loads model files from the host specific model directory.  Uses yang lib to parse the model and present it.
     */
    void loadModel() {
        // Parses every regular file in the per-host directory; the name must match the one made in
        // buildNetconfConfiguration. A missing or unreadable directory becomes
        // IllegalStateException.
        try {
            String dir = Properties.getModelPath() + "/"
                    + clientData.getHost().replace(':', '.') + "_"
                    + clientData.getPort() + "_"
                    + System.getProperty("user.name") + "_yang";
            Collection<File> files = listFiles(dir);
            model = YangModelFactory.getModel(files);
        } catch (IOException e) {
            throw new IllegalStateException("Unable to load the model of " + clientData.getHost() + ".", e);
        }
    }

    /**
     * Same as loadModel(), but for a caller-chosen subdirectory of the model path.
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
     * Lists only direct regular files; subdirectories and their contents are left out.
     */
    private static List<File> listFiles(final String dir) throws IOException {
        return Files.list(Paths.get(dir))
                .filter(Files::isRegularFile)
                .map(Path::toFile)
                .collect(Collectors.toList());
    }

    /*
     * Loads the model through the handler and wraps it.
     */
    @Override
    public void parseModel() {
        // The handler loads its model first, then the field and the wrapper are refreshed; the
        // constructors that leave modelWrapper null need this before getModel returns anything.
        handler.load();
        model = handler.getModel();
        modelWrapper = new YangModelImpl(model);
    }

    @Override
    public ModelWrapper getModel() {
        return modelWrapper;
    }

    /**
     * Disconnects client from the server.
     */
    @Override
    public void disconnect() {
        // close-session is sent as an RPC before the transport is closed, so the server ends the
        // session cleanly.
        RpcSubtree closeSession = SubtreeBuilders.createRpcSubtree()
                .addContainment("close-session")
                .build();

        handler.rpc(closeSession);
        handler.disconnect();
    }

    /**
     * Performs get operation on the server using netconf. The ldn passed to this method will be transformed
     * to subtree filter.
     * @param ldn ldn to retrieve
     * @param params parameters to override default ones
     * @return decoded reply
     */
    public ManagedObject getManagedObject(final String ldn, final OperationParameters params) {
        // The returned path gives decodeReply its inputs: for "A=1,B=2" the path is "/A/B", the
        // leaf type "B" and the parent path "/A". A one-level path "/A" has lastIndexOf 0 and
        // gives parent "".
        SubtreeBuilder<GetSubtree> getSubtree = SubtreeBuilders.createGetSubtree();

        String path = fillSubtree(ldn, getSubtree);
        String[] parts = path.split("/");
        int parentSplit = path.lastIndexOf("/");
        String parentPath = parentSplit > 0 ? path.substring(0, parentSplit) : "";

        NetconfReply netconfReply = null;
        if (params == null) {
            // A null params falls back to the handler's default get options.
            netconfReply = handler.get(Arrays.asList(getSubtree.build()));
        } else {
            netconfReply = handler.get(Arrays.asList(getSubtree.build()), params);
        }
        List<ManagedObject> mos = decodeReply(netconfReply, parts[parts.length - 1], ldn, null, parentPath);
        // decodeReply returns MOs in LDN order, and the first one is taken.
        if (mos.isEmpty()) {
            throw new MissingDataException("Empty data returned.");
        }
        return mos.get(0);
    }

    @Override
    public ManagedObject getManagedObject(final String ldn) {
        OperationParameters.Builder builder = new OperationParameters.Builder();
        // REPORT_ALL asks the server to include default values as well as configured ones.
        builder.setWithDefaultsType(WithDefaultsType.REPORT_ALL);
        builder.setFilterType(NetconfFilterType.SUBTREE);
        return getManagedObject(ldn, builder.build());
    }

    @Override
    public ManagedObject getExplicitManagedObject(final String ldn) {
        OperationParameters.Builder builder = new OperationParameters.Builder();
        // EXPLICIT returns only explicitly set values; unsetAttribute relies on this to see what
        // is actually configured.
        builder.setWithDefaultsType(WithDefaultsType.EXPLICIT);
        builder.setFilterType(NetconfFilterType.SUBTREE);
        return getManagedObject(ldn, builder.build());
    }

    /**
     * Builds keyed containments for the LDN, then selects the leaves of its last element. The
     * returned path is the model path of that element.
     */
    String fillSubtree(final String ldn, final SubtreeBuilder<GetSubtree> getSubtree) {
        String path = buildSubtreeRoot(getSubtree, ldn);
        appendSelections(getSubtree, path);
        return path;
    }

    /**
     * Each RDN "type=value" adds a containment and its key contents while path grows, e.g.
     * "A=1,B=2" gives "/A" then "/A/B". An RDN without exactly one '=' throws
     * MissingDataException, e.g. "A" or "A=b=c", so '=' inside values must already be escaped.
     * Only the final path is checked for a namespace.
     */
    private String buildSubtreeRoot(final SubtreeBuilder<GetSubtree> getSubtree, final String ldn) {
        String[] rdnList = ldn.split(",");
        String path = "";
        for (int i = 0; i < rdnList.length; i++) {
            String[] parts = rdnList[i].split("=");
            if (parts.length != 2) {
                throw new MissingDataException("Invalid format: '" + ldn + "'.");
            }

            path = path + "/" + parts[0];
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
     * Keys are sorted by name, in place, and matched by position to the values split by
     * Constants.KEYSPLIT after unescaping: for keys [b, a] the first value goes to a and the
     * second to b. Empty or missing positions add no content, so that key stays unfiltered.
     */
    private void appendKeys(SubtreeBuilder<GetSubtree> getSubtree, String path, String[] parts, List<String> keys) {
        Collections.sort(keys);
        String content = restoreSpecialCharacters(parts[1]);
        String[] keyVal = content.split(Constants.KEYSPLIT);
        for (int i = 0; i < keys.size(); i++) {
            if (keyVal.length > i && keyVal[i].length() > 0) {
                getSubtree.appendContent(keys.get(i) + "=" + keyVal[i]);
            }
        }
    }

    /**
     * Reverses replaceSpecialCharacters so escaped '=', ',' and space become real characters
     * before use as key values.
     */
    private String restoreSpecialCharacters(final String s) {
        String localString = s;
        localString = localString.replace(Constants.EQUALSSPLIT, "=");
        localString = localString.replace(Constants.COMMASPLIT, ",");
        localString = localString.replace(Constants.SPACESPLIT, " ");

        return localString;
    }

    /**
     * Selects every non-key leaf by name in sorted order and adds the attributes containment when
     * the model has one. When the leaf count equals the key count, i.e. there are no other leaves,
     * struct children are not requested either.
     */
    private void appendSelections(SubtreeBuilder<GetSubtree> getSubtree, String path) {
        List<String> keys = model.getKeys(path);
        List<String> leaves = new ArrayList<>(getLeaves(path).keySet());
        Collections.sort(leaves);
        for (String leaf : leaves) {
            if (!keys.contains(leaf)) {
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
     * Overridable hook; buildSubtreeByMoType removes key names from the returned map, so it must
     * be a map the caller may change.
     */
    protected Map<String, String> getLeaves(String path) {
        return model.getLeaves(path);
    }

    /**
     * Requests each child whose path is in structList. The first one found is added with
     * appendContainment and every later one with addContainment; count only records whether one
     * was added already.
     */
    private void addStructListContent(final SubtreeBuilder<GetSubtree> getSubtree, final String path) {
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
     * Prints action data.
     * @param result the reply received from action request
     */
    @SuppressWarnings("squid:S106")
    public void evaluateActionReply(NetconfActionReply result) {
        // Prints "OK", or else each output containment. Every name other than "action-data" is
        // printed and adds two spaces to the indent for everything after it; the indent is never
        // reduced. Leaf-lists print their name and then each value indented further; other entries
        // print name=firstValue. Nothing is printed when there is neither ok nor output.
        if (result.hasOk()) {
            System.out.println("OK");
        } else if (result.getActionOutput().isPresent()) {
            String indent = "";
            ActionOutput output = result.getActionOutput().get();
            for (Containment c : output.getContainments()) {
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
                        continue;
                    }
                    System.out.println(indent + entry.getKey() + "=" + entry.getValue().get(0));
                }
            }
        }
    }

    /**
     * Sends Netconf configuration to MSRBS.
     * @param xml xml containing the configuration
     * @return List of replies from MSRBS after sending RPCs to the active configuration datastore
     */
    public List<String> rpc(File xml) {
        // The file may hold several top-level elements, so it is wrapped in a synthetic <root> to
        // form one document, and each child of that root becomes one RPC. Replies with neither ok
        // nor error add their output text to the result; ok and error replies add nothing.
        List<InputStream> streams = readNetconfXml(xml);

        InputStream is = new SequenceInputStream(Collections.enumeration(streams));
        SAXBuilder sax = new SAXBuilder();

        // Empty values disallow access to external DTDs and schemas while parsing.
        sax.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD,"");
        sax.setProperty(XMLConstants.ACCESS_EXTERNAL_SCHEMA,"");

        final Document doc;
        try {
            doc = sax.build(is);
        } catch (JDOMException e) {
            throw new RuntimeException("Unable to parse file '" + xml.getAbsolutePath() + "'.", e);
        } catch (IOException e) {
            throw new RuntimeException("Unable to parse file '" + xml.getAbsolutePath() + "'.", e);
        }

        final Element elem = doc.getRootElement();

        List<Element> elements = elem.getChildren();

        List<String> replies = new ArrayList<>();
        for (Element e : elements) {
            SubtreeBuilder<RpcSubtree> rpcSubtree = SubtreeBuilders.createRpcSubtree();
            final RpcSubtree subtree = createRpcSubtree(rpcSubtree, e);
            final NetconfRpcReply rpc = handler.rpc(subtree);
            if (!rpc.hasOk() && !rpc.hasError()) {
                replies.add(rpc.getOutput().get().toString());
            }
        }
        return replies;
    }

    /**
     * The three streams are read in this order by SequenceInputStream, so the file content lies
     * between the root tags. A missing file becomes RuntimeException.
     */
    private static List<InputStream> readNetconfXml(File xml) {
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
     * The top-level element name becomes the RPC containment, and its children are added
     * recursively.
     */
    private RpcSubtree createRpcSubtree(final SubtreeBuilder<RpcSubtree> rpcSubtree, final Element element) {
        rpcSubtree.appendContainment(element.getName());
        Iterator<Element> elem = element.getChildren().iterator();
        while (elem.hasNext()) {
            configureRpcSubtree(rpcSubtree, elem.next());
        }
        return rpcSubtree.build();
    }

    /**
     * Elements with children become containments and are walked recursively. Childless elements
     * with empty text become selections, and the rest become name=text content. Only names and
     * text are passed on, not XML attributes or namespaces.
     */
    private void configureRpcSubtree(final SubtreeBuilder<RpcSubtree> rpcSubtree, final Element element) {
        Iterator<Element> elements = element.getChildren().iterator();
        if (elements.hasNext()) {
            rpcSubtree.appendContainment(element.getName());
            while (elements.hasNext()) {
                configureRpcSubtree(rpcSubtree, elements.next());
            }
        } else if ("".equals(element.getText())) {
            rpcSubtree.appendSelection(element.getName());
        } else {
            rpcSubtree.appendContent(element.getName() + "=" + element.getText());
        }
    }

    /**
     * Decodes data received from netconf get operation. The decoded data is transformed to set of managed objects.
     * @param netconfReply reply to decode
     * @param leafMoc the last element in the ldn
     * @param rootLdn the root of the ldn
     * @param attributes list of attributes that has been requested
     * @param parentPath path of the parent MO
     * @return decoded list of managed objects
     */
    List<ManagedObject> decodeReply(NetconfReply netconfReply, String leafMoc,
                                    String rootLdn, List<String> attributes, String parentPath) {
        // With a leafMoc, only containments of that name are decoded; null or empty decodes all of
        // them. moMap is a TreeMap keyed by LDN, so results come sorted and a repeated LDN keeps
        // the last MO.
        boolean emptyContainer = false;
        List<ManagedObject> mos = new ArrayList<ManagedObject>();
        Map<String, ManagedObject> moMap = new TreeMap<String, ManagedObject>();

        List<Containment> containments;
        if (Strings.isNullOrEmpty(leafMoc)) {
            containments = netconfReply.getContainments();
        } else {
            containments = netconfReply.getContainments(leafMoc);

            // If the parent path is in the exception list and the reply holds fewer leafMoc
            // containments than parent containments, add the parent containments and
            // treat the child as empty
            if (exceptionList.containsKey(parentPath)) {
                // E.g. parent path "/system/ldap/security" gives parent type "security".
                String parentMoc = parentPath.substring(parentPath.lastIndexOf("/") + 1);
                List<Containment> parentContainments = netconfReply.getContainments(parentMoc);

                // The reply holds fewer child containments than parents, so some children came
                // only as selection nodes; the parents are decoded too, and emptyContainer makes
                // the loop create those children from selections.
                if (containments.isEmpty() || containments.size() < parentContainments.size()) {
                    containments.addAll(parentContainments);
                    emptyContainer = true;
                }
            }
        }

        for (Containment c : containments) {
            // Struct containments, attributes containers, anything inside one and the xml-fragment
            // wrapper are parts of an MO's attributes or of the reply envelope, not MOs.
            if (structList.contains(c.getPath()) || "attributes".equals(c.getName())
                    || parentIsAttributes(c) || "xml-fragment".equals(c.getName())) {
                continue;
            }

            PathLdnPair pathLdn = getPathLdnPair(c);
            // A reply error shows up as an rpc-error containment; the LDN text before ",rpc-error"
            // names the MO it belongs to, which is logged, printed and skipped.
            if (pathLdn.ldn.contains("rpc-error")) {
                int idx = pathLdn.ldn.indexOf(",rpc-error");
                String faultyLdn = pathLdn.ldn.substring(0, idx);
                log.info("RPC Reply contains errors for LDN " + faultyLdn);
                System.out.println("WARN: RPC Reply contains errors for LDN " + faultyLdn);
                continue;
            }

            // In this case the parent containments only yield the synthetic children, not an MO of
            // their own.
            if (emptyContainer && exceptionList.containsKey(pathLdn.path)) {
                addEmptyContainers(moMap, c, pathLdn);
                continue;
            }

            // Only LDNs beginning with the requested root are kept; an empty root accepts every
            // containment.
            if (pathLdn.ldn.startsWith(rootLdn)) {
                // check if selection nodes may contain any exceptions
                addEmptyContainers(moMap, c, pathLdn);
                // add containments
                ManagedObject mo = newManagedObject(pathLdn.ldn);
                addAttributes(mo, c, pathLdn.path, attributes);
                // Runs after addAttributes so the id can be built from the decoded key values.
                addIdAttributeIfMissing(mo, pathLdn.path);

                moMap.put(pathLdn.ldn, mo);
            }
        }

        mos.addAll(moMap.values());
        return mos;
    }

    /**
     * Factory method that supply a new ManagedObject
     * @param ldn - of the new ManagedObject
     * @return a new ManagedObject
     */
    protected ManagedObject newManagedObject(String ldn) {
        // Overridable factory so a subclass can supply its own ManagedObject type.
        return new ManagedObject(ldn);
    }

    /**
     * For a path in exceptionList, each selection node of the containment that is listed there
     * becomes a synthetic child MO.
     */
    private void addEmptyContainers(Map<String, ManagedObject> moMap, Containment c,
                                    PathLdnPair pathLdn) {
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
     * The child gets the fixed RDN value 1, e.g. "...,security=1" plus "tls" gives
     * "...,security=1,tls=1". It has only an id attribute and replaces any MO already stored under
     * that LDN.
     */
    private void createMoFromSelectionNode(final String leafMoc, Map<String, ManagedObject> moMap, final PathLdnPair pathLdn) {
        String leafMocName = "," + leafMoc + "=1"; // default name as we don't know ldn
        ManagedObject mo = newManagedObject(pathLdn.ldn + leafMocName);
        addIdAttributeIfMissing(mo, pathLdn.path);
        moMap.put(pathLdn.ldn + leafMocName, mo);
    }

    /**
     * Collects the containment and its ancestors, stopping at the xml-fragment wrapper or the top.
     * The list is leaf first, and getLdn walks it backwards.
     */
    private PathLdnPair getPathLdnPair(final Containment c) {
        List<Containment> generations = new ArrayList<Containment>();
        generations.add(c);
        Containment parent = c.getParent();
        while (parent != null && !"xml-fragment".equals(parent.getName())) {
            generations.add(parent);
            parent = parent.getParent();
        }
        return getLdn(generations);
    }

    /**
     * Keyless paths get id "1". Otherwise the id joins the escaped key values in the order
     * model.getKeys returns them, with Constants.KEYSPLIT between positions and empty text for
     * missing keys: keys [a, b] with only b set give KEYSPLIT followed by b's value.
     */
    private void addIdAttributeIfMissing(final ManagedObject mo, final String path) {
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
                        id += Constants.KEYSPLIT + replaceSpecialCharacters(mo.getAttribute(keys.get(i)).getValue());
                    } else {
                        id += Constants.KEYSPLIT;
                    }
                }
                mo.addAttribute(new ManagedObjectValueAttribute("id", id));
            }
        }
    }

    /**
     * Checks the containment and its ancestors but not the topmost one, because the loop stops
     * once tmp has no parent.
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
     * Walks from the outermost containment inward, building path and LDN together. Keys are looked
     * up by the list of type names seen so far and sorted. The first key's value is written
     * directly and each later key is preceded by Constants.KEYSPLIT even when missing. A keyless
     * level gets "1". E.g. [A without keys, B with key name="x"] gives "/A/B" and "A=1,B=x".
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
            List<String> keys = model.getKeys(types.toArray(new String[0]));
            Collections.sort(keys);

            ldnBuilder.append(c.getName()).append("=");
            if (keys.isEmpty()) {
                ldnBuilder.append("1");
            } else {
                if (contentMatchNodes.get(keys.get(0)) != null) {
                    String modifiedString = replaceSpecialCharacters(contentMatchNodes.get(keys.get(0)).get(0));
                    ldnBuilder.append(modifiedString);
                }

                for (int i = 1; i < keys.size(); i++) {
                    if (contentMatchNodes.get(keys.get(i)) != null) {
                        String modifiedString = replaceSpecialCharacters(contentMatchNodes.get(keys.get(i)).get(0));
                        ldnBuilder.append(Constants.KEYSPLIT).append(modifiedString);
                    } else {
                        ldnBuilder.append(Constants.KEYSPLIT);
                    }
                }
            }

            if (nGen > 0) {
                ldnBuilder.append(",");
            }
        } while (nGen > 0);
        return new PathLdnPair(path, ldnBuilder.toString());
    }

    /**
     * Escapes '=', ',' and space so that a key value cannot break the later split of the LDN on
     * ',' and '='; restoreSpecialCharacters is the inverse.
     */
    private String replaceSpecialCharacters(final String s) {
        StringBuilder builder = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == '=') {
                builder.append(Constants.EQUALSSPLIT);
            } else if (s.charAt(i) == ',') {
                builder.append(Constants.COMMASPLIT);
            } else if (s.charAt(i) == ' ') {
                builder.append(Constants.SPACESPLIT);
            } else {
                builder.append(s.charAt(i));
            }
        }
        return builder.toString();
    }

    /**
     * Decodes leaf values held directly in the containment, then those under an attributes child,
     * turning containers under attributes and struct children into struct attributes.
     * hasAttributes starts from the model, so missing attributes are looked up under attributes
     * even when the reply lacks that element. The TreeMap orders attributes by name, and a later
     * entry with the same name replaces the earlier one.
     */
    private void addAttributes(ManagedObject mo, Containment c, String path, List<String> attributes) {
        Map<String, ManagedObjectAttribute> sortedEntries = new TreeMap<>();
        Map<String, YangDataType> types = model.getBuiltinTypes(path);
        for (Map.Entry<String, List<String>> node : c.getContentMatchNodes().entrySet()) {
            addSimpleType(path, sortedEntries, node, types);
        }

        boolean hasAttributes = !Strings.isNullOrEmpty(model.getNamespace(path + "/attributes"));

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
            } else if (structList.contains(child.getPath())) {
                addAbstractTypes(sortedEntries, child, path + "/" + child.getName());
            }
        }

        // Missing attributes are filled only with verbosity on or for an explicit request list.
        if (verbosity || (attributes != null && attributes.size() > 0)) {
            String localPath = hasAttributes ? path + "/attributes" : path;
            addMissingAttributes(localPath, attributes, sortedEntries);
        }

        for (ManagedObjectAttribute attr : sortedEntries.values()) {
            mo.addAttribute(attr);
        }
    }

    /**
     * With no list, the candidates are all leaves of the path plus either non-choice child nodes,
     * for an attributes container, or the struct names registered for the path. With a list, only
     * those names are used. Every candidate not already decoded gets an empty-string value, so
     * unset attributes still appear.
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
     * cases keeps the last one.
     */
    private Map<String, String> getCases(final Map<String, Choice> choices) {
        Map<String, String> cases = new HashMap<>();
        for (Choice c : choices.values()) {
            for (Case ca : c.getCases()) {
                cases.putAll(ca.getChildren());
            }
        }
        return cases;
    }

    /**
     * Leaf-lists become one sequence holding every value, while other leaves take only the first
     * value. STRING and BINARY leaves use the string attribute class; other types, and names
     * without a known type, use the plain value class.
     */
    private void addSimpleType(String path, Map<String, ManagedObjectAttribute> sortedEntries,
                               Map.Entry<String, List<String>> node, Map<String, YangDataType> types) {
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
                sortedEntries.put(node.getKey(), new ManagedObjectValueStringAttribute(node.getKey(),
                        node.getValue().get(0)));
            } else {
                sortedEntries.put(node.getKey(), new ManagedObjectValueAttribute(node.getKey(),
                        node.getValue().get(0)));
            }
        }
    }

    /**
     * A list entry adds a struct to one sequence attribute shared by all entries of that name, so
     * repeated entries accumulate; a non-list container replaces any earlier struct of that name.
     * Members are decoded recursively into their own sorted map before being added, and with
     * verbosity on, missing members get empty values.
     */
    private void addAbstractTypes(Map<String, ManagedObjectAttribute> sortedEntries, Containment grandChild, String path) {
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
     * Performs get request to the MSRBS node.
     * @param rootLdn root of the subtree
     * @param moTypes part of distinguished name to retrieve
     * @param attributes list of selections (leaf mos) that should be fetched instead of default ones. If set to null default ones are returned
     * @return transformed data to managed objects
     */
    @Override
    public List<ManagedObject> getManagedObjectsByMoType(String rootLdn, List<String> moTypes, List<String> attributes) {
        // The copy protects the caller's list: buildSubtreeByMoType removes key names from it, and
        // the trimmed copy then tells decodeReply which missing attributes to fill.
        List<String> localAttributes = attributes == null ? null : new ArrayList<>(attributes);
        SubtreeBuilder<GetSubtree> getSubtree = SubtreeBuilders.createGetSubtree();
        buildSubtreeByMoType(rootLdn, moTypes, localAttributes, getSubtree);
        String parentPath = getParentPath(rootLdn, moTypes);

        OperationParameters.Builder builder = new OperationParameters.Builder();
        builder.setWithDefaultsType(WithDefaultsType.REPORT_ALL);
        builder.setFilterType(NetconfFilterType.SUBTREE);
        NetconfReply netconfReply = handler.get(Arrays.asList(getSubtree.build()), builder.build());
        List<ManagedObject> mos = decodeReply(netconfReply, moTypes.get(moTypes.size() - 1), rootLdn,
                localAttributes, parentPath);
        if (mos.isEmpty()) {
            throw new MissingDataException("Empty data returned.");
        }
        return mos;
    }

    /**
     * Prepares get subtree to be committed later
     * @param rootLdn root of the subtree
     * @param moTypes part of distinguished name to retrieve
     * @param attributes list of selections (leaf mos) that should be fetched instead of default ones. If set to null default ones are returned
     */
    public void getManagedObjectsByMoTypeNoCommit(String rootLdn, List<String> moTypes, List<String> attributes) {
        // Queues the filter and the data needed to decode it; nothing is sent until
        // commitGetManagedObjectsByTypes.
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

    /**
     * Joins the root LDN's types and moTypes into a path and drops the last segment. If the root
     * "A=1" yields types [A], moTypes [B, C] give "/A/B/C" and then "/A/B". A one-segment result
     * such as "/B" gives "".
     */
    private static String getParentPath(final String rootLdn, final List<String> moTypes) {
        String[] parentTypes = DistinguishedNameUtils.getMoTypes(rootLdn);
        String parentPath = "";
        for (String type : parentTypes) {
            parentPath += "/" + type;
        }
        for (int i = 0; i < moTypes.size(); i++) {
            String type = moTypes.get(i);
            parentPath += "/" + type;
        }
        return parentPath.lastIndexOf("/") > 0 ? parentPath.substring(0, parentPath.lastIndexOf("/")) : "";
    }

    /**
     * The root LDN becomes keyed containments. Each MO type then adds a containment that selects
     * its keys, so every instance of that type is returned. Keys of the last type are removed from
     * the attribute list because they are always fetched.
     */
    void buildSubtreeByMoType(String parentLdn, List<String> moTypes,
                              List<String> localAttributes, SubtreeBuilder<GetSubtree> getSubtree) {
        String path = "";

        if (!parentLdn.isEmpty()) {
            path = buildSubtreeRoot(getSubtree, parentLdn);
        }

        for (int i = 0; i < moTypes.size(); i++) {
            String moType = moTypes.get(i);
            getSubtree.appendContainment(moType);
            path = path + "/" + moType;
            for (String key : model.getKeys(path)) {
                getSubtree.appendSelection(key);
                if ((i == moTypes.size() - 1) && localAttributes != null) {
                    localAttributes.remove(key);
                }
            }
        }

        if (Strings.isNullOrEmpty(model.getNamespace(path))) {
            throw new MissingDataException("Unknown identifier '" + path + "'");
        }

        boolean isMo = !Strings.isNullOrEmpty(model.getNamespace(path + "/attributes"));
        // No list and an attributes container: the whole container is requested, which returns all
        // its attributes.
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

            // Nothing but the containment itself is needed when the path has neither keys nor
            // other leaves.
            if (model.getKeys(path).isEmpty() && leaves.isEmpty()) {
                return;
            }

            addStructListContent(getSubtree, path);
        } else {
            // With an explicit list only names getSelections accepts are requested; if none is
            // valid, no attributes containment is added at all.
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
     * Accepts a requested name if it is a leaf or a child of a choice case. Under attributes it
     * may also be a list or a child node; elsewhere it may be a struct child that was also
     * requested. Keys are never selected because they were added already, and unknown names are
     * dropped without error.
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
                if (structList.contains(thisPath + "/" + child) && attributes.contains(child)) {
                    data.put(child, "1");
                }
            }
        }

        for (String attr : attributes) {
            if ((leaves.containsKey(attr) || lists.containsKey(attr) || data.containsKey(attr) || cases.containsKey(attr))
                    && !keys.contains(attr)) {
                selections.add(attr);
            }
        }
        return selections;
    }

    @Override
    public ManagedObject getRootManagedObject() {
        // Fixed LDN of the topmost MO.
        return getManagedObject("ManagedElement=1");
    }

    /**
     * An empty root fetches the whole datastore with an empty filter. Otherwise only the keyed
     * path is sent, without selections, so the whole subtree comes back. All containments are
     * decoded, with "" as the root prefix when rootLdn is null.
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

    /**
     * Commits current subtrees
     */
    @Override
    public void commit() {
        // Each pending root fragment is built and appended to subtrees, and configure runs only
        // when there is something to send. The finally block clears both lists even when configure
        // throws, so a failed commit drops the pending edits.
        try {
            for (SubtreeFragment fragment : fragments) {
                subtrees.add(fragment.build());
            }

            if (subtrees.size() != 0) {
                handler.configure(subtrees);
            }
        } finally {
            fragments = new ArrayList<SubtreeFragment>();
            subtrees = new ArrayList<Subtree>();
        }
    }

    /**
     * Commits current get subtrees and returns decoded data
     * @return list of MOs that has been received
     */
    public List<ManagedObject> commitGetManagedObjectsByTypes() {
        // All queued filters go in one get. Each request then decodes the same reply with its own
        // leaf type and root, so overlapping requests can return the same MO more than once. With
        // nothing queued an empty list is returned; queued requests that decode to nothing throw
        // MissingDataException.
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
                    List<ManagedObject> tmpMos = decodeReply(netconfReply, data.getLeafMoc(),
                            data.getRootLdn(), data.getAttributes(), data.getParentPath());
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

    /**
     * Aborts current subtrees
     */
    @Override
    public void abort() {
        log.info("Abort configuration.");
        subtrees = new ArrayList<Subtree>();
        fragments = new ArrayList<SubtreeFragment>();
    }

    @Override
    public boolean isConnected() {
        boolean isConnected = false;
        try {
            // A NullPointerException from this call is treated as not connected.
            isConnected = handler.isConnected();
        } catch (NullPointerException e) {
            // Nothing to do here
        }
        return isConnected;
    }

    /**
     * Sets attributes from list. In order the operation to succeed the list provided must contain all keys for given MO.
     * Timeout property must be set in order to handle this call correctly.
     * @param attributes list of attributes to set
     * @param managedObjectLdn string with ldn to change
     */
    @Override
    public void setAttributes(final String managedObjectLdn, final List<ManagedObjectAttribute> attributes) {
        // Sequence attributes are first queued for deletion via unsetAttribute, so the new
        // sequence replaces the old values instead of merging with them. For leaf-lists that also
        // runs an explicit get, which contacts the server before commit.
        for (ManagedObjectAttribute attribute : attributes) {
            if (attribute instanceof ManagedObjectSequenceAttribute) {
                unsetAttribute(managedObjectLdn, attribute.getName());
            }
        }

        // Plain values share one merge fragment, while each struct or struct sequence gets its own
        // buildSetSubtree call. An empty list still builds an empty fragment for the MO.
        List<ManagedObjectAttribute> structs = new ArrayList<>();
        List<ManagedObjectAttribute> linears = new ArrayList<>(attributes.size());
        for (ManagedObjectAttribute attr : attributes) {
            if (attr instanceof ManagedObjectStructAttribute) {
                structs.add(attr);
            } else if (attr instanceof ManagedObjectSequenceAttribute
                    && !((ManagedObjectSequenceAttribute) attr).getSequence().isEmpty()
                    && ((ManagedObjectSequenceAttribute) attr).getSequence().get(0) instanceof ManagedObjectStructAttribute) {
                structs.add(attr);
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
     * Merges the attributes into the fragment for the LDN, under its attributes child when there
     * is one, and queues the new root if one was created.
     */
    private void buildSetSubtree(String managedObjectLdn, List<ManagedObjectAttribute> attributes) {
        FragmentCandidate cand = createSubtreeRoot(managedObjectLdn, null);
        String path = cand.getCandidate().getPath();
        applyAttributes(cand.getCandidate(), path, attributes, EditOperationType.MERGE);
        cand.confirm(fragments);
    }

    /**
     * Creates new child of the given ldn
     * @param managedObjectLdn root of the ldn where child will be created
     * @param attributes list of attributes to set all keys must be present in order to create new child
     */
    @Override
    public void createManagedObject(final String managedObjectLdn,
                                    final List<ManagedObjectAttribute> attributes) {
        // The last RDN's value supplies the new MO's keys. Attributes are placed under an
        // attributes container when the model has one. Struct sequences add each entry separately,
        // with insert=last when the list is ordered by user, so entries keep the given order.
        FragmentCandidate cand = createSubtreeRoot(managedObjectLdn, null);

        SubtreeFragment frag = cand.getCandidate();
        String path = cand.getCandidate().getPath();
        if (!Strings.isNullOrEmpty(model.getNamespace(path + "/attributes"))) {
            frag = frag.addFragment(new SubtreeFragment("attributes", path + "/attributes"));
            path += "/attributes";
        }

        for (ManagedObjectAttribute attr : attributes) {
            if (attr instanceof ManagedObjectStructAttribute) {
                addStructAttribute(frag, path, attr, false);
            } else if (attr instanceof ManagedObjectSequenceAttribute
                    && ((ManagedObjectSequenceAttribute) attr).getSequence().get(0) instanceof ManagedObjectStructAttribute) {
                for (ManagedObjectAttribute structAttribute : ((ManagedObjectSequenceAttribute) attr).getSequence()) {
                    boolean isUserOrdered = model.isOrderedByUser(path + "/" + attr.getName());
                    addStructAttribute(frag, path, structAttribute, isUserOrdered);
                }
            } else {
                addAttributes(frag, path, Arrays.asList(attr), false, EditOperationType.MERGE);
            }
        }

        cand.confirm(fragments);
    }

    private void addStructAttribute(final SubtreeFragment fragment, final String path,
                                    final ManagedObjectAttribute attr, boolean isUserOrdered) {
        addAttributes(fragment, path, Arrays.asList(attr), isUserOrdered, EditOperationType.MERGE);
    }

    /**
     * Reuses pending fragments: the first RDN is looked up in each pending root, then each pair
     * "previous,next" of RDNs in the fragment found, until a lookup fails or the LDN ends; depth
     * counts matched RDNs. The remaining RDNs become new keyed fragments chained one below the
     * other. E.g. with "A=1,B=2" pending, "A=1,B=2,C=3" matches A and B (depth 2) and returns B as
     * existing with a new C as candidate.
     */
    private FragmentCandidate createSubtreeRoot(final String ldn, final EditOperationType type) {
        String[] rdns = ldn.split(",");
        String path = "";
        SubtreeFragment frag = null;
        int depth = 0;
        Optional<SubtreeFragment> optfrag = getSubtreeFragment(rdns[0]);
        while (optfrag.isPresent()) {
            depth++;
            if (depth >= rdns.length) {
                break;
            }

            frag = optfrag.get();
            path += "/" + frag.getContainmentName();

            final String rdnKey = rdns[depth - 1] + "," + rdns[depth];
            optfrag = frag.getFragment(rdnKey);
        }

        if (optfrag.isPresent()) {
            frag = optfrag.get();
            path += "/" + frag.getContainmentName();
        }

        SubtreeFragment relFrag = null;
        SubtreeFragment currFrag = null;
        for (int i = depth; i < rdns.length; i++) {
            String[] parts = rdns[i].split("=");
            path += "/" + parts[0];
            // Every new level must exist in the model, otherwise the LDN is rejected as an unknown
            // command.
            if (Strings.isNullOrEmpty(model.getNamespace(path))) {
                throw new CommandNotFoundException(ldn);
            }

            Map<String, String> keys = getKeys(path, parts[1]);

            SubtreeFragment tmpFrag = new SubtreeFragment(parts[0], keys, path);
            if (relFrag == null) {
                relFrag = tmpFrag;
            } else {
                currFrag.addFragment(tmpFrag);
            }
            currFrag = tmpFrag;
            // An operation type, when given, is set only on the fragment for the last RDN.
            if (i == rdns.length - 1 && type != null) {
                currFrag.setOperationAttribute(new OperationAttribute.Builder(type).build());
            }
        }

        if (depth == 0) { // No optional fragment exists in fragments list
            return new FragmentCandidate(null, currFrag);
        } else if (depth == rdns.length) { // Full ldn is in fragments list
            return new FragmentCandidate(frag, null);
        } else { // Just some part of ldn is in fragments list
            return new FragmentCandidate(frag, currFrag);
        }
    }

    /**
     * Returns the match from the first pending root whose getFragment finds the RDN.
     */
    private Optional<SubtreeFragment> getSubtreeFragment(String ldn) {
        for (SubtreeFragment f : fragments) {
            Optional<SubtreeFragment> frag = f.getFragment(ldn);
            if (frag.isPresent()) {
                return frag;
            }
        }
        return Optional.empty();
    }

    /**
     * Same positional key scheme as appendKeys, but collected into a TreeMap for a new fragment;
     * empty positions are left out.
     */
    private Map<String, String> getKeys(String path, String name) {
        Map<String, String> keyData = new TreeMap<>();
        List<String> keys = model.getKeys(path);
        Collections.sort(keys);
        String modifiedName = restoreSpecialCharacters(name);
        if (!keys.isEmpty()) {
            String[] keyvals = modifiedName.split(Constants.KEYSPLIT);
            for (int i = 0; i < keys.size(); i++) {
                if (keyvals.length > i && keyvals[i].length() > 0) {
                    keyData.put(keys.get(i), keyvals[i]);
                }
            }
        }
        return keyData;
    }

    /**
     * Writes into an existing attributes child when the fragment already has one, creates it when
     * the model defines one, and otherwise writes at the MO level.
     */
    private void applyAttributes(final SubtreeFragment fragment, String path,
                                 final List<ManagedObjectAttribute> attributes, EditOperationType type) {
        String attributesPath = path + "/attributes";
        String localPath = path;
        SubtreeFragment frag = fragment;
        Optional<SubtreeFragment> optFrag = frag.getChild("attributes", new TreeMap<String, String>());
        if (optFrag.isPresent()) {
            frag = optFrag.get();
            localPath = attributesPath;
        } else if (!Strings.isNullOrEmpty(model.getNamespace(attributesPath))) {
            frag = new SubtreeFragment("attributes", attributesPath);
            fragment.addFragment(frag);
            localPath = attributesPath;
        }

        addAttributes(frag, localPath, attributes, false, type);
    }

    /**
     * Each name becomes a selection carrying the operation, e.g. a delete; a null type adds plain
     * selections.
     */
    private void applySelections(final SubtreeFragment fragment, final List<String> attributes, EditOperationType type) {
        for (String attr : attributes) {
            if (type != null) {
                fragment.appendSelection(new OperationAttribute.Builder(type).build(), attr);
            } else {
                fragment.appendSelection(null, attr);
            }
        }
    }

    /**
     * Structs become nested fragments, with insert=last when user ordered unless deleting.
     * Sequences recurse with their items at the same level, taking user ordering from the model.
     * Scalars: user-ordered values carry the operation and insert=last; non-merge operations carry
     * only the operation. A merged identityref "ex:foo" gets an identity attribute with prefix
     * "ex". A presence container is sent only for "true"; everything else is plain content.
     */
    private void addAttributes(SubtreeFragment fragment, String path,
                               List<ManagedObjectAttribute> attributes, boolean isUserOrdered,
                               EditOperationType type) {
        for (ManagedObjectAttribute attribute : attributes) {
            if (attribute instanceof ManagedObjectStructAttribute) {
                SubtreeFragment frag = new SubtreeFragment(attribute.getName(), path + "/" + attribute.getName());
                fragment.addFragment(frag);
                if (isUserOrdered && !EditOperationType.DELETE.equals(type)) {
                    frag.setInsertAttribute(new InsertAttribute.Builder(Insert.LAST).build());
                }
                addAttributes(frag, path + "/" + attribute.getName(),
                        ((ManagedObjectStructAttribute) attribute).getMembers(), false, type);
            } else if (attribute instanceof ManagedObjectSequenceAttribute) {
                boolean userOrdered = model.isOrderedByUser(path + "/" + attribute.getName());
                addAttributes(fragment, path, ((ManagedObjectSequenceAttribute) attribute).getSequence(), userOrdered, type);
            } else {
                if (isUserOrdered && !EditOperationType.DELETE.equals(type)) {
                    fragment.appendContent(new OperationAttribute.Builder(type).build(),
                            new InsertAttribute.Builder(Insert.LAST).build(),
                            attribute.getName() + "=" + attribute.getValue());
                } else if (type != EditOperationType.MERGE) {
                    fragment.appendContent(new OperationAttribute.Builder(type).build(),
                            null, attribute.getName() + "=" + attribute.getValue());
                } else {
                    Map<String, YangDataType> dataTypes = model.getBuiltinTypes(path);
                    if (YangDataType.IDENTITYREF.equals(dataTypes.get(attribute.getName()))) {
                        String[] parts = attribute.getValue().split(":");
                        if (parts.length == 2) {
                            fragment.appendContent(new IdentityAttribute.Builder(parts[0]).build(),
                                    attribute.getName() + "=" + attribute.getValue());
                            continue;
                        }
                        fragment.appendContent(null, null, attribute.getName() + "=" + attribute.getValue());
                    } else if (isPresence(path, attribute.getName())) {
                        if (attribute.getValue().equals("true")) {
                            fragment.appendSelection(null, attribute.getName());
                        }
                    } else {
                        fragment.appendContent(null, null, attribute.getName() + "=" + attribute.getValue());
                    }
                }
            }
        }
    }

    // Presence containers are children that are not leaves and have no children of their own
    private boolean isPresence(final String path, final String name) {
        return model.getChildren(path).containsKey(name)
                && !model.getLeaves(path).containsKey(name)
                && model.getChildren(path + "/" + name).isEmpty();
    }

    /**
     * Deletes given objects from the managed objects list
     * @param managedObject ldn to remove
     */
    @Override
    public void deleteManagedObject(final ManagedObject managedObject) {
        // The candidate is the fragment of the LDN's last RDN, so the delete marks the MO itself,
        // while confirm queues the root it belongs to.
        FragmentCandidate cand = createSubtreeRoot(managedObject.getLocalDistinguishedName(), null);
        cand.getCandidate().setOperationAttribute(new OperationAttribute.Builder(EditOperationType.DELETE).build());
        cand.confirm(fragments);
    }

    /**
     * Removes attribute.
     * @param ldn ldn to remove the attribute from
     * @param attribute name of the attribute
     */
    @Override
    @SuppressWarnings("squid:S103")
    public void unsetAttribute(final String ldn, final String attribute) {
        // Leaf-lists are read with an explicit get, and each current value is deleted; nothing
        // happens when none are set. Under an attributes container, struct list entries are
        // deleted by their keys, a single struct likewise, and a scalar by a delete selection.
        // Without an attributes container the name is deleted directly on the MO.
        FragmentCandidate cand = createSubtreeRoot(ldn, null);
        String path = cand.getCandidate().getPath();
        String attributesPath = path;
        if (!Strings.isNullOrEmpty(model.getNamespace(path + "/attributes"))) {
            attributesPath += "/attributes";
        }

        if (model.isLeafList(attributesPath + "/" + attribute)) {
            ManagedObject mo = getExplicitManagedObject(ldn);
            // Do nothing if attribute is not set
            if (mo.getAttribute(attribute) == null) {
                return;
            }

            applyAttributes(cand.getCandidate(), path, Arrays.asList(mo.getAttribute(attribute)), EditOperationType.DELETE);
        } else if (attributesPath.endsWith("/attributes")) {
            SubtreeFragment attributeFrag = new SubtreeFragment("attributes", attributesPath);
            cand.getCandidate().addFragment(attributeFrag);

            ManagedObject mo = getExplicitManagedObject(ldn);
            ManagedObjectAttribute attr = mo.getAttribute(attribute);
            // Nothing to delete when a list was not returned by the explicit get
            if (attr == null && model.isList(attributesPath + "/" + attribute)) {
                return;
            }

            if (attr instanceof ManagedObjectSequenceAttribute
                    && ((ManagedObjectSequenceAttribute) attr).getSequence().get(0) instanceof ManagedObjectStructAttribute) {
                for (ManagedObjectAttribute item : ((ManagedObjectSequenceAttribute) attr).getSequence()) {
                    addListInfo(attributeFrag, attributesPath, (ManagedObjectStructAttribute) item);
                }
            } else if (attr instanceof ManagedObjectStructAttribute) {
                addListInfo(attributeFrag, attributesPath, (ManagedObjectStructAttribute) attr);
            } else {
                applySelections(attributeFrag, Arrays.asList(attribute), EditOperationType.DELETE);
            }
        } else {
            applySelections(cand.getCandidate(), Arrays.asList(attribute), EditOperationType.DELETE);
        }
        cand.confirm(fragments);
    }

    /**
     * Identifies the entry to delete only by its key members, read from the struct by name.
     */
    private void addListInfo(final SubtreeFragment fragment, final String path, final ManagedObjectStructAttribute attribute) {
        List<String> keys = model.getKeys(path + "/" + attribute.getName());
        SubtreeFragment frag = new SubtreeFragment(attribute.getName(), path + "/" + attribute.getName());
        frag.setOperationAttribute(new OperationAttribute.Builder(EditOperationType.DELETE).build());
        fragment.addFragment(frag);
        for (String key : keys) {
            ManagedObjectAttribute attr = attribute.getMember(key);
            frag.appendContent(null, null, attr.getName() + "=" + attr.getValue());
        }
    }

    /**
     * Performs action on the given ldn.
     * @param managedObjectLdn ldn to apply the action to
     * @param action the action name
     * @return action reply
     */
    @Override
    public ActionReplyWrapper performAction(String managedObjectLdn, String action) {
        // Builds the namespaced element path for the LDN, adds the action under it, climbs to the
        // outermost element and sends that tree as pretty-printed XML.
        Element element = createSubtreeDOMRoot(managedObjectLdn);
        appendActionsAndParameters(element, action, null);
        Element root = element;
        while (root.getParent() != null) {
            root = (Element) root.getParent();
        }
        NetconfActionReply reply = handler.action2(printElementTreeToXml(root));
        return new ActionReplyWrapper(reply);
    }

    /**
     * Performs an action on a given ldn with specific parameters.
     * @param managedObjectLdn ldn to perform action on
     * @param action action name
     * @param parameters parameters required to apply the action on the managed object
     * @return action reply
     */
    @Override
    public ActionReplyWrapper performAction(String managedObjectLdn, String action, ManagedObjectStructAttribute parameters) {
        // Same as the one-argument form, but the struct's members become the action's parameter
        // elements.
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
     * Builds one element per RDN, each nested in the previous one and carrying its key values as
     * child elements, and returns the innermost element. Each level must exist in the model.
     */
    private Element createSubtreeDOMRoot(final String ldn) {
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
        String namespace = model.getNamespace(path);
        return new Element(part, namespace);
    }

    /**
     * Key elements take the namespace of the key's own path, with the same positional value split
     * as appendKeys.
     */
    private void appendDOMKeys(Element element, String path, String name) {
        List<String> keys = model.getKeys(path);
        Collections.sort(keys);
        String modifiedName = restoreSpecialCharacters(name);
        if (!keys.isEmpty()) {
            String[] keyvals = modifiedName.split(Constants.KEYSPLIT);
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
     * Rebuilds the model path from the names of the element and its ancestors, e.g. "/A/B".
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
     * Looks up the action's namespace directly under the MO first. If that gives an empty string
     * or throws NoSuchElementException, it tries under attributes and inserts an attributes
     * element. If neither lookup succeeds, ns stays "" and the action goes directly under the MO.
     */
    private void appendActionsAndParameters(Element element, String action, ManagedObjectStructAttribute parameters) {
        String path = getPathFromElement(element);
        String ns = "";
        Element tmpElement = element;
        try {
            ns = model.getActionNamespace(path + "/" + action);
            if (ns.isEmpty()) {
                ns = model.getActionNamespace(path + "/attributes" + "/" + action);
                Element attributes = new Element("attributes", ns);
                element.addContent(attributes);
                tmpElement = attributes;
            }
        } catch (NoSuchElementException e) {
            try {
                ns = model.getActionNamespace(path + "/attributes" + "/" + action);
                Element attributes = new Element("attributes", ns);
                element.addContent(attributes);
                tmpElement = attributes;
            } catch (NoSuchElementException e1) {
                // ignore
            }
        }

        Element e = new Element(action, ns);
        tmpElement.addContent(e);

        if (parameters != null) {
            for (ManagedObjectAttribute attribute : parameters.getMembers()) {
                appendElement(ns, e, attribute);
            }
        }
    }

    /**
     * All elements use the action namespace. Structs add an element per member and recurse into
     * it; sequence items are appended to the same parent. A value that is null or empty becomes an
     * empty element, and any other value becomes element text.
     */
    private static void appendElement(String ns, Element e, ManagedObjectAttribute attribute) {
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
     * The same pretty-printed string is logged at debug and sent to the server.
     */
    private static String printElementTreeToXml(Element element) {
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
    public void setGetStrategy(final GetStrategy getStrategy) {
        if (GetStrategy.GET_CONFIG.equals(getStrategy)) {
        }
    }

    @Override
    public void setVerbosity(boolean verbosity) {
        // Affects only MOs decoded after this call.
        this.verbosity = verbosity;
    }

    /**
     * existingChild is the deepest pending fragment matched by createSubtreeRoot; candidate is the
     * deepest newly created fragment, or null when the full LDN was already pending.
     */
    private static class FragmentCandidate {
        SubtreeFragment existingChild, candidate;

        private FragmentCandidate(SubtreeFragment existingChild, SubtreeFragment candidate) {
            this.existingChild = existingChild;
            this.candidate = candidate;
        }

        /**
         * Nothing matched: the new chain's root becomes a new pending root. Both set: the new
         * chain's root is hung under the matched fragment. Only existingChild: the edits went
         * straight into an already queued fragment, so nothing more is added.
         */
        private void confirm(List<SubtreeFragment> fragments) {
            if (existingChild == null) {
                fragments.add(candidate.getRoot());
            } else if (candidate != null) {
                existingChild.addFragment(candidate.getRoot());
            }
        }

        /**
         * The fragment edits should go into: the new deepest fragment when one exists, otherwise
         * the matched one.
         */
        private SubtreeFragment getCandidate() {
            return candidate == null ? existingChild : candidate;
        }
    }
}
