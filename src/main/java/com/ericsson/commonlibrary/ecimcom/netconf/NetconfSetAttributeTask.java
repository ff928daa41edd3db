/*
 * Sets a list of attributes on one managed object with a single edit-config call. The constructor
 * stores clone() results of the given attributes, and encodeRequest builds the request from those
 * stored values. execute sends the request and turns a false result into an
 * OperationFailedException.
 */
package com.ericsson.commonlibrary.ecimcom.netconf;

import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Netconf set attribute task.
 * 
 */
class NetconfSetAttributeTask extends PerformableNetconfTask<Void> {

	private static final Logger LOGGER = LoggerFactory.getLogger(NetconfSetAttributeTask.class);

	private final NetconfEncoder netconfEncoder;
	private final String localDistinguishedName;
	private final List<ManagedObjectAttribute> attributes;

	NetconfSetAttributeTask(final String messageIfErrorOccurs, final NetconfEncoder netconfEncoder, final String localDistinguisedName,
			final List<ManagedObjectAttribute> attributes, NetconfClient netconfClient) {
		super(netconfClient, messageIfErrorOccurs);
		// Stores the clone() result of each attribute rather than the caller's object, so later
		// changes to the caller's list or its elements do not alter the request this task sends.
		this.attributes = new ArrayList<ManagedObjectAttribute>();
		this.netconfEncoder = netconfEncoder;
		this.localDistinguishedName = localDistinguisedName;
		for (ManagedObjectAttribute attribute : attributes) {
			this.attributes.add((ManagedObjectAttribute) attribute.clone());
		}
	}

	@Override
	Void execute() throws Exception {
		// performEditConfig returns a boolean success flag rather than a reply body, so
		// replyReceived is set once the call returns, whatever the flag is.
		final boolean result = netconfClient.performEditConfig(getRequest());
		replyReceived = true;
		// A false result throws with messageIfErrorOccurs; internalCall then wraps it again in an
		// OperationFailedException with the same message.
		verifyResult(result, messageIfErrorOccurs);
		LOGGER.debug("Attributes '{}' were set in managed object '{}'", attributes, localDistinguishedName);
		return null;
	}
	
	public String toString() {
		return String.format("Operation SET_ATTRIBUTES: %s:%s", this.localDistinguishedName, this.attributes);
	}

	@Override
	String encodeRequest() {
		return netconfEncoder.encodeSetAttributes(localDistinguishedName, attributes);
	}
}
