/*
 * Runs the subclass's read method as the task body and returns null once it finishes, adapting the
 * generic reader task to work that yields no value.
 */
package com.ericsson.commonlibrary.netconf.transport;

import com.ericsson.commonlibrary.netconf.exceptions.NetconfException;
import com.google.common.eventbus.AsyncEventBus;

import java.io.InputStream;
import java.util.concurrent.BlockingQueue;

public abstract class AbstractNetconfMessageReaderTask extends AbstractReaderTask<Void> {

    protected AbstractNetconfMessageReaderTask(final InputStream inputStream,
            final BlockingQueue<String> sharedQueue, final AsyncEventBus asyncEventBus) {
        super(inputStream, sharedQueue, asyncEventBus);
    }

    @Override
    public Void internalCall() throws NetconfException {
        read();
        return null;
    }

    /**
     * A NetconfException thrown here passes straight out of internalCall, so the task ends with
     * that exception instead of null.
     */
    abstract void read() throws NetconfException;
}
