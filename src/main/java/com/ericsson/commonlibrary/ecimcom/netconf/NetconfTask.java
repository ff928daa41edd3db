/*
 * Base for every Netconf task run on the task manager's executor. internalCall is the final entry
 * point: it runs the subclass's execute and converts every failure into an
 * OperationFailedException or NetconfProtocolException that carries messageIfErrorOccurs and any
 * troubleshooting data. Subclasses set replyReceived once the node has answered.
 */
package com.ericsson.commonlibrary.ecimcom.netconf;

import com.ericsson.commonlibrary.ecimcom.exception.NetconfProtocolException;
import com.ericsson.commonlibrary.ecimcom.utils.MDCCallable;
import com.ericsson.commonlibrary.managedobjects.exception.OperationFailedException;

import se.elnolia.jcat.msrbs.library.netconf.impl.NetconfErrorException;

/**
 * An abstract task against a managed element using the Netconf protocol.
 * 
 */
abstract class NetconfTask<T> extends MDCCallable<T> {

	/**
	 * Read by NetconfTaskManager.timeoutFailedException to tell "no reply" apart from "reply
	 * received but still decoding".
	 */
	boolean replyReceived;
	protected NetconfClient netconfClient;
	String messageIfErrorOccurs;

	/**
	 * Leaves the client null, so subclasses built this way must not use netconfClient in execute.
	 */
	public NetconfTask(final String messageIfErrorOccurs) {
		this.messageIfErrorOccurs = messageIfErrorOccurs;
		this.netconfClient = null;
	}

	public NetconfTask(NetconfClient netconfClient, final String messageIfErrorOccurs) {
		this.netconfClient = netconfClient;
		this.messageIfErrorOccurs = messageIfErrorOccurs;
	}

	@Override
	protected final T internalCall() throws OperationFailedException {
		try {
			return execute();
		} catch (NetconfErrorException e) {
			throw new NetconfProtocolException(messageIfErrorOccurs, e, NetconfTroubleshooterUtils.identify(e));
		} catch (Exception e) {
			throw new OperationFailedException(messageIfErrorOccurs, e, NetconfTroubleshooterUtils.identify(e));
		}
	}

	abstract T execute() throws Exception;

	protected void verifyResult(boolean result, String errorMessage) {
		if (!result) {
			throw new OperationFailedException(errorMessage);
		}
	}

	public String toString() {
		return getClass().getSimpleName();
	}
}
