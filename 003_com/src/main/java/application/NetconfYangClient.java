/*
 * Adapts a NETCONF/YANG session to the managed-object interface. It turns comma-separated LDNs
 * such as "A=1,B=x" into YANG subtree requests, sends them through the handler, and decodes the
 * reply containments back into ManagedObjects with typed attributes. Reads go straight to the
 * node. setAttributes, createManagedObject, deleteManagedObject and unsetAttribute only queue edit
 * subtrees until commit sends them together or abort drops them. The YANG model must be loaded (by
 * a constructor, loadModel or parseModel) before any LDN is resolved, because paths, keys,
 * namespaces and leaf types all come from it. parseStructFile should run before reads, so that the
 * struct containers it lists are decoded as attributes and not as MOs.
 */
package application;

import com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy;
import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectSequenceAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectStructAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueStringAttribute;
import com.ericsson.commonlibrary.netconf.types.EditOperationType;
import com.ericsson.commonlibrary.yang.ActionOutput;
import com.ericsson.commonlibrary.yang.Containment;
import com.ericsson.commonlibrary.yang.CreateSubtree;
import com.ericsson.commonlibrary.yang.DeleteSubtree;
import com.ericsson.commonlibrary.yang.GetSubtree;
import com.ericsson.commonlibrary.yang.InsertAttribute;
import com.ericsson.commonlibrary.yang.NetconfActionReply;
import com.ericsson.commonlibrary.yang.NetconfFilterType;
import com.ericsson.commonlibrary.yang.NetconfReply;
import com.ericsson.commonlibrary.yang.NetconfTlsConfiguration;
import com.ericsson.commonlibrary.yang.NetconfYangHandler;
import com.ericsson.commonlibrary.yang.NetconfYangHandlerConfiguration;
import com.ericsson.commonlibrary.yang.NetconfYangHandlerFactory;
import com.ericsson.commonlibrary.yang.OperationAttribute;
import com.ericsson.commonlibrary.yang.SetSubtree;
import com.ericsson.commonlibrary.yang.Subtree;
import com.ericsson.commonlibrary.yang.SubtreeBuilder;
import com.ericsson.commonlibrary.yang.SubtreeBuilders;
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
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import se.elnolia.jcat.msrbs.library.netconf.api.TlsConfiguration;
import se.elnolia.jcat.msrbs.library.netconf.impl.SecureTransportProtocol;

/**
 * LDN-to-path translation walks the RDNs left to right and appends "/" plus each RDN name, so
 * "ManagedElement=1,Equipment=1" maps to the model path "/ManagedElement/Equipment". Key values
 * never enter the path; they only become request content.
 */
public class NetconfYangClient implements NetconfMoHandler {
    static Logger log = LoggerFactory.getLogger(NetconfYangClient.class);

    /**
     * Live NETCONF 1.1 session used for get, configure, action2 and disconnect. The other
     * constructors open it for their transport; the test constructor receives it ready-made.
     */
    NetconfYangHandler client;
    /**
     * Model paths, each starting with "/", of the nodes read from the struct file. decodeReply
     * skips these as MOs, and addAttributes turns them into struct attributes of the enclosing MO.
     */
    Set<String> structList = new HashSet<>();
    /**
     * Maps a parent path such as "/A/B" to the struct names listed under it. addMissingAttributes
     * uses it to fill unreturned struct attributes on paths that have no "attributes" container.
     */
    Map<String, List<String>> rootStructList = new HashMap<>();
    /**
     * Connection parameters, and also the source of the host and port that name the on-disk model
     * directory read by loadModel.
     */
    ClientData clientData;
    /**
     * Queried for keys, namespaces, leaves, types and defaults by nearly every method, so it must
     * be set before any LDN is resolved.
     */
    YangModel model;
    /**
     * Returned by getModel. Set by the first two constructors when they connect, and by
     * parseModel.
     */
    ModelWrapper modelWrapper;
    List<SetSubtree> setSubtrees;
    List<CreateSubtree> createSubtrees;
    List<DeleteSubtree> deleteSubtrees;
    /**
     * Queue of pending edit subtrees. The edit methods create it lazily, and commit and abort
     * reset it to null, so null means nothing is pending.
     */
    List<Subtree> subtrees;
    /**
     * When true, decoded MOs and structs also get every model attribute the reply left out, filled
     * with the model default or an empty string.
     */
    boolean verbosity = false;

    /**
     * SSH connection.
     */
    NetconfYangClient(final String ip, final int port, final String user, final String passwd) {
        // Fills the client data for password-based SSH and then opens the session. The model is
        // taken from the live session, and a session that is not connected is reported at once as
        // IllegalStateException.
        clientData = new ClientData();
        clientData.setHost(ip);
        clientData.setPort(port);
        clientData.setUser(user);
        clientData.setPassword(passwd);
        clientData.setProtocol(SecureTransportProtocol.SSH);
        NetconfYangHandlerConfiguration configuration = buildNetconfConfiguration(clientData);
        client = NetconfYangHandlerFactory.createSshSessionNetconf11(configuration);
        if (isConnected()) {
            model = client.getModel();
            modelWrapper = new YangModelImpl(model);
        } else {
            throw new IllegalStateException("Unable to connect to " + clientData.getHost() + ".");
        }
    }

    /**
     * TLS connection.
     */
    NetconfYangClient(final String ip, final int port, final String keyfile, final String cert,
            final String passwd, final String trustedCert, final NetconfSingleHostClient.CertificateFormat format) {
        // Certificate-based TLS. User and password are left empty and passwd is stored as the key
        // passphrase. The key file, certificate, format and trusted certificate reach TlsHelper
        // through buildNetconfConfiguration.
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
        NetconfYangHandlerConfiguration configuration = buildNetconfConfiguration(clientData);
        client = NetconfYangHandlerFactory.createTlsSessionNetconf11(configuration);
        // Unlike the SSH constructor, an unconnected session raises nothing here; model and
        // modelWrapper stay null.
        if (isConnected()) {
            model = client.getModel();
            modelWrapper = new YangModelImpl(model);
        }
    }

    /**
     * TLS connection with a keystore and password.
     */
    NetconfYangClient(final String ip, final int port, final String passwd, final String pkcs12,
            final NetconfSingleHostClient.CertificateFormat format) {
        // Keystore-based TLS. passwd is stored as the client password and the PKCS#12 path as the
        // keystore, both passed on through buildNetconfConfiguration.
        clientData = new ClientData();
        clientData.setHost(ip);
        clientData.setPort(port);
        clientData.setUser("");
        clientData.setPassword(passwd);
        clientData.setProtocol(SecureTransportProtocol.TLS);
        clientData.setKeystore(pkcs12);
        clientData.setCertFormat(format);
        NetconfYangHandlerConfiguration configuration = buildNetconfConfiguration(clientData);
        client = NetconfYangHandlerFactory.createTlsSessionNetconf11(configuration);
        // The model comes from files already cached on disk under the model path, not from the
        // session. A missing directory makes loadModel throw IllegalStateException.
        loadModel();
    }

    /**
     * Connection from prepared client data.
     */
    NetconfYangClient(final ClientData data) {
        // Opens an SSH session with the prepared data and reads the model from the on-disk cache
        // through loadModel.
        clientData = data;
        NetconfYangHandlerConfiguration configuration = buildNetconfConfiguration(clientData);
        client = NetconfYangHandlerFactory.createSshSessionNetconf11(configuration);
        loadModel();
    }

    /**
     * Takes an existing handler and sets neither model nor modelWrapper, so model must be assigned
     * before any method that resolves an LDN is used.
     */
    @VisibleForTesting
    NetconfYangClient(final NetconfYangHandler client, final ClientData data) {
        this.client = client;
        clientData = data;
    }

    /**
     * The builder gets host, user and password for every protocol. Pretty printing is off, and the
     * handler keeps its model files under the model path, which is created first so the directory
     * exists.
     */
    private NetconfYangHandlerConfiguration buildNetconfConfiguration(final ClientData clientData) {
        NetconfYangHandlerConfiguration.Builder builder = new NetconfYangHandlerConfiguration.Builder(
                clientData.getHost(), clientData.getUser(), clientData.getPassword())
                        .setPort(clientData.getPort()).setPrettyEnabled(false).setParentDir(Properties.getModelPath());
        new File(Properties.getModelPath()).mkdirs();
        // For TLS, TlsHelper turns the client data into key and trust store paths and passwords.
        // The same port is also set as the TLS port, and keep-alive is enabled.
        if (clientData.getProtocol().equals(SecureTransportProtocol.TLS)) {
            TlsConfiguration conf = TlsHelper.prepareTlsSettings(clientData);
            NetconfTlsConfiguration config = NetconfTlsConfiguration
                    .builder(conf.getKeyStorePath(), conf.getTrustStorePath(), conf.getKeyStorePassword(),
                            conf.getTrustStorePassword())
                    .build();
            builder.setTransportType(TransportType.TLS);
            builder.setNetconfTlsConfiguration(config);
            builder.setTlsPort(clientData.getPort());
            builder.setKeepAlive(true);
        }
        return builder.build();
    }

    /**
     * Each non-blank line is a comma-separated path: "A,B,s" puts "/A/B/s" into structList and
     * adds "s" under root "/A/B" in rootStructList. A line without a comma, such as "s", gives
     * lastSlash -1, so Math.max keeps the root at "/" and the whole line becomes the attribute.
     * Read failures are only logged and printed, and lines read before the failure stay in effect.
     */
    @Override
    public void parseStructFile(File structFile) {
        try (BufferedReader reader = new BufferedReader(new FileReader(structFile));) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (!line.isEmpty()) {
                    String formattedLine = line.replace(',', '/');
                    structList.add("/" + formattedLine);

                    int lastSlash = formattedLine.lastIndexOf("/");
                    String formattedRoot = "/" + formattedLine.substring(0, Math.max(lastSlash, 0));
                    String attribute = formattedLine.substring(lastSlash + 1);
                    // A duplicate line adds the attribute to the root's list again, but to the set
                    // only once.
                    rootStructList.computeIfAbsent(formattedRoot, key -> new ArrayList<>());
                    rootStructList.get(formattedRoot).add(attribute);
                }
            }
        } catch (FileNotFoundException e) {
            log.warn("Failed to read struct file. All some structs may be interpreted as MOs.", e);
            System.out.println("WARN: Failed to read struct file. All some structs may be interpreted as MOs.");
        } catch (IOException e) {
            log.warn("Failed to read struct file. All some structs may be interpreted as MOs.", e);
            System.out.println("WARN: Failed to read struct file. All some structs may be interpreted as MOs.");
            e.printStackTrace();
        }
    }

    /**
     * Connecting happens in the constructors, so this does nothing.
     */
    @Override
    public void connect() {
    }

    /**
     * Reads each regular file directly inside "<model path>/<host>_<port>_<user.name>_yang"; for
     * example, host node1, port 830 and user u give ".../node1_830_u_yang". Subdirectories are not
     * searched, and an unreadable directory becomes IllegalStateException. Only model is set here,
     * not modelWrapper.
     */
    @SuppressWarnings("resource")
    void loadModel() {
        try {
            String dir = Properties.getModelPath() + "/" + clientData.getHost() + "_" + clientData.getPort() + "_"
                    + System.getProperty("user.name") + "_yang";
            Collection<File> files = listFiles(dir);
            model = YangModelFactory.getModel(files);
        } catch (IOException e) {
            throw new IllegalStateException("Unable to load the model of " + clientData.getHost() + ".", e);
        }
    }

    /**
     * The stream from Files.list is collected into a list at once; the file order follows the
     * directory listing.
     */
    private static List<File> listFiles(String dir) throws IOException {
        List<File> files = Files.list(Paths.get(dir)).filter(path -> Files.isRegularFile(path)).map(Path::toFile)
                .collect(Collectors.toList());
        return files;
    }

    /**
     * Has the handler load models from the model path, then replaces both model and modelWrapper
     * with the result. After the keystore and ClientData constructors, this is what sets
     * modelWrapper.
     */
    @Override
    public void parseModel() {
        client.load(Properties.getModelPath());
        model = client.getModel();
        modelWrapper = new YangModelImpl(model);
    }

    @Override
    public ModelWrapper getModel() {
        return modelWrapper;
    }

    /**
     * Closes the session; the model and any queued subtrees are kept.
     */
    @Override
    public void disconnect() {
        client.disconnect();
    }

    /**
     * The reply is filtered to containments named like the last path segment, such as "Unit" for
     * "ManagedElement=1,Equipment=1,Unit=2", with no LDN prefix filter. decodeReply orders by LDN,
     * so the lexicographically smallest MO is the one returned.
     */
    @Override
    public ManagedObject getManagedObject(final String ldn) {
        SubtreeBuilder<GetSubtree> getSubtree = SubtreeBuilders.createGetSubtree();
        String path = fillSubtree(ldn, getSubtree);
        // Perform request
        NetconfReply netconfReply = client.get(Arrays.asList(getSubtree.build()));
        String[] parts = path.split("/");
        List<ManagedObject> mos = decodeReply(netconfReply, parts[parts.length - 1], "", null);
        if (mos.isEmpty()) {
            throw new MissingDataException("Empty data returned.");
        } else {
            return mos.get(0);
        }
    }

    /**
     * Takes an LDN and a subtree builder and initializes the subtree builder with the path for the request.
     * 
     * @param ldn
     *            Local distinguished name
     * @param getSubtree
     *            The builder to be initialized
     * @return The corresponding YANG path for the LDN
     */
    String fillSubtree(final String ldn, final SubtreeBuilder<GetSubtree> getSubtree) {
        // Split up rdnList
        String path = buildSubtreeRoot(getSubtree, ldn);
        // Selections depend on the final path, so they can only be added after the root
        // containments and keys are in place.
        appendSelections(getSubtree, path);
        return path;
    }

    /**
     * Each RDN must split into exactly a name and a value, so an '=' inside a value has to be
     * escaped as "@-" beforehand. An empty LDN also fails here, because "" splits into one part.
     * Every RDN adds one nested containment plus its key values, and only the final path is
     * checked for a namespace.
     */
    private String buildSubtreeRoot(final SubtreeBuilder<GetSubtree> getSubtree, final String ldn) {
        String[] rdnList = ldn.split(",");
        String path = "";

        for (int i = 0; i < rdnList.length; i++) {
            String[] parts = rdnList[i].split("=");
            if (parts.length != 2) {
                throw new MissingDataException("Invalid format: '" + ldn + "'.");
            }

            // Extract elements from YANG model and add to request tree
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
     * Keys are sorted by name so that the n-th "@%"-separated value matches the n-th key, the same
     * order getLdn writes. Empty values are left out and so do not restrict the query: "x@%" sets
     * only the first key (split drops the trailing empty string), and "@%y" only the second.
     * Values beyond the key count are ignored.
     */
    private void appendKeys(SubtreeBuilder<GetSubtree> getSubtreeSubtreeBuilder, String path, String[] parts,
            List<String> keys) {
        Collections.sort(keys);
        String content = restoreSpecialCharacters(parts[1]);
        String[] keyVal = content.split("@%");
        for (int i = 0; i < keys.size(); i++) {
            if ((keyVal.length > i) && (keyVal[i].length() > 0)) {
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
     * Every non-key leaf is requested by name in sorted order. If the model has an "attributes"
     * container under the path, that container is requested as a whole.
     */
    private void appendSelections(final SubtreeBuilder<GetSubtree> getSubtree, String path) {
        List<String> keys = model.getKeys(path);

        // Select all leaves except the keys
        List<String> leaves = new ArrayList<>(model.getLeaves(path).keySet());
        Collections.sort(leaves);
        for (String leaf : leaves) {
            if (!keys.contains(leaf)) {
                getSubtree.appendSelection(leaf);
            }
        }
        if (!Strings.isNullOrEmpty(model.getNamespace(path + "/attributes"))) {
            getSubtree.appendContainment("attributes");
        }

        // Struct children are looked up only when some leaf is not a key; a node whose leaves are
        // all keys has nothing more to add.
        if (keys.size() == leaves.size()) {
            return;
        }
        addStructListContent(getSubtree, path);
    }

    /**
     * Only children whose full path appears in structList are requested. count separates the first
     * match, which goes through appendContainment, from later ones, which go through
     * addContainment.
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
                count += 1;
            }
        }
    }

    /**
     * Prints "OK" for an ok reply. Otherwise it prints each output containment and names every one
     * except "action-data". The indent grows by two spaces per printed name and never shrinks.
     * Leaf-lists print their name and then each value one level deeper; other nodes print
     * name=value using only the first value.
     */
    public void evaluateActionReply(NetconfActionReply result) {
        if (result.hasOk()) {
            System.out.println("OK");
        } else if (result.getActionOutput().isPresent()) {
            String indent = "";
            ActionOutput output = result.getActionOutput().get();
            for (Containment c : output.getContainments()) {
                if (!c.getName().equals("action-data")) {
                    System.out.println(c.getName());
                    indent = indent + "  ";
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
     * Iterates over containments and builds the trees of MOs in the response.
     * 
     * @param netconfReply
     *            The response
     * @param leafMoc
     *            The leaf object class of the selection
     * @param rootLdn
     *            The common root LDN of the subtree
     * @param attributes
     *            The requested attributes, or <code>null</code>
     * @return The decoded MOs, sorted by LDN
     */
    List<ManagedObject> decodeReply(NetconfReply netconfReply, final String leafMoc, final String rootLdn,
            final List<String> attributes) {
        // An empty reply gives an empty list, which the callers turn into MissingDataException.
        List<ManagedObject> mos = new ArrayList<>();
        if (netconfReply.getContainments().size() == 0) {
            return mos;
        }

        // TreeMap keeps the MOs ordered by LDN, and a later containment with the same LDN replaces
        // an earlier one.
        Map<String, ManagedObject> moMap = new TreeMap<>();
        List<Containment> containments;
        if (Strings.isNullOrEmpty(leafMoc)) {
            containments = netconfReply.getContainments();
        } else {
            containments = netconfReply.getContainments(leafMoc);
        }

        // Struct containers, "attributes" containers, anything below an "attributes" container,
        // and the "xml-fragment" wrapper are not MOs. Struct and "attributes" data is read by
        // addAttributes of the owning MO instead.
        for (Containment c : containments) {
            if (structList.contains(c.getPath()) || "attributes".equals(c.getName())
                    || parentIsAttributes(c) || "xml-fragment".equals(c.getName())) {
                continue;
            }
            // Collects the containment and its ancestors from child to root, stopping below
            // "xml-fragment", so that getLdn can walk them root first.
            List<Containment> generations = new ArrayList<>();
            generations.add(c);
            Containment parent = c.getParent();
            while (parent != null && !"xml-fragment".equals(parent.getName())) {
                generations.add(parent);
                parent = parent.getParent();
            }

            PathLdnPair pathLdn = getLdn(generations);
            // An rpc-error element in the reply shows up as an RDN, for example
            // "A=1,rpc-error=...". The text before ",rpc-error" names the MO that failed, and the
            // containment is dropped.
            if (pathLdn.ldn.contains("rpc-error")) {
                // make an info message
                int idx = pathLdn.ldn.indexOf(",rpc-error");
                String faultyLdn = pathLdn.ldn.substring(0, idx);
                log.info("RPC Reply contains errors for LDN " + faultyLdn);
                System.out.println("WARN: RPC Reply contains errors for LDN " + faultyLdn);
                // Exclude the error message from the subtree.
                continue;
            }

            // With rootLdn empty every LDN passes; otherwise the test is a plain string prefix
            // match against rootLdn.
            if (pathLdn.ldn.startsWith(rootLdn)) {
                ManagedObject mo = new ManagedObject(pathLdn.ldn);
                addAttributes(mo, c, pathLdn.path, attributes);
                // Runs after addAttributes, so an "id" value decoded from the reply takes
                // precedence over the default "1".
                addIdAttributeIfMissing(mo);
                moMap.put(pathLdn.ldn, mo);
            }
        }
        mos.addAll(moMap.values());
        return mos;
    }

    /**
     * Checks if an MO has the attribute 'id' and adds it as value = 1 if not.
     * 
     * @param mo
     *            the {@link ManagedObject}
     */
    private void addIdAttributeIfMissing(ManagedObject mo) {
        if (mo.getAttribute("id") == null) {
            mo.addAttribute(new ManagedObjectValueAttribute("id", "1"));
        }
    }

    /**
     * Walks up from c itself and stops at the topmost containment without checking it, so c named
     * "attributes" also counts.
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
     * Walks generations from the last index (the root) down to 0, extending the model path by each
     * name and writing one RDN per level. Keyless levels get the value 1. For keyed levels, the
     * first value of each key is escaped and written in sorted key order. A missing later key
     * still emits "@%" to keep positions; a missing first key emits nothing. Example: [Unit,
     * ManagedElement], with ManagedElement keyless and Unit key id="a b", gives
     * "ManagedElement=1,Unit=a@_b". The list must not be empty, because the do-while reads an
     * element before testing.
     */
    private PathLdnPair getLdn(List<Containment> generations) {
        int nGen = generations.size();
        StringBuilder ldnBuilder = new StringBuilder();
        String path = "";

        do {
            nGen--;
            Containment c = generations.get(nGen);
            path = path + "/" + c.getName();
            Map<String, List<String>> contentMatchNodes = c.getContentMatchNodes();
            // Nodes without keys get the id 1
            List<String> keys = model.getKeys(path);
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

    /**
     * Escapes the characters that delimit LDNs, so a key value survives splitting on ',' and '=';
     * "a=b, c" becomes "a@-b@.@_c".
     */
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
     * Leaves of the containment are typed with the builtin types of its own path, and the contents
     * of an "attributes" child with those of path + "/attributes". The TreeMap sorts the
     * attributes by name before they are added to mo, and a name written twice keeps the last
     * value.
     */
    private void addAttributes(ManagedObject mo, Containment c, final String path, List<String> attributes) {
        Map<String, ManagedObjectAttribute> sortedEntries = new TreeMap<>();
        Map<String, YangDataType> types = model.getBuiltinTypes(path);
        for (Map.Entry<String, List<String>> node : c.getContentMatchNodes().entrySet()) {
            addSimpleType(path, sortedEntries, node, types);
        }

        // hasAttributes is true if the model defines an "attributes" container or the reply
        // contains one. It decides which path supplies the missing attributes.
        boolean hasAttributes = !Strings.isNullOrEmpty(model.getNamespace(path + "/attributes"));
        for (Containment child : c.getChildren()) {
            if (child.getName().equals("attributes")) {
                hasAttributes = true;
                Map<String, YangDataType> childTypes = model.getBuiltinTypes(path + "/attributes");
                for (Map.Entry<String, List<String>> node : child.getContentMatchNodes().entrySet()) {
                    addSimpleType(path + "/attributes", sortedEntries, node, childTypes);
                }

                // Add structured types of the children
                for (Containment grandChild : child.getChildren()) {
                    // Each child container of "attributes" is a struct or struct list, decoded
                    // recursively with its own path.
                    addAbstractTypes(sortedEntries, grandChild, path + "/attributes/" + grandChild.getName());
                }
            } else if (structList.contains(child.getPath())) {
                addAbstractTypes(sortedEntries, child, path + "/" + child.getName());
            }
        }

        // Missing attributes are filled for every attribute in verbose mode, or for the requested
        // ones. With attributes null and verbosity on, addMissingAttributes uses the full model
        // list.
        if (verbosity || (attributes != null && attributes.size() > 0)) {
            String localPath = hasAttributes ? path + "/attributes" : path;
            addMissingAttributes(localPath, attributes, sortedEntries);
        }

        for (ManagedObjectAttribute attr : sortedEntries.values()) {
            mo.addAttribute(attr);
        }
    }

    /**
     * Adds the missing attributes with their default values to the {@link ManagedObject} if verbosity is enabled
     * or specific attributes were requested.
     * 
     * @param path
     *            The current path
     * @param attributes
     *            The attributes that are to be returned from the NE, or <code>null</code> to add all attributes of
     *            the model.
     * @param sortedEntries
     *            The attributes of the {@link ManagedObject} to be modified
     */
    private void addMissingAttributes(final String path, final List<String> attributes,
            Map<String, ManagedObjectAttribute> sortedEntries) {
        // Without a request list, the candidates are all leaves and the children of every case of
        // every choice. To these it adds either the non-choice children of an "attributes" path,
        // or the struct names that rootStructList holds for this path. Attributes already decoded
        // are left untouched; the rest get the model default, or "" if there is none.
        Map<String, String> defaults = model.getDefaultValueMap(path);
        List<String> internalAttributes;

        if (attributes == null) {
            internalAttributes = new ArrayList<>();
            internalAttributes.addAll(model.getLeaves(path).keySet());

            Map<String, Choice> choices = model.getChoices(path);
            Map<String, String> cases = getCases(choices);
            internalAttributes.addAll(cases.keySet());

            // The check is on the text ending, so any path whose last segment ends in "attributes"
            // takes this branch.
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
            internalAttributes = new ArrayList<String>(attributes);
        }

        for (String attr : internalAttributes) {
            if (!sortedEntries.containsKey(attr)) {
                String value = defaults.containsKey(attr) ? defaults.get(attr) : "";
                sortedEntries.put(attr, new ManagedObjectValueAttribute(attr, value));
            }
        }
    }

    /**
     * Flattens the children of every case of every choice into one map. A name found in several
     * cases appears once, with the value from the last case visited.
     */
    private Map<String, String> getCases(Map<String, Choice> choices) {
        Map<String, String> cases = new HashMap<>();
        for (Choice c : choices.values()) {
            for (Case ca : c.getCases()) {
                cases.putAll(ca.getChildren());
            }
        }
        return cases;
    }

    /**
     * A leaf-list becomes a sequence attribute with one entry per value; a single leaf keeps only
     * its first value. STRING and BINARY types become string-valued attributes. Any other type, or
     * a leaf with no type entry, becomes a plain value attribute.
     */
    private void addSimpleType(final String path, Map<String, ManagedObjectAttribute> sortedEntries,
            Map.Entry<String, List<String>> node, Map<String, YangDataType> types) {
        if (model.isLeafList(path + "/" + node.getKey())) {
            ManagedObjectSequenceAttribute attr = new ManagedObjectSequenceAttribute(node.getKey());
            for (String s : node.getValue()) {
                if (types.get(node.getKey()) != null
                        && (types.get(node.getKey()).equals(YangDataType.STRING) || types.get(node.getKey()).equals(YangDataType.BINARY))) {
                    attr.addAttribute(new ManagedObjectValueStringAttribute(node.getKey(), s));
                } else {
                    attr.addAttribute(new ManagedObjectValueAttribute(node.getKey(), s));
                }
            }
            sortedEntries.put(node.getKey(), attr);
        } else if (types.get(node.getKey()) != null && (types.get(node.getKey()).equals(YangDataType.STRING)
                || types.get(node.getKey()).equals(YangDataType.BINARY))) {
            sortedEntries.put(node.getKey(), new ManagedObjectValueStringAttribute(node.getKey(), node.getValue().get(0)));
        } else {
            sortedEntries.put(node.getKey(), new ManagedObjectValueAttribute(node.getKey(), node.getValue().get(0)));
        }
    }

    /**
     * If the model marks the path as a list, entries share one sequence attribute under the
     * container name. It is created on the first entry and appended to on each later one, so two
     * "port" entries become a sequence of two structs. A non-list container becomes a single
     * struct that replaces any earlier one of that name. The struct is placed before its members
     * are filled in; it is the same object, so the later addMember calls still show up.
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

        // In verbose mode, every model member missing from the struct is added, using the defaults
        // of the struct's path.
        if (verbosity) {
            // Add missing attributes
            addMissingAttributes(path, null, sortedData);
        }

        for (ManagedObjectAttribute attr : sortedData.values()) {
            struct.addMember(attr);
        }
    }

    /**
     * Gets all {@link ManagedObject}s of the given MO types below the parent LDN from the node.
     * 
     * @param parentLdn
     *            the parent local distinguished name where the subtree query starts from
     * @param moTypes
     *            the chain of MO types to be selected; the last one is the type of the returned MOs
     * @param attributes
     *            the attributes to be requested, or <code>null</code> for all attributes
     * @return a {@link List} of {@link ManagedObject}s, never <code>null</code>
     * @throws MissingDataException
     *             if no data is returned
     */
    @Override
    public List<ManagedObject> getManagedObjectsByMoType(final String parentLdn, final List<String> moTypes,
            final List<String> attributes) {
        // Copied because buildSubtreeByMoType removes key names from the list, and the caller's
        // list must stay unchanged.
        List<String> localAttributes = attributes == null ? null : new ArrayList<> (attributes);
        SubtreeBuilder<GetSubtree> getSubtree = SubtreeBuilders.createGetSubtree();
        buildSubtreeByMoType(parentLdn, moTypes, localAttributes, getSubtree);

        // Perform request
        NetconfReply netconfReply = client.get(Arrays.asList(getSubtree.build()));

        // Only containments named like the last MO type are decoded, and the trimmed attribute
        // list decides which missing attributes are filled.
        List<ManagedObject> mos = decodeReply(netconfReply, moTypes.get(moTypes.size() - 1), "", localAttributes);
        if (mos.isEmpty()) {
            throw new MissingDataException("Empty data returned.");
        } else {
            return mos;
        }
    }

    /**
     * Example: parentLdn "ManagedElement=1" and moTypes ["Equipment","Unit"] give the path
     * "/ManagedElement/Equipment/Unit". Every key of each type is selected, so the reply carries
     * what getLdn needs. Keys of the last type are removed from localAttributes because they are
     * already selected.
     */
    void buildSubtreeByMoType(final String parentLdn, final List<String> moTypes, List<String> localAttributes,
            final SubtreeBuilder<GetSubtree> getSubtree) {
        String path = "";
        // With an empty parentLdn, moTypes must start at a top-level node, since the path is built
        // from "/".
        if (!parentLdn.isEmpty()) { // no parent LDN if the root MO requested.
            path = buildSubtreeRoot(getSubtree, parentLdn);
        }
        for (int i = 0, size = moTypes.size(); i < size; i++) {
            String moType = moTypes.get(i);
            getSubtree.appendContainment(moType);
            path = path + "/" + moType;
            for (String key : model.getKeys(path)) {
                getSubtree.appendSelection(key);
                if (i == size - 1 && localAttributes != null) {
                    localAttributes.remove(key);
                }
            }
        }
        // Only the final path is validated; an unknown name gives MissingDataException before any
        // request is sent.
        if (Strings.isNullOrEmpty(model.getNamespace(path))) {
            throw new MissingDataException("Unknown identifier '" + path + "'");
        }
        // A node with an "attributes" container is treated as an MO whose data lives there;
        // otherwise its data sits as leaves on the node itself.
        boolean isMo = !Strings.isNullOrEmpty(model.getNamespace(path + "/attributes"));
        // With no attribute list, an MO gets its whole "attributes" container, while other nodes
        // get every non-key leaf plus their registered struct children.
        if (localAttributes == null && isMo) {
            getSubtree.appendContainment("attributes");
        } else if (localAttributes == null) {
            // Request all leaves except the keys
            Map<String, String> leaves = model.getLeaves(path);
            for (String key : model.getKeys(path)) {
                leaves.remove(key);
            }
            for (String leaf : leaves.keySet()) {
                getSubtree.appendSelection(leaf);
            }

            if (model.getKeys(path).isEmpty() && leaves.isEmpty()) {
                return;
            }
            addStructListContent(getSubtree, path);
        } else {
            if (isMo) {
                // A requested list that became empty after the keys were removed adds nothing, so
                // only the key selections already appended are requested.
                if (!localAttributes.isEmpty()) {
                    getSubtree.appendContainment("attributes");
                    appendSelections(localAttributes, getSubtree, path + "/attributes");
                }
            } else {
                appendSelections(localAttributes, getSubtree, path);
            }
        }
    }

    /**
     * Checks each requested name against the model before selecting it. On an "attributes" path,
     * leaves, lists, children and choice cases are accepted. On other paths, leaves and cases are
     * accepted, plus struct children that are both registered and requested when structList is not
     * empty. Keys are accepted but not selected again. The first unknown name throws
     * MissingDataException, after the earlier names were already appended.
     */
    private void appendSelections(List<String> attributes, final SubtreeBuilder<GetSubtree> getSubtree, String thisPath) {
        List<String> keys = model.getKeys(thisPath);
        Map<String, String> leaves = model.getLeaves(thisPath);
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
                    // Only the key set of data is consulted below.
                    data.put(child, "1");
                }
            }
        }

        for (String attr : attributes) {
            if (leaves.containsKey(attr) || lists.containsKey(attr) || data.containsKey(attr) || cases.containsKey(attr)) {
                if (!keys.contains(attr)) {
                    getSubtree.appendSelection(attr);
                }
            } else {
                throw new MissingDataException("Unknown identifier '" + thisPath + "/" + attr + "'");
            }
        }
    }

    /**
     * Reads the fixed LDN "ManagedElement=1" through getManagedObject, with the same selections
     * and errors.
     */
    @Override
    public ManagedObject getRootManagedObject() {
        return getManagedObject("ManagedElement=1");
    }

    /**
     * For a non-empty rootLdn, only the root's containments and keys are sent, without selections.
     * Every decoded MO whose LDN starts with rootLdn is returned in LDN order.
     */
    @Override
    public List<ManagedObject> getManagedObjectTree(final String rootLdn) {
        NetconfReply reply = null;
        if (Strings.isNullOrEmpty(rootLdn)) {
            // if rootLDN is empty, get the full model-tree
            reply = client.get("none", NetconfFilterType.SUBTREE);
        } else {
            SubtreeBuilder<GetSubtree> getSubtree = SubtreeBuilders.createGetSubtree();
            buildSubtreeRoot(getSubtree, rootLdn);
            reply = client.get(Arrays.asList(getSubtree.build()));
        }
        // A null leafMoc keeps every containment, and Strings.nullToEmpty turns a null rootLdn
        // into "", so all LDNs pass the prefix test.
        List<ManagedObject> mos = decodeReply(reply, null, Strings.nullToEmpty(rootLdn), null);
        if (mos.isEmpty()) {
            throw new MissingDataException("Empty data returned.");
        } else {
            return mos;
        }
    }

    /**
     * Sends all queued subtrees in one configure call. The finally block empties the queue even
     * when configure throws, so a failed batch is not sent again by the next commit.
     */
    @Override
    public void commit() {
        try {
            if (subtrees != null) {
                client.configure(subtrees);
            }
        } finally {
            subtrees = null;
        }
    }

    /**
     * Drops the queued subtrees without sending anything; nothing reaches the node before commit.
     */
    @Override
    public void abort() {
        log.info("Abort configuration.");
        subtrees = null;
    }

    /**
     * A NullPointerException from the call is caught and leaves the result false, as when client
     * is null.
     */
    @Override
    public boolean isConnected() {
        boolean isConnected = false;
        try {
            isConnected = client.isConnected();
        } catch (NullPointerException e) {
        }
        return isConnected;
    }

    /**
     * Each sequence attribute first queues an unset of its current value, so the new sequence
     * replaces the old one instead of merging into it; this does a live read through
     * unsetAttribute. Plain attributes then go into one merge subtree, and each struct or struct
     * sequence into a merge subtree of its own. The queue order is deletes, then plain attributes,
     * then structs. An empty list still queues one merge subtree holding only the MO path.
     */
    @Override
    public void setAttributes(final String managedObjectLdn, final List<ManagedObjectAttribute> attributes) {
        if (subtrees == null) {
            subtrees = new ArrayList<Subtree>(5);
        }

        for (ManagedObjectAttribute attribute : attributes) {
            if (attribute instanceof ManagedObjectSequenceAttribute) {
                unsetAttribute(managedObjectLdn, attribute.getName());
            }
        }
        List<ManagedObjectAttribute> structs = new ArrayList<>();
        List<ManagedObjectAttribute> linears = new ArrayList<>(attributes.size());
        // A sequence counts as structs when its first entry is a struct; an empty sequence is
        // handled with the plain attributes.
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

    private void buildSetSubtree(final String managedObjectLdn, List<ManagedObjectAttribute> attributes) {
        SubtreeBuilder<SetSubtree> subtreeBuilder = SubtreeBuilders.createSetSubtree();
        String path = createSubtreeRoot(subtreeBuilder, managedObjectLdn, EditOperationType.MERGE);
        applyAttributes(subtreeBuilder, path, attributes, EditOperationType.MERGE);
        subtrees.add(subtreeBuilder.build());
    }

    /**
     * Splits attributes like setAttributes, without unsetting sequences, and puts the create
     * operation on the first subtree only. With plain attributes, they carry the create and every
     * struct is merged afterwards; without them, the first struct carries it. Example: [s1, s2]
     * gives create with s1, then merge with s2; [x, s1] gives create with x, then merge with s1.
     */
    @Override
    public void createManagedObject(final String managedObjectLdn, final List<ManagedObjectAttribute> attributes) {
        if (subtrees == null) {
            subtrees = new ArrayList<Subtree>(1);
        }
        List<ManagedObjectAttribute> structs = new ArrayList<>();
        List<ManagedObjectAttribute> linears = new ArrayList<>(attributes.size());
        for (ManagedObjectAttribute attr : attributes) {
            if (attr instanceof ManagedObjectStructAttribute) {
                structs.add(attr);
            } else if (attr instanceof ManagedObjectSequenceAttribute
                    && ((ManagedObjectSequenceAttribute) attr).getSequence().get(0) instanceof ManagedObjectStructAttribute) {
                structs.add(attr);
            } else {
                linears.add(attr);
            }
        }
        if (linears.size() > 0 || attributes.isEmpty()) {
            buildCreateSubtree(managedObjectLdn, linears);
        }
        int count = 0;
        for (ManagedObjectAttribute struct : structs) {
            if (count == 0 && linears.isEmpty()) {
                buildCreateSubtree(managedObjectLdn, Arrays.asList(struct));
            } else {
                buildSetSubtree(managedObjectLdn, Arrays.asList(struct));
            }
            count++;
        }
    }

    /**
     * CREATE is placed on the last RDN containment and also passed to applyAttributes, where it
     * affects only user-ordered entries.
     */
    private void buildCreateSubtree(final String managedObjectLdn, List<ManagedObjectAttribute> attributes) {
        SubtreeBuilder<CreateSubtree> subtreeBuilder = SubtreeBuilders.createCreateSubtree();
        String path = createSubtreeRoot(subtreeBuilder, managedObjectLdn, EditOperationType.CREATE);
        applyAttributes(subtreeBuilder, path, attributes, EditOperationType.CREATE);
        subtrees.add(subtreeBuilder.build());
    }

    /**
     * Checks each prefix path against the model and throws CommandNotFoundException with the whole
     * LDN at the first unknown one. When type is given, the operation attribute goes only on the
     * last RDN's containment, so parent MOs are only navigated. deleteManagedObject and
     * unsetAttribute pass null, so their subtrees carry no operation attribute on any containment.
     * Returns the model path of the last RDN.
     */
    private String createSubtreeRoot(final SubtreeBuilder subtreeBuilder, final String ldn, EditOperationType type) {
        String[] rdns = ldn.split(",");
        String path = "";
        int count = 0;
        for (String rdn : rdns) {
            String[] parts = rdn.split("=");
            path = path + "/" + parts[0];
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
     * Appends the key values of an RDN to the subtree.
     * 
     * @param subtreeBuilder
     *            the builder to append to
     * @param path
     *            the MO already built
     * @param name
     *            the expected relative distinguished name of the MO to be added
     */
    private void appendKeys(SubtreeBuilder<SetSubtree> subtreeBuilder, final String path, final String name) {
        // Keys are decoded and matched by sorted name exactly as in the get variant. For a keyless
        // path nothing is appended, so "Node=1" adds no content.
        List<String> keys = model.getKeys(path);
        Collections.sort(keys);
        String modifiedName = restoreSpecialCharacters(name);
        if (!keys.isEmpty()) {
            String[] keyvals = modifiedName.split("@%");
            for (int i = 0; i < keys.size(); i++) {
                if ((keyvals.length > i) && (keyvals[i].length() > 0)) {
                    subtreeBuilder.appendContent(keys.get(i) + "=" + keyvals[i]);
                }
            }
        }
    }

    /**
     * If the model has an "attributes" container under the MO, it is opened and the attributes are
     * written inside it using the "/attributes" path; otherwise they go directly on the MO.
     */
    private void applyAttributes(SubtreeBuilder subtreeBuilder, final String path,
            List<ManagedObjectAttribute> attributes, EditOperationType type) {
        String attributesPath = path + "/attributes";
        String localPath = path;
        if (!Strings.isNullOrEmpty(model.getNamespace(attributesPath))) {
            subtreeBuilder.appendContainment("attributes");
            localPath = attributesPath;
        }
        addAttributes(subtreeBuilder, localPath, attributes, false, type);
    }

    /**
     * In a delete subtree, a bare selection names the leaf to remove.
     */
    private void applySelections(SubtreeBuilder subtreeBuilder, List<String> attributes) {
        for (String attr : attributes) {
            subtreeBuilder.appendSelection(attr);
        }
    }

    /**
     * A struct opens a containment. If the innermost open containment already has the struct's
     * name, addContainment is used, as for a further entry of the same list; otherwise
     * appendContainment. isUserOrdered comes from the enclosing sequence: outside DELETE, the
     * first entry gets insert first and later ones insert last. Members are written with
     * isUserOrdered false. Example: a user-ordered leaf-list [a,b,c] under MERGE puts a first,
     * then b and c each last, keeping the order a, b, c.
     */
    private void addAttributes(SubtreeBuilder<SetSubtree> subtreeBuilder, final String path,
            final List<ManagedObjectAttribute> attributes, boolean isUserOrdered, EditOperationType type) {
        int count = 0;

        for (ManagedObjectAttribute attribute : attributes) {
            if (attribute instanceof ManagedObjectStructAttribute) {
                if (getInnerChild(subtreeBuilder.getContainment()).equals(attribute.getName())) {
                    subtreeBuilder.addContainment(attribute.getName());
                } else {
                    subtreeBuilder.appendContainment(attribute.getName());
                }
                if (count == 0 && isUserOrdered && !EditOperationType.DELETE.equals(type)) {
                    subtreeBuilder.setInsertAttribute(new InsertAttribute.Builder(Insert.FIRST).build());
                } else if (isUserOrdered && !EditOperationType.DELETE.equals(type)) {
                    subtreeBuilder.setInsertAttribute(new InsertAttribute.Builder(Insert.LAST).build());
                }
                addAttributes(subtreeBuilder, path + "/" + attribute.getName(),
                        ((ManagedObjectStructAttribute) attribute).getMembers(), false, type);
                count++;
                continue;
            } else if (attribute instanceof ManagedObjectSequenceAttribute) {
                // A sequence is not written itself. Its items are processed at the same path with
                // the ordering flag for path/name, and count is not advanced for it.
                boolean userOrdered = model.isOrderedByUser(path + "/" + attribute.getName());
                addAttributes(subtreeBuilder, path, ((ManagedObjectSequenceAttribute) attribute).getSequence(), userOrdered, type);

                continue;
            }
            // Plain values are written as name=value; user-ordered entries also carry the edit
            // operation and the insert position.
            if (count == 0 && isUserOrdered && !EditOperationType.DELETE.equals(type)) {
                subtreeBuilder.appendContent(new OperationAttribute.Builder(type).build(),
                        new InsertAttribute.Builder(Insert.FIRST).build(), attribute.getName() + "=" + attribute.getValue());
            } else if (isUserOrdered && !EditOperationType.DELETE.equals(type)) {
                subtreeBuilder.appendContent(new OperationAttribute.Builder(type).build(),
                        new InsertAttribute.Builder(Insert.LAST).build(), attribute.getName() + "=" + attribute.getValue());
            } else {
                subtreeBuilder.appendContent(attribute.getName() + "=" + attribute.getValue());
            }
            count++;
        }
    }

    /**
     * Queues a delete subtree holding only the containments and keys taken from the MO's LDN.
     */
    @Override
    public void deleteManagedObject(final ManagedObject managedObject) {
        if (subtrees == null) {
            subtrees = new ArrayList<Subtree>(1);
        }
        SubtreeBuilder<DeleteSubtree> subtreeBuilder = SubtreeBuilders.createDeleteSubtree();
        createSubtreeRoot(subtreeBuilder, managedObject.getLocalDistinguishedName(), null);
        subtrees.add(subtreeBuilder.build());
    }

    /**
     * Builds a delete subtree down to the MO. A leaf-list is removed by reading the MO and listing
     * each of its current values. Inside an "attributes" container, a struct or struct sequence is
     * identified by the key members of each current entry, and anything else by a selection.
     * Without an "attributes" container, the attribute is selected directly. Branches that read
     * the MO send a live get before the delete is queued.
     */
    @Override
    public void unsetAttribute(final String ldn, final String attribute) {
        if (subtrees == null) {
            subtrees = new ArrayList<Subtree>(1);
        }
        SubtreeBuilder<DeleteSubtree> subtreeBuilder = SubtreeBuilders.createDeleteSubtree();
        String path = createSubtreeRoot(subtreeBuilder, ldn, null);
        String attributesPath = path;
        if (!Strings.isNullOrEmpty(model.getNamespace(path + "/attributes"))) {
            attributesPath = attributesPath + "/attributes";
        }

        if (model.isLeafList(attributesPath + "/" + attribute)) {
            ManagedObject mo = getManagedObject(ldn);
            if (mo.getAttribute(attribute) != null) {
                // applyAttributes opens the "attributes" container itself when the model has one,
                // so it is not appended here.
                applyAttributes(subtreeBuilder, path, Arrays.asList(mo.getAttribute(attribute)), EditOperationType.DELETE);
            }
        } else if (attributesPath.endsWith("/attributes")) {
            subtreeBuilder.appendContainment("attributes");
            // Read the current value to find the struct entries to delete
            ManagedObject mo = getManagedObject(ldn);
            ManagedObjectAttribute attr = mo.getAttribute(attribute);
            // An attribute the MO lacks (null) falls through to a plain selection.
            if (attr instanceof ManagedObjectSequenceAttribute
                    && ((ManagedObjectSequenceAttribute) attr).getSequence().get(0) instanceof ManagedObjectStructAttribute) {
                for (ManagedObjectAttribute attr1 : ((ManagedObjectSequenceAttribute) attr).getSequence()) {
                    addListInfo(subtreeBuilder, attributesPath, (ManagedObjectStructAttribute) attr1);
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
     * Each entry is identified only by its key members, which come from the model at path/name.
     * The containment follows the same reuse rule as addAttributes, so consecutive entries become
     * siblings.
     */
    private void addListInfo(SubtreeBuilder<DeleteSubtree> subtreeBuilder, final String path,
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
     * Follows the first child at each level and returns the name of the deepest containment. The
     * update expression runs after c moves down, so a root with a single child "attributes"
     * returns "attributes", and a containment with no children returns its own name.
     */
    private String getInnerChild(Containment cont) {
        String innerChild = cont.getName();
        for (Containment c = cont; !c.getChildren().isEmpty(); innerChild = c.getName()) {
            c = c.getChildren().get(0);
        }
        return innerChild;
    }

    /**
     * Builds a JDOM chain of the LDN's containments with key elements and adds the action element
     * under the innermost one. It then climbs to the root and sends the serialized XML through
     * action2.
     */
    @Override
    public NetconfActionReply performAction(final String managedObjectLdn, final String action) {
        Element element = createSubtreeDOMRoot(managedObjectLdn);
        appendActionsAndParameters(element, action, null);
        Element root = element;
        while (root.getParent() != null) {
            root = (Element) root.getParent();
        }
        NetconfActionReply reply = client.action2(printElementTreeToXml(root));
        return reply;
    }

    /**
     * Same as the one-argument form, with the struct's members written as action input.
     */
    @Override
    public NetconfActionReply performAction(final String managedObjectLdn, final String action,
            final ManagedObjectStructAttribute parameters) {
        Element element = createSubtreeDOMRoot(managedObjectLdn);
        appendActionsAndParameters(element, action, parameters);
        Element root = element;
        while (root.getParent() != null) {
            root = (Element) root.getParent();
        }
        NetconfActionReply reply = client.action2(printElementTreeToXml(root));
        return reply;
    }

    /**
     * Each RDN becomes an element in the namespace the model gives for its path, nested under the
     * previous one, with its keys as child elements. Unknown paths throw CommandNotFoundException.
     * Returns the innermost element; the first element created is the root.
     */
    private Element createSubtreeDOMRoot(final String ldn) {
        String[] rdns = ldn.split(",");
        String path = "";
        Element parent = null;
        Element child = null;
        for (String rdn : rdns) {
            String[] parts = rdn.split("=");
            path = path + "/" + parts[0];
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

    /**
     * The element takes the namespace of the full model path, not one looked up by name alone.
     */
    private Element createElement(String part, String path) {
        String namespace = model.getNamespace(path);
        return new Element(part, namespace);

    }

    /**
     * Keys are matched to "@%"-separated values by sorted name, as for subtrees. Each becomes a
     * child element in the key's own namespace, with the value as text.
     */
    private void appendDOMKeys(Element element, final String path, final String name) {
        List<String> keys = model.getKeys(path);
        Collections.sort(keys);
        String modifiedName = restoreSpecialCharacters(name);
        if (!keys.isEmpty()) {
            String[] keyvals = modifiedName.split("@%");
            for (int i = 0; i < keys.size(); i++) {
                if ((keyvals.length > i) && (keyvals[i].length() > 0)) {
                    Element e = new Element(keys.get(i), model.getNamespace(path + "/" + keys.get(i)));
                    e.setText(keyvals[i]);
                    element.addContent(e);
                }
            }
        }

    }

    /**
     * Rebuilds the model path from element names up to the root, so Unit under Equipment under
     * ManagedElement gives "/ManagedElement/Equipment/Unit". Key elements are never on this chain.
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
     * The action namespace comes from the model. If the model has no such action, the
     * NoSuchElementException is swallowed and the element gets the empty namespace. Parameters
     * with an empty or null value are added as their name in text form directly inside the action
     * element. All others become child elements in the action namespace, holding the value.
     */
    private void appendActionsAndParameters(Element element, String action, ManagedObjectStructAttribute parameters) {
        String path = getPathFromElement(element);
        String ns = "";
        try {
            ns = model.getActionNamespace(path + "/" + action);
        } catch (NoSuchElementException e) {
        }
        Element e = new Element(action, ns);
        element.addContent(e);
        if (parameters != null) {
            for (ManagedObjectAttribute attribute : parameters.getMembers()) {
                if (Strings.isNullOrEmpty(attribute.getValue())) {
                    e.addContent(attribute.getName());
                } else {
                    Element e1 = new Element(attribute.getName(), ns);
                    e1.setText(attribute.getValue());
                    e.addContent(e1);
                }
            }
        }
    }

    /**
     * Pretty formatting adds indentation and line breaks to the request; the same text is logged
     * at debug level.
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
        return null;
    }

    /**
     * Only GET_CONFIG draws a warning. No strategy is stored, and every read here uses get.
     */
    @Override
    public void setGetStrategy(GetStrategy getStrategy) {
        if (GetStrategy.GET_CONFIG.equals(getStrategy)) {
            System.out.println("[WARN] get-config is not supported.");
        }
    }

    /**
     * Affects decoding only: when it is set, addAttributes and addAbstractTypes fill in missing
     * attributes.
     */
    @Override
    public void setVerbosity(boolean verbosity) {
        this.verbosity  = verbosity;
    }

    /**
     * Result of getLdn: the model path of a containment together with its escaped LDN.
     */
    private static final class PathLdnPair {
        private final String ldn;
        private final String path;

        PathLdnPair(String path, String ldn) {
            this.path = path;
            this.ldn = ldn;
        }
    }
}
