package com.ericsson.commonlibrary.remotecli;

import com.trilead.ssh2.ConnectionInfo;
import com.trilead.ssh2.transport.KexManager;

import java.util.Arrays;
import java.util.List;

/**
 * This class is used to store SSH specific data for the current session.
 */
public class SshSessionData {

    /**
     * This is the ciphers available in the client.
     */
    private String[] availableCiphers;
    /**
     * This is the Macs available in the client.
     */
    private String[] availableMACs;
    /**
    * This is the serverHostKeyAlgorithms available in the client.
    */
    private String[] availableServerHostKeyAlgorithms;
    /**
     * This is the Connection info for the current session. The algorithms used are present here.
     */
    private ConnectionInfo connectionInfo;
    /**
     * This is the Banners for the current session; pre-authentication banners and host banner returned by the server.
     */
    private List<String> banners;

    /**
     * Sets the client ciphers.
     *
     * @param ciphers The available ciphers on client.
     */
    public void setClientCiphers(final String[] ciphers) {
        // The caller's array is kept as is, so later changes to it show up in toString.
        availableCiphers = ciphers;
    }

    /**
     * Sets The client MAC .
     *
     * @param mACs The available MACs.
     */
    public void setClientMACs(final String[] mACs) {
        availableMACs = mACs;
    }

    /**
     * Sets The client ServerHostKeyAlgorithms.
     *
     * @param serverHostKeyAlgorithms The available serverHostKeyAlgorithms on client.
     */
    public void setClientServerHostKeyAlgorithms(final String[] serverHostKeyAlgorithms) {
        availableServerHostKeyAlgorithms = serverHostKeyAlgorithms;
    }

    /**
     * Sets Connection Information in case of SSH session.
     *
     * @param connectionInfo The connection information holding the algorithms used.
     */
    public void setConnectionAlgorithms(final ConnectionInfo connectionInfo) {
        this.connectionInfo = connectionInfo;
    }

    /**
     * Sets the banners for the pre-authentication as well as host banners returned by the server.
     *
     * @param banners The banners in list of string format.
     */
    public void setBanners(final List<String> banners) {
        // The list is kept by reference and is returned as is by getBanners.
        this.banners = banners;
    }

    /**
     * Gets the session banners.
     *
     * @return the list of banners in String format.
     */
    public List<String> getBanners() {
        return banners;
    }

    @Override
    public String toString() {
        // make string representation for this class
        final StringBuilder sb = new StringBuilder();
        // Nothing is printed until the connection info is set, so before that this returns an
        // empty string even if banners or client algorithm lists were already stored.
        if (connectionInfo != null) {
            sb.append("Banners       : " + banners);
            sb.append("\n");
            sb.append("Algorithms used this session:");
            sb.append("\n");
            sb.append(" KeyExchangeAlgorithm         : " + connectionInfo.keyExchangeAlgorithm);
            // The key exchange list comes from the library defaults, not from a value stored here,
            // so it can differ from what was offered if the client was configured otherwise.
            sb.append(" : Client Supported KeyExchangeAlgorithm: "
                    + Arrays.asList(KexManager.getDefaultKexAlgorithmList()));
            sb.append("\n");
            sb.append(" ClientToServerCryptoAlgorithm: " + connectionInfo.clientToServerCryptoAlgorithm);
            // Both crypto directions are shown against the same client cipher list, because only
            // one cipher array is kept for the session.
            sb.append("                           : Client Supported Ciphers: "
                    + Arrays.asList(availableCiphers));
            sb.append("\n");
            sb.append(" ServerToClientCryptoAlgorithm: " + connectionInfo.serverToClientCryptoAlgorithm);
            sb.append("                           : Client Supported Ciphers: "
                    + Arrays.asList(availableCiphers));
            sb.append("\n");
            sb.append(" ClientToServerMACAlgorithm   : " + connectionInfo.clientToServerMACAlgorithm);
            // Both MAC directions are shown against the single stored MAC array.
            sb.append("                        : Client Supported MACs: "
                    + Arrays.asList(availableMACs));
            sb.append("\n");
            sb.append(" ServerToClientMACAlgorithm   : " + connectionInfo.serverToClientMACAlgorithm);
            sb.append("                        : Client Supported MACs: "
                    + Arrays.asList(availableMACs));
            sb.append("\n");
            sb.append(" ServerHostKeyAlgorithm       : " + connectionInfo.serverHostKeyAlgorithm);
            sb.append("                              : Client Supported ClientServerHostKeyAlgo : "
                    + Arrays.asList(availableServerHostKeyAlgorithms));
            sb.append("\n");
        }
        return sb.toString();
    }
}
