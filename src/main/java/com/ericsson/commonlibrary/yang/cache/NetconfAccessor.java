package com.ericsson.commonlibrary.yang.cache;

import com.ericsson.commonlibrary.netconf.NetconfBase;

/**
 * Interface used for adding a connection to a rule.
 */
public interface NetconfAccessor {

    /**
     * Add a opened netconf connection to a rule.
     * @param netconfBase used to connect to agent in order to extract the files
     */
    void addNetconf(NetconfBase netconfBase);
}
