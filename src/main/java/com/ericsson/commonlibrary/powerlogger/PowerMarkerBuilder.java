/*
 * Collects child markers in call order through chained add calls, and build() turns them into one
 * SLF4J marker named by the builder's name. With children, build creates a detached marker, clears
 * any references it may hold and adds the children. Without children, it returns the shared
 * factory marker of that name. The convenience methods add PowerMarkerFactory's flag markers or a
 * NAMED_LOGGER valued marker.
 */
package com.ericsson.commonlibrary.powerlogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Marker;
import org.slf4j.MarkerFactory;

public final class PowerMarkerBuilder {

    private String name;
    private List<Marker> refMarkers = new ArrayList<>();

    /**
     * Package-private; PowerMarkerFactory.newBuilder creates builders and rejects a null or empty
     * name first.
     */
    PowerMarkerBuilder(final String name) {
        this.name = name;
    }

    public PowerMarkerBuilder addMarker(final String name) {
        refMarkers.add(MarkerFactory.getMarker(name));
        return this;
    }

    public PowerMarkerBuilder addMarker(final Marker marker) {
        refMarkers.add(marker);
        return this;
    }

    /**
     * For example, key "user" and value "bob" add a marker named "user=bob" that references the
     * marker "user".
     */
    public PowerMarkerBuilder addValuedMarker(final String key, final String value) {
        refMarkers.add(PowerMarkerFactory.getValuedMarker(key, value));
        return this;
    }

    public PowerMarkerBuilder addValuedMarker(final Marker keyMarker, final String value) {
        refMarkers.add(PowerMarkerFactory.getValuedMarker(keyMarker, value));
        return this;
    }

    public PowerMarkerBuilder escapeHtml() {
        return addMarker(PowerMarkerFactory.ESCAPE_HTML);
    }

    public PowerMarkerBuilder keepStyle() {
        return addMarker(PowerMarkerFactory.KEEP_STYLE);
    }

    public PowerMarkerBuilder suppressStackTrace() {
        return addMarker(PowerMarkerFactory.SUPPRESS_STACK_TRACE);
    }

    public PowerMarkerBuilder namedLogger(final String namedLoggerValue) {
        return addValuedMarker(PowerMarkerFactory.NAMED_LOGGER, namedLoggerValue);
    }

    /**
     * A detached marker is not registered in the factory, so adding references here leaves the
     * shared marker of the same name untouched.
     */
    private Marker getCompositeMarker(final String name, List<Marker> refMarkers) {
        Marker marker = MarkerFactory.getDetachedMarker(name);
        // Cleared first so the result holds exactly the builder's list and nothing else.
        removeRefMarkers(marker);
        for (Marker refMarker : refMarkers) {
            marker.add(refMarker);
        }
        return marker;
    }

    private void removeRefMarkers(Marker marker) {
        if (marker.hasReferences()) {
            List<Marker> refMarkers = new ArrayList<>();
            // References are copied out before removal so the marker is not changed while its own
            // iterator walks it.
            for (Iterator<Marker> it = marker.iterator(); it.hasNext();) {
                refMarkers.add(it.next());
            }
            for (Marker refMarker : refMarkers) {
                marker.remove(refMarker);
            }
        }
    }

    public Marker build() {
        // Each call with children returns a new detached marker, so build can be called repeatedly
        // without the results sharing state.
        if (refMarkers.size() > 0) {
            return getCompositeMarker(name, refMarkers);
        }
        return MarkerFactory.getMarker(name);
    }

}
