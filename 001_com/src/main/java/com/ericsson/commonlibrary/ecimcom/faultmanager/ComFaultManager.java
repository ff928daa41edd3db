/*
 * Gives access to a node's fault management: active alarms, alert listeners and the exported alarm
 * log. Active alarms come either from a NETCONF decoder or from an SNMP client that is created on
 * first use and registered once with the node through SnmpHelper; disconnect removes that
 * registration. The alarm log is read by starting a local SFTP server, running the export action
 * on the AlarmLog object over NETCONF, and polling progressReport until the node reports the
 * uploaded file names. It then downloads each cfg/log pair and parses every log line into an
 * alarm, using the cfg as the line format. The export fills alarmlogFileList and cfgLogMap, and
 * getAlarmLog reads them afterwards inside one synchronized call, so the two steps must run in
 * that order.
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

public class ComFaultManager implements ComFaultManagementHandler {

    private static final Logger logger = LoggerFactory.getLogger(ComFaultManager.class);
    /**
     * Trap port used when neither a port nor an SnmpClient is given; the SnmpClient-taking
     * constructor and connectSnmp overwrite it with the client's own port.
     */
    private static final int DEFAULT_SNMP_TRAP_PORT = 27165;

    private static final String DEFAULT_COMMUNITY_STRING = "public";

    /**
     * Name under which SnmpHelper registers the client and with which getActiveAlarmList queries
     * it; registration and query must use the same name.
     */
    private static final String SNMP_TARGET_NAME = "targetNodeForFaultManagement";

    /**
     * 5 * 60 * 1000 = 300000 ms, the upper bound on how long pollingActionResult waits for the
     * export to finish.
     */
    private static final long TIMEOUT_IN_MS = 5 * 60 * 1000;

    /**
     * Distinguished name of the alarm log object, used both to invoke the export action and to
     * read its progressReport.
     */
    private static final String ALARM_LOG_LDN = "SystemFunctions=1,LogM=1,Log=AlarmLog";
    private static final String SA_LOG_ALARM_FILE_PREFIX = "saLogAlarm_";
    /**
     * String.matches needs a full match: an open file has one digit pair, as in
     * "saLogAlarm_1__2.cfg", and a closed file has two pairs joined by "_", as in
     * "saLogAlarm_1__2_3__4.cfg".
     */
    private static final String CLOSED_CFG_FILE = SA_LOG_ALARM_FILE_PREFIX + "\\d+__\\d+_\\d+__\\d+.cfg";
    private static final String OPEN_CFG_FILE = SA_LOG_ALARM_FILE_PREFIX + "\\d+__\\d+.cfg";
    private static final String CLOSED_LOG_FILE = SA_LOG_ALARM_FILE_PREFIX + "\\d+__\\d+_\\d+__\\d+.log";
    private static final String OPEN_LOG_FILE = SA_LOG_ALARM_FILE_PREFIX + "\\d+__\\d+.log";

    private final NetconfManagedObjectHandler netconfClient;
    /**
     * Stays null until a constructor supplies one or connectSnmp creates one.
     */
    private SnmpClient snmpClient;
    /**
     * Created only in connectSnmp, so it is non-null whenever isSnmpConnected is true.
     */
    private SnmpHelper snmpHelper;
    private Cli linuxCli;

    /**
     * getAlarmLog replaces this with a client for its own SFTP server unless unitTestMode is set,
     * in which case the injected instance is used.
     */
    private Sftp sftp = null;
    private boolean unitTestMode = false;

    private String communityString;
    private int snmpTrapPort = DEFAULT_SNMP_TRAP_PORT;
    private List<String> mibPaths = new ArrayList<>();
    /**
     * Ensures the client is registered with the node once in connectSnmp and unregistered once in
     * disconnect.
     */
    private boolean isSnmpConnected = false;
    private Protocol protocol = Protocol.SMNP;
    private String agentHost = "";
    /**
     * Every cfg and log name reported by the latest export, cleared at the start of each export
     * and later checked against the SFTP listing.
     */
    private final List<String> alarmlogFileList = new ArrayList<>();
    /**
     * Maps one exported cfg file name to the log files parsed with it; filled only when an export
     * reports at least one name of each kind.
     */
    private final Map<String, List<String>> cfgLogMap = new HashMap<>();
    /**
     * When set, its lower and upper endpoints become the SFTP server's port and maxPort; null
     * selects the server's default constructor.
     */
    private Range<Integer> ports = null;

    /**
     * @param netconfClient
     *            NetconfManagedObjectHandler
     * @param protocol
     *            Fault Management Protocol: NETCONF or SNMP
     */
    public ComFaultManager(final NetconfManagedObjectHandler netconfClient, final Protocol protocol) {
        this.netconfClient = netconfClient;
        this.protocol = protocol;
    }

    /**
     * @param netconfClient
     *            NetconfManagedObjectHandler
     * @param protocol
     *            Fault Management Protocol: NETCONF or SNMP
     * @param ports
     *            SFTP server port range for alarm log
     */
    public ComFaultManager(final NetconfManagedObjectHandler netconfClient, final Protocol protocol,
            final Range<Integer> ports) {
        this.netconfClient = netconfClient;
        this.protocol = protocol;
        this.ports = ports;
    }

    /**
     * @param netconfClient
     *            NetconfManagedObjectHandler
     * @param ports
     *            SFTP server port range for alarm log
     * @param snmpClient
     *            SnmpClient
     * @param communityString
     *            communityString
     * @param agentHost
     *            agentHost
     * @param protocol
     *            Fault Management Protocol: NETCONF or SNMP
     */
    public ComFaultManager(final NetconfManagedObjectHandler netconfClient, final Range<Integer> ports,
            final SnmpClient snmpClient, final String communityString, final String agentHost, final Protocol protocol) {
        // The delegate takes no port range, so ports is assigned after it; no Cli or Sftp is
        // supplied here.
        this(netconfClient, null, null, snmpClient, communityString, agentHost, protocol);
        this.ports = ports;

    }

    /**
     * @param netconfClient
     *            NetconfManagedObjectHandler
     * @param ports
     *            SFTP server port range for alarm log
     * @param snmpTrapPort
     *            snmp trap port number
     * @param mibPaths
     *            mibPaths
     * @param communityString
     *            communityString
     * @param agentHost
     *            agentHost
     * @param protocol
     *            Fault Management Protocol: NETCONF or SNMP
     */
    public ComFaultManager(final NetconfManagedObjectHandler netconfClient, final Range<Integer> ports,
            final int snmpTrapPort, final List<String> mibPaths, final String communityString, final String agentHost,
            final Protocol protocol) {
        // No SnmpClient is passed, so connectSnmp later builds one from snmpTrapPort and mibPaths.
        this(netconfClient, null, null, snmpTrapPort, mibPaths, communityString, agentHost, protocol);
        this.ports = ports;

    }

    /**
     * Constructor used to handle alarms that are COM Specific
     * 
     * @param netconfClient
     *            NetconfManagedObjectHandler.
     * @param smnp_trap_port
     *            SMNP trap port number.
     * @param protocol
     *            Fault Management Protocol: NETCONF or SNMP.
     */
    public ComFaultManager(final NetconfManagedObjectHandler netconfClient, final int smnp_trap_port,
            final Protocol protocol) {
        this.netconfClient = netconfClient;
        this.protocol = protocol;
        // Only the trap port is set; communityString stays null and mibPaths stays empty.
        snmpTrapPort = smnp_trap_port;

    }

    public ComFaultManager(final NetconfManagedObjectHandler netconfClient, final Cli linuxCli, final Sftp sftp) {
        this(netconfClient, linuxCli, sftp, DEFAULT_SNMP_TRAP_PORT);
    }

    public ComFaultManager(final NetconfManagedObjectHandler netconfClient, final Cli linuxCli, final Sftp sftp,
            final int snmpTrapPort) {
        // Creates the SnmpClient eagerly on the given port, with community "public" and an empty
        // agent host.
        this(netconfClient, linuxCli, sftp, new SnmpClient(snmpTrapPort), DEFAULT_COMMUNITY_STRING, "");
    }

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
            final SnmpClient snmpClient, final String communityString, final String agentHost, final Protocol protocol) {
        // A supplied client's own trap port wins so that SnmpHelper registers the port the client
        // listens on; with null the default stays and connectSnmp creates the client later.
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

    public ComFaultManager(final NetconfManagedObjectHandler netconfClient, final Cli linuxCli, final Sftp sftp,
            final int snmpTrapPort, final List<String> mibPaths, final String communityString, final String agentHost) {
        this(netconfClient, linuxCli, sftp, snmpTrapPort, mibPaths, communityString, agentHost, Protocol.SMNP);
    }

    public ComFaultManager(final NetconfManagedObjectHandler netconfClient, final Cli linuxCli, final Sftp sftp,
            final int snmpTrapPort, final List<String> mibPaths, final String communityString, final String agentHost,
            final Protocol protocol) {
        // No SnmpClient is created here; connectSnmp builds it from these values on first SNMP
        // use.
        this.snmpTrapPort = snmpTrapPort;
        this.mibPaths = mibPaths;
        this.communityString = communityString;
        this.netconfClient = netconfClient;
        this.linuxCli = linuxCli;
        this.sftp = sftp;
        this.agentHost = agentHost;
        this.protocol = protocol;
    }

    public void connect() {
        netconfClient.connect();
    }

    /**
     * Reading getTrapPort back after creation keeps the port given to SnmpHelper equal to the one
     * the new client actually uses; registration then happens only once per connect/disconnect
     * cycle.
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
     * Unregisters only if registration happened, then disconnects the SNMP client; the NETCONF
     * connection is not closed here.
     */
    public void disconnect() {
        if (snmpClient != null) {
            if (isSnmpConnected) {
                snmpHelper.unregisterSnmpClient();
                isSnmpConnected = false;
            }
            snmpClient.disconnect();
        }
    }

    @Deprecated
    public TraceAndErrorLog getTraceAndError() {
        // Connects the CLI on demand; the raw "te log read" output is turned into a
        // TraceAndErrorLog by TraceAndErrorLogDecoder.
        if (!linuxCli.isConnected()) {
            linuxCli.connect();
        }

        final String teLogString = linuxCli.send("te log read");
        return TraceAndErrorLogDecoder.decode(teLogString);
    }

    public void addEventListener(final EventListener<ComAlert> eventListener) {
        // Goes through connectSnmp first, so adding the first listener also registers the client
        // with the node.
        connectSnmp();
        snmpClient.addEventListener(eventListener);
    }

    public void removeEventListener(final EventListener<ComAlert> eventListener) {
        connectSnmp();
        snmpClient.removeEventListener(eventListener);
    }

    public List<ComAlarm> getActiveAlarmList() {
        final List<ComAlarm> alarmList;
        // NETCONF reads alarms from the managed object tree; any other protocol value uses SNMP
        // with the registered target name.
        if (protocol.equals(Protocol.NETCONF)) {
            final ActiveAlarmDecoder alarmDecoder = new ActiveAlarmDecoder();
            alarmList = alarmDecoder.decode(netconfClient);
        } else {
            connectSnmp();
            alarmList = snmpClient.getActiveAlarmList(SNMP_TARGET_NAME);
        }
        return alarmList;
    }

    private void exportAlarmLog(final String sftpUri, final String password) {
        // Clear existing export alarm logs from previous executions that might
        // have current export parameters
        alarmlogFileList.clear();
        // Both collections are appended to by the export helpers, so stale names from an earlier
        // export would otherwise be checked and parsed again.
        cfgLogMap.clear();
        logger.info("Try to export Alarmlog to sftp server.");
        int actionId = -1;
        final String actionName = "export";
        // The action argument is a struct named "export" with members uri and password.
        final ManagedObjectStructAttribute logExportParam = new ManagedObjectStructAttribute("export");
        logExportParam.addMember(new ManagedObjectValueAttribute("uri", sftpUri));
        logExportParam.addMember(new ManagedObjectValueAttribute("password", password));
        // Only the URI is logged; the password is left out.
        logger.info("Exporting AlarmLog with parameters : uri=" + sftpUri);
        final ActionResult actionResult = netconfClient.performAction(ALARM_LOG_LDN, actionName, logExportParam);
        try {
            // If the result is not an integer, actionId stays -1, and polling then stops only on a
            // progressReport whose actionId is also -1, or at the timeout.
            actionId = Integer.parseInt(actionResult.getResult());
        } catch (final NumberFormatException e) {
            logger.error("action result is not an integer", e);
        }
        // Blocks until the export succeeds with usable file names, or throws on failure or
        // timeout.
        pollingActionResult(actionId);
    }

    /**
     * Pooling on progressReport. If action has finished, check log result. If ongoing, sleep 5s and check again.
     */
    private void pollingActionResult(final int actionId) {
        // The deadline is fixed once before the loop, so time spent sleeping counts toward it.
        final long endTimeMillis = System.currentTimeMillis() + TIMEOUT_IN_MS;
        boolean breakloop = false;
        while (true) {
            final ManagedObjectAttribute newStateAttr = netconfClient.getAttribute(ALARM_LOG_LDN, "progressReport");
            // Checked after the read, so the last progressReport seen can be included in the
            // timeout message.
            if (System.currentTimeMillis() > endTimeMillis) {
                throw new IllegalStateException(
                        "Timeout while waiting for export of alarm log completion. Timeout: " + TIMEOUT_IN_MS
                                + "ms, LogM=1,Log=AlarmLog progressReport at timeout: " + newStateAttr.getValue().toString());
            }
            final String newState = newStateAttr.getValue();
            int ongoingActionId = -1;
            // Only a struct progressReport with an actionId member is examined; any other shape
            // just leads to another sleep.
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
                    // A report for a different action, such as an earlier export, is ignored so
                    // that its result is not taken for this one.
                    if (ongoingActionId == actionId) {
                        breakloop = handleOngoingAction(newState, currentLogMProgress);
                    }
                    // True only after SUCCESS with both a cfg and a log name; a SUCCESS without
                    // them keeps polling until the timeout.
                    if (breakloop) {
                        return;
                    }
                }
            }
            try {
                // Polls every 5 s, so about 60 reads fit into the 300000 ms limit; an interrupt is
                // logged and polling carries on.
                Thread.sleep(5000);
            } catch (final InterruptedException e) {
                logger.warn("Interruped while sleeping", e);
            }
        }
    }

    private boolean handleOngoingAction(final String newState, final ManagedObjectStructAttribute currentLogMProgress) {
        // FAILURE is checked first and ends the export with an exception; a state with neither
        // word returns false and polling continues.
        if (newState.contains("FAILURE")) {
            logger.error("Fail to export AlarmLog.");
            throw new IllegalStateException("Export AlarmLog finished but result was not SUCCESS");
        }
        boolean start = false;
        if (newState.contains("SUCCESS")) {
            logger.info("Succeed to export AlarmLog.");
            // additionalInfo is expected to be a sequence attribute whose entries carry the
            // uploaded file names.
            final ManagedObjectSequenceAttribute additionalInfo = (ManagedObjectSequenceAttribute) currentLogMProgress
                    .getMember("additionalInfo");
            final List<ManagedObjectAttribute> additionalInfoList = additionalInfo.getSequence();
            start = handleAdditionalInfoList(additionalInfoList);
        }
        return start;
    }

    /**
     * Each entry of the form "Remote file is /saLogAlarm_1__2.log" becomes "saLogAlarm_1__2.log"
     * by deleting every "/" and then the prefix text; entries without the prefix are skipped.
     */
    private boolean handleAdditionalInfoList(final List<ManagedObjectAttribute> additionalInfoList) {
        final String remoteFileString = "Remote file is ";
        final List<String> remoteLogFileList = new ArrayList<>();
        final List<String> remoteCfgFileList = new ArrayList<>();
        for (final ManagedObjectAttribute thisAdditionalInfo : additionalInfoList) {
            String thisAdditionalInfoStr = thisAdditionalInfo.getValue();
            logger.debug("GetSequence from additionalInfo: {}", thisAdditionalInfoStr);
            String remoteFileName = null;
            if (thisAdditionalInfoStr != null && thisAdditionalInfoStr.contains(remoteFileString)) {
                // drop path separators
                thisAdditionalInfoStr = thisAdditionalInfoStr.replace("/", "");
                // get file name
                remoteFileName = thisAdditionalInfoStr.replace(remoteFileString, "");
                buildRemoteCfg(remoteFileName, remoteCfgFileList);
                buildRemoteLogFileList(remoteFileName, remoteLogFileList);
            }
        }
        // Only the first cfg name becomes the key and all log names become its value; if either
        // list is empty the map is left untouched and polling goes on.
        if (!remoteCfgFileList.isEmpty() && !remoteLogFileList.isEmpty()) {
            cfgLogMap.put(remoteCfgFileList.get(0), remoteLogFileList);
            logger.info("Successfully built cfgLogMap with exported alarm logs");
            return true;
        }
        return false;
    }

    private void buildRemoteCfg(final String remoteFilename, final List<String> remoteCfg) {
        // A name matching a cfg pattern is recorded both for the later SFTP check and for this
        // export's cfg list.
        if (remoteFilename.matches(OPEN_CFG_FILE) || remoteFilename.matches(CLOSED_CFG_FILE)) {
            alarmlogFileList.add(remoteFilename);
            remoteCfg.add(remoteFilename);
        }
        // More than one cfg name is only logged; the extra ones are not parsed, because only the
        // first becomes the map key.
        if (remoteCfg.size() > 1) {
            logger.warn("There're more than 1 cfg file in one additionalInfo!");
        }
    }

    private void buildRemoteLogFileList(final String remoteFilename, final List<String> remoteLogFileList) {
        // Log names are recorded the same way; a name matching neither kind is dropped.
        if (remoteFilename.matches(OPEN_LOG_FILE) || remoteFilename.matches(CLOSED_LOG_FILE)) {
            alarmlogFileList.add(remoteFilename);
            remoteLogFileList.add(remoteFilename);
        }
    }

    /**
     * In unit test mode getAlarmLog keeps the injected Sftp instead of creating one for the server
     * it starts.
     */
    @VisibleForTesting
    void enableUnitTestMode() {
        unitTestMode = true;
    }

    @Override
    public synchronized ComAlarmLog getAlarmLog() {
        SftpServer impl;
        if (ports!=null)
        {
            // Lets the server pick a port within the configured range.
            impl = new SftpServerImpl.Builder().port(ports.lowerEndpoint()).maxPort(ports.upperEndpoint()).build();
        }
        else
        {
            impl = new SftpServerImpl(); 
        }
        
        logger.info("SFTP Server initiated.");
        // The server must be running before the export, because the node uploads to its URI with
        // its password.
        impl.start();
        try {
        logger.info("SFTP Server started.");
        logger.info("Begin to export alarm log to SFTP Server:" + impl.getUri().toString());
        exportAlarmLog(impl.getUri().toString(), impl.getPassword());
        logger.info("Finish to export alarm log to SFTP Server:" + impl.getUri().toString());
        logger.info("Create a new sftp.");
        if (!unitTestMode) {
            // The client connects to the local server with the same credentials that were handed
            // to the node.
            sftp = CliFactory.newSftp(impl.getInetAddress().getHostAddress(), impl.getUsername(), impl.getPassword(),
                    impl.getPort());
        }

        if (!sftp.isConnected()) {
            logger.info("Begin to connect sftp.");
            sftp.connect();
        } else {
            logger.info("Sftp is already connected.");
        }
        final List<String> alarmlogFileListFromSftp = new ArrayList<>();
        // Only names matching one of the four alarm file patterns are kept from the listing.
        for (final FileInfo item : sftp.list("")) {
            if (item.getName().matches(OPEN_CFG_FILE) || item.getName().matches(CLOSED_CFG_FILE)
                    || item.getName().matches(OPEN_LOG_FILE) || item.getName().matches(CLOSED_LOG_FILE)) {
                alarmlogFileListFromSftp.add(item.getName());
            }
        }
        // An empty export list means no reported name matched the cfg or log patterns.
        if (alarmlogFileList.isEmpty()) {
            throw new IllegalStateException("Can not find exported AlarmLog file");
        }

        if (alarmlogFileListFromSftp.isEmpty()) {
            throw new IllegalStateException("Can not get AlarmLog file from sftp");
        }

        // Every name the node reported must also appear on the server before any file is
        // downloaded and parsed.
        final boolean exportListisSubOfStpList = alarmlogFileListFromSftp.containsAll(alarmlogFileList);
        if (exportListisSubOfStpList) {
            logger.info("exportListisSubOfStpList");
            final List<ComAlert> alarmsInLog = new ArrayList<>();
            logger.info("Parse saLogAlarm file");
            for (int i = 0; i < alarmlogFileList.size(); i++) {
                logger.debug("alarmlogFileList i= {}, {}", i, alarmlogFileList.get(i));
            }
            // Each log file is parsed with the cfg it is mapped to, and the alarms are
            // concatenated; with one entry that follows the order of log names in additionalInfo.
            if (!cfgLogMap.isEmpty()) {
                for (final Map.Entry<String, List<String>> entry : cfgLogMap.entrySet()) {
                    final String cfgFileName = entry.getKey();
                    for (final String logFileName : entry.getValue()) {
                        alarmsInLog.addAll(parseAlarmLogInOneFile(cfgFileName, logFileName));
                    }
                }
            } else {
                throw new IllegalStateException("Either cfg file or log file is not succsessfully exported!");
            }
            return new ComAlarmLog(alarmsInLog);
        } else {
            throw new IllegalStateException("exportListisNotSubOfStpList, please call exportAlarmLog first!");
        }
        } finally {
            // The connection and server are stopped on success and on every exception above.
            if (sftp != null && sftp.isConnected()) {
                sftp.disconnect();
                logger.info("Disconnect sftp.");
            }
            impl.stop();
            logger.info("SFTP Server stopped.");
        }
    }

    /**
     * @param cfgFilename
     *            name of the exported cfg file on the sftp server
     * @param logFilename
     *            name of the exported log file on the sftp server
     */
    private List<ComAlert> parseAlarmLogInOneFile(final String cfgFilename, final String logFilename) {
        final List<ComAlert> alarmsInLogInOneFile = new ArrayList<>();
        // Both downloads are closed by try-with-resources; the cfg stream builds the
        // LogConfiguration that tells LogParser how to split each log line.
        try (BufferedReader cfgReader = new BufferedReader(new InputStreamReader(sftp.get(cfgFilename)));
                BufferedReader logReader = new BufferedReader(new InputStreamReader(sftp.get(logFilename)));) {
            final LogConfiguration configuration = new LogConfiguration(cfgReader);
            final LogParser logParser = new LogParser(configuration);
            String line;
            // Adds one element per log line, which is null whenever getAlarm gets no token map for
            // that line.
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
     * Changes only which path getActiveAlarmList takes; an SNMP client that is already registered
     * stays registered until disconnect.
     */
    public void setProtocol(final Protocol protocol) {
        this.protocol = protocol;
    }

    /** Parse the date string into the ZoneDateTime */
    private static ZonedDateTime parseDate(final String timestamp) {
        ZonedDateTime date = null;
        try {
            // Expects fourteen digits, a four-digit year followed by two digits each for month,
            // day, hour, minute and second, read as UTC.
            date = ZonedDateTime.parse(timestamp,
                    DateTimeFormatter.ofPattern("yyyyMMddHHmmss").withZone(ZoneOffset.UTC));
            return date;
        } catch (final IllegalArgumentException e) {
            logger.error("Can't format the data", e);
            throw new IllegalStateException("Can't format the data", e);

        } catch (final DateTimeParseException e) {
            logger.error("The beginning of the specified string cannot be parsed", e);
            throw new IllegalStateException("The beginning of the specified string cannot be parsed", e);

        }
    }

    /** Check the severity in the specific problem as it includes other information */
    private Severity checkSeverity(final String specificProblem) {
        // Only the text before the first ":" is compared, so "MAJOR:link down" yields MAJOR; a
        // string without ":" is compared as a whole, and an unlisted word gives INDETERMINATE.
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

    /** Parse the line into the comAlarm object */
    private ComAlarm getAlarm(final LogParser logParser, final String line) {
        ComAlarm alarm = null;
        TokenValueMap tokenValueMap;
        try {
            // A parse failure aborts the whole alarm log read rather than skipping the line.
            tokenValueMap = logParser.parseLine(line);
        } catch (final LogParserException e) {
            logger.error("The line could not be parsed", e);
            throw new IllegalStateException("The line could not be parsed", e);
        }
        if (tokenValueMap != null) {
            // Six token values are joined in this order and must together form the fourteen-digit
            // text parseDate accepts; otherwise parseDate throws.
            final String timestamp = tokenValueMap.get(TokenType.NY) + tokenValueMap.get(TokenType.Nm)
                    + tokenValueMap.get(TokenType.Nd) + tokenValueMap.get(TokenType.Nh) + tokenValueMap.get(TokenType.Nn)
                    + tokenValueMap.get(TokenType.Ns);
            // The managed object and specific problem are copied from two tokens unchanged, and
            // the severity is derived from the specific problem's prefix.
            final String managedObject = tokenValueMap.get(TokenType.Ng);
            final String specificProblem = tokenValueMap.get(TokenType.Cb);
            final ZonedDateTime date = parseDate(timestamp);
            final Severity severity = checkSeverity(specificProblem);
            // The alert builder's buildAlarm produces the ComAlarm returned for this line.
            alarm = ComAlert.newBuilder().setEventTime(date).setManagedObject(managedObject)
                    .setSpecificProblem(specificProblem).setSeverity(severity).buildAlarm();
        }
        return alarm;
    }

}
