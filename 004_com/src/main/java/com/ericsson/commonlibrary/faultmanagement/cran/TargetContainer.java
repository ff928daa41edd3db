/*
 * Pairs an SNMP target with the CnfTrapObserver that handles its traps; both final references are
 * set once in the constructor.
 */
package com.ericsson.commonlibrary.faultmanagement.cran;

import com.ericsson.commonlibrary.snmp.SnmpTarget;

class TargetContainer {
    final SnmpTarget target;
    final CnfTrapObserver listener;

    TargetContainer(SnmpTarget target, CnfTrapObserver listener) {
        this.target = target;
        this.listener = listener;
    }
}
