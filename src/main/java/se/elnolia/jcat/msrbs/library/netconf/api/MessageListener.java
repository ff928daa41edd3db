package se.elnolia.jcat.msrbs.library.netconf.api;

/**
 * Receives the asynchronous messages (notifications) of a NETCONF session.
 */
public interface MessageListener {

    /**
     * The message is passed as a raw string; parsing it is up to the implementation.
     */
    void receiveMessage(String message);
}
