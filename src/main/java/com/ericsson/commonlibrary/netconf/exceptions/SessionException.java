package com.ericsson.commonlibrary.netconf.exceptions;

import com.ericsson.commonlibrary.netconf.properties.NetconfProperties;
import com.ericsson.commonlibrary.netconf.util.NetconfUtil;

public class SessionException extends TransportException {
    private static final long serialVersionUID = 1L;

    private final NetconfProperties data;

    /**
     * Creates an {@code SessionException} object with an exception message and NetconfProperties .
     * 
     * @param message
     *            String.
     * @param props
     *            NetconfProperties.
     */
    public SessionException(final String message, final NetconfProperties props) {
        // The message text holds props.toString(), so whatever that method prints goes into the
        // exception message.
        super(message + NetconfUtil.newLine() + props.toString());
        // Works on a clone so that masking the password does not change the caller's properties
        // object.
        this.data = props.cloneProperties();
        // The password is masked only in the stored copy returned by getProperties.
        this.data.setPassword("********");
    }

    /**
     * Creates an {@code SessionException} object with an exception message, cause exception and NetconfProperties.
     * 
     * @param message
     *            String.
     * @param props
     *            NetconfProperties.
     * @param cause
     *            Throwable.
     */
    public SessionException(final String message, final NetconfProperties props, final Throwable cause) {
        super(message + NetconfUtil.newLine() + props.toString(), cause);
        this.data = props.cloneProperties();
        this.data.setPassword("********");
    }

    public NetconfProperties getProperties() {
        return data;
    }

}
