/*
 * Holds the proxy base URI. It can only be created through its builder, which normalizes the
 * string and parses it when build is called.
 */
package com.ericsson.commonlibrary.snmp.httpproxy;

import java.net.URI;
import java.net.URISyntaxException;

public class SnmpHttpProxyClientConfig {


    private final URI uri;


    SnmpHttpProxyClientConfig(SnmpHttpProxyClientConfigBuilder builder) {
        this.uri = builder.uri;

    }

    public static SnmpHttpProxyClientConfigBuilder builder() {
        return new SnmpHttpProxyClientConfigBuilder();
    }

    public URI getUri() {
        return uri;
    }


    @Override
    public String toString() {
        return "ClientCfg{" +
            ", uri='" + uri + '}';
    }

    public static class SnmpHttpProxyClientConfigBuilder {
        private String uriString;
        private URI uri;

        public SnmpHttpProxyClientConfigBuilder setUri(String uri) {
            this.uriString = uri;
            return this;
        }

        /**
         * Slash runs are collapsed before parsing. A string that java.net.URI rejects becomes an
         * unchecked SnmpHttpProxyConnectionException with the parse error as its cause. If the URI
         * was never set, formatUri fails with a NullPointerException.
         */
        void prepare() {
            this.uriString = formatUri(this.uriString);
            try {
                this.uri = new URI(this.uriString);
            } catch (URISyntaxException e) {
                throw new SnmpHttpProxyConnectionException("URI formation is invalid", e);
            }
        }

        private String formatUri(String uri) {
            //Remove all double slashes except https:// or http://
            return uri.replaceAll("(?<!(http:|https:))[//]+", "/");
        }

        public SnmpHttpProxyClientConfig build() {
            prepare();
            return new SnmpHttpProxyClientConfig(this);
        }
    }
}
