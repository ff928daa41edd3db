/*
 * Runs one action on a managed object: it encodes the action call with its struct parameters,
 * sends it through the Netconf client and turns the reply into an ActionResult. A reply of exactly
 * "true" is read as an action with no return value. Any other reply is decoded to find the target
 * object, whose return value becomes either a simple or a complex result.
 */
package com.ericsson.commonlibrary.ecimcom.netconf;

import com.ericsson.commonlibrary.managedobjects.ActionResult;
import com.ericsson.commonlibrary.managedobjects.ActionResultComplex;
import com.ericsson.commonlibrary.managedobjects.ActionResultSimple;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectStructAttribute;
import com.ericsson.commonlibrary.managedobjects.exception.OperationFailedException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Netconf perform action task.
 * 
 */
class NetconfPerformActionTask extends PerformableNetconfTask<ActionResult> {

	private static final Logger LOGGER = LoggerFactory.getLogger(NetconfPerformActionTask.class);
	private final NetconfEncoder netconfEncoder;
	private final NetconfDecoder netconfDecoder;
	private final String localDistinguisedName;
	private final String action;
	private final ManagedObjectStructAttribute parameters;

	/**
	 * Unlike the set-attribute task, the parameters struct is stored as given, so later changes to
	 * it by the caller are seen when execute encodes the request.
	 */
	NetconfPerformActionTask(final String messageIfErrorOccurs, final NetconfEncoder netconfEncoder, final NetconfDecoder netconfDecoder, final String localDistinguisedName, final String action, final ManagedObjectStructAttribute parameters, NetconfClient netconfClient) {
		super(netconfClient, messageIfErrorOccurs);
		this.netconfEncoder = netconfEncoder;
		this.netconfDecoder = netconfDecoder;
		this.localDistinguisedName = localDistinguisedName;
		this.action = action;
		this.parameters = parameters;
	}

	@Override
	ActionResult execute() throws Exception {
		LOGGER.debug("Start performing action '{}' on managed object '{}'", action, localDistinguisedName);
		final String request = netconfEncoder.encodeMoAction(localDistinguisedName, action, parameters);
		final String reply = netconfClient.performMoAction(request);
		// Set as soon as the reply arrives, so that a timeout reported by NetconfTaskManager says
		// decoding was still running rather than that the node never answered.
		replyReceived = true;
		// The check is exact and case-sensitive: only the string "true" takes this branch, and a
		// null reply goes on to the decoder.
		if ("true".equals(reply)) {
			LOGGER.debug("Successfully performed action '{}' on managed object '{}', the return value of this action is of the type void.", action, localDistinguisedName);
			return new ActionResultSimple("ok");			
		} else {
			LOGGER.debug("Traverse the root NetconfMo to find managed object {} during performAction", localDistinguisedName);
			NetconfManagedObject targetManagedObject = netconfDecoder.decodeReply(reply, localDistinguisedName);
			if (targetManagedObject instanceof NetconfManagedObjectAction) {
				// A non-null struct-like return value wins and gives an ActionResultComplex;
				// otherwise the plain return value is wrapped in an ActionResultSimple, even if
				// that value is null.
				if (((NetconfManagedObjectAction) targetManagedObject).getMoReturnValue() == null) {
					return new ActionResultSimple(((NetconfManagedObjectAction) targetManagedObject).getReturnValue());
				} else {
					return new ActionResultComplex(((NetconfManagedObjectAction) targetManagedObject).getMoReturnValue());
				}
			} else {
				// Reached when the decoded object is not an action node, for example when nothing
				// matched the distinguished name; internalCall wraps this in a further
				// OperationFailedException carrying messageIfErrorOccurs.
				throw new OperationFailedException("Error occurred while trying to retrieve return value from Action!");
			}
		}
	}
	
	public String toString() {
		return String.format("Operation ACTION: %s:%s", this.localDistinguisedName, this.action);
	}

	@Override
	String encodeRequest() {
		return "";
	}	
}
