package com.ericsson.commonlibrary.netconf.unilateral.transport;

/**
 * Interface that declares all methods that must be implemented by NetconfMessageStreamReader.
 */
public interface NetconfMessageStreamReader extends NetconfMessageStreamReaderThread,
        NetconfMessageStreamReaderListener {
}
