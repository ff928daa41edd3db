/*
 * Contract for a NETCONF transport: open and close a session, send one message and get its parsed
 * reply, check the connection, and connect with a given set of properties.
 */
package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.ericsson.commonlibrary.netconf.exceptions.ParseException;
import com.ericsson.commonlibrary.netconf.exceptions.ReadException;
import com.ericsson.commonlibrary.netconf.exceptions.SessionException;
import com.ericsson.commonlibrary.netconf.exceptions.WriteException;
import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;
import com.ericsson.commonlibrary.netconf.rpc.RpcReply;

public interface Transport {

	/**
	 * The overload below takes an explicit blocking flag.
	 */
	@Deprecated
	void openSession() throws NetconfException;

	void openSession(boolean blocking) throws NetconfException;

	RpcReply closeSession() throws SessionException, ParseException;

	RpcReply send(String msg) throws WriteException, ReadException, ParseException;

	boolean isConnected();

	boolean connect(NetconfProperties properties) throws NetconfException;

}
