package com.ericsson.commonlibrary.netconf.unilateral.transport;

/**
 * Interface that declares all methods that must be implemented for NetconfMessageReader thread.
 */
public interface NetconfMessageStreamReaderThread {

    /**
     * Starts NetconfMessageReader thread.
     */
    void start();

    /**
     * Stops NetconfMessageReader thread.
     */
    void stop();
}
