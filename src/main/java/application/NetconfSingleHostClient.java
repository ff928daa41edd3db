/*
 * Wraps one NETCONF session to a single host behind a MO handler built for ECIM or YANG models.
 * For YANG it can add a second handler for O-RU radios, reached under a virtual "ora-remote=1"
 * branch. Each public request runs inside an Operation, which pauses the inactivity timer and
 * routes the request to the main or O-RU handler. The Operation prints the managed objects it
 * gets, reports errors to the log and console instead of throwing them, and then restarts the
 * timer. The timer thread disconnects the session after the configured idle time, locking this
 * client so it cannot close a session during a request. Console printing can be muted through a
 * static flag shared by all instances.
 */
package application;

import application.commands.ConnectOptions;

import com.ericsson.commonlibrary.ecimcom.exception.NetconfProtocolException;
import com.ericsson.commonlibrary.ecimcom.netconf.GetStrategy;
import com.ericsson.commonlibrary.ecimcom.netconf.ModelType;
import com.ericsson.commonlibrary.managedobjects.DistinguishedNameHelper;
import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectSequenceAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectStructAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueStringAttribute;
import com.ericsson.commonlibrary.managedobjects.exception.MomDownloadFailureException;
import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.exceptions.WriteException;
import com.ericsson.commonlibrary.yang.exceptions.NetconfYangException;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.xmlbeans.XmlException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NetconfSingleHostClient {
    private static final long DEFAULT_SHUTDOWN_AWAIT_TERMINATION = 10000L;
    private static final String KS_PASSWORD = "secret";
    private static final String TS_PASSWORD = "trustSecret";
    /**
     * Handler that every request goes to unless it targets the ora-remote branch; its concrete
     * class (YANG or ECIM) decides which commands are accepted.
     */
    NetconfMoHandler client;
    /**
     * Stays null unless enableOruClient finds the o-radio module and at least one radio;
     * oruClientEnabled checks it before any ora-remote routing.
     */
    NetconfYangClientOru oruClient = null;
    String host;
    private static boolean downloadMomInParallel = true;
    private static final int POOL_SIZE = 3;

    /**
     * Certificate formats supported when using secure connection.
     *
     */
    public enum CertificateFormat {
        PEM, PKCS12
    }

    /**
     * Types of KeyStores to use when using PKCS12 secure connection.
     *
     */
    public enum KeyStoreType {
        PKCS12, JKS
    }

    private String keyStorePath = "";

    private boolean downloadMom = true;
    private Thread timeout;
    /**
     * Static, so muting output in one instance mutes prettyPrint and printAttribute for every
     * instance; logging still happens while muted.
     */
    private static boolean silentPrint = false;

    private static Logger log = LoggerFactory.getLogger(NetconfSingleHostClient.class);

    /**
     * Current idle timer; a ConnectionTimer compares itself with this field to tell whether it has
     * been replaced.
     */
    private Thread inactivityThread;
    /**
     * Idle time in seconds; startInactivityTimeout multiplies it by 1000, and a value of zero or
     * less means no timer is started.
     */
    private int inactivityTimeout = Properties.getInactivityTimeout();

    /**
     * Constructor
     * 
     * @param ip
     *            :String
     * @param port
     *            :int
     * @param user
     *            :String
     * @param passwd
     *            :String
     * @param modelType
     *            : ECIM or YANG
     */
    NetconfSingleHostClient(String ip, int port, String user, String passwd, ModelType modelType,
            ConnectOptions opts) {
        host = ip;

        // Picks the handler by model type; any other type fails here, before the O-RU property is
        // checked.
        if (modelType == ModelType.ECIM) {
            client = (new NetconfMoHandlerFactory()).newNetconfEcimClient(ip, port, user, passwd);
        } else if (modelType == ModelType.YANG) {
            client = (new NetconfMoHandlerFactory()).newNetconfYangClient(ip, port, user, passwd, opts);
        } else {
            throw new IllegalArgumentException("Invalid ModelType.");
        }

        // O-RU support is a global property; it is enabled only after the main handler is set,
        // because it looks up the model and radios through that handler.
        if (Properties.getEnableOru()) {
            enableOruClient();
        }
    }

    NetconfSingleHostClient(String ip, int port, String keyfile, String cert, String passwd, String trustedCert,
            CertificateFormat format, ConnectOptions opts) {
        host = ip;

        // Certificate-based connections through this constructor always build a YANG handler,
        // whatever certificate format is given.
        client = (new NetconfMoHandlerFactory()).newNetconfYangClient(ip, port, keyfile, cert, passwd, trustedCert,
                format, opts);

        if (Properties.getEnableOru()) {
            enableOruClient();
        }
    }

    /**
     * Constructor for ECIM
     * 
     * @param ip
     *            :String
     * @param port
     *            :int
     * @param passwd
     *            :String
     * @param pkcs12
     *            :String
     * @param format
     *            :CertificateFormat
     */
    NetconfSingleHostClient(String ip, int port, String passwd, String pkcs12, CertificateFormat format) {
        host = ip;

        // This constructor does not consult the O-RU property, so the O-RU handler stays null.
        client = (new NetconfMoHandlerFactory()).newNetconfEcimClient(ip, port, passwd, pkcs12, format);
    }

    /**
     * Takes prebuilt handlers as they are; no O-RU discovery is done, and a null oruClient leaves
     * O-RU routing off.
     */
    NetconfSingleHostClient(NetconfYangClient client, NetconfYangClientOru oruClient, String ip) {
        this.client = client;
        this.oruClient = oruClient;
        this.host = ip;
    }

    NetconfSingleHostClient(NetconfYangClient client) {
        this.client = client;
        // The host is read from the handler's client data rather than passed in.
        this.host = client.getClientData().getHost();
    }

    public void enableOruClient() {
        try {
            // Only a YANG handler can back the O-RU handler; for ECIM the field stays null.
            if (client instanceof NetconfYangClient) {
                oruClient = (NetconfYangClientOru) this.createOruClient();
            } else {
                log.warn("O-RU client not supported for ECIM.");
            }
        } catch (MomDownloadFailureException e) {
            // Download and startup failures are reported but not rethrown, so the client still
            // works without O-RU access.
            log.warn("Unable to download the O-RU model.", e);
            System.out.println("WARN: Unable to download the O-RU model. "
                    + "The client will not be able to retrieve data from the O-RU.");
        } catch (RuntimeException e) {
            log.warn("O-RU client startup error.", e);
            System.out.println("WARN: O-RU client startup error. "
                    + "The client will not be able to retrieve data from the O-RU. ");
        }
    }

    private NetconfMoHandler createOruClient() {
        // Skips discovery when the model has no container namespace for or-aggregator=1,o-radio=1,
        // i.e. the node lacks the o-radio module.
        if (this.getModel().getContainerNamespace("or-aggregator=1,o-radio=1").isEmpty()) {
            log.info("The o-radio module is not present on this node.");
        } else {
            List<String> oruLdns = this.getORadioLdns();
            if (!oruLdns.isEmpty()) {
                return (new NetconfMoHandlerFactory()).newNetconfYangOruClient((NetconfYangClient) client, oruLdns);
            } else {
                log.info("No o-radios were found on this node.");
            }
        }
        // Both early exits return null, which leaves oruClientEnabled false.
        return null;
    }

    List<String> getORadioLdns() {
        try {
            // Mutes console output while the nested radio query prints its objects, and the
            // finally block unmutes even if the query throws; the radios are still logged.
            setSilentPrint(true);
            return getORadios(false);
        } finally {
            setSilentPrint(false);
        }
    }

    List<String> getORadioRemote() {
        try {
            setSilentPrint(true);
            return getORadios(true);
        } finally {
            setSilentPrint(false);
        }
    }

    /**
     * Lists the o-radio children of or-aggregator=1, either as their local DNs or rewritten under
     * the virtual branch; for example a radio whose last RDN is o-radio=5 becomes
     * ora-remote=1,o-radio=5 in remote format.
     */
    private List<String> getORadios(boolean remoteFormat) {
        List<ManagedObject> radios;
        try {
            radios = getManagedObjectByMoType("or-aggregator=1", Arrays.asList("o-radio"), new ArrayList<String>());

        } finally {
            // The nested query's Operation restarts the idle timer when it ends. Stopping it here
            // keeps it from running while the calling operation, which restarts it itself, is
            // still busy.
            stopInactivityThread();
        }

        List<String> ldns = new ArrayList<String>();
        for (ManagedObject radio : radios) {
            if (remoteFormat) {
                ldns.add("ora-remote=1," + DistinguishedNameHelper.getLastRdn(radio.getLocalDistinguishedName()));
            } else {
                ldns.add(radio.getLocalDistinguishedName());
            }
        }
        return ldns;
    }

    public boolean oruClientEnabled() {
        // An O-RU handler with no radios counts as disabled, so requests fall back to the main
        // handler.
        return (oruClient != null && !oruClient.getRadios().isEmpty());
    }

    public void setDownloadMom(boolean downloadMom) {
        this.downloadMom = downloadMom;
    }

    public String getHost() {
        return host;
    }

    /**
     * Sets verbose print
     *
     * @param verbosity
     *            boolean
     */
    public void setVerbosity(boolean verbosity) {
        try {
            // Handlers without verbosity support throw UnsupportedOperationException, which is
            // only logged at debug level.
            client.setVerbosity(verbosity);
        } catch (UnsupportedOperationException e) {
            log.debug("Verbose is not supported.", e);
        }
    }

    public ClientData getClientData() {
        return client.getClientData();
    }

    public void parseStructFile(final File structFile) {
        client.parseStructFile(structFile);
    }

    /**
     * Creates connection to server determined by constructor
     * 
     */
    public synchronized void connect() {
        // Runs the connect through Operation, so failures are printed rather than thrown and the
        // idle timer starts once it finishes.
        Operation<Void> connect = new Operation<Void>(this) {
            @Override
            Void task() {
                client.connect();
                return null;
            }
        };
        connect.execute();
    }

    /**
     * Parses the model of the system under test
     *
     */

    public void parseMom() {
        client.parseModel();
    }

    public ModelWrapper getModel() {
        return client.getModel();
    }

    /**
     * Disconnects from server
     */
    public synchronized void disconnect() {
        // Stops the timer first so it cannot fire during an explicit disconnect; a timer that
        // calls this method has already cleared its own field.
        stopInactivityThread();
        try {
            // Disconnecting a client that is not connected does nothing, and handler errors are
            // logged and printed, never thrown.
            if (client.isConnected()) {
                client.disconnect();
            }
        } catch (RuntimeException ex) {
            log.error("Unable to disconnect '{}', due to ", host, ex);
            System.out.println("Error occured" + ex);
        }
    }

    /**
     * Handles printout to System.out for mos
     */

    static void prettyPrint(ManagedObject mo) {
        prettyPrint(Arrays.asList(mo));
    }

    static void prettyPrint(List<ManagedObject> mos) {
        if (mos.isEmpty()) {
            return;
        }

        for (ManagedObject mo : mos) {

            // Every DN and attribute is always logged; console output is skipped while silentPrint
            // is set.
            log.info(mo.getLocalDistinguishedName());
            if (!silentPrint) {
                System.out.println(mo.getLocalDistinguishedName());
            }
            for (ManagedObjectAttribute attr : mo.getAttributes()) {
                printAttribute("  ", attr, false);
            }
        }
    }

    private static void setSilentPrint(boolean silent) {
        NetconfSingleHostClient.silentPrint = silent;
    }

    /*
     * Prints attribute
     */
    static void printAttribute(String indentation, ManagedObjectAttribute attr, boolean isSequence) {

        String indent = indentation;

        if (attr instanceof ManagedObjectValueStringAttribute) {
            // Inside a sequence the name is left out, so elements print as bare values under the
            // sequence name.
            String name = (isSequence) ? "" : attr.getName() + "=";
            // Each newline plus any tabs after it becomes the two characters backslash and n, so a
            // multi-line value prints on one line.
            String value = attr.getValue().replaceAll("\n\t*", "\\\\n");
            log.info(indent + name + value);
            if (!silentPrint) {
                System.out.println(indent + name + value);
            }
        } else if (attr instanceof ManagedObjectValueAttribute) {
            String name = (isSequence) ? "" : attr.getName() + "=";
            log.info(indent + name + attr.getValue());
            if (!silentPrint) {
                System.out.println(indent + name + attr.getValue());
            }
        } else if (attr instanceof ManagedObjectStructAttribute) {
            log.info(indent + attr.getName());
            if (!silentPrint) {
                System.out.println(indent + attr.getName());
            }
            // Struct members are indented two more spaces; the flag passed only affects value
            // members, which always get false and so keep their names.
            for (ManagedObjectAttribute attr2 : ((ManagedObjectStructAttribute) attr).getMembers()) {
                printAttribute(indent + "  ", attr2, attr2 instanceof ManagedObjectSequenceAttribute);
            }
        } else if (attr instanceof ManagedObjectSequenceAttribute) {
            log.info(indent + attr.getName());
            String tmpIndent = indent;
            // A sequence of structs logs its name but prints no console heading, and its structs
            // keep the current indent; any other sequence prints its name and indents its elements
            // two spaces.
            if (!((ManagedObjectSequenceAttribute) attr).getSequence().isEmpty() && ((ManagedObjectSequenceAttribute) attr)
                    .getSequence().get(0) instanceof ManagedObjectStructAttribute) {
            } else {
                if (!silentPrint) {
                    System.out.println(indent + attr.getName());
                }
                tmpIndent = indent + "  ";
            }

            for (ManagedObjectAttribute attr2 : ((ManagedObjectSequenceAttribute) attr).getSequence()) {
                printAttribute(tmpIndent, attr2, true);
            }
        } else {
            // Unknown attribute kinds fall back to their toString.
            log.info("" + attr);
            if (!silentPrint) {
                System.out.println(attr);
            }
        }
    }

    /**
     * @param ldn
     *            , fdn for ecim
     */
    public synchronized ManagedObject getManagedObject(final String ldn) {

        Operation<ManagedObject> get = new Operation<ManagedObject>(this) {
            @Override
            ManagedObject task() {
                ManagedObject mo;
                // Without an active O-RU handler every DN goes to the main handler.
                if (!oruClientEnabled()) {
                    mo = client.getManagedObject(ldn);
                } else if (ldn.equals("ora-remote=1")) {
                    mo = new ManagedObject("ora-remote=1");
                    mo.addAttribute(new ManagedObjectValueAttribute("id", "1"));
                } else if (ldn.startsWith("ora-remote=1,o-radio=") && DistinguishedNameHelper.getRdns(ldn).size() == 2) {
                    List<String> oRadios = getORadioRemote();
                    mo = null;
                    for (String oRadio : oRadios) {
                        if (ldn.equals(oRadio)) {
                            mo = new ManagedObject(ldn);
                            mo.addAttribute(
                                    new ManagedObjectValueAttribute("id", ldn.substring(ldn.lastIndexOf('=') + 1)));
                        }
                    }
                    if (mo == null) {
                        throw new MissingDataException("Empty data returned.");
                    }
                } else {
                    // Deeper DNs under a radio go to the O-RU handler; everything else still goes
                    // to the main handler.
                    if (oruClientEnabled() && ldn.startsWith("ora-remote=1,o-radio=")) {
                        mo = oruClient.getManagedObject(ldn);
                    } else {
                        mo = client.getManagedObject(ldn);
                    }
                }
                prettyPrint(mo);
                return mo;

            }
        };
        return get.execute();
    }

    public synchronized ManagedObject getRootManagedObject() {

        Operation<ManagedObject> get = new Operation<ManagedObject>(this) {
            @Override
            ManagedObject task() {
                ManagedObject mo = client.getRootManagedObject();
                prettyPrint(mo);
                return mo;
            }
        };
        return get.execute();

    }

    /**
     * Gets list of managed objects by MO type.
     * 
     * @param moLdn
     * @param mocs
     * @param attributes
     * @return list of managed objects.
     */
    public synchronized List<ManagedObject> getManagedObjectByMoType(final String moLdn, final List<String> mocs,
            final List<String> attributes) {
        Operation<List<ManagedObject>> get = new Operation<List<ManagedObject>>(this) {

            @Override
            List<ManagedObject> task() {
                List<ManagedObject> mos;
                if (!oruClientEnabled()) {
                    mos = client.getManagedObjectsByMoType(moLdn, mocs, attributes);
                } else if (moLdn.startsWith("ora-remote=1,o-radio=")) {
                    mos = oruClient.getManagedObjectsByMoType(moLdn, mocs, attributes);
                    /*
                     * Handle ora-remote for the root node for example go /ora-remote*
                     */
                } else if (moLdn.isEmpty() && mocs.size() == 1 && mocs.get(0).equals("ora-remote")) {
                    // With an empty root and mocs exactly [ora-remote], the only match is the
                    // local virtual root.
                    mos = new ArrayList<ManagedObject>(1);
                    addMo("ora-remote=1", mos);
                    /*
                     * Handle ora-remote user queries
                     */
                } else if (((moLdn.isEmpty() && mocs.get(0).equals("ora-remote")) || moLdn.equals("ora-remote=1"))) {
                    // Queries that start at the virtual root need the current radios, fetched in
                    // remote format.
                    List<String> oRadios = getORadioRemote();
                    mos = new ArrayList<ManagedObject>();
                    // Both [ora-remote, o-radio] from the top and [o-radio] under ora-remote=1 ask
                    // for the radios themselves, which are built locally.
                    if ((moLdn.isEmpty() && mocs.size() == 2 && mocs.get(1).equals("o-radio"))
                            || (moLdn.equals("ora-remote=1") && mocs.size() == 1 && mocs.get(0).equals("o-radio"))) {
                        for (String oRadio : oRadios) {
                            addMo(oRadio, mos);
                        }
                    } else if (mocs.get(0).equals("o-radio") || (mocs.size() > 1 && mocs.get(1).equals("o-radio"))) {
                        // Drops the steps already resolved by the radio list: from the top,
                        // [ora-remote, o-radio, x] becomes [x]; under ora-remote=1, [o-radio, x]
                        // becomes [x]. The remainder is queried under each radio.
                        int startIdx = moLdn.isEmpty() ? 2 : 1;
                        getOruManagedObjectsByMoType(mos, oRadios, mocs.subList(startIdx, mocs.size()), attributes);
                    } else {
                        // Any other step under the virtual root is unknown; for root ora-remote=1
                        // and mocs [foo] the message shows /ora-remote/foo.
                        String path = buildPath(moLdn, mocs);

                        throw new MissingDataException("Unknown identifier: '" + path + "'.");
                    }

                } else {
                    mos = client.getManagedObjectsByMoType(moLdn, mocs, attributes);
                }
                prettyPrint(mos);
                return mos;
            }

            private String buildPath(String ldn, List<String> mocs) {
                String path = "";

                // Keeps only the type part of each RDN, then appends each requested MO class.
                for (String rdn : DistinguishedNameHelper.getRdns(ldn)) {
                    path += "/" + rdn.split("=")[0];
                }

                for (String moc : mocs) {
                    path += "/" + moc;
                }
                return path;
            }
        };
        return get.execute();
    }

    /**
     * Get. NetConf GET - through a buffer, without committing it. Only supported for
     * YANG.
     * 
     * @param moLdn
     * @param mocs
     * @param attributes
     */
    public synchronized void getManagedObjectByMoTypeNoCommit(final String moLdn, final List<String> mocs,
            final List<String> attributes) {
        Operation<Void> get = new Operation<Void>(this) {

            @Override
            Void task() {

                // Buffered gets exist only on the YANG handler; other handlers get an
                // UnsupportedCommandException, which execute reports.
                if (!(client instanceof NetconfYangClient)) {
                    throw new UnsupportedCommandException("Command is only supported for yang.");
                }

                ((NetconfYangClient) client).getManagedObjectsByMoTypeNoCommit(moLdn, mocs, attributes);
                return null;
            }
        };
        get.execute();
    }

    /**
     * Commit. NetConf commit - for commit through a buffer.
     * 
     * @return list of managed objects.
     */
    public synchronized List<ManagedObject> commitGetManagedObjectsByTypes() {
        Operation<List<ManagedObject>> commit = new Operation<List<ManagedObject>>(this) {

            @Override
            List<ManagedObject> task() {
                // Returns and prints the objects from gets buffered by
                // getManagedObjectByMoTypeNoCommit; expects a YANG handler.
                List<ManagedObject> mos = ((NetconfYangClient) client).commitGetManagedObjectsByTypes();
                prettyPrint(mos);
                return mos;
            }
        };
        return commit.execute();
    }

    private void getOruManagedObjectsByMoType(final List<ManagedObject> oruMos, List<String> ldns,
            final List<String> mocs, final List<String> attributes) {

        for (String moLdn : ldns) {
            try {
                // A radio lacking the requested data throws MissingDataException, which is
                // swallowed so the remaining radios are still queried.
                oruMos.addAll(oruClient.getManagedObjectsByMoType(moLdn, mocs, attributes));
            } catch (MissingDataException ex) {
            }
        }
    }

    /**
     * Gets the tree under given root
     * 
     * @param moLdnRoot
     *            :String
     */
    public synchronized List<ManagedObject> getSubTree(final String moLdnRoot) {
        // Delegates with printing turned on.
        return getSubTree(moLdnRoot, true);
    }

    /**
     * Gets the tree under given root
     * 
     * @param moLdnRoot
     *            :String
     */
    public synchronized List<ManagedObject> getSubTree(final String moLdnRoot, final boolean verbose) {
        Operation<List<ManagedObject>> get = new Operation<List<ManagedObject>>(this) {

            @Override
            List<ManagedObject> task() {

                List<ManagedObject> oruMos = new ArrayList<ManagedObject>();
                // The O-RU part is skipped when O-RU is off or the root lies outside ora-remote;
                // an empty root takes this branch together with the main tree.
                if (!oruClientEnabled() || (!moLdnRoot.isEmpty() && !moLdnRoot.equals("ora-remote=1")
                        && !moLdnRoot.startsWith("ora-remote=1,o-radio="))) {

                } else {
                    // From the top or the virtual root, the list starts with the local
                    // ora-remote=1 object and then covers every radio; a root below it is walked
                    // alone.
                    if (moLdnRoot.isEmpty() || moLdnRoot.equals("ora-remote=1")) {
                        NetconfSingleHostClient.addMo("ora-remote=1", oruMos);
                    }
                    List<String> ldns = (moLdnRoot.isEmpty() || moLdnRoot.equals("ora-remote=1")) ? getORadioRemote()
                            : Arrays.asList(moLdnRoot);
                    getOruManagedObjectTrees(oruMos, ldns);
                }

                List<ManagedObject> mos = new ArrayList<ManagedObject>();
                // The main tree is skipped for roots under ora-remote when O-RU is on, so root
                // ora-remote=1 yields only O-RU objects while an empty root yields both, main
                // objects first.
                if (!oruClientEnabled() || !moLdnRoot.startsWith("ora-remote")) {
                    mos.addAll(client.getManagedObjectTree(moLdnRoot));
                }

                mos.addAll(oruMos);
                // An empty combined result is treated as missing data and reported by execute,
                // which then returns null.
                if (mos.isEmpty()) {
                    throw new MissingDataException("Empty data returned.");
                }

                if (verbose) {
                    prettyPrint(mos);
                }

                return mos;
            }
        };
        return get.execute();
    }

    /**
     * The id attribute is the text after the last '=', e.g. ora-remote=1,o-radio=7 gives id 7.
     */
    private static void addMo(final String ldn, final List<ManagedObject> oruMos) {
        ManagedObject mo = new ManagedObject(ldn);
        oruMos.add(mo);
        mo.addAttribute(new ManagedObjectValueAttribute("id", ldn.substring(ldn.lastIndexOf('=') + 1)));
    }

    private void getOruManagedObjectTrees(List<ManagedObject> oruMos, List<String> ldns) {

        for (String moLdn : ldns) {
            try {
                // Radio DNs get a local object ahead of their subtree; any other root adds only
                // the subtree the O-RU handler returns.
                if (DistinguishedNameHelper.getLastRdn(moLdn).startsWith("o-radio")) {
                    addMo(moLdn, oruMos);
                }
                // A missing subtree for one root is ignored so the other radios still appear.
                oruMos.addAll(oruClient.getManagedObjectTree(moLdn));
            } catch (final MissingDataException e) {
                // ignore
            }
        }
    }

    public synchronized void commit() {

        // Commit and abort go straight to the handler inside Operation, so errors are printed and
        // the timer restarts.
        Operation<Void> commit = new Operation<Void>(this) {

            @Override
            Void task() {
                client.commit();
                return null;
            }
        };
        commit.execute();
    }

    public synchronized void abort() {

        Operation<Void> abort = new Operation<Void>(this) {

            @Override
            Void task() {
                client.abort();
                return null;
            }
        };
        abort.execute();
    }

    public boolean isConnected() {
        return client.isConnected();
    }

    /**
     * Sets the given attributes on the managed object
     * 
     * @param ldn
     *            :String
     * @param args
     *            :List<ManagedObjectAttribute>
     */
    public synchronized void setAttributes(final String ldn, final List<ManagedObjectAttribute> args) {

        Operation<Void> set = new Operation<Void>(this) {

            @Override
            Void task() {
                client.setAttributes(ldn, args);
                return null;
            }
        };

        set.execute();
    }

    /**
     * Creates a managed object
     */
    public synchronized void createManagedObject(final String ldn, final List<ManagedObjectAttribute> args) {

        Operation<Void> create = new Operation<Void>(this) {

            @Override
            Void task() {
                client.createManagedObject(ldn, args);
                return null;
            }
        };
        create.execute();
    }

    /**
     * Deletes a managed object
     */
    public synchronized void deleteManagedObject(final ManagedObject mo) {

        Operation<Void> delete = new Operation<Void>(this) {

            @Override
            Void task() {
                client.deleteManagedObject(mo);
                return null;
            }
        };
        delete.execute();
    }

    /**
     * Unsets an attribute of a managed object
     */
    public synchronized void unsetAttribute(final String ldn, final String attribute) {

        Operation<Void> unset = new Operation<Void>(this) {

            @Override
            Void task() {
                client.unsetAttribute(ldn, attribute);
                return null;
            }
        };
        unset.execute();
    }

    /**
     * @return client.getGetStrategy
     */

    public GetStrategy getGetStrategy() {

        return client.getGetStrategy();
    }

    public synchronized void performAction(final String ldn, final String action) {
        Operation<ActionReplyWrapper> actionTask = new Operation<ActionReplyWrapper>(this) {

            @Override
            ActionReplyWrapper task() {
                return client.performAction(ldn, action);
            }
        };
        // Null when execute caught an error, in which case nothing is evaluated or printed.
        ActionReplyWrapper result = actionTask.execute();

        // YANG replies go back to the handler to evaluate; ECIM results are printed directly.
        if (client instanceof NetconfYangClient) {
            if (result != null) {
                ((NetconfYangClient) client).evaluateActionReply(result.yangReply());
            }
        } else if (client instanceof NetconfEcimClient) {
            if (result != null) {
                System.out.println(result.ecimResult().getResult());

            }
        }
    }

    public synchronized List<String> sendRpc(final File xml) {
        Operation<List<String>> rpcTask = new Operation<List<String>>(this) {

            @Override
            List<String> task() {
                if (client instanceof NetconfYangClient) {
                    // Each reply is printed on its own line before the list is returned.
                    List<String> replies = ((NetconfYangClient) client).rpc(xml);
                    for (String reply : replies) {
                        System.out.println(reply);
                    }
                    return replies;
                }

                throw new UnsupportedCommandException("Custom RPCs are only supported for YANG.");
            }
        };

        return rpcTask.execute();
    }

    public synchronized void performAction(final String ldn, final String action,
            final ManagedObjectStructAttribute actionStruct) {
        Operation<ActionReplyWrapper> actionTask = new Operation<ActionReplyWrapper>(this) {

            @Override
            ActionReplyWrapper task() {
                return client.performAction(ldn, action, actionStruct);
            }
        };
        ActionReplyWrapper result = actionTask.execute();

        // Unlike the two-argument form, an ECIM result is neither printed nor evaluated here.
        if (client instanceof NetconfYangClient && result != null) {
            ((NetconfYangClient) client).evaluateActionReply(result.yangReply());
        }
    }

    public void setGetStrategy(GetStrategy getStrategy) {
        client.setGetStrategy(getStrategy);
    }

    /**
     * Template for one request: subclasses put the handler call in task, and execute wraps it with
     * timer handling and error reporting; ncClient is the client whose timer is paused and
     * restarted.
     */
    private abstract class Operation<T> {
        NetconfSingleHostClient ncClient;

        abstract T task();

        Operation(NetconfSingleHostClient client) {
            ncClient = client;
        }

        T execute() {
            // Pausing the timer first keeps it from disconnecting while the task runs.
            ncClient.stopInactivityThread();
            T result = null;
            try {
                result = task();

            } catch (NetconfProtocolException e) {
                // Only the first reported error is inspected; a data-missing error prints just
                // that error, anything else prints the whole exception.
                if ("data-missing".equals(e.getErrors().get(0).getErrorTag())) {
                    log.error("Netconf error: ", e);
                    System.out.println("" + e.getErrors().get(0));
                } else {
                    log.error("Error occured", e);
                    System.out.println("Error occurred: " + e);
                }
            } catch (NetconfYangException e) {
                // Walks the cause chain and stops at the first write, NETCONF or XML exception to
                // print a narrower message; after the loop the message of the cause reached is
                // printed too.
                Throwable t = e;
                log.info("ERROR: ", e);
                while (t.getCause() != null) {
                    t = t.getCause();
                    if (t instanceof WriteException) {
                        Throwable tTemp = t.getCause();
                        // A write failure whose cause says no connection is available is reported
                        // as a timeout.
                        if (tTemp.getMessage().startsWith("No connection available")) {
                            log.info("ERROR: Connection timed out.");
                            System.out.println("ERROR: Connection timed out.");
                        } else {
                            log.info("ERROR: " + tTemp.getMessage());
                            System.out.println("ERROR: " + tTemp.getMessage());
                        }
                        break;
                    } else if (t instanceof NetconfException) {

                        String error = formatError(t);
                        // These error texts mean the session cannot go on, so they leave execute
                        // as UnrecoverableErrorException instead of being printed; the finally
                        // block still restarts the timer.
                        if (error.contains("capabilities-changed") || error.contains("baseline configuration changed")
                                || error.contains("Backend service unavailable")
                                || error.contains("Invalid status code") || error.contains("failed to put internal config")) {
                            throw new UnrecoverableErrorException(error);
                        }
                        System.out.println("ERROR: " + error);
                        break;
                    } else if (t instanceof XmlException) {
                        System.out.println("ERROR: " + t.getMessage());
                        break;
                    }
                }
                System.out.println("ERROR: " + t.getMessage());
            } catch (MissingDataException ex) {
                log.info("ERROR:", ex);
                System.out.println("ERROR: " + ex.getMessage());
            } catch (RuntimeException ex1) {
                log.error("Error occured", ex1);
                System.out.println("Error occurred: " + ex1);
            } finally {
                // Restarted whether the task succeeded or failed, so the idle period counts from
                // the end of the last request.
                ncClient.startInactivityTimeout();
            }

            // Null whenever an error was caught, and always null for Void tasks.
            return result;
        }

        private String formatError(Throwable t) {
            // Removes each newline with its surrounding spaces and an optional following ']', then
            // splits on error-. The text before the first error- is dropped, as is any piece
            // ending in ':'. For 'x error-tag: invalid-value error-message: bad' the result is '
            // error-tag: invalid-value  error-message: bad'.
            String[] errorList = t.getMessage().replaceAll("\\s*\n\\s*]?", "").split("error-");
            StringBuilder builder = new StringBuilder(t.getMessage().length());
            for (int i = 1; i < errorList.length; ++i) {
                if (!errorList[i].endsWith(":")) {
                    builder.append(" error-" + errorList[i]);
                }
            }
            String errors = builder.toString();
            log.info(errors);
            return errors;
        }

    }

    public NetconfMoHandler getMoHandler() {
        return client;
    }

    private void startInactivityTimeout() {
        // Any running timer is interrupted and dropped before a new one is made.
        stopInactivityThread();
        // The property is in seconds, so 300 gives a 300000 ms timer.
        if (inactivityTimeout > 0) {
            log.info("Starting inactivity timeout.");
            inactivityThread = new Thread(new ConnectionTimer(this, inactivityTimeout * 1000), "Inactivity-Thread");
            inactivityThread.start();
        }
    }

    /**
     * Interrupts the timer thread and clears it, so a timer that has already woken finds itself
     * replaced and does not disconnect.
     */
    private void stopInactivityThread() {
        if (inactivityThread != null && inactivityThread.isAlive()) {
            log.info("Stopping inactivity timeout.");
            inactivityThread.interrupt();
            inactivityThread = null;
        }
    }

    /**
     * Background timer that sleeps for the idle period and then disconnects its client, unless it
     * was interrupted or replaced meanwhile.
     */
    private class ConnectionTimer implements Runnable {

        private NetconfSingleHostClient client;
        private int timeout;

        private ConnectionTimer(NetconfSingleHostClient client, int timeout) {
            this.client = client;
            this.timeout = timeout;
        }

        @Override
        public void run() {
            try {
                // Sleeps the first 2000 ms, requests a garbage collection, then sleeps the rest,
                // so a 300000 ms timeout still totals 300000 ms.
                if (timeout > 2000) {
                    Thread.sleep(2000);
                }
                System.gc();
                Thread.sleep(timeout - 2000);
            } catch (InterruptedException e) {
                // An interrupt means a request started or the client disconnected; the flag is
                // restored and the timer ends without disconnecting.
                Thread.currentThread().interrupt();
                return;
            }

            // Locking the client uses the same monitor as its synchronized methods, so the
            // disconnect waits for any running request to finish.
            synchronized (client) {
                // A timer that woke but was replaced while waiting for the lock is no longer
                // current and exits.
                if (client.inactivityThread != Thread.currentThread()) {
                    return;
                }
                String print = "Disconnecting client '" + client.host + "'";

                log.info(print);
                // Cleared first, so disconnect's stopInactivityThread does not interrupt this
                // thread while it closes the session.
                client.inactivityThread = null;
                client.disconnect();
            }
        }
    }

    public static void main(String[] args) {

        // Sample run: build a YANG client, connect, then fetch and print one managed object.
        NetconfSingleHostClient shclient = new NetconfSingleHostClient("203.0.113.1", 840, "muser", "muser", ModelType.YANG, new ConnectOptions());
        shclient.connect();
        shclient.getManagedObject("ManagedElement=1,SystemFunctions=1,SysM=1,Schema=ComFm");
    }
}
