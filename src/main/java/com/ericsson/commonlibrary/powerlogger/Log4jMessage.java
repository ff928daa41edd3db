/*
 * Holds log message text together with an optional Log4j2 marker converted from an slf4j marker.
 * The conversion walks the slf4j marker's references depth-first and adds each converted reference
 * as a parent of the converted marker. One visited list is shared across the whole walk, which
 * keeps it finite.
 */
package com.ericsson.commonlibrary.powerlogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.logging.log4j.Marker;
import org.apache.logging.log4j.MarkerManager;

final class Log4jMessage {

    /**
     * Log4j content.
     */
    private final String content;

    /**
     * Log4j marker.
     */
    private final Marker log4jMarker;

    /**
     * Messages built this way carry no marker, so getMarker returns null.
     */
    private Log4jMessage(final String content) {
        this.content = content;
        this.log4jMarker = null;
    }

    private Log4jMessage(final String content, final Marker marker) {
        this.content = content;
        this.log4jMarker = marker;
    }

    static Log4jMessage create(final String content) {
        return new Log4jMessage(content);
    }

    static Log4jMessage create(final String content, final org.slf4j.Marker marker) {
        return new Log4jMessage(content, convertMarker(marker));
    }

    /**
     * A fresh visited list per top-level call keeps separate conversions independent.
     */
    private static Marker convertMarker(final org.slf4j.Marker original) {
        if (original == null) {
            throw new IllegalArgumentException("Marker must not be null");
        }

        final Collection<org.slf4j.Marker> visited = new ArrayList<org.slf4j.Marker>();
        return convertMarker(original, visited);
    }

    private static Marker convertMarker(final org.slf4j.Marker original, final Collection<org.slf4j.Marker> visited) {
        // MarkerManager hands back the shared marker for this name, so parents added below stay
        // attached to it for later lookups.
        final Marker marker = MarkerManager.getMarker(original.getName());
        if (original.hasReferences()) {
            final Iterator<org.slf4j.Marker> it = original.iterator();
            while (it.hasNext()) {
                final org.slf4j.Marker next = it.next();
                // Skipping references already seen in this walk makes it end even when references
                // form a cycle.
                if (!visited.contains(next)) {
                    visited.add(next);
                    marker.addParents(convertMarker(next, visited));
                }
            }
        }

        return marker;
    }

    /**
     * @return String with log4j content.
     */
    public String getContent() {
        return content;
    }

    /**
     * @return Log4j marker {@link Marker}.
     */
    public Marker getMarker() {
        return log4jMarker;
    }

    @Override
    public String toString() {
        // Only the text is returned; the marker is left out.
        return this.content;
    }
}
