/*
 * Collects the algorithms an SSH connection negotiated together with the client-side algorithm
 * lists it offered, and renders them side by side as a text report. Callers fill it through the
 * setters with cipher, MAC and host-key arrays, the negotiated ConnectionInfo and the server
 * banners, and toString reads them back; only banners also have a getter. Nothing is printed until
 * a ConnectionInfo has been set.
 */
package com.ericsson.commonlibrary.remotecli;

import com.trilead.ssh2.ConnectionInfo;
import com.trilead.ssh2.transport.KexManager;

import java.util.Arrays;
import java.util.List;

/**
 * Stores ssh session data including ssh session related cryptographic data.
 */
public class SshSessionData {

    private String[] availableCiphers;
    private String[] availableMACs;
    private String[] availableServerHostKeyAlgorithms;
    private ConnectionInfo connectionInfo;
    private List<String> banners;

    /**
     * Stores the caller's array reference itself, so later changes to that array show up in
     * toString.
     */
    public void setClientCiphers(final String[] availableCiphers) {
        this.availableCiphers = availableCiphers;
    }

    public void setClientMACs(final String[] availableMACs) {
        this.availableMACs = availableMACs;
    }

    public void setClientServerHostKeyAlgorithms(final String[] availableServerHostKeyAlgorithms) {
        this.availableServerHostKeyAlgorithms = availableServerHostKeyAlgorithms;
    }

    /**
     * The negotiated ConnectionInfo also acts as the switch that lets toString produce any output.
     */
    public void setConnectionAlgorithms(final ConnectionInfo connectionInfo) {
        this.connectionInfo = connectionInfo;
    }

    public void setBanners(final List<String> banners) {
        this.banners = banners;
    }

    public List<String> getBanners() {
        return this.banners;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Without connection info the result is the empty string, even when banners or algorithm
        // lists are set.
        if (connectionInfo != null) {
            // String concatenation prints a banner list that was never set as null.
            sb.append("Banners       : " + banners);
            sb.append("\n");
            sb.append("Algorithms used this session:");
            sb.append("\n");
            sb.append(" KeyExchangeAlgorithm         : " + connectionInfo.keyExchangeAlgorithm);
            // The client key-exchange list comes from the SSH library's static defaults, not from
            // any setter here.
            sb.append(" : Client Supported KeyExchangeAlgorithm: " + Arrays.asList(KexManager.getDefaultKexAlgorithmList()));
            sb.append("\n");
            sb.append(" ClientToServerCryptoAlgorithm: " + connectionInfo.clientToServerCryptoAlgorithm);
            // Both cipher directions are compared with the one availableCiphers array; likewise
            // both MAC lines below use availableMACs.
            sb.append("                           : Client Supported Ciphers: " + Arrays.asList(availableCiphers));
            sb.append("\n");
            sb.append(" ServerToClientCryptoAlgorithm: " + connectionInfo.serverToClientCryptoAlgorithm);
            sb.append("                           : Client Supported Ciphers: " + Arrays.asList(availableCiphers));
            sb.append("\n");
            sb.append(" ClientToServerMACAlgorithm   : " + connectionInfo.clientToServerMACAlgorithm);
            sb.append("                        : Client Supported MACs: " + Arrays.asList(availableMACs));
            sb.append("\n");
            sb.append(" ServerToClientMACAlgorithm   : " + connectionInfo.serverToClientMACAlgorithm);
            sb.append("                        : Client Supported MACs: " + Arrays.asList(availableMACs));
            sb.append("\n");
            sb.append(" ServerHostKeyAlgorithm       : " + connectionInfo.serverHostKeyAlgorithm);
            sb.append("                              : Client Supported ClientServerHostKeyAlgo : " + Arrays.asList(availableServerHostKeyAlgorithms));
            sb.append("\n");
        }
        return sb.toString();
    }

}
