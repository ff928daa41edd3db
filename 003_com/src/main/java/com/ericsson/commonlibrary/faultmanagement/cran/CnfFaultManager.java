/*
 * Fetches a node's active alarm list over SNMP. Each call to getActiveAlarmList creates a new SNMP
 * manager and stores it in the snmpManager field. It registers one target built from the params,
 * walks the active-alarm table and passes the bindings to XPathActiveAlarmDecoder. Only after the
 * target is registered can it be looked up by name. Listener, alarm-log and trace operations
 * always throw UnsupportedOperationException, as does any protocol other than SNMP.
 */
package com.ericsson.commonlibrary.faultmanagement.cran;

import com.ericsson.commonlibrary.faultmanagement.CnfFaultManagementHandler;
import com.ericsson.commonlibrary.faultmanagement.EventListener;
import com.ericsson.commonlibrary.faultmanagement.FaultManagerParams;
import com.ericsson.commonlibrary.faultmanagement.Protocol;
import com.ericsson.commonlibrary.faultmanagement.exception.OperationFailedException;
import com.ericsson.commonlibrary.faultmanagement.traceanderror.TraceAndErrorLog;
import com.ericsson.commonlibrary.faultmanagement.utils.FaultManagerUtils;
import com.ericsson.commonlibrary.faultmanagement.utils.SnmpTargetDataFactory;
import com.ericsson.commonlibrary.snmp.SnmpManager;
import com.ericsson.commonlibrary.snmp.SnmpTarget;
import com.ericsson.commonlibrary.snmp.SnmpVariableBinding;
import com.ericsson.commonlibrary.snmp.exceptions.SnmpException;
import com.ericsson.commonlibrary.snmp.exceptions.SnmpRequestTimeoutException;
import com.ericsson.commonlibrary.snmp.utils.SnmpManagerFactory;
import com.ericsson.commonlibrary.snmp.utils.SnmpTargetData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IdentificationData;
import com.ericsson.commonlibrary.troubleshooter.identifiable.IssueDomain;

import java.util.List;

public class CnfFaultManager implements CnfFaultManagementHandler {

    /**
     * Used both when registering the target and when looking it up before the walk, so the two
     * names always match.
     */
    private static final String SNMP_TARGET_NAME = "targetNodeForFaultManagement";

    /**
     * Root of the walk; the decoder expects both the per-alarm columns and the alarm-count object
     * to come back under it.
     */
    private static final String OID = "eriAlarmXActiveAlarms";

    /**
     * Reassigned on every SNMP call, so it is not final.
     */
    private SnmpManager snmpManager;

    private final FaultManagerParams params;

    public CnfFaultManager(final FaultManagerParams params) {
        this.params = params;
    }

    @Override
    public void addEventListener(final EventListener<CnfAlert> eventListener) {
        throw new UnsupportedOperationException("Does not supported yet.");
    }

    @Override
    public void removeEventListener(final EventListener<CnfAlert> eventListener) {
        throw new UnsupportedOperationException("Does not supported yet.");
    }

    @Override
    public List<CnfAlarm> getActiveAlarmList() {
        // The protocol is checked before any manager is created, so a non-SNMP configuration fails
        // without opening the trap port.
        if (Protocol.SNMP.equals(params.getProtocol())) {
            // Must run before getTarget, because it assigns snmpManager and registers the target
            // under SNMP_TARGET_NAME.
            connectSnmpAndRegisterTarget();
            try {
                final SnmpTarget snmpTarget = snmpManager.getTarget(SNMP_TARGET_NAME);
                // Returns every binding below OID in one list, which the decoder regroups by
                // instance number.
                final List<SnmpVariableBinding> varBindings = snmpManager.walk(OID, snmpTarget);
                return XPathActiveAlarmDecoder.decode(varBindings);
            } catch (final SnmpRequestTimeoutException e) {
                throw new OperationFailedException("SNMP timeout when waiting for reply from node", e,
                        IdentificationData.newBuilder().setIdentificationCode("snmp-timeout")
                                .setProbableIssueDomain(IssueDomain.ENVIRONMENT)
                                .setProbableIssueCategory("NETWORK_CONFIGURATION").build());
            } catch (final SnmpException e) {
                throw new OperationFailedException("Could not retrieve active alarm list from node", e);
            } finally {
                // This call's manager, with its trap port and threads, is released; the next call
                // makes a new one.
                snmpManager.disconnect();
            }
        } else {
            throw new UnsupportedOperationException("Only SNMP supported now.");
        }
    }

    @Override
    public CnfAlarmLog getAlarmLog() {
        throw new UnsupportedOperationException("Does not supported yet.");
    }

    @Override
    public TraceAndErrorLog getTraceAndError() {
        // Always throws; the message points callers to another helper.
        throw new UnsupportedOperationException("Does not belong to FaultManagement, use MJE Helpers instead.");
    }

    private void connectSnmpAndRegisterTarget() {
        final List<String> mibPaths = FaultManagerUtils.getDefaultMibResources();
        // The trap port is held as a string and parsed here, so a non-numeric value throws
        // NumberFormatException before any manager exists.
        snmpManager = SnmpManagerFactory.createSnmpManager(mibPaths, Integer.valueOf(params.getSnmpTrapPort()), true);
        // incoming messages are never accepted
        SnmpManagerFactory.registerSnmpTarget(snmpManager, message -> false, getSnmpTargetData());
    }

    /**
     * Chooses the target data by SNMP version. V3 and V2C are supported; any other value throws
     * IllegalStateException, which reaches the caller of getActiveAlarmList before the walk.
     */
    private SnmpTargetData getSnmpTargetData() {
        switch (params.getSnmpVersion()) {
        case V3:
            return SnmpTargetDataFactory.getSnmpV3TargetData(SNMP_TARGET_NAME, params);
        case V2C:
            return SnmpTargetDataFactory.getSnmpV2CTargetData(SNMP_TARGET_NAME, params);
        default:
            throw new IllegalStateException("Unsupported SNMP version: " + params.getSnmpVersion());
        }
    }

}
