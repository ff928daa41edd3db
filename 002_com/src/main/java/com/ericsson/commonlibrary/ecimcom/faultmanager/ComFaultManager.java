/*
 * Collects fault data from a COM node in three ways: active alarms, alerts, and the alarm log.
 * Active alarms come from decoding managed objects over NETCONF or from an SNMP client registered
 * on the node, depending on the protocol. SNMP alerts are passed to event listeners. The alarm log
 * is exported by a NETCONF action to an SFTP server, which is either started here or supplied by
 * the caller. The progress report is then polled until the action succeeds, and the exported file
 * names are gathered into alarmlogFileList and cfgLogMap. Those names are checked against an SFTP
 * listing, and each cfg/log pair is downloaded and parsed line by line into alarms. SNMP
 * registration is lazy and happens once, until disconnect undoes it; the export state is shared
 * per instance and cleared on each export.
 */
package com.ericsson.commonlibrary.ecimcom.faultmanager;

import com.ericsson.commonlibrary.ecimcom.netconf.NetconfManagedObjectHandler;
import com.ericsson.commonlibrary.ecimcom.snmp.SnmpClient;
import com.ericsson.commonlibrary.faultmanagement.ComFaultManagementHandler;
import com.ericsson.commonlibrary.faultmanagement.EventListener;
import com.ericsson.commonlibrary.faultmanagement.Severity;
import com.ericsson.commonlibrary.faultmanagement.com.ComAlarm;
import com.ericsson.commonlibrary.faultmanagement.com.ComAlarmLog;
import com.ericsson.commonlibrary.faultmanagement.com.ComAlert;
import com.ericsson.commonlibrary.faultmanagement.traceanderror.TraceAndErrorLog;
import com.ericsson.commonlibrary.managedobjects.ActionResult;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectSequenceAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectStructAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueAttribute;
import com.ericsson.commonlibrary.remotecli.Cli;
import com.ericsson.commonlibrary.remotecli.CliFactory;
import com.ericsson.commonlibrary.remotecli.FileInfo;
import com.ericsson.commonlibrary.remotecli.Sftp;
import com.ericsson.commonlibrary.sftpserver.SftpServer;
import com.ericsson.commonlibrary.sftpserver.SftpServerImpl;
import com.ericsson.testtools.saflogparser.ConfigurationParseException;
import com.ericsson.testtools.saflogparser.LogConfiguration;
import com.ericsson.testtools.saflogparser.LogParser;
import com.ericsson.testtools.saflogparser.LogParserException;
import com.ericsson.testtools.saflogparser.TokenType;
import com.ericsson.testtools.saflogparser.TokenValueMap;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Range;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class provides Fault Manager feature for ECIM COM nodes.
 */
public class ComFaultManager implements ComFaultManagementHandler {

    private static final Logger logger = LoggerFactory.getLogger(ComFaultManager.class);

    /**
     * Trap port used when neither a port nor a client is supplied; once a client exists, its own
     * trap port replaces this value.
     */
    private static final int DEFAULT_SNMP_TRAP_PORT = 27165;
    /**
     * Community string given to the SNMP helper by the constructors that build the SNMP client
     * from a port alone.
     */
    private static final String DEFAULT_COMMUNITY_STRING = "public";
    /**
     * Name under which the SNMP client is registered on the node; the same name is passed when
     * querying active alarms over SNMP.
     */
    private static final String SNMP_TARGET_NAME = "targetNodeForFaultManagement";
    /**
     * 5 * 60 * 1000 = 300000 ms, or five minutes; with a 5 s sleep between reads this allows at
     * most about 60 progress polls per export.
     */
    private static final long TIMEOUT_IN_MS = 5 * 60 * 1000; // Timeout in ms to be waited for e.g. alarm log copy to be completed.

    /**
     * Distinguished name used both for the export action and for reading its progressReport
     * attribute.
     */
    private static final String ALARM_LOG_LDN = "SystemFunctions=1,LogM=1,Log=AlarmLog";

    private static final String SA_LOG_ALARM_FILE_PREFIX = "saLogAlarm_";    //saLogAlarm_20190103101915__1
    /**
     * Closed names have two digit-group pairs and open names one. For example,
     * "saLogAlarm_1__2_3__4.cfg" matches this pattern and "saLogAlarm_1__2.cfg" matches the open
     * one; String.matches requires the whole name to match.
     */
    private static final String CLOSED_CFG_FILE  = "saLogAlarm_\\d+__\\d+_\\d+__\\d+.cfg";
    private static final String OPEN_CFG_FILE  = "saLogAlarm_\\d+__\\d+.cfg";
    private static final String CLOSED_LOG_FILE = "saLogAlarm_\\d+__\\d+_\\d+__\\d+.log";
    private static final String OPEN_LOG_FILE = "saLogAlarm_\\d+__\\d+.log";
    /**
     * Greedy match up to the last "/" that is directly followed by "saLogAlarm_". Replacing it
     * with "" turns "Remote file is /a/b/saLogAlarm_1__2.log" into "saLogAlarm_1__2.log".
     */
    private static final String SA_LOG_ALARM_FILE_PATH_REMOVER = ".*/(?=saLogAlarm_)";

    private final NetconfManagedObjectHandler netconfClient;
    /**
     * May be null until connectSnmp creates one from snmpTrapPort and mibPaths.
     */
    private SnmpClient snmpClient;
    /**
     * Created by connectSnmp when it registers, and used again by disconnect to unregister.
     */
    private SnmpHelper snmpHelper;
    private Cli linuxCli;
    private Sftp sftp = null;
    /**
     * When set, getAlarmLog keeps the Sftp already held instead of creating a new one for the
     * server.
     */
    private boolean unitTestMode = false;
    private String communityString;
    private int snmpTrapPort = DEFAULT_SNMP_TRAP_PORT;
    private List<String> mibPaths = new ArrayList<String>();
    /**
     * Ensures registration on the node happens at most once between disconnects.
     */
    private boolean isSnmpConnected = false;
    /**
     * NETCONF makes getActiveAlarmList decode managed objects; any other value routes the query
     * through SNMP.
     */
    private Protocol protocol = Protocol.SMNP;
    /**
     * Node address handed to the SNMP helper; when non-empty and ports is set, it is also passed
     * to the internal SFTP server builder.
     */
    private String agentHost = "";
    /**
     * Bare names of every cfg and log file reported by the latest export; matchAlarmLogs requires
     * all of them in the SFTP listing.
     */
    private final List<String> alarmlogFileList = new ArrayList<String>();
    /**
     * Key is the first cfg file reported by an export, and value is that export's log files;
     * parseSaLogAlarmFiles walks this map.
     */
    private final Map<String, List<String>> cfgLogMap = new HashMap<String, List<String>>();
    /**
     * When non-null, the internal SFTP server gets this range's endpoints as its port and maxPort;
     * null uses the server's defaults.
     */
    private Range<Integer> ports = null;

    /**
     * @param netconfClient
     * @param protocol
     */
    public ComFaultManager(final NetconfManagedObjectHandler netconfClient, final Protocol protocol) {
        // This constructor leaves the CLI, Sftp, SNMP client and community string unset, so SNMP
        // use builds a client on the default trap port.
        this.netconfClient = netconfClient;
        this.protocol = protocol;
    }

    /**
     * @param netconfClient
     * @param protocol
     * @param ports
     */
    public ComFaultManager(final NetconfManagedObjectHandler netconfClient, final Protocol protocol, final Range<Integer> ports) {
        this.netconfClient = netconfClient;
        this.protocol = protocol;
        this.ports = ports;
    }

    /**
     * ComFm constructor using SnmpClient variation
     *
     * @param netconfClient   NetconfManagedObjectHandler
     * @param ports           Range<Integer>
     * @param snmpClient      SnmpClient
     * @param communityString String
     * @param agentHost       String
     * @param protocol        Protocol
     */
    public ComFaultManager(final NetconfManagedObjectHandler netconfClient, final Range<Integer> ports, final SnmpClient snmpClient,
            final String communityString, final String agentHost, final Protocol protocol) {
        // The delegated constructor takes no port range, so the range is assigned after it
        // returns.
        this(netconfClient, (Cli) null, (Sftp) null, snmpClient, communityString, agentHost, protocol);
        this.ports = ports;
    }

    /**
     * ComFm constructor using SnmpTrap port variation
     *
     * @param netconfClient   NetconfManagedObjectHandler
     * @param ports           Range<Integer>
     * @param snmpTrapPort    int
     * @param mibPaths        List<String>
     * @param communityString String
     * @param agentHost       String
     * @param protocol        Protocol
     */
    public ComFaultManager(final NetconfManagedObjectHandler netconfClient, final Range<Integer> ports, final int snmpTrapPort, final List<String> mibPaths,
            final String communityString, final String agentHost,
            final Protocol protocol) {
        // Again the range is assigned after delegation; the SNMP client is only created later by
        // connectSnmp.
        this(netconfClient, (Cli) null, (Sftp) null, snmpTrapPort, mibPaths, communityString, agentHost, protocol);
        this.ports = ports;
    }

    /**
     * ComFaultManager Constructor.
     *
     * @param netconfClient
     * @param smnp_trap_port
     * @param protocol
     */
    public ComFaultManager(final NetconfManagedObjectHandler netconfClient, final int smnp_trap_port, final Protocol protocol) {
        this.netconfClient = netconfClient;
        this.protocol = protocol;
        this.snmpTrapPort = smnp_trap_port;
    }

    /**
     * Constructor for ComFaultManager.
     *
     * @param netconfClient NetconfManagedObjectHandler
     * @param linuxCli      Cli
     * @param sftp          Sftp
     */
    public ComFaultManager(final NetconfManagedObjectHandler netconfClient, final Cli linuxCli, final Sftp sftp) {
        this(netconfClient, linuxCli, sftp, DEFAULT_SNMP_TRAP_PORT);
    }

    /**
     * Constructor for ComFaultManager which enables SNMP trap reception.
     *
     * @param netconfClient NetconfManagedObjectHandler
     * @param linuxCli      Cli
     * @param sftp          Sftp
     * @param snmpTrapPort  int
     */
    public ComFaultManager(final NetconfManagedObjectHandler netconfClient, final Cli linuxCli, final Sftp sftp, final int snmpTrapPort) {
        // Builds the SNMP client eagerly on the given port, with the default community string, an
        // empty agent host and the SNMP protocol.
        this(netconfClient, linuxCli, sftp, new SnmpClient(snmpTrapPort), DEFAULT_COMMUNITY_STRING, "");
    }

    /**
     *Constructor for ComFaultManager which enables SNMP trap reception.
     * @param netconfClient
     * @param linuxCli
     * @param sftp
     * @param snmpTrapPort
     * @param mibPaths
     * @param protocol
     */
    public ComFaultManager(final NetconfManagedObjectHandler netconfClient, final Cli linuxCli, final Sftp sftp, final int snmpTrapPort,
                           final List<String> mibPaths, final Protocol protocol) {
        // Like the previous constructor, but the client is also given the MIB paths, and the
        // protocol comes from the caller.
        this(netconfClient, linuxCli, sftp, new SnmpClient(snmpTrapPort, mibPaths), DEFAULT_COMMUNITY_STRING, "", protocol);
    }

    /**
     * Constructor for ComFaultManager.
     *
     * @param netconfClient   NetconfManagedObjectHandler
     * @param linuxCli        Cli
     * @param sftp            Sftp
     * @param snmpClient      SnmpClient
     * @param communityString String
     * @param agentHost       String
     */
    public ComFaultManager(final NetconfManagedObjectHandler netconfClient, final Cli linuxCli, final Sftp sftp, final SnmpClient snmpClient,
            final String communityString, final String agentHost) {
        this(netconfClient, linuxCli, sftp, snmpClient, communityString, agentHost, Protocol.SMNP);
    }

    /**
     * Constructor for ComFaultManager.
     *
     * @param netconfClient
     * @param linuxCli
     * @param sftp
     * @param snmpClient
     * @param communityString
     * @param agentHost
     * @param protocol
     */
    public ComFaultManager(final NetconfManagedObjectHandler netconfClient, final Cli linuxCli, final Sftp sftp, final SnmpClient snmpClient, final String communityString,
                           final String agentHost, final Protocol protocol) {
        // A supplied client's own trap port wins over the default, so the port registered on the
        // node is the one the client uses.
        if (snmpClient != null) {
            snmpTrapPort = snmpClient.getTrapPort();
        }
        this.communityString = communityString;
        this.netconfClient = netconfClient;
        this.linuxCli = linuxCli;
        this.sftp = sftp;
        this.snmpClient = snmpClient;
        this.agentHost = agentHost;
        this.protocol = protocol;
    }

    /**
     * Constructor for ComFaultManager.
     *
     * @param netconfClient   NetconfManagedObjectHandler
     * @param linuxCli        Cli
     * @param sftp            Sftp
     * @param snmpTrapPort    int
     * @param mibPaths        List<String>
     * @param communityString String
     * @param agentHost       String
     */
    public ComFaultManager(final NetconfManagedObjectHandler netconfClient, final Cli linuxCli, final Sftp sftp, final int snmpTrapPort, final List<String> mibPaths,
            final String communityString, final String agentHost) {
        this(netconfClient, linuxCli, sftp, snmpTrapPort, mibPaths, communityString, agentHost, Protocol.SMNP);
    }

    /**
     * ComFaultManager Constructor.
     *
     * @param netconfClient
     * @param linuxCli
     * @param sftp
     * @param snmpTrapPort
     * @param mibPaths
     * @param communityString
     * @param agentHost
     * @param protocol
     */
    public ComFaultManager(final NetconfManagedObjectHandler netconfClient, final Cli linuxCli, final Sftp sftp, final int snmpTrapPort, final List<String> mibPaths,
            final String communityString, final String agentHost, final Protocol protocol) {
        // No client is built here; connectSnmp creates it from these port and MIB values on first
        // SNMP use.
        this.snmpTrapPort = snmpTrapPort;
        this.mibPaths = mibPaths;
        this.communityString = communityString;
        this.netconfClient = netconfClient;
        this.linuxCli = linuxCli;
        this.sftp = sftp;
        this.agentHost = agentHost;
        this.protocol = protocol;
    }

    /**
     * Opens only the NETCONF session; SNMP registration waits until a listener or SNMP alarm query
     * needs it.
     */
    public void connect() {
        netconfClient.connect();
    }

    /**
     * Creates the client if missing and reads back its trap port, which the helper then registers.
     * Registration is skipped once isSnmpConnected is set, so repeated calls from the listener and
     * alarm methods register only once.
     */
    private void connectSnmp() {
        if (snmpClient == null) {
            snmpClient = new SnmpClient(snmpTrapPort, mibPaths);
            snmpTrapPort = snmpClient.getTrapPort();
        }
        if (!isSnmpConnected) {
            snmpHelper = new SnmpHelper(netconfClient, snmpClient, snmpTrapPort, communityString, agentHost);
            snmpHelper.registerSnmpClient(SNMP_TARGET_NAME);
            isSnmpConnected = true;
        }
    }

    /**
     * Disconnect from the target Node.
     */
    public void disconnect() {
        // Unregisters from the node first, while the client is still open, then closes the client;
        // a client that was never registered is only closed.
        if (snmpClient != null) {
            if (isSnmpConnected) {
                snmpHelper.unregisterSnmpClient();
                isSnmpConnected = false;
            }
            snmpClient.disconnect();
        }
    }

    /**
     * Reads the trace and error log of the node via the linux CLI.
     *
     * @return the decoded TraceAndErrorLog
     * @see TraceAndErrorLog
     * @deprecated
     */
    @Deprecated
    public TraceAndErrorLog getTraceAndError() {
        // Connects the CLI on demand, then hands the raw text of "te log read" to the decoder.
        if (!linuxCli.isConnected()) {
            linuxCli.connect();
        }
        final String teLogString = linuxCli.send("te log read");
        return TraceAndErrorLogDecoder.decode(teLogString);
    }

    /**
     * Adds an event listener.
     *
     * @param eventListener
     */
    public void addEventListener(final EventListener<ComAlert> eventListener) {
        // Registering first ensures the node has a trap target before the listener is attached.
        connectSnmp();
        snmpClient.addEventListener(eventListener);
    }

    /**
     * Removes event listeners.
     *
     * @param eventListener
     */
    public void removeEventListener(final EventListener<ComAlert> eventListener) {
        // This also registers the client on the node if that has not happened yet.
        connectSnmp();
        snmpClient.removeEventListener(eventListener);
    }

    /**
     * Will return active alarm list, via NETCONF or SNMP depending on the protocol.
     *
     * @return list of ComAlarms
     * @see ComAlarm
     */
    public List<ComAlarm> getActiveAlarmList() {
        List<ComAlarm> alarmList;
        // NETCONF decodes the managed objects on every call; the SNMP path queries the registered
        // target name after ensuring registration.
        if (protocol.equals(Protocol.NETCONF)) {
            final ActiveAlarmDecoder alarmDecoder = new ActiveAlarmDecoder();
            alarmList = alarmDecoder.decode(netconfClient);
        } else {
            connectSnmp();
            alarmList = snmpClient.getActiveAlarmList(SNMP_TARGET_NAME);
        }
        return alarmList;
    }

    /**
     * Sends the "export" action with a struct holding uri and password, and reads the result as
     * the action id used to pick this export's progress. If the result is not an integer, actionId
     * stays -1, and only a progress report carrying id -1 is then accepted.
     */
    private void exportAlarmLog(final String sftpUri, final String password) {
        int actionId = -1;
        // Clearing here means the later listing check and parsing see only files from this export.
        alarmlogFileList.clear();
        cfgLogMap.clear();

        logger.info("Try to export Alarmlog to sftp server.");
        final ManagedObjectStructAttribute logExportParam = new ManagedObjectStructAttribute("export");
        logExportParam.addMember(new ManagedObjectValueAttribute("uri", sftpUri));
        logExportParam.addMember(new ManagedObjectValueAttribute("password", password));
        logger.info("Exporting AlarmLog with uri : " + sftpUri);
        final ActionResult actionResult = netconfClient.performAction(ALARM_LOG_LDN, "export", logExportParam);
        try {
            actionId = Integer.parseInt(actionResult.getResult());
        } catch (final NumberFormatException e) {
            logger.error("action result is not an integer", e);
        }

        pollingActionResult(actionId);
    }

    private void pollingActionResult(final int actionId) {

        // The deadline is fixed once, before the first read, so the timeout counts total waiting
        // time.
        final long endTimeMillis = System.currentTimeMillis() + TIMEOUT_IN_MS;
        boolean breakloop = false;

        while (true) {
            // The attribute is read before the deadline check so the timeout message can include
            // the last progress seen.
            final ManagedObjectAttribute newStateAttr = netconfClient.getAttribute(ALARM_LOG_LDN, "progressReport");
            if (System.currentTimeMillis() > endTimeMillis) {
                throw new IllegalStateException("Timeout while waiting for export of alarm log completion. Timeout: " + TIMEOUT_IN_MS + "ms, LogM=1,Log=AlarmLog "
                        + "progressReport at timeout: " + newStateAttr.getValue().toString());
            }
            final String newState = newStateAttr.getValue();
            int ongoingActionId = -1;
            // Only struct-valued reports with an actionId member are examined; anything else just
            // sleeps and polls again.
            if (newStateAttr instanceof ManagedObjectStructAttribute) {
                final ManagedObjectStructAttribute currentLogMProgress = (ManagedObjectStructAttribute) newStateAttr;
                final ManagedObjectAttribute ongoingActionIdAttribute = currentLogMProgress.getMember("actionId");

                if (ongoingActionIdAttribute != null) {
                    final String ongoingActionIdStr = ongoingActionIdAttribute.getValue();
                    try {
                        ongoingActionId = Integer.parseInt(ongoingActionIdStr);
                    } catch (final NumberFormatException e) {

                        logger.error("ongoingActionId not a number " + ongoingActionIdStr, e);
                    }

                    // Progress that belongs to another action id is ignored, and the loop keeps
                    // waiting.
                    if (ongoingActionId == actionId) {
                        breakloop = handleOngoingAction(newState, currentLogMProgress);
                    }

                    // Returns only after SUCCESS yielded both a cfg and a log name; a running
                    // state, or a SUCCESS without both, keeps polling until the deadline.
                    if (breakloop) {
                        return;
                    }
                }
            }

            try {
                // Waits five seconds between progress reads.
                Thread.sleep(5000);
            } catch (final InterruptedException e) {
                // An interrupt is logged and polling continues.
                logger.warn("Interruped while sleeping", e);
            }
        }
    }

    /**
     * FAILURE is checked before SUCCESS, and both by substring, so a FAILURE state always ends
     * with an exception. Returns true only when SUCCESS also produced a cfg/log pair in cfgLogMap.
     */
    private boolean handleOngoingAction(final String newState, final ManagedObjectStructAttribute currentLogMProgress) {

        if (newState.contains("FAILURE")) {
            logger.error("Fail to export AlarmLog.");
            throw new IllegalStateException("Export AlarmLog finished but result was not SUCCESS");
        }

        boolean start = false;

        if (newState.contains("SUCCESS")) {
            logger.info("Succeed to export AlarmLog.");
            // Casts additionalInfo to a sequence; each element's value is one info line.
            final ManagedObjectSequenceAttribute additionalInfo = (ManagedObjectSequenceAttribute) currentLogMProgress.getMember("additionalInfo");
            final List<ManagedObjectAttribute> additionalInfoList = additionalInfo.getSequence();
            start = handleAdditionalInfoList(additionalInfoList);
        }
        return start;
    }

    /**
     * Each info line containing "Remote file is " is reduced to a bare file name and offered to
     * both builders. Because a name ends in either cfg or log, it lands in at most one of the two
     * lists.
     */
    private boolean handleAdditionalInfoList(final List<ManagedObjectAttribute> additionalInfoList) {

        final String remoteFileString = "Remote file is ";
        final List<String> remoteLogFileList = new ArrayList<String>();
        final List<String> remoteCfgFileList = new ArrayList<String>();

        for (final ManagedObjectAttribute thisAdditionalInfo : additionalInfoList) {
            final String thisAdditionalInfoStr = thisAdditionalInfo.getValue();
            logger.debug("GetSequence from additionalInfo: {}", thisAdditionalInfoStr);
            String remoteFileName = null;
            if (thisAdditionalInfoStr != null && thisAdditionalInfoStr.contains(remoteFileString)) {
                remoteFileName = thisAdditionalInfoStr.replaceAll(SA_LOG_ALARM_FILE_PATH_REMOVER, "");
                buildRemoteCfg(remoteFileName, remoteCfgFileList);
                buildRemoteLogFileList(remoteFileName, remoteLogFileList);
            }
        }

        // For example, info naming saLogAlarm_1__2.cfg, saLogAlarm_1__2.log and
        // saLogAlarm_1__2_3__4.log produces one map entry: the cfg mapped to both logs. Any extra
        // cfg names go into alarmlogFileList but never become keys.
        if (!remoteCfgFileList.isEmpty() && !remoteLogFileList.isEmpty()) {
            cfgLogMap.put(remoteCfgFileList.get(0), remoteLogFileList);
            logger.info("Successfully built cfgLogMap with exported alarm logs");
            return true;
        } else {
            return false;
        }
    }

    private void buildRemoteCfg(final String remoteFilename, final List<String> remoteCfg) {

        if (remoteFilename.matches(OPEN_CFG_FILE) || remoteFilename.matches(CLOSED_CFG_FILE)) {

            alarmlogFileList.add(remoteFilename);
            remoteCfg.add(remoteFilename);

        }

        // The size check is on the accumulated list, so the warning repeats on every later call
        // once a second cfg name has been added.
        if (remoteCfg.size() > 1) {
            logger.warn("There're more than 1 cfg file in one additionalInfo!");
        }
    }

    private void buildRemoteLogFileList(final String remoteFilename, final List<String> remoteLogFileList) {

        // Matching names are recorded twice: in the export-wide list for the listing check, and in
        // the per-export list that becomes the map value.
        if (remoteFilename.matches(OPEN_LOG_FILE) || remoteFilename.matches(CLOSED_LOG_FILE)) {
            alarmlogFileList.add(remoteFilename);
            remoteLogFileList.add(remoteFilename);
        }
    }

    @VisibleForTesting
    void enableUnitTestMode() {
        unitTestMode = true;
    }

    /**
     * Will export alarm log from node, parse the saLog file with cfgLog using
     * LogParser objects from SaLogParser and the AlarmHandler to get a ComAlarmsInLog object.
     * @see ComAlert
     */
    @Override
    public synchronized ComAlarmLog getAlarmLog() {
        // Passing null makes the overload start its own SFTP server and stop it afterwards.
        return getAlarmLog(null);
    }

    /**
     * Same as above but uses provided (external) SFTP server.
     *
     * @param externalSftpServer SftpServer
     * @return ComAlarmLog
     */
    public synchronized ComAlarmLog getAlarmLog(final SftpServer externalSftpServer) {
        // With an external server, its base directory is appended to the export URI and prefixed
        // to every listed and downloaded name. The internal server uses an empty path.
        String remotePath = "";
        SftpServer sftpServer;
        if (externalSftpServer != null) {
            sftpServer = externalSftpServer;
            remotePath = sftpServer.getBaseDirectory();
        } else {
            sftpServer = createInternalSftpServer();
        }
        final List<ComAlert> alarmsInLog;
        try {
        final String uri = sftpServer.getUri().toString() + remotePath;
        logger.info("Begin to export alarm log to SFTP Server: {}", uri);
        exportAlarmLog(uri, sftpServer.getPassword());
        logger.info("Finish to export alarm log to SFTP Server: {}", uri);
        logger.info("Create a new sftp.");
        // A fresh Sftp is opened to the same host, user, password and port that the node exported
        // to; in unit test mode the already-held Sftp is reused.
        if (!unitTestMode) {
            sftp = CliFactory.newSftp(sftpServer.getInetAddress().getHostAddress(), sftpServer.getUsername(),sftpServer.getPassword(), sftpServer.getPort());
        }
        if (!sftp.isConnected()) {
            logger.info("Begin to connect sftp.");
            sftp.connect();
        } else {
            logger.info("Sftp is already connected.");
        }

            // The listing check runs before parsing, so parsing never starts unless every exported
            // name is present on the server.
            matchAlarmLogs(remotePath);
            alarmsInLog = parseSaLogAlarmFiles(remotePath);
        } finally {
            // The sftp client is disconnected and the internal server stopped whether or not the
            // export, connect, listing check and parsing succeed.
            if (sftp != null && sftp.isConnected()) {
                sftp.disconnect();
                logger.info("Disconnect sftp.");
            }
            if (externalSftpServer == null) {
                sftpServer.stop();
                logger.info("SFTP Server stopped.");
            }
        }
        return new ComAlarmLog(alarmsInLog);
    }

    /**
     * Parses each log file of each map entry against that entry's cfg file and concatenates the
     * results. HashMap iteration order between entries is unspecified; within an entry, logs keep
     * their reported order. An empty map throws instead of returning an empty log.
     */
    private List<ComAlert> parseSaLogAlarmFiles(final String remotePath) {
        final List<ComAlert> alarmsInLog = new ArrayList<>();
        logger.info("Parse saLogAlarm file");

        // Debug output only; the parse itself is driven by cfgLogMap, not by this list.
        for (int i = 0; i < alarmlogFileList.size(); i++) {
            logger.debug("alarmlogFileList i= {}, {}", i, alarmlogFileList.get(i));
        }

        if (!cfgLogMap.isEmpty()) {
            for (final Map.Entry<String, List<String>> entry : cfgLogMap.entrySet()) {
                final String cfgFileName = entry.getKey();
                for (final String logFileName : entry.getValue()) {
                    alarmsInLog.addAll(parseAlarmLogInOneFile(remotePath + cfgFileName, remotePath + logFileName));
                }
            }
            return alarmsInLog;
        }

        throw new IllegalStateException("Either cfg file or log file is not succsessfully exported!");
    }

    /**
     * With a range, the lower endpoint becomes the port and the upper endpoint the maxPort; for
     * example, Range.closed(2000, 2010) gives port 2000 and maxPort 2010. Guava's lowerEndpoint
     * and upperEndpoint throw for an unbounded side. The server is started before being returned,
     * and getAlarmLog is responsible for stopping it.
     */
    private SftpServer createInternalSftpServer() {
        SftpServerImpl impl;
        if (ports != null) {
            final SftpServerImpl.Builder sftpBuilder = new SftpServerImpl.Builder().port(ports.lowerEndpoint()).maxPort(ports.upperEndpoint());
            if (!agentHost.isEmpty()) {
                sftpBuilder.ipAddressNode(agentHost);
            }
            impl = sftpBuilder.build();
        } else {
            impl = new SftpServerImpl();
        }
        logger.info("SFTP Server initiated.");
        impl.start();
        logger.info("SFTP Server started.");

        return impl;
    }

    /**
     * Keeps only listed names matching the four patterns, and requires that the export reported
     * files, that the listing found some, and that every exported name appears. containsAll
     * ignores duplicates and order.
     */
    private void matchAlarmLogs(final String remotePath) {
        final List<String> alarmlogFileListFromSftp = new ArrayList<>();
        for (final FileInfo item : sftp.list(remotePath)) {
            if (item.getName().matches(OPEN_CFG_FILE) || item.getName().matches(CLOSED_CFG_FILE) || item.getName().matches(OPEN_LOG_FILE)
                    || item.getName().matches(CLOSED_LOG_FILE)) {
                alarmlogFileListFromSftp.add(item.getName());
            }
        }

        if (alarmlogFileList.isEmpty()) {
            throw new IllegalStateException("Can not find exported AlarmLog file");
        }

        if (alarmlogFileListFromSftp.isEmpty()) {
            throw new IllegalStateException("Can not get AlarmLog file from sftp");
        }

        final boolean exportListisSubOfStpList = alarmlogFileListFromSftp.containsAll(alarmlogFileList);

        if (exportListisSubOfStpList) {
            logger.info("exportListisSubOfStpList");
        } else {
            throw new IllegalStateException("exportListisNotSubOfStpList, please call exportAlarmLog first!");
        }
    }

    /**
     * Opens both remote files over SFTP, and try-with-resources closes them in reverse order. The
     * cfg reader builds the parser configuration, and every log line then yields one list entry.
     * Read and configuration errors are rethrown as IllegalStateException.
     */
    private List<ComAlert> parseAlarmLogInOneFile(final String cfgFilename, final String logFilename) {
        final List<ComAlert> alarmsInLogInOneFile = new ArrayList<>();

        try (BufferedReader cfgReader = new BufferedReader(new InputStreamReader(sftp.get(cfgFilename)));
             BufferedReader logReader = new BufferedReader(new InputStreamReader(sftp.get(logFilename)))) {

            final LogConfiguration configuration = new LogConfiguration(cfgReader);
            final LogParser logParser = new LogParser(configuration);
            String line;
            while ((line = logReader.readLine()) != null) {
                final ComAlarm alarm = getAlarm(logParser, line);
                alarmsInLogInOneFile.add(alarm);
            }

        } catch (final IOException e) {
            logger.error("Could not read log file", e);
            throw new IllegalStateException("Could not read log file", e);
        } catch (final ConfigurationParseException e) {
            logger.error("Could not find format line in reader or the format line is invalid", e);
            throw new IllegalStateException("Could not find format line in reader or the format line is invalid", e);
        }

        return alarmsInLogInOneFile;

    }

    public Protocol getProtocol() {
        return protocol;
    }

    /**
     * Sets the protocol used for fetching active alarms.
     *
     * @param protocol Protocol
     */
    public void setProtocol(final Protocol protocol) {
        // Takes effect on the next getActiveAlarmList call; it does not connect or disconnect
        // anything.
        this.protocol = protocol;
    }

    /**
     * General date parser.
     *
     * @param timestamp the text to parse, in format yyyyMMddHHmmss (UTC)
     * @return ZonedDateTime the parsed result
     */
    private static ZonedDateTime parseDate(final String timestamp) {

        // Expects exactly fourteen digits, year through second, read as UTC; either parse error
        // becomes an IllegalStateException.
        ZonedDateTime date = null;

        try {
            date = ZonedDateTime.parse(timestamp, (DateTimeFormatter.ofPattern("yyyyMMddHHmmss").withZone(ZoneOffset.UTC)));
            return date;
        } catch (final IllegalArgumentException e) {
            logger.error("Can't format the data", e);
            throw new IllegalStateException("Can't format the data", e);
        } catch (final DateTimeParseException e) {
            logger.error("The beginning of the specified string cannot be parsed", e);
            throw new IllegalStateException("The beginning of the specified string cannot be parsed", e);
        }
    }

    /**
     * Derives the severity from the prefix of the specific problem.
     *
     * @param specificProblem String Format=(CRITICAL|MAJOR|MINOR|WARNING|CLEARED|UNKNOWN|INDETERMINATE): <problem text>
     * @return Severity
     */
    private Severity checkSeverity(final String specificProblem) {

        // Takes the text before the first colon and compares it case-sensitively. For example,
        // "MAJOR: link down" gives MAJOR, while "Major: x" or text without a colon such as "link
        // down" falls to INDETERMINATE.
        final String serverityStr = specificProblem.split(":")[0];
        Severity severity = Severity.INDETERMINATE;
        switch (serverityStr) {
        case "CRITICAL":
            severity = Severity.CRITICAL;
            break;
        case "MAJOR":
            severity = Severity.MAJOR;
            break;
        case "MINOR":
            severity = Severity.MINOR;
            break;
        case "WARNING":
            severity = Severity.WARNING;
            break;
        case "CLEARED":
            severity = Severity.CLEARED;
            break;
        case "UNKNOWN":
            severity = Severity.UNKNOWN;
            break;
        case "INDETERMINATE":
            severity = Severity.INDETERMINATE;
            break;
        default:
            break;
        }
        return severity;
    }

    /**
     * Converts a string into ComAlarm object using Saloggparser.
     *
     * @param logParser LogParser
     * @param line      String
     * @return ComAlarm
     */
    private ComAlarm getAlarm(final LogParser logParser, final String line) {
        // Parse failures become IllegalStateException; a line the parser maps to no tokens yields
        // null instead of an alarm.
        ComAlarm alarm = null;
        TokenValueMap tokenValueMap;
        try {
            tokenValueMap = logParser.parseLine(line);
        } catch (final LogParserException e) {
            logger.error("The line could not be parsed", e);
            throw new IllegalStateException("The line could not be parsed", e);
        }
        if (tokenValueMap != null) {
            // The six token values are concatenated in the yyyyMMddHHmmss order that parseDate
            // expects, so together they must form fourteen digits.
            final String timestamp = tokenValueMap.get(TokenType.NY) + tokenValueMap.get(TokenType.Nm) + tokenValueMap.get(TokenType.Nd) + tokenValueMap.get(TokenType.Nh)
                    + tokenValueMap.get(TokenType.Nn) + tokenValueMap.get(TokenType.Ns);

            final String managedObject = tokenValueMap.get(TokenType.Ng);
            final String specificProblem = tokenValueMap.get(TokenType.Cb);
            final ZonedDateTime date = parseDate(timestamp);
            final Severity severity = checkSeverity(specificProblem);

            // The Cb value is stored unchanged as the specific problem, and its prefix also
            // supplies the severity.
            alarm = ComAlert.newBuilder().setEventTime(date).setManagedObject(managedObject).setSpecificProblem(specificProblem).setSeverity(severity).buildAlarm();

        }
        return alarm;
    }

}
