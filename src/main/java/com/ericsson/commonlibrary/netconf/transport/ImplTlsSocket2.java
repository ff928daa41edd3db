/*
 * Subclass of ImplTlsSocket whose connect step always goes through the inherited connectTlsSocket.
 */
package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.remotecli.ImplTlsSocket;
import com.ericsson.commonlibrary.remotecli.exceptions.SessionData;

public class ImplTlsSocket2 extends ImplTlsSocket {

	public ImplTlsSocket2(SessionData sessionData) {
		super(sessionData);
	}

	@Override
	protected void connectImpl() {
		connectTlsSocket();
	}
}
