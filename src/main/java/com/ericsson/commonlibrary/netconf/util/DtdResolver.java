package com.ericsson.commonlibrary.netconf.util;

import java.io.ByteArrayInputStream;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Entity resolver that replaces entities without a public id by empty input.
 */
public class DtdResolver implements EntityResolver {

    @Override
    public InputSource resolveEntity(final String publicId, final String systemId) {

        // Entities with only a system id resolve to empty input, so the parser never fetches
        // external DTDs; returning null leaves public-id entities to the parser's default
        // handling.
        if (publicId == null) {
            return new InputSource(new ByteArrayInputStream("".getBytes()));
        }
        return null;
    }
}
