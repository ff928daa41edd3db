package com.ericsson.commonlibrary.managedobjects.model;

import java.io.ByteArrayInputStream;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Entity resolver used when parsing the Managed Object Model XML to prevent the document
 * from loading a DTD that has no public identifier.
 * 
 * If a connection to the web page which contains the DTD is not available, the parser
 * would otherwise throw an error.
 */
public class DtdResolver implements EntityResolver {

    @Override
    public InputSource resolveEntity(final String publicId, final String systemId) {

        // Only entities without a public identifier get an empty stream, so the parser does not
        // try to fetch them.
        if (publicId == null) {
            return new InputSource(new ByteArrayInputStream("".getBytes()));
        } else {
            // Returning null lets the parser resolve the entity in its usual way.
            return null;
        }
    }
}
