package com.ericsson.commonlibrary.netconf;

import com.ericsson.commonlibrary.netconf.transport.AbstractTransport;
import com.ericsson.commonlibrary.netconf.types.WithDefaultsType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Util class to support the NetconfExtension process.
 */
final class NetconfExtensionsUtil {
    private static final Logger LOGGER = LoggerFactory.getLogger(NetconfExtensionsUtil.class);

    /**
     * The constructor is package-private but always throws, so the class is never instantiated and
     * only its static members are used.
     */
    NetconfExtensionsUtil() {
        throw new IllegalStateException("Utility class");
    }

    /**
     * Splits a comma-separated also-supported list, e.g. "report-all,trim" gives ["report-all",
     * "trim"]; an input with no comma gives a one-element list.
     */
    private static List<String> getAlsoSupportedValues(final String valuesAsString) {
        String[] values = valuesAsString.split(",");
        final List<String> myValues = new ArrayList<>(values.length);
        for (String value : values) {
            myValues.add(value);
        }
        return myValues;
    }

    /**
     * Returns a map with all supported modes, can be multiple modes, depending on the server capabilities, that can be
     * empty if none mode is set as capability
     * 
     * @param abstractTransport
     *            the transport used for the main communication
     * @return a map with all supported <with-defaults> modes on the server side
     */
    static Map<String, List<String>> getSupportedWithDefaultsModes(final AbstractTransport abstractTransport) {
        // Keys are the parameter names from the capability URI and values are the modes listed for
        // each; several matching capabilities write into the same map and later ones replace
        // earlier keys.
        final Map<String, List<String>> withDefaultsMap = new HashMap<>();
        for (String activeCapability : abstractTransport.getServerCapabilities()) {
            // Only the with-defaults capability is parsed; every other advertised capability is
            // ignored, so a server without it yields an empty map.
            if (activeCapability.startsWith("urn:ietf:params:netconf:capability:with-defaults:1.0")) {
                // example of capability is:
                // "urn:ietf:params:netconf:capability:with-defaults:1.0?basic-mode=explicit&also-supported=report-all"
                String parameters = activeCapability.split("\\?")[1];
                // With '&' both basic-mode and also-supported are present; for the example, the
                // map gets basic-mode=[explicit] and also-supported=[report-all].
                int indexOf = parameters.indexOf('&');
                if (indexOf != -1) {
                    // Only the first two '&'-separated parameters are read; any further parameter
                    // after the second is not added to the map.
                    withDefaultsMap.put(parameters.split("&")[0].split("=")[0], Arrays.asList(parameters.split("&")[0].split("=")[1]));
                    String alsoSupportedName = parameters.split("&")[1].split("=")[0];
                    final List<String> alsoSupportedValues = getAlsoSupportedValues(parameters.split("&")[1].split("=")[1]);

                    withDefaultsMap.put(alsoSupportedName, alsoSupportedValues);
                } else {
                    // A single parameter such as "basic-mode=trim" maps to a one-element list,
                    // here basic-mode=[trim].
                    withDefaultsMap.put(parameters.split("=")[0], Arrays.asList(parameters.split("=")[1]));
                }
            }
        }
        return withDefaultsMap;
    }

    /**
     * True when any listed mode, basic or also-supported, equals the requested type's string; the
     * map key is not checked.
     */
    private static boolean hasWithDefaultsModeSupported(final Map<String, List<String>> supportedWithDefaultsModesMap, final WithDefaultsType withDefaultsType) {
        boolean hasSupported = false;
        for (Map.Entry<String, List<String>> entry : supportedWithDefaultsModesMap.entrySet()) {
            if (entry.getValue().contains(withDefaultsType.getType())) {
                hasSupported = true;
                break;
            }
        }
        return hasSupported;
    }

    /**
     * Logs information regarding the support of the given WithDefaultsType by the server based on the modes extracted from the server capabilities
     * 
     * @param withDefaultsType
     *            the <with-defaults> mode requested by the user, can be null
     * @param abstractTransport
     *            the transport used for the main communication
     */
    static void verifyWithDefaultsType(final WithDefaultsType withDefaultsType, final AbstractTransport abstractTransport) {
        // The capabilities are parsed again on each call, so the result follows whatever the
        // transport reports at that moment.
        final Map<String, List<String>> supportedWithDefaultsModesMap = getSupportedWithDefaultsModes(abstractTransport);
        // A null type means no with-defaults mode was requested, and then neither branch logs
        // anything.
        if (supportedWithDefaultsModesMap.isEmpty() && (withDefaultsType != null)) {
            // user set with-defaults, but server does not support the given capability, log a warn
            LOGGER.warn("<with-defaults> is set to '{}' but capability '{}' is not set in handshake.", withDefaultsType.getType(),
                    "urn:ietf:params:netconf:capability:with-defaults:1.0");
        } else if (!supportedWithDefaultsModesMap.isEmpty() && withDefaultsType != null) {
            if (hasWithDefaultsModeSupported(supportedWithDefaultsModesMap, withDefaultsType)) {
                LOGGER.info("<with-defaults> is set to '{}' and has support on server side.", withDefaultsType.getType());
            } else {
                LOGGER.warn("<with-defaults> is set to '{}' and DON'T match any modes that server supports '{}'. Response will not be as expected for default values.",
                        withDefaultsType.getType(), supportedWithDefaultsModesMap);
            }
        }
    }
}
