/*
 * Holds what an SSH client offered and what was negotiated for one connection, and renders it as
 * text. Setters store the client's cipher, MAC and host-key arrays, the negotiated ConnectionInfo
 * and the banner lines. toString writes nothing until a ConnectionInfo has been set. A static
 * helper lists the algorithms the Trilead library itself supports, independent of any session.
 */
package com.ericsson.commonlibrary.remotecli;

import com.trilead.ssh2.Connection;
import com.trilead.ssh2.ConnectionInfo;
import com.trilead.ssh2.transport.KexManager;

import java.util.Arrays;
import java.util.List;

public class SshSessionData {

	/**
	 * Client-offered algorithm lists, printed beside the negotiated values in toString.
	 */
	private String[] availableCiphers;
	private String[] availableMACs;
	private ConnectionInfo connectionInfo;
	private String[] availableServerHostKeyAlgorithms;
	private List<String> banners;

	public void setClientCiphers(final String[] ciphers) { 
		this.availableCiphers = ciphers; 
	}
	
	public void setClientMACs(final String[] macs) { 
		this.availableMACs = macs; 
	}
	
	public void setClientServerHostKeyAlgorithms(final String[] macs) { 
		this.availableServerHostKeyAlgorithms = macs; 
	}
	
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
		
		// Without negotiated algorithms nothing is written, so an unconnected instance renders as
		// an empty string; banners are also printed only inside this branch.
		if (this.connectionInfo != null) 
		{
			sb.append("Banners       : " + this.banners);
			sb.append("\n");
			
			sb.append("Algorithms used this session:");
			sb.append("\n");		
		
			sb.append(" KeyExchangeAlgorithm         : " + this.connectionInfo.keyExchangeAlgorithm);
			// The key exchange comparison uses the library's default list, since no client key
			// exchange array is stored.
			sb.append(" : Client Supported KeyExchangeAlgorithm: " + Arrays.asList(KexManager.getDefaultKexAlgorithmList()));
			sb.append("\n");
			
			sb.append(" ClientToServerCryptoAlgorithm: " + this.connectionInfo.clientToServerCryptoAlgorithm);
			// Both crypto directions are compared against the same client cipher array, and the
			// two MAC lines below likewise share one MAC array.
			sb.append("                           : Client Supported Ciphers: " + Arrays.asList(this.availableCiphers));
			sb.append("\n");
			
			sb.append(" ServerToClientCryptoAlgorithm: " + this.connectionInfo.serverToClientCryptoAlgorithm);
			sb.append("                           : Client Supported Ciphers: " + Arrays.asList(this.availableCiphers));
			sb.append("\n");
			
			sb.append(" ClientToServerMACAlgorithm   : " + this.connectionInfo.clientToServerMACAlgorithm);
			sb.append("                        : Client Supported MACs: " + Arrays.asList(this.availableMACs));
			sb.append("\n");
			
			sb.append(" ServerToClientMACAlgorithm   : " + this.connectionInfo.serverToClientMACAlgorithm);
			sb.append("                        : Client Supported MACs: " + Arrays.asList(this.availableMACs));
			sb.append("\n");
			
			sb.append(" ServerHostKeyAlgorithm       : " + this.connectionInfo.serverHostKeyAlgorithm);
			sb.append("                              : Client Supported ClientServerHostKeyAlgo : " + Arrays.asList(this.availableServerHostKeyAlgorithms));
			sb.append("\n");
		}
		
		return sb.toString();
	}

	/**
	 * Static and session-independent: it queries Trilead's own defaults, so it works before any
	 * connection exists; unlike toString, its last line has no trailing newline.
	 */
	public static String getTrileadSupportedAlgorithmsString() {
		final StringBuilder sb = new StringBuilder();
		
		sb.append("Trilead Supported KeyExchangeAlgorithm: " + Arrays.asList(KexManager.getDefaultKexAlgorithmList()));
		sb.append("\n");
		
		sb.append("Trilead Supported Ciphers: " + Arrays.asList(Connection.getAvailableCiphers()));
		sb.append("\n");
		
		sb.append("Trilead Supported MACs: " + Arrays.asList(Connection.getAvailableMACs()));
		sb.append("\n");
		
		sb.append("Trilead Supported ClientServerHostKeyAlgo : " + Arrays.asList(Connection.getAvailableServerHostKeyAlgorithms()));
		
		return sb.toString();
	}

}
