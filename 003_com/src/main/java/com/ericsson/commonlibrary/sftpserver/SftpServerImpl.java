package com.ericsson.commonlibrary.sftpserver;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.sshd.SshServer;
import org.apache.sshd.common.NamedFactory;
import org.apache.sshd.common.Session;
import org.apache.sshd.common.file.FileSystemView;
import org.apache.sshd.common.file.nativefs.NativeFileSystemFactory;
import org.apache.sshd.common.file.nativefs.NativeFileSystemView;
import org.apache.sshd.server.Command;
import org.apache.sshd.server.keyprovider.AbstractGeneratorHostKeyProvider;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.server.session.ServerSession;
import org.apache.sshd.sftp.subsystem.SftpSubsystem;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SFTP server implementation creates a test sftp server that can be controlled.
 * It uses the default config (SshServer#setUpDefaultServer()).
 *
 */
public class SftpServerImpl implements SftpServer {

    private static final Logger logger = LoggerFactory.getLogger(SftpServerImpl.class);

    private static final int DEFAULT_PORT = 9022;
    private static final String DEFAULT_USER_NAME = "eric";
    private static final int DEFAULT_KEY_LEN = 2048;

    SshServer sshd = null;
    private int port = -1;
    private String username = null;
    private String baseDirectory = null;
    private String password = null;
    private String ipAndPort = null;
    private InetAddress inetAddress = null;
    private String ipAddress;

    public SftpServerImpl() {
        this(new Builder());
    }

    public SftpServerImpl(final int serverPort) {
        this(new Builder().port(serverPort));
    }

    /**
     * NOTE: for sftp authentication/authorization the username/password is used
     * this is NOT system username/password.
     * <p/>
     * Note: when setting port, the following invariant must hold:<br/>
     * SftpServer#stop() stops the server. This may take some time before the
     * port destination is free again. This must be ensured before creating a
     * new SFTP server instance.
     *
     * @param builder
     *            settings of the server. Unset port means 9022, an occupied
     *            port is replaced by another one if randomizing is allowed,
     *            unset username means "eric", unset password means a random
     *            one and unset base directory means a directory under the
     *            system property <code>logdir</code> or else a temporary one.
     */
    public SftpServerImpl(final Builder builder) {
        // The port must be set before ipAndPort below, which reads it through getPort.
        setPort(builder.port, builder.maxPort, builder.allowRandomizePort);
        setUsername(builder.username);
        setPassword(builder.password);
        setBaseDirectory(builder.baseDirectory);

        // An empty ipAddressNode (the default) skips traceroute and picks an address by interface
        // name.
        this.ipAddress = NetworkHelper.getIpInterfaceInSameSubnetAsNode(builder.ipAddressNode);
        this.ipAndPort = ipAddress + ":" + getPort();

        logger.debug("Using server and port '{}'", ipAndPort);

        // build sshd
        sshd = SshServer.setUpDefaultServer();

        sshd.setPort(this.port);
        // Each instance writes its host key into a new temporary directory, so the key file is
        // never shared between servers.
        final AbstractGeneratorHostKeyProvider hostKeyProvider = new SimpleGeneratorHostKeyProvider(uniqueDirectoryPath()
                                                                                                    + "/hostkey.ser",
                                                                                                    "RSA",
                                                                                                    DEFAULT_KEY_LEN);
        sshd.setKeyPairProvider(hostKeyProvider);

        final PasswordAuthenticator sftpPasswordAuthenticator = new PasswordAuthenticator(this.username, this.password);
        sshd.setPasswordAuthenticator(sftpPasswordAuthenticator);

        final FileSystemFactory SftpFileSystemFactory = new FileSystemFactory(this.baseDirectory);
        sshd.setFileSystemFactory(SftpFileSystemFactory);

        final List<NamedFactory<Command>> namedFactoryList = new ArrayList<>();
        namedFactoryList.add(new SftpSubsystem.Factory());
        sshd.setSubsystemFactories(namedFactoryList);

        logger.trace("Setup done.");
    }

    @Override
    public boolean start() throws IllegalStateException {
        try {
            sshd.start();
        } catch (final IOException e) {
            logger.error("Failed to start SFTP server: {}", e.getMessage());
            throw new IllegalStateException("Failed to start SFTP server " + ipAndPort, e);
        }

        // Confirms the server really runs, using the same check as isStarted.
        if (!isStarted()) {
            throw new IllegalStateException("SFTP Server started but is not executing.");
        } else {
            logger.trace("Started '{}'", ipAndPort);
            return true;
        }
    }

    @Override
    public boolean stop() throws IllegalStateException {
        try {
            // The true argument asks for an immediate stop.
            sshd.stop(true);

        } catch (final InterruptedException e) {
            logger.error("Failed to stop SFTP server: {}", e.getMessage());
            throw new IllegalStateException("Failed to stop SFTP server " + ipAndPort, e);
        }
        if (isStarted()) {
            throw new IllegalStateException("SFTP Server shall be stopped but is still excuting.");
        } else {
            logger.trace("Stopped '{}'", ipAndPort);
            // The port is released from the shared set only after the server is confirmed stopped.
            NetworkHelper.removeUnusedPort(this.port);
            return true;
        }
    }

    @Override
    public boolean isStarted() {
        // Try get active sessions now it raise NPE if not opened
        boolean started = false;
        try {
            // The result depends only on whether this call throws a NullPointerException.
            sshd.getActiveSessions();
            started = true;
        } catch (final NullPointerException e) {
            started = false;
        }
        return started;

    }

    @Override
    public InetAddress getInetAddress() {
        try {
            // This returns the local host, not the address chosen in the constructor that getUri
            // uses.
            return InetAddress.getLocalHost();
        } catch (final UnknownHostException e) {
            throw new IllegalStateException("Failed to get localhost IP", e);
        }
    }

    @Override
    public boolean isControllable() {
        return true;
    }

    /**
     * Setup the listening port. If <code>user port</code> is not set the
     * default port is used. If that port is occupied another available port is
     * allocated, or an error is thrown when randomizing is not allowed.
     *
     * @param port
     *            wanted port, -1 for the default one
     * @param allowRandomizePort
     *            whether another port may be used when the wanted one is
     *            occupied
     */
    private void setPort(final int port, final boolean allowRandomizePort) {
        final int portToUse;

        if (port == -1) {
            portToUse = DEFAULT_PORT;

        } else {
            portToUse = port;
        }

        // isAvailable also records the port as in use when it succeeds.
        if (NetworkHelper.isAvailable(portToUse)) {
            this.port = portToUse;
        } else {
            if (!allowRandomizePort) {
                throw new IllegalStateException("Port not available '" + portToUse + "'");
            }
            // Searches upward from the wanted port, trying desired+0..99 at random.
            this.port = NetworkHelper.getFirstAvailablePort(portToUse);
        }
    }

    /**
     * If no maxPort is set, create a server with either random port or fixed
     * port. If maxPort is set to a value, search for available port in the
     * range minPort/maxPort.
     *
     * @param userPort
     *            lowest port value.
     * @param userMaxPort
     *            highest port value.
     */
    private synchronized void setPort(final int userPort, final int userMaxPort, final boolean allowRandomizePort) {
        int minPort = -1;
        // A maxPort of -1 means no range, so the single-port rules apply.
        if (userMaxPort == -1) { // no special demands. normal case
            setPort(userPort, allowRandomizePort);
            return;
        }
        if (userPort == -1) {
            // With no minimum, 9022 becomes the lower bound only if it lies below maxPort.
            // Otherwise the range cannot be formed and construction fails.
            if (DEFAULT_PORT < userMaxPort) {
                minPort = DEFAULT_PORT;
                logger.info("Using default port '{}' as minPort.", minPort);
            } else { // maxPort is somewhere we have not looked jet so just end
                     // it.
                throw new IllegalStateException("You have set maxPort '" + userMaxPort
                                                + "' but no value for port ( used as minPort) '" + userPort + "'");
            }
        } else {
            minPort = userPort;
        }
        this.port = NetworkHelper.getFirstAvailablePortInRange(minPort, userMaxPort);
    }

    @Override
    public synchronized int getPort() {
        return this.port;
    }

    private void setUsername(final String username) {
        if (username == null) {
            this.username = DEFAULT_USER_NAME;
        } else {
            this.username = username;
        }
    }

    @Override
    public String getUsername() {
        return this.username;
    }

    private void setPassword(final String password) {
        if (password == null) {
            this.password = randomPassword();
        } else {
            this.password = password;
        }
    }

    @Override
    public String getPassword() {
        return this.password;
    }

    @Override
    public String getBaseDirectory() {
        return this.baseDirectory;
    }

    private void setBaseDirectory(final String baseDirectory) {
        // The directory is not created here: the temporary one already exists, and the logdir one
        // is created on the first session.
        if (baseDirectory == null) {
            // log directory if set, otherwise a temporary directory
            final String jcatWorkingDirectory = System.getProperty("logdir");
            if (jcatWorkingDirectory == null) { // no log directory so find
                                                // somewhere temporary
                this.baseDirectory = uniqueDirectoryPath();
            } else {
                this.baseDirectory = definedDirectoryPath(jcatWorkingDirectory);
            }
        } else {
            this.baseDirectory = baseDirectory;
        }
        logger.trace("baseDirectory will be '{}'", this.baseDirectory);
    }

    @Override
    public URI getUri() {
        URI uri = null;
        try {
            // The URI uses the address chosen in the constructor. It is null if the URI cannot be
            // built.
            uri = new URI("sftp", username, ipAddress, port, null, null, null);

            logger.trace("Successful created URI '{}'.", uri);
        } catch (final URISyntaxException e) {
            logger.trace("Couldn't create URI.", e);
        }
        return uri;
    }

    @Override
    public String toString() {
        return String.format("[SFTP@%s][%s]", ipAndPort, (isStarted() ? "started" : "stopped"));
    }

    // ======================================
    // Inner classes used by the implementation.
    // ======================================

    /**
     * The implementation is following the builder pattern. But it's not obliged
     * to use it. Allows a complex object to be created using the simple object.
     * Just use <code>new SftpServerImpl()</code> for basic server or set wanted
     * options on builder.
     * <p>
     * Pay attention to setting port range feature that here is port and maxPort
     * feature instead this port is the minPort of the range.
     */
    public static class Builder {
        /**
         * -1 means unset, for both port and maxPort.
         */
        private int port = -1;
        private int maxPort = -1;
        private String username = null;
        private String password = null;
        private String baseDirectory = null;

        private String hostkey = null;
        private boolean createBaseDirectory = true;
        private boolean allowRandomizePort = true;
        private String ipAddressNode = "";

        public Builder port(final int port) {
            this.port = port;
            return this;
        }

        // upper bound of the port range
        public Builder maxPort(final int maxPort) {
            this.maxPort = maxPort;
            return this;
        }

        public Builder username(final String username) {
            this.username = username;
            return this;
        }

        public Builder password(final String password) {
            this.password = password;
            return this;
        }

        public Builder baseDirectory(final String baseDirectory) {
            this.baseDirectory = baseDirectory;
            return this;
        }

        public Builder hostkey(final String hostkey) {
            logger.warn("Custom host key not implemented yet.");
            this.hostkey = hostkey;
            return this;
        }

        public Builder createBaseDirectory(final boolean createBaseDirectory) {
            this.createBaseDirectory = createBaseDirectory;
            return this;
        }

        public Builder allowRandomizePort(final boolean allowRandomizePort) {
            this.allowRandomizePort = allowRandomizePort;
            return this;
        }

        /**
         * Set node to find ip.
         *
         * @param ipAddressNode
         * @return Builder
         */
        public Builder ipAddressNode(final String ipAddressNode) {
            // A null argument throws a NullPointerException here.
            this.ipAddressNode = ipAddressNode.trim();
            return this;
        }

        /**
         * Allow to build the complex object from the builder.
         *
         * @return fully build object ready to go
         */
        public SftpServerImpl build() {
            // The constructor probes ports and may run traceroute, so building can take time and
            // can throw.
            return new SftpServerImpl(this);
        }
    }

    /**
     * Checks the user name and password.
     */
    private static class PasswordAuthenticator implements org.apache.sshd.server.PasswordAuthenticator {

        String username;
        String password;

        /**
         * @param username
         * @param password
         */
        public PasswordAuthenticator(final String username, final String password) {
            super();
            logger.trace("Creating authenticator for user '{}'", username);
            this.username = username;
            this.password = password;
        }

        @Override
        public boolean authenticate(final String providedUsername, final String providedPassword, final ServerSession session) {
            logger.trace("Authenticating user '{}'", providedUsername);
            // Both values must match exactly, case included. A null provided value fails, since
            // equals(null) is false.
            return this.username.equals(providedUsername) && this.password.equals(providedPassword);
        }

    }

    /**
     * Serves the base directory as the file system root, creating it if needed.
     */
    private static class FileSystemFactory extends NativeFileSystemFactory {

        String baseDirectory;

        /**
         * @param baseDirectory
         */
        private FileSystemFactory(final String baseDirectory) {
            super();
            this.baseDirectory = baseDirectory;
        }

        @Override
        public FileSystemView createFileSystemView(final Session session) {
            final String userName = session.getUsername();
            // Create 'home'
            final File homeDir = new File(this.baseDirectory);
            // A regular file at the base path is rejected rather than used as a root.
            if (homeDir.isFile()) {
                throw new IllegalStateException("Not a directory '" + this.baseDirectory + "'");
            }
            // The class-level lock keeps concurrent sessions from racing to create the same
            // directory.
            synchronized (FileSystemFactory.class) {
                if (!homeDir.exists() && !homeDir.mkdirs()) {
                    throw new IllegalStateException("Cannot create home directory '" + this.baseDirectory + "'");

                }
            }
            final boolean caseInsensitive = false;
            final Map<String, String> roots = new HashMap<>();
            // Every user gets the base directory as both the only root and the home directory.
            roots.put(this.baseDirectory, this.baseDirectory);
            final FileSystemView fsView = new NativeFileSystemView(userName,
                                                                   roots,
                                                                   this.baseDirectory,
                                                                   File.separatorChar,
                                                                   caseInsensitive);
            return fsView;
        }
    }

    // ======================================
    // Helpers method
    // ======================================
    /**
     * Short secure random number.
     *
     * @return 130 random bits as a base-32 string
     */
    private String randomPassword() {
        final SecureRandom random = new SecureRandom();
        // 130 bits in base 32 give at most 26 characters, and fewer when leading digits are zero.
        return new BigInteger(130, random).toString(32);
    }

    /**
     * @return absolute path of a new temporary directory
     */
    private String uniqueDirectoryPath() {
        final Path tempDirectory;
        try {
            tempDirectory = Files.createTempDirectory("sftp_server_");
        } catch (final IOException e) {
            throw new IllegalStateException("Failed to generate directory path", e);
        }

        final String directoryName = tempDirectory.toAbsolutePath().toString();

        return directoryName;
    }

    /**
     * @param baseDirectoryParent
     * @return baseDirectoryParent/sftp_server
     */
    private String definedDirectoryPath(final String baseDirectoryParent) {
        String newBase = baseDirectoryParent;
        // Trailing separators are removed so exactly one separator joins the parts. For example,
        // "/logs//" becomes "/logs/sftp_server".
        while (newBase.endsWith(File.separator)) {
            newBase = newBase.substring(0, newBase.length() - 1);
        }

        return newBase + File.separator + "sftp_server";
    }
}
