package com.ericsson.commonlibrary.snmp.utils;

import com.ericsson.commonlibrary.snmp.SnmpManager;
import com.ericsson.commonlibrary.snmp.SnmpResponse;
import com.ericsson.commonlibrary.snmp.SnmpTarget;
import com.ericsson.commonlibrary.snmp.SnmpVariableBinding;
import com.ericsson.commonlibrary.snmp.exceptions.SnmpException;
import com.google.common.base.Joiner;
import com.google.common.primitives.Ints;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.snmp4j.smi.OID;

public final class SnmpUtil {

    private static Logger logger = LoggerFactory.getLogger(SnmpUtil.class);

    private SnmpUtil() {
    }

    /**
     * Method performing a SNMP GET call towards the the desired OID.
     * <p>
     * In case of a failed request, it will return null
     * </p>
     *
     * @param oid
     *            - The OID for the SNMP GET
     * @param snmpTarget
     *            - the {@link SnmpTarget} to perform SNMP Get on.
     * @param snmpManager
     *            - the {@link SnmpManager} to perform the GET with.
     * @return - The list of variable bindings
     */
    public static List<SnmpVariableBinding> snmpGet(final String oid, final SnmpTarget snmpTarget,
            final SnmpManager snmpManager) {
        // Stays null when the request throws SnmpException, which is how callers tell a failure
        // from an empty result.
        List<SnmpVariableBinding> bindings = null;

        logger.debug("SNMP GET for OID " + oid + " on " + snmpTarget);

        try {
            bindings = snmpManager.get(oid, snmpTarget);
        } catch (final SnmpException e) {
            // Only the message is logged, not the stack trace; the exception is swallowed and null
            // returned.
            logger.warn("Failed to perform SNMP GET: " + e.getMessage());
        }

        logger.debug("Result of SNMP GET is: " + bindings);
        return bindings;
    }

    /**
     * @deprecated Use {@link #snmpGet(String, SnmpTarget, SnmpManager)} instead.
     */
    @Deprecated
    public static List<SnmpVariableBinding> snmpGet(final String oid, final String targetId,
            final SnmpManager snmpManager) {

        // The target is looked up by id on the same manager; the result is passed straight to the
        // target-based overload.
        return snmpGet(oid, snmpManager.getTarget(targetId), snmpManager);
    }

    /**
     * Method performing a SNMP GETNEXT call towards the the desired OID.
     * <p>
     * In case of a failed request, it will return null
     * </p>
     *
     * @param oid        The OID for the SNMP GETNEXT.
     * @param snmpTarget the {@link SnmpTarget} to perform on.
     * @param snmpManager - the {@link SnmpManager} to perform the GETNEXT with
     * @return The list of variable bindings
     */
    public static List<SnmpVariableBinding> snmpGetNext(final String oid, final SnmpTarget snmpTarget,
            final SnmpManager snmpManager) {
        List<SnmpVariableBinding> bindings = null;

        logger.debug("SNMP GETNEXT for OID " + oid + " on " + snmpTarget);

        try {
            bindings = snmpManager.getNext(oid, snmpTarget);
        } catch (final SnmpException e) {
            logger.warn("Failed to perform SNMP GETNEXT " + e.getMessage());
        }
        logger.debug("Result of SNMP GETNEXT is: " + bindings);
        return bindings;
    }

    /**
     * @deprecated Use {@link #snmpGetNext(String, SnmpTarget, SnmpManager)} instead.
     */
    @Deprecated
    public static List<SnmpVariableBinding> snmpGetNext(final String oid, final String targetId, final SnmpManager snmpManager) {

        return snmpGetNext(oid, snmpManager.getTarget(targetId), snmpManager);
    }

    /**
     * Method performing a SNMP GETBULK call towards the the desired OID.
     * <p>
     * In case of a failed request, it will return null
     * </p>
     *
     * @param oid            The OID for the SNMP GETBULK.
     * @param snmpTarget     the {@link SnmpTarget} to perform on.
     * @param snmpManager    - the {@link SnmpManager} to perform the GETBULK with
     * @param maxRepetitions max repetitions of the GETBULK
     * @param nonRepeaters   non-repeaters of the GETBULK
     * @return The list of variable bindings
     */
    public static List<SnmpVariableBinding> snmpBulkGet(final String oid, final SnmpTarget snmpTarget,
            final SnmpManager snmpManager, final int maxRepetitions, final int nonRepeaters) {
        List<SnmpVariableBinding> bindings = null;

        logger.debug("SNMP GETBULK for OID " + oid + " on " + snmpTarget);

        try {
            // Max repetitions and non-repeaters are passed straight to the manager without
            // checking.
            bindings = snmpManager.getBulk(oid, snmpTarget, maxRepetitions, nonRepeaters);
        } catch (final SnmpException e) {
            logger.warn("Failed to perform SNMP GETBULK" + e.getMessage());
        }

        logger.debug("Result of SNMP GETBULK is: " + bindings);
        return bindings;
    }

    /**
     * @deprecated Use {@link #snmpBulkGet(String, SnmpTarget, SnmpManager, int, int)} instead.
     */
    @Deprecated
    public static List<SnmpVariableBinding> snmpBulkGet(final String oid, final String targetId, final SnmpManager snmpManager,
            final int maxRepetitions, final int nonRepeaters) {
        return snmpBulkGet(oid, snmpManager.getTarget(targetId), snmpManager, maxRepetitions, nonRepeaters);
    }

    /**
     * Method performing a SNMP WALK in order to walk a MIB
     * <p>
     * In case of a failed request, it will return null
     * </p>
     *
     * @param oid
     *            - The OID for the SNMP WALK
     * @param snmpTarget
     *            - the {@link SnmpTarget} to perform SNMP Walk on.
     * @param snmpManager
     *            - the {@link SnmpManager} to perform the WALK with.
     * @return - The list of variable bindings
     */
    public static List<SnmpVariableBinding> snmpWalk(final String oid, final SnmpTarget snmpTarget, final SnmpManager snmpManager) {
        List<SnmpVariableBinding> bindings = null;

        logger.debug("SNMP WALK for OID " + oid + " on " + snmpTarget);

        try {
            // A failed walk returns null rather than a partial list.
            bindings = snmpManager.walk(oid, snmpTarget);
        } catch (final SnmpException e) {
            logger.warn("Failed to perform SNMP WALK" + e.getMessage());
        }

        logger.debug("Result of SNMP WALK is: " + bindings);
        return bindings;
    }

    /**
     * @deprecated Use {@link #snmpWalk(String, SnmpTarget, SnmpManager)} instead.
     */
    @Deprecated
    public static List<SnmpVariableBinding> snmpWalk(final String oid, final String targetId, final SnmpManager snmpManager) {

        return snmpWalk(oid, snmpManager.getTarget(targetId), snmpManager);
    }

    /**
     * Method performing a SNMP SET call towards the the desired OID.
     * <p>
     * In case of a failed request, it will return null
     * </p>
     *
     * @param manager
     *            - the {@link SnmpManager} to perform the SET on
     * @param oid
     *            - OID of the {@link com.ericsson.commonlibrary.snmp.SnmpVariableBinding} that will be set
     * @param snmpTarget
     *            - the {@link SnmpTarget} to perform SNMP Set on.
     * @param type
     *            - {@link com.ericsson.commonlibrary.snmp.SnmpVariableBinding.VariableType} type of the {@link com.ericsson.commonlibrary.snmp.SnmpVariableBinding} that will be
     *            set
     * @param setValue
     *            - value of the {@link com.ericsson.commonlibrary.snmp.SnmpVariableBinding} that will be set
     * @return The {@link ErrorStatus} response
     */
    public static ErrorStatus snmpSet(final SnmpManager manager, final String oid, final SnmpTarget snmpTarget,
            final SnmpVariableBinding.VariableType type, final Object setValue) {

        SnmpVariableBinding var;

        // An OID value is turned into dotted text from its integer parts, e.g. parts 1,3,6 give
        // "1.3.6". setValue must then be an org.snmp4j OID or the cast throws ClassCastException.
        if (SnmpVariableBinding.VariableType.OID.equals(type)) {
            final OID value = (OID) setValue;
            var = new SnmpVariableBinding(oid, Joiner.on(".").join(Ints.asList(value.getValue())), type);
        } else {
            // Every other type is sent as the value's toString() text; a null setValue throws
            // NullPointerException here.
            var = new SnmpVariableBinding(oid, setValue.toString(), type);
        }

        final List<SnmpVariableBinding> bindings = new ArrayList<SnmpVariableBinding>();
        bindings.add(var);
        return SnmpUtil.snmpSet(manager, snmpTarget, bindings);
    }

    /**
     * @deprecated Use {@link #snmpSet(SnmpManager, String, SnmpTarget, SnmpVariableBinding.VariableType, Object)} instead.
     */
    @Deprecated
    public static ErrorStatus snmpSet(final SnmpManager manager, final String oid, final String targetId,
            final SnmpVariableBinding.VariableType type, final Object setValue) {
        return SnmpUtil.snmpSet(manager, oid, manager.getTarget(targetId), type, setValue);
    }

    /**
     * Method performing a SNMP SET call towards the the desired OID.
     * <p>
     * In case of a failed request, it will return null
     * </p>
     *
     * @param snmpTarget
     *            - the {@link SnmpTarget} to perform SNMP Set on.
     * @param bindings
     *            - List of the {@link SnmpVariableBinding} to be set.
     * @param manager
     *            - the {@link SnmpManager} to perform the SET on
     * @return The {@link ErrorStatus} response
     */
    public static ErrorStatus snmpSet(final SnmpManager manager, final SnmpTarget snmpTarget,
            final List<SnmpVariableBinding> bindings) {
        // Stays null when the SET throws or returns no response; otherwise it is the PDU error
        // status mapped to an ErrorStatus.
        ErrorStatus status = null;

        logger.debug("SNMP SET on " + snmpTarget);
        // Each binding is logged at debug level before sending; a null list throws here before any
        // request is sent.
        for (final SnmpVariableBinding var : bindings) {
            logger.debug("\tOID: " + var.getOID());
            logger.debug("\ttype: " + var.getType());
            logger.debug("\tvalue: " + var.getVariable());
        }

        SnmpResponse response = null;

        try {
            response = manager.sendSet(snmpTarget, bindings);
        } catch (final SnmpException e) {
            logger.warn("Failed to perform SNMP SET: {}", e.getMessage());
        }

        logger.debug("Result of SNMP set is: " + response);
        if (response != null) {
            // getMode returns null for a code outside 0 to 18, so a non-null response can still
            // yield a null status.
            status = ErrorStatus.getMode(response.getPDU().getErrorStatus());
        }
        return status;
    }

    /**
     * @deprecated Use {@link #snmpSet(SnmpManager, SnmpTarget, List)} instead.
     */
    @Deprecated
    public static ErrorStatus snmpSet(final SnmpManager manager, final String targetId, final List<SnmpVariableBinding> bindings) {
        return SnmpUtil.snmpSet(manager, manager.getTarget(targetId), bindings);
    }

    /**
     * Enum class that will define the error status, based on the integer value.
     */
    public enum ErrorStatus {

        /**
         * Each constant pairs the name toString returns with the numeric code that getMode matches
         * against.
         */
        NO_ERROR("noError", 0),
        TOO_BIG("tooBig", 1),
        NO_SUCH_NAME("noSuchName", 2),
        BAD_VALUE("badValue", 3),
        READ_ONLY("readOnly", 4),
        GENERAL_ERROR("genErr", 5),
        NO_ACCESS("noAccess", 6),
        WRONG_TYPE("wrongType", 7),
        WRONG_LENGTH("wrongLength", 8),
        WRONG_ENCODING("wrongEncoding", 9),
        WRONG_VALUE("wrongValue", 10),
        NO_CREATION("noCreation", 11),
        INCONSISTENT_VALUE("inconsistentValue", 12),
        RESOURCE_UNAVAILABLE("resourceUnavailable", 13),
        COMMIT_FAILED("commitFailed", 14),
        UNDO_FAILED("undoFailed", 15),
        AUTHORIZATION_ERROR("authorizationError", 16),
        NOT_WRITEABLE("notWritable", 17),
        INCONSISTENT_NAME("inconsistentName", 18);

        private String name;
        private int value;

        ErrorStatus(final String name, final int value) {
            this.name = name;
            this.value = value;
        }

        /**
         * Linear scan over all constants. A null argument throws NullPointerException when it is
         * unboxed for the comparison.
         */
        public static ErrorStatus getMode(final Integer integer) {
            ErrorStatus errorStatus = null;
            for (final ErrorStatus status : ErrorStatus.values()) {
                if (status.value == integer) {
                    errorStatus = status;
                    break;
                }
            }
            return errorStatus;
        }

        public Integer getValue() {
            return value;
        }

        @Override
        public String toString() {
            return name;
        }

    }

}
