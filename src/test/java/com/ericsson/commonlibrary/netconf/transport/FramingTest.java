/*
 * Feeds fixed byte streams to ReadUntilPromptDecorator and NetconfMessageReaderImpl and checks
 * what each returns. read builds a fresh decorator for each call with a 2-second send timeout,
 * registers it on an SSH CLI builder whose prompt is the base 1.0 end marker, and reads one
 * message from the given text. The reader test restarts one reader on a new stream after the first
 * ended mid-message and checks that the partial text is not delivered.
 */
package com.ericsson.commonlibrary.netconf.transport;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;
import com.ericsson.commonlibrary.remotecli.CliFactory;

import com.google.common.eventbus.AsyncEventBus;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The NETCONF framing rules as the read decorator applies them: a message ends at "]]>]]>"
 * (base 1.0) or at the "\n##\n" end of chunks (base 1.1); a stream that ends first gives no message.
 */
class FramingTest {

    private final NetconfProperties properties = new NetconfProperties();
    /**
     * Holds the decorator from the latest read call so that shutdown can stop its executor.
     */
    private ReadUntilPromptDecorator decorator;

    @BeforeAll
    static void readProperties() {
        // As Main does: the log configuration reads the program properties.
        application.Properties.readProperties();
    }

    private StringBuilder read(final boolean chunked, final String stream) {
        properties.setSendTimeout(2_000);
        decorator = new ReadUntilPromptDecorator(properties, chunked);
        // The built CLI is not kept; only the decorator is used to read.
        CliFactory.newSshBuilder().setExpectedRegexPrompt("]]>]]>").addDecoratorInExecutionOrder(decorator).build();
        return decorator.read(new ByteArrayInputStream(stream.getBytes(StandardCharsets.UTF_8)));
    }

    @AfterEach
    void shutdown() {
        if (decorator != null) {
            decorator.shutdownExecutorGracefully();
        }
    }

    @Test
    void endOfMessageFraming() {
        assertEquals("<ok/>]]>]]>", read(false, "<ok/>]]>]]>").toString());
        // "]]>]]" lacks the last ">", so the end of the stream comes before any end marker and the
        // result is empty.
        assertEquals("", read(false, "<ok/>]]>]]").toString(), "the stream ended before the end marker");
    }

    @Test
    void chunkedFraming() {
        final String encoded = NetconfUtil.encodeToChunkedMsg("<rpc-reply><ok/></rpc-reply>");
        // 28 is the byte length of the message: "<rpc-reply>" 11, "<ok/>" 5 and "</rpc-reply>" 12.
        assertEquals("\n#28\n<rpc-reply><ok/></rpc-reply>\n##\n", encoded);
        assertEquals("<rpc-reply><ok/></rpc-reply>", NetconfUtil.removeNetconfChunkedMsgPrompt(read(true, encoded).toString()));
        // The stream stops at "\n#", before the "#\n" that would end the chunks.
        assertEquals("", read(true, "\n#28\n<rpc-reply><ok/></rpc-reply>\n#").toString(), "the stream ended before the end of chunks");
    }

    @Test
    void partMessageOfLostStreamIsDropped() throws InterruptedException {
        final BlockingQueue<String> queue = new LinkedBlockingQueue<>();
        final NetconfMessageReaderImpl reader = new NetconfMessageReaderImpl(
                new ByteArrayInputStream("<rpc-reply><da".getBytes(StandardCharsets.UTF_8)), queue, new AsyncEventBus(Runnable::run));
        reader.start();
        // The partial "<rpc-reply><da" is not delivered; an empty string is queued instead.
        assertEquals("", queue.poll(5, TimeUnit.SECONDS), "the lost stream ended in the middle of a message");
        reader.setInputStream(new ByteArrayInputStream("<rpc-reply><ok/></rpc-reply>]]>]]>".getBytes(StandardCharsets.UTF_8)));
        reader.start();
        String message;
        // Skips any further empty strings queued before the full message from the second stream
        // arrives.
        do {
            message = queue.poll(5, TimeUnit.SECONDS);
        } while ("".equals(message));
        assertEquals("<rpc-reply><ok/></rpc-reply>", message);
        reader.shutdownExecutor();
    }
}
