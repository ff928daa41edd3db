/*
 * Builds a NetconfYangHandler on a NetconfOru session supplied by the caller, taking the YangModel
 * from that session and sharing it with the encoder; unlike the static factory it needs an
 * instance.
 */
package com.ericsson.commonlibrary.yang;

import application.NetconfOru;

import com.ericsson.commonlibrary.yang.model.NetconfYangModelFactory;
import com.ericsson.commonlibrary.yang.model.YangModel;

public class NetconfYangHandlerFactory2 {
    
    public NetconfYangHandler newNetconfYangOruHandler(final NetconfOru netconf, final NetconfYangHandlerConfiguration configuration) {
        final YangModel model = NetconfYangModelFactory.create(netconf, configuration);
        
        return new NetconfYangHandlerImpl(netconf, new SubtreeEncoder(model), new SubtreeDecoder(), model, configuration);
    }
}
