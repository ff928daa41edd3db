/*
 * Static factory for SLF4J markers: four shared flag markers, plain markers by name, and valued
 * markers, plus the entry point for PowerMarkerBuilder. A valued marker is named "key=value" and
 * references the marker named key. That way a contains check for the key matches whatever value
 * was attached.
 */
package com.ericsson.commonlibrary.powerlogger;

import org.slf4j.Marker;
import org.slf4j.MarkerFactory;

public final class PowerMarkerFactory {

    private PowerMarkerFactory() {
    }

    public static final String NAMED_LOGGER_NAME = "NAMED_LOGGER";

    public static final Marker NAMED_LOGGER = MarkerFactory.getMarker(NAMED_LOGGER_NAME);

    public static final String ESCAPE_HTML_NAME = "ESCAPE_HTML";

    public static final Marker ESCAPE_HTML = MarkerFactory.getMarker(ESCAPE_HTML_NAME);

    public static final String KEEP_STYLE_NAME = "KEEP_STYLE";

    public static final Marker KEEP_STYLE = MarkerFactory.getMarker(KEEP_STYLE_NAME);

    public static final String SUPPRESS_STACK_TRACE_NAME = "SUPPRESS_STACK_TRACE";

    public static final Marker SUPPRESS_STACK_TRACE = MarkerFactory.getMarker(SUPPRESS_STACK_TRACE_NAME);

    public static Marker getMarker(final String name) {
        return MarkerFactory.getMarker(name);
    }

    public static Marker getValuedMarker(final String key, final String value) {
        Marker keyMarker = MarkerFactory.getMarker(key);
        // For example, key NAMED_LOGGER_NAME and value "audit" give a marker named
        // "NAMED_LOGGER=audit" containing NAMED_LOGGER.
        Marker valuedMarker = MarkerFactory.getMarker(key + "=" + value);
        valuedMarker.add(keyMarker);
        return valuedMarker;
    }

    public static Marker getValuedMarker(final Marker keyMarker, final String value) {
        // Only the key marker's name is used, so its own references are not carried into the
        // result.
        return getValuedMarker(keyMarker.getName(), value);
    }

    public static PowerMarkerBuilder newBuilder(String markerName) {
        // Checked here because PowerMarkerBuilder's constructor does no validation of its own.
        if (markerName == null || markerName.isEmpty()) {
            throw new IllegalArgumentException("Marker name cannot be null or empty");
        }
        return new PowerMarkerBuilder(markerName);
    }

}
