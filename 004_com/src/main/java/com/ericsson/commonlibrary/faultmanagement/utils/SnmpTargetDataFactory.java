package com.ericsson.commonlibrary.faultmanagement.utils;

import com.ericsson.commonlibrary.faultmanagement.FaultManagerParams;
import com.ericsson.commonlibrary.snmp.SnmpTarget;
import com.ericsson.commonlibrary.snmp.utils.SnmpTargetData;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Factory providing SnmpTargetData for different SNMP versions.
 *
 */
public final class SnmpTargetDataFactory {

    private static final Logger LOGGER = LoggerFactory.getLogger(SnmpTargetDataFactory.class);

    private SnmpTargetDataFactory() { }

    /**
     * Get Snmp Target data.
     *
     * @param targetName Name of the target
     * @param params params for the fault manager
     *
     * @return SnmpTargetData Snmp Target data
     */
    public static SnmpTargetData getSnmpV2CTargetData(final String targetName, final FaultManagerParams params) {
        // Builds the target for SNMP v2c, authenticated only by the community string.
        return SnmpTargetData.SnmpTargetDataBuilder.newInstance(SnmpTarget.SnmpVersion.V2C).targetName(targetName).ipAddress(params.getSnmpAgentHost()).port(params.getSnmpAgentPort()).community(params.getSnmpCommunity()).build();
    }

    /**
     * Get SnmpTargetData for SnmpVersion.V3 from param.
     *
     * @param targetName Name of the target agent
     * @param params FaultManagerParams
     *
     * @return SnmpTargetData corresponding to FaultManagerParams
     */
    public static SnmpTargetData getSnmpV3TargetData(final String targetName, final FaultManagerParams params) {
        // Builds the target for SNMP v3 using user-based security. Every security setting is
        // copied from params unchanged, so their consistency with the chosen security level rests
        // with params.
        return SnmpTargetData.SnmpTargetDataBuilder.newInstance(SnmpTarget.SnmpVersion.V3).targetName(targetName).ipAddress(params.getSnmpAgentHost()).port(params.getSnmpAgentPort()).securityUser(params.getSnmpSecurityUser()).snmpSecurityLevel(params.getSnmpSecurityLevel()).authenticationPassword(params.getAuthenticationPassphrase()).privacyPassword(params.getPrivacyPassphrase()).authenticationProtocol(params.getAuthenticationProtocol()).privacyProtocol(params.getPrivacyProtocol()).engineID(params.getEngineId()).build();
    }
}
