package com.ericsson.commonlibrary.yang.managedobjects;

import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;

import java.util.List;

/**
 * The managed objects that a NETCONF reply holds, read through the YANG model.
 */
interface ManagedObjectReply {

    /**
     * @param moName
     *            MO class name
     * @return the LDNs of the MOs of that class in the reply.
     */
    List<String> getLdns(String moName);

    /**
     * @return the LDNs of all MOs in the reply.
     */
    List<String> getLdns();

    /**
     * @param ldn
     *            LDN of an MO in the reply
     * @return its attributes.
     */
    List<ManagedObjectAttribute> getAttributes(String ldn);

    /**
     * @return the MOs in the reply, linked to their parents and children.
     */
    List<ManagedObject> getManagedObjects();
}
