/*
 * Immutable value pairing a namespace prefix with its URI. Two instances are equal only when both
 * prefix and URI match, nulls included, and hashCode combines the same two fields, so instances
 * work as map keys or set members.
 */
package com.ericsson.commonlibrary.netconf.notifications;

import java.util.Objects;

/**
 * An XML namespace and its prefix.
 */
public class NamespaceImpl implements Namespace {

    private final String prefix;
    private final String uri;

    public NamespaceImpl(final String prefix, final String uri) {
        this.prefix = prefix;
        this.uri = uri;
    }

    @Override
    public String getPrefix() {
        return prefix;
    }

    @Override
    public String getURI() {
        return uri;
    }

    @Override
    public int hashCode() {
        return Objects.hash(prefix, uri);
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof NamespaceImpl)) {
            return false;
        }
        final NamespaceImpl other = (NamespaceImpl) obj;
        return Objects.equals(prefix, other.prefix) && Objects.equals(uri, other.uri);
    }

    @Override
    public String toString() {
        // Prints as prefix=uri, for example "x=urn:example".
        return prefix + "=" + uri;
    }
}
