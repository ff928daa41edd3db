/*
 * Collects fault data from a managed node: active alarms over NETCONF or SNMP, SNMP alert events,
 * a trace-and-error log read through a Linux CLI, and the node's alarm log. SNMP is set up lazily
 * by connectSnmp on the first listener or SNMP alarm call, and disconnect undoes the registration.
 * getAlarmLog starts a local SFTP server, triggers the node's export action over NETCONF, and
 * polls progressReport until the export succeeds. It then checks that the reported files arrived,
 * reads them over SFTP and parses each log file with its cfg file into alarms. The export helpers
 * share the alarmlogFileList and cfgLogMap fields, which each export clears first, and getAlarmLog
 * is synchronized so two exports cannot interleave on them.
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ComFaultManager implements ComFaultManagementHandler {
    private static final Logger logger = LoggerFactory.getLogger(ComFaultManager.class);
    /**
     * Trap port used unless a constructor argument or a supplied SnmpClient provides another one.
     */
    private static final int DEFAULT_SNMP_TRAP_PORT = 27165;
    private static final String DEFAULT_COMMUNITY_STRING = "public";
    private static final String SNMP_TARGET_NAME = "targetNodeForFaultManagement";
    /**
     * Five minutes; the upper bound on how long pollingActionResult waits for the export action to
     * finish.
     */
    private static final long TIMEOUT_IN_MS = 5 * 60 * 1000L;
    /**
     * Managed object that receives the export action and whose progressReport attribute is polled.
     */
    private static final String ALARM_LOG_LDN = "SystemFunctions=1,LogM=1,Log=AlarmLog";
    private static final String SA_LOG_ALARM_FILE_PREFIX = "saLogAlarm_";
    /**
     * Closed files carry two number pairs and open files one; for example saLogAlarm_1__2.cfg
     * matches OPEN_CFG_FILE and saLogAlarm_1__2_3__4.log matches CLOSED_LOG_FILE. String.matches
     * needs the whole name to match.
     */
    private static final String CLOSED_CFG_FILE = SA_LOG_ALARM_FILE_PREFIX + "\\d+__\\d+_\\d+__\\d+.cfg";
    private static final String OPEN_CFG_FILE = SA_LOG_ALARM_FILE_PREFIX + "\\d+__\\d+.cfg";
    private static final String CLOSED_LOG_FILE = SA_LOG_ALARM_FILE_PREFIX + "\\d+__\\d+_\\d+__\\d+.log";
    private static final String OPEN_LOG_FILE = SA_LOG_ALARM_FILE_PREFIX + "\\d+__\\d+.log";

    private final NetconfManagedObjectHandler netconfClient;
    /**
     * Null until a constructor supplies a client or connectSnmp creates one from snmpTrapPort and
     * mibPaths.
     */
    private SnmpClient snmpClient;
    private SnmpHelper snmpHelper;
    private Cli linuxCli;
    private Sftp sftp = null;
    /**
     * When true, getAlarmLog reuses the sftp given to the constructor instead of opening a new one
     * to its own server.
     */
    private boolean unitTestMode = false;
    private String communityString;
    private int snmpTrapPort = DEFAULT_SNMP_TRAP_PORT;
    private List<String> mibPaths = new ArrayList<String>();
    /**
     * Set once snmpHelper has registered the client with the node; it keeps connectSnmp from
     * registering twice and tells disconnect whether to unregister.
     */
    private boolean isSnmpConnected = false;
    /**
     * Only Protocol.NETCONF changes behaviour: getActiveAlarmList reads alarms over NETCONF for it
     * and uses SNMP for any other value.
     */
    private Protocol protocol = Protocol.SMNP;
    private String agentHost = "";
    /**
     * Names of the cfg and log files reported by the latest export; getAlarmLog requires every one
     * of them to appear in the SFTP listing.
     */
    private final List<String> alarmlogFileList = new ArrayList<String>();
    /**
     * Maps the first cfg file of an export to all log files exported with it; parsing walks this
     * map.
     */
    private final Map<String, List<String>> cfgLogMap = new HashMap<String, List<String>>();
    /**
     * When non-null, the SFTP server in getAlarmLog is built on this port range; otherwise a
     * default SftpServerImpl is used.
     */
    private Range<Integer> ports = null;

    /**
     * Constructor of ComFaultMananger.
     *
     * @param netconfClient
     *            NetconfCore has been connected
     */
    public ComFaultManager(final NetconfManagedObjectHandler netconfClient, final Protocol protocol) {
        // Leaves linuxCli, sftp, snmpClient and communityString null and agentHost empty, so only
        // the NETCONF and lazily created SNMP paths work with this instance.
        this.netconfClient = netconfClient;
        this.protocol = protocol;
    }

    /**
     * Constructor of ComFaultMananger.
     *
     * @param netconfClient
     *            NetconfCore has been connected
     */
    public ComFaultManager(final NetconfManagedObjectHandler netconfClient, final Protocol protocol,
            final Range<Integer> ports) {
        this.netconfClient = netconfClient;
        this.protocol = protocol;
        this.ports = ports;
    }

    /**
     * Constructor of ComFaultMananger.
     *
     * @param netconfClient
     *            NetconfCore has been connected.
     * @param snmpClient
     *            SnmpClient
     */
    public ComFaultManager(final NetconfManagedObjectHandler netconfClient,
            final Range<Integer> ports, final SnmpClient snmpClient, final String communityString,
            final String agentHost, final Protocol protocol) {
        // The delegate takes no port range, so ports is set afterwards; linuxCli and sftp stay
        // null.
        this(netconfClient, null, null, snmpClient, communityString, agentHost, protocol);
        this.ports = ports;
    }

    public ComFaultManager(final NetconfManagedObjectHandler netconfClient, final Range<Integer> ports,
            final int snmpTrapPort, final List<String> mibPaths, final String communityString,
            final String agentHost, final Protocol protocol) {
        // No SnmpClient is created here; connectSnmp builds one later from this trap port and
        // mibPaths.
        this(netconfClient, null, null, snmpTrapPort, mibPaths, communityString, agentHost, protocol);
        this.ports = ports;
    }

    /**
     * Constructor of ComFaultMananger.
     *
     * @param netconfClient
     *            NetconfCore has been connected
     * @param smnp_trap_port
     */
    public ComFaultManager(final NetconfManagedObjectHandler netconfClient, final int smnp_trap_port,
            final Protocol protocol) {
        // mibPaths stays an empty list, so a lazily created SnmpClient loads no extra MIBs.
        this.netconfClient = netconfClient;
        this.protocol = protocol;
        this.snmpTrapPort = smnp_trap_port;
    }

    /**
     * Constructor of ComFaultMananger.
     *
     * @param netconfClient
     *            NetconfCore has been connected
     * @param linuxCli
     *            Linux Cli has been connected
     * @param sftp
     *            Sftp has been connected
     */
    public ComFaultManager(final NetconfManagedObjectHandler netconfClient, final Cli linuxCli, final Sftp sftp) {
        this(netconfClient, linuxCli, sftp, DEFAULT_SNMP_TRAP_PORT);
    }

    /**
     * Constructor of ComFaultMananger.
     *
     * @param netconfClient
     *            NetconfCore has been connected
     * @param linuxCli
     *            Linux Cli has been connected
     * @param sftp
     *            Sftp has been connected
     * @param snmpTrapPort
     *            the port for snmp trap
     */
    public ComFaultManager(final NetconfManagedObjectHandler netconfClient, final Cli linuxCli, final Sftp sftp,
            final int snmpTrapPort) {
        // Creates the SnmpClient eagerly with the default community string and an empty agent
        // host.
        this(netconfClient, linuxCli, sftp, new SnmpClient(snmpTrapPort), DEFAULT_COMMUNITY_STRING, "");
    }

    /**
     * Constructor of ComFaultMananger.
     *
     * @param netconfClient
     *            NetconfCore has been connected
     * @param linuxCli
     *            Linux Cli has been connected
     * @param sftp
     *            Sftp has been connected
     * @param snmpTrapPort
     *            the port for snmp trap
     * @param mibPaths
     *            the mibPath of snmpClient
     */
    public ComFaultManager(final NetconfManagedObjectHandler netconfClient, final Cli linuxCli, final Sftp sftp,
            final int snmpTrapPort, final List<String> mibPaths, final Protocol protocol) {
        this(netconfClient, linuxCli, sftp, new SnmpClient(snmpTrapPort, mibPaths), DEFAULT_COMMUNITY_STRING, "",
                protocol);
    }

    public ComFaultManager(final NetconfManagedObjectHandler netconfClient, final Cli linuxCli, final Sftp sftp,
            final SnmpClient snmpClient, final String communityString, final String agentHost) {
        this(netconfClient, linuxCli, sftp, snmpClient, communityString, agentHost, Protocol.SMNP);
    }

    public ComFaultManager(final NetconfManagedObjectHandler netconfClient, final Cli linuxCli, final Sftp sftp,
            final SnmpClient snmpClient, final String communityString, final String agentHost,
            final Protocol protocol) {
        // Takes the port from the client so SnmpHelper later registers the port the client
        // reports; with a null client the default stays and connectSnmp creates a client on first
        // use.
        if (snmpClient != null) {
            this.snmpTrapPort = snmpClient.getTrapPort();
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
     * Constructor of ComFaultMananger.
     *
     * @param netconfClient
     *            NetconfCore has been connected.
     * @param linuxCli
     *            Linux Cli has been connected.
     * @param sftp
     *            Sftp has been connected.
     * @param snmpTrapPort
     *            the port for snmp trap.
     * @param mibPaths
     *            the mibPath of snmpClient.
     * @param communityString
     *            the community string of snmpMessage, SnmpClient won't filter
     *            target snmpMessage with this attribute now, but will set this
     *            to target agent (CN node) when manage CN node's mo faults.
     * @param agentHost
     *            the IP Address of remove CN node's netconf could be accessed.
     */
    public ComFaultManager(final NetconfManagedObjectHandler netconfClient, final Cli linuxCli, final Sftp sftp,
            final int snmpTrapPort, final List<String> mibPaths, final String communityString, final String agentHost) {
        this(netconfClient, linuxCli, sftp, snmpTrapPort, mibPaths, communityString, agentHost, Protocol.SMNP);
    }

    public ComFaultManager(final NetconfManagedObjectHandler netconfClient, final Cli linuxCli, final Sftp sftp,
            final int snmpTrapPort, final List<String> mibPaths, final String communityString, final String agentHost,
            final Protocol protocol) {
        this.snmpTrapPort = snmpTrapPort;
        // The caller's list replaces the default empty list and is handed to SnmpClient in
        // connectSnmp, so it should not be null.
        this.mibPaths = mibPaths;
        this.communityString = communityString;
        this.netconfClient = netconfClient;
        this.linuxCli = linuxCli;
        this.sftp = sftp;
        this.agentHost = agentHost;
        this.protocol = protocol;
    }

    /**
     * connect to netconf.
     */
    public void connect() {
        // Only NETCONF is connected here; SNMP registration waits for the first call that needs
        // it.
        this.netconfClient.connect();
    }

    /**
     * connect to snmp, make sure create snmpHelper after the netconfClient's
     * connection, and this is packet protection for snmp function call.
     */
    private void connectSnmp() {
        // Creates the client on first use, then reads the trap port back so the helper registers
        // the port the client reports.
        if (this.snmpClient == null) {
            this.snmpClient = new SnmpClient(this.snmpTrapPort, this.mibPaths);
            this.snmpTrapPort = this.snmpClient.getTrapPort();
        }
        // Registration runs once per connected period; repeated listener or alarm calls skip it
        // until disconnect clears the flag.
        if (!this.isSnmpConnected) {
            this.snmpHelper = new SnmpHelper(this.netconfClient, this.snmpClient, this.snmpTrapPort,
                    this.communityString, this.agentHost);
            this.snmpHelper.registerSnmpClient(SNMP_TARGET_NAME);
            this.isSnmpConnected = true;
        }
    }

    /**
     * disconnect from snmp if connected.
     */
    public void disconnect() {
        // The client is disconnected even if it was never registered, for example when it came
        // from a constructor but no listener was added. The field is kept, so a later connectSnmp
        // reuses this client and registers it again.
        if (this.snmpClient != null) {
            if (this.isSnmpConnected) {
                this.snmpHelper.unregisterSnmpClient();
                this.isSnmpConnected = false;
            }
            this.snmpClient.disconnect();
        }
    }

    /**
     *
     * {@inheritDoc}
     */
    @Override
    @Deprecated
    public TraceAndErrorLog getTraceAndError() {
        // Needs a constructor that supplied linuxCli; the CLI is connected on demand and left
        // connected.
        if (!this.linuxCli.isConnected()) {
            this.linuxCli.connect();
        }
        // The raw reply of the trace-and-error read command is handed to TraceAndErrorLogDecoder
        // as a whole.
        final String teLogString = this.linuxCli.send("te log read");
        return TraceAndErrorLogDecoder.decode(teLogString);
    }

    /**
     *
     * {@inheritDoc}
     */
    @Override
    public void addEventListener(final EventListener<ComAlert> eventListener) {
        // first register snmpClient if hasn't done
        connectSnmp();
        // Listeners receive the ComAlert events the SNMP client reports after registration.
        this.snmpClient.addEventListener(eventListener);
    }

    /**
     *
     * {@inheritDoc}
     */
    @Override
    public void removeEventListener(final EventListener<ComAlert> eventListener) {
        // first register snmpClient if hasn't done
        connectSnmp();
        // Also registers the client first, so removing a listener before any add still sets up
        // SNMP on the node.
        this.snmpClient.removeEventListener(eventListener);
    }

    /**
     * getActiveAlarmList.
     */
    @Override
    public List<ComAlarm> getActiveAlarmList() {
        List<ComAlarm> alarmList;
        // protocol must be non-null here; NETCONF reads the alarm list from the node's managed
        // objects, and everything else queries it over SNMP by the registered target name.
        if (this.protocol.equals(Protocol.NETCONF)) {
            final ActiveAlarmDecoder alarmDecoder = new ActiveAlarmDecoder();
            alarmList = alarmDecoder.decode(this.netconfClient);
        } else {
            // first register snmpClient if hasn't done
            connectSnmp();
            alarmList = this.snmpClient.getActiveAlarmList(SNMP_TARGET_NAME);
        }
        return alarmList;
    }

    /**
     *
     * @param sftpUri
     *            sftpUri
     * @param password
     *            password
     */
    private void exportAlarmLog(final String sftpUri, final String password) {
        // Cleared so that later checks in getAlarmLog see only the files of this export.
        this.alarmlogFileList.clear();
        this.cfgLogMap.clear();
        logger.info("Try to export Alarmlog to sftp server.");
        // Stays -1 if the action result is not an integer; polling then matches only a
        // progressReport whose actionId is also missing a numeric value, since ongoingActionId
        // defaults to -1 too.
        int actionId = -1;
        // The export action takes one struct argument holding the target URI and password of the
        // SFTP server.
        final ManagedObjectStructAttribute logExportParam = new ManagedObjectStructAttribute("export");
        logExportParam.addMember(new ManagedObjectValueAttribute("uri", sftpUri));
        logExportParam.addMember(new ManagedObjectValueAttribute("password", password));
        logger.info("Exporting AlarmLog to uri : " + sftpUri);
        final ActionResult actionResult = this.netconfClient.performAction(ALARM_LOG_LDN, "export", logExportParam);
        try {
            actionId = Integer.parseInt(actionResult.getResult());
        } catch (final NumberFormatException e) {
            logger.error("action result is not an integer", e);
        }

        // Blocks until the export succeeds, fails or times out.
        pollingActionResult(actionId);
    }

    /**
     * Reads progressReport, checks the deadline, and inspects the report only when it is a struct
     * whose actionId matches; otherwise it sleeps five seconds and reads again. Worst case it runs
     * about TIMEOUT_IN_MS plus one sleep before throwing.
     */
    private void pollingActionResult(final int actionId) {
        final long endTimeMillis = System.currentTimeMillis() + TIMEOUT_IN_MS;
        boolean breakloop = false;
        while (true) {
            final ManagedObjectAttribute newStateAttr = this.netconfClient.getAttribute(ALARM_LOG_LDN, "progressReport");
            // The deadline is checked after the read so the exception message can carry the last
            // progressReport value.
            if (System.currentTimeMillis() > endTimeMillis) {
                throw new IllegalStateException(
                        "Timeout while waiting for export of alarm log completion. Timeout: " + TIMEOUT_IN_MS
                                + "ms, LogM=1,Log=AlarmLog progressReport at timeout: "
                                + newStateAttr.getValue().toString());
            }
            // The whole progressReport value as text; handleOngoingAction searches it for FAILURE
            // or SUCCESS.
            final String newState = newStateAttr.getValue();
            int ongoingActionId = -1;
            final ManagedObjectStructAttribute currentLogMProgress;
            // A report that is not a struct or lacks actionId is not inspected; the loop sleeps
            // and reads again.
            if (newStateAttr instanceof ManagedObjectStructAttribute) {
                currentLogMProgress = (ManagedObjectStructAttribute) newStateAttr;
                final ManagedObjectAttribute ongoingActionIdAttribute = currentLogMProgress.getMember("actionId");
                if (ongoingActionIdAttribute != null) {
                    final String ongoingActionIdStr = ongoingActionIdAttribute.getValue();
                    try {
                        ongoingActionId = Integer.parseInt(ongoingActionIdStr);
                    } catch (final NumberFormatException e) {
                        logger.error("ongoingActionId not a number " + ongoingActionIdStr, e);
                    }

                    // A report for another action is ignored, so an older export still listed on
                    // the node does not end this wait.
                    if (ongoingActionId == actionId) {
                        breakloop = handleOngoingAction(newState, currentLogMProgress);

                    }
                    // True only after SUCCESS with at least one cfg and one log file found;
                    // SUCCESS without such files keeps polling until the timeout.
                    if (breakloop) {
                        break;
                    }
                }
            }
            try {
                // An interrupt is logged and the loop goes on; the thread's interrupt status is
                // not restored.
                Thread.sleep(5 * 1000);
            } catch (final InterruptedException e) {
                logger.warn("Interruped while sleeping", e);
            }
        }

    }

    /**
     * FAILURE is checked first, so a state containing both words throws. The method returns true
     * only when SUCCESS yields files for cfgLogMap; any other state returns false and polling
     * continues.
     */
    private boolean handleOngoingAction(final String newState,
            final ManagedObjectStructAttribute currentLogMProgress) {
        boolean start = false;
        if (newState.contains("FAILURE")) {
            logger.error("Fail to export AlarmLog.");
            throw new IllegalStateException("Export AlarmLog finished but result was not SUCCESS");
        }
        if (newState.contains("SUCCESS")) {
            logger.info("Succeed to export AlarmLog.");

            // Expects the additionalInfo member to be present and to be a sequence attribute.
            final ManagedObjectSequenceAttribute additionalInfo = (ManagedObjectSequenceAttribute) currentLogMProgress
                    .getMember(
                    "additionalInfo");
            final List<ManagedObjectAttribute> additionalInfoList = additionalInfo.getSequence();
            start = handleAdditionalInfoList(additionalInfoList);
        }
        return start;
    }

    /**
     * Each entry such as "Remote file is /saLogAlarm_1__2.log" loses every slash and the prefix,
     * leaving "saLogAlarm_1__2.log"; because all slashes go, a name with directories is joined
     * into one string. Entries without the prefix or with a null value are skipped.
     */
    private boolean handleAdditionalInfoList(final List<ManagedObjectAttribute> additionalInfoList) {
        final String remoteFileString = "Remote file is ";
        final List<String> remoteLogFileList = new ArrayList<String>();
        final List<String> remoteCfgFileList = new ArrayList<String>();
        for (final ManagedObjectAttribute thisAdditionalInfo : additionalInfoList) {
            String thisAdditionalInfoStr = thisAdditionalInfo.getValue();
            logger.debug("GetSequence from additionalInfo: {}", thisAdditionalInfoStr);
            String remoteFileName = null;
            if (thisAdditionalInfoStr != null && thisAdditionalInfoStr.contains(remoteFileString)) {
                thisAdditionalInfoStr = thisAdditionalInfoStr.replace("/", "");
                remoteFileName = thisAdditionalInfoStr.replace(remoteFileString, "");
                // Each name is tested against both pattern families; one ending in .cfg or .log
                // lands in at most one list, and names matching neither are dropped.
                buildRemoteCfg(remoteFileName, remoteCfgFileList);
                buildRemoteLogFileList(remoteFileName, remoteLogFileList);
            }
        }
        // Needs at least one cfg and one log name; only the first cfg becomes the key and all log
        // names go under it, and returning true ends polling.
        if (!remoteCfgFileList.isEmpty() && !remoteLogFileList.isEmpty()) {
            this.cfgLogMap.put(remoteCfgFileList.get(0), remoteLogFileList);
            logger.info("Successfully built cfgLogMap with exported alarm logs");
            return true;
        }
        return false;
    }

    private void buildRemoteCfg(final String remoteFilename, final List<String> remoteCfg) {
        if (remoteFilename.matches(OPEN_CFG_FILE) || remoteFilename.matches(CLOSED_CFG_FILE)) {
            this.alarmlogFileList.add(remoteFilename);
            remoteCfg.add(remoteFilename);
        }
        // Extra cfg files are still added to alarmlogFileList but never become cfgLogMap keys.
        if (remoteCfg.size() > 1) {
            logger.warn("There're more than 1 cfg file in one additionalInfo!");
        }
    }

    private void buildRemoteLogFileList(final String remoteFilename, final List<String> remoteLogFileList) {
        if (remoteFilename.matches(OPEN_LOG_FILE) || remoteFilename.matches(CLOSED_LOG_FILE)) {
            this.alarmlogFileList.add(remoteFilename);
            remoteLogFileList.add(remoteFilename);
        }
    }

    /**
     * set unit test mode true. this is for unit test only to allow certain
     * parts of the code to be bypassed for easier testing control.
     */
    @VisibleForTesting
    void enableUnitTestMode() {
        // Used by tests so getAlarmLog skips creating a real SFTP connection.
        this.unitTestMode = true;
    }

    /**
     *
     * {@inheritDoc}
     */
    @Override
    public synchronized ComAlarmLog getAlarmLog() {
        SftpServer sftpServer = null;
        if (this.ports != null) {
            // Range must have both endpoints; the server picks a port between them.
            sftpServer = new SftpServerImpl.Builder().port(ports.lowerEndpoint()).maxPort(ports.upperEndpoint())
                    .build();
        } else {
            sftpServer = new SftpServerImpl();
        }
        logger.info("SFTP Server initiated.");
        // The server must run before the export, because the node pushes the files to its URI.
        sftpServer.start();
        logger.info("SFTP Server started.");
        // Any runtime failure below disconnects the SFTP session if open, stops the server and
        // rethrows.
        try {
            logger.info("Begin to export alarm log to SFTP Server:" + sftpServer.getUri().toString());
            exportAlarmLog(sftpServer.getUri().toString(), sftpServer.getPassword());
            logger.info("Finish to export alarm log to SFTP Server:" + sftpServer.getUri().toString());
            logger.info("Create a new sftp.");
            // Create a new sftp
            if (!this.unitTestMode) {
                // Opens a client to the local server with its own address and credentials to read
                // back what the node uploaded.
                this.sftp = CliFactory.newSftp(sftpServer.getInetAddress().getHostAddress(), sftpServer.getUsername(),
                        sftpServer.getPassword(), sftpServer.getPort());
            }

            if (!this.sftp.isConnected()) {
                logger.info("Begin to connect sftp.");
                this.sftp.connect();
            } else {
                logger.info("Sftp is already connected.");
            }
            final List<String> alarmlogFileListFromSftp = new ArrayList<String>();
            // Lists the server root and keeps only names that follow the alarm-log cfg or log
            // patterns.
            for (final FileInfo item : this.sftp.list("")) {
                if (item.getName().matches(OPEN_CFG_FILE) || item.getName().matches(CLOSED_CFG_FILE)
                        || item.getName().matches(OPEN_LOG_FILE) || item.getName().matches(CLOSED_LOG_FILE)) {
                    alarmlogFileListFromSftp.add(item.getName());
                }

            }
            // An empty export list means the node reported no file names; an empty listing means
            // the files did not arrive.
            if (this.alarmlogFileList.isEmpty()) {
                throw new IllegalStateException("Can not find exported AlarmLog file");
            } else {
                if (alarmlogFileListFromSftp.isEmpty()) {
                    throw new IllegalStateException("Can not get AlarmLog file from sftp");
                }
            }
            // Every name the export reported must be present on the server, or nothing is parsed.
            final boolean exportListisSubOfStpList = alarmlogFileListFromSftp.containsAll(this.alarmlogFileList);
            if (exportListisSubOfStpList) {
                logger.info("exportListisSubOfStpList");
                final List<ComAlert> alarmsInLog = new ArrayList<ComAlert>();
                logger.info("Parse saLogAlarm file");
                for (int i = 0; i < this.alarmlogFileList.size(); i++) {
                    logger.debug("alarmlogFileList i= {}, {}", i, this.alarmlogFileList.get(i));
                }
                // Each log file is parsed with the cfg file it was exported with; within one cfg
                // the order follows the additionalInfo sequence.
                if (!this.cfgLogMap.isEmpty()) {
                    for (final Map.Entry<String, List<String>> entry : this.cfgLogMap.entrySet()) {
                        final String cfgFileName = entry.getKey();
                        for (final String logFileName : entry.getValue()) {
                            alarmsInLog.addAll(parseAlarmLogInOneFile(cfgFileName, logFileName));
                        }
                    }
                    // The SFTP session and server are closed here on the success path; when an
                    // exception is thrown they are closed in the catch block below.
                    this.sftp.disconnect();
                    logger.info("Disconnect sftp.");
                    sftpServer.stop();
                    logger.info("SFTP Server stopped.");
                    return new ComAlarmLog(alarmsInLog);
                } else {
                    throw new IllegalStateException("Either cfg file or log file is not succsessfully exported!");
                }
            } else {
                throw new IllegalStateException("exportListisNotSubOfStpList, please call exportAlarmLog first!");
            }
        } catch (final RuntimeException e) {
            // sftp can be null when creation failed or, in unit test mode, when none was supplied.
            if (this.sftp != null && this.sftp.isConnected()) {
                this.sftp.disconnect();
            }
            sftpServer.stop();
            throw e;
        }
    }

    /**
     * Streams both files from the SFTP server, builds a LogConfiguration from the cfg file and
     * turns each log line into a ComAlarm via getAlarm. Lines the parser maps to nothing add null
     * entries. Read and format errors become IllegalStateException, which getAlarmLog's cleanup
     * handles.
     */
    private List<ComAlert> parseAlarmLogInOneFile(final String cfgFilename, final String logFilename) {
        final List<ComAlert> alarmsInLogInOneFile = new ArrayList<ComAlert>();
        // Both readers are closed by try-with-resources; InputStreamReader decodes with the
        // platform default charset.
        try (BufferedReader cfgReader = new BufferedReader(new InputStreamReader(this.sftp.get(cfgFilename)));
                BufferedReader logReader = new BufferedReader(new InputStreamReader(this.sftp.get(logFilename)));) {

            final LogConfiguration configuration = new LogConfiguration(cfgReader);
            final LogParser logParser = new LogParser(configuration);
            String line;
            while ((line = logReader.readLine()) != null) {
                final ComAlarm alarm = getAlarm(logParser, line);
                alarmsInLogInOneFile.add(alarm);
            }

            return alarmsInLogInOneFile;
        } catch (final IOException e) {
            logger.error("Could not read log file", e);
            throw new IllegalStateException("Could not read log file", e);
        } catch (final ConfigurationParseException e) {
            logger.error("Could not find format line in reader or the format line is invalid", e);
            throw new IllegalStateException("Could not find format line in reader or the format line is invalid", e);
        }

    }

    public Protocol getProtocol() {
        return protocol;
    }

    /**
     * Changes which path the next getActiveAlarmList call takes; it does not unregister an SNMP
     * client that is already registered.
     */
    public void setProtocol(final Protocol protocol) {
        this.protocol = protocol;
    }

    /**
     * Expects a four-digit year followed by two-digit month, day, hour, minute and second, read in
     * the default time zone. SimpleDateFormat is lenient by default, so out-of-range fields roll
     * over instead of failing. A new formatter per call avoids sharing one across threads.
     */
    private Date parseDate(final String timestamp) {
        Date date = null;
        try {
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            date = sdf.parse(timestamp);
            return date;
        } catch (final IllegalArgumentException e) {
            logger.error("Can't format the data", e);
            throw new IllegalStateException("Can't format the data", e);
        } catch (final ParseException e) {
            logger.error("The beginning of the specified string cannot be parsed", e);
            throw new IllegalStateException("The beginning of the specified string cannot be parsed", e);
        }
    }

    /**
     * Only the text before the first colon is compared, exactly and case-sensitively; "MAJOR: link
     * down" gives MAJOR, while text with no known prefix, including an empty string, gives
     * INDETERMINATE.
     */
    private Severity checkSeverity(final String specificProblem) {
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
        }
        return severity;
    }

    /**
     * Returns null when the parser yields no token map for a line; otherwise it builds a ComAlarm
     * from the time, object and problem tokens, with the severity taken from the problem text.
     */
    private ComAlarm getAlarm(final LogParser logParser, final String line) {
        final ComAlarm alarm;
        TokenValueMap tokenValueMap;
        try {
            tokenValueMap = logParser.parseLine(line);
        } catch (final LogParserException e) {
            logger.error("The line could not be parsed", e);
            throw new IllegalStateException("The line could not be parsed", e);
        }

        if (tokenValueMap != null) {
            // The six date and time tokens are joined without separators to fit the pattern
            // parseDate reads.
            final String timestamp = tokenValueMap.get(TokenType.NY) + tokenValueMap.get(TokenType.Nm)
                    + tokenValueMap.get(TokenType.Nd) + tokenValueMap.get(TokenType.Nh)
                    + tokenValueMap.get(TokenType.Nn) + tokenValueMap.get(TokenType.Ns);
            final String managedObject = tokenValueMap.get(TokenType.Ng);
            final String specificProblem = tokenValueMap.get(TokenType.Cb);
            final Date date = parseDate(timestamp);
            final Severity severity = checkSeverity(specificProblem);
            alarm = ComAlert.newBuilder().setEventTime(date).setManagedObject(managedObject)
                    .setSpecificProblem(specificProblem)
                    .setSeverity(severity).buildAlarm();
        } else {
            alarm = null;
        }
        return alarm;
    }

}
