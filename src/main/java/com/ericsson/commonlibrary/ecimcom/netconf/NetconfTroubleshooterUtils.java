/*
 * Maps exceptions from Netconf operations to troubleshooting data: an identification code, a
 * probable issue domain and category, and a suggested URL. identify(Exception) dispatches on the
 * exception type. A Netconf error is matched by searching its error descriptions for a known
 * message, while missing-attribute and state-data exceptions each map to fixed data. Null is
 * returned for anything unrecognised, and errors during identification are logged at trace level
 * and never thrown.
 */
package com.ericsson.commonlibrary.ecimcom.netconf;

import com.ericsson.commonlibrary.ecimcom.utils.EcimComTroubleshooterUtils;
import com.ericsson.commonlibrary.managedobjects.exception.IllegalStateDataAccessException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchAttributeException;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IssueDomain;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import se.elnolia.jcat.msrbs.library.netconf.impl.NetconfError;
import se.elnolia.jcat.msrbs.library.netconf.impl.NetconfErrorException;

/**
 * Utility class used by troubleshooter for Netconf Protocol
 * 
 * 
 */
class NetconfTroubleshooterUtils {

	private static final Logger LOGGER = LoggerFactory.getLogger(NetconfTroubleshooterUtils.class);
	
	private static final String NETCONF_TRANSACTION_ERROR = "NETCONF_TRANSACTION_ERROR";
	private static final String MODEL_VALIDATION_ERROR ="MODEL_VALIDATION_ERROR";	
	private static final String MO_OPERATIONS_WITH_ACTIONS_IN_SAME_TRANSACTION ="mo-operations-with-actions-in-same-transaction";
	private static final String MO_ATTRIBUTE_NOT_FOUND_IN_MODEL ="mo-attribute-not-found-in-model";
	private static final String MO_OR_ATTRIBUTE_IS_STATE_DATA="mo-or-attribute-is-state-data";
	
	
	/**
	 * Returns null for any other exception type; an exception thrown while identifying is logged
	 * and also gives null.
	 */
	static IdentificationData identify(Exception issue) {
		try {
			if (issue instanceof NetconfErrorException) {
				return identify((NetconfErrorException) issue);
			}
			if (issue instanceof NoSuchAttributeException) {
				return identify((NoSuchAttributeException) issue);
			}
			if (issue instanceof IllegalStateDataAccessException) {
				return identify((IllegalStateDataAccessException) issue);
			}
		} catch (Exception e) {
			LOGGER.trace("Exception caught when identifying exception", e);
		}
		return null;
	}

	static IdentificationData identify(NetconfErrorException issue) {
		try {		
			// Only the mixed-transaction error is recognised; any other Netconf error gives null.
			if (isMixedTransactionError(issue)) {
				return identifyMixedTransactionError();
			} 
		} catch (Exception e) {
			LOGGER.trace("Exception caught when identifying exception", e);
		}
		return null;
	}

	
	static IdentificationData identify(NoSuchAttributeException issue) {
		try {
			// The result does not depend on the exception's content: every
			// NoSuchAttributeException maps to the same data.
			return identifyNoSuchAttributeException();
		} catch (Exception e) {
			LOGGER.trace("Exception caught when identifying exception", e);
		} 	
		return null;
	}
	
	static IdentificationData identify(IllegalStateDataAccessException issue) {
		try {
			// As with missing attributes, every IllegalStateDataAccessException gives the same
			// fixed data.
			return identifyIllegalStateDataAccessError();
		} catch (Exception e) {
			LOGGER.trace("Exception caught when identifying exception", e);
		} 	
		return null;
	}
	
	/**
	 * Identify NoSuchAttributeException
	 */
	public static IdentificationData identifyNoSuchAttributeException(){	
		// The identification code also serves as the key for looking up the troubleshooting URL,
		// and the same holds for the other builders.
		return IdentificationData.newBuilder().setIdentificationCode(MO_ATTRIBUTE_NOT_FOUND_IN_MODEL).
				                     setProbableIssueDomain(IssueDomain.PROGRAMMING_ERROR).
				                     setProbableIssueCategory(MODEL_VALIDATION_ERROR).
				                     setSuggestedUrl(EcimComTroubleshooterUtils.getTroubleshootingUrl(MO_ATTRIBUTE_NOT_FOUND_IN_MODEL)).
				                     build();
	}  
	
	/**
	 * Identify if the fail was due to create/delete+action within the same commit 
	 */
	private static IdentificationData identifyMixedTransactionError() {		
		return IdentificationData.newBuilder().setIdentificationCode(MO_OPERATIONS_WITH_ACTIONS_IN_SAME_TRANSACTION).
				setProbableIssueDomain(IssueDomain.PROGRAMMING_ERROR).
				setProbableIssueCategory(NETCONF_TRANSACTION_ERROR).
				setSuggestedUrl(EcimComTroubleshooterUtils.getTroubleshootingUrl(MO_OPERATIONS_WITH_ACTIONS_IN_SAME_TRANSACTION)).
				build();
	}
	
	/**
	 * Identify ommit filter on ManagedObjects or Attributes with the stateData annotation
	 */
	public static IdentificationData identifyIllegalStateDataAccessError(){
		// Unlike the other two cases, the probable domain is a test case error, with no specific
		// category.
		return IdentificationData.newBuilder().setIdentificationCode(MO_OR_ATTRIBUTE_IS_STATE_DATA).
				setProbableIssueDomain(IssueDomain.TEST_CASE_ERROR).
				setProbableIssueCategory("NotSpecified").
				setSuggestedUrl(EcimComTroubleshooterUtils.getTroubleshootingUrl(MO_OR_ATTRIBUTE_IS_STATE_DATA)).
				build();
	}
	
	/**
	 * Is the caught NetconfErrorException a Mixed Transaction Error
	 */
	private static boolean isMixedTransactionError(NetconfErrorException issue) {				
		// Matched by substring, so the node's message may carry extra text around this phrase.
		return anyNetconfErrorDescriptionContains(issue, "Not allowed to mix set/create/delete with action in the same transaction");
	}
	
	/**
	 * Is the caught NetconfErrorException containing the passed message
	 */
	private static boolean anyNetconfErrorDescriptionContains(NetconfErrorException issue, String textToFind){		
		List<NetconfError> errors = issue.getErrors();
		for(NetconfError error : errors){
			// A null error description would throw a NullPointerException here; the caller's catch
			// turns that into a null result.
			if(error.getErrorDescription().contains(textToFind)){
				return true;
			}
		}
		return false;
	}
}
