package com.ericsson.commonlibrary.ecimcom.snmp;

/**
 * Carries no data; only its type matters to handleTrap.
 */
class TrapHeartbeat extends Trap {

    /**
     * Constructor of the heartbeat notification
     *
     * @param variableMap
     *            - the map of variables extracted from SNMP message
     */
    public TrapHeartbeat(SnmpVariableMap variableMap) {
    }

}
