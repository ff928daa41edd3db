package com.ericsson.commonlibrary.netconf.transport;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;
import com.ericsson.commonlibrary.remotecli.CliFactory;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The NETCONF framing rules as the read decorator applies them: a message ends at "]]>]]>"
 * (base 1.0) or at the "\n##\n" end of chunks (base 1.1); a stream that ends first gives no message.
 */
class FramingTest {

    private final NetconfProperties properties = new NetconfProperties();
    private ReadUntilPromptDecorator decorator;

    @BeforeAll
    static void readProperties() {
        // As Main does: the log configuration reads the program properties.
        application.Properties.readProperties();
    }

    /**
     * Each read gets a new decorator, which the after-each method shuts down.
     */
    private StringBuilder read(final boolean chunked, final String stream) {
        properties.setSendTimeout(2_000);
        decorator = new ReadUntilPromptDecorator(properties, chunked);
        // The built client is not kept. The decorator reads from the stream passed below, without
        // any connection.
        CliFactory.newSshBuilder().setExpectedRegexPrompt("]]>]]>").addDecoratorInExecutionOrder(decorator).build();
        return decorator.read(new ByteArrayInputStream(stream.getBytes(StandardCharsets.UTF_8)));
    }

    @AfterEach
    void shutdown() {
        decorator.shutdownExecutorGracefully();
    }

    @Test
    void endOfMessageFraming() {
        assertEquals("<ok/>]]>]]>", read(false, "<ok/>]]>]]>").toString());
        // A marker cut short by one character counts as no message, and the read returns empty
        // rather than the partial text.
        assertEquals("", read(false, "<ok/>]]>]]").toString(), "the stream ended before the end marker");
    }

    @Test
    void chunkedFraming() {
        final String encoded = NetconfUtil.encodeToChunkedMsg("<rpc-reply><ok/></rpc-reply>");
        // 28 is the decimal byte count of the message: 11 for the opening tag, 5 for ok and 12 for
        // the closing tag.
        assertEquals("\n#28\n<rpc-reply><ok/></rpc-reply>\n##\n", encoded);
        // The read keeps the chunk framing; removeNetconfChunkedMsgPrompt strips it back to the
        // bare message.
        assertEquals("<rpc-reply><ok/></rpc-reply>", NetconfUtil.removeNetconfChunkedMsgPrompt(read(true, encoded).toString()));
        // A lone \n# without the second # is not an end of chunks.
        assertEquals("", read(true, "\n#28\n<rpc-reply><ok/></rpc-reply>\n#").toString(), "the stream ended before the end of chunks");
    }
}
