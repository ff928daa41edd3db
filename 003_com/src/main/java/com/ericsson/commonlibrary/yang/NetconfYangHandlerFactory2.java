/*
 * Builds a YANG handler for an O-RU NETCONF connection, creating one YANG model from the
 * connection and configuration.
 */
package com.ericsson.commonlibrary.yang;

import application.NetconfOru;

import com.ericsson.commonlibrary.yang.model.NetconfYangModelFactory;
import com.ericsson.commonlibrary.yang.model.YangModel;

public class NetconfYangHandlerFactory2 {

    public NetconfYangHandler newNetconfYangOruHandler(
            NetconfOru oruNetconf,
            final NetconfYangHandlerConfiguration configuration) {

        YangModel yangModel = NetconfYangModelFactory.create(oruNetconf, configuration);
        // The same model instance is shared by the encoder and the handler, while the decoder gets
        // none.
        return new NetconfYangHandlerImpl(oruNetconf, new SubtreeEncoder(yangModel), new SubtreeDecoder(), yangModel);
    }
}
