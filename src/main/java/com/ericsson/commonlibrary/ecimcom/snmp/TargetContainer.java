package com.ericsson.commonlibrary.ecimcom.snmp;

import com.ericsson.commonlibrary.snmp.SnmpTarget;

/**
 * Container class that holds a target and the corresponding trap listener used for snmp communication
 */
class TargetContainer {
    /**
     * Ties the target to the listener that receives its traps.
     */
    final SnmpTarget target;
    final TrapObserver listener;

    TargetContainer(SnmpTarget target, TrapObserver listener) {
        this.target = target;
        this.listener = listener;
    }
}
