package com.ericsson.commonlibrary.ecimcom.netconf;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A Netconf task used to perform multiple actions in one edit config request.
 *
 */
class NetconfMultiTask extends PerformableNetconfTask {
    private static final Logger LOGGER = LoggerFactory.getLogger(NetconfMultiTask.class);

    /**
     * Requests are stored as given and sent together in one performEditConfig call.
     */
    private final List<String> requests;

    /**
     * Constructor.
     *
     * @param messageIfErrorOccurs
     *            the message if error occurs
     * @param requests
     *            list of request to be executed
     */
    NetconfMultiTask(final String messageIfErrorOccurs, final List<String> requests) {
        super(messageIfErrorOccurs);
        this.requests = requests;
    }

    /**
     * Constructor.
     *
     * @param netconfClient
     *            the client used to execute the requests
     * @param messageIfErrorOccurs
     *            the message if error occurs
     * @param requests
     *            list of request to be executed
     */
    NetconfMultiTask(final NetconfClient netconfClient, final String messageIfErrorOccurs, final List<String> requests) {
        super(netconfClient, messageIfErrorOccurs);
        this.requests = requests;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ericsson.commonlibrary.ecimcom.netconf.NetconfTask#encodeRequest()
     */
    @Override
    String encodeRequest() {
        // Returns an empty string because execute sends the stored requests directly and never
        // uses an encoded request.
        return "";
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ericsson.commonlibrary.ecimcom.netconf.NetconfTask#execute()
     */
    @Override
    Void execute() throws Exception {
        final boolean result = netconfClient.performEditConfig(requests);
        // The reply is marked as received before the result is checked, so a failed edit still
        // counts as having a reply.
        replyReceived = true;
        verifyResult(result, messageIfErrorOccurs);
        LOGGER.debug("NetconfMultiTask successfully merged and executed all requests");
        return null;
    }

    /**
     * Gets the human readable string describing multi netconf task
     *
     * Format:
     *
     * <pre>
     * <code>
     * NetconfMultiTask  with request
     *  [*REQUEST*]
     * </code>
     * </pre>
     *
     * @return the human readable status string
     */
    @Override
    public String toString() {

        return new StringBuilder()
                .append("NetconfMultiTask ")
                .append(" with request\n ")
                .append(requests)
                .append(" \n")
                .toString();
    }
}
