/*
 * Decides whether to accept an SSH server's host key by checking it against an in-memory Trilead
 * KnownHosts set. A key never seen before is trusted, added to that set and appended to the
 * known-hosts file, so later connections are matched against it. A changed key is refused and
 * stored nowhere.
 */
package com.ericsson.commonlibrary.netconf.transport;

import com.trilead.ssh2.KnownHosts;
import com.trilead.ssh2.ServerHostKeyVerifier;

import java.io.File;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This {@link ServerHostKeyVerifier} verifies server host keys using an underlying {@link KnownHosts}
 * object. If a hostkey is not contained in underlying {@link KnownHosts} it just
 * gets added.
 */
class NetconfKnownHostsVerifier implements ServerHostKeyVerifier {

    private static final Logger LOGGER = LoggerFactory.getLogger(NetconfKnownHostsVerifier.class);
    /**
     * New keys are added here as well as to the file, so later checks through this object see them
     * without reading the file again.
     */
    private final KnownHosts knownHosts;
    private final File knownHostsFile;

    NetconfKnownHostsVerifier(final KnownHosts knownHosts, final File knownHostsFile) {
        this.knownHosts = knownHosts;
        this.knownHostsFile = knownHostsFile;
    }

    @Override
    public boolean verifyServerHostKey(final String hostname, final int port, final String serverHostKeyAlgorithm, final byte[] serverHostKey) throws Exception {

        // The lookup uses hostname, algorithm and key bytes but not the port, so one host on two
        // ports shares a single entry.
        final int result = knownHosts.verifyHostkey(hostname, serverHostKeyAlgorithm, serverHostKey);

        switch (result) {
        case KnownHosts.HOSTKEY_IS_OK:
            LOGGER.debug("ServerHostKey '{}' with algoritm '{}' already exist in '{}'", serverHostKey, serverHostKeyAlgorithm, knownHostsFile);
            return true;

        case KnownHosts.HOSTKEY_IS_NEW:
            addNewHostKeyToFile(hostname, serverHostKeyAlgorithm, serverHostKey);
            return true;

        case KnownHosts.HOSTKEY_HAS_CHANGED:
            LOGGER.warn("ServerHostKey '{}' with algoritm '{}' has changed. Will not be added to '{}'!", serverHostKey, serverHostKeyAlgorithm, knownHostsFile);
            return false;

        // Any result other than the three KnownHosts codes aborts verification with an exception
        // instead of a yes or no.
        default:
            throw new IllegalStateException();
        }
    }

    /**
     * Memory is updated before the file, so if the file write throws, the key is still held in
     * this object for later checks.
     */
    private void addNewHostKeyToFile(final String hostname, final String serverHostKeyAlgorithm, final byte[] serverHostKey) throws IOException {
        knownHosts.addHostkey(new String[] {
            hostname
        }, serverHostKeyAlgorithm, serverHostKey);
        LOGGER.info("ServerHostKey '{}' with algoritm '{}' permanently added to '{}'", serverHostKey, serverHostKeyAlgorithm, knownHostsFile);
        KnownHosts.addHostkeyToFile(knownHostsFile, new String[] {
            hostname
        }, serverHostKeyAlgorithm, serverHostKey);
    }
}
